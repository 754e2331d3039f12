/*
 * Connects the behavior log screen's fields to views found by id in its window or in a given
 * source view, and sends taps on the permission selector to onViewClicked. unbind clears those
 * fields and removes the tap listener; a second call throws because the target is already null.
 */
package com.mk.patient.ui.ActionLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.NestedExpandaleListView;

public class ActionLog_Template_Behavior_Activity_ViewBinding implements Unbinder {
  private ActionLog_Template_Behavior_Activity target;

  /**
   * Kept so unbind can detach the tap listener from the permission selector.
   */
  private View view2131298337;

  @UiThread
  public ActionLog_Template_Behavior_Activity_ViewBinding(ActionLog_Template_Behavior_Activity target) {
    // With no source view given, the views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionLog_Template_Behavior_Activity_ViewBinding(final ActionLog_Template_Behavior_Activity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.permission_select_stv, "field 'permissionSelectStv' and method 'onViewClicked'");
    target.permissionSelectStv = Utils.castView(view, R.id.permission_select_stv, "field 'permissionSelectStv'", SuperTextView.class);
    view2131298337 = view;
    // Taps pass through the library's debouncing listener before reaching onViewClicked, which
    // also applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", NestedExpandaleListView.class);
    target.mindEdt = Utils.findRequiredViewAsType(source, R.id.mind_edt, "field 'mindEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionLog_Template_Behavior_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionSelectStv = null;
    target.expandableListView = null;
    target.mindEdt = null;

    // Removing the listener stops the view from calling back into the screen after its bindings
    // are cleared.
    view2131298337.setOnClickListener(null);
    view2131298337 = null;
  }
}
