/*
 * Binds the chart, ruler and value-text fields of YaoWei_Record_Activity to the views with ids
 * chart, tape_hight and tv_value, and sets those fields back to null on unbind. The one-argument
 * constructor looks them up under the activity's window decor view. Each lookup throws if its id
 * is missing or if the view has another type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.mk.patient.R;
import com.mk.patient.View.TapeView;

public class YaoWei_Record_Activity_ViewBinding implements Unbinder {
  private YaoWei_Record_Activity target;

  @UiThread
  public YaoWei_Record_Activity_ViewBinding(YaoWei_Record_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoWei_Record_Activity_ViewBinding(YaoWei_Record_Activity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.tape_view = Utils.findRequiredViewAsType(source, R.id.tape_hight, "field 'tape_view'", TapeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoWei_Record_Activity target = this.target;
    // Stops a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.tape_view = null;
    target.textView = null;
  }
}
