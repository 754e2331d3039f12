/*
 * Wires the weight record screen's views to the activity. The constructor looks up seven views by
 * id and stores them in target fields, failing if any view is missing. It also routes clicks on
 * the start-date row, the end-date row and the add button to target.onClick. unbind reverses both
 * steps, and it can run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;

public class WeightRecord_Activity_ViewBinding implements Unbinder {
  private WeightRecord_Activity target;

  /**
   * These clickable views are kept so that unbind can remove their listeners. The other views are
   * reached through the target's fields instead.
   */
  private View rlStartDateView;
  private View rlEndDateView;
  private View sbtnAddView;

  @UiThread
  public WeightRecord_Activity_ViewBinding(WeightRecord_Activity target) {
    // When no root view is given, the window's decor view is used, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightRecord_Activity_ViewBinding(final WeightRecord_Activity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its type. The quoted field name appears in
    // the error if either check fails.
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartInScrollView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'nolineChart_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    rlStartDateView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the view to the
    // activity's shared onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_add, "method 'onClick'");
    sbtnAddView = view;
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
    WeightRecord_Activity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.lineChart = null;
    target.nolineChart_tv = null;
    target.recyclerView = null;

    rlStartDateView.setOnClickListener(null);
    rlStartDateView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    sbtnAddView.setOnClickListener(null);
    sbtnAddView = null;
  }
}
