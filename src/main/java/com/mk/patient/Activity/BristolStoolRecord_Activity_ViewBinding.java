// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BristolStoolRecord_Activity's refresh layout, today's two LinearLayouts, date and time
 * texts, the list and the history container, and routes five views' clicks to onClick.
 */
public class BristolStoolRecord_Activity_ViewBinding implements Unbinder {
  private BristolStoolRecord_Activity target;

  /**
   * Five fields, one per view with a click listener, kept so unbind can detach them; only the
   * first, the today-not-empty layout, is also an activity field.
   */
  private View view2131558917;

  private View view2131558920;

  private View view2131558921;

  private View view2131558922;

  private View view2131558923;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set.
   */
  @UiThread
  public BristolStoolRecord_Activity_ViewBinding(BristolStoolRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BristolStoolRecord_Activity_ViewBinding(final BristolStoolRecord_Activity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups throw IllegalStateException naming the field if the id is missing or the view
    // has another class.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The today-not-empty layout is both a field and clickable, so it is found untyped first, then
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_today_not_empty, "field 'todayNotEmpty' and method 'onClick'");
    target.todayNotEmpty = Utils.castView(view, R.id.ll_today_not_empty, "field 'todayNotEmpty'", LinearLayout.class);
    view2131558917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-today layout gets no listener, only a field.
    target.todayEmpty = Utils.findRequiredViewAsType(source, R.id.ll_today_empty, "field 'todayEmpty'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hisContainer = Utils.findRequiredViewAsType(source, R.id.ll_his_container, "field 'hisContainer'", LinearLayout.class);
    // The supply-record, delete, container and today-record views get listeners but no activity
    // fields; all five handlers call the same onClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.sb_supply_record, "method 'onClick'");
    view2131558920 = view;
    // The anonymous listener captures target; DebouncingOnClickListener drops a click arriving
    // before the previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view2131558921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container, "method 'onClick'");
    view2131558922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_today_record, "method 'onClick'");
    view2131558923 = view;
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
    BristolStoolRecord_Activity target = this.target;
    // Target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all seven fields leaves the activity holding none of these views.
    target.swipeRefreshLayout = null;
    target.todayNotEmpty = null;
    target.todayEmpty = null;
    target.tvDate = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.hisContainer = null;

    // Each listener is removed before its view field is nulled, so no view keeps the activity
    // reachable through the captured target.
    view2131558917.setOnClickListener(null);
    view2131558917 = null;
    view2131558920.setOnClickListener(null);
    view2131558920 = null;
    view2131558921.setOnClickListener(null);
    view2131558921 = null;
    view2131558922.setOnClickListener(null);
    view2131558922 = null;
    view2131558923.setOnClickListener(null);
    view2131558923 = null;
  }
}
