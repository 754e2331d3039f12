/*
 * Points the activity's three @BindView fields at views found under a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root, and
 * each lookup requires the view to exist with the expected type.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;

public class BusinessExperience_Activity_ViewBinding implements Unbinder {
  private BusinessExperience_Activity target;

  @UiThread
  public BusinessExperience_Activity_ViewBinding(BusinessExperience_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessExperience_Activity_ViewBinding(BusinessExperience_Activity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessExperience_Activity target = this.target;
    // A second unbind throws because the first set target to null, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvExperience = null;
    target.rvCase = null;
  }
}
