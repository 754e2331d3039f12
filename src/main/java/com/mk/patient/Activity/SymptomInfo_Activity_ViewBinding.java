/*
 * Attaches the symptom-info screen's views to fields of its activity and detaches them again. The
 * constructor looks up each of the ten views by id in a source view and stores it in the activity,
 * and unbind then nulls the same fields. The two calls must pair up: unbind works once per
 * binding, and only after the constructor has filled the fields.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SymptomInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null once unbind has run, which is how a second unbind
   * is detected.
   */
  private SymptomInfo_Activity target;

  @UiThread
  public SymptomInfo_Activity_ViewBinding(SymptomInfo_Activity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomInfo_Activity_ViewBinding(SymptomInfo_Activity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source tree or the view is not of the
    // given class, ButterKnife throws, and the quoted description names the field in the message.
    target.actSymptomInfo_discomfortLayout = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_discomfortLayout, "field 'actSymptomInfo_discomfortLayout'", LinearLayout.class);
    target.actSymptomInfo_diarrheaLayout = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_diarrheaLayout, "field 'actSymptomInfo_diarrheaLayout'", LinearLayout.class);
    target.actSymptomInfo_discomfortBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_discomfortBut, "field 'actSymptomInfo_discomfortBut'", RadioButton.class);
    target.actSymptomInfo_normalBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_normalBut, "field 'actSymptomInfo_normalBut'", RadioButton.class);
    target.actSymptomInfo_nauseaCheckBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_nauseaCheckBut, "field 'actSymptomInfo_nauseaCheckBut'", CheckBox.class);
    target.actSymptomInfo_emesisCheckBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_emesisCheckBut, "field 'actSymptomInfo_emesisCheckBut'", CheckBox.class);
    target.actSymptomInfo_ventosityCheckBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_ventosityCheckBut, "field 'actSymptomInfo_ventosityCheckBut'", CheckBox.class);
    target.actSymptomInfo_painCheckBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_painCheckBut, "field 'actSymptomInfo_painCheckBut'", CheckBox.class);
    target.actSymptomInfo_diarrheaCheckBut = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_diarrheaCheckBut, "field 'actSymptomInfo_diarrheaCheckBut'", CheckBox.class);
    target.actSymptomInfo_diarrheaNumber = Utils.findRequiredViewAsType(source, R.id.actSymptomInfo_diarrheaNumber, "field 'actSymptomInfo_diarrheaNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomInfo_Activity target = this.target;
    // Guards against a second call: the target is cleared just below, so calling unbind twice
    // fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the activity from holding the view tree after unbinding;
    // any later use of these fields sees null.
    target.actSymptomInfo_discomfortLayout = null;
    target.actSymptomInfo_diarrheaLayout = null;
    target.actSymptomInfo_discomfortBut = null;
    target.actSymptomInfo_normalBut = null;
    target.actSymptomInfo_nauseaCheckBut = null;
    target.actSymptomInfo_emesisCheckBut = null;
    target.actSymptomInfo_ventosityCheckBut = null;
    target.actSymptomInfo_painCheckBut = null;
    target.actSymptomInfo_diarrheaCheckBut = null;
    target.actSymptomInfo_diarrheaNumber = null;
  }
}
