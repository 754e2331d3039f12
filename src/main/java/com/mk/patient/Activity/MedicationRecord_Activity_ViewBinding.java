/*
 * Connects MedicationRecord_Activity's bound fields to views in its layout and sends clicks on
 * tv_name, tv_time and toolbar_title to its onClick through debounced listeners. Views are found
 * under a root view (the decor view by default) and cast to the field types. The three clickable
 * views are kept so unbind can remove their listeners after nulling the fields, and unbind may be
 * called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.mk.patient.R;

public class MedicationRecord_Activity_ViewBinding implements Unbinder {
  private MedicationRecord_Activity target;

  private View view2131299983;

  private View view2131300139;

  private View view2131299602;

  @UiThread
  public MedicationRecord_Activity_ViewBinding(MedicationRecord_Activity target) {
    // Searches the decor view, so the activity's layout must already be set or a required id will
    // be missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicationRecord_Activity_ViewBinding(final MedicationRecord_Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is not found or the view is not of the stated
    // type.
    target.easySwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.easySwipeMenuLayout, "field 'easySwipeMenuLayout'", EasySwipeMenuLayout.class);
    // tv_name is both a field and a click source, so it is cast for the field and also stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view2131299983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131300139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // toolbar_title gets only a click handler here and no field, so the view is kept just to
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    view2131299602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call throw; the fields are nulled and the listeners,
    // which capture the activity, are removed from their views.
    MedicationRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easySwipeMenuLayout = null;
    target.tv_name = null;
    target.tv_amount = null;
    target.tv_time = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    view2131299983.setOnClickListener(null);
    view2131299983 = null;
    view2131300139.setOnClickListener(null);
    view2131300139 = null;
    view2131299602.setOnClickListener(null);
    view2131299602 = null;
  }
}
