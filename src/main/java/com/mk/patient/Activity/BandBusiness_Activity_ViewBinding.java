/*
 * Connects BandBusiness_Activity to its layout: it finds the player container, player, tab layout,
 * two lists and five images by id, and routes clicks on the five images to onViewClicked. Each
 * lookup throws if a required view is missing or has the wrong type. The clickable views are also
 * kept in fields, so unbind() can remove their listeners after clearing the activity's fields.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;
import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;

public class BandBusiness_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind is detected.
   */
  private BandBusiness_Activity target;

  /**
   * This and the four View fields below hold the clickable images, so unbind() can detach their
   * listeners.
   */
  private View view2131297861;

  private View view2131298007;

  private View view2131297995;

  private View view2131297862;

  private View view2131297871;

  @UiThread
  public BandBusiness_Activity_ViewBinding(BandBusiness_Activity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandBusiness_Activity_ViewBinding(final BandBusiness_Activity target, View source) {
    this.target = target;

    View view;
    target.ll_playerView = Utils.findRequiredViewAsType(source, R.id.ll_playerView, "field 'll_playerView'", LinearLayout.class);
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", MkSuperPlayerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvHotProduct = Utils.findRequiredViewAsType(source, R.id.rv_hotProduct, "field 'rvHotProduct'", RecyclerView.class);
    // Each clickable image is found first, then cast and stored in the activity field, remembered
    // in its own field and given a listener. The description string names both the field and the
    // method, so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.iv_businessContent, "field 'ivBusinessContent' and method 'onViewClicked'");
    target.ivBusinessContent = Utils.castView(view, R.id.iv_businessContent, "field 'ivBusinessContent'", ImageView.class);
    view2131297861 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_valueSign, "field 'ivValueSign' and method 'onViewClicked'");
    target.ivValueSign = Utils.castView(view, R.id.iv_valueSign, "field 'ivValueSign'", ImageView.class);
    view2131298007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tech, "field 'ivTech' and method 'onViewClicked'");
    target.ivTech = Utils.castView(view, R.id.iv_tech, "field 'ivTech'", ImageView.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_businessWay, "field 'ivBusinessWay' and method 'onViewClicked'");
    target.ivBusinessWay = Utils.castView(view, R.id.iv_businessWay, "field 'ivBusinessWay'", ImageView.class);
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom, "field 'ivCustom' and method 'onViewClicked'");
    target.ivCustom = Utils.castView(view, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    view2131297871 = view;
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
    BandBusiness_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared before the listeners are detached.
    target.ll_playerView = null;
    target.mSuperPlayerView = null;
    target.tabLayout = null;
    target.rvRecommend = null;
    target.rvHotProduct = null;
    target.ivBusinessContent = null;
    target.ivValueSign = null;
    target.ivTech = null;
    target.ivBusinessWay = null;
    target.ivCustom = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
