/*
 * Connects ModifyPw_Activity's three password EditText fields and wires the submit button to its
 * onClick through a DebouncingOnClickListener. The button view is kept in a field so unbind can
 * detach the listener. unbind nulls everything and throws if it is called a second time.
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

public class ModifyPw_Activity_ViewBinding implements Unbinder {
  private ModifyPw_Activity target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view2131296498;

  @UiThread
  public ModifyPw_Activity_ViewBinding(ModifyPw_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPw_Activity_ViewBinding(final ModifyPw_Activity target, View source) {
    this.target = target;

    View view;
    target.pwdOldEdit = Utils.findRequiredViewAsType(source, R.id.activityModifyPwd_pwdOdl, "field 'pwdOldEdit'", EditText.class);
    target.pwdNewEdit = Utils.findRequiredViewAsType(source, R.id.activityModifyPwd_pwdNew, "field 'pwdNewEdit'", EditText.class);
    target.pwdNew2Edit = Utils.findRequiredViewAsType(source, R.id.activityModifyPwd_pwdNew2, "field 'pwdNew2Edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activityModifyPwd_submitBut, "method 'onClick'");
    view2131296498 = view;
    // The debouncing listener filters clicks here, and onClick then filters them again through
    // AntiShake.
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
    ModifyPw_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdOldEdit = null;
    target.pwdNewEdit = null;
    target.pwdNew2Edit = null;

    // The listener is removed before the reference is dropped, so the button no longer calls the
    // unbound activity.
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
