/*
 * Connects the questionnaire activity's view fields to the views in its layout, and clears them
 * again later. Construction looks up each view by id under a root view and stores it on the
 * target. unbind drops the target and nulls the same fields, and it may run only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.LiumRadioGroup;

public class IntakeFunctionQuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind.
   */
  private IntakeFunctionQuestionnaireActivity target;

  @UiThread
  public IntakeFunctionQuestionnaireActivity_ViewBinding(
      IntakeFunctionQuestionnaireActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntakeFunctionQuestionnaireActivity_ViewBinding(IntakeFunctionQuestionnaireActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view has another
    // type.
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1, "field 'radioGroup1'", LiumRadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2, "field 'radioGroup2'", LiumRadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radioGroup_3, "field 'radioGroup3'", LiumRadioGroup.class);
    target.radioGroup4 = Utils.findRequiredViewAsType(source, R.id.radioGroup_4, "field 'radioGroup4'", LiumRadioGroup.class);
    target.radioGroup5 = Utils.findRequiredViewAsType(source, R.id.radioGroup_5, "field 'radioGroup5'", LiumRadioGroup.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt_5, "field 'edt5'", AppCompatEditText.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.radioGroup6 = Utils.findRequiredViewAsType(source, R.id.radioGroup_6, "field 'radioGroup6'", LiumRadioGroup.class);
    target.radioGroup61 = Utils.findRequiredViewAsType(source, R.id.radioGroup_6_1, "field 'radioGroup61'", LiumRadioGroup.class);
    target.radioGroup7 = Utils.findRequiredViewAsType(source, R.id.radioGroup_7, "field 'radioGroup7'", LiumRadioGroup.class);
    target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt_7, "field 'edt7'", AppCompatEditText.class);
    target.rl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'rl7'", RelativeLayout.class);
    target.radioGroup8 = Utils.findRequiredViewAsType(source, R.id.radioGroup_8, "field 'radioGroup8'", LiumRadioGroup.class);
    target.edt8 = Utils.findRequiredViewAsType(source, R.id.edt_8, "field 'edt8'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntakeFunctionQuestionnaireActivity target = this.target;
    // A second call throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected even while the activity object is still
    // referenced.
    target.radioGroup1 = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;
    target.radioGroup4 = null;
    target.radioGroup5 = null;
    target.edt5 = null;
    target.rl5 = null;
    target.radioGroup6 = null;
    target.radioGroup61 = null;
    target.radioGroup7 = null;
    target.edt7 = null;
    target.rl7 = null;
    target.radioGroup8 = null;
    target.edt8 = null;
  }
}
