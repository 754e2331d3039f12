/*
 * Connects GestationalDiabetesSurveyActivity's annotated fields and handlers to the views of its
 * layout, and disconnects them again. The constructor looks up each view by id under the given
 * root, casts it and assigns it to the activity's field. It also wires the education row's click
 * to onViewClicked and the height and current-weight text watchers to their after-change methods.
 * unbind reverses this once: it nulls the activity's view fields and detaches the listeners it
 * attached, using the view and watcher references it kept for that purpose.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class GestationalDiabetesSurveyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GestationalDiabetesSurveyActivity target;

  /**
   * These views and watchers are held only so that unbind can detach exactly the listeners
   * attached here.
   */
  private View stvEducationView;
  private TextWatcher edtHeightTextWatcher;
  private View edtHeightView;
  private TextWatcher edtCurrentWeightTextWatcher;
  private View edtCurrentWeightView;

  @UiThread
  public GestationalDiabetesSurveyActivity_ViewBinding(GestationalDiabetesSurveyActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window, including the toolbar title.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestationalDiabetesSurveyActivity_ViewBinding(final GestationalDiabetesSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error. Lookups run in order, so the first absent
    // view stops binding.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stvAge = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stvAge'", SuperTextView.class);
    target.edtFetusesNum = Utils.findRequiredViewAsType(source, R.id.edt_fetusesNum, "field 'edtFetusesNum'", EditText.class);
    target.edtGestationalAge = Utils.findRequiredViewAsType(source, R.id.edt_gestationalAge, "field 'edtGestationalAge'", EditText.class);
    target.edtDisease = Utils.findRequiredViewAsType(source, R.id.edt_disease, "field 'edtDisease'", EditText.class);
    target.edtOccupation = Utils.findRequiredViewAsType(source, R.id.edt_occupation, "field 'edtOccupation'", EditText.class);
    // The education row is both a field and a click source, so the same found view is cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.stv_education, "field 'stvEducation' and method 'onViewClicked'");
    target.stvEducation = Utils.castView(view, R.id.stv_education, "field 'stvEducation'", SuperTextView.class);
    stvEducationView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, before
    // onViewClicked ever sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_height, "field 'edtHeight' and method 'heightEditTextChangeAfter'");
    target.edtHeight = Utils.castView(view, R.id.edt_height, "field 'edtHeight'", EditText.class);
    edtHeightView = view;
    // Only afterTextChanged forwards to the activity. The other two callbacks are empty because
    // the handler asks for the after-change callback only.
    edtHeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.heightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtHeightTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_currentWeight, "field 'edtCurrentWeight' and method 'weightEditTextChangeAfter'");
    target.edtCurrentWeight = Utils.castView(view, R.id.edt_currentWeight, "field 'edtCurrentWeight'", EditText.class);
    edtCurrentWeightView = view;
    // Same pattern as for height, forwarding to weightEditTextChangeAfter. Both end up
    // rescheduling the activity's shared BMI runnable.
    edtCurrentWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.weightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtCurrentWeightTextWatcher);
    // The remaining fields are plain lookups with no listeners, so unbind only has to null them.
    target.edtPreWeight = Utils.findRequiredViewAsType(source, R.id.edt_preWeight, "field 'edtPreWeight'", EditText.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.edt_BMI, "field 'tvBMI'", TextView.class);
    target.edtDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.edt_diastolicPressure, "field 'edtDiastolicPressure'", EditText.class);
    target.edtSystolicPressure = Utils.findRequiredViewAsType(source, R.id.edt_systolicPressure, "field 'edtSystolicPressure'", EditText.class);
    target.edtFastingBloodGlucose = Utils.findRequiredViewAsType(source, R.id.edt_fastingBloodGlucose, "field 'edtFastingBloodGlucose'", EditText.class);
    target.edtPostprandialBloodGlucose1h = Utils.findRequiredViewAsType(source, R.id.edt_postprandialBloodGlucose_1h, "field 'edtPostprandialBloodGlucose1h'", EditText.class);
    target.edtPostprandialBloodGlucose2h = Utils.findRequiredViewAsType(source, R.id.edt_postprandialBloodGlucose_2h, "field 'edtPostprandialBloodGlucose2h'", EditText.class);
    target.edtGlycosylatedHemoglobin = Utils.findRequiredViewAsType(source, R.id.edt_glycosylatedHemoglobin, "field 'edtGlycosylatedHemoglobin'", EditText.class);
    target.edtTriglyceride = Utils.findRequiredViewAsType(source, R.id.edt_triglyceride, "field 'edtTriglyceride'", EditText.class);
    target.edtHomocysteine = Utils.findRequiredViewAsType(source, R.id.edt_homocysteine, "field 'edtHomocysteine'", EditText.class);
    target.edtCPeptideRelease = Utils.findRequiredViewAsType(source, R.id.edt_C_PeptideRelease, "field 'edtCPeptideRelease'", EditText.class);
    target.edtInsulinRelease = Utils.findRequiredViewAsType(source, R.id.edt_insulinRelease, "field 'edtInsulinRelease'", EditText.class);
    target.edtHemoglobin = Utils.findRequiredViewAsType(source, R.id.edt_hemoglobin, "field 'edtHemoglobin'", EditText.class);
    target.edtSkeletalMuscle = Utils.findRequiredViewAsType(source, R.id.edt_skeletalMuscle, "field 'edtSkeletalMuscle'", EditText.class);
    target.edtBodyFatPercentage = Utils.findRequiredViewAsType(source, R.id.edt_bodyFatPercentage, "field 'edtBodyFatPercentage'", EditText.class);
    target.edtVitaminD = Utils.findRequiredViewAsType(source, R.id.edt_Vitamin_D, "field 'edtVitaminD'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestationalDiabetesSurveyActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a failure later in this method leaves the binding marked as released.
    this.target = null;

    target.toolbar_title = null;
    target.stvName = null;
    target.stvSex = null;
    target.stvAge = null;
    target.edtFetusesNum = null;
    target.edtGestationalAge = null;
    target.edtDisease = null;
    target.edtOccupation = null;
    target.stvEducation = null;
    target.recyclerView = null;
    target.edtHeight = null;
    target.edtCurrentWeight = null;
    target.edtPreWeight = null;
    target.tvBMI = null;
    target.edtDiastolicPressure = null;
    target.edtSystolicPressure = null;
    target.edtFastingBloodGlucose = null;
    target.edtPostprandialBloodGlucose1h = null;
    target.edtPostprandialBloodGlucose2h = null;
    target.edtGlycosylatedHemoglobin = null;
    target.edtTriglyceride = null;
    target.edtHomocysteine = null;
    target.edtCPeptideRelease = null;
    target.edtInsulinRelease = null;
    target.edtHemoglobin = null;
    target.edtSkeletalMuscle = null;
    target.edtBodyFatPercentage = null;
    target.edtVitaminD = null;

    // Listeners are removed through the kept view references, not through the activity fields
    // nulled above, which is why those references were stored separately.
    stvEducationView.setOnClickListener(null);
    stvEducationView = null;
    ((TextView) edtHeightView).removeTextChangedListener(edtHeightTextWatcher);
    edtHeightTextWatcher = null;
    edtHeightView = null;
    ((TextView) edtCurrentWeightView).removeTextChangedListener(edtCurrentWeightTextWatcher);
    edtCurrentWeightTextWatcher = null;
    edtCurrentWeightView = null;
  }
}
