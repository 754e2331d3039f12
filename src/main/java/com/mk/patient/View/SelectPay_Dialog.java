/*
 * Bottom sheet offering payment methods; tapping one reports a numeric code to OnSelectListener
 * and closes the sheet. The one-argument getInstance stores whether the offline row should show,
 * and onActivityCreated hides that row when the flag is false. The no-argument version sets no
 * arguments, so the offline row stays visible. Registering a listener is optional; without one,
 * each tap only dismisses.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class SelectPay_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    public static String TAG = "SelectPay_Dialog";
    private static Context mContext;
    private TextView alipay_pay_tv;
    private TextView wechat_pay_tv;
    private TextView offline_pay_tv;//线下支付
    private RelativeLayout offline_pay_rl;//线下支付
    private OnSelectListener onSelectListener;
    private Boolean isShowOffline_pay;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public static SelectPay_Dialog getInstance() {
        SelectPay_Dialog fragment = new SelectPay_Dialog();
        // Set to false here and then to true below, so back press and outside taps do cancel the
        // sheet.
        fragment.setCanceledBack(false);
        fragment.setCanceledOnTouchOutside(false);
        //设置方向
        fragment.setGravity(Gravity.BOTTOM);
        //设置宽度
        fragment.setWidth(1.0f);
        //点击空白取消窗口
        fragment.setCanceledOnTouchOutside(true);
        //返回键取消窗口
        fragment.setCanceledBack(true);
        return fragment;
    }

    public static SelectPay_Dialog getInstance(Boolean isShowOffline_pay) {
        SelectPay_Dialog fragment = new SelectPay_Dialog();
        fragment.setCanceledBack(false);
        fragment.setCanceledOnTouchOutside(false);
        //设置方向
        fragment.setGravity(Gravity.BOTTOM);
        //设置宽度
        fragment.setWidth(1.0f);
        //点击空白取消窗口
        fragment.setCanceledOnTouchOutside(true);
        //返回键取消窗口
        fragment.setCanceledBack(true);
        //给个传参
        Bundle bundle = new Bundle();
        // Read back in onActivityCreated; the arguments Bundle is kept when the fragment is
        // recreated.
        bundle.putBoolean("isShowOffline_pay", isShowOffline_pay);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        View v = inflater.inflate(R.layout.dialog_selectpay, container, false);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View vv = getView();
        alipay_pay_tv = (TextView) vv.findViewById(R.id.alipay_pay_tv);
        alipay_pay_tv.setOnClickListener(this);
        wechat_pay_tv = (TextView) vv.findViewById(R.id.wechat_pay_tv);
        wechat_pay_tv.setOnClickListener(this);
        offline_pay_tv = (TextView) vv.findViewById(R.id.offline_pay_tv);
        offline_pay_tv.setOnClickListener(this);
        offline_pay_rl = (RelativeLayout) vv.findViewById(R.id.offline_pay_rl);

        if (getArguments() != null) {
            isShowOffline_pay = getArguments().getBoolean("isShowOffline_pay");
            // INVISIBLE rather than GONE, so the row keeps its space in the layout.
            if (!isShowOffline_pay) {
                offline_pay_rl.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    public void onClick(View v) {
        // Codes sent to the listener: 2 for the alipay_pay_tv row, 1 for wechat_pay_tv and 4 for
        // offline_pay_tv. The host maps these back to a method. The sheet closes whether or not a
        // listener is set.
        switch (v.getId()) {

            case R.id.alipay_pay_tv://支付宝
                if (onSelectListener != null) {
                    onSelectListener.onSelect(2);
                }
                dismiss();
                break;
            case R.id.wechat_pay_tv://微信
                if (onSelectListener != null) {
                    onSelectListener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.offline_pay_tv://线下支付
                if (onSelectListener != null) {
                    onSelectListener.onSelect(4);
                }
                dismiss();
                break;

        }
    }

    /**
     * Implemented by the host to receive the chosen payment code.
     */
    public interface OnSelectListener {
        void onSelect(int type);
    }

}
