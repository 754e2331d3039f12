/*
 * Assigns the activity's twelve view fields by looking up their ids in a source view, and clears
 * them again in unbind.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.RegionDoubleNumberEditText;

public class AcuteRadiationInjury_AssessmentFormActivity_ViewBinding implements Unbinder {
  private AcuteRadiationInjury_AssessmentFormActivity target;

  @UiThread
  public AcuteRadiationInjury_AssessmentFormActivity_ViewBinding(AcuteRadiationInjury_AssessmentFormActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcuteRadiationInjury_AssessmentFormActivity_ViewBinding(
      AcuteRadiationInjury_AssessmentFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, and
    // the quoted field name goes into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stvAge = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stvAge'", SuperTextView.class);
    target.stvHospitalNumber = Utils.findRequiredViewAsType(source, R.id.stv_hospitalNumber, "field 'stvHospitalNumber'", SuperTextView.class);
    target.stvDiagnosis = Utils.findRequiredViewAsType(source, R.id.stv_diagnosis, "field 'stvDiagnosis'", SuperTextView.class);
    target.edtWhiteBloodCell = Utils.findRequiredViewAsType(source, R.id.edt_whiteBloodCell, "field 'edtWhiteBloodCell'", RegionDoubleNumberEditText.class);
    target.edtPlatelet = Utils.findRequiredViewAsType(source, R.id.edt_platelet, "field 'edtPlatelet'", RegionDoubleNumberEditText.class);
    target.edtHemoglobin = Utils.findRequiredViewAsType(source, R.id.edt_hemoglobin, "field 'edtHemoglobin'", RegionDoubleNumberEditText.class);
    target.tvWhiteBloodCell = Utils.findRequiredViewAsType(source, R.id.tv_whiteBloodCell, "field 'tvWhiteBloodCell'", TextView.class);
    target.tvPlatelet = Utils.findRequiredViewAsType(source, R.id.tv_platelet, "field 'tvPlatelet'", TextView.class);
    target.tvHemoglobin = Utils.findRequiredViewAsType(source, R.id.tv_hemoglobin, "field 'tvHemoglobin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcuteRadiationInjury_AssessmentFormActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is cleared first,
    // so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
    target.recyclerView = null;
    target.stvName = null;
    target.stvSex = null;
    target.stvAge = null;
    target.stvHospitalNumber = null;
    target.stvDiagnosis = null;
    target.edtWhiteBloodCell = null;
    target.edtPlatelet = null;
    target.edtHemoglobin = null;
    target.tvWhiteBloodCell = null;
    target.tvPlatelet = null;
    target.tvHemoglobin = null;
  }
}
