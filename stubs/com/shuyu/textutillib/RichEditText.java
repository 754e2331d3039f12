/*
 * Stand-in for textUtilsLib: an EditText that inserts "@name" and "#topic#" as coloured units, keeps
 * the users and topics named, removes a unit whole once any of it is deleted, and tells its listener
 * when "@" or "#" is typed.
 */
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class RichEditText extends EditText {

    private static final int DEFAULT_COLOR = 0xff3f8ef7;

    /** A "@name" or "#topic#" unit in the text and the model it stands for. */
    private static class MentionSpan extends ForegroundColorSpan {
        final Object model;
        final String label;

        MentionSpan(int color, Object model, String label) {
            super(color);
            this.model = model;
            this.label = label;
        }
    }

    private List<UserModel> userModels = new ArrayList<>();
    private List<TopicModel> topicModels = new ArrayList<>();
    private int colorAtUser = DEFAULT_COLOR;
    private int colorTopic = DEFAULT_COLOR;
    private OnEditTextUtilJumpListener jumpListener;
    private boolean editing;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!editing && count == 1 && jumpListener != null) {
                    char c = s.charAt(start);
                    if (c == '@') {
                        jumpListener.notifyAt();
                    } else if (c == '#') {
                        jumpListener.notifyTopic();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!editing) {
                    removeBrokenMentions(s);
                }
            }
        });
    }

    void setup(List<UserModel> users, List<TopicModel> topics, String atUserColor, String topicColor,
               OnEditTextUtilJumpListener listener) {
        if (users != null) {
            userModels = users;
        }
        if (topics != null) {
            topicModels = topics;
        }
        colorAtUser = parseColor(atUserColor);
        colorTopic = parseColor(topicColor);
        jumpListener = listener;
    }

    private static int parseColor(String color) {
        try {
            return color == null ? DEFAULT_COLOR : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }

    /** Inserts "@name " at the cursor (in place of an "@" just typed there). */
    public void resolveAtResult(UserModel userModel) {
        insertMention("@" + userModel.getUser_name(), userModel, colorAtUser, '@');
        if (!containsUser(userModels, userModel)) {
            userModels.add(userModel);
        }
    }

    /** Inserts "#topic# " at the cursor (in place of a "#" just typed there). */
    public void resolveTopicResult(TopicModel topicModel) {
        insertMention("#" + topicModel.getTopicName() + "#", topicModel, colorTopic, '#');
        if (!containsTopic(topicModels, topicModel)) {
            topicModels.add(topicModel);
        }
    }

    /** Sets a text written before, marking the "@name" and "#topic#" of the given users and topics. */
    public void resolveInsertText(Context context, String text, List<UserModel> users, List<TopicModel> topics) {
        editing = true;
        setText(text == null ? "" : text);
        Editable editable = getText();
        if (users != null) {
            for (UserModel user : users) {
                if (markAll(editable, "@" + user.getUser_name(), user, colorAtUser) && !containsUser(userModels, user)) {
                    userModels.add(user);
                }
            }
        }
        if (topics != null) {
            for (TopicModel topic : topics) {
                if (markAll(editable, "#" + topic.getTopicName() + "#", topic, colorTopic) && !containsTopic(topicModels, topic)) {
                    topicModels.add(topic);
                }
            }
        }
        setSelection(editable.length());
        editing = false;
    }

    /** The text as written. */
    public String getRealText() {
        return getText() == null ? "" : getText().toString();
    }

    /** The users still named in the text, in text order. */
    public List<UserModel> getRealUserList() {
        List<UserModel> result = new ArrayList<>();
        for (MentionSpan span : spansInOrder()) {
            if (span.model instanceof UserModel && !containsUser(result, (UserModel) span.model)) {
                result.add((UserModel) span.model);
            }
        }
        return result;
    }

    /** The topics still named in the text, in text order. */
    public List<TopicModel> getRealTopicList() {
        List<TopicModel> result = new ArrayList<>();
        for (MentionSpan span : spansInOrder()) {
            if (span.model instanceof TopicModel && !containsTopic(result, (TopicModel) span.model)) {
                result.add((TopicModel) span.model);
            }
        }
        return result;
    }

    private List<MentionSpan> spansInOrder() {
        final Editable editable = getText();
        if (editable == null) {
            return new ArrayList<>();
        }
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(editable::getSpanStart));
        return Arrays.asList(spans);
    }

    private void insertMention(String label, Object model, int color, char trigger) {
        Editable editable = getText();
        editing = true;
        int cursor = getSelectionStart() < 0 ? editable.length() : getSelectionStart();
        if (cursor > 0 && editable.charAt(cursor - 1) == trigger
                && editable.getSpans(cursor - 1, cursor, MentionSpan.class).length == 0) {
            editable.delete(cursor - 1, cursor);
            cursor--;
        }
        editable.insert(cursor, label + " ");
        editable.setSpan(new MentionSpan(color, model, label), cursor, cursor + label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(cursor + label.length() + 1);
        editing = false;
    }

    private static boolean markAll(Editable editable, String label, Object model, int color) {
        boolean found = false;
        String text = editable.toString();
        int from = 0;
        int index;
        while ((index = text.indexOf(label, from)) >= 0) {
            int end = index + label.length();
            if (editable.getSpans(index, end, MentionSpan.class).length == 0) {
                editable.setSpan(new MentionSpan(color, model, label), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                found = true;
            }
            from = end;
        }
        return found;
    }

    /** A unit that lost or gained characters is removed whole. */
    private void removeBrokenMentions(Editable editable) {
        editing = true;
        for (MentionSpan span : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (start < 0) {
                continue;
            }
            if (!editable.subSequence(start, end).toString().equals(span.label)) {
                editable.removeSpan(span);
                editable.delete(start, end);
            }
        }
        editing = false;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        if (editable == null || selStart != selEnd) {
            return;
        }
        // The cursor does not stop inside a unit: it goes to the unit's end.
        for (MentionSpan span : editable.getSpans(selStart, selStart, MentionSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (selStart > start && selStart < end) {
                setSelection(end);
                return;
            }
        }
    }

    private static boolean containsUser(List<UserModel> list, UserModel user) {
        for (UserModel item : list) {
            if (item == user || (item.getUser_id() != null && item.getUser_id().equals(user.getUser_id()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsTopic(List<TopicModel> list, TopicModel topic) {
        for (TopicModel item : list) {
            if (item == topic || (item.getTopicId() != null && item.getTopicId().equals(topic.getTopicId()))) {
                return true;
            }
        }
        return false;
    }
}
