/* Stand-in for XPopup (com.lxj.xpopup.core): the settings an XPopup.Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public View watchView;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean autoFocusEditText = true;
    public Boolean isRequestFocus = true;
    public int maxWidth;
    public int maxHeight;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
