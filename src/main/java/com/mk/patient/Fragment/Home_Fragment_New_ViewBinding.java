/*
 * Wires the views of the Home_Fragment_New layout into the fragment's fields and routes their
 * clicks, then undoes all of it on unbind. The constructor looks up each view in source by id and
 * casts it to the field's type; a missing id or a wrong type throws at once with the quoted field
 * description. Five views all send their clicks to the single target.scan method: the hospital
 * image, message icon, scan icon, customer service icon and the pro-education view. scan receives
 * the tapped view, so it has to tell them apart by id. The clickable views are held here so unbind
 * can detach their listeners.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.youth.banner.MKBanner;

public class Home_Fragment_New_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings were already
   * released.
   */
  private Home_Fragment_New target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the four view
   * fields after it.
   */
  private View hospitalImgClick;

  private View ivMessageClick;

  private View titleScanClick;

  private View titleCustomerServiceClick;

  private View proEducationClick;

  /**
   * Must run on the UI thread with source already inflated, because every lookup is required and
   * fails if the view is absent.
   */
  @UiThread
  public Home_Fragment_New_ViewBinding(Home_Fragment_New target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_home_title_img, "field 'hospitalImg' and method 'scan'");
    target.hospitalImg = Utils.castView(view, R.id.fragment_home_title_img, "field 'hospitalImg'", ImageView.class);
    hospitalImgClick = view;
    // The debouncing listener drops rapid repeat taps before they reach scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_hospitalName, "field 'hospitalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_title_msg, "field 'ivMessage' and method 'scan'");
    target.ivMessage = Utils.castView(view, R.id.fragment_home_title_msg, "field 'ivMessage'", ImageView.class);
    ivMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_title_scan, "field 'titleScan' and method 'scan'");
    target.titleScan = Utils.castView(view, R.id.fragment_home_title_scan, "field 'titleScan'", ImageView.class);
    titleScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    target.titleDot = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_dot, "field 'titleDot'", ImageView.class);
    target.titleBgm = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_bgm, "field 'titleBgm'", ImageView.class);
    target.titleBracelet = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_bracelet, "field 'titleBracelet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_home_title_customerService, "field 'titleCustomerService' and method 'scan'");
    target.titleCustomerService = Utils.castView(view, R.id.fragment_home_title_customerService, "field 'titleCustomerService'", ImageView.class);
    titleCustomerServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
    target.mkBanner = Utils.findRequiredViewAsType(source, R.id.mkBanner, "field 'mkBanner'", MKBanner.class);
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.fragment_home_classify, "field 'classifyRv'", RecyclerView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // iv_proEducation has no field on the fragment, only a click handler, so unbind clears its
    // listener but has no target field to null.
    view = Utils.findRequiredView(source, R.id.iv_proEducation, "method 'scan'");
    proEducationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Fragment_New target = this.target;
    // A second call to unbind throws an error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its references to the views once its view is
    // torn down.
    target.toolbar = null;
    target.hospitalImg = null;
    target.hospitalName = null;
    target.ivMessage = null;
    target.titleScan = null;
    target.titleDot = null;
    target.titleBgm = null;
    target.titleBracelet = null;
    target.titleCustomerService = null;
    target.mkBanner = null;
    target.classifyRv = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    hospitalImgClick.setOnClickListener(null);
    hospitalImgClick = null;
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    titleScanClick.setOnClickListener(null);
    titleScanClick = null;
    titleCustomerServiceClick.setOnClickListener(null);
    titleCustomerServiceClick = null;
    proEducationClick.setOnClickListener(null);
    proEducationClick = null;
  }
}
