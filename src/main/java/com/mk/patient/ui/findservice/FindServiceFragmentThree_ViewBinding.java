/*
 * Binds FindServiceFragmentThree's three RecyclerView fields to views found by id under a root
 * view, and sets them back to null on unbind.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FindServiceFragmentThree_ViewBinding implements Unbinder {
  private FindServiceFragmentThree target;

  @UiThread
  public FindServiceFragmentThree_ViewBinding(FindServiceFragmentThree target, View source) {
    this.target = target;

    target.rvDirection = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rvDirection'", RecyclerView.class);
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.rvHotProduct = Utils.findRequiredViewAsType(source, R.id.rv_hotProduct, "field 'rvHotProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindServiceFragmentThree target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDirection = null;
    target.rvDoctor = null;
    target.rvHotProduct = null;
  }
}
