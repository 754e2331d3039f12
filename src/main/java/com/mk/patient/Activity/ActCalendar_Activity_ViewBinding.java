/*
 * Connects ActCalendar_Activity to its layout. Each view is looked up by id under the source view
 * and stored in the activity's field, and six clickable views get listeners that call back into
 * the activity. The four top tabs share onTopTypeViewClicked, while the activity picker and the
 * add-analysis button share onViewClicked. Each callback gets the clicked view, so the handler can
 * tell the views apart by id. References to the clickable views are kept here so that unbind can
 * detach their listeners after clearing the fields.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.PageChartView;

public class ActCalendar_Activity_ViewBinding implements Unbinder {
  private ActCalendar_Activity target;

  /**
   * These views are kept here rather than read back from the activity. sbtnAddAnalysisView has no
   * activity field, and the activity fields are nulled before the listeners are removed.
   */
  private View tvFunctionView;

  private View tvLifeView;

  private View tvBehaviorView;

  private View tvEnvironmentView;

  private View tvActSelectView;

  private View sbtnAddAnalysisView;

  @UiThread
  public ActCalendar_Activity_ViewBinding(ActCalendar_Activity target) {
    // Lookup starts at the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActCalendar_Activity_ViewBinding(final ActCalendar_Activity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped so the same reference can
    // take the listener, and is then cast for the field.
    View view;
    target.toolbarRootView = Utils.findRequiredViewAsType(source, R.id.toolbarRootView, "field 'toolbarRootView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgeSex = Utils.findRequiredViewAsType(source, R.id.tv_ageSex, "field 'tvAgeSex'", TextView.class);
    // The description names both the field and the method, for the error raised when tv_function
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_function, "field 'tvFunction' and method 'onTopTypeViewClicked'");
    target.tvFunction = Utils.castView(view, R.id.tv_function, "field 'tvFunction'", TextView.class);
    tvFunctionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so each listener holds the activity until
        // unbind removes it.
        target.onTopTypeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_life, "field 'tvLife' and method 'onTopTypeViewClicked'");
    target.tvLife = Utils.castView(view, R.id.tv_life, "field 'tvLife'", TextView.class);
    tvLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTypeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_behavior, "field 'tvBehavior' and method 'onTopTypeViewClicked'");
    target.tvBehavior = Utils.castView(view, R.id.tv_behavior, "field 'tvBehavior'", TextView.class);
    tvBehaviorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTypeViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_environment, "field 'tvEnvironment' and method 'onTopTypeViewClicked'");
    target.tvEnvironment = Utils.castView(view, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    tvEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopTypeViewClicked(p0);
      }
    });
    // Views without a click handler use the typed lookup, which finds and casts in one step.
    target.rvHealthType = Utils.findRequiredViewAsType(source, R.id.rv_healthType, "field 'rvHealthType'", RecyclerView.class);
    target.rvBodyType = Utils.findRequiredViewAsType(source, R.id.rv_bodyType, "field 'rvBodyType'", RecyclerView.class);
    target.pageChartView = Utils.findRequiredViewAsType(source, R.id.pageChartView, "field 'pageChartView'", PageChartView.class);
    target.tvLineChartEmpty = Utils.findRequiredViewAsType(source, R.id.tv_lineChartEmpty, "field 'tvLineChartEmpty'", TextView.class);
    target.rlAnalysis = Utils.findRequiredViewAsType(source, R.id.rl_analysis, "field 'rlAnalysis'", RelativeLayout.class);
    target.rvAnalysis = Utils.findRequiredViewAsType(source, R.id.rv_analysis, "field 'rvAnalysis'", RecyclerView.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_actName, "field 'tvActName'", TextView.class);
    target.tvActStartDate = Utils.findRequiredViewAsType(source, R.id.tv_actStartDate, "field 'tvActStartDate'", TextView.class);
    target.tvActEndDate = Utils.findRequiredViewAsType(source, R.id.tv_actEndDate, "field 'tvActEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_actSelect, "field 'tvActSelect' and method 'onViewClicked'");
    target.tvActSelect = Utils.castView(view, R.id.tv_actSelect, "field 'tvActSelect'", ImageView.class);
    tvActSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlActCurrent = Utils.findRequiredViewAsType(source, R.id.rl_actCurrent, "field 'rlActCurrent'", RelativeLayout.class);
    target.rvActRecordType = Utils.findRequiredViewAsType(source, R.id.rv_actRecordType, "field 'rvActRecordType'", RecyclerView.class);
    target.rvActRecord = Utils.findRequiredViewAsType(source, R.id.rv_actRecord, "field 'rvActRecord'", RecyclerView.class);
    // The add-analysis button is wanted only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.sbtn_addAnalysis, "method 'onViewClicked'");
    sbtnAddAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActCalendar_Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not use
    // them.
    target.toolbarRootView = null;
    target.tvName = null;
    target.tvAgeSex = null;
    target.tvFunction = null;
    target.tvLife = null;
    target.tvBehavior = null;
    target.tvEnvironment = null;
    target.rvHealthType = null;
    target.rvBodyType = null;
    target.pageChartView = null;
    target.tvLineChartEmpty = null;
    target.rlAnalysis = null;
    target.rvAnalysis = null;
    target.tvActName = null;
    target.tvActStartDate = null;
    target.tvActEndDate = null;
    target.tvActSelect = null;
    target.rlActCurrent = null;
    target.rvActRecordType = null;
    target.rvActRecord = null;

    // Removing each listener drops the reference the anonymous listeners hold on the activity, so
    // the views no longer keep it reachable.
    tvFunctionView.setOnClickListener(null);
    tvFunctionView = null;
    tvLifeView.setOnClickListener(null);
    tvLifeView = null;
    tvBehaviorView.setOnClickListener(null);
    tvBehaviorView = null;
    tvEnvironmentView.setOnClickListener(null);
    tvEnvironmentView = null;
    tvActSelectView.setOnClickListener(null);
    tvActSelectView = null;
    sbtnAddAnalysisView.setOnClickListener(null);
    sbtnAddAnalysisView = null;
  }
}
