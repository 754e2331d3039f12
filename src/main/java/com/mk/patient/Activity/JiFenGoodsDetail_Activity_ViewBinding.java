/*
 * Connects the goods-detail activity to its layout: each view is looked up by resource id under a
 * root view and stored in the activity's fields. Clicks on the pay button and the buy row go to
 * the activity's onClick through debouncing listeners. The two clickable views are also kept in
 * this object so that unbind can detach their listeners. Construct the binding once the layout is
 * in place, and call unbind exactly once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;

public class JiFenGoodsDetail_Activity_ViewBinding implements Unbinder {
  private JiFenGoodsDetail_Activity target;

  /**
   * The pay button is stored here only so unbind can remove its click listener.
   */
  private View view2131299085;

  private View view2131298097;

  @UiThread
  public JiFenGoodsDetail_Activity_ViewBinding(JiFenGoodsDetail_Activity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenGoodsDetail_Activity_ViewBinding(final JiFenGoodsDetail_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description names the field in that error.
    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrices, "field 'tv_goodsPrice'", TextView.class);
    target.tv_marketPrice = Utils.findRequiredViewAsType(source, R.id.goodsMarketPrice, "field 'tv_marketPrice'", TextView.class);
    target.tv_marketPrice1 = Utils.findRequiredViewAsType(source, R.id.goodsMarketPrice1, "field 'tv_marketPrice1'", TextView.class);
    // sb_pay is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.sb_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.sb_pay, "field 'tvPay'", SuperButton.class);
    view2131299085 = view;
    // The debouncing listener drops clicks that repeat in quick succession before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_buy has a click handler but no field, so only view2131298097 keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onClick'");
    view2131298097 = view;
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
    JiFenGoodsDetail_Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_agentweb = null;
    target.rollPagerView = null;
    target.tv_goodsName = null;
    target.tv_goodsPrice = null;
    target.tv_marketPrice = null;
    target.tv_marketPrice1 = null;
    target.tvPay = null;

    // Removing the listeners drops the anonymous listeners, which still reference the activity
    // through the captured target.
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
  }
}
