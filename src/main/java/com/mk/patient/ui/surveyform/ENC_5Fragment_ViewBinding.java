/*
 * Connects the widgets in a fragment's layout to fields on ENC_5Fragment and sends their user
 * events to that fragment's handler methods. The constructor takes each widget from the source
 * view by resource id and checks its type. It stores the widget in the matching target field and
 * keeps its own reference to the view. It then attaches a listener that forwards either
 * checked-state changes or finished text edits to one of the target's methods. unbind undoes all
 * of this in reverse roles: it clears the target's fields, detaches every listener and drops the
 * kept references. It must run at most once after the constructor, because the target field
 * doubles as the "still bound" flag.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * Holds two kinds of state. The first is the target it wires into. The second is a private copy of
 * every view it attached a listener to, plus, for text fields, the listener instance itself, so
 * that unbind can undo each attachment exactly.
 */
public class ENC_5Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind reads it, then sets it to null, and a null
   * value is what makes a second unbind call fail.
   */
  private ENC_5Fragment target;

  /**
   * These view references duplicate what is written into the target's fields. They exist because
   * unbind nulls the target fields first and still needs the views afterwards to detach their
   * checked-change listeners.
   */
  private View ckbNutrientType1View;
  private View ckbNutrientType2View;
  private View ckbNutrientType3View;
  private View ckbIntake1View;
  private View ckbIntake2View;
  private View ckbIntake3View;
  private View ckbIntake4View;
  private View ckbNutrientTemperature1View;
  private View ckbNutrientTemperature2View;
  private View ckbNutrientTemperature3View;
  private View ckbNutrientTemperature4View;
  private View ckbConcentration1View;
  private View ckbConcentration2View;
  private View ckbConcentration3View;
  private View ckbConcentration4View;
  private View ckbDensity1View;
  private View ckbDensity2View;
  private View ckbDensity3View;
  private View ckbDensity4View;
  /**
   * Text views need both the view and its TextWatcher. removeTextChangedListener only removes the
   * exact instance that was added, so the watcher must be remembered. Check boxes instead clear
   * their single listener by passing null, so they keep only the view.
   */
  private View edtCarbonWeightView;
  private TextWatcher edtCarbonWeightTextWatcher;
  private View tvCarbonEnergyView;
  private TextWatcher tvCarbonEnergyTextWatcher;
  private View edtFatWeightView;
  private TextWatcher edtFatWeightTextWatcher;
  private View tvFatEnergyView;
  private TextWatcher tvFatEnergyTextWatcher;
  private View edtProteinWeightView;
  private TextWatcher edtProteinWeightTextWatcher;
  private View tvProteinEnergyView;
  private TextWatcher tvProteinEnergyTextWatcher;
  private View ckbHeatNitrogenRatio1View;
  private View ckbHeatNitrogenRatio2View;
  private View ckbHeatNitrogenRatio3View;
  private View ckbFeeding1View;
  private View ckbFeeding2View;
  private View ckbFeeding3View;
  private View ckb24Speed1View;
  private View ckb24Speed2View;
  private View ckb24Speed3View;
  private View ckb24Speed4View;
  private View ckbAngle1View;
  private View ckbAngle2View;

  /**
   * Must run on the main thread, as the annotation says, because it touches views and attaches
   * listeners. source is the root to search by id. Every lookup is "required": a missing id or a
   * view of the wrong class throws at once, and the widgets bound before that point stay assigned
   * on the target.
   */
  @UiThread
  public ENC_5Fragment_ViewBinding(final ENC_5Fragment target, View source) {
    // Stored before any lookup so that the instance already knows its target when unbind is later
    // called.
    this.target = target;

    // One scratch variable is reused for every lookup. After each step its value has been copied
    // into a typed target field and into the matching private field.
    View view;
    // The description string is used only to build the error message when the id is not found or
    // has the wrong type. It names both the field and the handler so a failure points to what was
    // being wired.
    view = Utils.findRequiredView(source, R.id.ckb_NutrientType_1, "field 'ckbNutrientType1' and method 'onCompoundButtonNutrientType'");
    // castView checks that the found view is a CheckBox before assigning it. The target field
    // therefore always holds a correctly typed widget or the constructor has thrown.
    target.ckbNutrientType1 = Utils.castView(view, R.id.ckb_NutrientType_1, "field 'ckbNutrientType1'", CheckBox.class);
    // Kept separately so that unbind can still reach this check box after target.ckbNutrientType1
    // has been cleared.
    ckbNutrientType1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All three NutrientType boxes share this one handler, and the button itself is passed so
        // the handler can tell them apart. For example, ticking ckb_NutrientType_2 calls
        // onCompoundButtonNutrientType(ckbNutrientType2, true), and unticking it calls the same
        // method with false. Any group rule, such as single choice, lives in the handler, not
        // here.
        target.onCompoundButtonNutrientType(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_NutrientType_2, "field 'ckbNutrientType2' and method 'onCompoundButtonNutrientType'");
    target.ckbNutrientType2 = Utils.castView(view, R.id.ckb_NutrientType_2, "field 'ckbNutrientType2'", CheckBox.class);
    ckbNutrientType2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientType(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_NutrientType_3, "field 'ckbNutrientType3' and method 'onCompoundButtonNutrientType'");
    target.ckbNutrientType3 = Utils.castView(view, R.id.ckb_NutrientType_3, "field 'ckbNutrientType3'", CheckBox.class);
    ckbNutrientType3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientType(buttonView, isChecked);
      }
    });
    // The four Intake boxes follow the same pattern as the NutrientType group, each forwarding to
    // onCompoundButtonIntake with itself as the first argument.
    view = Utils.findRequiredView(source, R.id.ckb_Intake_1, "field 'ckbIntake1' and method 'onCompoundButtonIntake'");
    target.ckbIntake1 = Utils.castView(view, R.id.ckb_Intake_1, "field 'ckbIntake1'", CheckBox.class);
    ckbIntake1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The Android listener also fires when code calls setChecked and the state actually
        // changes. A handler that changes sibling boxes in the same group will therefore be
        // re-entered for each sibling it flips.
        target.onCompoundButtonIntake(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Intake_2, "field 'ckbIntake2' and method 'onCompoundButtonIntake'");
    target.ckbIntake2 = Utils.castView(view, R.id.ckb_Intake_2, "field 'ckbIntake2'", CheckBox.class);
    ckbIntake2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonIntake(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Intake_3, "field 'ckbIntake3' and method 'onCompoundButtonIntake'");
    target.ckbIntake3 = Utils.castView(view, R.id.ckb_Intake_3, "field 'ckbIntake3'", CheckBox.class);
    ckbIntake3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonIntake(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Intake_4, "field 'ckbIntake4' and method 'onCompoundButtonIntake'");
    target.ckbIntake4 = Utils.castView(view, R.id.ckb_Intake_4, "field 'ckbIntake4'", CheckBox.class);
    ckbIntake4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonIntake(buttonView, isChecked);
      }
    });
    // The four NutrientTemperature boxes share onCompoundButtonNutrientTemperature and are
    // distinguished only by the buttonView argument.
    view = Utils.findRequiredView(source, R.id.ckb_NutrientTemperature_1, "field 'ckbNutrientTemperature1' and method 'onCompoundButtonNutrientTemperature'");
    target.ckbNutrientTemperature1 = Utils.castView(view, R.id.ckb_NutrientTemperature_1, "field 'ckbNutrientTemperature1'", CheckBox.class);
    ckbNutrientTemperature1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientTemperature(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_NutrientTemperature_2, "field 'ckbNutrientTemperature2' and method 'onCompoundButtonNutrientTemperature'");
    target.ckbNutrientTemperature2 = Utils.castView(view, R.id.ckb_NutrientTemperature_2, "field 'ckbNutrientTemperature2'", CheckBox.class);
    ckbNutrientTemperature2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientTemperature(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_NutrientTemperature_3, "field 'ckbNutrientTemperature3' and method 'onCompoundButtonNutrientTemperature'");
    target.ckbNutrientTemperature3 = Utils.castView(view, R.id.ckb_NutrientTemperature_3, "field 'ckbNutrientTemperature3'", CheckBox.class);
    ckbNutrientTemperature3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientTemperature(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_NutrientTemperature_4, "field 'ckbNutrientTemperature4' and method 'onCompoundButtonNutrientTemperature'");
    target.ckbNutrientTemperature4 = Utils.castView(view, R.id.ckb_NutrientTemperature_4, "field 'ckbNutrientTemperature4'", CheckBox.class);
    ckbNutrientTemperature4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonNutrientTemperature(buttonView, isChecked);
      }
    });
    // The four Concentration boxes are wired identically and forward to
    // onCompoundButtonConcentration.
    view = Utils.findRequiredView(source, R.id.ckb_Concentration_1, "field 'ckbConcentration1' and method 'onCompoundButtonConcentration'");
    target.ckbConcentration1 = Utils.castView(view, R.id.ckb_Concentration_1, "field 'ckbConcentration1'", CheckBox.class);
    ckbConcentration1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonConcentration(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Concentration_2, "field 'ckbConcentration2' and method 'onCompoundButtonConcentration'");
    target.ckbConcentration2 = Utils.castView(view, R.id.ckb_Concentration_2, "field 'ckbConcentration2'", CheckBox.class);
    ckbConcentration2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonConcentration(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Concentration_3, "field 'ckbConcentration3' and method 'onCompoundButtonConcentration'");
    target.ckbConcentration3 = Utils.castView(view, R.id.ckb_Concentration_3, "field 'ckbConcentration3'", CheckBox.class);
    ckbConcentration3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonConcentration(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Concentration_4, "field 'ckbConcentration4' and method 'onCompoundButtonConcentration'");
    target.ckbConcentration4 = Utils.castView(view, R.id.ckb_Concentration_4, "field 'ckbConcentration4'", CheckBox.class);
    ckbConcentration4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonConcentration(buttonView, isChecked);
      }
    });
    // The four Density boxes are wired identically and forward to onCompoundButtonDensity.
    view = Utils.findRequiredView(source, R.id.ckb_Density_1, "field 'ckbDensity1' and method 'onCompoundButtonDensity'");
    target.ckbDensity1 = Utils.castView(view, R.id.ckb_Density_1, "field 'ckbDensity1'", CheckBox.class);
    ckbDensity1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonDensity(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Density_2, "field 'ckbDensity2' and method 'onCompoundButtonDensity'");
    target.ckbDensity2 = Utils.castView(view, R.id.ckb_Density_2, "field 'ckbDensity2'", CheckBox.class);
    ckbDensity2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonDensity(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Density_3, "field 'ckbDensity3' and method 'onCompoundButtonDensity'");
    target.ckbDensity3 = Utils.castView(view, R.id.ckb_Density_3, "field 'ckbDensity3'", CheckBox.class);
    ckbDensity3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonDensity(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Density_4, "field 'ckbDensity4' and method 'onCompoundButtonDensity'");
    target.ckbDensity4 = Utils.castView(view, R.id.ckb_Density_4, "field 'ckbDensity4'", CheckBox.class);
    ckbDensity4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonDensity(buttonView, isChecked);
      }
    });
    // From here the pattern changes for six text widgets. Instead of a checked listener, each one
    // gets its own TextWatcher. The handler named in the description string is the one invoked,
    // whatever the field is called.
    view = Utils.findRequiredView(source, R.id.edt_CarbonWeight, "field 'edtCarbonWeight' and method 'bodyTemperatureEditTextChangeAfter'");
    // The view must be an EditText here, so a layout that declares a plain TextView under this id
    // fails at this point.
    target.edtCarbonWeight = Utils.castView(view, R.id.edt_CarbonWeight, "field 'edtCarbonWeight'", EditText.class);
    edtCarbonWeightView = view;
    // A new anonymous watcher is created per widget rather than shared, and it is kept in a field
    // because unbind needs this exact instance to remove it.
    edtCarbonWeightTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every completed change to the text, whether typed by the user or set by code
        // with setText. If the handler edits s itself, this callback fires again for that edit, so
        // the handler must stop once the text is already in the form it wants.
        target.bodyTemperatureEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtCarbonWeightTextWatcher);
    // The id here is edt_CarbonEnergy, but the field is typed TextView. castView accepts any
    // TextView, EditText included, so either widget in the layout binds.
    view = Utils.findRequiredView(source, R.id.edt_CarbonEnergy, "field 'tvCarbonEnergy' and method 'breatheEditTextChangeAfter'");
    target.tvCarbonEnergy = Utils.castView(view, R.id.edt_CarbonEnergy, "field 'tvCarbonEnergy'", TextView.class);
    tvCarbonEnergyView = view;
    tvCarbonEnergyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Because this watcher also fires on setText, code that fills in tvCarbonEnergy calls
        // breatheEditTextChangeAfter just as user typing would.
        target.breatheEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(tvCarbonEnergyTextWatcher);
    // Same text-field pattern as above: edt_FatWeight must be an EditText and forwards finished
    // edits to pulseEditTextChangeAfter.
    view = Utils.findRequiredView(source, R.id.edt_FatWeight, "field 'edtFatWeight' and method 'pulseEditTextChangeAfter'");
    target.edtFatWeight = Utils.castView(view, R.id.edt_FatWeight, "field 'edtFatWeight'", EditText.class);
    edtFatWeightView = view;
    edtFatWeightTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.pulseEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtFatWeightTextWatcher);
    // edt_FatEnergy is bound into a TextView-typed field, and its finished edits go to
    // heartRateEditTextChangeAfter.
    view = Utils.findRequiredView(source, R.id.edt_FatEnergy, "field 'tvFatEnergy' and method 'heartRateEditTextChangeAfter'");
    target.tvFatEnergy = Utils.castView(view, R.id.edt_FatEnergy, "field 'tvFatEnergy'", TextView.class);
    tvFatEnergyView = view;
    tvFatEnergyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.heartRateEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(tvFatEnergyTextWatcher);
    // edt_ProteinWeight must be an EditText, and its finished edits go to
    // systolicBloodPressureEditTextChangeAfter.
    view = Utils.findRequiredView(source, R.id.edt_ProteinWeight, "field 'edtProteinWeight' and method 'systolicBloodPressureEditTextChangeAfter'");
    target.edtProteinWeight = Utils.castView(view, R.id.edt_ProteinWeight, "field 'edtProteinWeight'", EditText.class);
    edtProteinWeightView = view;
    edtProteinWeightTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.systolicBloodPressureEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(edtProteinWeightTextWatcher);
    // edt_ProteinEnergy is bound into a TextView-typed field, and its finished edits go to
    // diastolicBloodPressureEditTextChangeAfter. This is the last text widget; the rest are check
    // boxes again.
    view = Utils.findRequiredView(source, R.id.edt_ProteinEnergy, "field 'tvProteinEnergy' and method 'diastolicBloodPressureEditTextChangeAfter'");
    target.tvProteinEnergy = Utils.castView(view, R.id.edt_ProteinEnergy, "field 'tvProteinEnergy'", TextView.class);
    tvProteinEnergyView = view;
    tvProteinEnergyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.diastolicBloodPressureEditTextChangeAfter(s);
      }
    };
    ((TextView) view).addTextChangedListener(tvProteinEnergyTextWatcher);
    // The three HeatNitrogenRatio boxes share onCompoundButtonHeatNitrogenRatio, passing
    // themselves so the handler knows which was toggled.
    view = Utils.findRequiredView(source, R.id.ckb_HeatNitrogenRatio_1, "field 'ckbHeatNitrogenRatio1' and method 'onCompoundButtonHeatNitrogenRatio'");
    target.ckbHeatNitrogenRatio1 = Utils.castView(view, R.id.ckb_HeatNitrogenRatio_1, "field 'ckbHeatNitrogenRatio1'", CheckBox.class);
    ckbHeatNitrogenRatio1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonHeatNitrogenRatio(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_HeatNitrogenRatio_2, "field 'ckbHeatNitrogenRatio2' and method 'onCompoundButtonHeatNitrogenRatio'");
    target.ckbHeatNitrogenRatio2 = Utils.castView(view, R.id.ckb_HeatNitrogenRatio_2, "field 'ckbHeatNitrogenRatio2'", CheckBox.class);
    ckbHeatNitrogenRatio2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonHeatNitrogenRatio(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_HeatNitrogenRatio_3, "field 'ckbHeatNitrogenRatio3' and method 'onCompoundButtonHeatNitrogenRatio'");
    target.ckbHeatNitrogenRatio3 = Utils.castView(view, R.id.ckb_HeatNitrogenRatio_3, "field 'ckbHeatNitrogenRatio3'", CheckBox.class);
    ckbHeatNitrogenRatio3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonHeatNitrogenRatio(buttonView, isChecked);
      }
    });
    // The three Feeding boxes share onCompoundButtonFeeding in the same way.
    view = Utils.findRequiredView(source, R.id.ckb_Feeding_1, "field 'ckbFeeding1' and method 'onCompoundButtonFeeding'");
    target.ckbFeeding1 = Utils.castView(view, R.id.ckb_Feeding_1, "field 'ckbFeeding1'", CheckBox.class);
    ckbFeeding1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonFeeding(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Feeding_2, "field 'ckbFeeding2' and method 'onCompoundButtonFeeding'");
    target.ckbFeeding2 = Utils.castView(view, R.id.ckb_Feeding_2, "field 'ckbFeeding2'", CheckBox.class);
    ckbFeeding2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonFeeding(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Feeding_3, "field 'ckbFeeding3' and method 'onCompoundButtonFeeding'");
    target.ckbFeeding3 = Utils.castView(view, R.id.ckb_Feeding_3, "field 'ckbFeeding3'", CheckBox.class);
    ckbFeeding3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonFeeding(buttonView, isChecked);
      }
    });
    // The four 24Speed boxes share onCompoundButton24Speed. The names beginning with a digit are
    // used as they stand.
    view = Utils.findRequiredView(source, R.id.ckb_24Speed_1, "field 'ckb24Speed1' and method 'onCompoundButton24Speed'");
    target.ckb24Speed1 = Utils.castView(view, R.id.ckb_24Speed_1, "field 'ckb24Speed1'", CheckBox.class);
    ckb24Speed1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButton24Speed(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_24Speed_2, "field 'ckb24Speed2' and method 'onCompoundButton24Speed'");
    target.ckb24Speed2 = Utils.castView(view, R.id.ckb_24Speed_2, "field 'ckb24Speed2'", CheckBox.class);
    ckb24Speed2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButton24Speed(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_24Speed_3, "field 'ckb24Speed3' and method 'onCompoundButton24Speed'");
    target.ckb24Speed3 = Utils.castView(view, R.id.ckb_24Speed_3, "field 'ckb24Speed3'", CheckBox.class);
    ckb24Speed3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButton24Speed(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_24Speed_4, "field 'ckb24Speed4' and method 'onCompoundButton24Speed'");
    target.ckb24Speed4 = Utils.castView(view, R.id.ckb_24Speed_4, "field 'ckb24Speed4'", CheckBox.class);
    ckb24Speed4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButton24Speed(buttonView, isChecked);
      }
    });
    // The two Angle boxes are the last group bound. If either id is missing, every widget above is
    // already assigned and has its listener attached.
    view = Utils.findRequiredView(source, R.id.ckb_Angle_1, "field 'ckbAngle1' and method 'onCompoundButtonAngle'");
    target.ckbAngle1 = Utils.castView(view, R.id.ckb_Angle_1, "field 'ckbAngle1'", CheckBox.class);
    ckbAngle1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggling either Angle box reaches this one handler, for example
        // onCompoundButtonAngle(ckbAngle1, true) when the first is ticked.
        target.onCompoundButtonAngle(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Angle_2, "field 'ckbAngle2' and method 'onCompoundButtonAngle'");
    target.ckbAngle2 = Utils.castView(view, R.id.ckb_Angle_2, "field 'ckbAngle2'", CheckBox.class);
    ckbAngle2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonAngle(buttonView, isChecked);
      }
    });
  }

  /**
   * Marked CallSuper so that any subclass overriding unbind must still call this version, or the
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared at once while the fields are still nulled
    // through this reference.
    ENC_5Fragment target = this.target;
    // A second call finds the field already null and throws, so callers must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, another call would not try to
    // unbind again.
    this.target = null;

    // Every widget field set by the constructor is nulled, so the fragment no longer holds views
    // from a layout that is being torn down. Code in the fragment that runs after unbind will see
    // null in these fields.
    target.ckbNutrientType1 = null;
    target.ckbNutrientType2 = null;
    target.ckbNutrientType3 = null;
    target.ckbIntake1 = null;
    target.ckbIntake2 = null;
    target.ckbIntake3 = null;
    target.ckbIntake4 = null;
    target.ckbNutrientTemperature1 = null;
    target.ckbNutrientTemperature2 = null;
    target.ckbNutrientTemperature3 = null;
    target.ckbNutrientTemperature4 = null;
    target.ckbConcentration1 = null;
    target.ckbConcentration2 = null;
    target.ckbConcentration3 = null;
    target.ckbConcentration4 = null;
    target.ckbDensity1 = null;
    target.ckbDensity2 = null;
    target.ckbDensity3 = null;
    target.ckbDensity4 = null;
    target.edtCarbonWeight = null;
    target.tvCarbonEnergy = null;
    target.edtFatWeight = null;
    target.tvFatEnergy = null;
    target.edtProteinWeight = null;
    target.tvProteinEnergy = null;
    target.ckbHeatNitrogenRatio1 = null;
    target.ckbHeatNitrogenRatio2 = null;
    target.ckbHeatNitrogenRatio3 = null;
    target.ckbFeeding1 = null;
    target.ckbFeeding2 = null;
    target.ckbFeeding3 = null;
    target.ckb24Speed1 = null;
    target.ckb24Speed2 = null;
    target.ckb24Speed3 = null;
    target.ckb24Speed4 = null;
    target.ckbAngle1 = null;
    target.ckbAngle2 = null;

    ((CompoundButton) ckbNutrientType1View).setOnCheckedChangeListener(null);
    // The listener is detached first and the reference dropped second, because the detach call
    // needs the reference. Swapping the two lines would cast and dereference null.
    ckbNutrientType1View = null;
    ((CompoundButton) ckbNutrientType2View).setOnCheckedChangeListener(null);
    ckbNutrientType2View = null;
    ((CompoundButton) ckbNutrientType3View).setOnCheckedChangeListener(null);
    ckbNutrientType3View = null;
    ((CompoundButton) ckbIntake1View).setOnCheckedChangeListener(null);
    // Passing null replaces the single checked listener. Any other listener set on these boxes
    // through setOnCheckedChangeListener is removed too.
    ckbIntake1View = null;
    ((CompoundButton) ckbIntake2View).setOnCheckedChangeListener(null);
    ckbIntake2View = null;
    ((CompoundButton) ckbIntake3View).setOnCheckedChangeListener(null);
    ckbIntake3View = null;
    ((CompoundButton) ckbIntake4View).setOnCheckedChangeListener(null);
    ckbIntake4View = null;
    ((CompoundButton) ckbNutrientTemperature1View).setOnCheckedChangeListener(null);
    ckbNutrientTemperature1View = null;
    ((CompoundButton) ckbNutrientTemperature2View).setOnCheckedChangeListener(null);
    ckbNutrientTemperature2View = null;
    ((CompoundButton) ckbNutrientTemperature3View).setOnCheckedChangeListener(null);
    ckbNutrientTemperature3View = null;
    ((CompoundButton) ckbNutrientTemperature4View).setOnCheckedChangeListener(null);
    ckbNutrientTemperature4View = null;
    ((CompoundButton) ckbConcentration1View).setOnCheckedChangeListener(null);
    ckbConcentration1View = null;
    ((CompoundButton) ckbConcentration2View).setOnCheckedChangeListener(null);
    ckbConcentration2View = null;
    ((CompoundButton) ckbConcentration3View).setOnCheckedChangeListener(null);
    ckbConcentration3View = null;
    ((CompoundButton) ckbConcentration4View).setOnCheckedChangeListener(null);
    ckbConcentration4View = null;
    ((CompoundButton) ckbDensity1View).setOnCheckedChangeListener(null);
    ckbDensity1View = null;
    ((CompoundButton) ckbDensity2View).setOnCheckedChangeListener(null);
    ckbDensity2View = null;
    ((CompoundButton) ckbDensity3View).setOnCheckedChangeListener(null);
    ckbDensity3View = null;
    ((CompoundButton) ckbDensity4View).setOnCheckedChangeListener(null);
    // This is the last check box before the text fields. The check-box groups above are all
    // released by the same two steps.
    ckbDensity4View = null;
    ((TextView) edtCarbonWeightView).removeTextChangedListener(edtCarbonWeightTextWatcher);
    // The watcher is removed using the very instance that was added, and only then is the field
    // cleared. Clearing it first would call removeTextChangedListener(null), which removes nothing
    // and leaves the handler attached.
    edtCarbonWeightTextWatcher = null;
    // The view reference is released last, after both the listener removal and the watcher
    // clearing have used it.
    edtCarbonWeightView = null;
    ((TextView) tvCarbonEnergyView).removeTextChangedListener(tvCarbonEnergyTextWatcher);
    tvCarbonEnergyTextWatcher = null;
    // After this the carbon-energy widget no longer calls breatheEditTextChangeAfter, even if the
    // view itself outlives the fragment.
    tvCarbonEnergyView = null;
    ((TextView) edtFatWeightView).removeTextChangedListener(edtFatWeightTextWatcher);
    edtFatWeightTextWatcher = null;
    edtFatWeightView = null;
    ((TextView) tvFatEnergyView).removeTextChangedListener(tvFatEnergyTextWatcher);
    tvFatEnergyTextWatcher = null;
    tvFatEnergyView = null;
    ((TextView) edtProteinWeightView).removeTextChangedListener(edtProteinWeightTextWatcher);
    edtProteinWeightTextWatcher = null;
    edtProteinWeightView = null;
    ((TextView) tvProteinEnergyView).removeTextChangedListener(tvProteinEnergyTextWatcher);
    tvProteinEnergyTextWatcher = null;
    // All six text watchers are now removed. The remaining steps return to the check-box pattern
    // for the later groups.
    tvProteinEnergyView = null;
    ((CompoundButton) ckbHeatNitrogenRatio1View).setOnCheckedChangeListener(null);
    ckbHeatNitrogenRatio1View = null;
    ((CompoundButton) ckbHeatNitrogenRatio2View).setOnCheckedChangeListener(null);
    ckbHeatNitrogenRatio2View = null;
    ((CompoundButton) ckbHeatNitrogenRatio3View).setOnCheckedChangeListener(null);
    // The HeatNitrogenRatio boxes are released in the same order in which the constructor bound
    // them.
    ckbHeatNitrogenRatio3View = null;
    ((CompoundButton) ckbFeeding1View).setOnCheckedChangeListener(null);
    ckbFeeding1View = null;
    ((CompoundButton) ckbFeeding2View).setOnCheckedChangeListener(null);
    ckbFeeding2View = null;
    ((CompoundButton) ckbFeeding3View).setOnCheckedChangeListener(null);
    // After this line the Feeding boxes no longer forward toggles to onCompoundButtonFeeding.
    ckbFeeding3View = null;
    ((CompoundButton) ckb24Speed1View).setOnCheckedChangeListener(null);
    ckb24Speed1View = null;
    ((CompoundButton) ckb24Speed2View).setOnCheckedChangeListener(null);
    ckb24Speed2View = null;
    ((CompoundButton) ckb24Speed3View).setOnCheckedChangeListener(null);
    ckb24Speed3View = null;
    ((CompoundButton) ckb24Speed4View).setOnCheckedChangeListener(null);
    // After this line the 24Speed boxes no longer forward toggles to onCompoundButton24Speed.
    ckb24Speed4View = null;
    ((CompoundButton) ckbAngle1View).setOnCheckedChangeListener(null);
    ckbAngle1View = null;
    ((CompoundButton) ckbAngle2View).setOnCheckedChangeListener(null);
    // After the final step every private field except none is null, and this instance cannot
    // rebind. A new binding instance is needed for a freshly inflated layout.
    ckbAngle2View = null;
  }
}
