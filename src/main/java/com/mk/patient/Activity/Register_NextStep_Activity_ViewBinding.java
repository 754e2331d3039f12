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
import com.allen.library.SuperButton;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the eight input and display fields of Register_NextStep_Activity and makes five of them
 * clickable, with each click passing the tapped view to the activity's onViewClick. A clickable
 * view is found once and cast to its field type, and that same view gets the listener, so the
 * activity field and the click source are one object. Each clickable view is also stored here so
 * unbind can detach its listener. unbind nulls the eight fields first, then clears and drops the
 * five listeners.
 */
public class Register_NextStep_Activity_ViewBinding implements Unbinder {
  private Register_NextStep_Activity target;

  /**
   * These five fields each hold one clickable view, in binding order. They are private to this
   * class and are used only by unbind.
   */
  private View view2131560049;

  private View view2131560051;

  private View view2131560052;

  private View view2131560055;

  private View view2131560056;

  @UiThread
  public Register_NextStep_Activity_ViewBinding(Register_NextStep_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_NextStep_Activity_ViewBinding(final Register_NextStep_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is also needed for the listener. The message names both the field and the method,
    // so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.activity_register_nextstep_project_tv, "field 'project_tv' and method 'onViewClick'");
    target.project_tv = Utils.castView(view, R.id.activity_register_nextstep_project_tv, "field 'project_tv'", TextView.class);
    view2131560049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The text inputs get no listener; only the five views bound with a method route to
    // onViewClick.
    target.name_edt = Utils.findRequiredViewAsType(source, R.id.activity_register_nextstep_name_edt, "field 'name_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_register_nextstep_sex_tv, "field 'sex_tv' and method 'onViewClick'");
    target.sex_tv = Utils.castView(view, R.id.activity_register_nextstep_sex_tv, "field 'sex_tv'", TextView.class);
    view2131560051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_nextstep_birthDate_tv, "field 'birthDate_tv' and method 'onViewClick'");
    target.birthDate_tv = Utils.castView(view, R.id.activity_register_nextstep_birthDate_tv, "field 'birthDate_tv'", TextView.class);
    view2131560052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Height and weight inputs are plain fields, and this class only binds them without reading
    // their text.
    target.height_edt = Utils.findRequiredViewAsType(source, R.id.activity_register_nextstep_height_edt, "field 'height_edt'", EditText.class);
    target.weight_edt = Utils.findRequiredViewAsType(source, R.id.activity_register_nextstep_weight_edt, "field 'weight_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_register_nextstep_vocation_tv, "field 'vocation_tv' and method 'onViewClick'");
    target.vocation_tv = Utils.castView(view, R.id.activity_register_nextstep_vocation_tv, "field 'vocation_tv'", TextView.class);
    view2131560055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_register_nextstep_subject_btn, "field 'subject_btn' and method 'onViewClick'");
    // castView fails if the found view is not a SuperButton, so a change to the view's type in the
    // layout shows up here at bind time.
    target.subject_btn = Utils.castView(view, R.id.activity_register_nextstep_subject_btn, "field 'subject_btn'", SuperButton.class);
    view2131560056 = view;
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
    Register_NextStep_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.project_tv = null;
    target.name_edt = null;
    target.sex_tv = null;
    target.birthDate_tv = null;
    target.height_edt = null;
    target.weight_edt = null;
    target.vocation_tv = null;
    target.subject_btn = null;

    // Each stored view is needed to call setOnClickListener(null). After these calls the views no
    // longer call into the activity.
    view2131560049.setOnClickListener(null);
    view2131560049 = null;
    view2131560051.setOnClickListener(null);
    view2131560051 = null;
    view2131560052.setOnClickListener(null);
    view2131560052 = null;
    view2131560055.setOnClickListener(null);
    view2131560055 = null;
    view2131560056.setOnClickListener(null);
    view2131560056 = null;
  }
}
