/* Stand-in for textUtilsLib: told which "#topic#" of a RichTextView was tapped. */
package com.shuyu.textutillib.listener;

import android.view.View;

import com.shuyu.textutillib.model.TopicModel;

public interface SpanTopicCallBack {

    void onClick(View view, TopicModel topicModel);
}
