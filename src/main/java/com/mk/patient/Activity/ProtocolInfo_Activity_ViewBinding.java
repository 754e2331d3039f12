/*
 * Binds the single LinearLayout ll_agentweb of ProtocolInfo_Activity when constructed and clears
 * it in unbind. As with the other bindings, the one-argument form looks the view up in the
 * activity window's decor view, so the layout must be set first.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ProtocolInfo_Activity_ViewBinding implements Unbinder {
  private ProtocolInfo_Activity target;

  @UiThread
  public ProtocolInfo_Activity_ViewBinding(ProtocolInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolInfo_Activity_ViewBinding(ProtocolInfo_Activity target, View source) {
    this.target = target;

    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw instead of
    // running twice.
    this.target = null;

    target.ll_agentweb = null;
  }
}
