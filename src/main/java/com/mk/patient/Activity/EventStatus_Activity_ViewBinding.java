/*
 * Binds EventStatus_Activity's views. The constructor finds each required view under source, casts
 * it to its field type and assigns it to the target. It also attaches a debounced click listener
 * to toolbar_title that calls target.onClick. unbind() nulls those fields and detaches the
 * listener, and a second call throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;

public class EventStatus_Activity_ViewBinding implements Unbinder {
  private EventStatus_Activity target;

  /**
   * Keeps the title view so unbind can remove its click listener.
   */
  private View view2131299602;

  @UiThread
  public EventStatus_Activity_ViewBinding(EventStatus_Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventStatus_Activity_ViewBinding(final EventStatus_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The string
    // names the field in that error.
    target.toolbarRootView = Utils.findRequiredViewAsType(source, R.id.toolbarRootView, "field 'toolbarRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title' and method 'onClick'");
    target.toolbar_title = Utils.castView(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view2131299602 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_eventPlanName = Utils.findRequiredViewAsType(source, R.id.tv_eventPlanName, "field 'tv_eventPlanName'", TextView.class);
    target.tv_eventPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_eventPlanTime, "field 'tv_eventPlanTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.tcView = Utils.findRequiredViewAsType(source, R.id.tc_view, "field 'tcView'", TCView.class);
    target.tpView = Utils.findRequiredViewAsType(source, R.id.tp_view, "field 'tpView'", TPView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ADView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventStatus_Activity target = this.target;
    // A second unbind fails here instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRootView = null;
    target.toolbar_title = null;
    target.ll_empty = null;
    target.nestedScrollView = null;
    target.tv_eventPlanName = null;
    target.tv_eventPlanTime = null;
    target.tabLayout = null;
    target.tcView = null;
    target.tpView = null;
    target.adView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131299602.setOnClickListener(null);
    view2131299602 = null;
  }
}
