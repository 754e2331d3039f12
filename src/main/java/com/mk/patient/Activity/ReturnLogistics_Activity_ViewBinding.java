/*
 * Connects ReturnLogistics_Activity's annotated view fields to the views in its layout and clears
 * them again. Construction looks up each id under a root view and fails if a required view is
 * missing or of the wrong type. unbind nulls every field and may run only once per binding.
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

public class ReturnLogistics_Activity_ViewBinding implements Unbinder {
  private ReturnLogistics_Activity target;

  @UiThread
  public ReturnLogistics_Activity_ViewBinding(ReturnLogistics_Activity target) {
    // With no explicit root, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnLogistics_Activity_ViewBinding(ReturnLogistics_Activity target, View source) {
    this.target = target;

    target.tvLogisName = Utils.findRequiredViewAsType(source, R.id.tv_logisName, "field 'tvLogisName'", TextView.class);
    target.tvLogisNo = Utils.findRequiredViewAsType(source, R.id.tv_logisNo, "field 'tvLogisNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // lineAddress is kept as a plain View, so no type cast is checked for it.
    target.lineAddress = Utils.findRequiredView(source, R.id.line_address, "field 'lineAddress'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnLogistics_Activity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisName = null;
    target.tvLogisNo = null;
    target.tvAddress = null;
    target.lineAddress = null;
    target.recyclerView = null;
  }
}
