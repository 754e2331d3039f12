/*
 * Binds the activity's annotated view fields to views found under a root view, and sends clicks on
 * four views to the activity's onClick. The one-argument constructor uses the activity window's
 * decor view as the root, so the layout must already be set, and every lookup fails if its id is
 * missing. unbind reverses all of it: it clears the fields and detaches the listeners.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;

public class GoodsDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private GoodsDetails_Activity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131300105;

  private View view2131299817;

  private View view2131299097;

  private View view2131299132;

  @UiThread
  public GoodsDetails_Activity_ViewBinding(GoodsDetails_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetails_Activity_ViewBinding(final GoodsDetails_Activity target, View source) {
    this.target = target;

    View view;
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.sbtn_goodsDiscount = Utils.findRequiredViewAsType(source, R.id.sbtn_goodsDiscount, "field 'sbtn_goodsDiscount'", SuperButton.class);
    target.tv_goodsPrices = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrices'", TextView.class);
    target.tv_goodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOriginalPrice, "field 'tv_goodsOriginalPrice'", TextView.class);
    target.tv_soldNum = Utils.findRequiredViewAsType(source, R.id.tv_soldNum, "field 'tv_soldNum'", TextView.class);
    target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
    target.rv_spec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rv_spec'", RecyclerView.class);
    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.tv_rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    // The cart view serves both as a bound field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_shoppingCart, "field 'tv_shoppingCart' and method 'onClick'");
    target.tv_shoppingCart = Utils.castView(view, R.id.tv_shoppingCart, "field 'tv_shoppingCart'", TextView.class);
    view2131300105 = view;
    // Rapid repeat clicks are absorbed here, before the activity's own AntiShake check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Customer service has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.tv_customerService, "method 'onClick'");
    view2131299817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_addCart, "method 'onClick'");
    view2131299097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_goPay, "method 'onClick'");
    view2131299132 = view;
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
    GoodsDetails_Activity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goodsName = null;
    target.sbtn_goodsDiscount = null;
    target.tv_goodsPrices = null;
    target.tv_goodsOriginalPrice = null;
    target.tv_soldNum = null;
    target.tv_brandName = null;
    target.rv_spec = null;
    target.ll_agentweb = null;
    target.rollPagerView = null;
    target.tv_shoppingCart = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view2131300105.setOnClickListener(null);
    view2131300105 = null;
    view2131299817.setOnClickListener(null);
    view2131299817 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
  }
}
