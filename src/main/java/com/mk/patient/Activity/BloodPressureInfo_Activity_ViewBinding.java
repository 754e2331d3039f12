/*
 * Connects BloodPressureInfo_Activity to its layout. The constructor looks up each view the
 * activity's fields need, stores it in those fields, and attaches a DebouncingOnClickListener that
 * forwards to the activity's onClick on the delete icon and the two date rows. unbind reverses
 * this by nulling every field and removing the three listeners; it can run only once, because a
 * second call throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.SaundProgressBar;

import lecho.lib.hellocharts.view.LineChartView;

public class BloodPressureInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings have already been released.
   */
  private BloodPressureInfo_Activity target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131297939;

  private View view2131298947;

  private View view2131298919;

  @UiThread
  public BloodPressureInfo_Activity_ViewBinding(BloodPressureInfo_Activity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureInfo_Activity_ViewBinding(final BloodPressureInfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type, so the layout and the fields must stay in step.
    target.tvStartMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_startMonthDay, "field 'tvStartMonthDay'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_startYear, "field 'tvStartYear'", TextView.class);
    target.tvEndMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_endMonthDay, "field 'tvEndMonthDay'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_endYear, "field 'tvEndYear'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.tv_nolineChart, "field 'nolineChart_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.act_bloodpressure_num_tv, "field 'num_tv'", TextView.class);
    target.stvSelectDate = Utils.findRequiredViewAsType(source, R.id.stv_selectDate, "field 'stvSelectDate'", SuperTextView.class);
    target.saundProgressBar = Utils.findRequiredViewAsType(source, R.id.regularprogressbar, "field 'saundProgressBar'", SaundProgressBar.class);
    target.unscramble_tv = Utils.findRequiredViewAsType(source, R.id.act_bloodpressure_unscramble_tv, "field 'unscramble_tv'", TextView.class);
    // The delete icon is both a field and a click target, so it is found once, cast into the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date rows have no field in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.rl_startDate, "method 'onClick'");
    view2131298947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endDate, "method 'onClick'");
    view2131298919 = view;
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
    BloodPressureInfo_Activity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartMonthDay = null;
    target.tvStartYear = null;
    target.tvEndMonthDay = null;
    target.tvEndYear = null;
    target.llMark = null;
    target.lineChart = null;
    target.nolineChart_tv = null;
    target.num_tv = null;
    target.stvSelectDate = null;
    target.saundProgressBar = null;
    target.unscramble_tv = null;
    target.iv_del = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // captures.
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131298947.setOnClickListener(null);
    view2131298947 = null;
    view2131298919.setOnClickListener(null);
    view2131298919 = null;
  }
}
