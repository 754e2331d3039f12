/*
 * Shows a centered popup with an account field: Cancel closes it, and Confirm passes the non-empty
 * entered text to the listener and then closes.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mk.patient.R;

public class AddAuth_Dialog extends CenterPopupView implements View.OnClickListener {

    private EditText tv_account;

    public AddAuth_Dialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Binds the field and buttons once the popup content exists, so onClick can read tv_account.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_account = (EditText) findViewById(R.id.tv_account);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String s = tv_account.getText().toString();
                // Empty input shows a toast and keeps the popup open.
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入账号");
                } else {
                    onConfirmClickListener.onConfirmClick(s);
                    dismiss();
                }
                break;
        }
    }

    public OnConfirmClickListener onConfirmClickListener;

    /**
     * onClick calls this listener without checking it, so set it before the user can press
     * Confirm.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener mListener) {
        this.onConfirmClickListener = mListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String account);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_add_auth;
    }
}
