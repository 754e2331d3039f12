/*
 * Binds the status TextView act_blebinding_state_tv from the source view (the window decor view by
 * default) into target.stateTv, and fails if that view is missing. unbind nulls both the field and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class BraceletBleBinding_Activity_ViewBinding implements Unbinder {
  private BraceletBleBinding_Activity target;

  @UiThread
  public BraceletBleBinding_Activity_ViewBinding(BraceletBleBinding_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BraceletBleBinding_Activity_ViewBinding(BraceletBleBinding_Activity target, View source) {
    this.target = target;

    target.stateTv = Utils.findRequiredViewAsType(source, R.id.act_blebinding_state_tv, "field 'stateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraceletBleBinding_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTv = null;
  }
}
