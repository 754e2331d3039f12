/*
 * Binds CloudIntroduce_Activity's rv_image field to the RecyclerView found in the view tree and
 * clears it again on unbind; the one-argument constructor searches the activity's decor view.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CloudIntroduce_Activity_ViewBinding implements Unbinder {
  private CloudIntroduce_Activity target;

  @UiThread
  public CloudIntroduce_Activity_ViewBinding(CloudIntroduce_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudIntroduce_Activity_ViewBinding(CloudIntroduce_Activity target, View source) {
    this.target = target;

    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudIntroduce_Activity target = this.target;
    // Bindings can be cleared only once, because target is nulled here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_image = null;
  }
}
