/*
 * Connects DigestiveTractRecord_Activity's bound view fields and its click handler to views in the
 * layout. The one-argument constructor uses the window's decor view as the root for the lookups.
 * The two-argument constructor finds each required view, stores it on the target and routes
 * rl_startDate and rl_endDate clicks to target.onClick through debouncing listeners. unbind nulls
 * these references and removes the listeners, and it can succeed only once.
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

import com.mk.patient.R;

public class DigestiveTractRecord_Activity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; afterwards it is null, and a second unbind call detects this and
   * throws.
   */
  private DigestiveTractRecord_Activity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewRlStartDate;

  private View viewRlEndDate;

  @UiThread
  public DigestiveTractRecord_Activity_ViewBinding(DigestiveTractRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigestiveTractRecord_Activity_ViewBinding(final DigestiveTractRecord_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or has another type, and the quoted text
    // names the field in that error.
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    viewRlStartDate = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    viewRlEndDate = view;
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
    DigestiveTractRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Clearing the listeners removes the anonymous classes' references to the activity held by
    // these views.
    viewRlStartDate.setOnClickListener(null);
    viewRlStartDate = null;
    viewRlEndDate.setOnClickListener(null);
    viewRlEndDate = null;
  }
}
