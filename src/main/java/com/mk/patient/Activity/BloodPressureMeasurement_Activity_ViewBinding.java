// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six text views of BloodPressureMeasurement_Activity (systolic, diastolic, mean arterial
 * pressure, pulse rate, time and status) and routes two title-bar views to its onClick.
 */
public class BloodPressureMeasurement_Activity_ViewBinding implements Unbinder {
  private BloodPressureMeasurement_Activity target;

  /**
   * These two fields keep the clickable right-title views so unbind can detach their listeners;
   * the activity has no fields for them.
   */
  private View view2131558886;

  private View view2131558887;

  /**
   * Searches the decor view, so the activity's content view must be set before binding.
   */
  @UiThread
  public BloodPressureMeasurement_Activity_ViewBinding(BloodPressureMeasurement_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureMeasurement_Activity_ViewBinding(final BloodPressureMeasurement_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each of these six typed lookups throws IllegalStateException if its id is missing or not a
    // TextView.
    target.tv_systolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tv_systolic'", TextView.class);
    target.tv_diastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tv_diastolic'", TextView.class);
    target.tv_meanArterialPressure = Utils.findRequiredViewAsType(source, R.id.tv_meanArterialPressure, "field 'tv_meanArterialPressure'", TextView.class);
    target.tv_pulseRate = Utils.findRequiredViewAsType(source, R.id.tv_pulseRate, "field 'tv_pulseRate'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The status field is bound from the tv_status id.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTv'", TextView.class);
    // Both title-bar views share onClick, which gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_btn_title_right, "method 'onClick'");
    view2131558886 = view;
    // DebouncingOnClickListener drops a click arriving before the previous click's posted
    // re-enable runs; the listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_title_right_rchat, "method 'onClick'");
    view2131558887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureMeasurement_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_systolic = null;
    target.tv_diastolic = null;
    target.tv_meanArterialPressure = null;
    target.tv_pulseRate = null;
    target.tv_time = null;
    target.statusTv = null;

    // Listeners are removed so the views no longer reach the activity through the captured target;
    // then the view fields are nulled.
    view2131558886.setOnClickListener(null);
    view2131558886 = null;
    view2131558887.setOnClickListener(null);
    view2131558887 = null;
  }
}
