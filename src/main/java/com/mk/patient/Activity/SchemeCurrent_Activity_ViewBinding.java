/*
 * Looks up the six views of SchemeCurrent_Activity by ID and assigns them to its annotated fields,
 * casting each to the declared type. findRequiredViewAsType throws if a view is absent or of the
 * wrong type. unbind nulls those fields and releases the activity, and a second unbind throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class SchemeCurrent_Activity_ViewBinding implements Unbinder {
  private SchemeCurrent_Activity target;

  @UiThread
  public SchemeCurrent_Activity_ViewBinding(SchemeCurrent_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchemeCurrent_Activity_ViewBinding(SchemeCurrent_Activity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_icd = Utils.findRequiredViewAsType(source, R.id.rv_icd, "field 'rv_icd'", RecyclerView.class);
    target.rv_cfb = Utils.findRequiredViewAsType(source, R.id.rv_cfb, "field 'rv_cfb'", RecyclerView.class);
    target.rv_activitygoal = Utils.findRequiredViewAsType(source, R.id.rv_activitygoal, "field 'rv_activitygoal'", RecyclerView.class);
    target.tv_doctors = Utils.findRequiredViewAsType(source, R.id.tv_doctors, "field 'tv_doctors'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that this.target can be cleared before the fields
    // are nulled, which makes any repeat call fail at the check below.
    SchemeCurrent_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.rv_icd = null;
    target.rv_cfb = null;
    target.rv_activitygoal = null;
    target.tv_doctors = null;
  }
}
