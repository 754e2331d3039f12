/*
 * Shows one saved superior-physician ward-round record as a read-only form. The
 * `ActCal_Bean.ActRecord_Bean` from the launching intent gives the record date and recorder. Its
 * JSON record string is parsed into a `NoteDoctor_Bean`, whose string values fill the text views
 * and edit fields one for one. `initView` locks every input with `setNoEdit` and then fills them
 * with `setInfoData`.
 */
package com.mk.patient.ui.UserCenter;

import android.support.v7.widget.AppCompatEditText;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.ActCal_Bean;
import com.mk.patient.Model.NoteDoctor_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

/**
 * Registered with the router under this native URI so the screen can be opened by route.
 */
@Route("native://patient.MK.com/ACT_PROGRESSNOTE_DOCTOR")
public class ProgressNoteDoctorActivity extends BaseActivity {

    /**
     * 基本信息部分
     */
    //记录日期
    @BindView(R.id.stv_recordData)
    SuperTextView stvRecordData;
    //记录人
    @BindView(R.id.stv_recordUser)
    SuperTextView stvRecordUser;
    //上级医生
    @BindView(R.id.edt_doctor)
    AppCompatEditText edtDoctor;
    //指示标题
    @BindView(R.id.tv_instruct)
    TextView tvInstruct;
    //性别
    @BindView(R.id.tv_gender)
    TextView tvGender;
    //年龄
    @BindView(R.id.tv_age)
    TextView tvAge;
    //入科诊断
    @BindView(R.id.edt_admission)
    EditText edtAdmission;
    //诊断
    @BindView(R.id.edt_diagnosis)
    EditText edtDiagnosis;
    //治疗措施
    @BindView(R.id.edt_treat)
    EditText edtTreat;

    /**
     * 查房时的病情以及检查
     */
    //症状
    @BindView(R.id.edt_symptom)
    EditText edtSymptom;
    //体征
    @BindView(R.id.edt_physical)
    EditText edtPhysical;
    //生化
    @BindView(R.id.edt_biochemical)
    EditText edtBiochemical;

    /**
     * 对病情的分析
     */
    //健康诊断
    @BindView(R.id.edt_healthDiagnosis)
    EditText edtHealthDiagnosis;
    //告知计划
    @BindView(R.id.tv_informPlan)
    TextView tvInformPlan;
    //方案
    @BindView(R.id.edt_program)
    EditText edtProgram;
    //效果评价
    @BindView(R.id.edt_effect)
    EditText edtEffect;
    //理解程度
    @BindView(R.id.edt_understand)
    AppCompatEditText edtUnderstand;
    //态度
    @BindView(R.id.edt_attitude)
    AppCompatEditText edtAttitude;
    //任务执行
    @BindView(R.id.edt_taskExecute)
    AppCompatEditText edtTaskExecute;
    //知识
    @BindView(R.id.edt_knowledge)
    AppCompatEditText edtKnowledge;
    //分析
    @BindView(R.id.edt_analyze)
    AppCompatEditText edtAnalyze;
    //诊断变化
    @BindView(R.id.edt_diagnosisVariety)
    AppCompatEditText edtDiagnosisVariety;
    //方案调整
    @BindView(R.id.edt_adjustPlan)
    AppCompatEditText edtAdjustPlan;


    /**
     * The record taken from the intent extra "progressNoteBean"; `setInfoData` reads from it
     * without a null check, so the extra is required.
     */
    private ActCal_Bean.ActRecord_Bean progressNoteBean;
    private int mMode = 120;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_progress_note_doctor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("上级医师查房记录");
        progressNoteBean = (ActCal_Bean.ActRecord_Bean) getIntent().getSerializableExtra("progressNoteBean");

        setNoEdit();
        setInfoData();
    }

    /**
     * `SuperTextView` and `TextView` fields are disabled with `setEnabled(false)`; every
     * `EditText` goes through `EditTextUtil.setIsEdit` with false. The title view `tvInstruct` is
     * not touched here, because it only shows text.
     */
    private void setNoEdit() {
        //基本信息部分
        stvRecordData.setEnabled(false);
        stvRecordUser.setEnabled(false);
        tvGender.setEnabled(false);
        tvAge.setEnabled(false);
        EditTextUtil.setIsEdit(edtDoctor, false);
        EditTextUtil.setIsEdit(edtAdmission, false);
        EditTextUtil.setIsEdit(edtDiagnosis, false);
        EditTextUtil.setIsEdit(edtTreat, false);

        //查房时的病情以及检查
        EditTextUtil.setIsEdit(edtSymptom, false);
        EditTextUtil.setIsEdit(edtPhysical, false);
        EditTextUtil.setIsEdit(edtBiochemical, false);

        //对病情的分析
        EditTextUtil.setIsEdit(edtHealthDiagnosis, false);
        tvInformPlan.setEnabled(false);
        EditTextUtil.setIsEdit(edtProgram, false);
        EditTextUtil.setIsEdit(edtEffect, false);
        EditTextUtil.setIsEdit(edtUnderstand, false);
        EditTextUtil.setIsEdit(edtAttitude, false);
        EditTextUtil.setIsEdit(edtTaskExecute, false);
        EditTextUtil.setIsEdit(edtKnowledge, false);
        EditTextUtil.setIsEdit(edtAnalyze, false);
        EditTextUtil.setIsEdit(edtDiagnosisVariety, false);
        EditTextUtil.setIsEdit(edtAdjustPlan, false);

    }

    private void setInfoData() {
        stvRecordData.setRightString(progressNoteBean.getTime());
        stvRecordUser.setRightString(progressNoteBean.getExecuteUser());
        // The record string is JSON whose keys map onto `NoteDoctor_Bean`; every later `setText`
        // reads one getter of this object.
        NoteDoctor_Bean recordBean = JSONObject.parseObject(progressNoteBean.getRecord(), NoteDoctor_Bean.class);
        edtDoctor.setText(recordBean.getDoctor());
        // The heading embeds the doctor value. For a doctor value D it reads "上级医师D查房后指示". If the
        // getter returns null, Java string concatenation puts the text "null" in its place.
        tvInstruct.setText("上级医师" + recordBean.getDoctor() + "查房后指示");
        tvGender.setText(recordBean.getGender());
        tvAge.setText(recordBean.getAge());

        edtAdmission.setText(recordBean.getAdmission());
        edtDiagnosis.setText(recordBean.getDiagnosis());

        edtTreat.setText(recordBean.getTreat());
        edtSymptom.setText(recordBean.getSymptom());
        edtPhysical.setText(recordBean.getPhysical());
        edtBiochemical.setText(recordBean.getBiochemical());

        edtHealthDiagnosis.setText(recordBean.getHealthDiagnosis());

        // The inform plan is shown in a plain `TextView`, which `setNoEdit` disabled, unlike the
        // surrounding fields, which are locked `EditText`s.
        tvInformPlan.setText(recordBean.getInformPlan());
        edtProgram.setText(recordBean.getProgram());
        edtEffect.setText(recordBean.getEffect());
        edtUnderstand.setText(recordBean.getUnderstand());
        edtAttitude.setText(recordBean.getAttitude());
        edtTaskExecute.setText(recordBean.getTaskExecute());
        edtKnowledge.setText(recordBean.getKnowledge());
        edtAnalyze.setText(recordBean.getAnalyze());
        edtDiagnosisVariety.setText(recordBean.getDiagnosisVariety());
        edtAdjustPlan.setText(recordBean.getAdjustPlan());
    }
}
