// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that sets two RecyclerView fields of BiochemicalTests_Activity, recyclerView
 * and recyclerViewRecord, and clears both on unbind.
 */
public class BiochemicalTests_Activity_ViewBinding implements Unbinder {
  private BiochemicalTests_Activity target;

  /**
   * Binds from the decor view, so the layout must be in place first.
   */
  @UiThread
  public BiochemicalTests_Activity_ViewBinding(BiochemicalTests_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiochemicalTests_Activity_ViewBinding(BiochemicalTests_Activity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so both ids must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecord, "field 'recyclerViewRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiochemicalTests_Activity target = this.target;
    // Fails on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewRecord = null;
  }
}
