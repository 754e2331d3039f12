/*
 * Connects AppointmentActivity's view fields to the views in its layout and wires its agree
 * button. The constructor looks up every required view by id, casts it to TextView and stores it
 * in the matching field of the target. The agree button's listener forwards clicks to
 * target.onClick. unbind reverses this by clearing every field and the listener. It may run only
 * once per binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class AppointmentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private AppointmentActivity target;

  /**
   * Kept only so unbind can detach the click listener from the agree button.
   */
  private View appointmentAgreeView;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view, which
    // covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_titleContent = Utils.findRequiredViewAsType(source, R.id.tv_titleContent, "field 'tv_titleContent'", TextView.class);
    // The agree button is looked up as a plain View first so the same reference can be cast into
    // the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.appointment_agree_tv, "field 'appointment_agree_tv' and method 'onClick'");
    target.appointment_agree_tv = Utils.castView(view, R.id.appointment_agree_tv, "field 'appointment_agree_tv'", TextView.class);
    appointmentAgreeView = view;
    // DebouncingOnClickListener calls doClick for the clicks it lets through; each one goes to the
    // activity's onClick, which applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each lookup below fails with the quoted field name in its message if the layout lacks that
    // id or the view is not a TextView.
    target.appointmentDate = Utils.findRequiredViewAsType(source, R.id.appointment_date, "field 'appointmentDate'", TextView.class);
    target.patientSign = Utils.findRequiredViewAsType(source, R.id.appointment_patient_sign, "field 'patientSign'", TextView.class);
    target.doctorSign = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_sign, "field 'doctorSign'", TextView.class);
    target.dietSign = Utils.findRequiredViewAsType(source, R.id.appointment_diet_sign, "field 'dietSign'", TextView.class);
    target.tv_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv_1_1'", TextView.class);
    target.tv_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv_1_2'", TextView.class);
    target.tv_1_3 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv_1_3'", TextView.class);
    target.tv_2_1 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv_2_1'", TextView.class);
    target.tv_2_2 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv_2_2'", TextView.class);
    target.tv_2_3 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv_2_3'", TextView.class);
    target.tv_2_4 = Utils.findRequiredViewAsType(source, R.id.tv_2_4, "field 'tv_2_4'", TextView.class);
    target.tv_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv_3_1'", TextView.class);
    target.tv_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv_3_2'", TextView.class);
    target.tv_3_3 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv_3_3'", TextView.class);
    target.tv_3_4 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv_3_4'", TextView.class);
    target.tv_3_5 = Utils.findRequiredViewAsType(source, R.id.tv_3_5, "field 'tv_3_5'", TextView.class);
    target.tv_3_6 = Utils.findRequiredViewAsType(source, R.id.tv_3_6, "field 'tv_3_6'", TextView.class);
    target.tv_4_1 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv_4_1'", TextView.class);
    target.tv_4_2 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv_4_2'", TextView.class);
    target.tv_4_3 = Utils.findRequiredViewAsType(source, R.id.tv_4_3, "field 'tv_4_3'", TextView.class);
    target.tv_4_4 = Utils.findRequiredViewAsType(source, R.id.tv_4_4, "field 'tv_4_4'", TextView.class);
    target.tv_4_5 = Utils.findRequiredViewAsType(source, R.id.tv_4_5, "field 'tv_4_5'", TextView.class);
    target.tv_4_6 = Utils.findRequiredViewAsType(source, R.id.tv_4_6, "field 'tv_4_6'", TextView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'patientName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleContent = null;
    target.appointment_agree_tv = null;
    target.appointmentDate = null;
    target.patientSign = null;
    target.doctorSign = null;
    target.dietSign = null;
    target.tv_1_1 = null;
    target.tv_1_2 = null;
    target.tv_1_3 = null;
    target.tv_2_1 = null;
    target.tv_2_2 = null;
    target.tv_2_3 = null;
    target.tv_2_4 = null;
    target.tv_3_1 = null;
    target.tv_3_2 = null;
    target.tv_3_3 = null;
    target.tv_3_4 = null;
    target.tv_3_5 = null;
    target.tv_3_6 = null;
    target.tv_4_1 = null;
    target.tv_4_2 = null;
    target.tv_4_3 = null;
    target.tv_4_4 = null;
    target.tv_4_5 = null;
    target.tv_4_6 = null;
    target.patientName = null;

    // The listener is removed so the button no longer holds a reference back to the activity
    // through the anonymous class.
    appointmentAgreeView.setOnClickListener(null);
    appointmentAgreeView = null;
  }
}
