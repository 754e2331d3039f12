/* Stand-in for textUtilsLib: told when "@" or "#" is typed, so the app can offer users or topics. */
package com.shuyu.textutillib.listener;

public interface OnEditTextUtilJumpListener {

    void notifyAt();

    void notifyTopic();
}
