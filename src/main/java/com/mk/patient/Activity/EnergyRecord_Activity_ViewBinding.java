/*
 * Connects EnergyRecord_Activity's view fields and its click handler to the layout. The
 * constructor looks up each required view by id, casts it to the field's type, and wires the back,
 * start-date, end-date and analyze views to the activity's onClick through debouncing listeners.
 * unbind undoes this by nulling the fields, removing those listeners and dropping its own
 * references. It can succeed only once, because a second call finds target null and throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.mk.patient.R;

import lecho.lib.hellocharts.view.LineChartView;

public class EnergyRecord_Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; becomes null after unbind.
   */
  private EnergyRecord_Activity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131297856;

  private View view2131298941;

  private View view2131298907;

  private View view2131299107;

  @UiThread
  public EnergyRecord_Activity_ViewBinding(EnergyRecord_Activity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyRecord_Activity_ViewBinding(final EnergyRecord_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing; iv_back both fills a
    // field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297856 = view;
    // The listener filters rapid taps before doClick forwards to the activity, which also checks
    // DebouncingUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.tvMarkWeight = Utils.findRequiredViewAsType(source, R.id.tv_MarkWeight, "field 'tvMarkWeight'", TextView.class);
    target.tvMarkEnergy = Utils.findRequiredViewAsType(source, R.id.tv_MarkEnergy, "field 'tvMarkEnergy'", TextView.class);
    target.tvMarkREnergy = Utils.findRequiredViewAsType(source, R.id.tv_MarkREnergy, "field 'tvMarkREnergy'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'tvNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These three views have no field, so the found view is stored only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    view2131298941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    view2131298907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_analyze, "method 'onClick'");
    view2131299107 = view;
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
    EnergyRecord_Activity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any later use of them in the activity hits a null
    // reference.
    target.iv_back = null;
    target.tabLayout = null;
    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.ll_mark = null;
    target.tvMarkWeight = null;
    target.tvMarkEnergy = null;
    target.tvMarkREnergy = null;
    target.lineChart = null;
    target.tvNoData = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131298941.setOnClickListener(null);
    view2131298941 = null;
    view2131298907.setOnClickListener(null);
    view2131298907 = null;
    view2131299107.setOnClickListener(null);
    view2131299107 = null;
  }
}
