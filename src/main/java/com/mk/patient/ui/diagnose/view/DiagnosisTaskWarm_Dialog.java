/*
 * Reminder dialog driven by a WarmType_Entity received through the arguments. Its closeTask flag
 * selects one of two text sets. One is an overdue notice with a stop-task action and no checkbox.
 * The other is a pending-record notice with a go-to-record action and a do-not-remind checkbox
 * that stores today's date in shared preferences under DIAGNOSIS_TASK_WARM. The confirm button
 * calls the required OnSureListener, the cancel button routes to the self-help screen with the
 * record's directionId, and every button then dismisses.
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
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.diagnose.entity.WarmType_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 诊断任务提醒
 */
public class DiagnosisTaskWarm_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = DiagnosisTaskWarm_Dialog.class.getSimpleName();

    private CheckBox ckb_noTips;
    private TextView tv_cancel, tv_sure, tv_tips;

    private WarmType_Entity warmType;
    private int type;

    /**
     * Unlike the two input dialogs, back cancellation is not disabled here, and the background is
     * transparent instead of white.
     */
    public static DiagnosisTaskWarm_Dialog getInstance(WarmType_Entity warmType) {
        DiagnosisTaskWarm_Dialog dialog = new DiagnosisTaskWarm_Dialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setRadius(5);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WarmType_Entity", warmType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_diagnosis_task_warn, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            warmType = (WarmType_Entity) getArguments().getSerializable("WarmType_Entity");
        }
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        ckb_noTips = (CheckBox) view.findViewById(R.id.ckb_noTips);
        // Checking stores today's date from TimeUtils.getToday, and unchecking overwrites it with
        // an empty string, so the preference only ever reflects the latest toggle.
        ckb_noTips.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.put(getContext(), SharedUtil_Code.DIAGNOSIS_TASK_WARM, isChecked ? TimeUtils.getToday() : "");//是否不再提醒
        });
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        // getCloseTask returns a Boolean that is unboxed here, so both warmType and its closeTask
        // must be non-null or this line throws NullPointerException.
        if (warmType.getCloseTask()) {
            ckb_noTips.setVisibility(View.GONE);
            tv_tips.setText("您的任务已超过规定时间！");
            tv_cancel.setText("忽略，继续诊断");
            tv_sure.setText("停止当前诊断任务");
        } else {
            ckb_noTips.setVisibility(View.VISIBLE);
            tv_tips.setText("您有一条记录未执行，请前往！");
            tv_cancel.setText("忽略，继续诊断");
            tv_sure.setText("前往记录");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // onSureListener is called without a null check, so setOnSureListener must be called
            // before the dialog can be confirmed.
            case R.id.tv_sure:
                onSureListener.onSure();
                dismiss();
                break;
            // Despite its label, this button opens the self-help route and passes the entity's
            // directionId under the key "id" before dismissing.
            case R.id.tv_cancel:
                Bundle bundle = new Bundle();
                bundle.putString("id", warmType.getDirectionId());
                RouterUtils.toAct(getActivity(), "native://patient.MK.com/ACT_SELFHELP", bundle);//自我助手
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
