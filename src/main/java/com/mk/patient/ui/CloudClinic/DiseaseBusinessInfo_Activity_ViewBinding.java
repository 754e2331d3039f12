/*
 * Binds DiseaseBusinessInfo_Activity to its views: six fields are looked up from the decor view,
 * and the two back controls get debouncing click listeners that call onViewClicked. unbind clears
 * the activity fields, detaches both listeners and nulls the kept view references, throwing if it
 * is called twice.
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

/**
 * Holds the target only between construction and unbind; after unbind the target is null, which is
 * how a repeated call is detected.
 */
public class DiseaseBusinessInfo_Activity_ViewBinding implements Unbinder {
  private DiseaseBusinessInfo_Activity target;

  private View titleBackView;
  private View titleBackImgView;

  @UiThread
  public DiseaseBusinessInfo_Activity_ViewBinding(DiseaseBusinessInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseBusinessInfo_Activity_ViewBinding(final DiseaseBusinessInfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong view type fails here at bind time, with the field
    // name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_center_name_tv, "field 'tvTitle'", TextView.class);
    target.toolbarRightIv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbarRightIv'", ImageView.class);
    target.ivTeamPic = Utils.findRequiredViewAsType(source, R.id.iv_teamPic, "field 'ivTeamPic'", ImageView.class);
    target.tvBusinessIntro = Utils.findRequiredViewAsType(source, R.id.tv_businessIntro, "field 'tvBusinessIntro'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // Both back controls share onViewClicked, which finishes the activity for either id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseBusinessInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbarRightIv = null;
    target.ivTeamPic = null;
    target.tvBusinessIntro = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // Detaching before nulling keeps the listeners' captured target from outliving the binding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
  }
}
