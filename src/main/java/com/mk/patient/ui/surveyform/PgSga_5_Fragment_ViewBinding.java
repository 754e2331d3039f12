/*
 * Connects PgSga_5_Fragment's fields to views in an inflated layout and forwards widget events to
 * the fragment's handlers. The constructor looks up each required view, and Butter Knife throws if
 * a view is absent or of the wrong type. It assigns each view to the fragment and, for the five
 * checkboxes and the age field, registers listeners that call onViewClicked and
 * heightEditTextChangeAfter. It keeps its own references to those views and to the age watcher, so
 * unbind can detach exactly what it attached. unbind clears the fragment's fields, removes the
 * listeners, and can run only once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class PgSga_5_Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private PgSga_5_Fragment target;

  /**
   * Held so unbind can clear the checked-change listeners on these same views.
   */
  private View ckb1View;
  private View ckb2View;
  private View ckb3View;
  private View ckb4View;
  private View ckb5View;
  private View edtAgeView;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher edtAgeTextWatcher;

  @UiThread
  public PgSga_5_Fragment_ViewBinding(final PgSga_5_Fragment target, View source) {
    this.target = target;

    View view;
    target.edt_cancer = Utils.findRequiredViewAsType(source, R.id.edt_cancer, "field 'edt_cancer'", AppCompatEditText.class);
    // The description string goes into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ckb_1, "field 'ckb_1' and method 'onViewClicked'");
    target.ckb_1 = Utils.castView(view, R.id.ckb_1, "field 'ckb_1'", CheckBox.class);
    ckb1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_2, "field 'ckb_2' and method 'onViewClicked'");
    target.ckb_2 = Utils.castView(view, R.id.ckb_2, "field 'ckb_2'", CheckBox.class);
    ckb2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_3, "field 'ckb_3' and method 'onViewClicked'");
    target.ckb_3 = Utils.castView(view, R.id.ckb_3, "field 'ckb_3'", CheckBox.class);
    ckb3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4, "field 'ckb_4' and method 'onViewClicked'");
    target.ckb_4 = Utils.castView(view, R.id.ckb_4, "field 'ckb_4'", CheckBox.class);
    ckb4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_5, "field 'ckb_5' and method 'onViewClicked'");
    target.ckb_5 = Utils.castView(view, R.id.ckb_5, "field 'ckb_5'", CheckBox.class);
    ckb5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewClicked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_age, "field 'edt_age' and method 'heightEditTextChangeAfter'");
    target.edt_age = Utils.castView(view, R.id.edt_age, "field 'edt_age'", AppCompatEditText.class);
    edtAgeView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks stay empty because
    // the handler is bound to the AFTER_TEXT_CHANGED callback.
    edtAgeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.heightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtAgeTextWatcher);
    // These three views have no bound callbacks, so only the fields are set; the fragment adds
    // their listeners itself.
    target.radioGroup_diseaseStage = Utils.findRequiredViewAsType(source, R.id.radioGroup_diseaseStage, "field 'radioGroup_diseaseStage'", RadioGroup.class);
    target.edt_nutritionOther = Utils.findRequiredViewAsType(source, R.id.edt_nutritionOther, "field 'edt_nutritionOther'", AppCompatEditText.class);
    target.edt_radiotherapyNum = Utils.findRequiredViewAsType(source, R.id.edt_radiotherapyNum, "field 'edt_radiotherapyNum'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PgSga_5_Fragment target = this.target;
    // Reading and clearing target first makes unbind callable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; the listeners are then detached through the binding's own
    // view references, which stay valid after the fragment's fields are nulled.
    target.edt_cancer = null;
    target.ckb_1 = null;
    target.ckb_2 = null;
    target.ckb_3 = null;
    target.ckb_4 = null;
    target.ckb_5 = null;
    target.edt_age = null;
    target.radioGroup_diseaseStage = null;
    target.edt_nutritionOther = null;
    target.edt_radiotherapyNum = null;

    ((CompoundButton) ckb1View).setOnCheckedChangeListener(null);
    ckb1View = null;
    ((CompoundButton) ckb2View).setOnCheckedChangeListener(null);
    ckb2View = null;
    ((CompoundButton) ckb3View).setOnCheckedChangeListener(null);
    ckb3View = null;
    ((CompoundButton) ckb4View).setOnCheckedChangeListener(null);
    ckb4View = null;
    ((CompoundButton) ckb5View).setOnCheckedChangeListener(null);
    ckb5View = null;
    ((TextView) edtAgeView).removeTextChangedListener(edtAgeTextWatcher);
    // The watcher reference is dropped only after it has been used to remove the listener.
    edtAgeTextWatcher = null;
    edtAgeView = null;
  }
}
