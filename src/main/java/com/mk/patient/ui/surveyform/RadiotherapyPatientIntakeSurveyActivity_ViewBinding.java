/*
 * Connects the activity's annotated fields to views found under a root view, and wires the start
 * button's click to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. The two-argument constructor looks up each view by id and fails if a view is missing
 * or has the wrong type. unbind nulls the same fields and removes the button listener; calling it
 * again throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class RadiotherapyPatientIntakeSurveyActivity_ViewBinding implements Unbinder {
  private RadiotherapyPatientIntakeSurveyActivity target;

  /**
   * Holds the start button so unbind can remove its click listener.
   */
  private View view2131299177;

  @UiThread
  public RadiotherapyPatientIntakeSurveyActivity_ViewBinding(RadiotherapyPatientIntakeSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadiotherapyPatientIntakeSurveyActivity_ViewBinding(final RadiotherapyPatientIntakeSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    target.ll_basic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'll_basic'", LinearLayout.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stv_age = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stv_age'", SuperTextView.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", EditText.class);
    target.edt_hight = Utils.findRequiredViewAsType(source, R.id.edt_hight, "field 'edt_hight'", EditText.class);
    target.stvDepartment = Utils.findRequiredViewAsType(source, R.id.stv_department, "field 'stvDepartment'", SuperTextView.class);
    target.stv_doctor = Utils.findRequiredViewAsType(source, R.id.stv_doctor, "field 'stv_doctor'", SuperTextView.class);
    target.stv_dietitian = Utils.findRequiredViewAsType(source, R.id.stv_dietitian, "field 'stv_dietitian'", SuperTextView.class);
    // The button is first looked up as a plain View, so the same instance is cast into the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.sbtn_startAssess, "field 'sbtnStartAssess' and method 'onViewClicked'");
    target.sbtnStartAssess = Utils.castView(view, R.id.sbtn_startAssess, "field 'sbtnStartAssess'", SuperButton.class);
    view2131299177 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSurveyform = Utils.findRequiredViewAsType(source, R.id.ll_surveyform, "field 'llSurveyform'", LinearLayout.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.stv_totalscore, "field 'tvScoreTotal'", SuperTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadiotherapyPatientIntakeSurveyActivity target = this.target;
    // target is cleared below, so a second unbind is detected here instead of running on a null
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_basic = null;
    target.stvName = null;
    target.stvSex = null;
    target.stv_age = null;
    target.edt_weight = null;
    target.edt_hight = null;
    target.stvDepartment = null;
    target.stv_doctor = null;
    target.stv_dietitian = null;
    target.sbtnStartAssess = null;
    target.llSurveyform = null;
    target.tvScoreTotal = null;
    target.recyclerView = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // listener.
    view2131299177.setOnClickListener(null);
    view2131299177 = null;
  }
}
