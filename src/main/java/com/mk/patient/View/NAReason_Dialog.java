/*
 * Bottom dialog for giving a reason, either one label from a list supplied by setRvData or free
 * text typed by the user. Label picks and the custom toggle exclude each other: choosing a label
 * turns custom mode off, and toggling custom mode unchecks all labels. On confirm the chosen text
 * goes to OnDialogConfirmListener and the dialog closes; the other button only closes it.
 * setRvData must be called before the view is created, because the adapter is built over that
 * list.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.Label_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.List;

public class NAReason_Dialog extends AbsBaseCircleDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public static String TAG = "NAReason_Dialog";

    private Context mContext;
    private RecyclerView recyclerView;
    private EditText edt_custom_content;
    private ImageView iv_select_custom;

    private BaseQuickAdapter mAdapter;
    private OnDialogConfirmListener listener;
    /**
     * Index of the checked label, recomputed on each confirm; null means no label is checked.
     */
    private Integer checkedPosition; //默认的选择
    /**
     * Text handed to the listener; set from a checked label while rows bind, or from the edit text
     * on a custom confirm.
     */
    private String reasonStr; //理由
    private List<Label_Bean> lableBeanList; //标签数据
    private Boolean customCheck = false; //自定义选择

    /**
     * Builds a full-width dialog at the bottom that, after the later setters, can be cancelled by
     * back or by an outside touch.
     */
    public static NAReason_Dialog getInstance() {
        NAReason_Dialog naReasonDialog = new NAReason_Dialog();
        naReasonDialog.setCanceledBack(false);
        naReasonDialog.setCanceledOnTouchOutside(false);
        naReasonDialog.setGravity(Gravity.BOTTOM);
        naReasonDialog.setWidth(1f);
        naReasonDialog.setCanceledOnTouchOutside(true);
        naReasonDialog.setCanceledBack(true);
        return naReasonDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mContext = context;
        View view = layoutInflater.inflate(R.layout.dialog_na_reason, viewGroup, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View mCustomView = getView();

        mCustomView.findViewById(R.id.tv_change).setOnClickListener(this);
        mCustomView.findViewById(R.id.tv_sure).setOnClickListener(this);

        recyclerView = mCustomView.findViewById(R.id.recyclerView);
        edt_custom_content = mCustomView.findViewById(R.id.edt_custom_content);
        iv_select_custom = mCustomView.findViewById(R.id.iv_select_custom);
        iv_select_custom.setOnClickListener(this);
        setSoftInputMode();
        initRecyclerView();
    }


    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<Label_Bean, BaseViewHolder>(R.layout.item_dialog_na_reason, lableBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, Label_Bean item) {
                helper.setText(R.id.tv_content, item.getLabel() + "");
                ImageView iv_select = helper.getView(R.id.iv_select);

                if(item.getChecked()){
                    iv_select.setImageResource(R.mipmap.return_visitstatus);
                    // Binding a checked row records its label as the reason, so reasonStr follows
                    // the last checked label drawn.
                    reasonStr = item.getLabel();
                }else{
                    iv_select.setImageResource(R.mipmap.return_visitunselected);
                }
            }
        };
        // Attaches the adapter with a 0.5 divider in the given colour through the project helper.
        RvUtils.initRecycleViewConfig(mContext, recyclerView, mAdapter, 0.5f, R.color.color_e1e1e1);
        mAdapter.setOnItemClickListener(this);
    }

    public void setRvData(List<Label_Bean> data){
        lableBeanList = data;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                KeyboardUtils.hideSoftInput(view);
                dismiss();
                break;
            case R.id.tv_sure:
                // Custom mode needs non-blank text; otherwise a toast asks for a note and the
                // dialog stays open.
                if (customCheck){ //自定义
                    String content_custom = edt_custom_content.getText().toString();
                    if (StringUtils.isTrimEmpty(content_custom)) {
                        ToastUtils.showShort("请输入备注");
                        return;
                    }
                    reasonStr = content_custom;
                }else { //默认
                    checkedPosition = null; //默认的选择
                    // Scans every label, so if several are checked the last one wins; when none is
                    // checked a prompt is shown and the dialog stays open.
                    for (int i = 0; i < lableBeanList.size(); i++) {
                        if (lableBeanList.get(i).getChecked()) {
                            checkedPosition = i;
                        }
                    }
                    if (checkedPosition == null) {
                        ToastUtils.showShort("请选择");
                        return;
                    }

                }

                if (listener != null) {
                    listener.OnDialogConfirm(reasonStr);
                    KeyboardUtils.hideSoftInput(view);
                    dismiss();
                }
                break;
            case R.id.iv_select_custom:
                // Toggling custom mode clears every label whichever way it switches.
                customCheck=!customCheck;
                if(customCheck){
                    iv_select_custom.setImageResource(R.mipmap.return_visitstatus);
                }else{
                    iv_select_custom.setImageResource(R.mipmap.return_visitunselected);
                }
                for (Label_Bean label_bean : lableBeanList) {
                    label_bean.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Label_Bean bean = (Label_Bean) adapter.getItem(position);
        // Tapping the checked label unchecks all labels. Tapping another checks every label with
        // the same text and unchecks the rest, so labels that share a text are checked together.
        if (bean.getChecked()) {  //取消选择
            for (Label_Bean label_bean : lableBeanList) {
                label_bean.setChecked(false);
            }
        } else {
            for (Label_Bean label_bean : lableBeanList) {
                if (label_bean.getLabel().equals(bean.getLabel())) {
                    label_bean.setChecked(true);
                } else {
                    label_bean.setChecked(false);
                }

            }
        }
        mAdapter.notifyDataSetChanged();

        //自定义选择取消
        customCheck=false;
        iv_select_custom.setImageResource(R.mipmap.return_visitunselected);
    }

    /**
     * 选择确定监听
     */
    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        this.listener = listener;

    }

    public interface OnDialogConfirmListener {
        void OnDialogConfirm(String reason);
    }


}
