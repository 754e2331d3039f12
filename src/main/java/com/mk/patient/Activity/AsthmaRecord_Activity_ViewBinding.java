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
import java.lang.IllegalStateException;
import java.lang.Override;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds AsthmaRecord_Activity's list, symptom and remark texts, a hellocharts LineChartView and a
 * text named for the no-chart case, without listeners.
 */
public class AsthmaRecord_Activity_ViewBinding implements Unbinder {
  private AsthmaRecord_Activity target;

  /**
   * The one-argument form roots every lookup at the decor view, so it works only after the content
   * view has been set.
   */
  @UiThread
  public AsthmaRecord_Activity_ViewBinding(AsthmaRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaRecord_Activity_ViewBinding(AsthmaRecord_Activity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if its id is
    // absent or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_symptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // Unlike AsthmaDetails and AsthmaStatistic, which bind a LineChartInScrollView, this chart is
    // the hellocharts LineChartView under the lineChart id.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.tv_nolineChart = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'tv_nolineChart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaRecord_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_symptom = null;
    target.tv_remark = null;
    target.lineChart = null;
    target.tv_nolineChart = null;
  }
}
