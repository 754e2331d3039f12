/*
 * Collects eight vital-sign readings, from body temperature to post-meal blood sugar, and copies
 * each one into the host activity's submission object as the user types. Each field's after-change
 * callback stores a code from 1 to 8 in edit_type and then calls setEditData. setEditData switches
 * on that code, reads the matching field and calls the matching setter on getSubMap(). The code
 * must be set before setEditData runs, because that method takes no argument and reads only the
 * shared field. The host must be an EnteralNutritionConsumptionFormActivity for the cast to
 * succeed.
 */
package com.mk.patient.ui.surveyform;

import android.text.Editable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;

public class ENC_2Fragment extends BaseFragment {


    @BindView(R.id.edt_bodyTemperature)
    EditText edtBodyTemperature;
    @BindView(R.id.edt_breathe)
    EditText edtBreathe;
    @BindView(R.id.edt_pulse)
    EditText edtPulse;
    @BindView(R.id.edt_heartRate)
    EditText edtHeartRate;
    @BindView(R.id.edt_systolicBloodPressure)
    EditText edtSystolicBloodPressure;
    @BindView(R.id.edt_diastolicBloodPressure)
    EditText edtDiastolicBloodPressure;
    @BindView(R.id.edt_fastingBloodSugar)
    EditText edtFastingBloodSugar;
    @BindView(R.id.edt_postprandialBloodSugar)
    EditText edtPostprandialBloodSugar;
    /**
     * Records which field changed last: 1 temperature, 2 breathing, 3 pulse, 4 heart rate, 5
     * systolic, 6 diastolic, 7 fasting sugar, 8 post-meal sugar. It is 0 before any edit.
     */
    private int edit_type;

    public static ENC_2Fragment newInstance() {
        return new ENC_2Fragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_enc_2;
    }

    @OnTextChanged(value = R.id.edt_bodyTemperature, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void bodyTemperatureEditTextChangeAfter(Editable editable) {
        // Each callback ignores the Editable it receives and lets setEditData read the field again
        // by its code.
        edit_type = 1;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_breathe, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void breatheEditTextChangeAfter(Editable editable) {
        edit_type = 2;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_pulse, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void pulseEditTextChangeAfter(Editable editable) {
        edit_type = 3;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_heartRate, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heartRateEditTextChangeAfter(Editable editable) {
        edit_type = 4;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_systolicBloodPressure, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void systolicBloodPressureEditTextChangeAfter(Editable editable) {
        edit_type = 5;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_diastolicBloodPressure, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void diastolicBloodPressureEditTextChangeAfter(Editable editable) {
        edit_type = 6;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_fastingBloodSugar, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void fastingBloodSugarEditTextChangeAfter(Editable editable) {
        edit_type = 7;
        setEditData();
    }

    @OnTextChanged(value = R.id.edt_postprandialBloodSugar, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void postprandialBloodSugarEditTextChangeAfter(Editable editable) {
        edit_type = 8;
        setEditData();
    }

    /**
     * Pushes the current text of the field selected by edit_type; a code outside 1 to 8 matches no
     * case and does nothing.
     */
    private void setEditData() {
        switch (edit_type) {
            case 1:
                // Text is trimmed before it is stored, so typing " 36.5 " stores "36.5". Clearing
                // the field stores an empty string rather than keeping the old value.
                String s1 = edtBodyTemperature.getText().toString().trim();
                if(s1!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBodyTemperature(s1);
                }
                break;
            case 2:
                String s2 = edtBreathe.getText().toString().trim();
                if(s2!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBreath(s2);
                }
                break;
            case 3:
                String s3 = edtPulse.getText().toString().trim();
                if(s3!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPulse(s3);
                }
                break;
            case 4:
                String s4 = edtHeartRate.getText().toString().trim();
                if(s4!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartRate(s4);
                }
                break;
            case 5:
                // Systolic pressure goes to setHighPressure, and diastolic pressure below goes to
                // setLowPressure.
                String s5 = edtSystolicBloodPressure.getText().toString().trim();
                if(s5!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHighPressure(s5);
                }
                break;
            case 6:
                String s6 = edtDiastolicBloodPressure.getText().toString().trim();
                if(s6!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setLowPressure(s6);
                }
                break;
            case 7:
                // Fasting sugar goes to setFastGlucose, and post-meal sugar below goes to
                // setMealGlucose.
                String s7 = edtFastingBloodSugar.getText().toString().trim();
                if(s7!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFastGlucose(s7);
                }
                break;
            case 8:
                String s8 = edtPostprandialBloodSugar.getText().toString().trim();
                if(s8!=null){
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setMealGlucose(s8);
                }
                break;

        }
    }
}
