/*
 * Binds PgSga_1_Fragment's views by id from a root view and wires its text-change callbacks. Each
 * of the three weight fields gets a TextWatcher that forwards afterTextChanged to the matching
 * fragment method. Height and the radio group are only assigned as fields. The constructor keeps
 * each watched view and its watcher so that unbind can detach them and null the fragment's view
 * fields.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PgSga_1_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private PgSga_1_Fragment target;

  /**
   * Each watched view is held with its watcher because unbind needs both to remove the listener.
   */
  private View nowWeightBound;
  private TextWatcher nowWeightWatcher;
  private View oneMouthWeightBound;
  private TextWatcher oneMouthWeightWatcher;
  private View sixMouthWeightBound;
  private TextWatcher sixMouthWeightWatcher;

  @UiThread
  public PgSga_1_Fragment_ViewBinding(final PgSga_1_Fragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, for the failure ButterKnife's Utils
    // raises when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.edt_nowWeight, "field 'edt_nowWeight' and method 'nowWeightEditTextChangeAfter'");
    target.edt_nowWeight = Utils.castView(view, R.id.edt_nowWeight, "field 'edt_nowWeight'", AppCompatEditText.class);
    nowWeightBound = view;
    // Only afterTextChanged does anything, so the fragment sees each edit once, after the text has
    // changed.
    nowWeightWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.nowWeightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(nowWeightWatcher);
    // Height needs no watcher here; PgSga_1_Fragment attaches its own in setOnEditTextListener.
    target.edt_nowHeigh = Utils.findRequiredViewAsType(source, R.id.edt_nowHeigh, "field 'edt_nowHeigh'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.edt_oneMouthWeight, "field 'edt_oneMouthWeight' and method 'oneMouthWeightEditTextChangeAfter'");
    target.edt_oneMouthWeight = Utils.castView(view, R.id.edt_oneMouthWeight, "field 'edt_oneMouthWeight'", AppCompatEditText.class);
    oneMouthWeightBound = view;
    oneMouthWeightWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.oneMouthWeightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(oneMouthWeightWatcher);
    view = Utils.findRequiredView(source, R.id.edt_sixMouthWeight, "field 'edt_sixMouthWeight' and method 'sixMouthWeightEditTextChangeAfter'");
    target.edt_sixMouthWeight = Utils.castView(view, R.id.edt_sixMouthWeight, "field 'edt_sixMouthWeight'", AppCompatEditText.class);
    sixMouthWeightBound = view;
    sixMouthWeightWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.sixMouthWeightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sixMouthWeightWatcher);
    // The radio group is assigned last. PgSga_1_Fragment uses it in initData to register its
    // checked-change listener.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_pg_passTwoWeekWeight, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_1_Fragment target = this.target;
    // A second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_nowWeight = null;
    target.edt_nowHeigh = null;
    target.edt_oneMouthWeight = null;
    target.edt_sixMouthWeight = null;
    target.radioGroup = null;

    ((TextView) nowWeightBound).removeTextChangedListener(nowWeightWatcher);
    nowWeightWatcher = null;
    nowWeightBound = null;
    ((TextView) oneMouthWeightBound).removeTextChangedListener(oneMouthWeightWatcher);
    oneMouthWeightWatcher = null;
    oneMouthWeightBound = null;
    ((TextView) sixMouthWeightBound).removeTextChangedListener(sixMouthWeightWatcher);
    sixMouthWeightWatcher = null;
    sixMouthWeightBound = null;
  }
}
