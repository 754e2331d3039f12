/*
 * Connects the activity's annotated fields and click handler to its views: the constructor looks
 * up nine views by id with type checks, stores them on the target, and wires three clickable views
 * to target.onClick through debouncing listeners. unbind undoes both by nulling the fields and
 * removing the listeners, and it may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.mk.patient.R;

public class DietAnalyze_Activity_ViewBinding implements Unbinder {
  private DietAnalyze_Activity target;

  private View view2131297844;

  private View view2131299862;

  private View view2131300001;

  @UiThread
  public DietAnalyze_Activity_ViewBinding(DietAnalyze_Activity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DietAnalyze_Activity_ViewBinding(final DietAnalyze_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if an id is missing from the source
    // view or has another type, so every listed id must exist there.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlPWarm = Utils.findRequiredViewAsType(source, R.id.rl_PWarm, "field 'rlPWarm'", RelativeLayout.class);
    target.tvPWarm = Utils.findRequiredViewAsType(source, R.id.tv_PWarm, "field 'tvPWarm'", TextView.class);
    target.rvDiet = Utils.findRequiredViewAsType(source, R.id.rv_diet, "field 'rvDiet'", RecyclerView.class);
    target.chartEnergy = Utils.findRequiredViewAsType(source, R.id.chart_energy, "field 'chartEnergy'", PieChart.class);
    target.rvEnergy = Utils.findRequiredViewAsType(source, R.id.rv_energy, "field 'rvEnergy'", RecyclerView.class);
    target.chartNutrient = Utils.findRequiredViewAsType(source, R.id.chart_nutrient, "field 'chartNutrient'", PieChart.class);
    target.rvNutrient = Utils.findRequiredViewAsType(source, R.id.rv_nutrient, "field 'rvNutrient'", RecyclerView.class);
    target.rvMicroelement = Utils.findRequiredViewAsType(source, R.id.rv_microelement, "field 'rvMicroelement'", RecyclerView.class);
    // The clickable views are kept in fields only so unbind can detach their listeners; each one
    // forwards to the same onClick, which switches on the id.
    view = Utils.findRequiredView(source, R.id.tv_energy, "method 'onClick'");
    view2131299862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nutrient, "method 'onClick'");
    view2131300001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_PCloed, "method 'onClick'");
    view2131297844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DietAnalyze_Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.rlPWarm = null;
    target.tvPWarm = null;
    target.rvDiet = null;
    target.chartEnergy = null;
    target.rvEnergy = null;
    target.chartNutrient = null;
    target.rvNutrient = null;
    target.rvMicroelement = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    view2131299862.setOnClickListener(null);
    view2131299862 = null;
    view2131300001.setOnClickListener(null);
    view2131300001 = null;
    view2131297844.setOnClickListener(null);
    view2131297844 = null;
  }
}
