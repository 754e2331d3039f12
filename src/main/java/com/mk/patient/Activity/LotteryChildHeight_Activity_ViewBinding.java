/*
 * Connects LotteryChildHeight_Activity to its layout. The constructor looks up each required view
 * by id and stores it in the matching activity field. It also sends clicks on the mask, back
 * button and rule text to the activity's onClick through debouncing listeners. Those three
 * clickable views are kept here as well, so unbind can detach their listeners. unbind clears every
 * field and listener and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class LotteryChildHeight_Activity_ViewBinding implements Unbinder {
  private LotteryChildHeight_Activity target;

  private View view2131300298;

  private View view2131297856;

  private View view2131300080;

  @UiThread
  public LotteryChildHeight_Activity_ViewBinding(LotteryChildHeight_Activity target) {
    // This form uses the window's decor view as the root for lookups, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryChildHeight_Activity_ViewBinding(final LotteryChildHeight_Activity target,
      View source) {
    this.target = target;

    View view;
    target.iv_topTips = Utils.findRequiredViewAsType(source, R.id.iv_topTips, "field 'iv_topTips'", ImageView.class);
    target.tv_bottomTips = Utils.findRequiredViewAsType(source, R.id.tv_bottomTips, "field 'tv_bottomTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_myLottery = Utils.findRequiredViewAsType(source, R.id.rl_myLottery, "field 'rl_myLottery'", RelativeLayout.class);
    target.iv_myLottery = Utils.findRequiredViewAsType(source, R.id.iv_myLottery, "field 'iv_myLottery'", ImageView.class);
    // The mask is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.view_Mask, "field 'view_Mask' and method 'onClick'");
    target.view_Mask = view;
    view2131300298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    view2131300080 = view;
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
    LotteryChildHeight_Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_topTips = null;
    target.tv_bottomTips = null;
    target.recyclerView = null;
    target.rl_myLottery = null;
    target.iv_myLottery = null;
    target.view_Mask = null;

    // The anonymous listeners capture the activity, so removing them stops the views holding on to
    // it.
    view2131300298.setOnClickListener(null);
    view2131300298 = null;
    view2131297856.setOnClickListener(null);
    view2131297856 = null;
    view2131300080.setOnClickListener(null);
    view2131300080 = null;
  }
}
