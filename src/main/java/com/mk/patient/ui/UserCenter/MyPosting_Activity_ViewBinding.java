/*
 * Binds MyPosting_Activity's five view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. Each lookup
 * is required and is cast to the field's declared type.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.View.Behavior.NoScrollViewPager;

public class MyPosting_Activity_ViewBinding implements Unbinder {
  private MyPosting_Activity target;

  @UiThread
  public MyPosting_Activity_ViewBinding(MyPosting_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPosting_Activity_ViewBinding(MyPosting_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type; the quoted
    // text names the field in that error.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", ConstraintLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPosting_Activity target = this.target;
    // unbind may succeed only once, because target is cleared right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.swipeRefreshLayout = null;
    target.mViewPager = null;
    target.ll_empty = null;
    target.ll_content = null;
  }
}
