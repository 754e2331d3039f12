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

public class DietRecords_Statistics_Activity_ViewBinding implements Unbinder {
  private DietRecords_Statistics_Activity target;

  @UiThread
  public DietRecords_Statistics_Activity_ViewBinding(DietRecords_Statistics_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DietRecords_Statistics_Activity_ViewBinding(DietRecords_Statistics_Activity target,
      View source) {
    this.target = target;

    target.tv_nolineChart = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'tv_nolineChart'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietRecords_Statistics_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nolineChart = null;
    target.lineChart = null;
    target.recyclerView = null;
  }
}
