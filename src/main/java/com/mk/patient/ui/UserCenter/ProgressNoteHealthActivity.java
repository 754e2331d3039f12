/*
 * Shows one saved progress-note record as a read-only form. The activity is opened by router path
 * with a serialized ActRecord_Bean in its intent. initView reads that bean, locks every input
 * through setNoEdit, then calls setInfoData. setInfoData puts the record's time and executing user
 * into the two header rows and parses its JSON record string into a NoteHealth_Bean. That bean's
 * values fill the text fields and at most one of three mental-state check boxes.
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
import com.mk.patient.Model.NoteHealth_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

/**
 * Registers this screen under the router URI, so other code can open it by path rather than by
 * class.
 */
@Route("native://patient.MK.com/ACT_PROGRESSNOTE_HEALTH")
public class ProgressNoteHealthActivity extends BaseActivity {

    @BindView(R.id.stv_recordData)
    SuperTextView stvRecordData;
    @BindView(R.id.stv_recordUser)
    SuperTextView stvRecordUser;
    @BindView(R.id.edt_mentalTimes)
    AppCompatEditText edtMentalTimes;
    @BindView(R.id.ckb_mental_good)
    CheckBox ckbMentalGood;
    @BindView(R.id.ckb_mental_noBad)
    CheckBox ckbMentalNoBad;
    @BindView(R.id.ckb_mental_bad)
    CheckBox ckbMentalBad;
    @BindView(R.id.edt_psychology)
    AppCompatEditText edtPsychology;
    @BindView(R.id.edt_biochemical)
    AppCompatEditText edtBiochemical;
    @BindView(R.id.edt_monitor)
    AppCompatEditText edtMonitor;
    @BindView(R.id.edt_task)
    AppCompatEditText edtTask;
    @BindView(R.id.edt_mission)
    AppCompatEditText edtMission;
    @BindView(R.id.edt_variety)
    AppCompatEditText edtVariety;
    @BindView(R.id.edt_diagnosisVariety)
    AppCompatEditText edtDiagnosisVariety;
    @BindView(R.id.edt_exist)
    AppCompatEditText edtExist;
    @BindView(R.id.edt_plan)
    AppCompatEditText edtPlan;

    private int mMode = 120;
    /**
     * Record handed over by the caller. It supplies the time, the executing user and the JSON text
     * that setInfoData parses.
     */
    private ActCal_Bean.ActRecord_Bean progressNoteBean;
    private String infoStr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_progress_note_health;
    }

    @Override
    protected void initView() {
        setTitle("健康诊疗查房");


        // Precondition: the launching intent must carry an ActRecord_Bean under the key
        // progressNoteBean, because setInfoData dereferences it right away.
        progressNoteBean = (ActCal_Bean.ActRecord_Bean) getIntent().getSerializableExtra("progressNoteBean");

        setNoEdit();
        setInfoData();

    }

    @Override
    protected void initData() {

    }

    // The record is shown read-only
    private void setNoEdit() {
        // Disabling the two header rows stops them reacting to touches; they only display values.
        stvRecordData.setEnabled(false);
        stvRecordUser.setEnabled(false);

        EditTextUtil.setIsEdit(edtMentalTimes, false);
        // The check boxes are made non-focusable and non-clickable, so taps cannot toggle them,
        // while setChecked called from code in setInfoData still changes what they show.
        ckbMentalGood.setFocusable(false);
        ckbMentalGood.setClickable(false);
        ckbMentalNoBad.setFocusable(false);
        ckbMentalNoBad.setClickable(false);
        ckbMentalBad.setFocusable(false);
        ckbMentalBad.setClickable(false);

        EditTextUtil.setIsEdit(edtPsychology, false);
        EditTextUtil.setIsEdit(edtBiochemical, false);
        EditTextUtil.setIsEdit(edtMonitor, false);
        ckbMentalGood.setFocusable(false);
        ckbMentalGood.setClickable(false);
        ckbMentalNoBad.setFocusable(false);
        ckbMentalNoBad.setClickable(false);
        ckbMentalBad.setFocusable(false);
        ckbMentalBad.setClickable(false);

        EditTextUtil.setIsEdit(edtTask, false);
        EditTextUtil.setIsEdit(edtMission, false);
        EditTextUtil.setIsEdit(edtVariety, false);
        EditTextUtil.setIsEdit(edtDiagnosisVariety, false);
        EditTextUtil.setIsEdit(edtExist, false);
        EditTextUtil.setIsEdit(edtPlan, false);
    }

    private void setInfoData() {

        // getTime and getExecuteUser are shown as they come, with no formatting.
        stvRecordData.setRightString(progressNoteBean.getTime());
        stvRecordUser.setRightString(progressNoteBean.getExecuteUser());

        // fastjson maps the record string's JSON keys onto NoteHealth_Bean properties; keys absent
        // from the JSON leave those properties unset.
        NoteHealth_Bean noteHealth_bean = JSONObject.parseObject(progressNoteBean.getRecord(), NoteHealth_Bean.class);

        edtMentalTimes.setText(noteHealth_bean.getMentalTimes());
        // mental: 0 = good, 1 = not bad, 2 = bad
        if (!ObjectUtils.isEmpty(noteHealth_bean.getMental())) {
            // A null mental value counts as empty for ObjectUtils.isEmpty and skips this block.
            // Any number outside 0 to 2 passes every branch and also leaves all three boxes
            // unchecked. Example: mental 2 fails the first two tests, reaches the third branch and
            // checks only ckbMentalBad.
            if (noteHealth_bean.getMental().intValue() == 0) {
                ckbMentalGood.setChecked(true);
            } else if (noteHealth_bean.getMental().intValue() == 1) {
                ckbMentalNoBad.setChecked(true);
            } else if (noteHealth_bean.getMental().intValue() == 2) {
                ckbMentalBad.setChecked(true);
            }
        }

        // The remaining inputs take the parsed values directly, one getter per field, in the order
        // they are bound.
        edtPsychology.setText(noteHealth_bean.getPsychology());
        edtBiochemical.setText(noteHealth_bean.getBiochemical());
        edtMonitor.setText(noteHealth_bean.getMonitor());
        edtTask.setText(noteHealth_bean.getTask());
        edtMission.setText(noteHealth_bean.getMission());
        edtVariety.setText(noteHealth_bean.getVariety());
        edtDiagnosisVariety.setText(noteHealth_bean.getDiagnosisVariety());
        edtExist.setText(noteHealth_bean.getExist());
        edtPlan.setText(noteHealth_bean.getPlan());
    }

}
