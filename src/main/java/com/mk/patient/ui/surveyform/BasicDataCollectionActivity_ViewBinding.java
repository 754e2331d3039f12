/*
 * Attaches BasicDataCollectionActivity to its layout. Each annotated field is looked up by id in
 * the source view and assigned to the activity. Taps on the add button go to onClick, and edits to
 * the waistline and hip fields go to their after-text-changed handlers. The view and watcher
 * references kept here let unbind remove exactly the listeners it added before it nulls every
 * field. A binding can be unbound only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class BasicDataCollectionActivity_ViewBinding implements Unbinder {
  private BasicDataCollectionActivity target;

  /**
   * Holds the add button so unbind can clear its click listener.
   */
  private View view2131299488;

  private View view2131297341;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher view2131297341TextWatcher;

  private View view2131297279;

  private TextWatcher view2131297279TextWatcher;

  @UiThread
  public BasicDataCollectionActivity_ViewBinding(BasicDataCollectionActivity target) {
    // The decor view is the search root, so all bound ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicDataCollectionActivity_ViewBinding(final BasicDataCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails during binding rather than on first use.
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.svtn_addDriver, "field 'svtnAddDriver' and method 'onClick'");
    target.svtnAddDriver = Utils.castView(view, R.id.svtn_addDriver, "field 'svtnAddDriver'", SuperButton.class);
    view2131299488 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat taps, and onClick adds its own
    // check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvPhyAge = Utils.findRequiredViewAsType(source, R.id.tv_phyAge, "field 'tvPhyAge'", TextView.class);
    target.tvBfr = Utils.findRequiredViewAsType(source, R.id.tv_bfr, "field 'tvBfr'", TextView.class);
    target.tvRom = Utils.findRequiredViewAsType(source, R.id.tv_rom, "field 'tvRom'", TextView.class);
    target.tvVwc = Utils.findRequiredViewAsType(source, R.id.tv_vwc, "field 'tvVwc'", TextView.class);
    target.tvBM = Utils.findRequiredViewAsType(source, R.id.tv_bm, "field 'tvBM'", TextView.class);
    target.tvBmr = Utils.findRequiredViewAsType(source, R.id.tv_bmr, "field 'tvBmr'", TextView.class);
    target.tvUvi = Utils.findRequiredViewAsType(source, R.id.tv_uvi, "field 'tvUvi'", TextView.class);
    target.tvSfr = Utils.findRequiredViewAsType(source, R.id.tv_sfr, "field 'tvSfr'", TextView.class);
    target.tvPp = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'tvPp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_waistline, "field 'edtWaistline' and method 'tunweiEditTextChangeAfter'");
    target.edtWaistline = Utils.castView(view, R.id.edt_waistline, "field 'edtWaistline'", EditText.class);
    view2131297341 = view;
    view2131297341TextWatcher = new TextWatcher() {
      // Only afterTextChanged forwards to the activity; the other two callbacks stay empty because
      // the handler takes the finished Editable.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.tunweiEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297341TextWatcher);
    // The hip field gets its own watcher instance, yet both handlers end in the same shared
    // delayed calculation in the activity.
    view = Utils.findRequiredView(source, R.id.edt_hipCircumference, "field 'edtHipCircumference' and method 'yaoweiEditTextChangeAfter'");
    target.edtHipCircumference = Utils.castView(view, R.id.edt_hipCircumference, "field 'edtHipCircumference'", EditText.class);
    view2131297279 = view;
    view2131297279TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Forwards the finished hip text; the activity uses only whether it is empty and reads
        // both fields itself in the delayed run.
        target.yaoweiEditTextChangeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297279TextWatcher);
    // Views without handlers are assigned directly with a typed lookup.
    target.tvWaistToHipRatio = Utils.findRequiredViewAsType(source, R.id.tv_waistToHipRatio, "field 'tvWaistToHipRatio'", TextView.class);
    target.edtUpperArmCircumference = Utils.findRequiredViewAsType(source, R.id.edt_upperArmCircumference, "field 'edtUpperArmCircumference'", EditText.class);
    target.edtTriceps = Utils.findRequiredViewAsType(source, R.id.edt_triceps, "field 'edtTriceps'", EditText.class);
    target.tvWeightDes = Utils.findRequiredViewAsType(source, R.id.tv_weight_des, "field 'tvWeightDes'", TextView.class);
    target.tvBmiDes = Utils.findRequiredViewAsType(source, R.id.tv_bmi_des, "field 'tvBmiDes'", TextView.class);
    target.tvWaistlineDes = Utils.findRequiredViewAsType(source, R.id.tv_waistline_des, "field 'tvWaistlineDes'", TextView.class);
    target.tvHipDes = Utils.findRequiredViewAsType(source, R.id.tv_hip_des, "field 'tvHipDes'", TextView.class);
    target.tvWaistToHipDes = Utils.findRequiredViewAsType(source, R.id.tv_waistToHip_des, "field 'tvWaistToHipDes'", TextView.class);
    target.tvTricepsDes = Utils.findRequiredViewAsType(source, R.id.tv_triceps_des, "field 'tvTricepsDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDataCollectionActivity target = this.target;
    // Because target is nulled first, a repeated unbind throws here instead of working on views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set is reset here.
    target.edtHeight = null;
    target.svtnAddDriver = null;
    target.edtWeight = null;
    target.tvBmi = null;
    target.tvPhyAge = null;
    target.tvBfr = null;
    target.tvRom = null;
    target.tvVwc = null;
    target.tvBM = null;
    target.tvBmr = null;
    target.tvUvi = null;
    target.tvSfr = null;
    target.tvPp = null;
    target.edtWaistline = null;
    target.edtHipCircumference = null;
    target.tvWaistToHipRatio = null;
    target.edtUpperArmCircumference = null;
    target.edtTriceps = null;
    target.tvWeightDes = null;
    target.tvBmiDes = null;
    target.tvWaistlineDes = null;
    target.tvHipDes = null;
    target.tvWaistToHipDes = null;
    target.tvTricepsDes = null;

    // Listeners are removed through the stored references, so no id lookup is needed during
    // teardown.
    view2131299488.setOnClickListener(null);
    view2131299488 = null;
    ((TextView) view2131297341).removeTextChangedListener(view2131297341TextWatcher);
    view2131297341TextWatcher = null;
    view2131297341 = null;
    ((TextView) view2131297279).removeTextChangedListener(view2131297279TextWatcher);
    view2131297279TextWatcher = null;
    view2131297279 = null;
  }
}
