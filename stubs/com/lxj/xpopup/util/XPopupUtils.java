/* Stand-in for XPopup (com.lxj.xpopup.util): window size and capping a popup's content size. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.ViewGroup;

public class XPopupUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Keeps the content no wider than maxWidth and no taller than maxHeight (0 = no cap). */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight) {
        content.post(() -> {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            if (lp == null) {
                return;
            }
            boolean changed = false;
            if (maxWidth > 0 && content.getMeasuredWidth() > maxWidth) {
                lp.width = maxWidth;
                changed = true;
            }
            if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) {
                lp.height = maxHeight;
                changed = true;
            }
            if (changed) {
                content.setLayoutParams(lp);
            }
        });
    }
}
