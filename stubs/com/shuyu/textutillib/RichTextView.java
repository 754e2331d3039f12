/*
 * Stand-in for textUtilsLib: a TextView showing a text whose "@name" of the given users and
 * "#topic#" of the given topics are coloured and tappable, each tap reported with its model.
 * Numbers and web addresses are left as plain text.
 */
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.List;

/**
 * Unlike the textUtilsLib class, whose setNeedNumberShow and setNeedUrlShow turn the marking of
 * numbers and web addresses on or off, this stub has empty bodies for both and ignores their
 * flags.
 */
public class RichTextView extends TextView {

    private int atColor = 0xff3f8ef7;
    private int topicColor = 0xff3f8ef7;
    private SpanAtUserCallBack spanAtUserCallBack;
    private SpanTopicCallBack spanTopicCallBack;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtColor(int atColor) {
        this.atColor = atColor;
    }

    public void setTopicColor(int topicColor) {
        this.topicColor = topicColor;
    }

    /** Numbers stay plain text. */
    public void setNeedNumberShow(boolean needNumberShow) {
    }

    /** Web addresses stay plain text. */
    public void setNeedUrlShow(boolean needUrlShow) {
    }

    public void setSpanAtUserCallBackListener(SpanAtUserCallBack spanAtUserCallBack) {
        this.spanAtUserCallBack = spanAtUserCallBack;
    }

    public void setSpanTopicCallBackListener(SpanTopicCallBack spanTopicCallBack) {
        this.spanTopicCallBack = spanTopicCallBack;
    }

    public void setRichTextUser(String text, List<UserModel> userModels) {
        setRichText(text, userModels, null);
    }

    public void setRichText(String text, List<UserModel> userModels, List<TopicModel> topicModels) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        boolean linked = false;
        if (userModels != null) {
            for (final UserModel user : userModels) {
                linked |= link(builder, "@" + user.getUser_name(), atColor, widget -> {
                    if (spanAtUserCallBack != null) {
                        spanAtUserCallBack.onClick(widget, user);
                    }
                });
            }
        }
        if (topicModels != null) {
            for (final TopicModel topic : topicModels) {
                linked |= link(builder, "#" + topic.getTopicName() + "#", topicColor, widget -> {
                    if (spanTopicCallBack != null) {
                        spanTopicCallBack.onClick(widget, topic);
                    }
                });
            }
        }
        if (linked) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
        setText(builder);
    }

    private interface SpanClick {
        void onClick(View widget);
    }

    private static boolean link(SpannableStringBuilder builder, String label, final int color, final SpanClick click) {
        boolean found = false;
        String text = builder.toString();
        int from = 0;
        int index;
        while ((index = text.indexOf(label, from)) >= 0) {
            int end = index + label.length();
            if (builder.getSpans(index, end, ClickableSpan.class).length == 0) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        click.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                found = true;
            }
            from = end;
        }
        return found;
    }
}
