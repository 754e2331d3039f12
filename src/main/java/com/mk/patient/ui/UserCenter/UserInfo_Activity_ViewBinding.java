// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds one field, addUserInfo_stv, and attaches click listeners to eight views that all call
 * target.onViewClicked; unbind clears the field and then every listener.
 */
public class UserInfo_Activity_ViewBinding implements Unbinder {
  private UserInfo_Activity target;

  /**
   * Each viewNNN field stores a clickable view so unbind can detach its listener; seven of the
   * eight views have no field on target.
   */
  private View view2131560352;

  private View view2131559203;

  private View view2131560353;

  private View view2131560354;

  private View view2131560355;

  private View view2131560356;

  private View view2131560357;

  private View view2131560358;

  /**
   * Uses the decor view as the root, so the activity's layout must be set before this constructor
   * runs.
   */
  @UiThread
  public UserInfo_Activity_ViewBinding(UserInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the listeners can capture it; onViewClicked receives the clicked view as p0
   * and must choose what to do from it.
   */
  @UiThread
  public UserInfo_Activity_ViewBinding(final UserInfo_Activity target, View source) {
    this.target = target;

    View view;
    // The description names both field and method, so a missing addUserInfo_stv gives an exception
    // that mentions both bindings.
    view = Utils.findRequiredView(source, R.id.addUserInfo_stv, "field 'addUserInfo_stv' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view at R.id.addUserInfo_stv is not a
    // SuperTextView.
    target.addUserInfo_stv = Utils.castView(view, R.id.addUserInfo_stv, "field 'addUserInfo_stv'", SuperTextView.class);
    view2131560352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: nickname_stv is looked up untyped, since no field needs it cast.
    view = Utils.findRequiredView(source, R.id.nickname_stv, "method 'onViewClicked'");
    view2131559203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutritionaRecord_stv, "method 'onViewClicked'");
    view2131560353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.process_stv, "method 'onViewClicked'");
    view2131560354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicalHistoryFile_stv, "method 'onViewClicked'");
    view2131560355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardAuth_stv, "method 'onViewClicked'");
    view2131560356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_stv, "method 'onViewClicked'");
    view2131560357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the seven click-only views; like the others it is reachable only through its
    // stored viewNNN field.
    view = Utils.findRequiredView(source, R.id.inHos_stv, "method 'onViewClicked'");
    view2131560358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind this.target is null, so a second call throws at the check above.
    this.target = null;

    // The only field to clear, since the other seven views were bound for clicks alone.
    target.addUserInfo_stv = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer reference the activity.
    view2131560352.setOnClickListener(null);
    view2131560352 = null;
    view2131559203.setOnClickListener(null);
    view2131559203 = null;
    view2131560353.setOnClickListener(null);
    view2131560353 = null;
    view2131560354.setOnClickListener(null);
    view2131560354 = null;
    view2131560355.setOnClickListener(null);
    view2131560355 = null;
    view2131560356.setOnClickListener(null);
    view2131560356 = null;
    view2131560357.setOnClickListener(null);
    view2131560357 = null;
    view2131560358.setOnClickListener(null);
    view2131560358 = null;
  }
}
