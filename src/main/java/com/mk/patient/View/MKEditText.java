/*
 * Edit text that stores reference terms inline as the name wrapped in corner brackets and shows
 * each recognized one as a colored clickable span. As the user types, the word before the cursor
 * is prefix-matched against the term list, and the listener gets onMatch with the hits or
 * onDisMatch. Picking a result through resolveBaiKeResult rebuilds the text with the term
 * inserted. Whenever text is set in code, isResolving is raised so the rebuild does not start a
 * new match.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可插入百科术语的输入框：术语以「名称」写在文字里并高亮，点击术语回调 onClick；
 * 输入时用光标前刚输入的文字匹配术语名，匹配到时回调 onMatch，否则 onDisMatch
 */
public class MKEditText extends AppCompatEditText {

    private static final String START = "「";
    private static final String END = "」";
    private static final int DEFAULT_TERM_COLOR = Color.parseColor("#2284EB");

    /**
     * Known terms, used both for prefix matching and for finding spans; setAllBaiKeList replaces
     * them wholesale.
     */
    private final List<BaiKe_Entity> allBaiKeList = new ArrayList<>();
    private OnShuYuClickListener onShuYuClickListener;
    private int termColor = DEFAULT_TERM_COLOR;
    /** 正在代码设置文字时不触发匹配 */
    private boolean isResolving;

    public MKEditText(Context context) {
        this(context, null);
    }

    public MKEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MKEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Routes taps to the clickable term spans.
        setMovementMethod(LinkMovementMethod.getInstance());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onShuYuClickListener == null) {
                    return;
                }
                // Every change is reported, including ones made while resolving; only matching is
                // skipped for those.
                onShuYuClickListener.onTextChange(s);
                if (isResolving) {
                    return;
                }
                List<BaiKe_Entity> matchList = match(getInputWord());
                if (matchList.isEmpty()) {
                    onShuYuClickListener.onDisMatch();
                } else {
                    onShuYuClickListener.onMatch(matchList);
                }
            }
        });
    }

    /**
     * 全部术语，用于匹配与高亮
     */
    public void setAllBaiKeList(List<BaiKe_Entity> list) {
        allBaiKeList.clear();
        if (list != null) {
            allBaiKeList.addAll(list);
        }
    }

    public void setOnShuYuClickListener(OnShuYuClickListener listener) {
        this.onShuYuClickListener = listener;
    }

    /**
     * 设置文字，并高亮其中的术语
     *
     * @param text          文字，术语写作「名称」
     * @param termColor     术语颜色，null 为默认蓝色
     * @param selection     设置后的光标位置，null 为末尾
     * @param extraBaiKes   另外可识别的术语（与全部术语合并）
     */
    public void resolveInsertText(Context context, String text, Integer termColor, Integer selection, List<BaiKe_Entity> extraBaiKes) {
        if (termColor != null) {
            this.termColor = termColor;
        }
        // A working copy, so extra terms are highlighted in this text without joining the list
        // used for matching.
        List<BaiKe_Entity> terms = new ArrayList<>(allBaiKeList);
        if (extraBaiKes != null) {
            terms.addAll(extraBaiKes);
        }
        isResolving = true;
        setText(highlight(text == null ? "" : text, terms));
        isResolving = false;
        int length = getText() == null ? 0 : getText().length();
        // A given cursor position is clamped into the text; for example, 50 on a 20-character text
        // lands at 20.
        setSelection(selection == null ? length : Math.max(0, Math.min(length, selection)));
    }

    /**
     * 在光标处插入术语
     *
     * @param entity  术语
     * @param isMatch true 时替换光标前用于匹配的文字
     */
    public void resolveBaiKeResult(BaiKe_Entity entity, boolean isMatch) {
        if (entity == null) {
            return;
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // getSelectionStart can be -1 when there is no selection, so it is raised to 0.
        int cursor = Math.max(0, getSelectionStart());
        int start = cursor;
        if (isMatch) {
            // In match mode, the typed word before the cursor is replaced. For example, in "ab xy"
            // with the cursor at 5, the word "xy" gives start 3, so the term replaces "xy".
            start = cursor - getInputWord().length();
        }
        String term = START + entity.getName() + END;
        String newText = editable.subSequence(0, start) + term + editable.subSequence(cursor, editable.length());
        List<BaiKe_Entity> terms = new ArrayList<>(allBaiKeList);
        // The chosen term is added so it is highlighted even if the full list lacks it.
        terms.add(entity);
        isResolving = true;
        setText(highlight(newText, terms));
        isResolving = false;
        setSelection(Math.min(getText().length(), start + term.length()));
        if (onShuYuClickListener != null) {
            // The matched word has just been replaced, so the listener is told there is no match.
            onShuYuClickListener.onDisMatch();
        }
    }

    /**
     * 光标前刚输入的文字：从上一个 」、空白或标点之后到光标
     */
    private String getInputWord() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        int cursor = getSelectionStart();
        if (cursor <= 0) {
            return "";
        }
        // Scans back from the character before the cursor to the nearest whitespace, bracket or
        // listed punctuation. "ab xy" with the cursor at the end gives "xy", and a cursor right
        // after a separator gives an empty word.
        int i = cursor - 1;
        while (i >= 0) {
            char c = editable.charAt(i);
            if (Character.isWhitespace(c) || END.charAt(0) == c || START.charAt(0) == c
                    || "，。！？、；：,.!?;:".indexOf(c) >= 0) {
                break;
            }
            i--;
        }
        return editable.subSequence(i + 1, cursor).toString();
    }

    private List<BaiKe_Entity> match(String word) {
        List<BaiKe_Entity> result = new ArrayList<>();
        if (word.isEmpty()) {
            return result;
        }
        for (BaiKe_Entity entity : allBaiKeList) {
            // Prefix match: the typed word must begin a term name, so "ab" matches "abc"; entries
            // without a name are skipped.
            if (entity.getName() != null && entity.getName().startsWith(word)) {
                result.add(entity);
            }
        }
        return result;
    }

    private SpannableStringBuilder highlight(String text, List<BaiKe_Entity> terms) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int from = 0;
        while (true) {
            int start = text.indexOf(START, from);
            if (start < 0) {
                break;
            }
            // The closing bracket is searched from the opening one; an unclosed opening bracket
            // ends highlighting for the rest of the text.
            int end = text.indexOf(END, start);
            if (end < 0) {
                break;
            }
            String name = text.substring(start + 1, end);
            BaiKe_Entity found = null;
            for (BaiKe_Entity entity : terms) {
                // Names must match exactly, and the first matching term in the list wins; brackets
                // around an unknown name stay plain text.
                if (name.equals(entity.getName())) {
                    found = entity;
                    break;
                }
            }
            if (found != null) {
                final BaiKe_Entity term = found;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (onShuYuClickListener != null) {
                            onShuYuClickListener.onClick(term);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Reads termColor at draw time, so a color set later by resolveInsertText
                        // also applies to spans already present when they redraw.
                        ds.setColor(termColor);
                        ds.setUnderlineText(false);
                    }
                }, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Scanning resumes after the closing bracket, so spans never overlap.
            from = end + 1;
        }
        return builder;
    }
}
