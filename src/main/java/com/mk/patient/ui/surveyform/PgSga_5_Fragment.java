/*
 * Collects one survey page's answers: five diagnosis checkboxes, a disease-stage radio group, age,
 * and several free-text fields. Each change writes a string into the sub-map held by the hosting
 * PgSgaActivity, so the fragment must be attached to that activity whenever a listener fires.
 * Diagnosis and age feed a combined score, ageScore plus one point per checked box. sendScoreToTop
 * posts that score on the default EventBus after every diagnosis toggle and after every debounced
 * age edit. Butter Knife binds the views and the checkbox and age callbacks, and initData adds the
 * radio-group and text listeners.
 */
package com.mk.patient.ui.surveyform;

import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

import org.greenrobot.eventbus.EventBus;

public class PgSga_5_Fragment extends BaseFragment {


    private int[] scores = {0, 1, 2, 3, 0};
    /**
     * One flag per diagnosis checkbox, ckb_1 through ckb_5 in order; a flag's index is the number
     * written into the diagnosis string.
     */
    private Boolean[] selectIndex_diagnosis = {false, false, false, false, false};
    /**
     * Index 0 to 4 of the checked disease-stage button, or -1 before any is checked; index 4 is
     * the stage whose nutritionOther text is kept.
     */
    private int selectIndex_diseaseStage = -1;
    private int score = 0;

    /**
     * Slots joined by getEditsString; slots 1 and 2 are refreshed from the age and nutritionOther
     * fields there, and slot 0 keeps its initial value.
     */
    private String[] edtStrs = {"", "", ""};


    @BindView(R.id.edt_cancer)
    AppCompatEditText edt_cancer;
    @BindView(R.id.ckb_1)
    CheckBox ckb_1;
    @BindView(R.id.ckb_2)
    CheckBox ckb_2;
    @BindView(R.id.ckb_3)
    CheckBox ckb_3;
    @BindView(R.id.ckb_4)
    CheckBox ckb_4;
    @BindView(R.id.ckb_5)
    CheckBox ckb_5;

    @BindView(R.id.edt_age)
    AppCompatEditText edt_age;
    /**
     * Trimmed age text as last stored by the debounced runnable; ageScore is its 0 or 1
     * contribution to the posted score.
     */
    private String age_str;
    private int ageScore = 0;

    @BindView(R.id.radioGroup_diseaseStage)
    RadioGroup radioGroup_diseaseStage;


    @BindView(R.id.edt_nutritionOther)
    AppCompatEditText edt_nutritionOther;


    @BindView(R.id.edt_radiotherapyNum)
    AppCompatEditText edt_radiotherapyNum;


    public static PgSga_5_Fragment newInstance() {
        PgSga_5_Fragment fragment = new PgSga_5_Fragment();
        return fragment;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_5;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // Maps the checked button id to a stage index and stores it as text, so checking ckb_3_3
        // stores "2" under diseaseStage.
        radioGroup_diseaseStage.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_3_1:
                    selectIndex_diseaseStage = 0;
                    break;
                case R.id.ckb_3_2:
                    selectIndex_diseaseStage = 1;
                    break;
                case R.id.ckb_3_3:
                    selectIndex_diseaseStage = 2;
                    break;
                case R.id.ckb_3_4:
                    selectIndex_diseaseStage = 3;
                    break;
                case R.id.ckb_3_5:
                    selectIndex_diseaseStage = 4;
                    break;
            }

            ((PgSgaActivity) getActivity()).getSubMap().put("diseaseStage", ""+selectIndex_diseaseStage);


            // Reads the free text again here, so switching to or away from the stage at index 4
            // updates nutritionOther without waiting for a new keystroke.
            String otherSleepStr=edt_nutritionOther.getText().toString().trim();

            // the free text is only kept when the "other" stage is selected
            if(selectIndex_diseaseStage == 4){
                if(StringUtils.isEmpty(otherSleepStr)){
                    otherSleepStr="";
                }
            }else {
                otherSleepStr="";
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("nutritionOther",otherSleepStr);


        });
        // The text watchers are attached only here, after the views have been bound.
        setOnEditTextListener();
    }


    /**
     * Runs on every checkbox toggle: it updates the flag, reposts the score, then rewrites the
     * diagnosis string. Butter Knife registers it at bind time, so it also fires when the checked
     * state is changed in code.
     */
    @OnCheckedChanged({R.id.ckb_1, R.id.ckb_2, R.id.ckb_3, R.id.ckb_4, R.id.ckb_5})
    public void onViewClicked(CompoundButton view, boolean ischecked) {
        switch (view.getId()) {
            case R.id.ckb_1:
                selectIndex_diagnosis[0] = ischecked;
                break;
            case R.id.ckb_2:
                selectIndex_diagnosis[1] = ischecked;
                break;
            case R.id.ckb_3:
                selectIndex_diagnosis[2] = ischecked;
                break;
            case R.id.ckb_4:
                selectIndex_diagnosis[3] = ischecked;
                break;
            case R.id.ckb_5:
                selectIndex_diagnosis[4] = ischecked;
                break;
        }
        sendScoreToTop();
        ((PgSgaActivity) getActivity()).getSubMap().put("diagnosis", getDiagnosisString());
    }

    /**
     * Each selected diagnosis adds one point.
     *
     * @return
     */
    private int getDiagnosisScore() {
        int score = 0;
        for (int i = 0; i < selectIndex_diagnosis.length; i++) {
            if (selectIndex_diagnosis[i]) {
                score = score + 1;
            }
        }
        return score;
    }

    //0-1,1-1,3-1
    private String getDiagnosisString() {
        // Each checked index i becomes "i-1", so with only boxes 1 and 4 checked the result is
        // "0-1,3-1".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < selectIndex_diagnosis.length; i++) {
            if (selectIndex_diagnosis[i]) {
                stringBuffer.append(i + "-1");
                stringBuffer.append(",");
            }
        }

        // Drops the trailing comma; the step is skipped when nothing was appended, so no checked
        // boxes gives an empty string.
        if (stringBuffer.length() != 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }

        return stringBuffer.toString();
    }


    /**
     * Joins the edit texts with commas.
     *
     * @return
     */
    private String getEditsString() {
        edtStrs[1] = edt_age.getText().toString() == null ? "" : edt_age.getText().toString();
        edtStrs[2] = edt_nutritionOther.getText().toString() == null ? "" : edt_nutritionOther.getText().toString();

        StringBuffer stringBuffer = new StringBuffer();
        Stream.of(edtStrs).forEach(s -> {
            stringBuffer.append(s);
            stringBuffer.append(",");
        });


        // edtStrs always has three entries, so the buffer always ends in a comma to remove; an age
        // of "70" with empty other text gives ",70,".
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);


        return stringBuffer.toString();

    }


    private void sendScoreToTop() {
        int score = 0;




        // Age adds at most 1 and the diagnoses add at most 5, so the posted value ranges from 0 to
        // 6.
        score=ageScore+getDiagnosisScore();
        // The score travels in a MessageEvent tagged with code 20005 rather than through a direct
        // call to the activity.
        EventBus.getDefault().post(new MessageEvent(20005, score));
    }


    private void setOnEditTextListener() {
        // commonTextWatcher is given a callback that receives the text, and each edit overwrites
        // the map entry.
        edt_cancer.addTextChangedListener(EditTextUtil.commonTextWatcher(s -> {
            ((PgSgaActivity) getActivity()).getSubMap().put("diagnosisName", s);
            LogUtils.e("diagnosisName=" + s);
        }));

        edt_nutritionOther.addTextChangedListener(EditTextUtil.commonTextWatcher(s -> {

            // Text typed while another stage is selected is stored as empty, which matches the
            // rule in the radio-group listener.
            if(selectIndex_diseaseStage == 4){
                ((PgSgaActivity) getActivity()).getSubMap().put("nutritionOther", s);
            }else {
                ((PgSgaActivity) getActivity()).getSubMap().put("nutritionOther", "");
            }

        }));

        edt_radiotherapyNum.addTextChangedListener(EditTextUtil.commonTextWatcher(s -> {
            LogUtils.e("\u653e\u7597\u6b21\u6570" + s);
            ((PgSgaActivity) getActivity()).getSubMap().put("radiotherapyNumber", s);
        }));


    }


    /**
     * Debounces age input: each edit cancels the pending run and schedules it again 500 ms later,
     * so the age is scored only after typing pauses.
     */
    @OnTextChanged(value = R.id.edt_age, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }

        handler.postDelayed(delayRun, 500);
    }

    /**
     * Built with the no-argument constructor, so it posts onto the looper of the thread that
     * creates the fragment.
     */
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            age_str = edt_age.getText().toString().trim();

            if (!StringUtils.isEmpty(age_str)) {
                // Integer.valueOf throws NumberFormatException on text that is not a valid int. An
                // age of "70" gives 1 and "64" gives 0.
                if (Integer.valueOf(age_str) >= 65) {
                    // 65 or older scores one point
                    ageScore = 1;
                } else {
                    ageScore = 0;
                }
            } else {
                // Empty text resets both the stored age and its point before the score is posted
                // again.
                age_str = "";
                ageScore = 0;
            }

            ((PgSgaActivity) getActivity()).getSubMap().put("age", age_str);

            sendScoreToTop();
        }
    };

}
