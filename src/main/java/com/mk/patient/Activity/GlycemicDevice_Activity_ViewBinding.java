/*
 * Binds the five view fields of GlycemicDevice_Activity from a view tree, either the activity's
 * decor view or a given source, failing if a required id is missing or has the wrong type. unbind
 * clears the same fields so the activity no longer holds the views.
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

public class GlycemicDevice_Activity_ViewBinding implements Unbinder {
  private GlycemicDevice_Activity target;

  @UiThread
  public GlycemicDevice_Activity_ViewBinding(GlycemicDevice_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlycemicDevice_Activity_ViewBinding(GlycemicDevice_Activity target, View source) {
    this.target = target;

    target.tvBleState = Utils.findRequiredViewAsType(source, R.id.tv_ble_state, "field 'tvBleState'", TextView.class);
    target.tvNoNewData = Utils.findRequiredViewAsType(source, R.id.tv_noNewData, "field 'tvNoNewData'", TextView.class);
    target.rvNewData = Utils.findRequiredViewAsType(source, R.id.rv_newData, "field 'rvNewData'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlycemicDevice_Activity target = this.target;
    // Clearing target makes the binding single-use: a second unbind call throws instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBleState = null;
    target.tvNoNewData = null;
    target.rvNewData = null;
    target.tvNoData = null;
    target.rvHistory = null;
  }
}
