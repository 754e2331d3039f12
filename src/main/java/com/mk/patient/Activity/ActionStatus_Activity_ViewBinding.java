/*
 * Binds ActionStatus_Activity's annotated fields to views found by id under a root view and routes
 * clicks on the toolbar title to its onClick. unbind reverses this once, clearing every bound
 * field and removing the listener.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;

public class ActionStatus_Activity_ViewBinding implements Unbinder {
  private ActionStatus_Activity target;

  private View toolbarTitleView;

  @UiThread
  public ActionStatus_Activity_ViewBinding(ActionStatus_Activity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionStatus_Activity_ViewBinding(final ActionStatus_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the error message.
    target.toolbarRootView = Utils.findRequiredViewAsType(source, R.id.toolbarRootView, "field 'toolbarRootView'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_eventPlanName = Utils.findRequiredViewAsType(source, R.id.tv_eventPlanName, "field 'tv_eventPlanName'", TextView.class);
    target.tv_eventPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_eventPlanTime, "field 'tv_eventPlanTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    // Kept so that unbind can detach the listener later.
    toolbarTitleView = view;
    // The debouncing listener ignores clicks that follow one another too closely before passing a
    // click on to onClick.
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
    ActionStatus_Activity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRootView = null;
    target.tabLayout = null;
    target.ll_container = null;
    target.viewPager = null;
    target.ll_empty = null;
    target.tv_eventPlanName = null;
    target.tv_eventPlanTime = null;

    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
