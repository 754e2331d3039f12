/*
 * Butter Knife binder that finds the three RecyclerViews by id, assigns them to the activity's
 * fields, and clears those fields in unbind. The one-argument constructor binds against the
 * window's decor view, so it must run after the content view is set.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CharaDiag_Activity_ViewBinding implements Unbinder {
  private CharaDiag_Activity target;

  @UiThread
  public CharaDiag_Activity_ViewBinding(CharaDiag_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharaDiag_Activity_ViewBinding(CharaDiag_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing from the layout or has the wrong type;
    // the quoted text names the field in that error.
    target.rv_direction = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rv_direction'", RecyclerView.class);
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharaDiag_Activity target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_direction = null;
    target.rv_doctor = null;
    target.rv_product = null;
  }
}
