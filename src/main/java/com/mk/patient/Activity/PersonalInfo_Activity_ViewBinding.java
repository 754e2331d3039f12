/*
 * Connects a PersonalInfo_Activity to the 23 views its screen displays and clears those links
 * again. The two-argument constructor looks up each view by id under the given root, casts it to
 * SuperTextView or TextView, and stores it in the matching activity field. unbind sets all of
 * those fields back to null. No listeners are attached, so unbinding only drops view references.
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

public class PersonalInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what blocks a second unbind.
   */
  private PersonalInfo_Activity target;

  @UiThread
  public PersonalInfo_Activity_ViewBinding(PersonalInfo_Activity target) {
    // Searches the whole window, so the content view must already be set; if any of the 23 ids is
    // missing, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfo_Activity_ViewBinding(PersonalInfo_Activity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the requested class. The
    // quoted string names the field in that failure message.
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
    target.stvWaistline = Utils.findRequiredViewAsType(source, R.id.stv_waistline, "field 'stvWaistline'", SuperTextView.class);
    target.stvHip = Utils.findRequiredViewAsType(source, R.id.stv_hip, "field 'stvHip'", SuperTextView.class);
    target.stvWaistToHipRatio = Utils.findRequiredViewAsType(source, R.id.stv_waistToHipRatio, "field 'stvWaistToHipRatio'", SuperTextView.class);
    target.stvGestationalWeek = Utils.findRequiredViewAsType(source, R.id.stv_gestationalWeek, "field 'stvGestationalWeek'", SuperTextView.class);
    target.stvPregnancy = Utils.findRequiredViewAsType(source, R.id.stv_pregnancy, "field 'stvPregnancy'", SuperTextView.class);
    target.stvPrePregnancyWeight = Utils.findRequiredViewAsType(source, R.id.stv_prePregnancyWeight, "field 'stvPrePregnancyWeight'", SuperTextView.class);
    // The four history rows are plain TextViews, unlike the SuperTextView rows above, so the
    // activity fills them with setText rather than setRightString.
    target.tvCurrentMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_currentMedicalHistory, "field 'tvCurrentMedicalHistory'", TextView.class);
    target.tvPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_pastMedicalHistory, "field 'tvPastMedicalHistory'", TextView.class);
    target.tvFamilyMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_familyMedicalHistory, "field 'tvFamilyMedicalHistory'", TextView.class);
    target.tvAllergyMedicalHistory = Utils.findRequiredViewAsType(source, R.id.tv_allergyMedicalHistory, "field 'tvAllergyMedicalHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfo_Activity target = this.target;
    // target is copied into a local before the field is nulled, so the activity's fields below can
    // still be cleared through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from keeping the old view tree reachable after
    // unbinding.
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
