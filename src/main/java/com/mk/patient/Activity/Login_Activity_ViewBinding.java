// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects Login_Activity to its login form: two EditText fields, two TextView fields that also
 * take clicks, and three views that only take clicks. All five click handlers call the same
 * target.onClick, so that method has to tell them apart by the view passed in. unbind nulls the
 * four fields, detaches every listener, and throws if it is run twice.
 */
public class Login_Activity_ViewBinding implements Unbinder {
  private Login_Activity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131559613;

  private View view2131559614;

  private View view2131559615;

  private View view2131559616;

  private View view2131559617;

  @UiThread
  public Login_Activity_ViewBinding(Login_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login_Activity_ViewBinding(final Login_Activity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.user_Login_phoneNum, "field 'phoneEdit'", EditText.class);
    target.passWdEdit = Utils.findRequiredViewAsType(source, R.id.user_Login_Pwd, "field 'passWdEdit'", EditText.class);
    // forgetPwd is both a field and a click source, so the view is fetched once, cast to TextView
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.user_Login_forgetPwd, "field 'forgetPwd' and method 'onClick'");
    target.forgetPwd = Utils.castView(view, R.id.user_Login_forgetPwd, "field 'forgetPwd'", TextView.class);
    view2131559613 = view;
    // Debounced: a tap that arrives while an earlier one is still being delivered is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for actLogin_serviceAgreement: the view is cast into a field and also given a
    // click handler.
    view = Utils.findRequiredView(source, R.id.actLogin_serviceAgreement, "field 'actLogin_serviceAgreement' and method 'onClick'");
    target.actLogin_serviceAgreement = Utils.castView(view, R.id.actLogin_serviceAgreement, "field 'actLogin_serviceAgreement'", TextView.class);
    view2131559614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_register_btn, user_login and login_wechar_iv have no activity fields, so only their
    // listeners are tracked.
    view = Utils.findRequiredView(source, R.id.login_register_btn, "method 'onClick'");
    view2131559615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_login, "method 'onClick'");
    view2131559616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechar_iv, "method 'onClick'");
    view2131559617 = view;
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
    Login_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.passWdEdit = null;
    target.forgetPwd = null;
    target.actLogin_serviceAgreement = null;

    // Listeners are removed through the stored views rather than through the activity, because
    // three of them have no activity field.
    view2131559613.setOnClickListener(null);
    view2131559613 = null;
    view2131559614.setOnClickListener(null);
    view2131559614 = null;
    view2131559615.setOnClickListener(null);
    view2131559615 = null;
    view2131559616.setOnClickListener(null);
    view2131559616 = null;
    view2131559617.setOnClickListener(null);
    view2131559617 = null;
  }
}
