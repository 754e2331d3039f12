/* Stand-in for XPopup (com.lxj.xpopup.enums): how a popup enters (kept in the settings only). */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    NoAnimation
}
