/*
 * Binds SymptomDetails_Activity's list and four chart views from a view tree into its fields, with
 * no click handling. unbind clears them and may be called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class SymptomDetails_Activity_ViewBinding implements Unbinder {
  private SymptomDetails_Activity target;

  @UiThread
  public SymptomDetails_Activity_ViewBinding(SymptomDetails_Activity target) {
    // Searches the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomDetails_Activity_ViewBinding(SymptomDetails_Activity target, View source) {
    this.target = target;

    // Each lookup is required and typed; a missing id or a wrong view type throws with the given
    // description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.columnChartView1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'columnChartView1'", ColumnChartView.class);
    target.columnChartView2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'columnChartView2'", ColumnChartView.class);
    target.columnChartView3 = Utils.findRequiredViewAsType(source, R.id.chart3, "field 'columnChartView3'", ColumnChartView.class);
    target.columnChartView4 = Utils.findRequiredViewAsType(source, R.id.chart4, "field 'columnChartView4'", ColumnChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SymptomDetails_Activity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.columnChartView1 = null;
    target.columnChartView2 = null;
    target.columnChartView3 = null;
    target.columnChartView4 = null;
  }
}
