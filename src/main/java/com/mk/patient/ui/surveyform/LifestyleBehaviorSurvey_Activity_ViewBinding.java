/*
 * Wires a survey activity to its layout. The two-argument constructor looks up every required view
 * under a root view and stores each one in the matching field of the activity. It also attaches a
 * debounced click handler to thirteen checkboxes, and that handler forwards the clicked view to
 * the activity's onViewClicked. The views that carry listeners are also kept in this object's own
 * fields, so unbind can later detach their listeners. Create one instance after the layout exists,
 * and call unbind once; after that the activity's view fields are null and a second unbind throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.LiumRadioGroup;

/**
 * Implements Butter Knife's Unbinder, so the owner can release every view reference and click
 * listener through a single unbind call.
 */
public class LifestyleBehaviorSurvey_Activity_ViewBinding implements Unbinder {
  /**
   * This is the only link from the binding back to the activity. unbind sets it to null and uses
   * that null as its sign that the bindings are already gone.
   */
  private LifestyleBehaviorSurvey_Activity target;

  /**
   * Each of these thirteen fields keeps the exact view that received a click listener, so unbind
   * can clear that listener without looking the view up again. They are written only in the
   * constructor and set to null only in unbind.
   */
  private View ckb411ClickView;
  private View ckb412ClickView;
  private View ckb413ClickView;
  private View ckb414ClickView;
  private View ckb415ClickView;
  private View ckb416ClickView;
  private View ckb417ClickView;
  private View ckb418ClickView;
  private View ckb419ClickView;
  private View ckb431ClickView;
  private View ckb432ClickView;
  private View ckb433ClickView;
  private View ckb434ClickView;

  /**
   * Uses the window's decor view as the search root. This finds the views only once the activity's
   * content view has been set; calling it earlier makes the required lookups fail.
   */
  @UiThread
  public LifestyleBehaviorSurvey_Activity_ViewBinding(LifestyleBehaviorSurvey_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds into target, using source as the root of every id lookup. Every lookup is required: a
   * missing id or a view of the wrong class stops binding with an exception whose message includes
   * the quoted field description. So the layout ids and these field types must change together.
   */
  @UiThread
  public LifestyleBehaviorSurvey_Activity_ViewBinding(final LifestyleBehaviorSurvey_Activity target,
      View source) {
    this.target = target;

    // Reused for each clickable checkbox. The raw view is needed for the cast into the field, as
    // the holder of the listener, and as the reference recorded for unbind.
    View view;
    target.radioGroup11 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_1, "field 'radioGroup11'", LiumRadioGroup.class);
    target.radioGroup12 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_2, "field 'radioGroup12'", LiumRadioGroup.class);
    target.radioGroup13 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_3, "field 'radioGroup13'", LiumRadioGroup.class);
    target.radioGroup14 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_4, "field 'radioGroup14'", LiumRadioGroup.class);
    target.radioGroup15 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_5, "field 'radioGroup15'", LiumRadioGroup.class);
    // This field is bound as a RelativeLayout, not a LiumRadioGroup, so the activity's field must
    // have a type that accepts a RelativeLayout or the assignment will not compile.
    target.radioGroup16 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_6, "field 'radioGroup16'", RelativeLayout.class);
    // The 1_6 checkboxes get no click handler here; this binding only assigns them to the
    // activity's fields.
    target.ckb161 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_1, "field 'ckb161'", CheckBox.class);
    target.ckb162 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_2, "field 'ckb162'", CheckBox.class);
    target.ckb163 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_3, "field 'ckb163'", CheckBox.class);
    target.ckb164 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_4, "field 'ckb164'", CheckBox.class);
    target.ckb165 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_5, "field 'ckb165'", CheckBox.class);
    target.ckb166 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_6, "field 'ckb166'", CheckBox.class);
    target.ckb167 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_7, "field 'ckb167'", CheckBox.class);
    target.ckb168 = Utils.findRequiredViewAsType(source, R.id.ckb_1_6_8, "field 'ckb168'", CheckBox.class);
    // These RadioButton fields are looked up with ckb_1_7_* ids. The field names and id names
    // differ, so renaming either side means editing both the layout id and this line.
    target.rbt171 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_1, "field 'rbt171'", RadioButton.class);
    target.rbt172 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_2, "field 'rbt172'", RadioButton.class);
    target.rbt173 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_3, "field 'rbt173'", RadioButton.class);
    target.rbt174 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_4, "field 'rbt174'", RadioButton.class);
    target.rbt175 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_5, "field 'rbt175'", RadioButton.class);
    target.rbt176 = Utils.findRequiredViewAsType(source, R.id.ckb_1_7_6, "field 'rbt176'", RadioButton.class);
    target.radioGroup17 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_7, "field 'radioGroup17'", LiumRadioGroup.class);
    target.edt17 = Utils.findRequiredViewAsType(source, R.id.edt_1_7, "field 'edt17'", AppCompatEditText.class);
    target.radioGroup18 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_8, "field 'radioGroup18'", LiumRadioGroup.class);
    target.radioGroup_1_8_4 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_8_4, "field 'radioGroup_1_8_4'", LiumRadioGroup.class);
    target.radioGroup19 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_9, "field 'radioGroup19'", LiumRadioGroup.class);
    target.radioGroup110 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_10, "field 'radioGroup110'", LiumRadioGroup.class);
    target.radioGroup111 = Utils.findRequiredViewAsType(source, R.id.radioGroup_1_11, "field 'radioGroup111'", LiumRadioGroup.class);
    target.radioGroup21 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_1, "field 'radioGroup21'", LiumRadioGroup.class);
    target.edt21 = Utils.findRequiredViewAsType(source, R.id.edt_2_1, "field 'edt21'", AppCompatEditText.class);
    target.radioGroup22 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_2, "field 'radioGroup22'", LiumRadioGroup.class);
    target.radioGroup23 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_3, "field 'radioGroup23'", LiumRadioGroup.class);
    target.radioGroup24 = Utils.findRequiredViewAsType(source, R.id.radioGroup_2_4, "field 'radioGroup24'", LiumRadioGroup.class);
    target.edt31 = Utils.findRequiredViewAsType(source, R.id.edt_3_1, "field 'edt31'", AppCompatEditText.class);
    target.edt32 = Utils.findRequiredViewAsType(source, R.id.edt_3_2, "field 'edt32'", AppCompatEditText.class);
    target.edt33 = Utils.findRequiredViewAsType(source, R.id.edt_3_3, "field 'edt33'", AppCompatEditText.class);
    target.edt34 = Utils.findRequiredViewAsType(source, R.id.edt_3_4, "field 'edt34'", AppCompatEditText.class);
    target.edt351 = Utils.findRequiredViewAsType(source, R.id.edt_3_5_1, "field 'edt351'", AppCompatEditText.class);
    target.edt352 = Utils.findRequiredViewAsType(source, R.id.edt_3_5_2, "field 'edt352'", AppCompatEditText.class);
    // The view is looked up as a plain View first and then cast, because the same reference is
    // also stored for unbind and given the listener. The description names both the field and the
    // handler, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.ckb_4_1_1, "field 'ckb411' and method 'onViewClicked'");
    target.ckb411 = Utils.castView(view, R.id.ckb_4_1_1, "field 'ckb411'", CheckBox.class);
    ckb411ClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted re-enable step, so a fast double tap reaches onViewClicked once. The debounce flag is
    // shared by all such listeners, so near-simultaneous taps on two different checkboxes also
    // collapse to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable checkbox goes to this same handler with the clicked view as the
        // argument. The activity must therefore tell the boxes apart by the view it receives, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_2, "field 'ckb412' and method 'onViewClicked'");
    target.ckb412 = Utils.castView(view, R.id.ckb_4_1_2, "field 'ckb412'", CheckBox.class);
    ckb412ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_3, "field 'ckb413' and method 'onViewClicked'");
    target.ckb413 = Utils.castView(view, R.id.ckb_4_1_3, "field 'ckb413'", CheckBox.class);
    ckb413ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_4, "field 'ckb414' and method 'onViewClicked'");
    target.ckb414 = Utils.castView(view, R.id.ckb_4_1_4, "field 'ckb414'", CheckBox.class);
    ckb414ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_5, "field 'ckb415' and method 'onViewClicked'");
    target.ckb415 = Utils.castView(view, R.id.ckb_4_1_5, "field 'ckb415'", CheckBox.class);
    ckb415ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_6, "field 'ckb416' and method 'onViewClicked'");
    target.ckb416 = Utils.castView(view, R.id.ckb_4_1_6, "field 'ckb416'", CheckBox.class);
    ckb416ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_7, "field 'ckb417' and method 'onViewClicked'");
    target.ckb417 = Utils.castView(view, R.id.ckb_4_1_7, "field 'ckb417'", CheckBox.class);
    ckb417ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_8, "field 'ckb418' and method 'onViewClicked'");
    target.ckb418 = Utils.castView(view, R.id.ckb_4_1_8, "field 'ckb418'", CheckBox.class);
    ckb418ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_1_9, "field 'ckb419' and method 'onViewClicked'");
    target.ckb419 = Utils.castView(view, R.id.ckb_4_1_9, "field 'ckb419'", CheckBox.class);
    ckb419ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 4_2 edit texts sit between the two clickable checkbox groups and, like the other text
    // fields, get no listener.
    target.edt421 = Utils.findRequiredViewAsType(source, R.id.edt_4_2_1, "field 'edt421'", AppCompatEditText.class);
    target.edt422 = Utils.findRequiredViewAsType(source, R.id.edt_4_2_2, "field 'edt422'", AppCompatEditText.class);
    // Second clickable group, 4_3_1 to 4_3_4. It is bound the same way as the 4_1 group and shares
    // the same handler.
    view = Utils.findRequiredView(source, R.id.ckb_4_3_1, "field 'ckb431' and method 'onViewClicked'");
    target.ckb431 = Utils.castView(view, R.id.ckb_4_3_1, "field 'ckb431'", CheckBox.class);
    ckb431ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_3_2, "field 'ckb432' and method 'onViewClicked'");
    target.ckb432 = Utils.castView(view, R.id.ckb_4_3_2, "field 'ckb432'", CheckBox.class);
    ckb432ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_3_3, "field 'ckb433' and method 'onViewClicked'");
    target.ckb433 = Utils.castView(view, R.id.ckb_4_3_3, "field 'ckb433'", CheckBox.class);
    ckb433ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_4_3_4, "field 'ckb434' and method 'onViewClicked'");
    target.ckb434 = Utils.castView(view, R.id.ckb_4_3_4, "field 'ckb434'", CheckBox.class);
    ckb434ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and the thirteen click listeners. The target is read
   * and cleared first, so a repeated call fails fast with IllegalStateException instead of
   * touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LifestyleBehaviorSurvey_Activity target = this.target;
    // A null target means unbind already ran; this check is the only guard against a double call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even while the activity object itself
    // stays reachable.
    target.radioGroup11 = null;
    target.radioGroup12 = null;
    target.radioGroup13 = null;
    target.radioGroup14 = null;
    target.radioGroup15 = null;
    target.radioGroup16 = null;
    target.ckb161 = null;
    target.ckb162 = null;
    target.ckb163 = null;
    target.ckb164 = null;
    target.ckb165 = null;
    target.ckb166 = null;
    target.ckb167 = null;
    target.ckb168 = null;
    target.rbt171 = null;
    target.rbt172 = null;
    target.rbt173 = null;
    target.rbt174 = null;
    target.rbt175 = null;
    target.rbt176 = null;
    target.radioGroup17 = null;
    target.edt17 = null;
    target.radioGroup18 = null;
    target.radioGroup_1_8_4 = null;
    target.radioGroup19 = null;
    target.radioGroup110 = null;
    target.radioGroup111 = null;
    target.radioGroup21 = null;
    target.edt21 = null;
    target.radioGroup22 = null;
    target.radioGroup23 = null;
    target.radioGroup24 = null;
    target.edt31 = null;
    target.edt32 = null;
    target.edt33 = null;
    target.edt34 = null;
    target.edt351 = null;
    target.edt352 = null;
    target.ckb411 = null;
    target.ckb412 = null;
    target.ckb413 = null;
    target.ckb414 = null;
    target.ckb415 = null;
    target.ckb416 = null;
    target.ckb417 = null;
    target.ckb418 = null;
    target.ckb419 = null;
    target.edt421 = null;
    target.edt422 = null;
    target.ckb431 = null;
    target.ckb432 = null;
    target.ckb433 = null;
    target.ckb434 = null;

    // Each listener must be removed because the listener captures target. Left attached, it would
    // keep the activity reachable from the view for as long as the view lives.
    ckb411ClickView.setOnClickListener(null);
    ckb411ClickView = null;
    ckb412ClickView.setOnClickListener(null);
    ckb412ClickView = null;
    ckb413ClickView.setOnClickListener(null);
    ckb413ClickView = null;
    ckb414ClickView.setOnClickListener(null);
    ckb414ClickView = null;
    ckb415ClickView.setOnClickListener(null);
    ckb415ClickView = null;
    ckb416ClickView.setOnClickListener(null);
    ckb416ClickView = null;
    ckb417ClickView.setOnClickListener(null);
    ckb417ClickView = null;
    ckb418ClickView.setOnClickListener(null);
    ckb418ClickView = null;
    ckb419ClickView.setOnClickListener(null);
    ckb419ClickView = null;
    ckb431ClickView.setOnClickListener(null);
    ckb431ClickView = null;
    ckb432ClickView.setOnClickListener(null);
    ckb432ClickView = null;
    ckb433ClickView.setOnClickListener(null);
    ckb433ClickView = null;
    ckb434ClickView.setOnClickListener(null);
    ckb434ClickView = null;
  }
}
