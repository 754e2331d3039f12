/*
 * Binds rows of lab test results: name, reference value and unit as text, plus an editable numeric
 * field whose edits are written back into that row's bean. The text watcher is attached only while
 * the field has focus, and afterTextChanged checks focus again. This keeps the setText calls made
 * while a recycled view is rebound from overwriting another row's value.
 */
package com.mk.patient.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.Biochemical_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

import java.util.List;

public class BiochemicalAdapter extends BaseQuickAdapter<Biochemical_Bean, BaseViewHolder> {
    public BiochemicalAdapter(List<Biochemical_Bean> data) {
        super(R.layout.item_biochemical_tests, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Biochemical_Bean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_reference, item.getReferenceValue());
        helper.setText(R.id.tv_unit, item.getUnit());

        initEditText(helper, item);

    }

    private void initEditText(BaseViewHolder helper, Biochemical_Bean item) {


        EditText value_edt = helper.getView(R.id.tv_value);
        // Restricts the field to numeric input through the project helper.
        EditTextUtil.setNumInputType(value_edt);
        // Text is always set, even to empty, so a recycled view never keeps the previous row's
        // value.
        if (StringUtils.isEmpty(item.getRealValue())) {
            value_edt.setText("");
        } else {
            value_edt.setText(item.getRealValue());
        }

        // A new watcher is created on every bind and is tied to this holder through the captured
        // helper.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (value_edt.hasFocus()) {
                    // Looks the bean up by the holder's current layout position rather than the
                    // bound item, so the write lands on whatever row the view shows now.
                    mData.get(helper.getLayoutPosition()).setRealValue(s.toString());
                }

            }
        };

        // Setting the focus listener replaces the one from the earlier bind, so only the latest
        // watcher is added or removed.
        value_edt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                value_edt.addTextChangedListener(textWatcher);
            } else {
                value_edt.removeTextChangedListener(textWatcher);
            }
        });

        value_edt.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Turning the cursor off and on after the row is reattached forces the editor to
                // draw its cursor again.
                value_edt.setCursorVisible(false);
                value_edt.setCursorVisible(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

    }
}
