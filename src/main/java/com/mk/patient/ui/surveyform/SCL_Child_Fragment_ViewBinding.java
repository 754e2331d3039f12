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

public class SCL_Child_Fragment_ViewBinding implements Unbinder {
  private SCL_Child_Fragment target;

  /**
   * Fragment binding with only the source-view constructor: the caller supplies the fragment's
   * inflated view, and the view with id recyclerView inside it must be a RecyclerView or an
   * IllegalStateException is thrown.
   */
  @UiThread
  public SCL_Child_Fragment_ViewBinding(SCL_Child_Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCL_Child_Fragment target = this.target;
    // Rejects a second unbind(), since target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
