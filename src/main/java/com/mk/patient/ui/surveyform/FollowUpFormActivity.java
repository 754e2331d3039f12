/*
 * Loads, shows and saves a post-discharge follow-up questionnaire for one discharge record.
 * initView reads a mode number and a record id from the launching intent, and initData fetches
 * that record. getInfoSucess then fills the patient header and either prepares a fresh form with a
 * short list of selectable dates, or restores saved answers, locking the form when mode becomes
 * 120. Each question is a group of check boxes that onYZCompoundButtonClicked keeps single-choice.
 * Saving goes through getSubData, which validates the questions in order and serializes them; mode
 * 130 adds a confirmation dialog first, and the screen closes only when the upload succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.HospitalList_Activity;
import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.login.Hospital_Entity;
import com.mk.patient.ui.surveyform.Model.FollowUpForm_Bean;
import com.mk.patient.ui.surveyform.Model.ICDDiagnosis_Bean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访信息
 */
@Route("native://patient.MK.com/ACT_FOLLOWUP_FORM")
public class FollowUpFormActivity extends BaseActivity {

    /**
     * Header views are written once in getInfoSucess from the fetched record and are never read
     * back when saving.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_inHosDate)
    TextView tvInHosDate;
    @BindView(R.id.tv_diagnose)
    TextView tvDiagnose;
    @BindView(R.id.tv_outHosDate)
    TextView tvOutHosDate;
    @BindView(R.id.tv_followUpDate)
    TextView tvFollowUpDate;
    /**
     * The check boxes form one group per question; getSubData reads each group in a fixed order
     * and turns the first checked box into a numeric code string.
     */
    @BindView(R.id.ckb_now_home) CheckBox ckbNowHome;
    @BindView(R.id.ckb_now_hos) CheckBox ckbNowHos;
    @BindView(R.id.ckb_resultUpload_yes) CheckBox ckbResultUploadYes;
    @BindView(R.id.ckb_resultUpload_no) CheckBox ckbResultUploadNo;
    /**
     * Free-text hospital name, the alternative to picking from the list: typing here clears
     * tvHosName through the watcher in setEdt, and a list pick clears this field, so user actions
     * leave at most one of the two filled.
     */
    @BindView(R.id.edt_hosName)
    AppCompatEditText edtHosName;
    /**
     * Reason text that getSubData requires only when ckbResultUploadNo is checked.
     */
    @BindView(R.id.edt_resultUpload_no)
    AppCompatEditText edtResultUploadNo;
    /**
     * The right-hand toolbar text acts as the save button; it is hidden in read-only mode.
     */
    @BindView(R.id.toolbar_title) TextView tvTitle;
    @BindView(R.id.toolbar_right_tv) TextView tvTitleRight;
    /**
     * The scroll view and ll_empty swap visibility in getInfoSucess once data has arrived.
     */
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ckb_message_received) CheckBox ckbMessageReceived;
    @BindView(R.id.ckb_message_noHave) CheckBox ckbMessageNoHave;
    @BindView(R.id.ckb_message_dontKnow) CheckBox ckbMessageDontKnow;
    @BindView(R.id.ckb_goReview_have) CheckBox ckbGoReviewHave;
    @BindView(R.id.ckb_goReview_noHave) CheckBox ckbGoReviewNoHave;
    @BindView(R.id.ckb_goReview_plan) CheckBox ckbGoReviewPlan;
    /**
     * Day count that getSubData requires only when ckbGoReviewPlan is checked; it is sent as
     * typed, with no numeric check.
     */
    @BindView(R.id.edt_goReview_plan)
    AppCompatEditText edtGoReviewPlan;
    /**
     * Holds a hospital chosen from HospitalList_Activity or restored from the saved record;
     * getSubData prefers it over the typed name.
     */
    @BindView(R.id.tv_hosName)
    TextView tvHosName;
    @BindView(R.id.ckb_upload_can) CheckBox ckbUploadCan;
    @BindView(R.id.ckb_upload_cannot) CheckBox ckbUploadCannot;
    @BindView(R.id.ckb_diet_reduce) CheckBox ckbDietReduce;
    @BindView(R.id.ckb_diet_notObvious) CheckBox ckbDietNotObvious;
    @BindView(R.id.ckb_diet_noKnow) CheckBox ckbDietNoKnow;
    @BindView(R.id.ckb_intake_oral) CheckBox ckbIntakeOral;
    @BindView(R.id.ckb_intake_tube) CheckBox ckbIntakeTube;
    @BindView(R.id.ckb_prescription_have) CheckBox ckbPrescriptionHave;
    @BindView(R.id.ckb_prescription_noHave) CheckBox ckbPrescriptionNoHave;
    @BindView(R.id.ckb_weight_down) CheckBox ckbWeightDown;
    @BindView(R.id.ckb_weight_up) CheckBox ckbWeightUp;
    @BindView(R.id.ckb_weight_noHave) CheckBox ckbWeightNoHave;
    @BindView(R.id.ckb_gut_noHave) CheckBox ckbGutNoHave;
    @BindView(R.id.ckb_gut_noKnow) CheckBox ckbGutNoKnow;
    @BindView(R.id.ckb_gut_have) CheckBox ckbGutHave;
    /**
     * Symptom text that getSubData requires only when ckbGutHave is checked.
     */
    @BindView(R.id.et_gut_info)
    EditText etGutInfo;
    @BindView(R.id.ckb_defecation_normal) CheckBox ckbDefecationNormal;
    @BindView(R.id.ckb_defecation_constipation) CheckBox ckbDefecationConstipation;
    @BindView(R.id.ckb_defecation_diarrhea) CheckBox ckbDefecationDiarrhea;
    /**
     * The weight and defecation detail fields are each required only when their matching check box
     * is selected, and they are restored only for the matching code.
     */
    @BindView(R.id.edt_weight_down)
    AppCompatEditText edtWeightDown;
    @BindView(R.id.edt_weight_up)
    AppCompatEditText edtWeightUp;
    @BindView(R.id.edt_defecation_constipation)
    AppCompatEditText edtDefecationConstipation;
    @BindView(R.id.edt_defecation_diarrhea)
    AppCompatEditText edtDefecationDiarrhea;
    @BindView(R.id.ckb_emotion_nohave) CheckBox ckbEmotionNohave;
    @BindView(R.id.ckb_emotion_dontKnow) CheckBox ckbEmotionDontKnow;
    @BindView(R.id.ckb_emotion_have) CheckBox ckbEmotionHave;
    @BindView(R.id.edt_emotion_have)
    AppCompatEditText edtEmotionHave;
    /**
     * Optional free text; an empty value is submitted as an empty string rather than rejected.
     */
    @BindView(R.id.edt_other)
    EditText edtOther;
    /**
     * Opens the tutorial video, but only after the record has loaded.
     */
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    /**
     * Record returned by the fetch; it stays null until initData succeeds, and the save and video
     * actions check it before use.
     */
    private FollowUpForm_Bean infoBean;
    /**
     * Zero-pads month and day to two digits, so 3 becomes "03" while 12 stays "12", giving dates
     * of the form yyyy-MM-dd.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private TimePickerView timePickerView;
    /**
     * Mode number from the intent, 110 when absent. 130 always starts a fresh form and asks for
     * confirmation before saving. 120 makes the form read-only, and getInfoSucess also sets 120
     * when the record says it can no longer be edited.
     */
    private int mMode;
    /**
     * Discharge record id: it is the key for the fetch and is sent back as dischargeRecordsId on
     * save.
     */
    private String id;
    /**
     * Index of the chosen date in canSelectDateList, used to pick the matching entry of
     * saveHintMessageList; it stays 0 (today) until the user chooses another date.
     */
    private int followUpDateSelectPosition;
    /**
     * Follow-up date sent on save; it is set to today, to a chosen list entry or to the stored
     * follow time.
     */
    private String followUpDateStr;
    /**
     * Today followed by the three previous days, in that order, as yyyy-MM-dd strings.
     */
    private List<String> canSelectDateList = new ArrayList<>();
    /**
     * Confirmation texts parallel to canSelectDateList, so both lists must keep the same length
     * and order.
     */
    private List<String> saveHintMessageList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_follow_up_form;
    }

    @Override
    protected void initView() {
        // Hides the base activity's title bar and uses this layout's own toolbar views instead.
        setTitleGone();
        tvTitle.setText("随访信息");
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.black));

        // The mode and id read here drive every later step: initData fetches with id, and
        // getInfoSucess and the save button branch on mMode.
        mMode = getIntent().getIntExtra("mode", 110);
        id = getIntent().getStringExtra("id");
        setEdt();
    }

    @Override
    protected void initData() {
        // On failure the callback does nothing, so infoBean stays null and the save button returns
        // early.
        HttpRequest_SurveyForm.getFollowUpFormInfo(id, (success, resultCode, data) -> {
            if (success) {
                // Parses the response JSON straight into the bean with fastjson before filling the
                // views.
                getInfoSucess(JSONObject.parseObject(data, FollowUpForm_Bean.class));
            }
        });
    }

    /**
     * Sends the serialized answers with two ids: the patient's user id from the fetched record and
     * the logged-in user's id. The activity closes only on success; on failure it stays open with
     * the answers intact.
     */
    public void saveFollowUpFormInfo(String data) {
        HttpRequest_SurveyForm.saveFollowUpFormInfo(infoBean.getUserId(), getUserInfoBean().getUserId(), data, (success, resultCode, data1) -> {
            if (success) {
                finish();
            }
        });
    }

    /**
     * Registers the watcher that keeps the typed hospital name and the list-picked name from both
     * holding values.
     */
    private void setEdt() {
        edtHosName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the picked name, so the setText("") calls made when a
                // hospital is picked or a record is restored leave tvHosName alone.
                if (s != null && s.length() != 0) {
                    tvHosName.setText("");
                }
            }
        });
    }

    /**
     * Builds the selectable dates for a new follow-up. It starts from today and steps back one day
     * three times. Calendar.add rolls over month and year boundaries, so on the first of a month
     * the next entry is the last day of the previous month. The lists are appended to, not
     * cleared, so each call adds four more entries.
     */
    private void getFollowUpDateList() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 before padding.
        followUpDateStr = calendar.get(Calendar.YEAR)
                + "-" + decimalFormat.format((calendar.get(Calendar.MONTH) + 1))
                + "-" + decimalFormat.format(calendar.get(Calendar.DATE));

        tvFollowUpDate.setText("随访时间：" + followUpDateStr);

        // Index 0 is always today, which matches the default followUpDateSelectPosition of 0.
        canSelectDateList.add(followUpDateStr);
        for (int i = 0; i < 3; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            canSelectDateList.add(calendar.get(Calendar.YEAR)
                    + "-" + decimalFormat.format((calendar.get(Calendar.MONTH) + 1))
                    + "-" + decimalFormat.format(calendar.get(Calendar.DATE)));
        }

        // The hint for index 0 (today) says the record can no longer be changed after three days,
        // and index 3, the oldest date, says tomorrow. The remaining edit window therefore shrinks
        // by one day for each day the chosen date lies in the past.
        saveHintMessageList.add("当前随访信息三天后将不能进行修改");
        saveHintMessageList.add("当前随访信息两天后将不能进行修改");
        saveHintMessageList.add("当前随访信息一天后将不能进行修改");
        saveHintMessageList.add("当前随访信息明天将不能进行修改");
    }

    @OnClick({R.id.iv_upload, R.id.toolbar_back, R.id.toolbar_img, R.id.tv_followUpDate, R.id.toolbar_right_tv, R.id.tv_hosName})
    public void onViewClicked(View view) {
        // One intent object is reused by the branches that start another activity; the other
        // branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_upload:
                // Without a loaded record there is no video address to pass, so the tap is
                // ignored.
                if (!ObjectUtils.isEmpty(infoBean)) {
                    intent.setClass(this, Video_Activity.class);
                    intent.putExtra("introMedia", infoBean.getUpVideo());
                    intent.putExtra("title", "视频教程");
                    startActivity(intent);
                }
                break;
            case R.id.toolbar_back:
            case R.id.toolbar_img:
                finish();
                break;
            case R.id.tv_hosName:
                // Only opens the list; the chosen hospital comes back as an EventBus event handled
                // in onEventMainThread.
                intent.setClass(this, HospitalList_Activity.class);
                startActivity(intent);
                break;
            case R.id.tv_followUpDate:
                // The chosen position updates the date text and the hint index together, so the
                // later confirmation text matches the date shown.
                DialogUtil.showListDialog(this, canSelectDateList, (view1, position) -> {
                    followUpDateSelectPosition = position;
                    followUpDateStr = canSelectDateList.get(followUpDateSelectPosition);
                    tvFollowUpDate.setText("随访时间：" + followUpDateStr);
                    return true;
                }, null);
                break;
            case R.id.toolbar_right_tv:
                // Saving before the record has loaded would dereference infoBean in getSubData, so
                // the tap is ignored.
                if (ObjectUtils.isEmpty(infoBean)) return;

                // An empty result means validation stopped at some question and a toast has
                // already said which one, so nothing is sent.
                String s = getSubData();
                if (!StringUtils.isEmpty(s)) {
                    // In mode 130 the user first sees how long the record stays editable, based on
                    // the chosen date, and the upload runs only from the dialog's confirm action.
                    if (mMode == 130) {
                        //需要提示
                        DialogUtil.showCommonDialog(this, saveHintMessageList.get(followUpDateSelectPosition), null, view1 -> {
                            saveFollowUpFormInfo(s);
                        });
                    } else {
                        //直接保存
                        saveFollowUpFormInfo(s);
                    }
                }
                break;
            default:
                break;
        }
    }

    //最多只能存在一个，不需要考虑重复性
    @OnCheckedChanged({R.id.ckb_now_home, R.id.ckb_now_hos,
            R.id.ckb_message_received,
            R.id.ckb_message_noHave, R.id.ckb_message_dontKnow,
            R.id.ckb_goReview_have,
            R.id.ckb_goReview_noHave, R.id.ckb_goReview_plan,
            R.id.ckb_resultUpload_yes,
            R.id.ckb_resultUpload_no,
            R.id.ckb_upload_can,
            R.id.ckb_upload_cannot,
            R.id.ckb_diet_reduce,
            R.id.ckb_diet_noKnow, R.id.ckb_diet_notObvious,
            R.id.ckb_intake_oral,
            R.id.ckb_intake_tube,
            R.id.ckb_prescription_have,
            R.id.ckb_prescription_noHave,
            R.id.ckb_weight_down,
            R.id.ckb_weight_up,
            R.id.ckb_weight_noHave,
            R.id.ckb_gut_noHave,
            R.id.ckb_gut_noKnow,
            R.id.ckb_gut_have,
            R.id.ckb_defecation_normal,
            R.id.ckb_defecation_constipation,
            R.id.ckb_defecation_diarrhea,
            R.id.ckb_emotion_nohave, R.id.ckb_emotion_dontKnow, R.id.ckb_emotion_have})
    public void onYZCompoundButtonClicked(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked clears its siblings. Unchecking the siblings fires this same
        // listener with isChecked false, and the early return stops any cascade. It also means a
        // user may uncheck every box of a group, which getSubData then reports as unanswered.
        if (!isChecked)
            return;

        // Each case unchecks the other boxes of the same question; questions with two answers
        // clear one sibling and those with three clear two. Programmatic setChecked(true) in
        // getInfoSucess also passes through here.
        switch (buttonView.getId()) {
            case R.id.ckb_now_home:
                ckbNowHos.setChecked(false);
                break;
            case R.id.ckb_now_hos:
                ckbNowHome.setChecked(false);
                break;
            case R.id.ckb_message_received:
                ckbMessageNoHave.setChecked(false);
                ckbMessageDontKnow.setChecked(false);
                break;
            case R.id.ckb_message_noHave:
                ckbMessageReceived.setChecked(false);
                ckbMessageDontKnow.setChecked(false);
                break;
            case R.id.ckb_message_dontKnow:
                ckbMessageReceived.setChecked(false);
                ckbMessageNoHave.setChecked(false);
                break;
            case R.id.ckb_goReview_have:
                ckbGoReviewNoHave.setChecked(false);
                ckbGoReviewPlan.setChecked(false);
                break;
            case R.id.ckb_goReview_noHave:
                ckbGoReviewHave.setChecked(false);
                ckbGoReviewPlan.setChecked(false);
                break;
            case R.id.ckb_goReview_plan:
                ckbGoReviewHave.setChecked(false);
                ckbGoReviewNoHave.setChecked(false);
                break;
            case R.id.ckb_resultUpload_yes:
                ckbResultUploadNo.setChecked(false);
                break;
            case R.id.ckb_resultUpload_no:
                ckbResultUploadYes.setChecked(false);
                break;
            case R.id.ckb_upload_can:
                ckbUploadCannot.setChecked(false);
                break;
            case R.id.ckb_upload_cannot:
                ckbUploadCan.setChecked(false);
                break;
            case R.id.ckb_diet_reduce:
                ckbDietNotObvious.setChecked(false);
                ckbDietNoKnow.setChecked(false);
                break;
            case R.id.ckb_diet_notObvious:
                ckbDietReduce.setChecked(false);
                ckbDietNoKnow.setChecked(false);
                break;
            case R.id.ckb_diet_noKnow:
                ckbDietReduce.setChecked(false);
                ckbDietNotObvious.setChecked(false);
                break;
            case R.id.ckb_intake_oral:
                ckbIntakeTube.setChecked(false);
                break;
            case R.id.ckb_intake_tube:
                ckbIntakeOral.setChecked(false);
                break;
            case R.id.ckb_prescription_have:
                ckbPrescriptionNoHave.setChecked(false);
                break;
            case R.id.ckb_prescription_noHave:
                ckbPrescriptionHave.setChecked(false);
                break;
            case R.id.ckb_weight_down:
                ckbWeightUp.setChecked(false);
                ckbWeightNoHave.setChecked(false);
                break;
            case R.id.ckb_weight_up:
                ckbWeightDown.setChecked(false);
                ckbWeightNoHave.setChecked(false);
                break;
            case R.id.ckb_weight_noHave:
                ckbWeightDown.setChecked(false);
                ckbWeightUp.setChecked(false);
                break;
            case R.id.ckb_gut_noHave:
                ckbGutNoKnow.setChecked(false);
                ckbGutHave.setChecked(false);
                break;
            case R.id.ckb_gut_noKnow:
                ckbGutNoHave.setChecked(false);
                ckbGutHave.setChecked(false);
                break;
            case R.id.ckb_gut_have:
                ckbGutNoHave.setChecked(false);
                ckbGutNoKnow.setChecked(false);
                break;
            case R.id.ckb_defecation_normal:
                ckbDefecationConstipation.setChecked(false);
                ckbDefecationDiarrhea.setChecked(false);
                break;
            case R.id.ckb_defecation_constipation:
                ckbDefecationNormal.setChecked(false);
                ckbDefecationDiarrhea.setChecked(false);
                break;
            case R.id.ckb_defecation_diarrhea:
                ckbDefecationNormal.setChecked(false);
                ckbDefecationConstipation.setChecked(false);
                break;
            case R.id.ckb_emotion_nohave:
                ckbEmotionDontKnow.setChecked(false);
                ckbEmotionHave.setChecked(false);
                break;
            case R.id.ckb_emotion_dontKnow:
                ckbEmotionNohave.setChecked(false);
                ckbEmotionHave.setChecked(false);
                break;
            case R.id.ckb_emotion_have:
                ckbEmotionNohave.setChecked(false);
                ckbEmotionDontKnow.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * Locks the form for viewing, but only when mMode is 120, so callers must set the mode before
     * calling. It hides save, removes the date and hospital click handlers, makes every answer box
     * ignore taps and makes every detail field uneditable.
     */
    private void setSeeModeView() {
        if (mMode == 120) {
            tvTitleRight.setVisibility(View.GONE);
            tvFollowUpDate.setOnClickListener(null);
            setCkbNoEnable(ckbNowHome);
            setCkbNoEnable(ckbNowHos);
            setCkbNoEnable(ckbMessageReceived);
            setCkbNoEnable(ckbMessageNoHave);
            setCkbNoEnable(ckbMessageDontKnow);
            setCkbNoEnable(ckbGoReviewHave);
            setCkbNoEnable(ckbGoReviewNoHave);
            setCkbNoEnable(ckbGoReviewPlan);
            EditTextUtil.setIsEdit(edtGoReviewPlan, false);
            tvHosName.setOnClickListener(null);
            EditTextUtil.setIsEdit(edtHosName, false);
            setCkbNoEnable(ckbUploadCan);
            setCkbNoEnable(ckbUploadCannot);
            setCkbNoEnable(ckbResultUploadYes);
            setCkbNoEnable(ckbResultUploadNo);
            EditTextUtil.setIsEdit(edtResultUploadNo, false);
            setCkbNoEnable(ckbDietReduce);
            setCkbNoEnable(ckbDietNotObvious);
            setCkbNoEnable(ckbDietNoKnow);
            setCkbNoEnable(ckbIntakeOral);
            setCkbNoEnable(ckbIntakeTube);
            setCkbNoEnable(ckbPrescriptionHave);
            setCkbNoEnable(ckbPrescriptionNoHave);
            setCkbNoEnable(ckbWeightDown);
            EditTextUtil.setIsEdit(edtWeightDown, false);
            setCkbNoEnable(ckbWeightUp);
            EditTextUtil.setIsEdit(edtWeightUp, false);
            setCkbNoEnable(ckbWeightNoHave);
            setCkbNoEnable(ckbGutNoHave);
            setCkbNoEnable(ckbGutNoKnow);
            setCkbNoEnable(ckbGutHave);
            EditTextUtil.setIsEdit(etGutInfo, false);
            setCkbNoEnable(ckbDefecationNormal);
            setCkbNoEnable(ckbDefecationConstipation);
            EditTextUtil.setIsEdit(edtDefecationConstipation, false);
            setCkbNoEnable(ckbDefecationDiarrhea);
            EditTextUtil.setIsEdit(edtDefecationDiarrhea, false);
            setCkbNoEnable(ckbEmotionNohave);
            setCkbNoEnable(ckbEmotionDontKnow);
            setCkbNoEnable(ckbEmotionHave);
            EditTextUtil.setIsEdit(edtEmotionHave, false);
            EditTextUtil.setIsEdit(edtOther, false);
        }
    }

    /**
     * Stops taps and focus but does not call setEnabled(false), so the box keeps its enabled
     * drawing state and can still be changed from code.
     */
    private void setCkbNoEnable(CheckBox mCkb) {
        mCkb.setClickable(false);
        mCkb.setFocusable(false);
        mCkb.setFocusableInTouchMode(false);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the event with code 10000023 is handled; its data is cast to Hospital_Entity, so
        // any other payload under that code would fail the cast.
        switch (messageEvent.getCode()) {
            case 10000023:
                Hospital_Entity hospital_entity = (Hospital_Entity) messageEvent.getData();
                tvHosName.setText(hospital_entity.getHospital());
                // Clearing the typed name makes the list choice the one getSubData sends; because
                // the text becomes empty, the watcher does not clear the name just set.
                edtHosName.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Sets up a date dialog that accepts only today or earlier. A date is turned into the same
     * padded yyyy-MM-dd form as the list, so month index 0 with day 5 of a given year becomes
     * year-01-05. A future date only shows a toast and leaves the current date unchanged.
     */
    private void initTimePicker() {
        timePickerView = DialogUtil.showDateDialog(this, (date, v) -> {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);

            //判断选择的日期是否是今天之前
            if (!TimeUtils.isAfterNow(year, month, day_of_month)) {
                followUpDateStr = year + "-" + decimalFormat.format((month + 1)) + "-" + decimalFormat.format(day_of_month);
                tvFollowUpDate.setText("随访时间：" + followUpDateStr);
            } else {
                showMessage("不可选择今天之后的日期");
            }
        });
    }

    /**
     * Rebuilt from scratch on every save attempt, so answers from an earlier failed attempt never
     * carry over.
     */
    FollowUpForm_Bean subBean;

    /**
     * Validates the questions in on-screen order and returns "" at the first unanswered question
     * or missing detail text, after a toast naming it. The record id comes from infoBean, the
     * discharge id from the intent and the date from followUpDateStr. Only a fully valid form
     * yields the bean's JSON.
     */
    private String getSubData() {
        subBean = new FollowUpForm_Bean();
        subBean.setId(infoBean.getId());
        subBean.setDischargeRecordsId(id);
        subBean.setFollowTime(followUpDateStr);

        // 现在出院情况
        if (ckbNowHome.isChecked()) {
            // Current situation: code 0 for the first box (home), 1 for the second (hospital).
            subBean.setRecovery("0");
        } else if (ckbNowHos.isChecked()) {
            subBean.setRecovery("1");
        } else {
            showMessage("请选择问题1、");
            return "";
        }

        // 短信提醒 0 已收到 ；1 未收到 ； 2 不清楚
        if (ckbMessageReceived.isChecked()) {
            subBean.setNotice("0");
        } else if (ckbMessageNoHave.isChecked()) {
            subBean.setNotice("1");
        } else if (ckbMessageDontKnow.isChecked()) {
            subBean.setNotice("2");
        } else {
            showMessage("请选择问题2、");
            return "";
        }

        // 复查情况 0 已完成 ；1 未完成 ； 2 有复查默认天数）
        if (ckbGoReviewHave.isChecked()) {
            subBean.setReview("0");
        } else if (ckbGoReviewNoHave.isChecked()) {
            subBean.setReview("1");
        } else if (ckbGoReviewPlan.isChecked()) {
            //需要输入
            String s = edtGoReviewPlan.getText().toString();
            if (StringUtils.isEmpty(s)) {
                showMessage("请输入复查计划天数");
                return "";
            }
            subBean.setDays(s);
            subBean.setReview("2");
        } else {
            showMessage("请选择问题3、");
            return "";
        }

        // 随访医院
        String s = tvHosName.getText().toString();
        String s1 = edtHosName.getText().toString();
        if (StringUtils.isEmpty(s) && StringUtils.isEmpty(s1)) {
            showMessage("请选择或输入问题4、");
            return "";
        }

        // When both hold text, the list choice wins.
        if (!StringUtils.isEmpty(s)) {
            subBean.setHospital(s);
        } else if (!StringUtils.isEmpty(s1)) {
            subBean.setHospital(s1);
        }

        // 是否可以拍照上传 0可以 ；1不可以
        if (ckbUploadCan.isChecked()) {
            subBean.setPhotograph("0");
        } else if (ckbUploadCannot.isChecked()) {
            subBean.setPhotograph("1");
        } else {
            showMessage("请选择问题5、");
            return "";
        }

        // 是否已上传MK结果 0 已上传 ；1 未上传
        if (ckbResultUploadYes.isChecked()) {
            subBean.setUpMk("0");
        } else if (ckbResultUploadNo.isChecked()) {
            //需要输入
            String s2 = edtResultUploadNo.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入未上传原因");
                return "";
            }
            subBean.setUpMk("1");
            subBean.setReason(s2);
        } else {
            showMessage("请选择问题6、");
            return "";
        }

        // 饮食 0 宜减少 1 不明显 2 不清楚
        if (ckbDietReduce.isChecked()) {
            subBean.setDiet("0");
        } else if (ckbDietNotObvious.isChecked()) {
            subBean.setDiet("1");
        } else if (ckbDietNoKnow.isChecked()) {
            subBean.setDiet("2");
        } else {
            showMessage("请选择问题7、");
            return "";
        }

        // 进食方式 0 口服 ；1 管饲
        if (ckbIntakeOral.isChecked()) {
            subBean.setIntakeMode("0");
        } else if (ckbIntakeTube.isChecked()) {
            subBean.setIntakeMode("1");
        } else {
            showMessage("请选择问题8、");
            return "";
        }

        // 营养液处方 0 有 ；1 无
        if (ckbPrescriptionHave.isChecked()) {
            subBean.setNutrient("0");
        } else if (ckbPrescriptionNoHave.isChecked()) {
            subBean.setNutrient("1");
        } else {
            showMessage("请选择问题9、");
            return "";
        }

        // 术后体重改变 0 下降 ；1 上升 ;2 无变化
        if (ckbWeightDown.isChecked()) {
            //需要输入
            String s2 = edtWeightDown.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入体重下降值");
                return "";
            }
            subBean.setWeight("0");
            subBean.setWeightDrop(s2);
        } else if (ckbWeightUp.isChecked()) {
            //需要输入
            String s2 = edtWeightUp.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入体重上升值");
                return "";
            }
            subBean.setWeight("1");
            subBean.setWeightRise(s2);
        } else if (ckbWeightNoHave.isChecked()) {
            subBean.setWeight("2");
        } else {
            showMessage("请选择问题10、");
            return "";
        }

        // 胃肠道是否不适 0 没有 ；1 不清楚 ；2 有
        if (ckbGutNoHave.isChecked()) {
            subBean.setTract("0");
        } else if (ckbGutNoKnow.isChecked()) {
            subBean.setTract("1");
        } else if (ckbGutHave.isChecked()) {
            //需要输入
            String s2 = etGutInfo.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入肠道不适症状");
                return "";
            }
            subBean.setTract("2");
            subBean.setGutDiscomfort(s2);
        } else {
            showMessage("请选择问题11、");
            return "";
        }

        // 大小便情况 0 正常 ；1 便秘 ；2 腹泻
        if (ckbDefecationNormal.isChecked()) {
            subBean.setDefecation("0");
        } else if (ckbDefecationConstipation.isChecked()) {
            //需要输入
            String s2 = edtDefecationConstipation.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入便秘频次");
                return "";
            }
            subBean.setDefecation("1");
            subBean.setConstipation(s2);
        } else if (ckbDefecationDiarrhea.isChecked()) {
            //需要输入
            String s2 = edtDefecationDiarrhea.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入腹泻频次");
                return "";
            }
            subBean.setDefecation("2");
            subBean.setDiarrhea(s2);
        } else {
            showMessage("请选择问题12、");
            return "";
        }

        // 情绪 0 没有 ；1 不清楚 ；2 有
        if (ckbEmotionNohave.isChecked()) {
            subBean.setEmotion("0");
        } else if (ckbEmotionDontKnow.isChecked()) {
            subBean.setEmotion("1");
        } else if (ckbEmotionHave.isChecked()) {
            //需要输入
            String s2 = edtEmotionHave.getText().toString();
            if (StringUtils.isEmpty(s2)) {
                showMessage("请输入情绪问题");
                return "";
            }
            subBean.setEmotion("2");
            subBean.setEmotionContent(s2);
        } else {
            showMessage("请选择问题13、");
            return "";
        }

        // The last, free-text field is optional and never blocks saving.
        String s2 = edtOther.getText().toString();
        if (StringUtils.isEmpty(s2)) {
            subBean.setOtherContent("");
        } else {
            subBean.setOtherContent(s2);
        }

        // Serializes the bean with fastjson; fields never set, such as the detail texts of
        // unchosen options, stay null and by fastjson's default are left out of the JSON.
        return JSONObject.toJSONString(subBean);
    }

    /**
     * Called after a successful fetch. It stores the record, shows the form and fills the header.
     * A new form (mode 130 or no stored follow time) gets the date list and a visible save button.
     * Otherwise it restores the saved answers, first switching to read-only when the record's edit
     * flag is 1.
     */
    public void getInfoSucess(FollowUpForm_Bean bean) {
        infoBean = bean;

        ll_empty.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);

        tvNum.setText("（第" + bean.getFollowNum() + "次）");
        tvName.setText("姓名：" + bean.getPatientName());
        tvSex.setText("性别：" + bean.getSex());
        tvAge.setText("年龄：" + bean.getAge() + "岁");
        tvTel.setText("联系方式：" + bean.getPhone());
        tvDoctor.setText("主管医生：" + bean.getDoctorName());
        tvInHosDate.setText("入院时间：" + bean.getAdmissionDate());
        // The diagnosis list is shown as one comma-joined line; see getIcdDiagnosisStr.
        tvDiagnose.setText("出院诊断：" + getIcdDiagnosisStr(bean.getIcdDiagnosis()));
        tvOutHosDate.setText("出院时间：" + bean.getDischargedDate());

        // In mode 130 this branch runs even when the record already has answers, so those answers
        // are not restored and the form starts blank.
        if (mMode == 130 || StringUtils.isEmpty(bean.getFollowTime())) {
            //新增 ,编辑状态
            getFollowUpDateList();
            tvTitleRight.setVisibility(View.VISIBLE);

        } else {
            //编辑
            //edit 为 1 时转为查看模式
            if(bean.getEdit()==1){
                // setSeeModeView acts only when mMode is 120, so the mode must be set first.
                mMode=120;
                setSeeModeView();
                tvTitleRight.setVisibility(View.GONE);
            }else{
                tvTitleRight.setVisibility(View.VISIBLE);
                // An existing, still editable record keeps its stored date: the date picker is
                // removed, but saving stays available.
                tvFollowUpDate.setOnClickListener(null);
            }
            // Keeps the stored date so that a re-save sends the same follow time.
            followUpDateStr = bean.getFollowTime();
            tvFollowUpDate.setText("随访时间：" + bean.getFollowTime());

            // Each restore block does nothing when the stored code is empty or not one it knows,
            // leaving every box of that question unchecked. setChecked works here even in
            // read-only mode, since setCkbNoEnable only blocks taps.
            if (!StringUtils.isEmpty(bean.getRecovery())) {
                if (bean.getRecovery().equals("0")) {
                    ckbNowHome.setChecked(true);
                    ckbNowHos.setChecked(false);
                } else if (bean.getRecovery().equals("1")) {
                    ckbNowHome.setChecked(false);
                    ckbNowHos.setChecked(true);
                }
            }

            if (!StringUtils.isEmpty(bean.getNotice())) {
                if (bean.getNotice().equals("0")) {
                    ckbMessageReceived.setChecked(true);
                    ckbMessageNoHave.setChecked(false);
                    ckbMessageDontKnow.setChecked(false);
                } else if (bean.getNotice().equals("1")) {
                    ckbMessageReceived.setChecked(false);
                    ckbMessageNoHave.setChecked(true);
                    ckbMessageDontKnow.setChecked(false);
                } else if (bean.getNotice().equals("2")) {
                    ckbMessageReceived.setChecked(false);
                    ckbMessageNoHave.setChecked(false);
                    ckbMessageDontKnow.setChecked(true);
                }
            }

            if (!StringUtils.isEmpty(bean.getReview())) {
                if (bean.getReview().equals("0")) {
                    ckbGoReviewHave.setChecked(true);
                    ckbGoReviewNoHave.setChecked(false);
                    ckbGoReviewPlan.setChecked(false);
                    edtGoReviewPlan.setText("");
                } else if (bean.getReview().equals("1")) {
                    ckbGoReviewHave.setChecked(false);
                    ckbGoReviewNoHave.setChecked(true);
                    ckbGoReviewPlan.setChecked(false);
                    edtGoReviewPlan.setText("");
                } else if (bean.getReview().equals("2")) {
                    ckbGoReviewHave.setChecked(false);
                    ckbGoReviewNoHave.setChecked(false);
                    ckbGoReviewPlan.setChecked(true);
                    edtGoReviewPlan.setText(StringUtils.isEmpty(bean.getDays()) ? "" : bean.getDays());
                }
            }

            // A stored hospital always goes into the list-name view, whether it was first picked
            // or typed, and the typed field is cleared.
            if (!StringUtils.isEmpty(bean.getHospital())) {
                tvHosName.setText(bean.getHospital());
                edtHosName.setText("");
            }

            if (!StringUtils.isEmpty(bean.getPhotograph())) {
                if (bean.getPhotograph().equals("0")) {
                    ckbUploadCan.setChecked(true);
                    ckbUploadCannot.setChecked(false);
                } else if (bean.getPhotograph().equals("1")) {
                    ckbUploadCan.setChecked(false);
                    ckbUploadCannot.setChecked(true);
                }
            }

            // For upload code 1 the stored reason is put back into its field; for code 0 the field
            // is cleared.
            if (!StringUtils.isEmpty(bean.getUpMk())) {
                if (bean.getUpMk().equals("0")) {
                    ckbResultUploadYes.setChecked(true);
                    ckbResultUploadNo.setChecked(false);
                    edtResultUploadNo.setText("");
                } else if (bean.getUpMk().equals("1")) {
                    ckbResultUploadYes.setChecked(false);
                    ckbResultUploadNo.setChecked(true);
                    edtResultUploadNo.setText(StringUtils.isEmpty(bean.getReason()) ? "" : bean.getReason());
                }
            }

            if (!StringUtils.isEmpty(bean.getDiet())) {
                if (bean.getDiet().equals("0")) {
                    ckbDietReduce.setChecked(true);
                    ckbDietNotObvious.setChecked(false);
                    ckbDietNoKnow.setChecked(false);
                } else if (bean.getDiet().equals("1")) {
                    ckbDietReduce.setChecked(false);
                    ckbDietNotObvious.setChecked(true);
                    ckbDietNoKnow.setChecked(false);
                } else if (bean.getDiet().equals("2")) {
                    ckbDietReduce.setChecked(false);
                    ckbDietNotObvious.setChecked(false);
                    ckbDietNoKnow.setChecked(true);
                }
            }

            if (!StringUtils.isEmpty(bean.getIntakeMode())) {
                if (bean.getIntakeMode().equals("0")) {
                    ckbIntakeOral.setChecked(true);
                    ckbIntakeTube.setChecked(false);
                } else if (bean.getIntakeMode().equals("1")) {
                    ckbIntakeOral.setChecked(false);
                    ckbIntakeTube.setChecked(true);
                }
            }

            if (!StringUtils.isEmpty(bean.getNutrient())) {
                if (bean.getNutrient().equals("0")) {
                    ckbPrescriptionHave.setChecked(true);
                    ckbPrescriptionNoHave.setChecked(false);
                } else if (bean.getNutrient().equals("1")) {
                    ckbPrescriptionHave.setChecked(false);
                    ckbPrescriptionNoHave.setChecked(true);
                }
            }

            // The weight restore fills only the value field matching the code and clears the
            // other, so a re-save cannot send a stale value.
            if (!StringUtils.isEmpty(bean.getWeight())) {
                if (bean.getWeight().equals("0")) {
                    ckbWeightDown.setChecked(true);
                    ckbWeightUp.setChecked(false);
                    ckbWeightNoHave.setChecked(false);
                    edtWeightDown.setText(StringUtils.isEmpty(bean.getWeightDrop()) ? "" : bean.getWeightDrop());
                    edtWeightUp.setText("");
                } else if (bean.getWeight().equals("1")) {
                    ckbWeightDown.setChecked(false);
                    ckbWeightUp.setChecked(true);
                    ckbWeightNoHave.setChecked(false);
                    edtWeightDown.setText("");
                    edtWeightUp.setText(StringUtils.isEmpty(bean.getWeightRise()) ? "" : bean.getWeightRise());
                } else if (bean.getWeight().equals("2")) {
                    ckbWeightDown.setChecked(false);
                    ckbWeightUp.setChecked(false);
                    ckbWeightNoHave.setChecked(true);
                    edtWeightDown.setText("");
                    edtWeightUp.setText("");
                }
            }

            if (!StringUtils.isEmpty(bean.getTract())) {
                if (bean.getTract().equals("0")) {
                    ckbGutNoHave.setChecked(true);
                    ckbGutNoKnow.setChecked(false);
                    ckbGutHave.setChecked(false);
                } else if (bean.getTract().equals("1")) {
                    ckbGutNoHave.setChecked(false);
                    ckbGutNoKnow.setChecked(true);
                    ckbGutHave.setChecked(false);
                } else if (bean.getTract().equals("2")) {
                    ckbGutNoHave.setChecked(false);
                    ckbGutNoKnow.setChecked(false);
                    ckbGutHave.setChecked(true);
                    etGutInfo.setText(StringUtils.isEmpty(bean.getGutDiscomfort()) ? "" : bean.getGutDiscomfort());
                }
            }

            // The defecation restore likewise fills only the frequency field for the stored code.
            if (!StringUtils.isEmpty(bean.getDefecation())) {
                if (bean.getDefecation().equals("0")) {
                    ckbDefecationNormal.setChecked(true);
                    ckbDefecationConstipation.setChecked(false);
                    ckbDefecationDiarrhea.setChecked(false);
                    edtDefecationConstipation.setText("");
                    edtDefecationDiarrhea.setText("");
                } else if (bean.getDefecation().equals("1")) {
                    ckbDefecationNormal.setChecked(false);
                    ckbDefecationConstipation.setChecked(true);
                    ckbDefecationDiarrhea.setChecked(false);
                    edtDefecationConstipation.setText(StringUtils.isEmpty(bean.getConstipation()) ? "" : bean.getConstipation());
                    edtDefecationDiarrhea.setText("");
                } else if (bean.getDefecation().equals("2")) {
                    ckbDefecationNormal.setChecked(false);
                    ckbDefecationConstipation.setChecked(false);
                    ckbDefecationDiarrhea.setChecked(true);
                    edtDefecationConstipation.setText("");
                    edtDefecationDiarrhea.setText(StringUtils.isEmpty(bean.getDiarrhea()) ? "" : bean.getDiarrhea());
                }
            }

            if (!StringUtils.isEmpty(bean.getEmotion())) {
                if (bean.getEmotion().equals("0")) {
                    ckbEmotionNohave.setChecked(true);
                    ckbEmotionDontKnow.setChecked(false);
                    ckbEmotionHave.setChecked(false);
                    edtEmotionHave.setText("");
                } else if (bean.getEmotion().equals("1")) {
                    ckbEmotionNohave.setChecked(false);
                    ckbEmotionDontKnow.setChecked(true);
                    ckbEmotionHave.setChecked(false);
                    edtEmotionHave.setText("");
                } else if (bean.getEmotion().equals("2")) {
                    ckbEmotionNohave.setChecked(false);
                    ckbEmotionDontKnow.setChecked(false);
                    ckbEmotionHave.setChecked(true);
                    edtEmotionHave.setText(StringUtils.isEmpty(bean.getEmotionContent()) ? "" : bean.getEmotionContent());
                }
            }
            // A null or empty stored note becomes an empty field.
            edtOther.setText(StringUtils.isEmpty(bean.getOtherContent()) ? "" : bean.getOtherContent());
        }
    }

    /**
     * Joins the diagnosis names with commas and drops the trailing comma left by the loop; names
     * "A" and "B" become "A,B,", then "A,B". A null or empty list yields "".
     */
    private String getIcdDiagnosisStr(List<ICDDiagnosis_Bean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (ObjectUtils.isEmpty(list)) {
            return "";
        }
        for (ICDDiagnosis_Bean entity : list) {
            stringBuilder.append(entity.getName() + ",");
        }

        // Removes the final comma appended after the last name.
        if (stringBuilder.length() != 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    /**
     * Every validation and date error shown on this screen goes through this short toast.
     */
    private void showMessage(String message) {
        ToastUtils.showShort(message);
    }

}
