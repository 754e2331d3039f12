// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AsthmaStatistic_Activity's flow chart, its empty text and the symptom and note lists, and
 * sends clicks on three more views to the activity's onClick.
 */
public class AsthmaStatistic_Activity_ViewBinding implements Unbinder {
  private AsthmaStatistic_Activity target;

  /**
   * These three fields keep the flow, note and symptom views that got listeners so unbind can
   * detach them; the activity has no fields for them.
   */
  private View view2131558846;

  private View view2131558847;

  private View view2131558848;

  /**
   * Lookups start at the window's decor view, which must already hold the activity's layout.
   */
  @UiThread
  public AsthmaStatistic_Activity_ViewBinding(AsthmaStatistic_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsthmaStatistic_Activity_ViewBinding(final AsthmaStatistic_Activity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw IllegalStateException if an id is missing or the view is of another
    // class.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_flow_lineChart, "field 'lineChart'", LineChartInScrollView.class);
    target.lineChartEmpty = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_flow_empty, "field 'lineChartEmpty'", TextView.class);
    target.symptomRv = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_symptom_rv, "field 'symptomRv'", RecyclerView.class);
    target.noteRv = Utils.findRequiredViewAsType(source, R.id.asthma_statistic_note_rv, "field 'noteRv'", RecyclerView.class);
    // All three clickable views call the same onClick, which receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.asthma_statistic_flow, "method 'onClick'");
    view2131558846 = view;
    // The anonymous listener captures target; DebouncingOnClickListener ignores a click that
    // arrives before the previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asthma_statistic_note, "method 'onClick'");
    view2131558847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.asthma_statistic_symptom, "method 'onClick'");
    view2131558848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsthmaStatistic_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.lineChartEmpty = null;
    target.symptomRv = null;
    target.noteRv = null;

    // Detaching listeners drops the references from these views back to the activity; the view
    // fields are then nulled too.
    view2131558846.setOnClickListener(null);
    view2131558846 = null;
    view2131558847.setOnClickListener(null);
    view2131558847 = null;
    view2131558848.setOnClickListener(null);
    view2131558848 = null;
  }
}
