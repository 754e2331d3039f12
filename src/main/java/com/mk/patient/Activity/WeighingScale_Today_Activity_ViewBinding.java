/*
 * Connects WeighingScale_Today_Activity's nineteen fields to views in its layout. Clicks on six of
 * them go to the activity's single onClick method: the back image, date-select image, history,
 * add, delete and empty-state add buttons. The other views, such as the weight, BMI and comparison
 * texts, the chart, the list and the empty-state layout, are only looked up for the activity to
 * fill or show. The constructor throws if any id is missing. unbind may run once and undoes both
 * the fields and the listeners.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;

public class WeighingScale_Today_Activity_ViewBinding implements Unbinder {
  private WeighingScale_Today_Activity target;

  /**
   * Each of these six fields holds one clickable view so that unbind can later clear its listener.
   */
  private View view2131296423;

  private View view2131296424;

  private View view2131296431;

  private View view2131296432;

  private View view2131296434;

  private View view2131296438;

  @UiThread
  public WeighingScale_Today_Activity_ViewBinding(WeighingScale_Today_Activity target) {
    // Using the window's decor view as the root means the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingScale_Today_Activity_ViewBinding(final WeighingScale_Today_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_backIv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.act_weighing_scale_today_backIv, "field 'backIv'", ImageView.class);
    // The view is recorded immediately after lookup, because the local variable is reused for the
    // next clickable view.
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_selectDateTv, "field 'selectDateTv' and method 'onClick'");
    // selectDateTv is cast to ImageView, so the layout must declare an ImageView at this id.
    target.selectDateTv = Utils.castView(view, R.id.act_weighing_scale_today_selectDateTv, "field 'selectDateTv'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here through recyclerView are looked up with their types but get no listener,
    // so unbind only nulls their fields.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.weightNumTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_weightNum_tv, "field 'weightNumTv'", TextView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_bmi_tv, "field 'bmiTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_state_tv, "field 'stateTv'", TextView.class);
    // The chart must be a LineChartInScrollView at this id, or findRequiredViewAsType throws.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_lineChart, "field 'lineChart'", LineChartInScrollView.class);
    target.congratulationsTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_congratulations_tv, "field 'congratulationsTv'", TextView.class);
    target.compareDayNumTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_compareDay_Num_tv, "field 'compareDayNumTv'", TextView.class);
    target.compareDayDayTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_compareDay_day_tv, "field 'compareDayDayTv'", TextView.class);
    target.compareListTimeNumTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_compareListTime_num_tv, "field 'compareListTimeNumTv'", TextView.class);
    target.compareListTimeTimeTv = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_compareListTime_time_tv, "field 'compareListTimeTimeTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The history, add and delete buttons all call the same onClick, so the activity must branch
    // on the view it is given.
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_history, "field 'todayHistory' and method 'onClick'");
    target.todayHistory = Utils.castView(view, R.id.act_weighing_scale_today_history, "field 'todayHistory'", Button.class);
    view2131296434 = view;
    // The debouncing listener filters rapid repeat taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_add, "field 'todayAdd' and method 'onClick'");
    target.todayAdd = Utils.castView(view, R.id.act_weighing_scale_today_add, "field 'todayAdd'", Button.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_del, "field 'todayDel' and method 'onClick'");
    target.todayDel = Utils.castView(view, R.id.act_weighing_scale_today_del, "field 'todayDel'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state layout is only bound as a field. Its add button, bound next, is the sixth
    // and last view that gets a click listener.
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.act_weighing_scale_today_empty_ll, "field 'emptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_weighing_scale_today_empty_add_btn, "field 'emptyAddBtn' and method 'onClick'");
    target.emptyAddBtn = Utils.castView(view, R.id.act_weighing_scale_today_empty_add_btn, "field 'emptyAddBtn'", Button.class);
    view2131296432 = view;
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
    WeighingScale_Today_Activity target = this.target;
    // target is nulled before any other work, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields set in the constructor are cleared, which also covers the six clickable
    // ones.
    target.backIv = null;
    target.titleTv = null;
    target.selectDateTv = null;
    target.nestedScrollView = null;
    target.weightNumTv = null;
    target.bmiTv = null;
    target.stateTv = null;
    target.lineChart = null;
    target.congratulationsTv = null;
    target.compareDayNumTv = null;
    target.compareDayDayTv = null;
    target.compareListTimeNumTv = null;
    target.compareListTimeTimeTv = null;
    target.recyclerView = null;
    target.todayHistory = null;
    target.todayAdd = null;
    target.todayDel = null;
    target.emptyLl = null;
    target.emptyAddBtn = null;

    // The six listeners are removed in the order they were attached. Each is removed before its
    // reference is dropped, so the views no longer call into the released activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
