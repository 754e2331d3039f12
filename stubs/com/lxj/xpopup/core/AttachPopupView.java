/* Stand-in for XPopup (com.lxj.xpopup.core): a popup placed just below the view it is attached to. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        // The box is always placed below the anchor and aligned with its left edge. XPopup's own
        // attach popup can also open above the anchor when there is more room there.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        View anchor = popupInfo.atView;
        ViewGroup parent = (ViewGroup) getParent();
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            int[] origin = new int[2];
            if (parent != null) {
                parent.getLocationInWindow(origin);
            }
            lp.leftMargin = at[0] - origin[0];
            lp.topMargin = at[1] - origin[1] + anchor.getHeight();
        }
        return lp;
    }
}
