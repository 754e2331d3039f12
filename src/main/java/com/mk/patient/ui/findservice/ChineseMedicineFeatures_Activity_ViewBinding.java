/*
 * Butter Knife binder that finds the header ImageView and the two RecyclerViews by id, assigns
 * them to the activity's fields, and nulls them in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. A missing view or one
 * of the wrong type makes findRequiredViewAsType throw.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ChineseMedicineFeatures_Activity_ViewBinding implements Unbinder {
  private ChineseMedicineFeatures_Activity target;

  @UiThread
  public ChineseMedicineFeatures_Activity_ViewBinding(ChineseMedicineFeatures_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChineseMedicineFeatures_Activity_ViewBinding(ChineseMedicineFeatures_Activity target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.rv_doctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rv_doctor'", RecyclerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseMedicineFeatures_Activity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.rv_doctor = null;
    target.rv_product = null;
  }
}
