/*
 * Looks up the fragment's radio group by id in the inflated layout and stores it in the fragment's
 * field; unbind clears that field and may run only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PgSga_4_Fragment_ViewBinding implements Unbinder {
  private PgSga_4_Fragment target;

  @UiThread
  public PgSga_4_Fragment_ViewBinding(PgSga_4_Fragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.pg_activity, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_4_Fragment target = this.target;
    // A repeat call sees target as null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
