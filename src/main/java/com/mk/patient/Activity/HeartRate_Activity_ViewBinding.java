/*
 * Wires HeartRate_Activity's view fields to the views in its layout and later clears them. The
 * constructor looks up each id under the given root and stores the view in the matching field of
 * the activity. unbind drops the stored activity first and then nulls every field, so a second
 * unbind call throws instead of touching a cleared target.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.mk.patient.R;

public class HeartRate_Activity_ViewBinding implements Unbinder {
  private HeartRate_Activity target;

  @UiThread
  public HeartRate_Activity_ViewBinding(HeartRate_Activity target) {
    // Without an explicit root the whole window's decor view is searched, so this form only finds
    // the views once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRate_Activity_ViewBinding(HeartRate_Activity target, View source) {
    this.target = target;

    // The quoted text names the field in the error Butter Knife raises when the id is missing or
    // the view has another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.act_heartrate_lineChart, "field 'lineChart'", LineChart.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.act_heartrate_nolineChart_tv, "field 'nolineChart_tv'", TextView.class);
    target.secondarytime_tv = Utils.findRequiredViewAsType(source, R.id.act_secondarytime_tv, "field 'secondarytime_tv'", TextView.class);
    target.moretime_tv = Utils.findRequiredViewAsType(source, R.id.act_moretime_tv, "field 'moretime_tv'", TextView.class);
    target.limittime_tv = Utils.findRequiredViewAsType(source, R.id.act_limittime_tv, "field 'limittime_tv'", TextView.class);
    target.secondarytime_region_tv = Utils.findRequiredViewAsType(source, R.id.act_secondarytime_region_tv, "field 'secondarytime_region_tv'", TextView.class);
    target.moretime_region_tv = Utils.findRequiredViewAsType(source, R.id.act_moretime_region_tv, "field 'moretime_region_tv'", TextView.class);
    target.limittime_region_tv = Utils.findRequiredViewAsType(source, R.id.act_limittime_region_tv, "field 'limittime_region_tv'", TextView.class);
    target.secondarytime_stv = Utils.findRequiredViewAsType(source, R.id.act_secondarytime_stv, "field 'secondarytime_stv'", SuperTextView.class);
    target.moretime_stv = Utils.findRequiredViewAsType(source, R.id.act_moretime_stv, "field 'moretime_stv'", SuperTextView.class);
    target.limittime_stv = Utils.findRequiredViewAsType(source, R.id.act_limittime_stv, "field 'limittime_stv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRate_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.nolineChart_tv = null;
    target.secondarytime_tv = null;
    target.moretime_tv = null;
    target.limittime_tv = null;
    target.secondarytime_region_tv = null;
    target.moretime_region_tv = null;
    target.limittime_region_tv = null;
    target.secondarytime_stv = null;
    target.moretime_stv = null;
    target.limittime_stv = null;
  }
}
