/*
 * Connects the pay-success activity to its layout: tv_amount is found under the root view when the
 * binding is built and cleared in unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class JiFenPaySuccess_Activity_ViewBinding implements Unbinder {
  private JiFenPaySuccess_Activity target;

  @UiThread
  public JiFenPaySuccess_Activity_ViewBinding(JiFenPaySuccess_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenPaySuccess_Activity_ViewBinding(JiFenPaySuccess_Activity target, View source) {
    this.target = target;

    // Throws if tv_amount is missing from the layout or is not a TextView.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiFenPaySuccess_Activity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
  }
}
