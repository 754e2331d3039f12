/*
 * Collects answers to a multi-question assessment form and submits them for the signed-in patient.
 * Each radio-group listener writes a string code into one shared IMAForm_Bean as soon as the
 * selection changes, while the free-text duration is read only when the user saves. The save menu
 * item calls submitData, which serializes the whole bean to JSON and posts it with the
 * assessAdviceDetailId taken from the launching intent. On success the screen closes. A separate
 * button shows a Bristol stool chart dialog, created on first use and reused afterwards.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.AppCompatEditText;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.View.BristolStoolSortImageDialog;
import com.mk.patient.View.LiumRadioGroup;
import com.mk.patient.ui.surveyform.Model.IMAForm_Bean;

/**
 * The router library opens this screen from this route string, so callers must put the extras read
 * in initView into the intent.
 */
@Route(value = "native://patient.MK.com/IMA")
//肠道微生态评估单
public class IntestinalMicroecologyAssessmentFormActivity extends BaseActivity {

    @BindView(R.id.radioGroup_2_1)
    LiumRadioGroup radioGroup21;
    @BindView(R.id.edt_2_1)
    AppCompatEditText edt21;

    @BindView(R.id.radioGroup_2_2)
    LiumRadioGroup radioGroup22;

    @BindView(R.id.radioGroup_2_3)
    LiumRadioGroup radioGroup23;

    @BindView(R.id.radioGroup_2_4)
    LiumRadioGroup radioGroup24;

    @BindView(R.id.radioGroup_2_5)
    LiumRadioGroup radioGroup25;

    /**
     * Set to the logged-in user's id in initView and passed as both id arguments of the submit
     * request.
     */
    private String patientId;
    private MenuItem menuItem;
    /**
     * The one object the five listeners and submitData share; a question the user never answers
     * keeps whatever value the bean starts with.
     */
    private IMAForm_Bean saveBean = new IMAForm_Bean();
    /**
     * Read from the launching intent and sent with the form so the server can link the answers to
     * that record.
     */
    private String assessAdviceDetailId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_intestinal_microecology_assessment_form;
    }

    @Override
    protected void initView() {

        patientId = getUserInfoBean().getUserId();
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // a bundle holding assessAdviceDetailId and title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));

        // The listeners are registered once here, so selections made before this call are not
        // recorded in saveBean.
        initRadioGroup();
    }

    @Override
    protected void initData() {
    }

    private void initRadioGroup() {
        // Maps the checked button of question 2.1 to a zero-based code in layout order, so
        // ckb_2_1_3 stores "2"; an id not listed leaves the previous code untouched.
        radioGroup21.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_1_1: {
                    saveBean.setFrequency("0");
                    break;
                }
                case R.id.ckb_2_1_2: {
                    saveBean.setFrequency("1");
                    break;
                }
                case R.id.ckb_2_1_3: {
                    saveBean.setFrequency("2");
                    break;
                }
                case R.id.ckb_2_1_4: {
                    saveBean.setFrequency("3");
                    break;
                }
                case R.id.ckb_2_1_5: {
                    saveBean.setFrequency("4");
                    break;
                }
                case R.id.ckb_2_1_6: {
                    saveBean.setFrequency("5");
                    break;
                }
                case R.id.ckb_2_1_7: {
                    saveBean.setFrequency("6");
                    break;
                }
            }
        });

        // Same zero-based mapping for question 2.2: five options give codes "0" to "4".
        radioGroup22.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_2_1: {
                    saveBean.setPeculiarity("0");
                    break;
                }
                case R.id.ckb_2_2_2: {
                    saveBean.setPeculiarity("1");
                    break;
                }
                case R.id.ckb_2_2_3: {
                    saveBean.setPeculiarity("2");
                    break;
                }
                case R.id.ckb_2_2_4: {
                    saveBean.setPeculiarity("3");
                    break;
                }
                case R.id.ckb_2_2_5: {
                    saveBean.setPeculiarity("4");
                    break;
                }
            }
        });

        // Question 2.3 uses codes "0" to "4" for its five options.
        radioGroup23.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_3_1: {
                    saveBean.setColour("0");
                    break;
                }
                case R.id.ckb_2_3_2: {
                    saveBean.setColour("1");
                    break;
                }
                case R.id.ckb_2_3_3: {
                    saveBean.setColour("2");
                    break;
                }
                case R.id.ckb_2_3_4: {
                    saveBean.setColour("3");
                    break;
                }
                case R.id.ckb_2_3_5: {
                    saveBean.setColour("4");
                    break;
                }
            }
        });

        // Question 2.4 uses codes "0" to "4" for its five options.
        radioGroup24.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_4_1: {
                    saveBean.setSmell("0");
                    break;
                }
                case R.id.ckb_2_4_2: {
                    saveBean.setSmell("1");
                    break;
                }
                case R.id.ckb_2_4_3: {
                    saveBean.setSmell("2");
                    break;
                }
                case R.id.ckb_2_4_4: {
                    saveBean.setSmell("3");
                    break;
                }
                case R.id.ckb_2_4_5: {
                    saveBean.setSmell("4");
                    break;
                }
            }
        });

        // Question 2.5 has only three options, so its codes run from "0" to "2".
        radioGroup25.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_5_1: {
                    saveBean.setEvaluation("0");
                    break;
                }
                case R.id.ckb_2_5_2: {
                    saveBean.setEvaluation("1");
                    break;
                }
                case R.id.ckb_2_5_3: {
                    saveBean.setEvaluation("2");
                    break;
                }
            }
        });
    }

    /**
     * Created on the first click and kept, so repeated clicks show the same dialog instance.
     */
    BristolStoolSortImageDialog bristolStoolSortImageDialog;

    @OnClick({R.id.sbtn_seeimage})
    public void onViewClicked(View view) {
        // Drops a click that follows too quickly on the same view, on top of the debouncing
        // listener installed by the view binding.
        if (!DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.sbtn_seeimage: {
                if (bristolStoolSortImageDialog == null)
                    bristolStoolSortImageDialog = BristolStoolSortImageDialog.getInstance();
                bristolStoolSortImageDialog.show(getSupportFragmentManager(), BristolStoolSortImageDialog.TAG);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared submit menu but clears its icon and shows the text "保存" instead.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_confirm) {
            submitData();
        }
        // The superclass still gets the event after a save, so its own handling of other items
        // keeps working.
        return super.onOptionsItemSelected(menuItem);
    }

    private void submitData() {
        // The duration text is taken as typed at save time and becomes an empty string when the
        // field is blank.
        String duration = edt21.getText().toString();
        saveBean.setDuration(duration);
        // Only a successful response closes the screen; on failure the form stays open with its
        // answers, so the user can save again.
        HttpRequest_SurveyForm.submitIntestinalMicroecologyAssessmentFormData(patientId, patientId, JSONObject.toJSONString(saveBean), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String jsonResultStr) {
                if (isSuccess) {
                    finish();
                }
            }
        });
    }
}
