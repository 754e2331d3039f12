/*
 * Binds the views of OrderRefundInfo_Activity's layout to the activity's fields and routes ten
 * clickable views to its single onViewClicked handler, then undoes both in unbind. The constructor
 * looks up each view by id under a root view and stores typed references on the target. Each click
 * view is also kept in a private field here, so unbind can detach its listener later. The
 * constructor must run before unbind, unbind may run only once, and afterward the activity's view
 * fields are null.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class OrderRefundInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and relies on that to detect
   * a second call.
   */
  private OrderRefundInfo_Activity target;

  /**
   * These ten references exist so unbind can remove the click listeners; five of them (refund
   * address copy, express number, customer service, goods, SN copy) have no matching field on the
   * activity.
   */
  private View tvLogisticsView;
  private View sbtnLogisticsEditView;
  private View sbtnEditRefundView;
  private View sbtnCancelRefundView;
  private View sbtnAgainRefundView;
  private View refundAddressCopyView;
  private View addExpressNumberView;
  private View customerServiceView;
  private View goodsView;
  private View snCopyView;

  @UiThread
  public OrderRefundInfo_Activity_ViewBinding(OrderRefundInfo_Activity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundInfo_Activity_ViewBinding(final OrderRefundInfo_Activity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view, between its lookup and its listener
    // setup.
    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class, and the quoted text names the field in that error. A failure part way
    // through leaves the earlier fields already assigned on the target.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rl_step, "field 'rlStep'", RelativeLayout.class);
    target.tvStepHandle = Utils.findRequiredViewAsType(source, R.id.tv_step_handle, "field 'tvStepHandle'", TextView.class);
    target.tvStepComplete = Utils.findRequiredViewAsType(source, R.id.tv_step_complete, "field 'tvStepComplete'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvStageExplain = Utils.findRequiredViewAsType(source, R.id.tv_stageExplain, "field 'tvStageExplain'", TextView.class);
    target.rlRefundAddress = Utils.findRequiredViewAsType(source, R.id.rl_refundAddress, "field 'rlRefundAddress'", RelativeLayout.class);
    target.tvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tv_refundAddress, "field 'tvRefundAddress'", TextView.class);
    target.llRefundExplain = Utils.findRequiredViewAsType(source, R.id.ll_refundExplain, "field 'llRefundExplain'", LinearLayout.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    // A view that has both a field and a click handler is found once untyped and then cast. The
    // same instance then serves as the field, the stored reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsView = view;
    // All ten listeners forward to the same target.onViewClicked, so the activity has to tell the
    // views apart by the clicked view's id. DebouncingOnClickListener ignores a click that arrives
    // before the main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLogisticsArrow = Utils.findRequiredViewAsType(source, R.id.iv_logisticsArrow, "field 'ivLogisticsArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_logisticsEdit, "field 'sbtnLogisticsEdit' and method 'onViewClicked'");
    target.sbtnLogisticsEdit = Utils.castView(view, R.id.sbtn_logisticsEdit, "field 'sbtnLogisticsEdit'", SuperButton.class);
    sbtnLogisticsEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOriginalPrice, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.tvOrderSN = Utils.findRequiredViewAsType(source, R.id.tv_orderSN, "field 'tvOrderSN'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvShipStatus = Utils.findRequiredViewAsType(source, R.id.tv_shipStatus, "field 'tvShipStatus'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llEditRefund = Utils.findRequiredViewAsType(source, R.id.ll_editRefund, "field 'llEditRefund'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sbtn_editRefund, "field 'sbtnEditRefund' and method 'onViewClicked'");
    target.sbtnEditRefund = Utils.castView(view, R.id.sbtn_editRefund, "field 'sbtnEditRefund'", SuperButton.class);
    sbtnEditRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_cancelRefund, "field 'sbtnCancelRefund' and method 'onViewClicked'");
    target.sbtnCancelRefund = Utils.castView(view, R.id.sbtn_cancelRefund, "field 'sbtnCancelRefund'", SuperButton.class);
    sbtnCancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_againRefund, "field 'sbtnAgainRefund' and method 'onViewClicked'");
    target.sbtnAgainRefund = Utils.castView(view, R.id.sbtn_againRefund, "field 'sbtnAgainRefund'", SuperButton.class);
    sbtnAgainRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field rvImage is looked up under the id rv_pic, not under an id that matches its name.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvImage'", RecyclerView.class);
    // From here on, views are bound for clicks only and the activity gets no field for them. The
    // reference stored here is therefore the only one unbind can use to clear the listener.
    view = Utils.findRequiredView(source, R.id.sbtn_refundAddressCopy, "method 'onViewClicked'");
    refundAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_addExpressNumber, "method 'onViewClicked'");
    addExpressNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customerService, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_snCopy, "method 'onViewClicked'");
    snCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRefundInfo_Activity target = this.target;
    // Calling unbind a second time throws here, because the first call nulls target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field reset, so a repeated call is rejected even if a later step in this
    // method throws.
    this.target = null;

    // Nulls all 29 fields the constructor assigned, so the activity no longer holds views from the
    // discarded layout. Code in the activity must not read these fields after unbind.
    target.nestedScrollView = null;
    target.rlStep = null;
    target.tvStepHandle = null;
    target.tvStepComplete = null;
    target.tvStage = null;
    target.tvStageExplain = null;
    target.rlRefundAddress = null;
    target.tvRefundAddress = null;
    target.llRefundExplain = null;
    target.llLogistics = null;
    target.tvLogistics = null;
    target.ivLogisticsArrow = null;
    target.sbtnLogisticsEdit = null;
    target.rvLogistics = null;
    target.ivGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvOrderSN = null;
    target.tvAmount = null;
    target.tvReason = null;
    target.tvShipStatus = null;
    target.tvApplyTime = null;
    target.tvRemark = null;
    target.llEditRefund = null;
    target.sbtnEditRefund = null;
    target.sbtnCancelRefund = null;
    target.sbtnAgainRefund = null;
    target.rvImage = null;

    // Each of the ten listeners holds the target, so each one is detached before its stored view
    // reference is dropped. These references are all non-null here, because a constructor that
    // returned normally assigned every one of them.
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    sbtnLogisticsEditView.setOnClickListener(null);
    sbtnLogisticsEditView = null;
    sbtnEditRefundView.setOnClickListener(null);
    sbtnEditRefundView = null;
    sbtnCancelRefundView.setOnClickListener(null);
    sbtnCancelRefundView = null;
    sbtnAgainRefundView.setOnClickListener(null);
    sbtnAgainRefundView = null;
    refundAddressCopyView.setOnClickListener(null);
    refundAddressCopyView = null;
    addExpressNumberView.setOnClickListener(null);
    addExpressNumberView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    snCopyView.setOnClickListener(null);
    snCopyView = null;
  }
}
