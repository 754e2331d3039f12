/*
 * Warning dialog whose message is chosen by an integer type given to getInstance. The values 1 to
 * 3 match the literal values of WarmType_Entity's Type_DEFECATION, Type_DIETDAYS and
 * Type_DIETYESTERDAY. Type 2 reveals a do-not-remind checkbox that stores today's date in shared
 * preferences under DIET_DAYS_WARM, and type 3 hides the sub-content and relabels the confirm
 * button. Confirm calls the required OnSureListener and dismisses, while cancel only dismisses.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DiagnosisWarm_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = DiagnosisWarm_Dialog.class.getSimpleName();
    private TextView tv_cancel;
    private TextView tv_sure;
    private CheckBox ckb_noTips;
    private TextView tv_content;
    private TextView tv_subContent;


    private String todayTime;
    private int type;

    /**
     * Only the integer type is passed in the arguments; back cancellation is not disabled here.
     */
    public static DiagnosisWarm_Dialog getInstance(int type) {
        DiagnosisWarm_Dialog dialog = new DiagnosisWarm_Dialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setRadius(5);
        dialog.setBackgroundColor(Color.WHITE);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_diagnosis_warn, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, and 0 or any value above 3 matches
            // no case below, leaving the layout's own texts in place.
            type = getArguments().getInt("type");
        }

        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_subContent = (TextView) view.findViewById(R.id.tv_subContent);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        ckb_noTips = (CheckBox) view.findViewById(R.id.ckb_noTips);
        // The cases use the literal values of the WarmType_Entity constants, so a change to those
        // constants must be mirrored here.
        switch (type) {
            case 1://DEFECATION
                tv_content.setText("系统检测到您最近3天出现\n肠道微生态异常！");
                break;
            case 2://DIETDAYS
                // This is the only branch that makes the checkbox visible, yet its listener is
                // registered below for every type.
                ckb_noTips.setVisibility(View.VISIBLE);
                tv_content.setText("系统检测到您最近3天出现\n膳食摄入结构异常！");
                break;
            case 3://DIETYESTERDAY
                tv_content.setText("系统检测到您昨日膳食\n摄入结构异常！");
                tv_subContent.setVisibility(View.GONE);
                tv_sure.setText("立即查看");
                break;
        }

        // Checking stores today's date, and unchecking overwrites it with an empty string.
        ckb_noTips.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //是否不再提醒
            SPUtils.put(getContext(), SharedUtil_Code.DIET_DAYS_WARM, isChecked ? TimeUtils.getToday() : "");
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // onSureListener is used without a null check, so it must be set before the user can
            // confirm.
            case R.id.tv_sure:
                onSureListener.onSure();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnSureListener {
        void onSure();
    }

    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

}
