/*
 * Connects PhyRecure_Activity's four RecyclerView fields to their views and releases them on
 * unbind. The one-argument constructor looks up views in the window's decor view, and the other
 * looks them up in a given view. findRequiredViewAsType throws if an id is absent or the view is
 * not a RecyclerView.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PhyRecure_Activity_ViewBinding implements Unbinder {
  private PhyRecure_Activity target;

  @UiThread
  public PhyRecure_Activity_ViewBinding(PhyRecure_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhyRecure_Activity_ViewBinding(PhyRecure_Activity target, View source) {
    this.target = target;

    target.rv_direction = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rv_direction'", RecyclerView.class);
    target.rv_feature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rv_feature'", RecyclerView.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhyRecure_Activity target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to the views.
    target.rv_direction = null;
    target.rv_feature = null;
    target.rv_store = null;
    target.rv_product = null;
  }
}
