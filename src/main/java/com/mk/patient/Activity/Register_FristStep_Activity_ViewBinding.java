/*
 * Binds the views of Register_FristStep_Activity and routes clicks on the send-code and next
 * buttons to its onViewClick through DebouncingOnClickListener. The constructor stores the three
 * edit boxes and two buttons in the activity's fields and keeps each clickable view in its own
 * field, and unbind nulls the activity's fields and removes both listeners.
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

public class Register_FristStep_Activity_ViewBinding implements Unbinder {
  private Register_FristStep_Activity target;

  /**
   * view2131296402 keeps the send-code button and view2131296399 the next button so unbind can
   * remove their click listeners.
   */
  private View view2131296402;

  private View view2131296399;

  @UiThread
  public Register_FristStep_Activity_ViewBinding(Register_FristStep_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_FristStep_Activity_ViewBinding(final Register_FristStep_Activity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNum_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_phoneNum_edt, "field 'phoneNum_edt'", EditText.class);
    target.vercode_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_vercode_edt, "field 'vercode_edt'", EditText.class);
    // Found as a plain View first so the same reference can get the click listener after being
    // cast into the activity field.
    view = Utils.findRequiredView(source, R.id.act_register_firststep_sendvercode_btn, "field 'sendvercode_btn' and method 'onViewClick'");
    target.sendvercode_btn = Utils.castView(view, R.id.act_register_firststep_sendvercode_btn, "field 'sendvercode_btn'", Button.class);
    view2131296402 = view;
    // Both buttons forward to the same onViewClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.pwd_edt = Utils.findRequiredViewAsType(source, R.id.act_register_firststep_pwd_edt, "field 'pwd_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_register_firststep_next_btn, "field 'next_btn' and method 'onViewClick'");
    target.next_btn = Utils.castView(view, R.id.act_register_firststep_next_btn, "field 'next_btn'", SuperButton.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Register_FristStep_Activity target = this.target;
    // Unbinding twice throws here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum_edt = null;
    target.vercode_edt = null;
    target.sendvercode_btn = null;
    target.pwd_edt = null;
    target.next_btn = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the
    // buttons no longer keep the activity reachable.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
