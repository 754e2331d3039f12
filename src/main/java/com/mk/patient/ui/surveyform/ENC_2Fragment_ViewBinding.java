/*
 * Connects ENC_2Fragment's eight EditText fields to views in its layout and attaches one
 * TextWatcher to each, so that every change calls the fragment's matching after-change method. The
 * constructor handles the fields one at a time in the same pattern: it finds the required view,
 * casts it and stores it on the fragment, keeps the view locally, then builds and registers a
 * watcher. unbind reverses this. It clears the fragment's fields, removes each watcher from the
 * view it was added to and drops the local references, and it may run only once per binding.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ENC_2Fragment_ViewBinding implements Unbinder {
  private ENC_2Fragment target;

  /**
   * Each view and its watcher are held as a pair, because removeTextChangedListener needs the same
   * watcher instance that was added, and unbind clears the fragment's field before it removes the
   * watcher.
   */
  private View bodyTemperatureView;
  private TextWatcher bodyTemperatureTextWatcher;
  private View breatheView;
  private TextWatcher breatheTextWatcher;
  private View pulseView;
  private TextWatcher pulseTextWatcher;
  private View heartRateView;
  private TextWatcher heartRateTextWatcher;
  private View systolicBloodPressureView;
  private TextWatcher systolicBloodPressureTextWatcher;
  private View diastolicBloodPressureView;
  private TextWatcher diastolicBloodPressureTextWatcher;
  private View fastingBloodSugarView;
  private TextWatcher fastingBloodSugarTextWatcher;
  private View postprandialBloodSugarView;
  private TextWatcher postprandialBloodSugarTextWatcher;

  @UiThread
  public ENC_2Fragment_ViewBinding(final ENC_2Fragment target, View source) {
    // Stored so that unbind can clear the fragment's fields and detect a repeated call.
    this.target = target;

    View view;
    // The description string goes into the exception findRequiredView throws when the id is
    // missing, and it names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.edt_bodyTemperature, "field 'edtBodyTemperature' and method 'bodyTemperatureEditTextChangeAfter'");
    // castView checks that the found view is an EditText and reports the field name if it is not.
    target.edtBodyTemperature = Utils.castView(view, R.id.edt_bodyTemperature, "field 'edtBodyTemperature'", EditText.class);
    bodyTemperatureView = view;
    // Only afterTextChanged forwards to the fragment; the before and on-change hooks are left
    // empty, since the fragment reads only the text after each change.
    bodyTemperatureTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.bodyTemperatureEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(bodyTemperatureTextWatcher);
    // For the breathing field the sequence is the same as for temperature, with its own watcher
    // instance so it can be removed on its own.
    view = Utils.findRequiredView(source, R.id.edt_breathe, "field 'edtBreathe' and method 'breatheEditTextChangeAfter'");
    target.edtBreathe = Utils.castView(view, R.id.edt_breathe, "field 'edtBreathe'", EditText.class);
    breatheView = view;
    breatheTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.breatheEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(breatheTextWatcher);
    // For the pulse field, every keystroke, deletion or setText call ends in
    // pulseEditTextChangeAfter.
    view = Utils.findRequiredView(source, R.id.edt_pulse, "field 'edtPulse' and method 'pulseEditTextChangeAfter'");
    target.edtPulse = Utils.castView(view, R.id.edt_pulse, "field 'edtPulse'", EditText.class);
    pulseView = view;
    pulseTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.pulseEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(pulseTextWatcher);
    // A watcher added here also fires for setText calls from code, so filling this field from code
    // also updates the submission object.
    view = Utils.findRequiredView(source, R.id.edt_heartRate, "field 'edtHeartRate' and method 'heartRateEditTextChangeAfter'");
    target.edtHeartRate = Utils.castView(view, R.id.edt_heartRate, "field 'edtHeartRate'", EditText.class);
    heartRateView = view;
    heartRateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.heartRateEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(heartRateTextWatcher);
    // The systolic field is forwarded to systolicBloodPressureEditTextChangeAfter, which stores
    // code 5.
    view = Utils.findRequiredView(source, R.id.edt_systolicBloodPressure, "field 'edtSystolicBloodPressure' and method 'systolicBloodPressureEditTextChangeAfter'");
    target.edtSystolicBloodPressure = Utils.castView(view, R.id.edt_systolicBloodPressure, "field 'edtSystolicBloodPressure'", EditText.class);
    systolicBloodPressureView = view;
    systolicBloodPressureTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.systolicBloodPressureEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(systolicBloodPressureTextWatcher);
    // The diastolic field is forwarded to diastolicBloodPressureEditTextChangeAfter, which stores
    // code 6.
    view = Utils.findRequiredView(source, R.id.edt_diastolicBloodPressure, "field 'edtDiastolicBloodPressure' and method 'diastolicBloodPressureEditTextChangeAfter'");
    target.edtDiastolicBloodPressure = Utils.castView(view, R.id.edt_diastolicBloodPressure, "field 'edtDiastolicBloodPressure'", EditText.class);
    diastolicBloodPressureView = view;
    diastolicBloodPressureTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.diastolicBloodPressureEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(diastolicBloodPressureTextWatcher);
    // The fasting blood sugar field is forwarded to its callback, which stores code 7.
    view = Utils.findRequiredView(source, R.id.edt_fastingBloodSugar, "field 'edtFastingBloodSugar' and method 'fastingBloodSugarEditTextChangeAfter'");
    target.edtFastingBloodSugar = Utils.castView(view, R.id.edt_fastingBloodSugar, "field 'edtFastingBloodSugar'", EditText.class);
    fastingBloodSugarView = view;
    fastingBloodSugarTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.fastingBloodSugarEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(fastingBloodSugarTextWatcher);
    // The post-meal blood sugar field, with code 8, is the last of the eight lookups, and unbind
    // clears the fields in this same order.
    view = Utils.findRequiredView(source, R.id.edt_postprandialBloodSugar, "field 'edtPostprandialBloodSugar' and method 'postprandialBloodSugarEditTextChangeAfter'");
    target.edtPostprandialBloodSugar = Utils.castView(view, R.id.edt_postprandialBloodSugar, "field 'edtPostprandialBloodSugar'", EditText.class);
    postprandialBloodSugarView = view;
    postprandialBloodSugarTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.postprandialBloodSugarEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(postprandialBloodSugarTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ENC_2Fragment target = this.target;
    // A second call finds target null and throws, so the watchers below are removed at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, while the views kept in this binding are still used
    // below to remove each watcher. After that, both the watcher and view references are dropped.
    target.edtBodyTemperature = null;
    target.edtBreathe = null;
    target.edtPulse = null;
    target.edtHeartRate = null;
    target.edtSystolicBloodPressure = null;
    target.edtDiastolicBloodPressure = null;
    target.edtFastingBloodSugar = null;
    target.edtPostprandialBloodSugar = null;

    ((TextView) bodyTemperatureView).removeTextChangedListener(bodyTemperatureTextWatcher);
    bodyTemperatureTextWatcher = null;
    bodyTemperatureView = null;
    ((TextView) breatheView).removeTextChangedListener(breatheTextWatcher);
    breatheTextWatcher = null;
    breatheView = null;
    ((TextView) pulseView).removeTextChangedListener(pulseTextWatcher);
    pulseTextWatcher = null;
    pulseView = null;
    ((TextView) heartRateView).removeTextChangedListener(heartRateTextWatcher);
    heartRateTextWatcher = null;
    heartRateView = null;
    ((TextView) systolicBloodPressureView).removeTextChangedListener(systolicBloodPressureTextWatcher);
    systolicBloodPressureTextWatcher = null;
    systolicBloodPressureView = null;
    ((TextView) diastolicBloodPressureView).removeTextChangedListener(diastolicBloodPressureTextWatcher);
    diastolicBloodPressureTextWatcher = null;
    diastolicBloodPressureView = null;
    ((TextView) fastingBloodSugarView).removeTextChangedListener(fastingBloodSugarTextWatcher);
    fastingBloodSugarTextWatcher = null;
    fastingBloodSugarView = null;
    ((TextView) postprandialBloodSugarView).removeTextChangedListener(postprandialBloodSugarTextWatcher);
    // After this the binding holds no views or watchers, and the fragment can no longer reach its
    // edit fields through these references.
    postprandialBloodSugarTextWatcher = null;
    postprandialBloodSugarView = null;
  }
}
