/*
 * Shows the current user's appointment form and lets the patient agree to it. initView reads a
 * stored jump type: the value "HOME_JUMP_TYPE_READ_ONLY" hides the agree button. initData then
 * fetches the form, and getContent fills in the date, the three signature lines, the optional
 * title and which numbered item views are shown. getContent also stores the note id. A click on
 * the agree button sends that id through patientAgree. On success, patientAgree opens a screen
 * chosen by the same stored jump type and closes this one.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ActivityScheme_Bean;
import com.mk.patient.Model.AppointmentContent_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

@Route(value = "native://patient.MK.com/APPOINTMENT")
public class AppointmentActivity extends BaseActivity {

    @BindView(R.id.appointment_date)
    TextView appointmentDate;
    @BindView(R.id.appointment_patient_sign)
    TextView patientSign;
    @BindView(R.id.appointment_doctor_sign)
    TextView doctorSign;
    @BindView(R.id.appointment_diet_sign)
    TextView dietSign;
    @BindView(R.id.appointment_agree_tv)
    TextView appointment_agree_tv;
    @BindView(R.id.tv_titleContent)
    TextView tv_titleContent;
    @BindView(R.id.tv_1_1)
    TextView tv_1_1;
    @BindView(R.id.tv_1_2)
    TextView tv_1_2;
    @BindView(R.id.tv_1_3)
    TextView tv_1_3;
    @BindView(R.id.tv_2_1)
    TextView tv_2_1;
    @BindView(R.id.tv_2_2)
    TextView tv_2_2;
    @BindView(R.id.tv_2_3)
    TextView tv_2_3;
    @BindView(R.id.tv_2_4)
    TextView tv_2_4;
    @BindView(R.id.tv_3_1)
    TextView tv_3_1;
    @BindView(R.id.tv_3_2)
    TextView tv_3_2;
    @BindView(R.id.tv_3_3)
    TextView tv_3_3;
    @BindView(R.id.tv_3_4)
    TextView tv_3_4;
    @BindView(R.id.tv_3_5)
    TextView tv_3_5;
    @BindView(R.id.tv_3_6)
    TextView tv_3_6;
    @BindView(R.id.tv_4_1)
    TextView tv_4_1;
    @BindView(R.id.tv_4_2)
    TextView tv_4_2;
    @BindView(R.id.tv_4_3)
    TextView tv_4_3;
    @BindView(R.id.tv_4_4)
    TextView tv_4_4;
    @BindView(R.id.tv_4_5)
    TextView tv_4_5;
    @BindView(R.id.tv_4_6)
    TextView tv_4_6;
    @BindView(R.id.patient_name)
    TextView patientName;

    /**
     * Note id from the last content response; it stays 0 until getContent has loaded a note, and
     * patientAgree sends it as a string.
     */
    private int id;
    /**
     * Jump type read once in initView, defaulting to "-1" when nothing is stored. It decides both
     * whether the agree button is shown and where patientAgree navigates.
     */
    private String type;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initView() {
        setTitle("");
        patientName.setText(getUserInfoBean().getName());
        type = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "-1");
        // Any value other than the read-only one, including the "-1" default, leaves the agree
        // button visible.
        if (type.equals("HOME_JUMP_TYPE_READ_ONLY")) {
            appointment_agree_tv.setVisibility(View.GONE);
        } else {
            appointment_agree_tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        getContent();
    }

    @OnClick({R.id.appointment_agree_tv})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // request is sent.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.appointment_agree_tv:
                patientAgree();
                break;
        }
    }

    /**
     * 获取预约单内容
     */
    private void getContent() {
        HttpRequest.requestAppointmentContent(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String result) {
                // A failed request or an empty body leaves every view as the layout defined it.
                if (success && !Textutils.checkEmptyString(result)) {
                    ActivityScheme_Bean schemeBean_Bean = JSONObject.parseObject(result, ActivityScheme_Bean.class);
                    AppointmentContent_Bean note = schemeBean_Bean.getNote();
                    // The form is only filled when the path flag is exactly "1" and a note is
                    // present; otherwise the screen stays blank apart from the patient name.
                    if (schemeBean_Bean.getPathFlag().equals("1") && note != null) {
                        String checkResult = note.getCheckResult();
                        setContentByResult(checkResult);
                        id = note.getId();
                        appointmentDate.setText(note.getDateTime());
                        // Each signature line always shows its label; the signer's name is
                        // appended only when that signer's state is "1". For example, doctor state
                        // "0" gives the label followed by nothing.
                        patientSign.setText("患者签字：" + (note.getPatientState().equals("1") ? note.getPatientName() : ""));
                        doctorSign.setText("医生签字：" + (note.getDoctorState().equals("1") ? note.getDoctorName() : ""));
                        dietSign.setText("营养师签字：" + (note.getDieticianState().equals("1") ? note.getDieticianName() : ""));
                        // The title is replaced only by a non-empty value, so the layout's default
                        // title survives an empty one.
                        if (ObjectUtils.isNotEmpty(note.getBcTop())) {
                            tv_titleContent.setText(note.getBcTop());
                        }

                    }
                }
            }
        });

    }

    /**
     * 解析数据
     */
    private void setContentByResult(String checkResult) {
        // Each of the 19 item views is set explicitly to VISIBLE or GONE, so a repeat call fully
        // resets them. Matching is by substring. For example, checkResult "1_2,3_4" shows tv_1_2
        // and tv_3_4 and hides the other 17.
        if (checkResult.contains("1_1")) {
            tv_1_1.setVisibility(View.VISIBLE);
        } else {
            tv_1_1.setVisibility(View.GONE);
        }
        if (checkResult.contains("1_2")) {
            tv_1_2.setVisibility(View.VISIBLE);
        } else {
            tv_1_2.setVisibility(View.GONE);
        }
        if (checkResult.contains("1_3")) {
            tv_1_3.setVisibility(View.VISIBLE);
        } else {
            tv_1_3.setVisibility(View.GONE);
        }
        if (checkResult.contains("2_1")) {
            tv_2_1.setVisibility(View.VISIBLE);
        } else {
            tv_2_1.setVisibility(View.GONE);
        }
        if (checkResult.contains("2_2")) {
            tv_2_2.setVisibility(View.VISIBLE);
        } else {
            tv_2_2.setVisibility(View.GONE);
        }
        if (checkResult.contains("2_3")) {
            tv_2_3.setVisibility(View.VISIBLE);
        } else {
            tv_2_3.setVisibility(View.GONE);
        }
        if (checkResult.contains("2_4")) {
            tv_2_4.setVisibility(View.VISIBLE);
        } else {
            tv_2_4.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_1")) {
            tv_3_1.setVisibility(View.VISIBLE);
        } else {
            tv_3_1.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_2")) {
            tv_3_2.setVisibility(View.VISIBLE);
        } else {
            tv_3_2.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_3")) {
            tv_3_3.setVisibility(View.VISIBLE);
        } else {
            tv_3_3.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_4")) {
            tv_3_4.setVisibility(View.VISIBLE);
        } else {
            tv_3_4.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_5")) {
            tv_3_5.setVisibility(View.VISIBLE);
        } else {
            tv_3_5.setVisibility(View.GONE);
        }
        if (checkResult.contains("3_6")) {
            tv_3_6.setVisibility(View.VISIBLE);
        } else {
            tv_3_6.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_1")) {
            tv_4_1.setVisibility(View.VISIBLE);
        } else {
            tv_4_1.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_2")) {
            tv_4_2.setVisibility(View.VISIBLE);
        } else {
            tv_4_2.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_3")) {
            tv_4_3.setVisibility(View.VISIBLE);
        } else {
            tv_4_3.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_4")) {
            tv_4_4.setVisibility(View.VISIBLE);
        } else {
            tv_4_4.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_5")) {
            tv_4_5.setVisibility(View.VISIBLE);
        } else {
            tv_4_5.setVisibility(View.GONE);
        }
        if (checkResult.contains("4_6")) {
            tv_4_6.setVisibility(View.VISIBLE);
        } else {
            tv_4_6.setVisibility(View.GONE);
        }
    }

    /*病人同意推送*/
    private void patientAgree() {
        HttpRequest.patientAgree(getUserInfoBean().getUserId(), id + "", new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String result) {
                // On failure nothing happens and the screen stays open, so the user can tap agree
                // again.
                if (success) {

                    // Read-only and "-1" types fall to the empty default, so the activity just
                    // closes without opening another screen.
                    switch (type) {
                        case "HOME_JUMP_TYPE_PRESCRIPTION"://用药提醒
                            RouterUtils.toAct(mContext, "native://patient.MK.com/Prescription");
                            break;
                        case "HOME_JUMP_TYPE_SCHEME"://今日方案
                            RouterUtils.toAct(mContext, "native://patient.MK.com/SchemeCurrent");
                            break;
                        case "HOME_JUMP_TYPE_TASK"://待签任务
                            RouterUtils.toAct(mContext, "native://patient.MK.com/actTodayTasks");
                            break;
                        default:
                    }
                    // Finishing after the navigation call leaves the chosen screen in place of
                    // this one on the back stack.
                    finish();
                }
            }
        });
    }

}
