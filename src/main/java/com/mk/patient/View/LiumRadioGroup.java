/*
 * Single-choice group whose radio buttons may sit at any depth inside nested layouts. Each button
 * found when added or after inflation gets one shared checked listener. That listener and check()
 * both uncheck the previous button by id and store the new one in mCheckedId, which backs
 * getCheckedRadioButtonId and the change listener. A guard flag stops checked changes made by this
 * class from re-entering that listener.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 支持嵌套布局的单选组：RadioButton 可以放在子布局里（多行、多列排列），仍然只能选中一个
 */
public class LiumRadioGroup extends RadioGroup {

    private int mCheckedId = View.NO_ID;
    /**
     * True while this class itself changes a button's checked state, so the shared listener
     * ignores the resulting callback.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildListener = (buttonView, isChecked) -> {
        // Unchecking events are ignored; only a button becoming checked selects it.
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        int id = buttonView.getId();
        mProtectFromCheckedChange = true;
        if (mCheckedId != View.NO_ID && mCheckedId != id) {
            setCheckedStateForView(mCheckedId, false);
        }
        mProtectFromCheckedChange = false;
        setCheckedId(id);
    };

    public LiumRadioGroup(Context context) {
        super(context);
    }

    public LiumRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Hooks the new child and every radio button nested inside it.
        hookRadioButtons(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Hooks the inflated children again; setting the same shared listener a second time has no
        // further effect.
        for (int i = 0; i < getChildCount(); i++) {
            hookRadioButtons(getChildAt(i));
        }
    }

    /**
     * 找出 view 及其子布局中的所有 RadioButton，接管它们的选中事件
     */
    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets findViewById locate the button later, when it has to be
                // unchecked.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                // Among buttons that start checked, the last one hooked stays checked and becomes
                // the selection, without notifying the listener.
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    @Override
    public void check(@IdRes int id) {
        // Re-checking the current button does nothing; clearing an already empty group still
        // notifies with NO_ID.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    @Override
    public void clearCheck() {
        check(View.NO_ID);
    }

    @Override
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
