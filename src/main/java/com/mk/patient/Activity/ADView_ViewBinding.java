/*
 * Looks up the list view inside an ADView, stores it in its adRv field, and clears that field
 * again on unbind.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ADView_ViewBinding implements Unbinder {
  private ADView target;

  @UiThread
  public ADView_ViewBinding(ADView target) {
    // The view is its own root, so it serves as both the target and the lookup source.
    this(target, target);
  }

  @UiThread
  public ADView_ViewBinding(ADView target, View source) {
    this.target = target;

    target.adRv = Utils.findRequiredViewAsType(source, R.id.ad_rv, "field 'adRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ADView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adRv = null;
  }
}
