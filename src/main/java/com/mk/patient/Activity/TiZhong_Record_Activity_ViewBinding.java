/*
 * Binds the activity's chart, tape scale and value text fields by id from a source view, failing
 * if a view is missing or of the wrong type. Unbinding nulls those fields and can be done once.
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

public class TiZhong_Record_Activity_ViewBinding implements Unbinder {
  private TiZhong_Record_Activity target;

  @UiThread
  public TiZhong_Record_Activity_ViewBinding(TiZhong_Record_Activity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiZhong_Record_Activity_ViewBinding(TiZhong_Record_Activity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.tape_view = Utils.findRequiredViewAsType(source, R.id.tape_hight, "field 'tape_view'", TapeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiZhong_Record_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.mChart = null;
    target.tape_view = null;
    target.textView = null;
  }
}
