/*
 * Connects BindIng_PhoneNum_Activity's annotated fields and click method to its views. The
 * constructors look up each view by id, cast it, and assign it to the activity field. Both buttons
 * get a debouncing listener that forwards to onViewClick. unbind reverses this by nulling the
 * fields and detaching the listeners.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class BindIng_PhoneNum_Activity_ViewBinding implements Unbinder {
  private BindIng_PhoneNum_Activity target;

  /**
   * Kept so unbind can detach this button's listener after the activity field is cleared.
   */
  private View sendvercodeBtnView;

  private View nextBtnView;

  @UiThread
  public BindIng_PhoneNum_Activity_ViewBinding(BindIng_PhoneNum_Activity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindIng_PhoneNum_Activity_ViewBinding(final BindIng_PhoneNum_Activity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNum_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_phoneNum_edt, "field 'phoneNum_edt'", EditText.class);
    target.vercode_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_vercode_edt, "field 'vercode_edt'", EditText.class);
    // The required lookup throws if the id is absent, because this view carries both a field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.act_register_firststep_sendvercode_btn, "field 'sendvercode_btn' and method 'onViewClick'");
    target.sendvercode_btn = Utils.castView(view, R.id.act_register_firststep_sendvercode_btn, "field 'sendvercode_btn'", Button.class);
    sendvercodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.pwd_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_pwd_edt, "field 'pwd_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_register_firststep_next_btn, "field 'next_btn' and method 'onViewClick'");
    target.next_btn = Utils.castView(view, R.id.act_register_firststep_next_btn, "field 'next_btn'", SuperButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindIng_PhoneNum_Activity target = this.target;
    // A second unbind call fails here, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum_edt = null;
    target.vercode_edt = null;
    target.sendvercode_btn = null;
    target.pwd_edt = null;
    target.next_btn = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    sendvercodeBtnView.setOnClickListener(null);
    sendvercodeBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
