/*
 * Connects the fragment's RecyclerView field to the view with id actPrescription_preList inside
 * the inflated layout when constructed. unbind clears that field and drops the target.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PrescriptionBehaviorFragment_ViewBinding implements Unbinder {
  private PrescriptionBehaviorFragment target;

  @UiThread
  public PrescriptionBehaviorFragment_ViewBinding(PrescriptionBehaviorFragment target,
      View source) {
    this.target = target;

    target.actPrescription_preList = Utils.findRequiredViewAsType(source, R.id.actPrescription_preList, "field 'actPrescription_preList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionBehaviorFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actPrescription_preList = null;
  }
}
