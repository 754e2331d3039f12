/*
 * Connects the calendar activity to its layout. The constructor looks up each bound view by id,
 * assigns it to the activity's fields, and wires the previous and next month buttons to
 * onViewClicked. unbind reverses this by clearing the fields and click listeners, and it may be
 * called only once.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.mk.patient.R;

public class DaysWeight21_Calendar_Activity_ViewBinding implements Unbinder {
  private DaysWeight21_Calendar_Activity target;

  private View lastMonthView;

  private View nextMonthView;

  @UiThread
  public DaysWeight21_Calendar_Activity_ViewBinding(DaysWeight21_Calendar_Activity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaysWeight21_Calendar_Activity_ViewBinding(final DaysWeight21_Calendar_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails during binding if the id is missing from the layout or the view has
    // another type, instead of leaving a null field.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.nickname_tv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname_tv'", TextView.class);
    target.totaldayTv = Utils.findRequiredViewAsType(source, R.id.totalday_tv, "field 'totaldayTv'", TextView.class);
    target.continuousdayTv = Utils.findRequiredViewAsType(source, R.id.continuousday_tv, "field 'continuousdayTv'", TextView.class);
    target.joindayTv = Utils.findRequiredViewAsType(source, R.id.joinday_tv, "field 'joindayTv'", TextView.class);
    target.currentDate_tv = Utils.findRequiredViewAsType(source, R.id.currentDate_tv, "field 'currentDate_tv'", TextView.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    view = Utils.findRequiredView(source, R.id.last_month, "method 'onViewClicked'");
    // The button is kept so that unbind can remove its listener.
    lastMonthView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, on
    // top of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month, "method 'onViewClicked'");
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysWeight21_Calendar_Activity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.nickname_tv = null;
    target.totaldayTv = null;
    target.continuousdayTv = null;
    target.joindayTv = null;
    target.currentDate_tv = null;
    target.monthPager = null;

    // Removing the listeners drops the references the buttons hold back to the activity.
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
  }
}
