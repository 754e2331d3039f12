/*
 * Connects Sleep_Activity's view fields to views found by id under a source view. It also sends
 * clicks on nineteen of those views to the activity's single onViewClicked(View) method. For each
 * clickable view, the constructor writes the activity field, stores the same View in a private
 * field here and attaches a listener. Display-only views get only the activity field. unbind
 * reverses this: it clears every activity field, then detaches and forgets each stored listener
 * view. It can succeed only once, because target becomes null on the first call.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.SWheelView;

/**
 * Holds the activity plus one View per clickable id, so that unbind can reach the listeners it
 * attached even after the activity's own fields are nulled.
 */
public class Sleep_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until the first unbind, and unbind
   * uses null here to detect a repeated call.
   */
  private Sleep_Activity target;

  /**
   * Each field in this block is the same object written into the matching activity field, kept
   * only so unbind can remove its click listener. Views bound without a listener, such as
   * tvTitleName or the wheel views, have no field here.
   */
  private View ivTitleBackView;
  private View rlTitleBackView;
  private View tvTitleRightView;
  private View stvDateView;
  private View tvDayOperView;
  private View stvDayBedDownTimeView;
  private View stvDayBedUpTimeView;
  private View stvDayAsleepDurationView;
  private View stvDayWakeDurationView;
  private View stvDayBedFeelView;
  private View tvNightOperView;
  private View stvNightBedDownTimeView;
  private View stvNightBedUpTimeView;
  private View stvNightAsleepDurationView;
  private View stvNightWakeDurationView;
  private View stvNightBedFeelView;
  private View sbtnRecordView;
  private View sbtnSureView;
  private View sbtnSaveCustomView;

  @UiThread
  public Sleep_Activity_ViewBinding(Sleep_Activity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found. The
    // content layout must already be set. Otherwise the first required lookup finds nothing and
    // the constructor throws before any listener is attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sleep_Activity_ViewBinding(final Sleep_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.iv_titleBack is absent under source. The description string
    // only names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "field 'ivTitleBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails rather than writing an object of
    // the wrong type into the activity.
    target.ivTitleBack = Utils.castView(view, R.id.iv_titleBack, "field 'ivTitleBack'", ImageView.class);
    // Stored before the listener is set, so unbind has the exact view whose listener it must
    // clear.
    ivTitleBackView = view;
    // The debouncing listener lets a click through and then ignores further clicks until the main
    // thread has handled its posted reset. A rapid double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this constructor calls this same method with the clicked view.
        // The activity must tell the sources apart from p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_titleBack, "field 'rlTitleBack' and method 'onViewClicked'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_titleBack, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text is only displayed. findRequiredViewAsType does the lookup and the type check
    // in one call, and no listener or stored view is needed.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_date, "field 'stvDate' and method 'onViewClicked'");
    target.stvDate = Utils.castView(view, R.id.stv_date, "field 'stvDate'", SuperTextView.class);
    stvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day bed and sleep duration texts are output-only views that the activity fills itself.
    // Like the title, they are bound without click handling.
    target.tvDayBedDuration = Utils.findRequiredViewAsType(source, R.id.tv_dayBedDuration, "field 'tvDayBedDuration'", TextView.class);
    target.tvDaySleepDuration = Utils.findRequiredViewAsType(source, R.id.tv_daySleepDuration, "field 'tvDaySleepDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dayOper, "field 'tvDayOper' and method 'onViewClicked'");
    // Despite the tv prefix, castView requires an ImageView at R.id.tv_dayOper. Binding fails if
    // the layout places any other view type there.
    target.tvDayOper = Utils.castView(view, R.id.tv_dayOper, "field 'tvDayOper'", ImageView.class);
    tvDayOperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_dayBedDownTime, "field 'stvDayBedDownTime' and method 'onViewClicked'");
    target.stvDayBedDownTime = Utils.castView(view, R.id.stv_dayBedDownTime, "field 'stvDayBedDownTime'", SuperTextView.class);
    stvDayBedDownTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_dayBedUpTime, "field 'stvDayBedUpTime' and method 'onViewClicked'");
    target.stvDayBedUpTime = Utils.castView(view, R.id.stv_dayBedUpTime, "field 'stvDayBedUpTime'", SuperTextView.class);
    stvDayBedUpTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four day hour and minute containers and their four SWheelView pickers are bound for
    // direct use by the activity. None of them gets a listener, so unbind only nulls their fields.
    target.llDayBedDownHour = Utils.findRequiredViewAsType(source, R.id.ll_dayBedDownHour, "field 'llDayBedDownHour'", LinearLayout.class);
    target.llDayBedDownMinute = Utils.findRequiredViewAsType(source, R.id.ll_dayBedDownMinute, "field 'llDayBedDownMinute'", LinearLayout.class);
    target.llDayBedUpHour = Utils.findRequiredViewAsType(source, R.id.ll_dayBedUpHour, "field 'llDayBedUpHour'", LinearLayout.class);
    target.llDayBedUpMinute = Utils.findRequiredViewAsType(source, R.id.ll_dayBedUpMinute, "field 'llDayBedUpMinute'", LinearLayout.class);
    target.wvDayBedDownHour = Utils.findRequiredViewAsType(source, R.id.wv_dayBedDownHour, "field 'wvDayBedDownHour'", SWheelView.class);
    target.wvDayBedDownMinute = Utils.findRequiredViewAsType(source, R.id.wv_dayBedDownMinute, "field 'wvDayBedDownMinute'", SWheelView.class);
    target.wvDayBedUpHour = Utils.findRequiredViewAsType(source, R.id.wv_dayBedUpHour, "field 'wvDayBedUpHour'", SWheelView.class);
    target.wvDayBedUpMinute = Utils.findRequiredViewAsType(source, R.id.wv_dayBedUpMinute, "field 'wvDayBedUpMinute'", SWheelView.class);
    // The asleep-duration, wake-duration and bed-feel rows repeat the clickable pattern. Each is
    // cast to SuperTextView and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.stv_dayAsleepDuration, "field 'stvDayAsleepDuration' and method 'onViewClicked'");
    target.stvDayAsleepDuration = Utils.castView(view, R.id.stv_dayAsleepDuration, "field 'stvDayAsleepDuration'", SuperTextView.class);
    stvDayAsleepDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_dayWakeDuration, "field 'stvDayWakeDuration' and method 'onViewClicked'");
    target.stvDayWakeDuration = Utils.castView(view, R.id.stv_dayWakeDuration, "field 'stvDayWakeDuration'", SuperTextView.class);
    stvDayWakeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_dayBedFeel, "field 'stvDayBedFeel' and method 'onViewClicked'");
    target.stvDayBedFeel = Utils.castView(view, R.id.stv_dayBedFeel, "field 'stvDayBedFeel'", SuperTextView.class);
    stvDayBedFeelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDayInfoContent is the day section container. It is bound without a listener, like the day
    // wheel views above.
    target.llDayInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_dayInfoContent, "field 'llDayInfoContent'", LinearLayout.class);
    // From here the night section repeats the day section's layout: two duration texts, an image
    // toggle, clickable time and feel rows, and hour/minute containers with wheels.
    target.tvNightBedDuration = Utils.findRequiredViewAsType(source, R.id.tv_nightBedDuration, "field 'tvNightBedDuration'", TextView.class);
    target.tvNightSleepDuration = Utils.findRequiredViewAsType(source, R.id.tv_nightSleepDuration, "field 'tvNightSleepDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nightOper, "field 'tvNightOper' and method 'onViewClicked'");
    // As with tvDayOper, this id must resolve to an ImageView despite its tv prefix.
    target.tvNightOper = Utils.castView(view, R.id.tv_nightOper, "field 'tvNightOper'", ImageView.class);
    tvNightOperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_nightBedDownTime, "field 'stvNightBedDownTime' and method 'onViewClicked'");
    target.stvNightBedDownTime = Utils.castView(view, R.id.stv_nightBedDownTime, "field 'stvNightBedDownTime'", SuperTextView.class);
    stvNightBedDownTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_nightBedUpTime, "field 'stvNightBedUpTime' and method 'onViewClicked'");
    target.stvNightBedUpTime = Utils.castView(view, R.id.stv_nightBedUpTime, "field 'stvNightBedUpTime'", SuperTextView.class);
    stvNightBedUpTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The night containers and wheels mirror those at 120 to 127 and likewise get no listeners.
    target.llNightBedDownHour = Utils.findRequiredViewAsType(source, R.id.ll_nightBedDownHour, "field 'llNightBedDownHour'", LinearLayout.class);
    target.llNightBedDownMinute = Utils.findRequiredViewAsType(source, R.id.ll_nightBedDownMinute, "field 'llNightBedDownMinute'", LinearLayout.class);
    target.llNightBedUpHour = Utils.findRequiredViewAsType(source, R.id.ll_nightBedUpHour, "field 'llNightBedUpHour'", LinearLayout.class);
    target.llNightBedUpMinute = Utils.findRequiredViewAsType(source, R.id.ll_nightBedUpMinute, "field 'llNightBedUpMinute'", LinearLayout.class);
    target.wvNightBedDownHour = Utils.findRequiredViewAsType(source, R.id.wv_nightBedDownHour, "field 'wvNightBedDownHour'", SWheelView.class);
    target.wvNightBedDownMinute = Utils.findRequiredViewAsType(source, R.id.wv_nightBedDownMinute, "field 'wvNightBedDownMinute'", SWheelView.class);
    target.wvNightBedUpHour = Utils.findRequiredViewAsType(source, R.id.wv_nightBedUpHour, "field 'wvNightBedUpHour'", SWheelView.class);
    target.wvNightBedUpMinute = Utils.findRequiredViewAsType(source, R.id.wv_nightBedUpMinute, "field 'wvNightBedUpMinute'", SWheelView.class);
    view = Utils.findRequiredView(source, R.id.stv_nightAsleepDuration, "field 'stvNightAsleepDuration' and method 'onViewClicked'");
    target.stvNightAsleepDuration = Utils.castView(view, R.id.stv_nightAsleepDuration, "field 'stvNightAsleepDuration'", SuperTextView.class);
    stvNightAsleepDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_nightWakeDuration, "field 'stvNightWakeDuration' and method 'onViewClicked'");
    target.stvNightWakeDuration = Utils.castView(view, R.id.stv_nightWakeDuration, "field 'stvNightWakeDuration'", SuperTextView.class);
    stvNightWakeDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_nightBedFeel, "field 'stvNightBedFeel' and method 'onViewClicked'");
    target.stvNightBedFeel = Utils.castView(view, R.id.stv_nightBedFeel, "field 'stvNightBedFeel'", SuperTextView.class);
    stvNightBedFeelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNightInfoContent = Utils.findRequiredViewAsType(source, R.id.ll_nightInfoContent, "field 'llNightInfoContent'", LinearLayout.class);
    // The three SuperButtons at the bottom are the last clickable views. Their stored views are
    // the last ones unbind detaches.
    view = Utils.findRequiredView(source, R.id.sbtn_record, "field 'sbtnRecord' and method 'onViewClicked'");
    target.sbtnRecord = Utils.castView(view, R.id.sbtn_record, "field 'sbtnRecord'", SuperButton.class);
    sbtnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_sure, "field 'sbtnSure' and method 'onViewClicked'");
    target.sbtnSure = Utils.castView(view, R.id.sbtn_sure, "field 'sbtnSure'", SuperButton.class);
    sbtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_saveCustom, "field 'sbtnSaveCustom' and method 'onViewClicked'");
    target.sbtnSaveCustom = Utils.castView(view, R.id.sbtn_saveCustom, "field 'sbtnSaveCustom'", SuperButton.class);
    sbtnSaveCustomView = view;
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
    // A local copy keeps the activity reachable for the clearing below after the field itself is
    // set to null.
    Sleep_Activity target = this.target;
    // A second unbind, or one after a cleared binding, stops here with an exception instead of
    // dereferencing null stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binding counts as
    // unbound.
    this.target = null;

    // Dropping the activity's references lets the views be collected even while the activity
    // object lives on. Any later use of these fields in the activity will see null.
    target.ivTitleBack = null;
    target.rlTitleBack = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.stvDate = null;
    target.tvDayBedDuration = null;
    target.tvDaySleepDuration = null;
    target.tvDayOper = null;
    target.stvDayBedDownTime = null;
    target.stvDayBedUpTime = null;
    target.llDayBedDownHour = null;
    target.llDayBedDownMinute = null;
    target.llDayBedUpHour = null;
    target.llDayBedUpMinute = null;
    target.wvDayBedDownHour = null;
    target.wvDayBedDownMinute = null;
    target.wvDayBedUpHour = null;
    target.wvDayBedUpMinute = null;
    target.stvDayAsleepDuration = null;
    target.stvDayWakeDuration = null;
    target.stvDayBedFeel = null;
    target.llDayInfoContent = null;
    target.tvNightBedDuration = null;
    target.tvNightSleepDuration = null;
    target.tvNightOper = null;
    target.stvNightBedDownTime = null;
    target.stvNightBedUpTime = null;
    target.llNightBedDownHour = null;
    target.llNightBedDownMinute = null;
    target.llNightBedUpHour = null;
    target.llNightBedUpMinute = null;
    target.wvNightBedDownHour = null;
    target.wvNightBedDownMinute = null;
    target.wvNightBedUpHour = null;
    target.wvNightBedUpMinute = null;
    target.stvNightAsleepDuration = null;
    target.stvNightWakeDuration = null;
    target.stvNightBedFeel = null;
    target.llNightInfoContent = null;
    target.sbtnRecord = null;
    target.sbtnSure = null;
    target.sbtnSaveCustom = null;

    // Each anonymous listener holds the captured target and this binding. Removing it stops the
    // view from keeping either one reachable after unbinding.
    ivTitleBackView.setOnClickListener(null);
    // Nulling the stored view after detaching its listener means this binding no longer keeps any
    // view alive.
    ivTitleBackView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    stvDateView.setOnClickListener(null);
    stvDateView = null;
    tvDayOperView.setOnClickListener(null);
    tvDayOperView = null;
    stvDayBedDownTimeView.setOnClickListener(null);
    stvDayBedDownTimeView = null;
    stvDayBedUpTimeView.setOnClickListener(null);
    stvDayBedUpTimeView = null;
    stvDayAsleepDurationView.setOnClickListener(null);
    stvDayAsleepDurationView = null;
    stvDayWakeDurationView.setOnClickListener(null);
    stvDayWakeDurationView = null;
    stvDayBedFeelView.setOnClickListener(null);
    stvDayBedFeelView = null;
    tvNightOperView.setOnClickListener(null);
    tvNightOperView = null;
    stvNightBedDownTimeView.setOnClickListener(null);
    stvNightBedDownTimeView = null;
    stvNightBedUpTimeView.setOnClickListener(null);
    stvNightBedUpTimeView = null;
    stvNightAsleepDurationView.setOnClickListener(null);
    stvNightAsleepDurationView = null;
    stvNightWakeDurationView.setOnClickListener(null);
    stvNightWakeDurationView = null;
    stvNightBedFeelView.setOnClickListener(null);
    stvNightBedFeelView = null;
    sbtnRecordView.setOnClickListener(null);
    sbtnRecordView = null;
    sbtnSureView.setOnClickListener(null);
    sbtnSureView = null;
    sbtnSaveCustomView.setOnClickListener(null);
    sbtnSaveCustomView = null;
  }
}
