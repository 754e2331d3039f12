/*
 * Finds the team detail screen's seven views inside a root view and assigns them to the activity's
 * fields. It then sends clicks on the two back controls and the counsel button to the activity's
 * onViewClicked. Each clickable view is remembered in a field so unbind can remove its listener,
 * and unbind also nulls every bound field. Lookups throw when an id is absent, so the layout must
 * contain all of them.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;

public class MdtTeamInfo_Activity_ViewBinding implements Unbinder {
  private MdtTeamInfo_Activity target;

  private View titleBackView;

  private View titleBackImgView;

  private View tvOnLineCounselView;

  @UiThread
  public MdtTeamInfo_Activity_ViewBinding(MdtTeamInfo_Activity target) {
    // Uses the window's decor view as the root, so it must be called after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MdtTeamInfo_Activity_ViewBinding(final MdtTeamInfo_Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_center_name_tv, "field 'tvTitle'", TextView.class);
    target.toolbarRightIv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // These three views are not stored in the activity; only this binding keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread next runs, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    titleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onLineCounsel, "method 'onViewClicked'");
    tvOnLineCounselView = view;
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
    MdtTeamInfo_Activity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbarRightIv = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvIntro = null;
    target.mTablayout = null;
    target.mViewPager = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    tvOnLineCounselView.setOnClickListener(null);
    tvOnLineCounselView = null;
  }
}
