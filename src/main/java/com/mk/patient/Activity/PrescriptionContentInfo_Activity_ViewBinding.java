/*
 * Binds the activity's name, time and web-container views by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * searches any given root view.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PrescriptionContentInfo_Activity_ViewBinding implements Unbinder {
  private PrescriptionContentInfo_Activity target;

  @UiThread
  public PrescriptionContentInfo_Activity_ViewBinding(PrescriptionContentInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionContentInfo_Activity_ViewBinding(PrescriptionContentInfo_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different class.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time_tv'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionContentInfo_Activity target = this.target;
    // A second unbind call fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time_tv = null;
    target.mLinearLayout = null;
  }
}
