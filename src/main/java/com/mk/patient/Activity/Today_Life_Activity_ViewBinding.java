/*
 * Binds the today-life activity's list field to the view with the recyclerView id and clears it on
 * unbind; a second unbind throws because the first one nulls the target reference.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class Today_Life_Activity_ViewBinding implements Unbinder {
  private Today_Life_Activity target;

  @UiThread
  public Today_Life_Activity_ViewBinding(Today_Life_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Today_Life_Activity_ViewBinding(Today_Life_Activity target, View source) {
    this.target = target;

    // Throws an exception naming field 'rv' if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Today_Life_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
