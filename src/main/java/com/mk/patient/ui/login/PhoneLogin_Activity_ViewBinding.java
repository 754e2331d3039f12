// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for PhoneLogin_Activity: fills its view fields and sends clicks from three
 * views to onViewClick, and unbind undoes all of it.
 */
public class PhoneLogin_Activity_ViewBinding implements Unbinder {
  private PhoneLogin_Activity target;

  /**
   * Holds the iv_pwd view so unbind can detach its click listener. view2131559627 and
   * view2131559626 do the same for tv_forgetPwd and stv_login.
   */
  private View view2131559623;

  private View view2131559627;

  private View view2131559626;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public PhoneLogin_Activity_ViewBinding(PhoneLogin_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLogin_Activity_ViewBinding(final PhoneLogin_Activity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'iv_pwd' and method 'onViewClick'");
    target.iv_pwd = Utils.castView(view, R.id.iv_pwd, "field 'iv_pwd'", ImageView.class);
    view2131559623 = view;
    // The debouncing listener drops rapid repeated clicks. All three views call the same
    // onViewClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tv_forgetPwd' and method 'onViewClick'");
    target.tv_forgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tv_forgetPwd'", TextView.class);
    view2131559627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // stv_login gets only a listener, with no field in the activity, so unbind nulls no field for
    // it.
    view = Utils.findRequiredView(source, R.id.stv_login, "method 'onViewClick'");
    view2131559626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLogin_Activity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.edt_pwd = null;
    target.iv_pwd = null;
    target.tv_forgetPwd = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views stop
    // referencing the activity.
    view2131559623.setOnClickListener(null);
    view2131559623 = null;
    view2131559627.setOnClickListener(null);
    view2131559627 = null;
    view2131559626.setOnClickListener(null);
    view2131559626 = null;
  }
}
