/*
 * Connects the refund screen's layout to OrderReturn_Activity. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. For the six
 * clickable views it installs a DebouncingOnClickListener that forwards to onViewClicked. It keeps
 * each clicked view in its own field so unbind can remove the listeners, and unbind also nulls
 * every bound field on the activity.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class OrderReturn_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderReturn_Activity target;

  /**
   * Holds the tv_receivingStatus view so unbind can detach its click listener. The five fields
   * below do the same for tv_refundReason, sbtn_submit, rl_refund, rl_returnRefund and rl_goods,
   * in that order.
   */
  private View view2131300053;

  private View view2131300067;

  private View view2131299181;

  private View view2131298929;

  private View view2131298931;

  private View view2131298912;

  @UiThread
  public OrderReturn_Activity_ViewBinding(OrderReturn_Activity target) {
    // With only an activity, the window's decor view is the root searched for views, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReturn_Activity_ViewBinding(final OrderReturn_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsOriginalPrice, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tvGoodsNum'", TextView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_receivingStatus, "field 'tvReceivingStatus' and method 'onViewClicked'");
    target.tvReceivingStatus = Utils.castView(view, R.id.tv_receivingStatus, "field 'tvReceivingStatus'", TextView.class);
    view2131300053 = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked runs, and the
    // activity applies AntiShake on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refundReason, "field 'tvRefundReason' and method 'onViewClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refundReason, "field 'tvRefundReason'", TextView.class);
    view2131300067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refundPrice, "field 'tvRefundPrice'", TextView.class);
    target.editDescribe = Utils.findRequiredViewAsType(source, R.id.edit_describe, "field 'editDescribe'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_submit, "field 'sbtnSubmit' and method 'onViewClicked'");
    target.sbtnSubmit = Utils.castView(view, R.id.sbtn_submit, "field 'sbtnSubmit'", SuperButton.class);
    view2131299181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_refund, rl_returnRefund and rl_goods are click targets only, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_refund, "method 'onViewClicked'");
    view2131298929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_returnRefund, "method 'onViewClicked'");
    view2131298931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onViewClicked'");
    view2131298912 = view;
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
    OrderReturn_Activity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvGoodsNum = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.tvReceivingStatus = null;
    target.tvRefundReason = null;
    target.tvRefundPrice = null;
    target.editDescribe = null;
    target.rvImage = null;
    target.sbtnSubmit = null;

    // Removing the listeners drops the references back to the activity held by the anonymous
    // listeners.
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
    view2131300067.setOnClickListener(null);
    view2131300067 = null;
    view2131299181.setOnClickListener(null);
    view2131299181 = null;
    view2131298929.setOnClickListener(null);
    view2131298929 = null;
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
    view2131298912.setOnClickListener(null);
    view2131298912 = null;
  }
}
