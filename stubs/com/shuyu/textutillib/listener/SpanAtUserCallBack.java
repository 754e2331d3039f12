/* Stand-in for textUtilsLib: told which "@name" of a RichTextView was tapped. */
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.UserModel;

public interface SpanAtUserCallBack {

    void onClick(View view, UserModel userModel);
}
