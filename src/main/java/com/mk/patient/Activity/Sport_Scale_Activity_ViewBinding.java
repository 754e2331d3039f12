/*
 * Binds the sport history screen's views to fields of Sport_Scale_Activity and connects the back
 * and add controls to its shared onClick(View). Binding fills every field in the constructor;
 * unbind() clears them and removes both listeners, and may be called only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

import lecho.lib.hellocharts.view.LineChartView;

public class Sport_Scale_Activity_ViewBinding implements Unbinder {
  private Sport_Scale_Activity target;

  private View backIvClickView;
  private View addBtnClickView;

  @UiThread
  public Sport_Scale_Activity_ViewBinding(Sport_Scale_Activity target) {
    // The decor view is used as the search root, so views anywhere in the window's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sport_Scale_Activity_ViewBinding(final Sport_Scale_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with a message naming the field and method, and castView
    // likewise throws if the found view's type does not match.
    view = Utils.findRequiredView(source, R.id.act_sport_scale_backIv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.act_sport_scale_backIv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_titleTv, "field 'titleTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_lineChart, "field 'lineChart'", LineChartView.class);
    target.nolineChart_tv = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_nolineChart_tv, "field 'nolineChart_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_sport_scale_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_sport_scale_add, "field 'add_btn' and method 'onClick'");
    target.add_btn = Utils.castView(view, R.id.act_sport_scale_add, "field 'add_btn'", Button.class);
    addBtnClickView = view;
    // Both listeners call the same target.onClick, which tells back and add apart by view id; the
    // debouncing base class drops rapid repeat clicks.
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
    Sport_Scale_Activity target = this.target;
    // Nulling target before clearing the fields makes a second call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.lineChart = null;
    target.nolineChart_tv = null;
    target.recyclerView = null;
    target.add_btn = null;

    // The stored click views are needed here because the listeners capture target and would keep
    // the activity reachable from its views.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    addBtnClickView.setOnClickListener(null);
    addBtnClickView = null;
  }
}
