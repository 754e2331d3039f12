/* Stand-in for XPopup (com.lxj.xpopup.impl): a popup that drops down under its anchor view,
 * shading only the part of the screen below the anchor. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected int popupTop(ViewGroup parent) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return 0;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        return Math.max(0, at[1] - origin[1] + anchor.getHeight());
    }
}
