/*
 * Connects the today-tasks screen's view fields to views found by id under a root view, and sends
 * clicks on three of those views through debouncing listeners to the activity's single onClick.
 * The constructor fills every field and also keeps each clickable view in a field of its own, so
 * that unbind can later detach that listener. unbind clears the activity's view fields and the
 * listeners, and may run only once: target is nulled by the first call, so a second call throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.guojunustb.library.WeekHeaderView;
import com.mk.patient.R;

public class TodayTasks_Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TodayTasks_Activity target;

  /**
   * Clickable views are held here only so unbind can remove their click listeners.
   */
  private View view2131299344;

  private View view2131299311;

  private View view2131296344;

  @UiThread
  public TodayTasks_Activity_ViewBinding(TodayTasks_Activity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayTasks_Activity_ViewBinding(final TodayTasks_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent or the
    // view has another type, so a layout that drops an id fails at bind time rather than later.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.stv_mdStv, "field 'stv_mdStv' and method 'onClick'");
    target.stv_mdStv = Utils.castView(view, R.id.stv_mdStv, "field 'stv_mdStv'", SuperTextView.class);
    view2131299344 = view;
    // The listener forwards to the activity's shared onClick, which tells the three views apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mdTasksRv = Utils.findRequiredViewAsType(source, R.id.rv_mdTask, "field 'mdTasksRv'", RecyclerView.class);
    target.stv_todayStv = Utils.findRequiredViewAsType(source, R.id.stv_todayStv, "field 'stv_todayStv'", SuperTextView.class);
    target.todayTasksRv = Utils.findRequiredViewAsType(source, R.id.rv_todayTask, "field 'todayTasksRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_disTaskStv, "field 'stv_disTaskStv' and method 'onClick'");
    target.stv_disTaskStv = Utils.castView(view, R.id.stv_disTaskStv, "field 'stv_disTaskStv'", SuperTextView.class);
    view2131299311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.disTaskRv = Utils.findRequiredViewAsType(source, R.id.rv_disTask, "field 'disTaskRv'", RecyclerView.class);
    target.view_need_offset = Utils.findRequiredView(source, R.id.view_need_offset, "field 'view_need_offset'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.actToday_toolbar, "field 'toolbar'", Toolbar.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.actToday_title_tv, "field 'title_tv'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.mWeekHeaderView = Utils.findRequiredViewAsType(source, R.id.actToday_weekheaderview, "field 'mWeekHeaderView'", WeekHeaderView.class);
    view = Utils.findRequiredView(source, R.id.actToday_needagree, "field 'needAgree' and method 'onClick'");
    target.needAgree = Utils.castView(view, R.id.actToday_needagree, "field 'needAgree'", ImageView.class);
    view2131296344 = view;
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
    TodayTasks_Activity target = this.target;
    // A second unbind fails loudly here instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected along with the activity.
    target.nestedScrollView = null;
    target.llEmpty = null;
    target.stv_mdStv = null;
    target.mdTasksRv = null;
    target.stv_todayStv = null;
    target.todayTasksRv = null;
    target.stv_disTaskStv = null;
    target.disTaskRv = null;
    target.view_need_offset = null;
    target.toolbar = null;
    target.title_tv = null;
    target.tvStage = null;
    target.mWeekHeaderView = null;
    target.needAgree = null;

    // Listeners are removed through the stored views, because the target fields that pointed to
    // them were just nulled; the stored views are dropped afterwards.
    view2131299344.setOnClickListener(null);
    view2131299344 = null;
    view2131299311.setOnClickListener(null);
    view2131299311 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
