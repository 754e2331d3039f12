// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds ten views in the inflated layout for the fragment, attaches click handling to five of
 * them, and reverses both in unbind. The constructor must run before the fragment reads any of
 * these fields, and unbind may run only once.
 */
public class Mall_Fragment_New_ViewBinding implements Unbinder {
  private Mall_Fragment_New target;

  /**
   * This field and the next four keep the clickable views only so that unbind can detach their
   * listeners. Each is set once in the constructor and cleared by unbind.
   */
  private View view2131559382;

  private View view2131560727;

  private View view2131559380;

  private View view2131560728;

  private View view2131560730;

  @UiThread
  public Mall_Fragment_New_ViewBinding(final Mall_Fragment_New target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found, cast into the fragment's field
    // when there is one, saved in its own field, then given a listener.
    View view;
    target.rv_moreClassify = Utils.findRequiredViewAsType(source, R.id.rv_moreClassify, "field 'rv_moreClassify'", RecyclerView.class);
    target.rv_goodsClassify = Utils.findRequiredViewAsType(source, R.id.rv_goodsClassify, "field 'rv_goodsClassify'", RecyclerView.class);
    // The description string appears in the error thrown when the id is missing from the layout.
    // castView also throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.ll_search, "field 'searchLl'", LinearLayout.class);
    view2131559382 = view;
    // Butter Knife's debouncing listener drops extra clicks that come in quick succession. Every
    // listener here calls the same onViewClicked with the clicked view, so that method has to tell
    // the five views apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_shoppingCart, "field 'ivShoppingCart' and method 'onViewClicked'");
    target.ivShoppingCart = Utils.castView(view, R.id.iv_menu_shoppingCart, "field 'ivShoppingCart'", ImageView.class);
    view2131560727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_menu_message, "field 'ivMessage'", ImageView.class);
    view2131559380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_returnToTop, "field 'iv_returnToTop' and method 'onViewClicked'");
    target.iv_returnToTop = Utils.castView(view, R.id.iv_returnToTop, "field 'iv_returnToTop'", ImageView.class);
    view2131560728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.fragment_mall_rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    // This view has a click handler but no fragment field, so it is only looked up and stored,
    // never cast.
    view = Utils.findRequiredView(source, R.id.iv_menu_scanning, "method 'onViewClicked'");
    view2131560730 = view;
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
    Mall_Fragment_New target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_moreClassify = null;
    target.rv_goodsClassify = null;
    target.searchLl = null;
    target.ivShoppingCart = null;
    target.ivMessage = null;
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.rv_recommend = null;
    target.iv_returnToTop = null;
    target.rollPagerView = null;

    // Each listener captures the fragment. Removing the listeners stops a view that outlives the
    // binding from keeping the fragment reachable or calling onViewClicked after unbind.
    view2131559382.setOnClickListener(null);
    view2131559382 = null;
    view2131560727.setOnClickListener(null);
    view2131560727 = null;
    view2131559380.setOnClickListener(null);
    view2131559380 = null;
    view2131560728.setOnClickListener(null);
    view2131560728 = null;
    view2131560730.setOnClickListener(null);
    view2131560730 = null;
  }
}
