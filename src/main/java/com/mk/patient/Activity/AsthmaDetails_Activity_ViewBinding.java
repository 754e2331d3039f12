// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AsthmaDetails_Activity's list, line chart and the text view used alongside it, with no
 * click handlers, and nulls all three on unbind.
 */
public class AsthmaDetails_Activity_ViewBinding implements Unbinder {
  private AsthmaDetails_Activity target;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be inflated into
   * it.
   */
  @UiThread
  public AsthmaDetails_Activity_ViewBinding(AsthmaDetails_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaDetails_Activity_ViewBinding(AsthmaDetails_Activity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The chart and its empty-state text use the same ids as AsthmaStatistic_Activity's binding,
    // so both screens' layouts must carry these two ids.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_flow_lineChart, "field 'lineChart'", LineChartInScrollView.class);
    target.lineChartEmpty = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_flow_empty, "field 'lineChartEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaDetails_Activity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.lineChart = null;
    target.lineChartEmpty = null;
  }
}
