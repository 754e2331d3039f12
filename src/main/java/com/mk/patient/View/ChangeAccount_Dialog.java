/*
 * A centered popup listing accounts to switch to. It owns the selection index checkedPosition,
 * which AccountAdapter writes on row taps and reads to color rows; callers can preset it with
 * setCheckedPosition before showing. On confirm the user id at that index goes to the
 * OnConfirmClickListener, or a toast asks for a choice while it is still -1. Width is capped at
 * 90% of the default unless popupInfo sets a maximum, and height at 86% of the window.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.BaseAccountInfo_Bean;

import java.util.List;

// 账户切换
public class ChangeAccount_Dialog extends CenterPopupView implements View.OnClickListener {
    final Context context;
    private final List<BaseAccountInfo_Bean> baseAccountInfo_beans;
    /**
     * -1 means nothing chosen; otherwise it is an index into baseAccountInfo_beans and is shared
     * with AccountAdapter.
     */
    int checkedPosition = -1;
    private RecyclerView recyclerView;

    public ChangeAccount_Dialog(@NonNull Context context,List<BaseAccountInfo_Bean> baseAccountInfo_beans) {
        super(context);
        this.context = context;
        this.baseAccountInfo_beans = baseAccountInfo_beans;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        initRv();
    }

    private void initRv() {
        // The adapter gets this dialog so it can read context and checkedPosition directly.
        AccountAdapter accountAdapter = new AccountAdapter(ChangeAccount_Dialog.this,R.layout.item_change_account, baseAccountInfo_beans);
        RvUtils.initRecycleViewConfig(context,recyclerView,accountAdapter,10, R.color.transparent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_change_account;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_confirm){
            if (checkedPosition == -1){
                ToastUtils.showShort("请选择账号");
            }else {
                // The popup stays open after confirm; closing it is left to the listener.
                onConfirmClickListener.onConfirmClick(baseAccountInfo_beans.get(checkedPosition).getUserid());
            }

        }
    }

    OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Returns this for chaining after construction; setting it before the popup shows lets the
     * first bind highlight that row already.
     */
    public ChangeAccount_Dialog setCheckedPosition(int checkedPosition){
        this.checkedPosition = checkedPosition;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // Example: with no maxWidth set and a default of 1000 px, the width is capped at 900 px.
        return popupInfo.maxWidth == 0 ? (int) (super.getMaxWidth() * .9f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Example: in a 2000 px tall window the popup can grow to 1720 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .86f);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String userId);
    }
}
