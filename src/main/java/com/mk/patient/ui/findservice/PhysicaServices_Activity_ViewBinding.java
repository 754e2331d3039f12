/*
 * Binds the three list views of the physical-services screen into the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view. Each lookup fails if the id is missing or the view has a different type.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PhysicaServices_Activity_ViewBinding implements Unbinder {
  private PhysicaServices_Activity target;

  @UiThread
  public PhysicaServices_Activity_ViewBinding(PhysicaServices_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicaServices_Activity_ViewBinding(PhysicaServices_Activity target, View source) {
    this.target = target;

    target.rv_direction = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rv_direction'", RecyclerView.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicaServices_Activity target = this.target;
    // Unbinding is allowed once per binding; a second call throws because the first one set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_direction = null;
    target.rv_store = null;
    target.rv_product = null;
  }
}
