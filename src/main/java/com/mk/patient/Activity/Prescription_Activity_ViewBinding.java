/*
 * Binds the tab bar and the ViewPager of Prescription_Activity from a root view into the
 * activity's fields, and nulls both fields in unbind. A second unbind throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;

public class Prescription_Activity_ViewBinding implements Unbinder {
  private Prescription_Activity target;

  @UiThread
  public Prescription_Activity_ViewBinding(Prescription_Activity target) {
    // The root is the window's decor view, so the content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Prescription_Activity_ViewBinding(Prescription_Activity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_prescription_tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.actPrescription_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Prescription_Activity target = this.target;
    // The target is cleared before the fields are nulled, so calling unbind twice throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
