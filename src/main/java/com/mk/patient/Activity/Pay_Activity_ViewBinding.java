/*
 * Connects a Pay_Activity to the views of its layout and clears those links again. The
 * two-argument constructor looks up each required view under the given root and stores ten of them
 * in the activity's fields. It attaches debouncing click listeners to four views, and all four
 * forward to the activity's single onClick(View). The four clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners later. unbind may run only once,
 * after construction; it nulls the activity's fields first and then removes the listeners.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class Pay_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private Pay_Activity target;

  /**
   * Holds a clickable view so unbind can remove its listener; the three view fields below follow
   * the same pattern.
   */
  private View view2131296503;

  private View view2131296505;

  private View view2131296514;

  private View view2131296509;

  @UiThread
  public Pay_Activity_ViewBinding(Pay_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_Activity_ViewBinding(final Pay_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The quoted string only labels that failure
    // with the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.activityPay_addAddressInfo, "field 'activityPay_addAddressInfo' and method 'onClick'");
    target.activityPay_addAddressInfo = Utils.castView(view, R.id.activityPay_addAddressInfo, "field 'activityPay_addAddressInfo'", LinearLayout.class);
    view2131296503 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Because all four listeners call
    // the same onClick, that method must tell the views apart by their id.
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
    // These views only fill fields. findRequiredViewAsType looks up and casts in one step, and
    // fails if the view is missing or of another type.
    target.addressNameTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressName, "field 'addressNameTxt'", TextView.class);
    target.addressPhoneTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressPhone, "field 'addressPhoneTxt'", TextView.class);
    target.addressInfoTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_addressInfo, "field 'addressInfoTxt'", TextView.class);
    target.sbtn_isDefault = Utils.findRequiredViewAsType(source, R.id.sbtn_isDefault, "field 'sbtn_isDefault'", SuperButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'recyclerView'", RecyclerView.class);
    target.goodsDeliveryTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_goodsDelivery, "field 'goodsDeliveryTxt'", TextView.class);
    target.goodsTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.activityPay_goodsTotalPrices, "field 'goodsTotalPriceTxt'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.activityPay_shipping_method, "field 'mRadioGroup'", RadioGroup.class);
    // This view and the next get a click handler but no activity field, so they are kept here
    // solely so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.activityPay_sendPayBut, "method 'onClick'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityPay_custom_service, "method 'onClick'");
    view2131296509 = view;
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
    Pay_Activity target = this.target;
    // A second call finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPay_addAddressInfo = null;
    target.addressLayout = null;
    target.addressNameTxt = null;
    target.addressPhoneTxt = null;
    target.addressInfoTxt = null;
    target.sbtn_isDefault = null;
    target.recyclerView = null;
    target.goodsDeliveryTxt = null;
    target.goodsTotalPriceTxt = null;
    target.mRadioGroup = null;

    // Detaching the listeners matters because each anonymous listener captures the activity
    // through target.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
