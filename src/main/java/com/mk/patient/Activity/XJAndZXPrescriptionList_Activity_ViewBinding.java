/*
 * Binds the activity's recyclerView field to the view with id xuanjiaochufang_recyclerView and
 * clears that field again on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any root view passed in.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class XJAndZXPrescriptionList_Activity_ViewBinding implements Unbinder {
  private XJAndZXPrescriptionList_Activity target;

  @UiThread
  public XJAndZXPrescriptionList_Activity_ViewBinding(XJAndZXPrescriptionList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XJAndZXPrescriptionList_Activity_ViewBinding(XJAndZXPrescriptionList_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or if the view found is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xuanjiaochufang_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XJAndZXPrescriptionList_Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
