/*
 * Wires EditUserInfo_Activity to its layout. It looks up six required views by id, casts them into
 * the activity's fields, and routes clicks on the head, nickname, signature and confirm views to
 * onViewClicked through DebouncingOnClickListener. Those four clickable views are kept in fields
 * so that unbind can detach their listeners and clear every reference.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class EditUserInfo_Activity_ViewBinding implements Unbinder {
  private EditUserInfo_Activity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297582;

  private View view2131298255;

  private View view2131299239;

  private View view2131299483;

  @UiThread
  public EditUserInfo_Activity_ViewBinding(EditUserInfo_Activity target) {
    // Binds against the window's decor view, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfo_Activity_ViewBinding(final EditUserInfo_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is absent, so a
    // layout missing a view stops binding at once.
    view = Utils.findRequiredView(source, R.id.head_stv, "field 'headStv' and method 'onViewClicked'");
    target.headStv = Utils.castView(view, R.id.head_stv, "field 'headStv'", SuperTextView.class);
    view2131297582 = view;
    // DebouncingOnClickListener adds its own click throttling in front of the activity's AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickname_stv, "field 'nicknameStv' and method 'onViewClicked'");
    target.nicknameStv = Utils.castView(view, R.id.nickname_stv, "field 'nicknameStv'", SuperTextView.class);
    view2131298255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_stv, "field 'signatureStv' and method 'onViewClicked'");
    target.signatureStv = Utils.castView(view, R.id.signature_stv, "field 'signatureStv'", SuperTextView.class);
    view2131299239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // input_edt and edit_ll get no listener, so only their field references need clearing in
    // unbind.
    target.input_edt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'input_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_sbtn, "field 'sure_sbtn' and method 'onViewClicked'");
    target.sure_sbtn = Utils.castView(view, R.id.sure_sbtn, "field 'sure_sbtn'", SuperButton.class);
    view2131299483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_ll = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'edit_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfo_Activity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headStv = null;
    target.nicknameStv = null;
    target.signatureStv = null;
    target.input_edt = null;
    target.sure_sbtn = null;
    target.edit_ll = null;

    // Detaching the listeners stops a retained view from calling back into a destroyed activity.
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131298255.setOnClickListener(null);
    view2131298255 = null;
    view2131299239.setOnClickListener(null);
    view2131299239 = null;
    view2131299483.setOnClickListener(null);
    view2131299483 = null;
  }
}
