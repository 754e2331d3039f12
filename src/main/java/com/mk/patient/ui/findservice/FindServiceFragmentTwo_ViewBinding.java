/*
 * Looks up the two RecyclerViews that a FindServiceFragmentTwo uses from a given root view and
 * releases them on unbind. The constructor can only run once that root is inflated, because a
 * missing id or a view of the wrong class throws during the lookup.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class FindServiceFragmentTwo_ViewBinding implements Unbinder {
  private FindServiceFragmentTwo target;

  @UiThread
  public FindServiceFragmentTwo_ViewBinding(FindServiceFragmentTwo target, View source) {
    this.target = target;

    target.rvDirection = Utils.findRequiredViewAsType(source, R.id.rv_direction, "field 'rvDirection'", RecyclerView.class);
    target.rvOfflineStore = Utils.findRequiredViewAsType(source, R.id.rv_offlineStore, "field 'rvOfflineStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindServiceFragmentTwo target = this.target;
    // A second unbind call throws here because the first call set target to null, so the fields
    // below are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDirection = null;
    target.rvOfflineStore = null;
  }
}
