/*
 * Connects a Home_Fragment to the views of its layout. The constructor looks up each view under
 * the given root, stores twelve of them in the fragment's fields and gives thirteen of them click
 * listeners. Those listeners forward to one of three fragment methods: onTitleViewClicked,
 * onViewClicked or onFindViewClicked. Each clickable view is also kept in a field here so unbind
 * can later remove its listener. unbind undoes the constructor's work, and calling it a second
 * time throws.
 */
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;

/**
 * Implements ButterKnife's Unbinder, whose unbind call reverses everything the constructor sets
 * up.
 */
public class Home_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, so this field also records whether the bindings
   * are still live.
   */
  private Home_Fragment target;

  /**
   * This and each following view field hold one clicked view only so that unbind can detach its
   * listener; nothing else in this class reads them.
   */
  private View view2131297522;

  private View view2131299333;

  private View view2131297523;

  private View view2131298104;

  private View view2131297517;

  private View view2131298125;

  private View view2131298124;

  private View view2131298126;

  private View view2131298123;

  private View view2131297903;

  private View view2131297931;

  private View view2131297963;

  private View view2131297950;

  /**
   * Must run on the UI thread, with source being a root that contains every listed id. Each lookup
   * is required, so a layout without one of these ids fails here. The exception message comes from
   * the description string, which names the field or method, instead of leaving a null field to
   * fail later.
   */
  @UiThread
  public Home_Fragment_ViewBinding(final Home_Fragment target, View source) {
    this.target = target;

    View view;
    // The message icon is both a field and a click target. It is found once as a plain View, then
    // cast and stored, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.fragment_home_title_msg, "field 'ivMessage' and method 'onTitleViewClicked'");
    // castView checks the type and throws if the view is not an ImageView, naming the field in the
    // message.
    target.ivMessage = Utils.castView(view, R.id.fragment_home_title_msg, "field 'ivMessage'", ImageView.class);
    view2131297522 = view;
    // The debouncing listener ignores a tap that follows another in quick succession, so a double
    // tap reaches the handler once. The handler receives the tapped view, which lets one method
    // serve several views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener, so they need no extra field for cleanup.
    target.titleDot = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_dot, "field 'titleDot'", ImageView.class);
    target.titleBgm = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_bgm, "field 'titleBgm'", ImageView.class);
    target.titleBracelet = Utils.findRequiredViewAsType(source, R.id.fragment_home_title_bracelet, "field 'titleBracelet'", ImageView.class);
    target.tabBrandbusiness = Utils.findRequiredViewAsType(source, R.id.tab_brandbusiness, "field 'tabBrandbusiness'", CommonTabLayout.class);
    target.rvBrandbusiness = Utils.findRequiredViewAsType(source, R.id.rv_brandbusiness, "field 'rvBrandbusiness'", RecyclerView.class);
    target.stvProEducation = Utils.findRequiredViewAsType(source, R.id.stv_proEducation, "field 'stvProEducation'", SuperTextView.class);
    // Same pattern as the message icon: stvHealthBusiness is stored and also forwards its clicks,
    // here to onViewClicked.
    view = Utils.findRequiredView(source, R.id.stv_healthBusiness, "field 'stvHealthBusiness' and method 'onViewClicked'");
    target.stvHealthBusiness = Utils.castView(view, R.id.stv_healthBusiness, "field 'stvHealthBusiness'", SuperTextView.class);
    view2131299333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHealthBusiness = Utils.findRequiredViewAsType(source, R.id.rv_healthBusiness, "field 'rvHealthBusiness'", RecyclerView.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // From here on the views are click targets only. The fragment gets just the callback, and the
    // local variable is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.fragment_home_title_scan, "method 'onTitleViewClicked'");
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloudIntro, "method 'onTitleViewClicked'");
    view2131298104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_title_customerService, "method 'onTitleViewClicked'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    // All four find entries route to onFindViewClicked, which must use the passed view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.ll_find_product, "method 'onFindViewClicked'");
    view2131298125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_doctor, "method 'onFindViewClicked'");
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_service, "method 'onFindViewClicked'");
    view2131298126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_business, "method 'onFindViewClicked'");
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindViewClicked(p0);
      }
    });
    // These four views, together with stvHealthBusiness, share onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_health_go, "method 'onViewClicked'");
    view2131297903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member, "method 'onViewClicked'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_proEdu, "method 'onViewClicked'");
    view2131297963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_patientEdu, "method 'onViewClicked'");
    view2131297950 = view;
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
    Home_Fragment target = this.target;
    // target is null after the first unbind, so a repeat call throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.titleDot = null;
    target.titleBgm = null;
    target.titleBracelet = null;
    target.tabBrandbusiness = null;
    target.rvBrandbusiness = null;
    target.stvProEducation = null;
    target.stvHealthBusiness = null;
    target.rvHealthBusiness = null;
    target.llMember = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // The listener is removed before the field is nulled because this field is the only handle the
    // class keeps to each clicked view.
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
    view2131299333.setOnClickListener(null);
    view2131299333 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
    view2131298124.setOnClickListener(null);
    view2131298124 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131297903.setOnClickListener(null);
    view2131297903 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
  }
}
