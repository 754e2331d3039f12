// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds MealRecord_History_Activity's title, back button, list, empty-chart text and line chart,
 * and routes taps on the back button and btn_add to target.onClick. Only backIv is both a field
 * and a click source, while btn_add is listener-only. unbind nulls the five fields, detaches both
 * listeners, and may run only once.
 */
public class MealRecord_History_Activity_ViewBinding implements Unbinder {
  private MealRecord_History_Activity target;

  /**
   * These views hold listeners that unbind must remove.
   */
  private View view2131559207;

  private View view2131559650;

  @UiThread
  public MealRecord_History_Activity_ViewBinding(MealRecord_History_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealRecord_History_Activity_ViewBinding(final MealRecord_History_Activity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // The view is fetched once, cast to ImageView for backIv, and reused as the view the listener
    // is set on.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    view2131559207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'nolineChart_tv'", TextView.class);
    // lineChart must be a hellocharts LineChartView; any other view class under this id throws at
    // bind time.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    // btn_add has no activity field, so its view is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    view2131559650 = view;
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
    MealRecord_History_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backIv = null;
    target.recyclerView = null;
    target.nolineChart_tv = null;
    target.lineChart = null;

    // Each stored view drops its debounced listener before the reference is cleared.
    view2131559207.setOnClickListener(null);
    view2131559207 = null;
    view2131559650.setOnClickListener(null);
    view2131559650 = null;
  }
}
