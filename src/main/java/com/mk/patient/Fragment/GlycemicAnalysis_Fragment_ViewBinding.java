/*
 * Butter Knife binding for GlycemicAnalysis_Fragment: it looks up the tab layout and the three
 * chart views by id and stores them in the fragment's fields. findRequiredViewAsType throws if a
 * view is absent, and unbind clears the same four fields.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;

public class GlycemicAnalysis_Fragment_ViewBinding implements Unbinder {
  private GlycemicAnalysis_Fragment target;

  @UiThread
  public GlycemicAnalysis_Fragment_ViewBinding(GlycemicAnalysis_Fragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.patient_list_tabLayout, "field 'mTab'", SegmentTabLayout.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.lineChart1, "field 'lineChart1'", LineChartInScrollView.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.lineChart2, "field 'lineChart2'", LineChartInScrollView.class);
    target.lineChart3 = Utils.findRequiredViewAsType(source, R.id.lineChart3, "field 'lineChart3'", LineChartInScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlycemicAnalysis_Fragment target = this.target;
    // A second call to unbind finds target already null and throws, so a binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.lineChart1 = null;
    target.lineChart2 = null;
    target.lineChart3 = null;
  }
}
