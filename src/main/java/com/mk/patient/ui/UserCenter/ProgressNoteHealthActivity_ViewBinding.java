/*
 * Connects the 15 views of the ProgressNoteHealthActivity layout to the activity's @BindView
 * fields, and lets them be released. Construction resolves each view by id under a root view, with
 * the window's decor view as the default root. unbind later nulls those same fields and forgets
 * the activity. This class must stay in step with the activity's declarations: adding or renaming
 * a field there needs a matching lookup here and a matching null assignment.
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

public class ProgressNoteHealthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ProgressNoteHealthActivity target;

  @UiThread
  public ProgressNoteHealthActivity_ViewBinding(ProgressNoteHealthActivity target) {
    // The decor view holds these views only once the activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressNoteHealthActivity_ViewBinding(ProgressNoteHealthActivity target, View source) {
    this.target = target;

    // A missing id under source, or a view of another class, makes the lookup throw with the
    // quoted field name in its message.
    target.stvRecordData = Utils.findRequiredViewAsType(source, R.id.stv_recordData, "field 'stvRecordData'", SuperTextView.class);
    target.stvRecordUser = Utils.findRequiredViewAsType(source, R.id.stv_recordUser, "field 'stvRecordUser'", SuperTextView.class);
    target.edtMentalTimes = Utils.findRequiredViewAsType(source, R.id.edt_mentalTimes, "field 'edtMentalTimes'", AppCompatEditText.class);
    // The three mental check boxes are bound as separate fields; the activity's if-else chain
    // checks at most one of them.
    target.ckbMentalGood = Utils.findRequiredViewAsType(source, R.id.ckb_mental_good, "field 'ckbMentalGood'", CheckBox.class);
    target.ckbMentalNoBad = Utils.findRequiredViewAsType(source, R.id.ckb_mental_noBad, "field 'ckbMentalNoBad'", CheckBox.class);
    target.ckbMentalBad = Utils.findRequiredViewAsType(source, R.id.ckb_mental_bad, "field 'ckbMentalBad'", CheckBox.class);
    target.edtPsychology = Utils.findRequiredViewAsType(source, R.id.edt_psychology, "field 'edtPsychology'", AppCompatEditText.class);
    target.edtBiochemical = Utils.findRequiredViewAsType(source, R.id.edt_biochemical, "field 'edtBiochemical'", AppCompatEditText.class);
    target.edtMonitor = Utils.findRequiredViewAsType(source, R.id.edt_monitor, "field 'edtMonitor'", AppCompatEditText.class);
    target.edtTask = Utils.findRequiredViewAsType(source, R.id.edt_task, "field 'edtTask'", AppCompatEditText.class);
    target.edtMission = Utils.findRequiredViewAsType(source, R.id.edt_mission, "field 'edtMission'", AppCompatEditText.class);
    target.edtVariety = Utils.findRequiredViewAsType(source, R.id.edt_variety, "field 'edtVariety'", AppCompatEditText.class);
    target.edtDiagnosisVariety = Utils.findRequiredViewAsType(source, R.id.edt_diagnosisVariety, "field 'edtDiagnosisVariety'", AppCompatEditText.class);
    target.edtExist = Utils.findRequiredViewAsType(source, R.id.edt_exist, "field 'edtExist'", AppCompatEditText.class);
    target.edtPlan = Utils.findRequiredViewAsType(source, R.id.edt_plan, "field 'edtPlan'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressNoteHealthActivity target = this.target;
    // A second call finds target already nulled by the first call and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity sees null in each of these fields, so any later view access in the
    // activity fails.
    target.stvRecordData = null;
    target.stvRecordUser = null;
    target.edtMentalTimes = null;
    target.ckbMentalGood = null;
    target.ckbMentalNoBad = null;
    target.ckbMentalBad = null;
    target.edtPsychology = null;
    target.edtBiochemical = null;
    target.edtMonitor = null;
    target.edtTask = null;
    target.edtMission = null;
    target.edtVariety = null;
    target.edtDiagnosisVariety = null;
    target.edtExist = null;
    target.edtPlan = null;
  }
}
