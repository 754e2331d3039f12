/*
 * Wires an Edit_Phone_Activity's views to its fields and routes clicks on the send-code and
 * confirm buttons to its onViewClick method. The constructor looks up each view by id under a root
 * view and fails at once if a required view is missing. unbind reverses all of this: it clears the
 * activity's view fields and detaches both click listeners.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class Edit_Phone_Activity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null, and a second unbind call
   * detects that and throws.
   */
  private Edit_Phone_Activity target;

  /**
   * Kept only so unbind can detach the click listener; the activity holds the same view through
   * its own sendvercode_btn field.
   */
  private View sendvercodeBtnView;
  private View sureSbtnView;

  @UiThread
  public Edit_Phone_Activity_ViewBinding(Edit_Phone_Activity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Edit_Phone_Activity_ViewBinding(final Edit_Phone_Activity target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.newPhone_edt = Utils.findRequiredViewAsType(source, R.id.newphone_edt, "field 'newPhone_edt'", EditText.class);
    // One lookup serves both the field and the listener; the description string appears in the
    // exception if the id is not found.
    view = Utils.findRequiredView(source, R.id.sendvercode_btn, "field 'sendvercode_btn' and method 'onViewClick'");
    target.sendvercode_btn = Utils.castView(view, R.id.sendvercode_btn, "field 'sendvercode_btn'", SuperButton.class);
    sendvercodeBtnView = view;
    // Both buttons call the same onViewClick, which receives the clicked view and so can tell them
    // apart by its id. The debouncing listener drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.vercode_edt = Utils.findRequiredViewAsType(source, R.id.vercode_edt, "field 'vercode_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_sbtn, "field 'sure_sbtn' and method 'onViewClick'");
    target.sure_sbtn = Utils.castView(view, R.id.sure_sbtn, "field 'sure_sbtn'", SuperButton.class);
    sureSbtnView = view;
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
    Edit_Phone_Activity target = this.target;
    // unbind may run only once per binding; a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.newPhone_edt = null;
    target.sendvercode_btn = null;
    target.vercode_edt = null;
    target.sure_sbtn = null;

    // Listeners are removed before the references are dropped so the detached views no longer call
    // back into the activity.
    sendvercodeBtnView.setOnClickListener(null);
    sendvercodeBtnView = null;
    sureSbtnView.setOnClickListener(null);
    sureSbtnView = null;
  }
}
