// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds BloodPressureHistory_Activity's SwipeRefreshLayout and RecyclerView, with no listeners,
 * and clears both fields on unbind.
 */
public class BloodPressureHistory_Activity_ViewBinding implements Unbinder {
  private BloodPressureHistory_Activity target;

  /**
   * Uses the window's decor view as lookup root; the layout must be set first.
   */
  @UiThread
  public BloodPressureHistory_Activity_ViewBinding(BloodPressureHistory_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureHistory_Activity_ViewBinding(BloodPressureHistory_Activity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureHistory_Activity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling leaves the activity holding no views from this binding after unbinding.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
