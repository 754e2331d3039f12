/*
 * Connects GlycemicRecord_Activity's tab strip and pager fields to views in a layout, using the
 * window's decor view when no root is given. unbind nulls both fields and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;

public class GlycemicRecord_Activity_ViewBinding implements Unbinder {
  private GlycemicRecord_Activity target;

  @UiThread
  public GlycemicRecord_Activity_ViewBinding(GlycemicRecord_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlycemicRecord_Activity_ViewBinding(GlycemicRecord_Activity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong class, which stops initView from later
    // hitting null fields.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlycemicRecord_Activity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
