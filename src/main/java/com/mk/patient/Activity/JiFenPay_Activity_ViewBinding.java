/*
 * Connects JiFenPay_Activity to its layout: address and goods views are found by resource id under
 * a root view and assigned to the activity's fields. Five views get debouncing click listeners
 * that forward to the activity's single onClick. Two of those five are also fields, and the other
 * three are held only here. unbind clears every field and listener once and refuses a second call.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class JiFenPay_Activity_ViewBinding implements Unbinder {
  private JiFenPay_Activity target;

  /**
   * The five View fields exist only so unbind can remove the listeners it attached.
   */
  private View view2131296503;

  private View view2131299818;

  private View view2131296508;

  private View view2131296512;

  private View view2131296505;

  @UiThread
  public JiFenPay_Activity_ViewBinding(JiFenPay_Activity target) {
    // The decor view is used as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenPay_Activity_ViewBinding(final JiFenPay_Activity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target. It is found once, cast into the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.activityPay_addAddressInfo, "field 'activityPay_addAddressInfo' and method 'onClick'");
    target.activityPay_addAddressInfo = Utils.castView(view, R.id.activityPay_addAddressInfo, "field 'activityPay_addAddressInfo'", LinearLayout.class);
    view2131296503 = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityPay_addressLayout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.activityPay_addressLayout, "field 'addressLayout'", RelativeLayout.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws an exception that names the field if the id is missing or the
    // type does not match.
    target.addressNameTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressName, "field 'addressNameTxt'", TextView.class);
    target.addressPhoneTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressPhone, "field 'addressPhoneTxt'", TextView.class);
    target.addressInfoTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressInfo, "field 'addressInfoTxt'", TextView.class);
    target.sbtn_isDefault = Utils.findRequiredViewAsType(source, R.id.sbtn_isDefault, "field 'sbtn_isDefault'", SuperButton.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_marketPrice = Utils.findRequiredViewAsType(source, R.id.tv_marketPrice, "field 'tv_marketPrice'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tv_score'", TextView.class);
    // Customer service, cancel and pay have no fields; they are found only to attach listeners.
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onClick'");
    view2131299818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityPay_cancel, "method 'onClick'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityPay_pay, "method 'onClick'");
    view2131296512 = view;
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
    JiFenPay_Activity target = this.target;
    // target is cleared first, so a repeated unbind throws rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPay_addAddressInfo = null;
    target.addressLayout = null;
    target.addressNameTxt = null;
    target.addressPhoneTxt = null;
    target.addressInfoTxt = null;
    target.sbtn_isDefault = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_marketPrice = null;
    target.tv_goodsPrice = null;
    target.tv_score = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity through
    // the captured target.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131299818.setOnClickListener(null);
    view2131299818 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
