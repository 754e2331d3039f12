/*
 * Binds the views of ProEducationList_Activity: the constructor finds the search box, two
 * RecyclerViews and the SwipeRefreshLayout inside a source view and stores them in the activity's
 * fields, and unbind clears the same fields. The one-argument constructor searches the activity
 * window's decor view, so the activity's layout must already be set when it runs.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.ClearEditText2;

public class ProEducationList_Activity_ViewBinding implements Unbinder {
  private ProEducationList_Activity target;

  @UiThread
  public ProEducationList_Activity_ViewBinding(ProEducationList_Activity target) {
    // Delegates with the decor view as the search root, so every id looked up below must be
    // somewhere in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProEducationList_Activity_ViewBinding(ProEducationList_Activity target, View source) {
    this.target = target;

    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", ClearEditText2.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProEducationList_Activity target = this.target;
    // Unbinding twice reaches this check with target already null and throws, so each binding
    // object can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.edt_search = null;
    target.rvType = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
