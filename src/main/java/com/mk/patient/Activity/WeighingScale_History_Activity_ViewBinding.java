/*
 * Connects a weighing history screen's layout to its activity: four date text views, a chart, a
 * no-chart text view and a list are stored in activity fields. Two date rows get debounced click
 * listeners that call the activity's onClick. unbind clears the fields and listeners and throws if
 * called a second time.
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

public class WeighingScale_History_Activity_ViewBinding implements Unbinder {
  private WeighingScale_History_Activity target;

  private View rlStartDateView;
  private View rlEndDateView;

  @UiThread
  public WeighingScale_History_Activity_ViewBinding(WeighingScale_History_Activity target) {
    // Uses the window's decor view as the root, so this runs only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingScale_History_Activity_ViewBinding(final WeighingScale_History_Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartInScrollView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'nolineChart_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The start and end date rows have no field; they are kept only so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    rlStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    rlEndDateView = view;
    // Both rows route to one onClick, which must branch on the clicked view's id.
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
    WeighingScale_History_Activity target = this.target;
    // Guards against unbinding twice, since target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.lineChart = null;
    target.nolineChart_tv = null;
    target.recyclerView = null;

    // Listeners are cleared before the references are dropped so the views stop pointing at the
    // activity.
    rlStartDateView.setOnClickListener(null);
    rlStartDateView = null;
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
  }
}
