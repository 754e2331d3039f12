/*
 * Binds PgSga_2_Fragment's two radio groups by id from a root view. unbind nulls both fields and
 * clears target; a second call throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PgSga_2_Fragment_ViewBinding implements Unbinder {
  private PgSga_2_Fragment target;

  @UiThread
  public PgSga_2_Fragment_ViewBinding(PgSga_2_Fragment target, View source) {
    this.target = target;

    target.radioGroup_onemouthEat = Utils.findRequiredViewAsType(source, R.id.radioGroup_onemouthEat, "field 'radioGroup_onemouthEat'", RadioGroup.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup_nowEat, "field 'radioGroup2'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_2_Fragment target = this.target;
    // Nulling target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup_onemouthEat = null;
    target.radioGroup2 = null;
  }
}
