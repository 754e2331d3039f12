/* Stand-in for XPopup (com.lxj.xpopup.interfaces): a callback whose methods do nothing until overridden. */
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }
}
