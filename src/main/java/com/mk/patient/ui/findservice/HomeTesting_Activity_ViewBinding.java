/*
 * Connects HomeTesting_Activity's four RecyclerView fields to their views and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given view. findRequiredViewAsType throws when an id is missing or the view has a
 * different type.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class HomeTesting_Activity_ViewBinding implements Unbinder {
  private HomeTesting_Activity target;

  @UiThread
  public HomeTesting_Activity_ViewBinding(HomeTesting_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTesting_Activity_ViewBinding(HomeTesting_Activity target, View source) {
    this.target = target;

    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_education = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rv_education'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTesting_Activity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rv_type = null;
    target.rv_doctor = null;
    target.rv_product = null;
    target.rv_education = null;
  }
}
