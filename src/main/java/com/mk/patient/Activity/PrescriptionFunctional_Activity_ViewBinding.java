/*
 * Connects the nine views of the functional prescription screen to the activity's fields by id and
 * releases them on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument form takes any root view, which must contain all nine ids because every lookup is
 * required.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PrescriptionFunctional_Activity_ViewBinding implements Unbinder {
  private PrescriptionFunctional_Activity target;

  @UiThread
  public PrescriptionFunctional_Activity_ViewBinding(PrescriptionFunctional_Activity target) {
    // Delegates to the second constructor with the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionFunctional_Activity_ViewBinding(PrescriptionFunctional_Activity target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view is not of the given class, so
    // the layout must define every one of these ids.
    target.actPrescription_taskLayout = Utils.findRequiredViewAsType(source, R.id.actPrescription_taskLayout, "field 'actPrescription_taskLayout'", LinearLayout.class);
    target.actPrescription_targetLayout = Utils.findRequiredViewAsType(source, R.id.actPrescription_targetLayout, "field 'actPrescription_targetLayout'", LinearLayout.class);
    target.actPrescription_preLayout = Utils.findRequiredViewAsType(source, R.id.actPrescription_preLayout, "field 'actPrescription_preLayout'", LinearLayout.class);
    target.actPrescription_strategyLayout = Utils.findRequiredViewAsType(source, R.id.actPrescription_strategyLayout, "field 'actPrescription_strategyLayout'", LinearLayout.class);
    target.actPrescription_targetList = Utils.findRequiredViewAsType(source, R.id.actPrescription_targetList, "field 'actPrescription_targetList'", RecyclerView.class);
    target.actPrescription_preList = Utils.findRequiredViewAsType(source, R.id.actPrescription_preList, "field 'actPrescription_preList'", RecyclerView.class);
    target.actPrescription_taskList = Utils.findRequiredViewAsType(source, R.id.actPrescription_taskList, "field 'actPrescription_taskList'", RecyclerView.class);
    target.actPrescription_evaluateContent = Utils.findRequiredViewAsType(source, R.id.actPrescription_evaluateContent, "field 'actPrescription_evaluateContent'", TextView.class);
    target.actPrescription_strategyList = Utils.findRequiredViewAsType(source, R.id.actPrescription_strategyList, "field 'actPrescription_strategyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionFunctional_Activity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match those assigned in the constructor, so a view added there must
    // also be nulled here.
    target.actPrescription_taskLayout = null;
    target.actPrescription_targetLayout = null;
    target.actPrescription_preLayout = null;
    target.actPrescription_strategyLayout = null;
    target.actPrescription_targetList = null;
    target.actPrescription_preList = null;
    target.actPrescription_taskList = null;
    target.actPrescription_evaluateContent = null;
    target.actPrescription_strategyList = null;
  }
}
