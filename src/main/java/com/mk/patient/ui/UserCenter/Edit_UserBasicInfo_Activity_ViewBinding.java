/*
 * Binds the nine view fields of Edit_UserBasicInfo_Activity under a root view. It routes clicks on
 * the sex, birth-date and PAL views to onViewClicked, and forwards after-text-changed events from
 * the height and weight edit texts to the activity's two handlers. Each listened view and each
 * TextWatcher is kept so unbind can detach exactly what was attached; stvBmi is only bound, with
 * no listener. unbind clears the activity's fields and the listeners, and may run only once.
 */
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class Edit_UserBasicInfo_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private Edit_UserBasicInfo_Activity target;

  private View rgpSexMaleView;
  private View rgpSexFemaleView;
  private View stvBirthdateView;
  private View edtHeightView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher edtHeightTextWatcher;
  private View edtWeightView;
  private TextWatcher edtWeightTextWatcher;
  private View rgpPal12View;
  private View rgpPal13View;
  private View rgpPal15View;

  @UiThread
  public Edit_UserBasicInfo_Activity_ViewBinding(Edit_UserBasicInfo_Activity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Edit_UserBasicInfo_Activity_ViewBinding(final Edit_UserBasicInfo_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rgp_sex_male, "field 'rgpSexMale' and method 'onViewClicked'");
    target.rgpSexMale = Utils.castView(view, R.id.rgp_sex_male, "field 'rgpSexMale'", RadioButton.class);
    rgpSexMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgp_sex_female, "field 'rgpSexFemale' and method 'onViewClicked'");
    target.rgpSexFemale = Utils.castView(view, R.id.rgp_sex_female, "field 'rgpSexFemale'", RadioButton.class);
    rgpSexFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_birthdate, "field 'stvBirthdate' and method 'onViewClicked'");
    target.stvBirthdate = Utils.castView(view, R.id.stv_birthdate, "field 'stvBirthdate'", SuperTextView.class);
    stvBirthdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_height, "field 'edtHeight' and method 'heightEditTextChangeAfter'");
    target.edtHeight = Utils.castView(view, R.id.edt_height, "field 'edtHeight'", EditText.class);
    edtHeightView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty.
    edtHeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.heightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtHeightTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_weight, "field 'edtWeight' and method 'weightEditTextChangeAfter'");
    target.edtWeight = Utils.castView(view, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    edtWeightView = view;
    edtWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.weightEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(edtWeightTextWatcher);
    // The BMI row only displays values, so it is bound without any listener.
    target.stvBmi = Utils.findRequiredViewAsType(source, R.id.stv_bmi, "field 'stvBmi'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.rgp_pal12, "field 'rgpPal12' and method 'onViewClicked'");
    target.rgpPal12 = Utils.castView(view, R.id.rgp_pal12, "field 'rgpPal12'", RadioButton.class);
    rgpPal12View = view;
    // All six clickable views share onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgp_pal13, "field 'rgpPal13' and method 'onViewClicked'");
    target.rgpPal13 = Utils.castView(view, R.id.rgp_pal13, "field 'rgpPal13'", RadioButton.class);
    rgpPal13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rgp_pal15, "field 'rgpPal15' and method 'onViewClicked'");
    target.rgpPal15 = Utils.castView(view, R.id.rgp_pal15, "field 'rgpPal15'", RadioButton.class);
    rgpPal15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Edit_UserBasicInfo_Activity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpSexMale = null;
    target.rgpSexFemale = null;
    target.stvBirthdate = null;
    target.edtHeight = null;
    target.edtWeight = null;
    target.stvBmi = null;
    target.rgpPal12 = null;
    target.rgpPal13 = null;
    target.rgpPal15 = null;

    // Click listeners are removed before the references are dropped so the views stop calling into
    // the activity.
    rgpSexMaleView.setOnClickListener(null);
    rgpSexMaleView = null;
    rgpSexFemaleView.setOnClickListener(null);
    rgpSexFemaleView = null;
    stvBirthdateView.setOnClickListener(null);
    stvBirthdateView = null;
    ((TextView) edtHeightView).removeTextChangedListener(edtHeightTextWatcher);
    // The watcher is removed from the edit text first, then both references are cleared.
    edtHeightTextWatcher = null;
    edtHeightView = null;
    ((TextView) edtWeightView).removeTextChangedListener(edtWeightTextWatcher);
    edtWeightTextWatcher = null;
    edtWeightView = null;
    rgpPal12View.setOnClickListener(null);
    rgpPal12View = null;
    rgpPal13View.setOnClickListener(null);
    rgpPal13View = null;
    rgpPal15View.setOnClickListener(null);
    rgpPal15View = null;
  }
}
