/*
 * Connects the views of a nutrition risk screening activity's layout to that activity's fields and
 * routes view events to its handler methods, implementing ButterKnife's Unbinder. The constructor
 * looks up every view by resource id in one fixed pass and assigns it to a target field. For
 * interactive views it also attaches a listener that forwards to onViewClicked,
 * heightEditTextChangeAfter, weightEditTextChangeAfter or onCompoundButtonClicked. Views that
 * carry listeners are also kept in private fields here, so unbind can detach exactly those
 * listeners later. The expected order is to construct once after the layout exists, then call
 * unbind once; a second unbind throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;

/**
 * Each instance binds one activity once; holding the target reference is what lets unbind detect a
 * repeated call.
 */
public class NutritionRiskScreeningFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null first, and that null marks an
   * already-cleared binding.
   */
  private NutritionRiskScreeningFormActivity target;

  /**
   * Private copies of each view that got a listener, kept apart from the target's fields because
   * unbind nulls the target's fields before it detaches listeners; a view bound without a listener
   * has no entry here.
   */
  private View stvDateOfBirthView;
  /**
   * The watcher object is retained so unbind can pass the same instance to
   * removeTextChangedListener; a new instance would not match, and the old watcher would stay
   * attached.
   */
  private TextWatcher edtHeightTextWatcher;
  private View edtHeightView;
  private TextWatcher edtWeightTextWatcher;
  private View edtWeightView;
  private View stvSurgicalDateView;
  private View sbtnWriteView;
  /**
   * One field per checkable view with a change listener; the id suffixes run 1_x, 2_x, 3_x, 8_x,
   * 5_x and 6_x, while 4_1, 7_1 and 7_2 get no listener and so have no field here.
   */
  private View radioButton1_1View;
  private View radioButton1_2View;
  private View radioButton1_3View;
  private View radioButton1_4View;
  private View radioButton1_5View;
  private View radioButton1_6View;
  private View radioButton1_7View;
  private View radioButton2_1View;
  private View radioButton2_2View;
  private View radioButton2_3View;
  private View radioButton2_4View;
  private View radioButton3_1View;
  private View radioButton3_2View;
  private View radioButton3_3View;
  private View radioButton8_1View;
  private View radioButton8_2View;
  private View radioButton8_3View;
  private View radioButton5_1View;
  private View radioButton5_2View;
  private View radioButton5_3View;
  private View radioButton6_1View;
  private View radioButton6_2View;
  private View radioButton6_3View;

  @UiThread
  public NutritionRiskScreeningFormActivity_ViewBinding(NutritionRiskScreeningFormActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity hierarchy; the content view must already be set, otherwise the required-view
    // lookups below fail with IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter is the root searched for every id; a caller that passes a subtree must
   * make sure all the ids below are inside it.
   */
  @UiThread
  public NutritionRiskScreeningFormActivity_ViewBinding(final NutritionRiskScreeningFormActivity target,
      View source) {
    // Stored before any lookup; if a lookup throws partway, the fields assigned so far remain set
    // on the target.
    this.target = target;

    // Reused scratch variable for each view that needs both a typed field and a listener, so one
    // lookup serves both.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout change surfaces here at bind time
    // rather than as a later null.
    target.nestedScrollView_info = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_info, "field 'nestedScrollView_info'", NestedScrollView.class);
    target.stv_name = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stv_name'", SuperTextView.class);
    target.stv_sex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stv_sex'", SuperTextView.class);
    // Two-step form, find then castView, because the raw View is needed for the listener and the
    // private copy, while the target field needs the SuperTextView type.
    view = Utils.findRequiredView(source, R.id.stv_dateOfBirth, "field 'stv_dateOfBirth' and method 'onViewClicked'");
    target.stv_dateOfBirth = Utils.castView(view, R.id.stv_dateOfBirth, "field 'stv_dateOfBirth'", SuperTextView.class);
    stvDateOfBirthView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a rapid double tap reaches onViewClicked once; all three click targets share
    // that one handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_height, "field 'edt_height' and method 'heightEditTextChangeAfter'");
    target.edt_height = Utils.castView(view, R.id.edt_height, "field 'edt_height'", EditText.class);
    edtHeightView = view;
    // Only afterTextChanged forwards, so the activity sees the final Editable after every edit,
    // including edits made by calling setText on the field.
    edtHeightTextWatcher = new TextWatcher() {
      // This callback and beforeTextChanged are required by TextWatcher and do nothing here.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Runs on each change; typing a height as 1, 17, 170 calls the handler three times, once
      // with each intermediate text.
      @Override
      public void afterTextChanged(Editable editable) {
        target.heightEditTextChangeAfter(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edtHeightTextWatcher);
    // Weight is wired the same way as height, with its own watcher instance so each can be removed
    // independently.
    view = Utils.findRequiredView(source, R.id.edt_weight, "field 'edt_weight' and method 'weightEditTextChangeAfter'");
    target.edt_weight = Utils.castView(view, R.id.edt_weight, "field 'edt_weight'", EditText.class);
    edtWeightView = view;
    edtWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.weightEditTextChangeAfter(editable);
      }
    };
    ((TextView) view).addTextChangedListener(edtWeightTextWatcher);
    // stv_bmi gets no listener, so it serves only as a display target for the activity.
    target.stv_bmi = Utils.findRequiredViewAsType(source, R.id.stv_bmi, "field 'stv_bmi'", SuperTextView.class);
    // Shares onViewClicked with the date-of-birth row and the write button.
    view = Utils.findRequiredView(source, R.id.stv_surgicalDate, "field 'stv_surgicalDate' and method 'onViewClicked'");
    target.stv_surgicalDate = Utils.castView(view, R.id.stv_surgicalDate, "field 'stv_surgicalDate'", SuperTextView.class);
    stvSurgicalDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // stv_evaluationDate is bound without a listener, unlike the other two date rows.
    target.stv_evaluationDate = Utils.findRequiredViewAsType(source, R.id.stv_evaluationDate, "field 'stv_evaluationDate'", SuperTextView.class);
    // castView throws IllegalStateException if the view under sbtn_write is not a SuperButton.
    view = Utils.findRequiredView(source, R.id.sbtn_write, "field 'sbtn_write' and method 'onViewClicked'");
    target.sbtn_write = Utils.castView(view, R.id.sbtn_write, "field 'sbtn_write'", SuperButton.class);
    sbtnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups with no listener: the form container, the running-score label and the first
    // section score row.
    target.ll_form = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'll_form'", LinearLayout.class);
    target.tvScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreNow'", TextView.class);
    target.stvScore1 = Utils.findRequiredViewAsType(source, R.id.stv_score_1, "field 'stvScore1'", SuperTextView.class);
    // The ids are named radioButton_* but the fields are typed CheckBox; castView only needs the
    // view to be a CheckBox, and the listener below is attached through the CompoundButton type
    // both share.
    view = Utils.findRequiredView(source, R.id.radioButton_1_1, "field 'checkBox_1_1' and method 'onCompoundButtonClicked'");
    target.checkBox_1_1 = Utils.castView(view, R.id.radioButton_1_1, "field 'checkBox_1_1'", CheckBox.class);
    // Kept so unbind can clear this listener even after checkBox_1_1 on the target has been
    // nulled.
    radioButton1_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // onCheckedChanged fires on every change of checked state, both from taps and from
      // setChecked calls in code, so a handler that checks or unchecks other boxes re-enters
      // onCompoundButtonClicked for each box it changes.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_2, "field 'checkBox_1_2' and method 'onCompoundButtonClicked'");
    target.checkBox_1_2 = Utils.castView(view, R.id.radioButton_1_2, "field 'checkBox_1_2'", CheckBox.class);
    radioButton1_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_3, "field 'checkBox_1_3' and method 'onCompoundButtonClicked'");
    target.checkBox_1_3 = Utils.castView(view, R.id.radioButton_1_3, "field 'checkBox_1_3'", CheckBox.class);
    radioButton1_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_4, "field 'checkBox_1_4' and method 'onCompoundButtonClicked'");
    target.checkBox_1_4 = Utils.castView(view, R.id.radioButton_1_4, "field 'checkBox_1_4'", CheckBox.class);
    radioButton1_4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_5, "field 'checkBox_1_5' and method 'onCompoundButtonClicked'");
    target.checkBox_1_5 = Utils.castView(view, R.id.radioButton_1_5, "field 'checkBox_1_5'", CheckBox.class);
    radioButton1_5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_6, "field 'checkBox_1_6' and method 'onCompoundButtonClicked'");
    target.checkBox_1_6 = Utils.castView(view, R.id.radioButton_1_6, "field 'checkBox_1_6'", CheckBox.class);
    radioButton1_6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_1_7, "field 'checkBox_1_7' and method 'onCompoundButtonClicked'");
    target.checkBox_1_7 = Utils.castView(view, R.id.radioButton_1_7, "field 'checkBox_1_7'", CheckBox.class);
    radioButton1_7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // Same wiring for the boxes with ids 2_1 through 2_4; every box in the form reports to the
    // single onCompoundButtonClicked, which receives the button itself and must branch on it.
    view = Utils.findRequiredView(source, R.id.radioButton_2_1, "field 'checkBox_2_1' and method 'onCompoundButtonClicked'");
    target.checkBox_2_1 = Utils.castView(view, R.id.radioButton_2_1, "field 'checkBox_2_1'", CheckBox.class);
    radioButton2_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_2_2, "field 'checkBox_2_2' and method 'onCompoundButtonClicked'");
    target.checkBox_2_2 = Utils.castView(view, R.id.radioButton_2_2, "field 'checkBox_2_2'", CheckBox.class);
    radioButton2_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_2_3, "field 'checkBox_2_3' and method 'onCompoundButtonClicked'");
    target.checkBox_2_3 = Utils.castView(view, R.id.radioButton_2_3, "field 'checkBox_2_3'", CheckBox.class);
    radioButton2_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_2_4, "field 'checkBox_2_4' and method 'onCompoundButtonClicked'");
    target.checkBox_2_4 = Utils.castView(view, R.id.radioButton_2_4, "field 'checkBox_2_4'", CheckBox.class);
    radioButton2_4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // Boxes 3_1 through 3_3 follow, then the 8_x group, before the second score row is looked up.
    view = Utils.findRequiredView(source, R.id.radioButton_3_1, "field 'checkBox_3_1' and method 'onCompoundButtonClicked'");
    target.checkBox_3_1 = Utils.castView(view, R.id.radioButton_3_1, "field 'checkBox_3_1'", CheckBox.class);
    radioButton3_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_3_2, "field 'checkBox_3_2' and method 'onCompoundButtonClicked'");
    target.checkBox_3_2 = Utils.castView(view, R.id.radioButton_3_2, "field 'checkBox_3_2'", CheckBox.class);
    radioButton3_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_3_3, "field 'checkBox_3_3' and method 'onCompoundButtonClicked'");
    target.checkBox_3_3 = Utils.castView(view, R.id.radioButton_3_3, "field 'checkBox_3_3'", CheckBox.class);
    radioButton3_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The 8_x boxes are bound here, between the 3_x boxes and stvScore2, in the order the calls
    // are written.
    view = Utils.findRequiredView(source, R.id.radioButton_8_1, "field 'checkBox_8_1' and method 'onCompoundButtonClicked'");
    target.checkBox_8_1 = Utils.castView(view, R.id.radioButton_8_1, "field 'checkBox_8_1'", CheckBox.class);
    radioButton8_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_8_2, "field 'checkBox_8_2' and method 'onCompoundButtonClicked'");
    target.checkBox_8_2 = Utils.castView(view, R.id.radioButton_8_2, "field 'checkBox_8_2'", CheckBox.class);
    radioButton8_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_8_3, "field 'checkBox_8_3' and method 'onCompoundButtonClicked'");
    target.checkBox_8_3 = Utils.castView(view, R.id.radioButton_8_3, "field 'checkBox_8_3'", CheckBox.class);
    radioButton8_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // stvScore2 is looked up with no listener, like the other score rows.
    target.stvScore2 = Utils.findRequiredViewAsType(source, R.id.stv_score_2, "field 'stvScore2'", SuperTextView.class);
    // checkBox_4_1 is bound without any listener, so toggling it never calls
    // onCompoundButtonClicked, and unbind has nothing to detach for it.
    target.checkBox_4_1 = Utils.findRequiredViewAsType(source, R.id.radioButton_4_1, "field 'checkBox_4_1'", CheckBox.class);
    // Boxes 5_1 through 5_3 get the same forwarding listener as the earlier groups.
    view = Utils.findRequiredView(source, R.id.radioButton_5_1, "field 'checkBox_5_1' and method 'onCompoundButtonClicked'");
    target.checkBox_5_1 = Utils.castView(view, R.id.radioButton_5_1, "field 'checkBox_5_1'", CheckBox.class);
    radioButton5_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_5_2, "field 'checkBox_5_2' and method 'onCompoundButtonClicked'");
    target.checkBox_5_2 = Utils.castView(view, R.id.radioButton_5_2, "field 'checkBox_5_2'", CheckBox.class);
    radioButton5_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_5_3, "field 'checkBox_5_3' and method 'onCompoundButtonClicked'");
    target.checkBox_5_3 = Utils.castView(view, R.id.radioButton_5_3, "field 'checkBox_5_3'", CheckBox.class);
    radioButton5_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The 6_x boxes are the last ones given listeners; everything after them is a plain lookup.
    view = Utils.findRequiredView(source, R.id.radioButton_6_1, "field 'checkBox_6_1' and method 'onCompoundButtonClicked'");
    target.checkBox_6_1 = Utils.castView(view, R.id.radioButton_6_1, "field 'checkBox_6_1'", CheckBox.class);
    radioButton6_1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_6_2, "field 'checkBox_6_2' and method 'onCompoundButtonClicked'");
    target.checkBox_6_2 = Utils.castView(view, R.id.radioButton_6_2, "field 'checkBox_6_2'", CheckBox.class);
    radioButton6_2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_6_3, "field 'checkBox_6_3' and method 'onCompoundButtonClicked'");
    target.checkBox_6_3 = Utils.castView(view, R.id.radioButton_6_3, "field 'checkBox_6_3'", CheckBox.class);
    radioButton6_3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The last three lookups have no listeners: the third score row and boxes 7_1 and 7_2.
    target.stvScore3 = Utils.findRequiredViewAsType(source, R.id.stv_score_3, "field 'stvScore3'", SuperTextView.class);
    target.checkBox_7_1 = Utils.findRequiredViewAsType(source, R.id.radioButton_7_1, "field 'checkBox_7_1'", CheckBox.class);
    target.checkBox_7_2 = Utils.findRequiredViewAsType(source, R.id.radioButton_7_2, "field 'checkBox_7_2'", CheckBox.class);
  }

  /**
   * Clears every target field and detaches every listener this binding attached; it must be called
   * at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is set to null.
    NutritionRiskScreeningFormActivity target = this.target;
    // A second call finds target null and throws, which makes a repeated unbind fail loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field in the order it was bound, so the activity no longer holds references to
    // the views; any later access to these fields from the activity will see null.
    target.nestedScrollView_info = null;
    target.stv_name = null;
    target.stv_sex = null;
    target.stv_dateOfBirth = null;
    // The edit fields lose their references here, but their watchers stay attached until they are
    // removed below.
    target.edt_height = null;
    target.edt_weight = null;
    target.stv_bmi = null;
    target.stv_surgicalDate = null;
    target.stv_evaluationDate = null;
    target.sbtn_write = null;
    target.ll_form = null;
    target.tvScoreNow = null;
    target.stvScore1 = null;
    target.checkBox_1_1 = null;
    target.checkBox_1_2 = null;
    target.checkBox_1_3 = null;
    target.checkBox_1_4 = null;
    target.checkBox_1_5 = null;
    target.checkBox_1_6 = null;
    target.checkBox_1_7 = null;
    target.checkBox_2_1 = null;
    target.checkBox_2_2 = null;
    target.checkBox_2_3 = null;
    target.checkBox_2_4 = null;
    target.checkBox_3_1 = null;
    target.checkBox_3_2 = null;
    target.checkBox_3_3 = null;
    // The 8_x fields are cleared in the same position they were bound, between 3_x and stvScore2.
    target.checkBox_8_1 = null;
    target.checkBox_8_2 = null;
    target.checkBox_8_3 = null;
    target.stvScore2 = null;
    // Cleared like the others, even though no listener was attached to it.
    target.checkBox_4_1 = null;
    target.checkBox_5_1 = null;
    target.checkBox_5_2 = null;
    target.checkBox_5_3 = null;
    target.checkBox_6_1 = null;
    target.checkBox_6_2 = null;
    target.checkBox_6_3 = null;
    target.stvScore3 = null;
    target.checkBox_7_1 = null;
    target.checkBox_7_2 = null;

    // Listener removal uses the private view copies, since the target's fields were already nulled
    // above.
    stvDateOfBirthView.setOnClickListener(null);
    stvDateOfBirthView = null;
    ((TextView) edtHeightView).removeTextChangedListener(edtHeightTextWatcher);
    // The watcher is dropped only after removal, because removeTextChangedListener needs the same
    // instance that was added.
    edtHeightTextWatcher = null;
    edtHeightView = null;
    ((TextView) edtWeightView).removeTextChangedListener(edtWeightTextWatcher);
    edtWeightTextWatcher = null;
    edtWeightView = null;
    // Clears the click listeners of the surgical date row and the write button, the remaining two
    // of the three click targets.
    stvSurgicalDateView.setOnClickListener(null);
    stvSurgicalDateView = null;
    sbtnWriteView.setOnClickListener(null);
    sbtnWriteView = null;
    ((CompoundButton) radioButton1_1View).setOnCheckedChangeListener(null);
    // Each box's change listener is set to null before its copy is dropped, so no later state
    // change reaches the activity.
    radioButton1_1View = null;
    ((CompoundButton) radioButton1_2View).setOnCheckedChangeListener(null);
    radioButton1_2View = null;
    ((CompoundButton) radioButton1_3View).setOnCheckedChangeListener(null);
    radioButton1_3View = null;
    ((CompoundButton) radioButton1_4View).setOnCheckedChangeListener(null);
    radioButton1_4View = null;
    ((CompoundButton) radioButton1_5View).setOnCheckedChangeListener(null);
    radioButton1_5View = null;
    ((CompoundButton) radioButton1_6View).setOnCheckedChangeListener(null);
    radioButton1_6View = null;
    ((CompoundButton) radioButton1_7View).setOnCheckedChangeListener(null);
    radioButton1_7View = null;
    ((CompoundButton) radioButton2_1View).setOnCheckedChangeListener(null);
    radioButton2_1View = null;
    ((CompoundButton) radioButton2_2View).setOnCheckedChangeListener(null);
    radioButton2_2View = null;
    ((CompoundButton) radioButton2_3View).setOnCheckedChangeListener(null);
    radioButton2_3View = null;
    ((CompoundButton) radioButton2_4View).setOnCheckedChangeListener(null);
    radioButton2_4View = null;
    ((CompoundButton) radioButton3_1View).setOnCheckedChangeListener(null);
    radioButton3_1View = null;
    ((CompoundButton) radioButton3_2View).setOnCheckedChangeListener(null);
    radioButton3_2View = null;
    ((CompoundButton) radioButton3_3View).setOnCheckedChangeListener(null);
    radioButton3_3View = null;
    ((CompoundButton) radioButton8_1View).setOnCheckedChangeListener(null);
    radioButton8_1View = null;
    ((CompoundButton) radioButton8_2View).setOnCheckedChangeListener(null);
    radioButton8_2View = null;
    ((CompoundButton) radioButton8_3View).setOnCheckedChangeListener(null);
    radioButton8_3View = null;
    ((CompoundButton) radioButton5_1View).setOnCheckedChangeListener(null);
    radioButton5_1View = null;
    ((CompoundButton) radioButton5_2View).setOnCheckedChangeListener(null);
    radioButton5_2View = null;
    ((CompoundButton) radioButton5_3View).setOnCheckedChangeListener(null);
    radioButton5_3View = null;
    ((CompoundButton) radioButton6_1View).setOnCheckedChangeListener(null);
    radioButton6_1View = null;
    ((CompoundButton) radioButton6_2View).setOnCheckedChangeListener(null);
    radioButton6_2View = null;
    ((CompoundButton) radioButton6_3View).setOnCheckedChangeListener(null);
    // 4_1, 7_1 and 7_2 have no listener to remove, so nothing here touches them.
    radioButton6_3View = null;
  }
}
