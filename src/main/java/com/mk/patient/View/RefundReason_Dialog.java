/*
 * Bottom sheet that lets the user pick one option from a fixed list and hands the chosen label to
 * a confirm listener. The list is the goods-received status when the type is 1, and the refund
 * reasons for any other type. getInstance stores the type and any earlier choice in the arguments;
 * onActivityCreated reads them back, builds the Label_Bean list, ticks the matching entry and sets
 * up the adapter. The checked flags on the items and the selectReasonStr field are the shared
 * state: item clicks change the flags, and the adapter's bind step copies the checked label into
 * selectReasonStr. The confirm button only succeeds when that field is non-empty.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.Label_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.ArrayList;
import java.util.List;

public class RefundReason_Dialog extends AbsBaseCircleDialog implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    public static String TAG = "RefundReason_Dialog";
    private Context mContext;
    private RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    private TextView tv_title;
    /**
     * Rows shown by the adapter. The same list object is handed to it, so flag changes made here
     * appear once notifyDataSetChanged runs.
     */
    private List<Label_Bean> lableBeanList;
    private int type;
    /**
     * Label currently chosen. It starts as the argument passed in, is set by convert when a
     * checked row is bound, and is cleared to null when the checked row is tapped again.
     */
    private String selectReasonStr;
    private OnDialogConfirmListener listener;

    private String receivingStatusTitle = "货物状态";
    private String refundReasonsTitle = "退款原因";

    private String[] receivingStatus = new String[]{
            "未收到货",
            "已收到货"
    };
    private String[] refundReasons = new String[]{
            "不想要了",
            "商品成分描述不符",
            "生产日期/保质期与描述不符",
            "卖家发错货",
            "收到商品破损等",
            "其他问题",
    };

    public static RefundReason_Dialog getInstance(int type, String selectReasonStr) {
        RefundReason_Dialog fragment = new RefundReason_Dialog();
        // These two flags are set to false here and then to true further down, so the dialog ends
        // up cancelable by back press and by touching outside.
        fragment.setCanceledBack(false);
        fragment.setCanceledOnTouchOutside(false);
        //设置方向
        fragment.setGravity(Gravity.BOTTOM);
        //设置宽度
        fragment.setWidth(1.0f);
        //圆角
        fragment.setRadius(10);
        //背景颜色
        fragment.setBackgroundColor(Color.WHITE);
        //点击空白取消窗口
        fragment.setCanceledOnTouchOutside(true);
        //返回键取消窗口
        fragment.setCanceledBack(true);
        //给个传参
        Bundle bundle = new Bundle();
        // Values go through the arguments Bundle so that onActivityCreated can read them back,
        // including after the fragment is recreated.
        bundle.putInt("type", type);
        bundle.putString("selectReasonStr", selectReasonStr);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        this.mContext = context;
        View v = inflater.inflate(R.layout.dialog_refundreason, container, false);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //1，接收传递过来的参数。
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            selectReasonStr = getArguments().getString("selectReasonStr");
        }
        View vv = getView();
        vv.findViewById(R.id.iv_close).setOnClickListener(this);
        vv.findViewById(R.id.sbtn_confirm).setOnClickListener(this);
        tv_title = (TextView) vv.findViewById(R.id.tv_title);
        recyclerView = vv.findViewById(R.id.recyclerView);

        //2,初始化数据
        lableBeanList = new ArrayList<>();
        // Only 1 selects the two-entry status list and its title; 0 or any other value falls
        // through to the six refund reasons and their title.
        if (type == 1) {
            tv_title.setText(receivingStatusTitle);
            for (String str : receivingStatus) {
                lableBeanList.add(new Label_Bean(str));
            }
        } else {
            tv_title.setText(refundReasonsTitle);
            for (String str : refundReasons) {
                lableBeanList.add(new Label_Bean(str));
            }
        }

        // Restores an earlier choice by exact string match; a string that is not in the list
        // leaves every row unchecked.
        if (ObjectUtils.isNotEmpty(selectReasonStr)) {
            for (Label_Bean bean : lableBeanList) {
                if (bean.getLabel().equals(selectReasonStr)) {
                    bean.setChecked(true);
                }
            }
        }

        //3，初始化ReceycleView
        initRecyclerView();


    }

    //初始化ReceycleView
    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<Label_Bean, BaseViewHolder>(R.layout.item_refundreason, lableBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, Label_Bean item) {
                helper.setText(R.id.tv_name, item.getLabel() + "");
                ImageView iv_status = (ImageView) helper.getView(R.id.iv_status);
                // Binding is what records the selection: each checked row writes its label into
                // selectReasonStr. A new choice made in onItemClick therefore reaches the field
                // only when notifyDataSetChanged rebinds the rows.
                if (item.getChecked()) {
                    iv_status.setImageResource(R.mipmap.orange_check);
                    selectReasonStr = item.getLabel();
                } else {
                    iv_status.setImageResource(R.mipmap.orange_nocheck);
                }
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, mAdapter, 0, R.color.color_e1e1e1);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single-choice toggle. Tapping the checked row clears every flag and the stored label,
        // leaving nothing selected. Tapping any other row checks each row whose label equals it
        // and unchecks the rest. Example: with the second reason checked, tapping it again leaves
        // nothing selected, while tapping the fourth moves the check there.
        Label_Bean bean = (Label_Bean) adapter.getItem(position);
        if (bean.getChecked()) {
            for (Label_Bean bean1 : lableBeanList) {
                bean1.setChecked(false);
            }
            selectReasonStr = null;
        } else {
            for (Label_Bean bean1 : lableBeanList) {
                if (bean1.getLabel().equals(bean.getLabel())) {
                    bean1.setChecked(true);
                } else {
                    bean1.setChecked(false);
                }
            }
        }
        //刷新
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.sbtn_confirm:
                // Confirm needs a non-empty label. If no listener is registered, the tap does
                // nothing and the dialog stays open, because dismiss runs only after the callback.
                if (ObjectUtils.isNotEmpty(selectReasonStr)) {
                    if (listener != null) {
                        listener.OnDialogConfirm(selectReasonStr);
                        dismiss();
                    }
                } else {
                    ToastUtils.showShort("请选择！");
                }

                break;

        }
    }

    /**
     * Implemented by the host to receive the chosen label text.
     */
    public interface OnDialogConfirmListener {
        void OnDialogConfirm(String selectReasonStr);
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        this.listener = listener;
    }


}
