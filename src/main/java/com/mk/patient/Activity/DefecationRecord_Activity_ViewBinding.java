// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the list, the refresh layout and four date text views, and routes clicks on the start and
 * end date rows to onClick, which must branch on view id.
 */
public class DefecationRecord_Activity_ViewBinding implements Unbinder {
  private DefecationRecord_Activity target;

  /**
   * Saved rl_startDate, kept only so unbind can remove its click listener.
   */
  private View view2131558894;

  /**
   * Saved rl_endDate, kept for the same reason.
   */
  private View view2131558895;

  @UiThread
  public DefecationRecord_Activity_ViewBinding(DefecationRecord_Activity target) {
    // Uses the decor view as the root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefecationRecord_Activity_ViewBinding(final DefecationRecord_Activity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The start and end dates are each split across a year TextView and a month-day TextView.
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    // The date rows are clickable containers with no field; only their saved references remain for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    view2131558894 = view;
    // Debounced, so repeated taps on a date row produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    view2131558895 = view;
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
    DefecationRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran, so the check above throws on a repeat call.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvStartYear = null;
    target.tvStartMonthDay = null;
    target.tvEndYear = null;
    target.tvEndMonthDay = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view2131558894.setOnClickListener(null);
    view2131558894 = null;
    view2131558895.setOnClickListener(null);
    view2131558895 = null;
  }
}
