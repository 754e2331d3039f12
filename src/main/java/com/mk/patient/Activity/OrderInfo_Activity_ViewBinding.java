/*
 * Binds OrderInfo_Activity's view fields from a source view and routes clicks on eight views to
 * target.onClick; unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as the source. Each clickable view is kept in its own field so that unbind can remove its
 * listener. Two of them, the logistics row and the refund view, are kept only for that and are
 * never assigned to the target. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

/**
 * 订单详情
 */

public class OrderInfo_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is cleared in unbind, where a null value marks the bindings as
   * already released.
   */
  private OrderInfo_Activity target;

  /**
   * Each view field below holds one clickable view so that unbind can detach its listener later.
   */
  private View view2131298289;

  private View view2131299783;

  private View view2131299833;

  private View view2131299781;

  private View view2131299801;

  private View view2131300019;

  private View view2131298139;

  private View view2131299375;

  @UiThread
  public OrderInfo_Activity_ViewBinding(OrderInfo_Activity target) {
    // Binds against the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfo_Activity_ViewBinding(final OrderInfo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.orderinfo_state_tv, "field 'state_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.orderinfo_num_tv, "field 'num_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.orderinfo_time_tv, "field 'time_tv'", TextView.class);
    target.shipTitle= Utils.findRequiredViewAsType(source,R.id.orderinfo_ship_title,"field 'shipTitle'",TextView.class);
    target.shipDetail= Utils.findRequiredViewAsType(source,R.id.orderinfo_ship_detail,"field 'shipDetail'",TextView.class);
    target.ll_addressInfo= Utils.findRequiredViewAsType(source,R.id.ll_orderinfo_addressInfo,"field 'll_addressInfo'",LinearLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.orderinfo_addressName, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.orderinfo_addressPhone, "field 'addressPhone'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.orderinfo_addressInfo, "field 'addressInfo'", TextView.class);
    target.goodsDelivery = Utils.findRequiredViewAsType(source, R.id.orderinfo_goodsDelivery, "field 'goodsDelivery'", TextView.class);
    target.goodsTotalPrices = Utils.findRequiredViewAsType(source, R.id.orderinfo_goodsTotalPrices, "field 'goodsTotalPrices'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up once and then cast, because it serves both as the SuperTextView field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.orderinfo_customerservice_stv, "field 'customerservice_btn' and method 'onClick'");
    target.customerservice_btn = Utils.castView(view, R.id.orderinfo_customerservice_stv, "field 'customerservice_btn'", SuperTextView.class);
    view2131298289 = view;
    // DebouncingOnClickListener suppresses repeated clicks posted in quick succession, so rapid
    // taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which receives the clicked view.
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.orderinfo_bottom, "field 'bottomLayout'", LinearLayout.class);
    //取消/删除
    view = Utils.findRequiredView(source, R.id.tv_cancelOrder, "field 'tv_cancelOrder' and method 'onClick'");
    // Both the cancel and the delete view get a field and a listener; which one appears is decided
    // by the activity, not here.
    target.tv_cancelOrder = Utils.castView(view, R.id.tv_cancelOrder, "field 'tv_cancelOrder'", TextView.class);
    view2131299783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deleteOrder, "field 'tv_deleteOrder' and method 'onClick'");
    target.tv_deleteOrder = Utils.castView(view, R.id.tv_deleteOrder, "field 'tv_deleteOrder'", TextView.class);
    view2131299833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //再次购买
    view = Utils.findRequiredView(source, R.id.tv_buyAgain, "field 'tv_buyAgain' and method 'onClick'");
    target.tv_buyAgain = Utils.castView(view, R.id.tv_buyAgain, "field 'tv_buyAgain'", TextView.class);
    view2131299781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //确认收货
    view = Utils.findRequiredView(source, R.id.tv_confirmReceipt, "field 'tv_confirmReceipt' and method 'onClick'");
    target.tv_confirmReceipt = Utils.castView(view, R.id.tv_confirmReceipt, "field 'tv_confirmReceipt'", TextView.class);
    view2131299801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //立即付款
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'onClick'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view2131300019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The barcode and qrcode images are bound only as fields and get no listener.
    target.iv_barcode = Utils.findRequiredViewAsType(source,  R.id.iv_barcode, "field 'iv_barcode'", ImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source,  R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    //物流信息
    view = Utils.findRequiredView(source, R.id.ll_logistics, "method 'onClick'");
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //退款
    view = Utils.findRequiredView(source, R.id.stv_refund, "method 'onClick'");
    // Like the logistics row, the refund view is kept only so that its listener can be removed in
    // unbind.
    view2131299375 = view;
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
    OrderInfo_Activity target = this.target;
    // Guards against a second unbind after the bindings have been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    // Nulling the target's fields drops its references to the views of the released layout.
    target.state_tv = null;
    target.num_tv = null;
    target.time_tv = null;
    target.shipTitle=null;
    target.shipDetail=null;
    target.ll_addressInfo=null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressInfo = null;
    target.goodsDelivery = null;
    target.goodsTotalPrices = null;
    target.recyclerView = null;
    target.customerservice_btn = null;
    target.bottomLayout=null;
    target.tv_cancelOrder=null;
    target.tv_deleteOrder=null;
    target.tv_buyAgain=null;
    target.tv_confirmReceipt=null;
    target.tv_payment=null;
    target.iv_barcode=null;
    target.iv_qrcode=null;

    // Each listener is removed before its field is cleared, because that field is this object's
    // only reference to the view.
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131299783.setOnClickListener(null);
    view2131299783 = null;
    view2131299833.setOnClickListener(null);
    view2131299833 = null;
    view2131299781.setOnClickListener(null);
    view2131299781 = null;
    view2131299801.setOnClickListener(null);
    view2131299801 = null;
    view2131300019.setOnClickListener(null);
    view2131300019 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131299375.setOnClickListener(null);
    view2131299375 = null;
  }
}
