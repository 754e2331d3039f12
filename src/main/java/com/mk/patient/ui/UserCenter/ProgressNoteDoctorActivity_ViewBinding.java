/*
 * Wires the views of a ProgressNoteDoctorActivity layout into that activity's fields, and later
 * releases them. A constructor looks up each of 23 views by resource id under a root view and
 * assigns it straight to the matching activity field, so those fields must be reachable from this
 * package. unbind then nulls the same fields. The activity is held in target between the two
 * calls, and whether target is null is also the record of whether the bindings are still live.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class ProgressNoteDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and reset to null by unbind; null means the bindings were
   * already cleared.
   */
  private ProgressNoteDoctorActivity target;

  @UiThread
  public ProgressNoteDoctorActivity_ViewBinding(ProgressNoteDoctorActivity target) {
    // Searches the activity's whole window, so the content layout must already be set before this
    // runs, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressNoteDoctorActivity_ViewBinding(ProgressNoteDoctorActivity target, View source) {
    // target is stored before any lookup, and the later unbind relies on it.
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // under source or the view is not of the given class. The layout must therefore hold every one
    // of these ids with a matching widget type.
    target.stvRecordData = Utils.findRequiredViewAsType(source, R.id.stv_recordData, "field 'stvRecordData'", SuperTextView.class);
    target.stvRecordUser = Utils.findRequiredViewAsType(source, R.id.stv_recordUser, "field 'stvRecordUser'", SuperTextView.class);
    // edtDoctor, and the fields from edtUnderstand onward, are requested as AppCompatEditText,
    // while the other inputs are requested as plain EditText. Changing a widget's class in the
    // layout requires the class argument here to match.
    target.edtDoctor = Utils.findRequiredViewAsType(source, R.id.edt_doctor, "field 'edtDoctor'", AppCompatEditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.edtAdmission = Utils.findRequiredViewAsType(source, R.id.edt_admission, "field 'edtAdmission'", EditText.class);
    target.edtDiagnosis = Utils.findRequiredViewAsType(source, R.id.edt_diagnosis, "field 'edtDiagnosis'", EditText.class);
    target.edtTreat = Utils.findRequiredViewAsType(source, R.id.edt_treat, "field 'edtTreat'", EditText.class);
    target.edtSymptom = Utils.findRequiredViewAsType(source, R.id.edt_symptom, "field 'edtSymptom'", EditText.class);
    target.edtPhysical = Utils.findRequiredViewAsType(source, R.id.edt_physical, "field 'edtPhysical'", EditText.class);
    target.edtBiochemical = Utils.findRequiredViewAsType(source, R.id.edt_biochemical, "field 'edtBiochemical'", EditText.class);
    target.edtHealthDiagnosis = Utils.findRequiredViewAsType(source, R.id.edt_healthDiagnosis, "field 'edtHealthDiagnosis'", EditText.class);
    target.tvInformPlan = Utils.findRequiredViewAsType(source, R.id.tv_informPlan, "field 'tvInformPlan'", TextView.class);
    target.edtProgram = Utils.findRequiredViewAsType(source, R.id.edt_program, "field 'edtProgram'", EditText.class);
    target.edtEffect = Utils.findRequiredViewAsType(source, R.id.edt_effect, "field 'edtEffect'", EditText.class);
    target.tvInstruct = Utils.findRequiredViewAsType(source, R.id.tv_instruct, "field 'tvInstruct'", TextView.class);
    target.edtUnderstand = Utils.findRequiredViewAsType(source, R.id.edt_understand, "field 'edtUnderstand'", AppCompatEditText.class);
    target.edtAttitude = Utils.findRequiredViewAsType(source, R.id.edt_attitude, "field 'edtAttitude'", AppCompatEditText.class);
    target.edtTaskExecute = Utils.findRequiredViewAsType(source, R.id.edt_taskExecute, "field 'edtTaskExecute'", AppCompatEditText.class);
    target.edtKnowledge = Utils.findRequiredViewAsType(source, R.id.edt_knowledge, "field 'edtKnowledge'", AppCompatEditText.class);
    target.edtAnalyze = Utils.findRequiredViewAsType(source, R.id.edt_analyze, "field 'edtAnalyze'", AppCompatEditText.class);
    target.edtDiagnosisVariety = Utils.findRequiredViewAsType(source, R.id.edt_diagnosisVariety, "field 'edtDiagnosisVariety'", AppCompatEditText.class);
    target.edtAdjustPlan = Utils.findRequiredViewAsType(source, R.id.edt_adjustPlan, "field 'edtAdjustPlan'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching any field, so a second call hits the null check and
    // throws instead of nulling the fields again. @CallSuper obliges any overriding subclass to
    // call this method.
    ProgressNoteDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so activity code that touches these views after unbind
    // fails with a NullPointerException.
    target.stvRecordData = null;
    target.stvRecordUser = null;
    target.edtDoctor = null;
    target.tvGender = null;
    target.tvAge = null;
    target.edtAdmission = null;
    target.edtDiagnosis = null;
    target.edtTreat = null;
    target.edtSymptom = null;
    target.edtPhysical = null;
    target.edtBiochemical = null;
    target.edtHealthDiagnosis = null;
    target.tvInformPlan = null;
    target.edtProgram = null;
    target.edtEffect = null;
    target.tvInstruct = null;
    target.edtUnderstand = null;
    target.edtAttitude = null;
    target.edtTaskExecute = null;
    target.edtKnowledge = null;
    target.edtAnalyze = null;
    target.edtDiagnosisVariety = null;
    target.edtAdjustPlan = null;
  }
}
