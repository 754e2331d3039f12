// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the login screen of a LoginNew_Activity: three containers, inputs for phone, code and
 * password, an agreement checkbox, and ten clickable views. All ten clicks go to onClick, which
 * receives the clicked view and has to tell them apart by it. unbind clears thirteen fields and
 * all ten listeners, and may run only once.
 */
public class LoginNew_Activity_ViewBinding implements Unbinder {
  private LoginNew_Activity target;

  /**
   * These ten fields keep each clicked view only so unbind can remove its listener; view2131559621
   * holds tv_type_pwd and view2131559622 holds tv_type_code.
   */
  private View view2131559621;

  private View view2131559622;

  /**
   * view2131558878 holds tv_vercode, and the same field name holds tv_vercode in
   * BindPhone_Activity_ViewBinding.
   */
  private View view2131558878;

  /**
   * view2131559623 holds iv_pwd; view2131559626 through view2131559631 hold stv_login,
   * tv_forgetPwd, iv_close, tv_serviceAgreement, tv_privacy and iv_wechat, in that order.
   */
  private View view2131559623;

  private View view2131559626;

  private View view2131559627;

  private View view2131559628;

  private View view2131559629;

  private View view2131559630;

  private View view2131559631;

  @UiThread
  public LoginNew_Activity_ViewBinding(LoginNew_Activity target) {
    // Uses the whole window as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNew_Activity_ViewBinding(final LoginNew_Activity target, View source) {
    this.target = target;

    View view;
    // The three RelativeLayouts get fields and no click handling, so anything done with them
    // happens inside the activity.
    target.rl_pwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rl_pwd'", RelativeLayout.class);
    target.rl_vercode = Utils.findRequiredViewAsType(source, R.id.rl_vercode, "field 'rl_vercode'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // tv_type_pwd and tv_type_code both route to onClick, so the activity distinguishes them by
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_type_pwd, "field 'tv_type_pwd' and method 'onClick'");
    target.tv_type_pwd = Utils.castView(view, R.id.tv_type_pwd, "field 'tv_type_pwd'", TextView.class);
    view2131559621 = view;
    // Each anonymous DebouncingOnClickListener captures target and drops a click that arrives
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_code, "field 'tv_type_code' and method 'onClick'");
    target.tv_type_code = Utils.castView(view, R.id.tv_type_code, "field 'tv_type_code'", TextView.class);
    view2131559622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vercode, "field 'tv_vercode' and method 'onClick'");
    target.tv_vercode = Utils.castView(view, R.id.tv_vercode, "field 'tv_vercode'", TextView.class);
    view2131558878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_vercode = Utils.findRequiredViewAsType(source, R.id.edt_vercode, "field 'edt_vercode'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // iv_pwd is both a field and a click source, so the activity can react to taps on it and still
    // change the view later.
    view = Utils.findRequiredView(source, R.id.iv_pwd, "field 'iv_pwd' and method 'onClick'");
    target.iv_pwd = Utils.castView(view, R.id.iv_pwd, "field 'iv_pwd'", ImageView.class);
    view2131559623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    // No listener is bound to ckb_agree, so its checked state matters only where the activity
    // reads it, for example inside onClick.
    target.ckb_agree = Utils.findRequiredViewAsType(source, R.id.ckb_agree, "field 'ckb_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.stv_login, "field 'stv_login' and method 'onClick'");
    // stv_login is cast to SuperTextView, so the layout must declare that type at this id or
    // castView throws.
    target.stv_login = Utils.castView(view, R.id.stv_login, "field 'stv_login'", SuperTextView.class);
    view2131559626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tv_forgetPwd' and method 'onClick'");
    target.tv_forgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tv_forgetPwd'", TextView.class);
    view2131559627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close, tv_serviceAgreement, tv_privacy and iv_wechat get no fields; view2131559628
    // through view2131559631 are this binding's only references to them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131559628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serviceAgreement, "method 'onClick'");
    view2131559629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view2131559630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    view2131559631 = view;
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
    LoginNew_Activity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are removed; the stored views remain usable in
    // between because this binding, not target, holds them.
    target.rl_pwd = null;
    target.rl_vercode = null;
    target.rl_content = null;
    target.tv_type_pwd = null;
    target.tv_type_code = null;
    target.tv_vercode = null;
    target.edt_vercode = null;
    target.edt_phone = null;
    target.iv_pwd = null;
    target.edt_pwd = null;
    target.ckb_agree = null;
    target.stv_login = null;
    target.tv_forgetPwd = null;

    // Setting each listener to null drops the anonymous classes holding target, so the window's
    // views stop keeping the activity reachable.
    view2131559621.setOnClickListener(null);
    view2131559621 = null;
    view2131559622.setOnClickListener(null);
    view2131559622 = null;
    view2131558878.setOnClickListener(null);
    view2131558878 = null;
    view2131559623.setOnClickListener(null);
    view2131559623 = null;
    view2131559626.setOnClickListener(null);
    view2131559626 = null;
    view2131559627.setOnClickListener(null);
    view2131559627 = null;
    view2131559628.setOnClickListener(null);
    view2131559628 = null;
    view2131559629.setOnClickListener(null);
    view2131559629 = null;
    view2131559630.setOnClickListener(null);
    view2131559630 = null;
    view2131559631.setOnClickListener(null);
    view2131559631 = null;
  }
}
