/*
 * Shows one saved daily progress note as a read-only form. The `ActCal_Bean.ActRecord_Bean` in the
 * launching intent supplies the record date and recorder. Its record string is parsed as JSON into
 * a `NoteRc_Bean`, whose values then fill three fill-in-the-blank views, two text fields, a
 * free-text field and several groups of check boxes. `initView` first sets the blank templates,
 * then locks every input, then writes the saved answers. Nothing on this screen writes data back.
 */
package com.mk.patient.ui.UserCenter;

import android.support.v7.widget.AppCompatEditText;
import android.widget.CheckBox;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.ActCal_Bean;
import com.mk.patient.Model.NoteRc_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.View.Fillblank.DailyFBView;

import java.util.ArrayList;
import java.util.List;

/**
 * The router annotation registers this screen under this native URI, so other screens can open it
 * by route instead of by class.
 */
@Route("native://patient.MK.com/ACT_PROGRESSNOTE_DAILY")
public class ProgressNoteDailyActivity extends BaseActivity {

    //日记录日期
    @BindView(R.id.stv_recordData)
    SuperTextView stvRecordData;
    //日记录人
    @BindView(R.id.stv_recordUser)
    SuperTextView stvRecordUser;

    //近（）天健康诊疗查房
    @BindView(R.id.fv_near)
    DailyFBView fvNear;
    //近（）天精神状况
    @BindView(R.id.fv_mental)
    DailyFBView fvMental;
    //勾选题
    @BindView(R.id.ckb_mental_good)
    CheckBox ckbMentalGood;
    @BindView(R.id.ckb_mental_noBad)
    CheckBox ckbMentalNoBad;
    @BindView(R.id.ckb_mental_bad)
    CheckBox ckbMentalBad;
    //心理
    @BindView(R.id.ckb_psychology_good)
    CheckBox ckbPsychologyGood;
    @BindView(R.id.ckb_psychology_noBad)
    CheckBox ckbPsychologyNoBad;
    @BindView(R.id.ckb_psychology_bad)
    CheckBox ckbPsychologyBad;
    //生化（）
    @BindView(R.id.edt_biochemical)
    AppCompatEditText edtBiochemical;
    //监护指标（）
    @BindView(R.id.edt_monitor)
    AppCompatEditText edtMonitor;
    //近（）天任务完成率
    @BindView(R.id.fv_task)
    DailyFBView fvTask;
    //执行质控
    @BindView(R.id.ckb_taskquality_good)
    CheckBox ckbTaskqualityGood;
    @BindView(R.id.ckb_taskquality_noBad)
    CheckBox ckbTaskqualityNoBad;
    @BindView(R.id.ckb_taskquality_bad)
    CheckBox ckbTaskqualityBad;
    //任务
    @BindView(R.id.ckb_mission_good)
    CheckBox ckbMissionGood;
    @BindView(R.id.ckb_mission_noBad)
    CheckBox ckbMissionNoBad;
    @BindView(R.id.ckb_mission_bad)
    CheckBox ckbMissionBad;
    //诊断
    @BindView(R.id.ckb_diagnosis_have)
    CheckBox ckbDiagnosisHave;
    @BindView(R.id.ckb_diagnosis_noHave)
    CheckBox ckbDiagnosisNoHave;
    //干预
    @BindView(R.id.ckb_intervene_have)
    CheckBox ckbInterveneHave;
    @BindView(R.id.ckb_intervene_noHave)
    CheckBox ckbInterveneNoHave;

    //需要关注的其它问题
    @BindView(R.id.edt_other)
    AppCompatEditText edtOther;

    /**
     * Copy of the record's time string, kept after `setInfoData` shows it in `stvRecordData`.
     */
    private String timeStr;
    /**
     * Passed unchanged as the first argument to each `DailyFBView.setData` call in
     * `setFillBlankViewData`.
     */
    private int mMode = 120;
    /**
     * The record read from the intent extra "progressNoteBean"; `setInfoData` reads every value it
     * shows from this object.
     */
    private ActCal_Bean.ActRecord_Bean progressNoteBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_progress_note_daily;
    }

    @Override
    protected void initData() {

    }

    /**
     * The order matters: each `DailyFBView` gets its template from `setFillBlankViewData` before
     * `setInfoData` hands it the answers for that template's blanks.
     */
    @Override
    protected void initView() {
        setTitle("日常病程记录");
        // The intent must carry a serializable `ActCal_Bean.ActRecord_Bean` under this key.
        // Without it, the value is null and `setInfoData` throws a `NullPointerException` on its
        // first line.
        progressNoteBean = (ActCal_Bean.ActRecord_Bean) getIntent().getSerializableExtra("progressNoteBean");

        setFillBlankViewData();
        setNoEdit();
        setInfoData();
    }

    /**
     * Each "（____）" marks one blank. So `fvNear` has five blanks, `fvMental` one and `fvTask` two,
     * and these counts match the list sizes that `setInfoData` passes to `setDefultAnswer`.
     */
    private void setFillBlankViewData() {
        fvNear.setData(mMode, "近（____）天健康诊疗查房（____）次， 上级医师查房（____）次，MDT病例讨论 （____）次，会诊（____）次", 0);
        fvMental.setData(mMode, "近（____）天精神状况", "0");
        fvTask.setData(mMode, "近（____）天任务完成率（____）", "0");
    }

    private void setInfoData() {
        timeStr = progressNoteBean.getTime();
        stvRecordData.setRightString(timeStr);
        stvRecordUser.setRightString(progressNoteBean.getExecuteUser());

        // The record is a JSON string. Its keys are mapped onto `NoteRc_Bean`, which supplies the
        // blank answers, the check box codes and the free texts.
        NoteRc_Bean recordBean = JSONObject.parseObject(progressNoteBean.getRecord(), NoteRc_Bean.class);
        // Answers are listed in blank order. For example, rounds days "7", rounds times "3",
        // superior rounds "1", discuss "0" and consultation "2" fill the five `fvNear` blanks from
        // left to right.
        List<String> entity1 = new ArrayList<>();
        entity1.add(recordBean.getRoundsDays());
        entity1.add(recordBean.getRoundsTimes());
        entity1.add(recordBean.getSuperiorRounds());
        entity1.add(recordBean.getDiscuss());
        entity1.add(recordBean.getConsultation());
        fvNear.setDefultAnswer(entity1);

        List<String> entity2 = new ArrayList<>();
        entity2.add(recordBean.getMentalTimes());
        fvMental.setDefultAnswer(entity2);

        // The code is tested for empty first, so a missing value leaves all three boxes unchecked.
        // Otherwise 0 checks good, 1 checks "not bad" and 2 checks bad; for example, mental 1
        // ticks only `ckbMentalNoBad`. Any other number leaves the group unchecked. The
        // psychology, task quality and mission groups below follow the same mapping.
        if (!ObjectUtils.isEmpty(recordBean.getMental())) {
            if (recordBean.getMental() == 0) {
                ckbMentalGood.setChecked(true);
            } else if (recordBean.getMental() == 1) {
                ckbMentalNoBad.setChecked(true);
            } else if (recordBean.getMental() == 2) {
                ckbMentalBad.setChecked(true);
            }
        }
        if (!ObjectUtils.isEmpty(recordBean.getPsychology())) {
            if (recordBean.getPsychology() == 0) {
                ckbPsychologyGood.setChecked(true);
            } else if (recordBean.getPsychology() == 1) {
                ckbPsychologyNoBad.setChecked(true);
            } else if (recordBean.getPsychology() == 2) {
                ckbPsychologyBad.setChecked(true);
            }
        }
        edtBiochemical.setText(recordBean.getBiochemical());
        edtMonitor.setText(recordBean.getMonitor());

        // Two answers, task days then task proportion, match the two blanks in the `fvTask`
        // template.
        List<String> entity3 = new ArrayList<>();
        entity3.add(recordBean.getTaskDays());
        entity3.add(recordBean.getTaskProportion());
        fvTask.setDefultAnswer(entity3);

        if (!ObjectUtils.isEmpty(recordBean.getTaskQuality())) {
            if (recordBean.getTaskQuality() == 0) {
                ckbTaskqualityGood.setChecked(true);
            } else if (recordBean.getTaskQuality() == 1) {
                ckbTaskqualityNoBad.setChecked(true);
            } else if (recordBean.getTaskQuality() == 2) {
                ckbTaskqualityBad.setChecked(true);
            }
        }
        if (!ObjectUtils.isEmpty(recordBean.getMission())) {
            if (recordBean.getMission() == 0) {
                ckbMissionGood.setChecked(true);
            } else if (recordBean.getMission() == 1) {
                ckbMissionNoBad.setChecked(true);
            } else if (recordBean.getMission() == 2) {
                ckbMissionBad.setChecked(true);
            }
        }
        // Diagnosis and intervene are two-way groups: 0 checks "have" and 1 checks "no have". An
        // empty value, or any other value, leaves both boxes unchecked.
        if (!ObjectUtils.isEmpty(recordBean.getDiagnosis())) {
            if (recordBean.getDiagnosis() == 0) {
                ckbDiagnosisHave.setChecked(true);
            } else if (recordBean.getDiagnosis() == 1) {
                ckbDiagnosisNoHave.setChecked(true);
            }
        }
        if (!ObjectUtils.isEmpty(recordBean.getIntervene())) {
            if (recordBean.getIntervene() == 0) {
                ckbInterveneHave.setChecked(true);
            } else if (recordBean.getIntervene() == 1) {
                ckbInterveneNoHave.setChecked(true);
            }
        }
        edtOther.setText(recordBean.getOther());
    }

    /**
     * Makes the form view-only. The check boxes are set non-focusable and non-clickable rather
     * than disabled, so they keep showing the checked state from `setInfoData` but taps do not
     * toggle them. The text fields are locked through `EditTextUtil.setIsEdit` with false.
     */
    private void setNoEdit() {
        stvRecordData.setEnabled(false);
        stvRecordUser.setEnabled(false);

        //勾选题
        ckbMentalGood.setFocusable(false);
        ckbMentalGood.setClickable(false);
        ckbMentalNoBad.setFocusable(false);
        ckbMentalNoBad.setClickable(false);
        ckbMentalBad.setFocusable(false);
        ckbMentalBad.setClickable(false);

        // The same two calls are repeated for every box in each remaining group, so a new check
        // box added to the layout must also be added here, or the user can change it.
        ckbPsychologyGood.setFocusable(false);
        ckbPsychologyGood.setClickable(false);
        ckbPsychologyNoBad.setFocusable(false);
        ckbPsychologyNoBad.setClickable(false);
        ckbPsychologyBad.setFocusable(false);
        ckbPsychologyBad.setClickable(false);

        //生化（）
        EditTextUtil.setIsEdit(edtBiochemical, false);
        //监护指标（）
        EditTextUtil.setIsEdit(edtMonitor, false);

        //执行质控
        ckbTaskqualityGood.setFocusable(false);
        ckbTaskqualityGood.setClickable(false);
        ckbTaskqualityNoBad.setFocusable(false);
        ckbTaskqualityNoBad.setClickable(false);
        ckbTaskqualityBad.setFocusable(false);
        ckbTaskqualityBad.setClickable(false);

        //任务
        ckbMissionGood.setFocusable(false);
        ckbMissionGood.setClickable(false);
        ckbMissionNoBad.setFocusable(false);
        ckbMissionNoBad.setClickable(false);
        ckbMissionBad.setFocusable(false);
        ckbMissionBad.setClickable(false);

        //诊断
        ckbDiagnosisHave.setFocusable(false);
        ckbDiagnosisHave.setClickable(false);
        ckbDiagnosisNoHave.setFocusable(false);
        ckbDiagnosisNoHave.setClickable(false);

        //干预
        ckbInterveneHave.setFocusable(false);
        ckbInterveneHave.setClickable(false);
        ckbInterveneNoHave.setFocusable(false);
        ckbInterveneNoHave.setClickable(false);

        //需要关注的其它问题
        EditTextUtil.setIsEdit(edtOther, false);

    }

}
