/*
 * Collects answers to an intake-function questionnaire from nine radio groups and three text
 * fields. Each group's listener writes the chosen option index, as a string, into a fixed slot of
 * listSelect and sets canSave. Group 6 also shows or hides the follow-up group 61. On save,
 * getSubListData copies the slots and the relevant text into one IntakeFunctionQuestionnaire_Bean.
 * The bean is sent as JSON with the patient id and the assessment detail id from the launching
 * intent, and the screen closes once the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.AppCompatEditText;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.View.LiumRadioGroup;
import com.mk.patient.ui.surveyform.Model.IntakeFunctionQuestionnaire_Bean;

import java.util.ArrayList;
import java.util.List;

//进食功能问卷
@Route("native://patient.MK.com/INTAKEFUNCTION")
public class IntakeFunctionQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.radioGroup_1)
    LiumRadioGroup radioGroup1;
    @BindView(R.id.radioGroup_2)
    LiumRadioGroup radioGroup2;
    @BindView(R.id.radioGroup_3)
    LiumRadioGroup radioGroup3;
    @BindView(R.id.radioGroup_4)
    LiumRadioGroup radioGroup4;
    @BindView(R.id.radioGroup_5)
    LiumRadioGroup radioGroup5;
    @BindView(R.id.radioGroup_6)
    LiumRadioGroup radioGroup6;
    @BindView(R.id.radioGroup_6_1)
    LiumRadioGroup radioGroup61;
    @BindView(R.id.radioGroup_7)
    LiumRadioGroup radioGroup7;
    @BindView(R.id.radioGroup_8)
    LiumRadioGroup radioGroup8;
    @BindView(R.id.edt_5)
    AppCompatEditText edt5;
    @BindView(R.id.edt_7)
    AppCompatEditText edt7;
    @BindView(R.id.edt_8)
    AppCompatEditText edt8;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_7)
    RelativeLayout rl7;

    private MenuItem menuItem;

    private String assessAdviceDetailId;

    private String patientId;

    /**
     * Set to true by the first answer in any group and never reset, so saving needs at least one
     * answer, not all of them.
     */
    private boolean canSave = false;

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));
        patientId = getUserInfoBean().getUserId();
        initRadioGroup();
    }

    @Override
    protected void initData() {

    }

    /**
     * Slot per group: 0 to 4 for groups 1 to 5, 5 for group 6, 6 for group 61, and 7 and 8 for
     * groups 7 and 8. Unanswered slots stay "".
     */
    private List<String> listSelect = new ArrayList<>();//选项框列表

    private void initRadioGroup() {


        // Filled before any listener can write, so each later set(index, ...) lands inside the
        // list.
        for (int i = 0; i < 10; i++) {
            listSelect.add("");
        }


        // Values count from 0 in button order: the first button of group 1 stores "0" and the
        // second stores "1".
        radioGroup1.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_1_1:
                    listSelect.set(0, "0");
                    break;
                case R.id.radioButton_1_2:
                    listSelect.set(0, "1");
                    break;

            }
        });

        radioGroup2.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_2_1:
                    listSelect.set(1, "0");
                    break;
                case R.id.radioButton_2_2:
                    listSelect.set(1, "1");
                    break;

            }
        });

        radioGroup3.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_3_1:
                    listSelect.set(2, "0");
                    break;
                case R.id.radioButton_3_2:
                    listSelect.set(2, "1");
                    break;

            }
        });

        // Group 4 has four options, stored as "0" to "3".
        radioGroup4.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_4_1:
                    listSelect.set(3, "0");
                    break;
                case R.id.radioButton_4_2:
                    listSelect.set(3, "1");
                    break;
                case R.id.radioButton_4_3:
                    listSelect.set(3, "2");
                    break;
                case R.id.radioButton_4_4:
                    listSelect.set(3, "3");
                    break;
            }
        });

        radioGroup5.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_5_1:
                    listSelect.set(4, "0");
                    break;
                case R.id.radioButton_5_2:
                    listSelect.set(4, "1");
                    break;
            }
        });


        radioGroup6.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                // Only the first option reveals the follow-up group. Choosing the second hides it,
                // and getSubListData then ignores slot 6.
                case R.id.radioButton_6_1:
                    listSelect.set(5, "0");
                    radioGroup61.setVisibility(View.VISIBLE);
                    break;
                case R.id.radioButton_6_2:
                    listSelect.set(5, "1");
                    radioGroup61.setVisibility(View.GONE);
                    break;
            }
        });


        // Five options, stored as "0" to "4".
        radioGroup61.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_6_1_1:
                    listSelect.set(6, "0");
                    break;
                case R.id.radioButton_6_1_2:
                    listSelect.set(6, "1");
                    break;
                case R.id.radioButton_6_1_3:
                    listSelect.set(6, "2");
                    break;
                case R.id.radioButton_6_1_4:
                    listSelect.set(6, "3");
                    break;
                case R.id.radioButton_6_1_5:
                    listSelect.set(6, "4");
                    break;
            }
        });


        radioGroup7.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_7_1:
                    listSelect.set(7, "0");
                    break;
                case R.id.radioButton_7_2:
                    listSelect.set(7, "1");
                    break;
            }
        });


        radioGroup8.setOnCheckedChangeListener((radioGroup, i) -> {
            canSave = true;
            switch (i) {
                case R.id.radioButton_8_1:
                    listSelect.set(8, "0");
                    break;
                case R.id.radioButton_8_2:
                    listSelect.set(8, "1");
                    break;
            }
        });

    }


    /**
     * One bean is reused for every save, and getSubListData overwrites each field it sets on every
     * call.
     */
    private IntakeFunctionQuestionnaire_Bean bean = new IntakeFunctionQuestionnaire_Bean();

    /**
     * Example: the second button in group 1 and the first in group 5, with "3" typed in edt5, give
     * chewFood "1", nausea "0", nauseaRate "3", and "" for each unanswered field.
     */
    private IntakeFunctionQuestionnaire_Bean getSubListData() {
        bean.setChewFood(listSelect.get(0));
        bean.setDysphagia(listSelect.get(1));
        bean.setPharynx(listSelect.get(2));
        bean.setMainEat(listSelect.get(3));
        bean.setNausea(listSelect.get(4));

        // The rate text is read only when slot 4 is "0", the first option. Otherwise "" is sent,
        // whatever the field holds.
        String t5 = "";
        if (listSelect.get(4).equals("0")) {
            t5 = edt5.getText().toString().trim();
            if (StringUtils.isEmpty(t5)) {
                t5 = "";
            }
        }


        bean.setNauseaRate(t5);
        bean.setEatLimit(listSelect.get(5));
        // The follow-up answer counts only when group 6 is on its first option, which is also when
        // group 61 is shown.
        if (listSelect.get(5).equals("0")) {
            bean.setEatLimitAsk(listSelect.get(6));
        } else {
            bean.setEatLimitAsk("");
        }
        bean.setDiarrhea(listSelect.get(7));
        // Same rule as the nausea rate, for slot 7 and edt7.
        String t7 = "";
        if (listSelect.get(7).equals("0")) {
            t7 = edt7.getText().toString().trim();
            if (StringUtils.isEmpty(t7)) {
                t7 = "";
            }
        }
        bean.setDiarrheaRate(t7);
        bean.setConstipation(listSelect.get(8));
        // Same rule again, for slot 8 and edt8.
        String t8 = "";
        if (listSelect.get(8).equals("0")) {
            t8 = edt8.getText().toString().trim();
            if (StringUtils.isEmpty(t8)) {
                t8 = "";
            }
        }
        bean.setConstipationRate(t8);
        return bean;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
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
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {


        // Blocks the request until at least one group has been answered.
        if (!canSave) {
            ToastUtils.showShort("请选择");

            return;
        }


        // The patient id fills both of the first two parameters. On failure the callback does
        // nothing and the screen stays open.
        HttpRequest_SurveyForm.submitIntakeFunctionQuestionnaireData(patientId, patientId, new Gson().toJson(getSubListData()), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                if (isSuccess) {
                    finish();
                }
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_intake_function_questionnaire;
    }

}
