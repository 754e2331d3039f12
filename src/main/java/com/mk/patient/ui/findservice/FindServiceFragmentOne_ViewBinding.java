/*
 * Binds FindServiceFragmentOne's three RecyclerView fields to views found by id under a root view,
 * and sets those fields back to null on unbind.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FindServiceFragmentOne_ViewBinding implements Unbinder {
  private FindServiceFragmentOne target;

  @UiThread
  public FindServiceFragmentOne_ViewBinding(FindServiceFragmentOne target, View source) {
    this.target = target;

    target.rvDirection = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rvDirection'", RecyclerView.class);
    target.rvOfflineStore = Utils.findRequiredViewAsType(source, R.id.rv_offlineStore, "field 'rvOfflineStore'", RecyclerView.class);
    target.rvHotProduct = Utils.findRequiredViewAsType(source, R.id.rv_hotProduct, "field 'rvHotProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindServiceFragmentOne target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDirection = null;
    target.rvOfflineStore = null;
    target.rvHotProduct = null;
  }
}
