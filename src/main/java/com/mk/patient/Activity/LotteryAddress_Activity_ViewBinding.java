/*
 * Wires LotteryAddress_Activity's three EditText fields to their views by id and routes taps on
 * tv_area to onClickView through DebouncingOnClickListener. unbind undoes this.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class LotteryAddress_Activity_ViewBinding implements Unbinder {
  private LotteryAddress_Activity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvAreaView;

  @UiThread
  public LotteryAddress_Activity_ViewBinding(LotteryAddress_Activity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryAddress_Activity_ViewBinding(final LotteryAddress_Activity target, View source) {
    this.target = target;

    View view;
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'nameTxt'", EditText.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'phoneTxt'", EditText.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.tv_addressInfo, "field 'addressTxt'", EditText.class);
    // Lookup only; the view is kept for its listener, not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_area, "method 'onClickView'");
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryAddress_Activity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.phoneTxt = null;
    target.addressTxt = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // activity.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
