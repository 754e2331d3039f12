/*
 * Binds the activity's annotated view fields to views found under a source view and sends clicks
 * on three views to onViewClicked. The constructor fills the fields and listeners; unbind clears
 * them and may run only once per binding.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.OnceTaskBanner;

public class ScoreSystem_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a second call fails.
   */
  private ScoreSystem_Activity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View tvGoConvertView;
  private View sbtnScoreInfoView;
  private View tvGigtMoreView;

  @UiThread
  public ScoreSystem_Activity_ViewBinding(ScoreSystem_Activity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreSystem_Activity_ViewBinding(final ScoreSystem_Activity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once; the quoted text names the field in
    // that error.
    target.tvScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_scoreNum, "field 'tvScoreNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goConvert, "field 'tvGoConvert' and method 'onViewClicked'");
    target.tvGoConvert = Utils.castView(view, R.id.tv_goConvert, "field 'tvGoConvert'", TextView.class);
    tvGoConvertView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables clicks, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_scoreInfo, "field 'sbtnScoreInfo' and method 'onViewClicked'");
    target.sbtnScoreInfo = Utils.castView(view, R.id.sbtn_scoreInfo, "field 'sbtnScoreInfo'", SuperButton.class);
    sbtnScoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodaySignBrief = Utils.findRequiredViewAsType(source, R.id.tv_todaySignBrief, "field 'tvTodaySignBrief'", TextView.class);
    target.sureSbtns = Utils.findRequiredViewAsType(source, R.id.sure_sbtns, "field 'sureSbtns'", SuperButton.class);
    target.rvSignDays = Utils.findRequiredViewAsType(source, R.id.rv_signDays, "field 'rvSignDays'", RecyclerView.class);
    target.bannerCompleteTasks = Utils.findRequiredViewAsType(source, R.id.banner_CompleteTasks, "field 'bannerCompleteTasks'", OnceTaskBanner.class);
    target.rvDailyTasks = Utils.findRequiredViewAsType(source, R.id.rv_dailyTasks, "field 'rvDailyTasks'", RecyclerView.class);
    target.rvActionTasks = Utils.findRequiredViewAsType(source, R.id.rv_actionTasks, "field 'rvActionTasks'", RecyclerView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    // tv_gigtMore has no field on the activity, only its click handler, so just the view is kept.
    view = Utils.findRequiredView(source, R.id.tv_gigtMore, "method 'onViewClicked'");
    tvGigtMoreView = view;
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
    ScoreSystem_Activity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScoreNum = null;
    target.tvGoConvert = null;
    target.sbtnScoreInfo = null;
    target.tvTodaySignBrief = null;
    target.sureSbtns = null;
    target.rvSignDays = null;
    target.bannerCompleteTasks = null;
    target.rvDailyTasks = null;
    target.rvActionTasks = null;
    target.rlGif = null;
    target.rvGift = null;

    // Detaching listeners drops the views' references to the activity through the click callbacks.
    tvGoConvertView.setOnClickListener(null);
    tvGoConvertView = null;
    sbtnScoreInfoView.setOnClickListener(null);
    sbtnScoreInfoView = null;
    tvGigtMoreView.setOnClickListener(null);
    tvGigtMoreView = null;
  }
}
