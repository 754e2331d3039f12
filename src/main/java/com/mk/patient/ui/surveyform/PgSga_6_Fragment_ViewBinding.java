/*
 * Assigns PgSga_6_Fragment's three radio-group fields from the inflated layout, and Butter Knife
 * throws if any of them is missing. No listeners are registered here, so unbind only nulls the
 * fields and refuses a second call.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PgSga_6_Fragment_ViewBinding implements Unbinder {
  private PgSga_6_Fragment target;

  @UiThread
  public PgSga_6_Fragment_ViewBinding(PgSga_6_Fragment target, View source) {
    this.target = target;

    target.radioGroup_fever = Utils.findRequiredViewAsType(source, R.id.radioGroup_fever, "field 'radioGroup_fever'", RadioGroup.class);
    target.radioGroup_feverTime = Utils.findRequiredViewAsType(source, R.id.radioGroup_feverTime, "field 'radioGroup_feverTime'", RadioGroup.class);
    target.radioGroup_hormone = Utils.findRequiredViewAsType(source, R.id.radioGroup_hormone, "field 'radioGroup_hormone'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_6_Fragment target = this.target;
    // target doubles as the bound flag, so once it is null a repeat unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup_fever = null;
    target.radioGroup_feverTime = null;
    target.radioGroup_hormone = null;
  }
}
