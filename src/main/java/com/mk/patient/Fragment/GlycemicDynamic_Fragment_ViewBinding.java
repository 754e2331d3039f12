/*
 * Connects GlycemicDynamic_Fragment to its inflated layout. The constructor looks up each required
 * view in source and stores it in the matching fragment field. It then routes taps on the two date
 * arrows to the fragment's onClick. unbind reverses all of this by clearing the fields and
 * listeners, and a binding can be unbound only once.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleProgress;

import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

public class GlycemicDynamic_Fragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind clears the same fragment; it is null once unbound.
   */
  private GlycemicDynamic_Fragment target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View viewDatePre;
  private View viewDateNext;

  @UiThread
  public GlycemicDynamic_Fragment_ViewBinding(final GlycemicDynamic_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineChartView, "field 'lineChartView'", LineChartView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvAverageValue = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tvAverageValue'", TextView.class);
    target.tvMaxValue = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMaxValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_normal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tv_normal'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_low = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tv_low'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'circleProgress'", CircleProgress.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    view = Utils.findRequiredView(source, R.id.iv_date_pre, "method 'onClick'");
    viewDatePre = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap is handled as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_date_next, "method 'onClick'");
    viewDateNext = view;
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
    GlycemicDynamic_Fragment target = this.target;
    // A second unbind fails here instead of writing to already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChartView = null;
    target.tvDate = null;
    target.tvEmpty = null;
    target.tvAverageValue = null;
    target.tvMaxValue = null;
    target.tvTime = null;
    target.tv_normal = null;
    target.tv_high = null;
    target.tv_low = null;
    target.circleProgress = null;
    target.pieChartView = null;

    // Removing the listeners stops the arrow views from holding a reference back to the fragment.
    viewDatePre.setOnClickListener(null);
    viewDatePre = null;
    viewDateNext.setOnClickListener(null);
    viewDateNext = null;
  }
}
