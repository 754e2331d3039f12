/*
 * Butter Knife binding for PersonalInfo_Sdyy_Activity. The constructor looks up each annotated
 * view by id inside a root view and writes it into the matching field of the activity, and unbind
 * clears those fields again. Binding has to happen before the activity touches any of these views,
 * and unbind may run only once per binding object.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

/**
 * Holds the target activity between binding and unbinding. A null target marks a binding that has
 * already been cleared.
 */
public class PersonalInfo_Sdyy_Activity_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and set to null at the start of unbind, so it also works as the
   * "still bound" flag.
   */
  private PersonalInfo_Sdyy_Activity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The call delegates to the two-argument constructor.
   */
  @UiThread
  public PersonalInfo_Sdyy_Activity_ViewBinding(PersonalInfo_Sdyy_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butter Knife throws if the id is absent under source or if the
   * view is not of the given class. The quoted field name is the text placed in that error
   * message. Each listed id must therefore exist in the inflated layout, or binding fails before
   * the screen is used.
   */
  @UiThread
  public PersonalInfo_Sdyy_Activity_ViewBinding(PersonalInfo_Sdyy_Activity target, View source) {
    this.target = target;

    target.stvHead = Utils.findRequiredViewAsType(source, R.id.stv_head, "field 'stvHead'", SuperTextView.class);
    target.stvDoctor = Utils.findRequiredViewAsType(source, R.id.stv_doctor, "field 'stvDoctor'", SuperTextView.class);
    target.stvDietitian = Utils.findRequiredViewAsType(source, R.id.stv_dietitian, "field 'stvDietitian'", SuperTextView.class);
    target.stvNurse = Utils.findRequiredViewAsType(source, R.id.stv_nurse, "field 'stvNurse'", SuperTextView.class);
    target.stvMdt = Utils.findRequiredViewAsType(source, R.id.stv_mdt, "field 'stvMdt'", SuperTextView.class);
    target.stvHeight = Utils.findRequiredViewAsType(source, R.id.stv_height, "field 'stvHeight'", SuperTextView.class);
    target.stvWeight = Utils.findRequiredViewAsType(source, R.id.stv_weight, "field 'stvWeight'", SuperTextView.class);
    target.stvBmi = Utils.findRequiredViewAsType(source, R.id.stv_bmi, "field 'stvBmi'", SuperTextView.class);
    target.stvJop = Utils.findRequiredViewAsType(source, R.id.stv_jop, "field 'stvJop'", SuperTextView.class);
    target.stvSportStrength = Utils.findRequiredViewAsType(source, R.id.stv_sportStrength, "field 'stvSportStrength'", SuperTextView.class);
    target.stvBirthday = Utils.findRequiredViewAsType(source, R.id.stv_birthday, "field 'stvBirthday'", SuperTextView.class);
    target.stvTel = Utils.findRequiredViewAsType(source, R.id.stv_tel, "field 'stvTel'", SuperTextView.class);
    target.stvIdNum = Utils.findRequiredViewAsType(source, R.id.stv_idNum, "field 'stvIdNum'", SuperTextView.class);
    target.stvNation = Utils.findRequiredViewAsType(source, R.id.stv_nation, "field 'stvNation'", SuperTextView.class);
    target.stvAddress = Utils.findRequiredViewAsType(source, R.id.stv_address, "field 'stvAddress'", SuperTextView.class);
    target.stvDateOfVisit = Utils.findRequiredViewAsType(source, R.id.stv_dateOfVisit, "field 'stvDateOfVisit'", SuperTextView.class);
    target.stvMedicalRecordNum = Utils.findRequiredViewAsType(source, R.id.stv_medicalRecordNum, "field 'stvMedicalRecordNum'", SuperTextView.class);
    target.stvRadiotherapyNum = Utils.findRequiredViewAsType(source, R.id.stv_radiotherapyNum, "field 'stvRadiotherapyNum'", SuperTextView.class);
    target.stvTreatment = Utils.findRequiredViewAsType(source, R.id.stv_treatment, "field 'stvTreatment'", SuperTextView.class);
    target.stvWaistline = Utils.findRequiredViewAsType(source, R.id.stv_waistline, "field 'stvWaistline'", SuperTextView.class);
    target.stvHip = Utils.findRequiredViewAsType(source, R.id.stv_hip, "field 'stvHip'", SuperTextView.class);
    target.stvWaistToHipRatio = Utils.findRequiredViewAsType(source, R.id.stv_waistToHipRatio, "field 'stvWaistToHipRatio'", SuperTextView.class);
    target.stvGestationalWeek = Utils.findRequiredViewAsType(source, R.id.stv_gestationalWeek, "field 'stvGestationalWeek'", SuperTextView.class);
    target.stvPregnancy = Utils.findRequiredViewAsType(source, R.id.stv_pregnancy, "field 'stvPregnancy'", SuperTextView.class);
    target.stvPrePregnancyWeight = Utils.findRequiredViewAsType(source, R.id.stv_prePregnancyWeight, "field 'stvPrePregnancyWeight'", SuperTextView.class);
    // The last four fields are plain TextViews rather than SuperTextView, so their layout entries
    // must be of a compatible type.
    target.tvCurrentMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_currentMedicalHistory, "field 'tvCurrentMedicalHistory'", TextView.class);
    target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_pastMedicalHistory, "field 'tvPastMedicalHistory'", TextView.class);
    target.tvFamilyMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_familyMedicalHistory, "field 'tvFamilyMedicalHistory'", TextView.class);
    target.tvAllergyMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_allergyMedicalHistory, "field 'tvAllergyMedicalHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfo_Sdyy_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This set of fields must mirror the constructor. A field bound above but left out here would
    // keep its view reachable after unbind.
    target.stvHead = null;
    target.stvDoctor = null;
    target.stvDietitian = null;
    target.stvNurse = null;
    target.stvMdt = null;
    target.stvHeight = null;
    target.stvWeight = null;
    target.stvBmi = null;
    target.stvJop = null;
    target.stvSportStrength = null;
    target.stvBirthday = null;
    target.stvTel = null;
    target.stvIdNum = null;
    target.stvNation = null;
    target.stvAddress = null;
    target.stvDateOfVisit = null;
    target.stvMedicalRecordNum = null;
    target.stvRadiotherapyNum = null;
    target.stvTreatment = null;
    target.stvWaistline = null;
    target.stvHip = null;
    target.stvWaistToHipRatio = null;
    target.stvGestationalWeek = null;
    target.stvPregnancy = null;
    target.stvPrePregnancyWeight = null;
    target.tvCurrentMedicalHistory = null;
    target.tvPastMedicalHistory = null;
    target.tvFamilyMedicalHistory = null;
    target.tvAllergyMedicalHistory = null;
  }
}
