/*
 * Shows a gestational diabetes survey form for the signed-in user, prefilled with name, sex, age
 * and disease, and posts the filled form to the server. initView fills the header rows and builds
 * a read-only list of test items parsed from a bundled JSON file. The height and current-weight
 * fields feed a delayed BMI calculation that writes into the BMI view. Choosing the save menu item
 * collects every field into a GestationalDiabetes_Bean, serialises it with fastjson and submits it
 * with the user id and assessAdviceDetailId, closing the screen only when the request reports
 * success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.GestationalDiabetes_Bean;
import com.mk.patient.ui.surveyform.Model.Gestational_Bean;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

@Route("native://patient.MK.com/GESTATIONALDIABETES")
public class GestationalDiabetesSurveyActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R.id.stv_age)
    SuperTextView stvAge;
    @BindView(R.id.edt_fetusesNum)
    EditText edtFetusesNum;
    @BindView(R.id.edt_gestationalAge)
    EditText edtGestationalAge;
    @BindView(R.id.edt_disease)
    EditText edtDisease;
    @BindView(R.id.edt_occupation)
    EditText edtOccupation;
    @BindView(R.id.stv_education)
    SuperTextView stvEducation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_currentWeight)
    EditText edtCurrentWeight;
    @BindView(R.id.edt_preWeight)
    EditText edtPreWeight;
    @BindView(R.id.edt_BMI)
    TextView tvBMI;
    @BindView(R.id.edt_diastolicPressure)
    EditText edtDiastolicPressure;
    @BindView(R.id.edt_systolicPressure)
    EditText edtSystolicPressure;
    @BindView(R.id.edt_fastingBloodGlucose)
    EditText edtFastingBloodGlucose;
    @BindView(R.id.edt_postprandialBloodGlucose_1h)
    EditText edtPostprandialBloodGlucose1h;
    @BindView(R.id.edt_postprandialBloodGlucose_2h)
    EditText edtPostprandialBloodGlucose2h;
    @BindView(R.id.edt_glycosylatedHemoglobin)
    EditText edtGlycosylatedHemoglobin;
    @BindView(R.id.edt_triglyceride)
    EditText edtTriglyceride;
    @BindView(R.id.edt_homocysteine)
    EditText edtHomocysteine;
    @BindView(R.id.edt_C_PeptideRelease)
    EditText edtCPeptideRelease;
    @BindView(R.id.edt_insulinRelease)
    EditText edtInsulinRelease;
    @BindView(R.id.edt_hemoglobin)
    EditText edtHemoglobin;
    @BindView(R.id.edt_skeletalMuscle)
    EditText edtSkeletalMuscle;
    @BindView(R.id.edt_bodyFatPercentage)
    EditText edtBodyFatPercentage;
    @BindView(R.id.edt_Vitamin_D)
    EditText edtVitaminD;

    /**
     * Identifier read from the launching intent's extras and sent unchanged with the submission.
     */
    private String assessAdviceDetailId;

    /**
     * Labels from the R.array.educations resource; the picker shows them and its callback indexes
     * back into this same array.
     */
    private String[] educations;
    private String patientId;
    /**
     * Scratch values that delayRun overwrites each time it recomputes BMI.
     */
    private String height_str, weight_str, bmi_str, bodyFatPercentage_str;

    private MenuItem menuItem;

    private BaseQuickAdapter adapter;

    /**
     * Rebuilt from scratch on every getSubBeanString call, so it only ever holds the most recent
     * snapshot of the form.
     */
    private GestationalDiabetes_Bean subBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gestational_diabetes_survey;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras, here and in setToolbarTitle, because getExtras()
        // returns null when there are none and these lookups would then fail.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();

        setToolbarTitle();

        stvName.setRightString(getUserInfoBean().getName());
        // A sex code of 0 shows the first label, and every other value, not just 1, shows the
        // second. getSubBeanString later sends whatever text this row shows.
        if (getUserInfoBean().getSex() == 0) {
            stvSex.setRightString("女");
        } else {
            stvSex.setRightString("男");
        }
        // Concatenating with an empty string turns the numeric age into text for the row.
        stvAge.setRightString("" + getUserInfoBean().getAge());
        String disease = getUserInfoBean().getDisease();
        // A null or empty disease leaves the field blank. The user can edit it, and the edited
        // text is what gets submitted.
        edtDisease.setText(ObjectUtils.isEmpty(disease) ? "" : disease);

        educations = getResources().getStringArray(R.array.educations);

        EditTextUtil.setPriceMode(edtGestationalAge, 1);

        // Loads and parses the bundled item list synchronously during setup.
        initRecyclerView();
    }

    @Override
    protected void initData() {


    }

    /**
     * 设置toolbar的标题（最多两行显示）
     */
    private void setToolbarTitle() {
        toolbar_title.setSingleLine(false);
        toolbar_title.setMaxLines(2);
        toolbar_title.setFocusable(false);
        toolbar_title.setFocusableInTouchMode(false);
        toolbar_title.setTextSize(16);
        toolbar_title.setGravity(Gravity.CENTER_HORIZONTAL);
        // Titles longer than nine characters get a line break after the ninth character. A
        // twelve-character title becomes nine characters, a newline, then three, and
        // setMaxLines(2) hides anything past the second line.
        String title = getIntent().getExtras().getString("title");
        if (title.length() > 9) {
            StringBuilder stringBuilder = new StringBuilder(title);
            stringBuilder.insert(9, "\n");
            title = stringBuilder.toString();
        }
        toolbar_title.setText(title);
        // The activity title also receives the version with the inserted line break.
        setTitle(title);
    }

    /**
     * Reads the text of gestational_diabetes.json through the project's getJson helper and lets
     * Gson map it to Gestational_Bean objects. The TypeToken keeps the element type, which a plain
     * List.class would lose. A new list is parsed on each call.
     */
    public final List<Gestational_Bean> getListData(Context context) {
        String json = com.mk.patient.Utils.StringUtils.getJson(context, "gestational_diabetes.json");
        Type listType = new TypeToken<List<Gestational_Bean>>() {
        }.getType();
        List<Gestational_Bean> data = new Gson().fromJson(json, listType);

        return data;
    }

    /**
     * 初始化检测项目列表
     */
    private void initRecyclerView() {
        // Each row shows project name, unit, reference value and detection value straight from the
        // parsed beans. The list is display-only, because getSubBeanString never reads it back.
        adapter = new BaseQuickAdapter<Gestational_Bean, BaseViewHolder>(R.layout.item_gestational_diabetes, getListData(this)) {

            @Override
            protected void convert(BaseViewHolder helper, Gestational_Bean data) {
                helper.setText(R.id.tv_projectName, data.getProjectName());
                helper.setText(R.id.tv_unit, data.getUnit());
                helper.setText(R.id.tv_referenceValue, data.getReferenceValue());
                helper.setText(R.id.tv_detectionValue, data.getDetectionValue());
            }
        };
        // Sets up the list for use inside a nested scroll view, with divider arguments 0.5f and
        // color_e1e1e1.
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
    }

    @OnClick({R.id.stv_education})
    public void onViewClicked(View view) {
        // Second debounce layer on top of the bound click listener: this drops any repeat click
        // that DebouncingUtils still considers too soon for this view.
        if (!DebouncingUtils.isValid(view))
            return;

        switch (view.getId()) {
            case R.id.stv_education:
                // The chosen index maps straight back into educations, so the dialog and the array
                // share one order. The callback returns true to DialogUtil.
                DialogUtil.showCenterListDialog(this, "请选择", educations, (dialogView, index) -> {
                    stvEducation.setRightString(educations[index]);
                    return true;
                });
                break;
        }
    }

    /**
     * 获取输入的数据并转为JSON字符串
     */
    private String getSubBeanString() {
        // Every field is read fresh from the views at call time, and empty inputs are stored as
        // empty strings, so the JSON carries each key even when the user left it unfilled. Disease
        // is the only text field passed without this check.
        subBean = new GestationalDiabetes_Bean();
        subBean.setName(getUserInfoBean().getName());
        // Gender is the label text shown by the sex row, not the numeric code.
        subBean.setGender(stvSex.getRightString());
        subBean.setAge("" + getUserInfoBean().getAge());
        String fetusesNum = edtFetusesNum.getText().toString();
        subBean.setChild(StringUtils.isEmpty(fetusesNum) ? "" : fetusesNum);
        String gestationalAge = edtGestationalAge.getText().toString();
        subBean.setGestation(StringUtils.isEmpty(gestationalAge) ? "" : gestationalAge);
        String disease = edtDisease.getText().toString();
        subBean.setDiagnose(disease);
        String occupation = edtOccupation.getText().toString();
        subBean.setProfession(StringUtils.isEmpty(occupation) ? "" : occupation);
        String educationString = stvEducation.getRightString();
        // The picker row's prompt text counts as no selection and is sent as empty.
        if (educationString.equals("点击选择")) {
            educationString = "";
        }
        subBean.setEducation(StringUtils.isEmpty(educationString) ? "" : educationString);
        String height = edtHeight.getText().toString();
        subBean.setHeight(StringUtils.isEmpty(height) ? "" : height);
        String weight = edtCurrentWeight.getText().toString();
        subBean.setWeight(StringUtils.isEmpty(weight) ? "" : weight);
        String preWeight = edtPreWeight.getText().toString();
        subBean.setpWeight(StringUtils.isEmpty(preWeight) ? "" : preWeight);
        // BMI is taken from the computed view, so a value still waiting on delayRun's 800 ms delay
        // is not yet included.
        String bmi = tvBMI.getText().toString();
        subBean.setBMI(StringUtils.isEmpty(bmi) ? "" : bmi);
        String systolicPressure = edtSystolicPressure.getText().toString();
        subBean.setSBP(StringUtils.isEmpty(systolicPressure) ? "" : systolicPressure);
        String diastolicPressure = edtDiastolicPressure.getText().toString();
        subBean.setDBP(StringUtils.isEmpty(diastolicPressure) ? "" : diastolicPressure);
        String fastingBloodGlucose = edtFastingBloodGlucose.getText().toString();
        subBean.setFBG(StringUtils.isEmpty(fastingBloodGlucose) ? "" : fastingBloodGlucose);
        String postprandialBloodGlucose1h = edtPostprandialBloodGlucose1h.getText().toString();
        subBean.setPBG_1(StringUtils.isEmpty(postprandialBloodGlucose1h) ? "" : postprandialBloodGlucose1h);
        String postprandialBloodGlucose2h = edtPostprandialBloodGlucose2h.getText().toString();
        subBean.setPBG_2(StringUtils.isEmpty(postprandialBloodGlucose2h) ? "" : postprandialBloodGlucose2h);
        String glycosylatedHemoglobin = edtGlycosylatedHemoglobin.getText().toString();
        subBean.setHBALC(StringUtils.isEmpty(glycosylatedHemoglobin) ? "" : glycosylatedHemoglobin);
        String triglyceride = edtTriglyceride.getText().toString();
        subBean.setTriglyceride(StringUtils.isEmpty(triglyceride) ? "" : triglyceride);
        String homocysteine = edtHomocysteine.getText().toString();
        subBean.setHomocysteine(StringUtils.isEmpty(homocysteine) ? "" : homocysteine);
        String cPeptideRelease = edtCPeptideRelease.getText().toString();
        subBean.setC_peptide(StringUtils.isEmpty(cPeptideRelease) ? "" : cPeptideRelease);
        String insulinRelease = edtInsulinRelease.getText().toString();
        subBean.setOGIRT(StringUtils.isEmpty(insulinRelease) ? "" : insulinRelease);
        String hemoglobin = edtHemoglobin.getText().toString();
        subBean.setHemoglobin(StringUtils.isEmpty(hemoglobin) ? "" : hemoglobin);
        String skeletalMuscle = edtSkeletalMuscle.getText().toString();
        subBean.setsMuscle(StringUtils.isEmpty(skeletalMuscle) ? "" : skeletalMuscle);
        String bodyFatPercentage = edtBodyFatPercentage.getText().toString();
        subBean.setBFR(StringUtils.isEmpty(bodyFatPercentage) ? "" : bodyFatPercentage);
        String vitaminD = edtVitaminD.getText().toString();
        subBean.setVD(StringUtils.isEmpty(vitaminD) ? "" : vitaminD);

        // fastjson serialises the bean through its getters, so the JSON keys follow the bean's
        // property names rather than the view names.
        return JSONObject.toJSONString(subBean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The shared right_submit menu is reused with its icon removed and its title set, so the
        // item shows as a text button.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        // Super is still called for every item, including after submitData has started.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // The dialog is hidden in the callback on both outcomes. On failure the screen stays open
        // with its inputs intact, so the user can try again.
        showProgressDialog("");
        // getSubBeanString runs before the request starts, so it captures the form as it was at
        // tap time. patientId is passed for both of the first two parameters.
        HttpRequest_SurveyForm.submitGestationalDiabetesSurveyData(patientId, patientId, getSubBeanString(), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String msg) {
                hideProgressDialog();
                if (isSuccess) {
                    finish();
                }
            }
        });
    }

    /**
     * 设置体重和身高及计算bmi,延时处理
     */
    private DecimalFormat editFormat = new DecimalFormat("0.00");
    /**
     * Created on the thread that constructs the activity, so delayRun is posted to and runs on the
     * UI thread, where it may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Posted by both text watchers. It reads both fields itself rather than only the edited one,
     * so it always pairs the latest height with the latest weight.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            height_str = edtHeight.getText().toString().trim();
            weight_str = edtCurrentWeight.getText().toString().trim();
            if (!StringUtils.isEmpty(height_str) && !StringUtils.isEmpty(weight_str)) {
                try {
                    // weight / (height² / 10000) treats height as centimetres. For example, height
                    // 160 and weight 60 give 60 / 2.56 = 23.4375, which the 0.00 pattern formats
                    // as 23.44.
                    Double mDouble = Double.valueOf(weight_str) / (Double.valueOf(height_str) * Double.valueOf(height_str) / 10000);
                    bmi_str = editFormat.format(mDouble) + "";
                    tvBMI.setText(bmi_str);
                } catch (Exception e) {
                    tvBMI.setText("");
                }
            }

            // Runs independently of the block above and clears the BMI whenever either input is
            // empty, so a deleted height or weight does not leave an old result.
            if (StringUtils.isEmpty(height_str) || StringUtils.isEmpty(weight_str)) {
                tvBMI.setText("");
            }
        }
    };

    /**
     * Each edit cancels any pending delayRun and reposts it, so BMI is computed once, 800 ms after
     * the last change to either field. Both watchers share this runnable and handler.
     */
    @OnTextChanged(value = R.id.edt_height, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }
        handler.postDelayed(delayRun, 800);
    }

    /**
     * Same debounce as for height. Because the runnable is shared, typing in one field also
     * postpones a recalculation queued by the other.
     */
    @OnTextChanged(value = R.id.edt_currentWeight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void weightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            handler.removeCallbacks(delayRun);
        }
        handler.postDelayed(delayRun, 800);
    }
}
