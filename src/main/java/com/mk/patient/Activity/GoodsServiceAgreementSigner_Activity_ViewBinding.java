/*
 * Connects GoodsServiceAgreementSigner_Activity to its layout. It looks up the four EditText views
 * by id, assigns them to the activity's fields, and wires the confirm button so clicks call
 * onViewClicked. unbind reverses all of this and may run only once.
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

public class GoodsServiceAgreementSigner_Activity_ViewBinding implements Unbinder {
  private GoodsServiceAgreementSigner_Activity target;

  /**
   * The confirm button is kept so unbind can remove its click listener.
   */
  private View view2131299182;

  @UiThread
  public GoodsServiceAgreementSigner_Activity_ViewBinding(
      GoodsServiceAgreementSigner_Activity target) {
    // The window's decor view is used as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsServiceAgreementSigner_Activity_ViewBinding(
      final GoodsServiceAgreementSigner_Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here; the description string names the field
    // in that error.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtHomeAddress = Utils.findRequiredViewAsType(source, R.id.edt_homeAddress, "field 'edtHomeAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sbtn_sure, "method 'onViewClicked'");
    view2131299182 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one burst
    // of taps starts at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsServiceAgreementSigner_Activity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIdcard = null;
    target.edtPhone = null;
    target.edtHomeAddress = null;

    // Removing the listener drops the anonymous class that still holds the activity.
    view2131299182.setOnClickListener(null);
    view2131299182 = null;
  }
}
