// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.sunfusheng.marqueeview.MarqueeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab strip, pager, marquee view and two image buttons of Community_Fragment2. Clicks on
 * the channel-add icon, the release icon and the search row all go to the fragment's single
 * onClick, which tells them apart by the view passed in. Each clickable view is also kept in a
 * field of this class, so unbind can remove its listener after it has cleared the fragment's
 * fields.
 */
public class Community_Fragment2_ViewBinding implements Unbinder {
  private Community_Fragment2 target;

  private View view2131560520;

  private View view2131560522;

  /**
   * The search row has no field in the fragment, so this is the only reference unbind has to it.
   */
  private View view2131560524;

  @UiThread
  public Community_Fragment2_ViewBinding(final Community_Fragment2 target, View source) {
    this.target = target;

    View view;
    target.mTabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'mTabChannel'", SlidingTabLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the class
    // before the view is assigned.
    view = Utils.findRequiredView(source, R.id.iv_channel_add, "field 'iv_channel_add' and method 'onClick'");
    target.iv_channel_add = Utils.castView(view, R.id.iv_channel_add, "field 'iv_channel_add'", ImageView.class);
    view2131560520 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so one
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_release, "field 'iv_release' and method 'onClick'");
    target.iv_release = Utils.castView(view, R.id.iv_release, "field 'iv_release'", ImageView.class);
    view2131560522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView_search_content, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view2131560524 = view;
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
    Community_Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabChannel = null;
    target.iv_channel_add = null;
    target.mVpContent = null;
    target.iv_release = null;
    target.marqueeView = null;

    // Detaching the listeners drops their captured references to the fragment.
    view2131560520.setOnClickListener(null);
    view2131560520 = null;
    view2131560522.setOnClickListener(null);
    view2131560522 = null;
    view2131560524.setOnClickListener(null);
    view2131560524 = null;
  }
}
