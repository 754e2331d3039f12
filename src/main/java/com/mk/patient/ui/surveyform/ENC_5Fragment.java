/*
 * Records one page of an enteral nutrition consumption form into the sub map returned by the
 * hosting EnteralNutritionConsumptionFormActivity. Nine groups of checkboxes each act as a
 * single-choice question. Checking a box unchecks its siblings and stores the box's zero-based
 * position as a string. Unchecking a box clears the stored answer only while that answer still
 * belongs to the box. Six text-change listeners set edit_type and call setEditData, which parses
 * one macronutrient weight, shows its energy through the shared formatter and stores both texts.
 * setData fills the three weight fields from a MajorNutrients object and stores the same kinds of
 * values, so the fragment must be attached to that activity type whenever any handler runs.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;
import com.mk.patient.ui.surveyform.Model.MajorNutrients;

import java.text.DecimalFormat;

/**
 * Answers are not kept in fields of this class but written at once to the object the host activity
 * returns from getSubMap(); edit_type and df are the only fields that are not views.
 */
public class ENC_5Fragment extends BaseFragment {


    @BindView(R.id.ckb_NutrientType_1)
    CheckBox ckbNutrientType1;
    @BindView(R.id.ckb_NutrientType_2)
    CheckBox ckbNutrientType2;
    @BindView(R.id.ckb_NutrientType_3)
    CheckBox ckbNutrientType3;
    @BindView(R.id.ckb_Intake_1)
    CheckBox ckbIntake1;
    @BindView(R.id.ckb_Intake_2)
    CheckBox ckbIntake2;
    @BindView(R.id.ckb_Intake_3)
    CheckBox ckbIntake3;
    @BindView(R.id.ckb_Intake_4)
    CheckBox ckbIntake4;
    @BindView(R.id.ckb_NutrientTemperature_1)
    CheckBox ckbNutrientTemperature1;
    @BindView(R.id.ckb_NutrientTemperature_2)
    CheckBox ckbNutrientTemperature2;
    @BindView(R.id.ckb_NutrientTemperature_3)
    CheckBox ckbNutrientTemperature3;
    @BindView(R.id.ckb_NutrientTemperature_4)
    CheckBox ckbNutrientTemperature4;
    @BindView(R.id.ckb_Concentration_1)
    CheckBox ckbConcentration1;
    @BindView(R.id.ckb_Concentration_2)
    CheckBox ckbConcentration2;
    @BindView(R.id.ckb_Concentration_3)
    CheckBox ckbConcentration3;
    @BindView(R.id.ckb_Concentration_4)
    CheckBox ckbConcentration4;
    @BindView(R.id.ckb_Density_1)
    CheckBox ckbDensity1;
    @BindView(R.id.ckb_Density_2)
    CheckBox ckbDensity2;
    @BindView(R.id.ckb_Density_3)
    CheckBox ckbDensity3;
    @BindView(R.id.ckb_Density_4)
    CheckBox ckbDensity4;
    @BindView(R.id.ckb_HeatNitrogenRatio_1)
    CheckBox ckbHeatNitrogenRatio1;
    @BindView(R.id.ckb_HeatNitrogenRatio_2)
    CheckBox ckbHeatNitrogenRatio2;
    @BindView(R.id.ckb_HeatNitrogenRatio_3)
    CheckBox ckbHeatNitrogenRatio3;
    @BindView(R.id.ckb_Feeding_1)
    CheckBox ckbFeeding1;
    @BindView(R.id.ckb_Feeding_2)
    CheckBox ckbFeeding2;
    @BindView(R.id.ckb_Feeding_3)
    CheckBox ckbFeeding3;
    @BindView(R.id.ckb_24Speed_1)
    CheckBox ckb24Speed1;
    @BindView(R.id.ckb_24Speed_2)
    CheckBox ckb24Speed2;
    @BindView(R.id.ckb_24Speed_3)
    CheckBox ckb24Speed3;
    @BindView(R.id.ckb_24Speed_4)
    CheckBox ckb24Speed4;
    @BindView(R.id.ckb_Angle_1)
    CheckBox ckbAngle1;
    @BindView(R.id.ckb_Angle_2)
    CheckBox ckbAngle2;
    /**
     * The three weight inputs are read as text by setEditData and written by setData; their
     * trimmed text is what the sub map stores as the intake value.
     */
    @BindView(R.id.edt_CarbonWeight)
    EditText edtCarbonWeight;
    @BindView(R.id.edt_FatWeight)
    EditText edtFatWeight;
    @BindView(R.id.edt_ProteinWeight)
    EditText edtProteinWeight;
    /**
     * These show derived energy and are written only by this class; the sub map's energy values
     * are read back from their text after formatting, so the stored and displayed energy are the
     * same string.
     */
    @BindView(R.id.edt_CarbonEnergy)
    TextView tvCarbonEnergy;
    @BindView(R.id.edt_FatEnergy)
    TextView tvFatEnergy;
    @BindView(R.id.edt_ProteinEnergy)
    TextView tvProteinEnergy;
    /**
     * One formatter for every energy value: at least one integer digit and exactly one decimal, so
     * 50 becomes "50.0" and 0.16 becomes "0.2".
     */
    DecimalFormat df = new DecimalFormat("#0.0");
    /**
     * Selects which branch of setEditData runs; each text listener writes it right before calling
     * setEditData, so it holds the code of the most recent listener (1 to 6), or 0 before any
     * edit.
     */
    private int        edit_type;

    /**
     * Creates the fragment with no arguments bundle; initial values arrive later through setData
     * or user input.
     */
    public static ENC_5Fragment newInstance() {
        return new ENC_5Fragment();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutResourceID() {
        // Layout that holds every view id referenced by the @BindView fields and listener
        // annotations in this class.
        return R.layout.fragment_enc_5;
    }



    /**
     * Nutrient type answer, stored with setType as "0", "1" or "2" for the first, second or third
     * box, or "" when none is selected.
     */
    @OnCheckedChanged({R.id.ckb_NutrientType_1, R.id.ckb_NutrientType_2, R.id.ckb_NutrientType_3})
    public void onCompoundButtonNutrientType(CompoundButton button, boolean checked) {
        // Dispatches on the id of the box that changed; only the three ids listed in the
        // annotation are bound to this handler.
        switch (button.getId()) {
            case R.id.ckb_NutrientType_1:
                if (checked) {
                    // Siblings are unchecked before this box writes its code. Checking box 2 while
                    // box 1 holds "0": setChecked(false) on box 1 re-enters this handler with
                    // checked false, sees "0" and clears it, then box 2 writes "1"; box 3 was
                    // already unchecked, so its setChecked(false) fires nothing.
                    ckbNutrientType2.setChecked(false);
                    ckbNutrientType3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("0");
                } else {
                    // The equality guard keeps an unchecked box from wiping an answer another box
                    // already owns; getType() must return a non-null value here because equals is
                    // called on it.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getType().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("");
                }
                break;
            case R.id.ckb_NutrientType_2:
                if (checked) {
                    ckbNutrientType1.setChecked(false);
                    ckbNutrientType3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("1");
                } else {
                    // Reached both on a manual uncheck and from a sibling's setChecked(false); in
                    // the second case the stored value is still this box's code, so it is cleared
                    // just before the sibling writes its own.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getType().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("");
                }
                break;
            case R.id.ckb_NutrientType_3:
                if (checked) {
                    ckbNutrientType1.setChecked(false);
                    ckbNutrientType2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getType().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setType("");
                }
                break;
        }
    }


    /**
     * Same single-choice pattern for four intake boxes, stored through setIntake as "0" to "3".
     */
    @OnCheckedChanged({R.id.ckb_Intake_1, R.id.ckb_Intake_2, R.id.ckb_Intake_3, R.id.ckb_Intake_4})
    public void onCompoundButtonIntake(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_Intake_1:
                if (checked) {
                    ckbIntake2.setChecked(false);
                    ckbIntake3.setChecked(false);
                    ckbIntake4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("0");
                } else {
                    // A manual uncheck of the selected box leaves the intake as the empty string,
                    // so the form can record no answer.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getIntake().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("");
                }
                break;
            case R.id.ckb_Intake_2:
                if (checked) {
                    ckbIntake1.setChecked(false);
                    ckbIntake3.setChecked(false);
                    ckbIntake4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getIntake().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("");
                }
                break;
            case R.id.ckb_Intake_3:
                if (checked) {
                    ckbIntake1.setChecked(false);
                    ckbIntake2.setChecked(false);
                    ckbIntake4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getIntake().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("");
                }
                break;
            case R.id.ckb_Intake_4:
                if (checked) {
                    ckbIntake1.setChecked(false);
                    ckbIntake2.setChecked(false);
                    ckbIntake3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("3");
                } else {
                    // The cleared value is the empty string, which no box code matches, so a later
                    // uncheck of any intake box leaves it unchanged.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getIntake().equals("3"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setIntake("");
                }
                break;
        }
    }


    /**
     * Temperature group of four boxes with codes "0" to "3" via setTemperature; the cases differ
     * only in which three siblings they clear and which code they compare and write.
     */
    @OnCheckedChanged({R.id.ckb_NutrientTemperature_1, R.id.ckb_NutrientTemperature_2, R.id.ckb_NutrientTemperature_3, R.id.ckb_NutrientTemperature_4})
    public void onCompoundButtonNutrientTemperature(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_NutrientTemperature_1:
                if (checked) {
                    ckbNutrientTemperature2.setChecked(false);
                    ckbNutrientTemperature3.setChecked(false);
                    ckbNutrientTemperature4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getTemperature().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("");
                }
                break;
            case R.id.ckb_NutrientTemperature_2:
                if (checked) {
                    ckbNutrientTemperature1.setChecked(false);
                    ckbNutrientTemperature3.setChecked(false);
                    ckbNutrientTemperature4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getTemperature().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("");
                }
                break;
            case R.id.ckb_NutrientTemperature_3:
                if (checked) {
                    ckbNutrientTemperature1.setChecked(false);
                    ckbNutrientTemperature2.setChecked(false);
                    ckbNutrientTemperature4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getTemperature().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("");
                }
                break;
            case R.id.ckb_NutrientTemperature_4:
                if (checked) {
                    ckbNutrientTemperature1.setChecked(false);
                    ckbNutrientTemperature2.setChecked(false);
                    ckbNutrientTemperature3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getTemperature().equals("3"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setTemperature("");
                }
                break;
        }
    }


    /**
     * The concentration boxes write their code through setPotency and compare with getPotency, so
     * the sub map field name differs from the checkbox ids.
     */
    @OnCheckedChanged({R.id.ckb_Concentration_1, R.id.ckb_Concentration_2, R.id.ckb_Concentration_3, R.id.ckb_Concentration_4})
    public void onCompoundButtonConcentration(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_Concentration_1:
                if (checked) {
                    ckbConcentration2.setChecked(false);
                    ckbConcentration3.setChecked(false);
                    ckbConcentration4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPotency().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("");
                }
                break;
            case R.id.ckb_Concentration_2:
                if (checked) {
                    ckbConcentration1.setChecked(false);
                    ckbConcentration3.setChecked(false);
                    ckbConcentration4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPotency().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("");
                }
                break;
            case R.id.ckb_Concentration_3:
                if (checked) {
                    ckbConcentration1.setChecked(false);
                    ckbConcentration2.setChecked(false);
                    ckbConcentration4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPotency().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("");
                }
                break;
            case R.id.ckb_Concentration_4:
                if (checked) {
                    ckbConcentration1.setChecked(false);
                    ckbConcentration2.setChecked(false);
                    ckbConcentration3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPotency().equals("3"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPotency("");
                }
                break;
        }
    }


    /**
     * Density group of four boxes mapped to "0" to "3" through setDensity; each box unchecks the
     * other three.
     */
    @OnCheckedChanged({R.id.ckb_Density_1, R.id.ckb_Density_2, R.id.ckb_Density_3, R.id.ckb_Density_4})
    public void onCompoundButtonDensity(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_Density_1:
                if (checked) {
                    ckbDensity2.setChecked(false);
                    ckbDensity3.setChecked(false);
                    ckbDensity4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getDensity().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("");
                }
                break;
            case R.id.ckb_Density_2:
                if (checked) {
                    ckbDensity1.setChecked(false);
                    ckbDensity3.setChecked(false);
                    ckbDensity4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getDensity().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("");
                }
                break;
            case R.id.ckb_Density_3:
                if (checked) {
                    ckbDensity1.setChecked(false);
                    ckbDensity2.setChecked(false);
                    ckbDensity4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getDensity().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("");
                }
                break;
            case R.id.ckb_Density_4:
                if (checked) {
                    ckbDensity1.setChecked(false);
                    ckbDensity2.setChecked(false);
                    ckbDensity3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getDensity().equals("3"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setDensity("");
                }
                break;
        }
    }


    /**
     * Three boxes for the heat-nitrogen ratio, stored with setRatio as "0", "1" or "2".
     */
    @OnCheckedChanged({R.id.ckb_HeatNitrogenRatio_1, R.id.ckb_HeatNitrogenRatio_2, R.id.ckb_HeatNitrogenRatio_3})
    public void onCompoundButtonHeatNitrogenRatio(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_HeatNitrogenRatio_1:
                if (checked) {
                    ckbHeatNitrogenRatio2.setChecked(false);
                    ckbHeatNitrogenRatio3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getRatio().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("");
                }
                break;
            case R.id.ckb_HeatNitrogenRatio_2:
                if (checked) {
                    ckbHeatNitrogenRatio1.setChecked(false);
                    ckbHeatNitrogenRatio3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getRatio().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("");
                }
                break;
            case R.id.ckb_HeatNitrogenRatio_3:
                if (checked) {
                    ckbHeatNitrogenRatio1.setChecked(false);
                    ckbHeatNitrogenRatio2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getRatio().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setRatio("");
                }
                break;
        }
    }


    /**
     * Three feeding boxes stored through setFeed as "0" to "2".
     */
    @OnCheckedChanged({R.id.ckb_Feeding_1, R.id.ckb_Feeding_2, R.id.ckb_Feeding_3})
    public void onCompoundButtonFeeding(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_Feeding_1:
                if (checked) {
                    ckbFeeding2.setChecked(false);
                    ckbFeeding3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFeed().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("");
                }
                break;
            case R.id.ckb_Feeding_2:
                if (checked) {
                    ckbFeeding1.setChecked(false);
                    ckbFeeding3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFeed().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("");
                }
                break;
            case R.id.ckb_Feeding_3:
                if (checked) {
                    ckbFeeding1.setChecked(false);
                    ckbFeeding2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFeed().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFeed("");
                }
                break;
        }
    }


    /**
     * Four speed boxes stored through setSpeed as "0" to "3".
     */
    @OnCheckedChanged({R.id.ckb_24Speed_1, R.id.ckb_24Speed_2, R.id.ckb_24Speed_3, R.id.ckb_24Speed_4})
    public void onCompoundButton24Speed(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_24Speed_1:
                if (checked) {
                    ckb24Speed2.setChecked(false);
                    ckb24Speed3.setChecked(false);
                    ckb24Speed4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSpeed().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("");
                }
                break;
            case R.id.ckb_24Speed_2:
                if (checked) {
                    ckb24Speed1.setChecked(false);
                    ckb24Speed3.setChecked(false);
                    ckb24Speed4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSpeed().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("");
                }
                break;
            case R.id.ckb_24Speed_3:
                if (checked) {
                    ckb24Speed1.setChecked(false);
                    ckb24Speed2.setChecked(false);
                    ckb24Speed4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSpeed().equals("2"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("");
                }
                break;
            case R.id.ckb_24Speed_4:
                if (checked) {
                    ckb24Speed1.setChecked(false);
                    ckb24Speed2.setChecked(false);
                    ckb24Speed3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSpeed().equals("3"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSpeed("");
                }
                break;
        }
    }


    /**
     * Two angle boxes: checking one unchecks the other, so the pair works as a two-way choice that
     * can also be left empty, stored with setAngle as "0", "1" or "".
     */
    @OnCheckedChanged({R.id.ckb_Angle_1, R.id.ckb_Angle_2})
    public void onCompoundButtonAngle(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.ckb_Angle_1:
                if (checked) {
                    ckbAngle2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAngle("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAngle().equals("0"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAngle("");
                }
                break;
            case R.id.ckb_Angle_2:
                if (checked) {
                    ckbAngle1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAngle("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAngle().equals("1"))
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAngle("");
                }
                break;
        }
    }

    /**
     * Fires after each edit of the view with id edt_BodyTemperature; setting edit_type to 1 makes
     * setEditData recompute the carbohydrate energy from edtCarbonWeight, whatever this view
     * holds. The Editable argument is not read.
     */
    @OnTextChanged(value = R.id.edt_BodyTemperature, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void bodyTemperatureEditTextChangeAfter(Editable text) {
        edit_type = 1;
        setEditData();
    }

    /**
     * Code 2 selects an empty branch in setEditData, so edits here change nothing in the sub map.
     */
    @OnTextChanged(value = R.id.edt_Breathe, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void breatheEditTextChangeAfter(Editable text) {
        edit_type = 2;
        setEditData();
    }

    /**
     * Code 3 selects the fat branch, which reads edtFatWeight rather than this view's text.
     */
    @OnTextChanged(value = R.id.edt_Pulse, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void pulseEditTextChangeAfter(Editable text) {
        edit_type = 3;
        setEditData();
    }

    /**
     * Code 4 selects an empty branch in setEditData.
     */
    @OnTextChanged(value = R.id.edt_HeartRate, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heartRateEditTextChangeAfter(Editable text) {
        edit_type = 4;
        setEditData();
    }

    /**
     * Code 5 selects the protein branch, which reads edtProteinWeight.
     */
    @OnTextChanged(value = R.id.edt_SystolicBloodPressure, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void systolicBloodPressureEditTextChangeAfter(Editable text) {
        edit_type = 5;
        setEditData();
    }

    /**
     * Code 6 selects an empty branch in setEditData.
     */
    @OnTextChanged(value = R.id.edt_DiastolicBloodPressure, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void diastolicBloodPressureEditTextChangeAfter(Editable text) {
        edit_type = 6;
        setEditData();
    }

    /**
     * Converts one macronutrient weight to energy, chosen by edit_type: 1 is carbohydrate at 4 per
     * gram, 3 is fat at 9 per gram, 5 is protein at 4 per gram; 2, 4 and 6 do nothing. Each active
     * branch either stores the trimmed weight text and the formatted energy, or clears the display
     * and both sub map entries when the text does not parse.
     */
    private void setEditData() {
        switch (edit_type) {
            case 1:

                // Trimming lets input such as " 12.5 " parse, and the trimmed text is also what
                // gets stored as the intake.
                String carbonwt = edtCarbonWeight.getText().toString().trim();
                float carbo;
                try {
                    // Empty or non-numeric text such as "" or "12,5" throws NumberFormatException
                    // here; Float.valueOf also accepts forms like "1e1" (ten) and a trailing "f".
                    carbo = Float.valueOf(carbonwt);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the energy view and both carbohydrate entries are
                    // cleared, so no energy from an earlier value remains; the return skips the
                    // rest of the switch.
                    tvCarbonEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonEnergy("");
                    return;
                }
                if (carbonwt != null) {
                    // Example: weight "12.5" gives 12.5 * 4 = 50, shown as "50.0"; the stored
                    // energy is read back from the view, so it is exactly this formatted string.
                    tvCarbonEnergy.setText(df.format(carbo * 4) + "");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonIntake(carbonwt);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonEnergy(tvCarbonEnergy.getText().toString());
                } else {
                    tvCarbonEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonEnergy("");
                }


                break;
            case 2:

                break;
            case 3:

                // Fat branch follows the carbohydrate flow with a factor of 9 and the fat entries
                // of the sub map.
                String fatWt = edtFatWeight.getText().toString().trim();
                float fat;
                try {
                    fat = Float.valueOf(fatWt);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvFatEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatEnergy("");
                    return;
                }
                if (fatWt != null) {
                    // Example: "2.5" gives 22.5, shown and stored as "22.5"; "3" gives 27, stored
                    // as "27.0" while the intake keeps the text "3".
                    tvFatEnergy.setText(df.format(fat * 9) + "");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatIntake(fatWt);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatEnergy(tvFatEnergy.getText().toString());
                } else {
                    tvFatEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatEnergy("");
                }

                break;
            case 4:
                break;
            case 5:
                // Protein branch follows the same flow with a factor of 4 and the protein entries
                // of the sub map.
                String proteinWt = edtProteinWeight.getText().toString().trim();
                float protein;
                try {
                    protein = Float.valueOf(proteinWt);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvProteinEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinEnergy("");
                    return;
                }
                if (proteinWt != null) {
                    // Example: "7.25" gives 29, stored as "29.0" while the intake keeps the text
                    // "7.25".
                    tvProteinEnergy.setText(df.format(protein * 4) + "");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinIntake(proteinWt);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinEnergy(tvProteinEnergy.getText().toString());
                } else {
                    tvProteinEnergy.setText("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinIntake("");
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinEnergy("");
                }
                break;
            case 6:
                break;
        }
    }

    /**
     * Loads saved values: object must be a non-null MajorNutrients, since a null passes the cast
     * but fails at the first getter and another type throws ClassCastException. For carbohydrate,
     * fat and protein in turn, the weight is written to its input, the energy is computed with the
     * same factors and formatter as setEditData, and both texts are copied into the sub map.
     */
    public void setData(@Nullable Object object) {
        MajorNutrients majorNutrients = (MajorNutrients) object;
        // The weight text comes from string concatenation with the getter's value, and the intake
        // stored below is read back from the field, so it holds exactly that rendering.
        edtCarbonWeight.setText(majorNutrients.getCarbo() + "");
        // Energy is computed from the getter's float value rather than by parsing the field text;
        // for example 30 grams gives "120.0".
        tvCarbonEnergy.setText(df.format((majorNutrients.getCarbo().floatValue() * 4)) + "");
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonIntake(edtCarbonWeight.getText().toString());
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setCarbonEnergy(tvCarbonEnergy.getText().toString());

        edtFatWeight.setText(majorNutrients.getFat() + "");
        // Fat uses factor 9, so 10 grams gives "90.0".
        tvFatEnergy.setText(df.format((majorNutrients.getFat().floatValue() * 9)) + "");
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatIntake(edtFatWeight.getText().toString());
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFatEnergy(tvFatEnergy.getText().toString());

        edtProteinWeight.setText(majorNutrients.getProtein() + "");
        // Protein uses factor 4, matching the protein branch of setEditData; 15 grams gives
        // "60.0".
        tvProteinEnergy.setText(df.format((majorNutrients.getProtein().floatValue() * 4)) + "");
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinIntake(edtProteinWeight.getText().toString());
        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setProteinEnergy(tvProteinEnergy.getText().toString());

    }
}
