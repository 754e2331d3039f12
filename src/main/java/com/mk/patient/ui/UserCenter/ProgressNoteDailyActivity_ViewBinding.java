/*
 * Connects the annotated view fields of `ProgressNoteDailyActivity` to the views in its layout and
 * later clears them. The constructor looks up each field's view by resource id inside a source
 * view, checks its type and assigns it to the activity. `unbind` sets the same fields back to null
 * and may run only once per binding. Fields must be bound before the activity's `initView` code
 * touches them.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.Fillblank.DailyFBView;

public class ProgressNoteDailyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by `unbind`, and that null marks
   * the binding as cleared.
   */
  private ProgressNoteDailyActivity target;

  @UiThread
  public ProgressNoteDailyActivity_ViewBinding(ProgressNoteDailyActivity target) {
    // With no source view given, the activity window's decor view is searched, so the lookups work
    // once the layout has been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressNoteDailyActivity_ViewBinding(ProgressNoteDailyActivity target, View source) {
    this.target = target;

    // Each lookup is required: if no view with the id exists, or it is not the named class,
    // ButterKnife fails with a message naming the field, such as "field 'stvRecordData'". A new
    // `@BindView` field in the activity needs a matching line here, with the same id and type.
    target.stvRecordData = Utils.findRequiredViewAsType(source, R.id.stv_recordData, "field 'stvRecordData'", SuperTextView.class);
    target.stvRecordUser = Utils.findRequiredViewAsType(source, R.id.stv_recordUser, "field 'stvRecordUser'", SuperTextView.class);
    target.fvNear = Utils.findRequiredViewAsType(source, R.id.fv_near, "field 'fvNear'", DailyFBView.class);
    target.fvMental = Utils.findRequiredViewAsType(source, R.id.fv_mental, "field 'fvMental'", DailyFBView.class);
    target.ckbMentalGood = Utils.findRequiredViewAsType(source, R.id.ckb_mental_good, "field 'ckbMentalGood'", CheckBox.class);
    target.ckbMentalNoBad = Utils.findRequiredViewAsType(source, R.id.ckb_mental_noBad, "field 'ckbMentalNoBad'", CheckBox.class);
    target.ckbMentalBad = Utils.findRequiredViewAsType(source, R.id.ckb_mental_bad, "field 'ckbMentalBad'", CheckBox.class);
    target.ckbPsychologyGood = Utils.findRequiredViewAsType(source, R.id.ckb_psychology_good, "field 'ckbPsychologyGood'", CheckBox.class);
    target.ckbPsychologyNoBad = Utils.findRequiredViewAsType(source, R.id.ckb_psychology_noBad, "field 'ckbPsychologyNoBad'", CheckBox.class);
    target.ckbPsychologyBad = Utils.findRequiredViewAsType(source, R.id.ckb_psychology_bad, "field 'ckbPsychologyBad'", CheckBox.class);
    target.edtBiochemical = Utils.findRequiredViewAsType(source, R.id.edt_biochemical, "field 'edtBiochemical'", AppCompatEditText.class);
    target.edtMonitor = Utils.findRequiredViewAsType(source, R.id.edt_monitor, "field 'edtMonitor'", AppCompatEditText.class);
    target.fvTask = Utils.findRequiredViewAsType(source, R.id.fv_task, "field 'fvTask'", DailyFBView.class);
    target.ckbTaskqualityGood = Utils.findRequiredViewAsType(source, R.id.ckb_taskquality_good, "field 'ckbTaskqualityGood'", CheckBox.class);
    target.ckbTaskqualityNoBad = Utils.findRequiredViewAsType(source, R.id.ckb_taskquality_noBad, "field 'ckbTaskqualityNoBad'", CheckBox.class);
    target.ckbTaskqualityBad = Utils.findRequiredViewAsType(source, R.id.ckb_taskquality_bad, "field 'ckbTaskqualityBad'", CheckBox.class);
    target.ckbMissionGood = Utils.findRequiredViewAsType(source, R.id.ckb_mission_good, "field 'ckbMissionGood'", CheckBox.class);
    target.ckbMissionNoBad = Utils.findRequiredViewAsType(source, R.id.ckb_mission_noBad, "field 'ckbMissionNoBad'", CheckBox.class);
    target.ckbMissionBad = Utils.findRequiredViewAsType(source, R.id.ckb_mission_bad, "field 'ckbMissionBad'", CheckBox.class);
    target.ckbDiagnosisHave = Utils.findRequiredViewAsType(source, R.id.ckb_diagnosis_have, "field 'ckbDiagnosisHave'", CheckBox.class);
    target.ckbDiagnosisNoHave = Utils.findRequiredViewAsType(source, R.id.ckb_diagnosis_noHave, "field 'ckbDiagnosisNoHave'", CheckBox.class);
    target.ckbInterveneHave = Utils.findRequiredViewAsType(source, R.id.ckb_intervene_have, "field 'ckbInterveneHave'", CheckBox.class);
    target.ckbInterveneNoHave = Utils.findRequiredViewAsType(source, R.id.ckb_intervene_noHave, "field 'ckbInterveneNoHave'", CheckBox.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressNoteDailyActivity target = this.target;
    // A second call finds `target` already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity stops holding its views after unbinding. The
    // list mirrors the constructor's assignments one for one, and a new field must be added to
    // both.
    target.stvRecordData = null;
    target.stvRecordUser = null;
    target.fvNear = null;
    target.fvMental = null;
    target.ckbMentalGood = null;
    target.ckbMentalNoBad = null;
    target.ckbMentalBad = null;
    target.ckbPsychologyGood = null;
    target.ckbPsychologyNoBad = null;
    target.ckbPsychologyBad = null;
    target.edtBiochemical = null;
    target.edtMonitor = null;
    target.fvTask = null;
    target.ckbTaskqualityGood = null;
    target.ckbTaskqualityNoBad = null;
    target.ckbTaskqualityBad = null;
    target.ckbMissionGood = null;
    target.ckbMissionNoBad = null;
    target.ckbMissionBad = null;
    target.ckbDiagnosisHave = null;
    target.ckbDiagnosisNoHave = null;
    target.ckbInterveneHave = null;
    target.ckbInterveneNoHave = null;
    target.edtOther = null;
  }
}
