/*
 * Looks up the doctor-introduction screen's views inside a root view and stores them into the
 * activity's fields. It also sends clicks on the follow text to the activity's onClick, and unbind
 * later clears those fields and the listener. The one-argument constructor uses the window's decor
 * view as that root, so it must run after the activity's content view is set.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DoctorIntroduction_Activity_ViewBinding implements Unbinder {
  private DoctorIntroduction_Activity target;

  private View tvFollowView;

  @UiThread
  public DoctorIntroduction_Activity_ViewBinding(DoctorIntroduction_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorIntroduction_Activity_ViewBinding(final DoctorIntroduction_Activity target,
      View source) {
    this.target = target;

    View view;
    // The iv_head field is filled from the view with id iv_img. Each lookup here throws if its id
    // is absent from the root view.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    // Kept only so unbind can detach the click listener.
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorIntroduction_Activity target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_follow = null;
    target.tv_content = null;

    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
  }
}
