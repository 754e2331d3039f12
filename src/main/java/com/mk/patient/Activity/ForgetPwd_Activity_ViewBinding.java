/*
 * Wires ForgetPwd_Activity's annotated fields to views in its layout and routes clicks on five of
 * those views to onViewClick; unbind then undoes all of it. The constructor looks up each view by
 * id, casts it to the field's type and installs a DebouncingOnClickListener on the clickable ones.
 * Those clickable views are also kept in fields here so unbind can detach their listeners. unbind
 * may succeed only once, after which the activity's view fields are null.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class ForgetPwd_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ForgetPwd_Activity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener.
   */
  private View sendvercodeBtnView;

  private View nextBtnView;

  private View newpwdseeIvView;

  private View newpwdAgainSeeIvView;

  private View finishBtnView;

  @UiThread
  public ForgetPwd_Activity_ViewBinding(ForgetPwd_Activity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwd_Activity_ViewBinding(final ForgetPwd_Activity target, View source) {
    this.target = target;

    View view;
    // Required lookups: the description string names the field in the error raised if the id is
    // missing or the view has the wrong type.
    target.phoneNum_ll = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_phoneNum_ll, "field 'phoneNum_ll'", LinearLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_phoneNum, "field 'phoneNum'", EditText.class);
    target.vercode = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_vercode, "field 'vercode'", EditText.class);
    // A clickable view is found first as a plain View, then cast for the field, kept for unbind
    // and given a listener that forwards to onViewClick.
    view = Utils.findRequiredView(source, R.id.act_forgetpwd_sendvercode_btn, "field 'sendvercode_btn' and method 'onViewClick'");
    target.sendvercode_btn = Utils.castView(view, R.id.act_forgetpwd_sendvercode_btn, "field 'sendvercode_btn'", SuperButton.class);
    sendvercodeBtnView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClick, which
    // then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_forgetpwd_next_btn, "field 'next_btn' and method 'onViewClick'");
    target.next_btn = Utils.castView(view, R.id.act_forgetpwd_next_btn, "field 'next_btn'", SuperButton.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.newpwd_ll = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_newpwd_ll, "field 'newpwd_ll'", LinearLayout.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_newpwd, "field 'newpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forgetpwd_newpwdsee_iv, "field 'newpwdsee_iv' and method 'onViewClick'");
    target.newpwdsee_iv = Utils.castView(view, R.id.act_forgetpwd_newpwdsee_iv, "field 'newpwdsee_iv'", ImageView.class);
    newpwdseeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.newpwdAgain = Utils.findRequiredViewAsType(source, R.id.act_forgetpwd_newpwdagain, "field 'newpwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forgetpwd_newpwdagainsee_iv, "field 'newpwdAgainSee_iv' and method 'onViewClick'");
    target.newpwdAgainSee_iv = Utils.castView(view, R.id.act_forgetpwd_newpwdagainsee_iv, "field 'newpwdAgainSee_iv'", ImageView.class);
    newpwdAgainSeeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_forgetpwd_finish_btn, "field 'finish_btn' and method 'onViewClick'");
    target.finish_btn = Utils.castView(view, R.id.act_forgetpwd_finish_btn, "field 'finish_btn'", SuperButton.class);
    finishBtnView = view;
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
    ForgetPwd_Activity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.phoneNum_ll = null;
    target.phoneNum = null;
    target.vercode = null;
    target.sendvercode_btn = null;
    target.next_btn = null;
    target.newpwd_ll = null;
    target.newpwd = null;
    target.newpwdsee_iv = null;
    target.newpwdAgain = null;
    target.newpwdAgainSee_iv = null;
    target.finish_btn = null;

    // The listeners capture target, so removing them keeps later clicks from reaching the activity
    // after unbind.
    sendvercodeBtnView.setOnClickListener(null);
    sendvercodeBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    newpwdseeIvView.setOnClickListener(null);
    newpwdseeIvView = null;
    newpwdAgainSeeIvView.setOnClickListener(null);
    newpwdAgainSeeIvView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
