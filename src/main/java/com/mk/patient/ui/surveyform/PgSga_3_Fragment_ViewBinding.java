/*
 * Connects PgSga_3_Fragment to its inflated layout: it looks up each of the fourteen checkboxes
 * and the two edit fields by id, stores them in the fragment's fields, and sends every checkbox
 * change on to onViewClicked. It keeps its own reference to each checkbox view so that unbind can
 * detach the listeners after the fragment's fields are cleared. unbind may run only once; a second
 * call throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * One instance serves one fragment and one view tree, from construction until unbind.
 */
public class PgSga_3_Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are cleared, and unbind
   * checks for that.
   */
  private PgSga_3_Fragment target;

  /**
   * These copies outlive the nulling of the fragment's fields, so unbind can still reach each
   * checkbox to remove its listener.
   */
  private View ckb11View;
  private View ckb12View;
  private View ckb13View;
  private View ckb14View;
  private View ckb15View;
  private View ckb16View;
  private View ckb17View;
  private View ckb18View;
  private View ckb19View;
  private View ckb110View;
  private View ckb111View;
  private View ckb112View;
  private View ckb113View;
  private View ckb114View;

  /**
   * Every id looked up here must exist in source with the right type, or lookup fails at once;
   * binding and listener setup happen together per box.
   */
  @UiThread
  public PgSga_3_Fragment_ViewBinding(final PgSga_3_Fragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the failure message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ckb_1_1, "field 'ckb11' and method 'onViewClicked'");
    // The cast is checked against CheckBox, so a view of another type with this id fails here.
    target.ckb11 = Utils.castView(view, R.id.ckb_1_1, "field 'ckb11'", CheckBox.class);
    ckb11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Android calls this whenever the checked state changes, including changes made in code, not
      // just taps.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // onViewClicked reads the fragment's checkBoxes array, so checked changes are expected
        // only after the fragment's initView has filled it.
        target.onViewClicked(button, checked);
      }
    });
    // Each later box repeats the same three steps: find, store in the fragment and in this class,
    // then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ckb_1_2, "field 'ckb12' and method 'onViewClicked'");
    target.ckb12 = Utils.castView(view, R.id.ckb_1_2, "field 'ckb12'", CheckBox.class);
    ckb12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_3, "field 'ckb13' and method 'onViewClicked'");
    target.ckb13 = Utils.castView(view, R.id.ckb_1_3, "field 'ckb13'", CheckBox.class);
    ckb13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_4, "field 'ckb14' and method 'onViewClicked'");
    target.ckb14 = Utils.castView(view, R.id.ckb_1_4, "field 'ckb14'", CheckBox.class);
    ckb14View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_5, "field 'ckb15' and method 'onViewClicked'");
    target.ckb15 = Utils.castView(view, R.id.ckb_1_5, "field 'ckb15'", CheckBox.class);
    ckb15View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_6, "field 'ckb16' and method 'onViewClicked'");
    target.ckb16 = Utils.castView(view, R.id.ckb_1_6, "field 'ckb16'", CheckBox.class);
    ckb16View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_7, "field 'ckb17' and method 'onViewClicked'");
    target.ckb17 = Utils.castView(view, R.id.ckb_1_7, "field 'ckb17'", CheckBox.class);
    ckb17View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_8, "field 'ckb18' and method 'onViewClicked'");
    target.ckb18 = Utils.castView(view, R.id.ckb_1_8, "field 'ckb18'", CheckBox.class);
    ckb18View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_9, "field 'ckb19' and method 'onViewClicked'");
    target.ckb19 = Utils.castView(view, R.id.ckb_1_9, "field 'ckb19'", CheckBox.class);
    ckb19View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_10, "field 'ckb110' and method 'onViewClicked'");
    target.ckb110 = Utils.castView(view, R.id.ckb_1_10, "field 'ckb110'", CheckBox.class);
    ckb110View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_11, "field 'ckb111' and method 'onViewClicked'");
    target.ckb111 = Utils.castView(view, R.id.ckb_1_11, "field 'ckb111'", CheckBox.class);
    ckb111View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_12, "field 'ckb112' and method 'onViewClicked'");
    target.ckb112 = Utils.castView(view, R.id.ckb_1_12, "field 'ckb112'", CheckBox.class);
    ckb112View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_1_13, "field 'ckb113' and method 'onViewClicked'");
    target.ckb113 = Utils.castView(view, R.id.ckb_1_13, "field 'ckb113'", CheckBox.class);
    ckb113View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    // Looked up without a listener; onViewClicked reads it when box 13 is checked, and the
    // fragment attaches its own text watcher in initView.
    target.edt_painSite = Utils.findRequiredViewAsType(source, R.id.edt_painSite, "field 'edt_painSite'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_1_14, "field 'ckb114' and method 'onViewClicked'");
    target.ckb114 = Utils.castView(view, R.id.ckb_1_14, "field 'ckb114'", CheckBox.class);
    ckb114View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onViewClicked(button, checked);
      }
    });
    // The second text field is bound last, again without a listener from this class.
    target.edt_symptomOther = Utils.findRequiredViewAsType(source, R.id.edt_symptomOther, "field 'edt_symptomOther'", AppCompatEditText.class);
  }

  /**
   * Clears what the constructor set up, in two phases: first the fragment's fields, then the
   * listeners on the stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PgSga_3_Fragment target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even a call that fails partway counts as already
    // unbound.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the view tree after unbinding.
    target.ckb11 = null;
    target.ckb12 = null;
    target.ckb13 = null;
    target.ckb14 = null;
    target.ckb15 = null;
    target.ckb16 = null;
    target.ckb17 = null;
    target.ckb18 = null;
    target.ckb19 = null;
    target.ckb110 = null;
    target.ckb111 = null;
    target.ckb112 = null;
    target.ckb113 = null;
    target.edt_painSite = null;
    target.ckb114 = null;
    target.edt_symptomOther = null;

    ((CompoundButton) ckb11View).setOnCheckedChangeListener(null);
    // After each listener is detached, the stored view is dropped; each box follows the same
    // detach-then-drop pair, so no old listener can reach the fragment again.
    ckb11View = null;
    ((CompoundButton) ckb12View).setOnCheckedChangeListener(null);
    ckb12View = null;
    ((CompoundButton) ckb13View).setOnCheckedChangeListener(null);
    ckb13View = null;
    ((CompoundButton) ckb14View).setOnCheckedChangeListener(null);
    ckb14View = null;
    ((CompoundButton) ckb15View).setOnCheckedChangeListener(null);
    ckb15View = null;
    ((CompoundButton) ckb16View).setOnCheckedChangeListener(null);
    ckb16View = null;
    ((CompoundButton) ckb17View).setOnCheckedChangeListener(null);
    ckb17View = null;
    ((CompoundButton) ckb18View).setOnCheckedChangeListener(null);
    ckb18View = null;
    ((CompoundButton) ckb19View).setOnCheckedChangeListener(null);
    ckb19View = null;
    ((CompoundButton) ckb110View).setOnCheckedChangeListener(null);
    ckb110View = null;
    ((CompoundButton) ckb111View).setOnCheckedChangeListener(null);
    ckb111View = null;
    ((CompoundButton) ckb112View).setOnCheckedChangeListener(null);
    ckb112View = null;
    ((CompoundButton) ckb113View).setOnCheckedChangeListener(null);
    ckb113View = null;
    ((CompoundButton) ckb114View).setOnCheckedChangeListener(null);
    // The last box is handled like the others; after this, the instance holds no views.
    ckb114View = null;
  }
}
