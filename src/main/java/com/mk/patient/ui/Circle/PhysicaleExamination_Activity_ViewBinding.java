/*
 * ButterKnife binding for PhysicaleExamination_Activity. The constructor looks up
 * expandableListView in a root view and assigns it to the activity field. unbind clears that field
 * and the stored target.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PhysicaleExamination_Activity_ViewBinding implements Unbinder {
  private PhysicaleExamination_Activity target;

  @UiThread
  public PhysicaleExamination_Activity_ViewBinding(PhysicaleExamination_Activity target) {
    // When no root view is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicaleExamination_Activity_ViewBinding(PhysicaleExamination_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted field name is used in that error.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicaleExamination_Activity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
