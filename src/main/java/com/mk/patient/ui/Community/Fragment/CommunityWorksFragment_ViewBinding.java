/*
 * Binds CommunityWorksFragment's views through ButterKnife. The constructor finds the tab layout,
 * the add button and the pager in the source view and assigns them to the fragment's fields. It
 * routes clicks on the add button and on iv_to_top to the fragment's onClick through
 * DebouncingOnClickListener. unbind reverses this and may run only once.
 */
package com.mk.patient.ui.Community.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.NoScrollViewPager;
import com.mk.patient.View.colortClipView.ColorClipTabLayout;

public class CommunityWorksFragment_ViewBinding implements Unbinder {
  private CommunityWorksFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297864;
  private View view2131297998;

  @UiThread
  public CommunityWorksFragment_ViewBinding(final CommunityWorksFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has the wrong type.
    target.mTabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'mTabChannel'", ColorClipTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_channel_add, "field 'iv_channel_add' and method 'onClick'");
    target.iv_channel_add = Utils.castView(view, R.id.iv_channel_add, "field 'iv_channel_add'", ImageView.class);
    view2131297864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "method 'onClick'");
    view2131297998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityWorksFragment target = this.target;
    // A second unbind finds target already null and throws; setting target to null first is what
    // makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabChannel = null;
    target.iv_channel_add = null;
    target.mVpContent = null;

    view2131297864.setOnClickListener(null);
    view2131297864 = null;
    view2131297998.setOnClickListener(null);
    view2131297998 = null;
  }
}
