/*
 * Form dialog that collects age, sex, height, weight and medical history. getInstance stores the
 * order and an optional previous BasicInfo in the arguments, and onActivityCreated reads them,
 * binds the views, registers listeners and prefills the form through setInfo. Sex is tracked in
 * sexStr, which is updated by clicks on two separate radio buttons that each uncheck the other.
 * The complete button checks every field for emptiness in a fixed order, builds a BasicInfo
 * carrying the order, and hands its fastjson string to the optional listener. A cancel posts
 * MessageEvent 10000025 on EventBus.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 基本信息选择Dailog
 */
public class BasicInfo_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    public static String TAG = BasicInfo_Dialog.class.getSimpleName();
    private ImageView iv_closed;
    private SuperButton sbtn_complete;
    private EditText edt_age;
    private EditText edt_height;
    private EditText edt_weight;
    private EditText edt_history;
    private RadioButton rgp_sex_male;
    private RadioButton rgp_sex_female;
    private String order;
    /**
     * Holds "男" or "女" once a radio button is clicked or the form is prefilled, and null before
     * that; completion is refused while it is empty.
     */
    private String sexStr;
    /**
     * Values from an earlier submission used only to prefill the form; it may be null.
     */
    private SelfHelp_Entity.BasicInfo lastUserBasicInfo;

    /**
     * putSerializable takes a Serializable, so SelfHelp_Entity.BasicInfo has to stay Serializable
     * for this to compile. The order string is returned unchanged inside the submitted JSON.
     */
    public static BasicInfo_Dialog getInstance(String order, SelfHelp_Entity.BasicInfo lastUserBasicInfo) {
        BasicInfo_Dialog dialog = new BasicInfo_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setRadius(5);
        dialog.setBackgroundColor(Color.WHITE);
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putSerializable("BasicInfo", lastUserBasicInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_selfhelp_basicinfo, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            order = getArguments().getString("order");
            // getSerializable returns null when no BasicInfo was supplied, and setInfo then leaves
            // the form blank.
            lastUserBasicInfo = (SelfHelp_Entity.BasicInfo) getArguments().getSerializable("BasicInfo");
        }

        iv_closed = (ImageView) view.findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(this);

        edt_age = (EditText) view.findViewById(R.id.edt_age);
        rgp_sex_male = (RadioButton) view.findViewById(R.id.rgp_sex_male);
        rgp_sex_female = (RadioButton) view.findViewById(R.id.rgp_sex_female);
        edt_height = (EditText) view.findViewById(R.id.edt_height);
        edt_weight = (EditText) view.findViewById(R.id.edt_weight);
        edt_history = (EditText) view.findViewById(R.id.edt_history);
        sbtn_complete = (SuperButton) view.findViewById(R.id.sbtn_complete);
        // The buttons are wired one by one instead of through a RadioGroup, so onClick does the
        // mutual unchecking by hand.
        rgp_sex_male.setOnClickListener(this);
        rgp_sex_female.setOnClickListener(this);
        sbtn_complete.setOnClickListener(this);
        setOnActFinishListener();
        // Must come after every view is bound, because setInfo writes into all of them.
        setInfo();
    }

    private void setInfo() {
        if (lastUserBasicInfo == null) return;
        final String gender = lastUserBasicInfo.getGender();
        // A null gender skips the whole prefill, so age, height, weight and history stay blank as
        // well, even when they are present.
        if (gender != null) {
            edt_age.setText(lastUserBasicInfo.getAge());
            // Any gender other than exactly "男" is treated as female, both for the checked button
            // and for sexStr.
            if (gender.equals("男")) {
                rgp_sex_male.setChecked(true);
                rgp_sex_female.setChecked(false);
                sexStr = "男";
            } else {
                rgp_sex_male.setChecked(false);
                rgp_sex_female.setChecked(true);
                sexStr = "女";
            }
            edt_height.setText(lastUserBasicInfo.getHeight());
            edt_weight.setText(lastUserBasicInfo.getWeight());
            edt_history.setText(lastUserBasicInfo.getMedical_history());
        }

    }

    private void setOnActFinishListener() {
        // Returning false passes every key event on to the dialog's own handling. This differs
        // from AppearDete_Dialog, which swallows them; whether back cancels is left to the
        // setCanceledBack(false) call in getInstance.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            return false;//true不能取消dialog，false能取消dialog
        });

        getDialog().setOnCancelListener(dialog -> {
            EventBus.getDefault().post(new MessageEvent(10000025));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_closed:
                dismiss();
                break;
            // Records the sex string and unchecks the other button so that only one stays checked.
            case R.id.rgp_sex_male:
                sexStr = "男";
                rgp_sex_female.setChecked(false);
                break;
            case R.id.rgp_sex_female:
                sexStr = "女";
                rgp_sex_male.setChecked(false);
                break;
            // Fields are checked in the order age, sex, height, weight, history. The first empty
            // one shows its toast and returns with the dialog still open. Only emptiness is
            // checked: the values are not parsed as numbers and are submitted as strings.
            case R.id.sbtn_complete:
                String age = edt_age.getText().toString();//年龄
                if (StringUtils.isEmpty(age)) {
                    ToastUtils.showShort("请输入年龄！");
                    return;
                }
                if (StringUtils.isEmpty(sexStr)) {
                    ToastUtils.showShort("请选择性别！");
                    return;
                }
                String height = edt_height.getText().toString();//身高
                if (StringUtils.isEmpty(height)) {
                    ToastUtils.showShort("请输入身高！");
                    return;
                }
                String weight = edt_weight.getText().toString();//体重
                if (StringUtils.isEmpty(weight)) {
                    ToastUtils.showShort("请输入体重！");
                    return;
                }
                String history = edt_history.getText().toString();//疾病史
                if (StringUtils.isEmpty(history)) {
                    ToastUtils.showShort("请输入疾病史！");
                    return;
                }

                // Built fresh from the form rather than from lastUserBasicInfo, so only what is on
                // screen at submit time is sent.
                SelfHelp_Entity.BasicInfo basicInfo = new SelfHelp_Entity.BasicInfo();
                basicInfo.setAge(age);
                basicInfo.setGender(sexStr);
                basicInfo.setHeight(height);
                basicInfo.setWeight(weight);
                basicInfo.setMedical_history(history);
                basicInfo.setOrder(order);
                final String content = JSONObject.toJSONString(basicInfo);
                // The listener is optional, and the dialog closes whether or not one is set.
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(content);
                    dismiss();
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the fastjson serialization of the BasicInfo built in onClick.
     */
    public interface OnCompleteListener {
        void onComplete(String content);
    }

    private OnCompleteListener onCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
