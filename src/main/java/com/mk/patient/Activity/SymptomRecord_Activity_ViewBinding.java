/*
 * Connects the symptom-record screen's views to its activity fields and routes clicks on four of
 * them to onViewClicked. The constructor looks up each view in the source tree, storing six in the
 * activity and keeping the four clickable ones in its own fields; unbind clears the activity
 * fields, removes each click listener and forgets those views. unbind must follow the constructor
 * and works only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.mk.patient.R;

public class SymptomRecord_Activity_ViewBinding implements Unbinder {
  private SymptomRecord_Activity target;

  /**
   * Clickable views kept so unbind can remove their listeners; tv_dateLeft and tv_dateRight have
   * no activity field, so these are the only references to them here.
   */
  private View tvDateView;
  private View tvOperView;
  private View tvDateLeftView;
  private View tvDateRightView;

  @UiThread
  public SymptomRecord_Activity_ViewBinding(SymptomRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SymptomRecord_Activity_ViewBinding(final SymptomRecord_Activity target, View source) {
    this.target = target;

    View view;
    target.toolbarArrowR = Utils.findRequiredViewAsType(source, R.id.toolbar_arrowR, "field 'toolbarArrowR'", ImageView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // hook; the description names both, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oper, "field 'tvOper' and method 'onViewClicked'");
    target.tvOper = Utils.castView(view, R.id.tv_oper, "field 'tvOper'", TextView.class);
    tvOperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMonthPager = Utils.findRequiredViewAsType(source, R.id.ll_monthPager, "field 'llMonthPager'", LinearLayout.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.monthPager, "field 'monthPager'", MonthPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dateLeft, "method 'onViewClicked'");
    tvDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dateRight, "method 'onViewClicked'");
    tvDateRightView = view;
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
    SymptomRecord_Activity target = this.target;
    // A second unbind fails here, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarArrowR = null;
    target.tvDate = null;
    target.tvOper = null;
    target.llMonthPager = null;
    target.monthPager = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbinding.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOperView.setOnClickListener(null);
    tvOperView = null;
    tvDateLeftView.setOnClickListener(null);
    tvDateLeftView = null;
    tvDateRightView.setOnClickListener(null);
    tvDateRightView = null;
  }
}
