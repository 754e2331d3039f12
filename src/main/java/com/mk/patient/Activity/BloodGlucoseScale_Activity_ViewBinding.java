/*
 * Connects BloodGlucoseScale_Activity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on the two date rows to the activity's
 * onClick. unbind reverses this by clearing the fields and listeners, and calling it a second time
 * throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

import lecho.lib.hellocharts.view.LineChartView;

public class BloodGlucoseScale_Activity_ViewBinding implements Unbinder {
  private BloodGlucoseScale_Activity target;

  /**
   * The two clickable rows are kept so unbind can remove their listeners.
   */
  private View view2131298941;

  private View view2131298907;

  /**
   * Uses the window's decor view as the root, so the layout must already be set; a missing id or a
   * wrong view type makes the required lookups throw.
   */
  @UiThread
  public BloodGlucoseScale_Activity_ViewBinding(BloodGlucoseScale_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodGlucoseScale_Activity_ViewBinding(final BloodGlucoseScale_Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'nolineChart_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_bloodglucose_scale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    view2131298941 = view;
    // DebouncingOnClickListener passes a click on to doClick only when it does not follow another
    // click in quick succession.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodGlucoseScale_Activity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.llMark = null;
    target.lineChart = null;
    target.nolineChart_tv = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the rows no longer call into the
    // activity.
    view2131298941.setOnClickListener(null);
    view2131298941 = null;
    view2131298907.setOnClickListener(null);
    view2131298907 = null;
  }
}
