/*
 * Binds the category picker's three RecyclerViews and three section layouts by id and clears them
 * again. The single-argument constructor looks the views up in the activity's decor view; unbind
 * nulls every field and may be called only once.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CircleSortSelect_Activity_ViewBinding implements Unbinder {
  private CircleSortSelect_Activity target;

  @UiThread
  public CircleSortSelect_Activity_ViewBinding(CircleSortSelect_Activity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleSortSelect_Activity_ViewBinding(CircleSortSelect_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    target.rl_doctor = Utils.findRequiredViewAsType(source, R.id.rl_doctor, "field 'rl_doctor'", RelativeLayout.class);
    target.rl_staff = Utils.findRequiredViewAsType(source, R.id.rl_staff, "field 'rl_staff'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSortSelect_Activity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.rl_user = null;
    target.rl_doctor = null;
    target.rl_staff = null;
  }
}
