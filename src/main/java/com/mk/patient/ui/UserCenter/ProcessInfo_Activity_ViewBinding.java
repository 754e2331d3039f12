/*
 * Binds the record detail screen's content text view when constructed and clears it in unbind.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ProcessInfo_Activity_ViewBinding implements Unbinder {
  private ProcessInfo_Activity target;

  @UiThread
  public ProcessInfo_Activity_ViewBinding(ProcessInfo_Activity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessInfo_Activity_ViewBinding(ProcessInfo_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a TextView.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessInfo_Activity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
