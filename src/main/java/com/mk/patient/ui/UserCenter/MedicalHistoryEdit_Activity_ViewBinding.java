/*
 * Binds content_tv and save_tv from the source view into MedicalHistoryEdit_Activity's fields.
 * unbind nulls both fields and throws if the binding was already cleared.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class MedicalHistoryEdit_Activity_ViewBinding implements Unbinder {
  private MedicalHistoryEdit_Activity target;

  @UiThread
  public MedicalHistoryEdit_Activity_ViewBinding(MedicalHistoryEdit_Activity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalHistoryEdit_Activity_ViewBinding(MedicalHistoryEdit_Activity target, View source) {
    this.target = target;

    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'saveTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalHistoryEdit_Activity target = this.target;
    // Guards against a second unbind; target is nulled before the fields so the binding releases
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
    target.saveTv = null;
  }
}
