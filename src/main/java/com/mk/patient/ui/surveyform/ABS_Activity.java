/*
 * Runs a 19-question survey in which each question is answered by ticking one of three check
 * boxes, shows a running score and submits the answers as JSON. initView groups the bound check
 * boxes into 19 three-item lists in question order and fills valueList with 19 empty answers. Four
 * OnCheckedChanged handlers turn a box id into a (question, option) pair and pass it to
 * setCheckBoxListStatus. That method records the option index, unchecks the two sibling boxes and
 * recomputes the score. The save menu item serialises valueList and totalScore through ABS_Bean,
 * posts them, and closes the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.ui.surveyform.Model.ABS_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the router path in this annotation, and expects intent extras named
 * assessAdviceDetailId and title.
 */
@Route("native://patient.MK.com/ABS")
public class ABS_Activity extends BaseActivity {
    /**
     * Each bound box name ends in question and option numbers, both 1-based: ckbAbility32 is
     * option 2 of ability question 3. The handlers and addListCheckBox turn these into 0-based
     * indices.
     */
    @BindView(R.id.ckb_knowledgeAndCognition_1_1)
    CheckBox ckbKnowledgeAndCognition11;
    @BindView(R.id.ckb_knowledgeAndCognition_1_2)
    CheckBox ckbKnowledgeAndCognition12;
    @BindView(R.id.ckb_knowledgeAndCognition_1_3)
    CheckBox ckbKnowledgeAndCognition13;
    @BindView(R.id.ckb_knowledgeAndCognition_2_1)
    CheckBox ckbKnowledgeAndCognition21;
    @BindView(R.id.ckb_knowledgeAndCognition_2_2)
    CheckBox ckbKnowledgeAndCognition22;
    @BindView(R.id.ckb_knowledgeAndCognition_2_3)
    CheckBox ckbKnowledgeAndCognition23;
    @BindView(R.id.ckb_knowledgeAndCognition_3_1)
    CheckBox ckbKnowledgeAndCognition31;
    @BindView(R.id.ckb_knowledgeAndCognition_3_2)
    CheckBox ckbKnowledgeAndCognition32;
    @BindView(R.id.ckb_knowledgeAndCognition_3_3)
    CheckBox ckbKnowledgeAndCognition33;
    @BindView(R.id.ckb_knowledgeAndCognition_4_1)
    CheckBox ckbKnowledgeAndCognition41;
    @BindView(R.id.ckb_knowledgeAndCognition_4_2)
    CheckBox ckbKnowledgeAndCognition42;
    @BindView(R.id.ckb_knowledgeAndCognition_4_3)
    CheckBox ckbKnowledgeAndCognition43;
    @BindView(R.id.ckb_knowledgeAndCognition_5_1)
    CheckBox ckbKnowledgeAndCognition51;
    @BindView(R.id.ckb_knowledgeAndCognition_5_2)
    CheckBox ckbKnowledgeAndCognition52;
    @BindView(R.id.ckb_knowledgeAndCognition_5_3)
    CheckBox ckbKnowledgeAndCognition53;
    @BindView(R.id.tv_scoreTotal)
    TextView tvScoreTotal;
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreNow;
    @BindView(R.id.ckb_attitudeAndBelief_1_1)
    CheckBox ckbAttitudeAndBelief11;
    @BindView(R.id.ckb_attitudeAndBelief_1_2)
    CheckBox ckbAttitudeAndBelief12;
    @BindView(R.id.ckb_attitudeAndBelief_1_3)
    CheckBox ckbAttitudeAndBelief13;
    @BindView(R.id.ckb_attitudeAndBelief_2_1)
    CheckBox ckbAttitudeAndBelief21;
    @BindView(R.id.ckb_attitudeAndBelief_2_2)
    CheckBox ckbAttitudeAndBelief22;
    @BindView(R.id.ckb_attitudeAndBelief_2_3)
    CheckBox ckbAttitudeAndBelief23;
    @BindView(R.id.ckb_ability_1_1)
    CheckBox ckbAbility11;
    @BindView(R.id.ckb_ability_1_2)
    CheckBox ckbAbility12;
    @BindView(R.id.ckb_ability_1_3)
    CheckBox ckbAbility13;
    @BindView(R.id.ckb_ability_2_1)
    CheckBox ckbAbility21;
    @BindView(R.id.ckb_ability_2_2)
    CheckBox ckbAbility22;
    @BindView(R.id.ckb_ability_2_3)
    CheckBox ckbAbility23;
    @BindView(R.id.ckb_ability_3_1)
    CheckBox ckbAbility31;
    @BindView(R.id.ckb_ability_3_2)
    CheckBox ckbAbility32;
    @BindView(R.id.ckb_ability_3_3)
    CheckBox ckbAbility33;
    @BindView(R.id.ckb_ability_4_1)
    CheckBox ckbAbility41;
    @BindView(R.id.ckb_ability_4_2)
    CheckBox ckbAbility42;
    @BindView(R.id.ckb_ability_4_3)
    CheckBox ckbAbility43;
    @BindView(R.id.ckb_ability_5_1)
    CheckBox ckbAbility51;
    @BindView(R.id.ckb_ability_5_2)
    CheckBox ckbAbility52;
    @BindView(R.id.ckb_ability_5_3)
    CheckBox ckbAbility53;
    @BindView(R.id.ckb_ability_6_1)
    CheckBox ckbAbility61;
    @BindView(R.id.ckb_ability_6_2)
    CheckBox ckbAbility62;
    @BindView(R.id.ckb_ability_6_3)
    CheckBox ckbAbility63;
    @BindView(R.id.ckb_ability_7_1)
    CheckBox ckbAbility71;
    @BindView(R.id.ckb_ability_7_2)
    CheckBox ckbAbility72;
    @BindView(R.id.ckb_ability_7_3)
    CheckBox ckbAbility73;
    @BindView(R.id.ckb_environment_1_1)
    CheckBox ckbEnvironment11;
    @BindView(R.id.ckb_environment_1_2)
    CheckBox ckbEnvironment12;
    @BindView(R.id.ckb_environment_1_3)
    CheckBox ckbEnvironment13;
    @BindView(R.id.ckb_environment_2_1)
    CheckBox ckbEnvironment21;
    @BindView(R.id.ckb_environment_2_2)
    CheckBox ckbEnvironment22;
    @BindView(R.id.ckb_environment_2_3)
    CheckBox ckbEnvironment23;
    @BindView(R.id.ckb_environment_3_1)
    CheckBox ckbEnvironment31;
    @BindView(R.id.ckb_environment_3_2)
    CheckBox ckbEnvironment32;
    @BindView(R.id.ckb_environment_3_3)
    CheckBox ckbEnvironment33;
    @BindView(R.id.ckb_environment_4_1)
    CheckBox ckbEnvironment41;
    @BindView(R.id.ckb_environment_4_2)
    CheckBox ckbEnvironment42;
    @BindView(R.id.ckb_environment_4_3)
    CheckBox ckbEnvironment43;
    @BindView(R.id.ckb_environment_5_1)
    CheckBox ckbEnvironment51;
    @BindView(R.id.ckb_environment_5_2)
    CheckBox ckbEnvironment52;
    @BindView(R.id.ckb_environment_5_3)
    CheckBox ckbEnvironment53;
    /**
     * Kept from onCreateOptionsMenu so the confirm item's icon and title can be set after
     * inflation.
     */
    private MenuItem menuItem;
    /**
     * One list per question, each holding its three boxes in option order, so a box's position in
     * its list equals the option index stored in valueList.
     */
    private List<CheckBox> knowledgeAndCognitionList1 = new ArrayList<>();
    private List<CheckBox> knowledgeAndCognitionList2 = new ArrayList<>();
    private List<CheckBox> knowledgeAndCognitionList3 = new ArrayList<>();
    private List<CheckBox> knowledgeAndCognitionList4 = new ArrayList<>();
    private List<CheckBox> knowledgeAndCognitionList5 = new ArrayList<>();
    private List<CheckBox> attitudeAndBeliefList1 = new ArrayList<>();
    private List<CheckBox> attitudeAndBeliefList2 = new ArrayList<>();
    private List<CheckBox> abilityList1 = new ArrayList<>();
    private List<CheckBox> abilityList2 = new ArrayList<>();
    private List<CheckBox> abilityList3 = new ArrayList<>();
    private List<CheckBox> abilityList4 = new ArrayList<>();
    private List<CheckBox> abilityList5 = new ArrayList<>();
    private List<CheckBox> abilityList6 = new ArrayList<>();
    private List<CheckBox> abilityList7 = new ArrayList<>();
    private List<CheckBox> environmentList1 = new ArrayList<>();
    private List<CheckBox> environmentList2 = new ArrayList<>();
    private List<CheckBox> environmentList3 = new ArrayList<>();
    private List<CheckBox> environmentList4 = new ArrayList<>();
    private List<CheckBox> environmentList5 = new ArrayList<>();
    /**
     * All 19 per-question lists in question order; the handlers' listID values index into this and
     * into valueList, so the two lists and the switch cases must stay in the same order.
     */
    private List<List<CheckBox>> list = new ArrayList<>();
    /**
     * Holds each question's chosen option as a string, "0", "1" or "2". Slots stay empty until a
     * box in that question is checked.
     */
    private List<String> valueList = new ArrayList<>();
    /**
     * A field rather than a local so the lambda in calculatingScore can add to it. It is also the
     * figure sent in getSubBeanString, so it reflects the last recalculation.
     */
    int totalScore;
    /**
     * Read from the launching intent and passed through unchanged to the submit request.
     */
    private String assessAdviceDetailId;
    private String patientId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_abs_;
    }

    @Override
    protected void initView() {
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));
        // addListCheckBox stores whatever the bound fields hold at call time, so the views must
        // already be bound when initView runs.
        addListCheckBox();
        // one answer slot per question, "" while unanswered
        for (int i = 0; i < 19; i++) {
            // The 19 slots must exist before any box is checked, because setCheckBoxListStatus
            // uses valueList.set, which throws on a missing index.
            valueList.add("");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared right_submit menu and restyles its confirm item for this form.
        menuItem = menu.findItem(R.id.action_confirm);
        // Clearing the icon lets the action bar show the text title set on the next line in its
        // place.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Submission does no completeness check: unanswered questions go out as empty strings.
        if (id == R.id.action_confirm) {
            submitABSFormData();
        }

        // Returns the superclass result even after handling the confirm item, so base-class
        // handling still runs for every item.
        return super.onOptionsItemSelected(item);
    }

    public void submitABSFormData() {
        // The user id is passed for both of the first two parameters; the form body comes from
        // getSubBeanString, built at the moment of the tap.
        HttpRequest_SurveyForm.submitABSFormData(getUserInfoBean().getUserId(), getUserInfoBean().getUserId(), getSubBeanString(), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean OK, ResulCodeEnum resultCode, String message) {
                // Only a successful result closes the screen; on failure the activity stays open
                // with all answers intact, so the user can save again.
                if (OK) {
                    finish();
                }
            }
        });
    }

    // Question indices: 0-4 knowledge and cognition, 5-6 attitude and belief, 7-13 ability, 14-18 environment
    @OnCheckedChanged({R.id.ckb_knowledgeAndCognition_1_1, R.id.ckb_knowledgeAndCognition_1_2, R.id.ckb_knowledgeAndCognition_1_3, R.id.ckb_knowledgeAndCognition_2_1, R.id.ckb_knowledgeAndCognition_2_2, R.id.ckb_knowledgeAndCognition_2_3, R.id.ckb_knowledgeAndCognition_3_1, R.id.ckb_knowledgeAndCognition_3_2, R.id.ckb_knowledgeAndCognition_3_3, R.id.ckb_knowledgeAndCognition_4_1, R.id.ckb_knowledgeAndCognition_4_2, R.id.ckb_knowledgeAndCognition_4_3, R.id.ckb_knowledgeAndCognition_5_1, R.id.ckb_knowledgeAndCognition_5_2, R.id.ckb_knowledgeAndCognition_5_3})
    public void onCompoundButtonClickedForKnowledgeAndCognition(CompoundButton view, boolean isChecked) {
        // -1 only survives for an id with no case. Every id in the annotation has a case, so bound
        // boxes always reach setCheckBoxListStatus with valid indices.
        int listID = -1;
        int paramID = -1;
        // Maps box k_j to listID k-1 and paramID j-1; for example ckb_knowledgeAndCognition_3_2
        // gives question 2, option 1.
        switch (view.getId()) {
            case R.id.ckb_knowledgeAndCognition_1_1:
                listID = 0;
                paramID = 0;
                break;
            case R.id.ckb_knowledgeAndCognition_1_2:
                listID = 0;
                paramID = 1;
                break;
            case R.id.ckb_knowledgeAndCognition_1_3:
                listID = 0;
                paramID = 2;
                break;
            case R.id.ckb_knowledgeAndCognition_2_1:
                listID = 1;
                paramID = 0;
                break;
            case R.id.ckb_knowledgeAndCognition_2_2:
                listID = 1;
                paramID = 1;
                break;
            case R.id.ckb_knowledgeAndCognition_2_3:
                listID = 1;
                paramID = 2;
                break;
            case R.id.ckb_knowledgeAndCognition_3_1:
                listID = 2;
                paramID = 0;
                break;
            case R.id.ckb_knowledgeAndCognition_3_2:
                listID = 2;
                paramID = 1;
                break;
            case R.id.ckb_knowledgeAndCognition_3_3:
                listID = 2;
                paramID = 2;
                break;
            case R.id.ckb_knowledgeAndCognition_4_1:
                listID = 3;
                paramID = 0;
                break;
            case R.id.ckb_knowledgeAndCognition_4_2:
                listID = 3;
                paramID = 1;
                break;
            case R.id.ckb_knowledgeAndCognition_4_3:
                listID = 3;
                paramID = 2;
                break;
            case R.id.ckb_knowledgeAndCognition_5_1:
                listID = 4;
                paramID = 0;
                break;
            case R.id.ckb_knowledgeAndCognition_5_2:
                listID = 4;
                paramID = 1;
                break;
            case R.id.ckb_knowledgeAndCognition_5_3:
                listID = 4;
                paramID = 2;
                break;
        }
        // Only check events record an answer. The setChecked(false) calls that
        // setCheckBoxListStatus makes on sibling boxes re-enter these handlers with isChecked
        // false and so fall through here without recursion.
        if (isChecked)
            setCheckBoxListStatus(listID, paramID);
    }

    @OnCheckedChanged({R.id.ckb_attitudeAndBelief_1_1, R.id.ckb_attitudeAndBelief_1_2, R.id.ckb_attitudeAndBelief_1_3, R.id.ckb_attitudeAndBelief_2_1,
            R.id.ckb_attitudeAndBelief_2_2, R.id.ckb_attitudeAndBelief_2_3})
    public void onCompoundButtonClickedForAttitudeAndBelief(CompoundButton view, boolean isChecked) {
        // Attitude and belief questions continue the global numbering at 5, right after the five
        // knowledge and cognition questions.
        int listID = -1;
        int paramID = -1;
        switch (view.getId()) {
            case R.id.ckb_attitudeAndBelief_1_1:
                listID = 5;
                paramID = 0;
                break;
            case R.id.ckb_attitudeAndBelief_1_2:
                listID = 5;
                paramID = 1;
                break;
            case R.id.ckb_attitudeAndBelief_1_3:
                listID = 5;
                paramID = 2;
                break;
            case R.id.ckb_attitudeAndBelief_2_1:
                listID = 6;
                paramID = 0;
                break;
            case R.id.ckb_attitudeAndBelief_2_2:
                listID = 6;
                paramID = 1;
                break;
            case R.id.ckb_attitudeAndBelief_2_3:
                listID = 6;
                paramID = 2;
                break;
        }
        // Same guard as the other handlers: sibling unchecks triggered by the radio behaviour are
        // ignored here.
        if (isChecked)
            setCheckBoxListStatus(listID, paramID);
    }

    @OnCheckedChanged({R.id.ckb_ability_1_1, R.id.ckb_ability_1_2, R.id.ckb_ability_1_3, R.id.ckb_ability_2_1, R.id.ckb_ability_2_2,
            R.id.ckb_ability_2_3, R.id.ckb_ability_3_1, R.id.ckb_ability_3_2, R.id.ckb_ability_3_3, R.id.ckb_ability_4_1,
            R.id.ckb_ability_4_2, R.id.ckb_ability_4_3, R.id.ckb_ability_5_1, R.id.ckb_ability_5_2, R.id.ckb_ability_5_3,
            R.id.ckb_ability_6_1, R.id.ckb_ability_6_2, R.id.ckb_ability_6_3, R.id.ckb_ability_7_1, R.id.ckb_ability_7_2,
            R.id.ckb_ability_7_3})
    public void onCompoundButtonClickedForAbility(CompoundButton view, boolean isChecked) {
        // Ability questions occupy global indices 7 to 13, after the two attitude and belief
        // questions.
        int listID = -1;
        int paramID = -1;
        // For example ckb_ability_3_2 maps to listID 9, which is 7 + (3 - 1), and paramID 1, which
        // is 2 - 1.
        switch (view.getId()) {
            case R.id.ckb_ability_1_1:
                listID = 7;
                paramID = 0;
                break;
            case R.id.ckb_ability_1_2:
                listID = 7;
                paramID = 1;
                break;
            case R.id.ckb_ability_1_3:
                listID = 7;
                paramID = 2;
                break;
            case R.id.ckb_ability_2_1:
                listID = 8;
                paramID = 0;
                break;
            case R.id.ckb_ability_2_2:
                listID = 8;
                paramID = 1;
                break;
            case R.id.ckb_ability_2_3:
                listID = 8;
                paramID = 2;
                break;
            case R.id.ckb_ability_3_1:
                listID = 9;
                paramID = 0;
                break;
            case R.id.ckb_ability_3_2:
                listID = 9;
                paramID = 1;
                break;
            case R.id.ckb_ability_3_3:
                listID = 9;
                paramID = 2;
                break;
            case R.id.ckb_ability_4_1:
                listID = 10;
                paramID = 0;
                break;
            case R.id.ckb_ability_4_2:
                listID = 10;
                paramID = 1;
                break;
            case R.id.ckb_ability_4_3:
                listID = 10;
                paramID = 2;
                break;
            case R.id.ckb_ability_5_1:
                listID = 11;
                paramID = 0;
                break;
            case R.id.ckb_ability_5_2:
                listID = 11;
                paramID = 1;
                break;
            case R.id.ckb_ability_5_3:
                listID = 11;
                paramID = 2;
                break;
            case R.id.ckb_ability_6_1:
                listID = 12;
                paramID = 0;
                break;
            case R.id.ckb_ability_6_2:
                listID = 12;
                paramID = 1;
                break;
            case R.id.ckb_ability_6_3:
                listID = 12;
                paramID = 2;
                break;
            case R.id.ckb_ability_7_1:
                listID = 13;
                paramID = 0;
                break;
            case R.id.ckb_ability_7_2:
                listID = 13;
                paramID = 1;
                break;
            case R.id.ckb_ability_7_3:
                listID = 13;
                paramID = 2;
                break;
        }
        // Reached once per user check, plus once for each sibling that setCheckBoxListStatus
        // clears; only the first call passes this guard.
        if (isChecked)
            setCheckBoxListStatus(listID, paramID);
    }

    @OnCheckedChanged({R.id.ckb_environment_1_1, R.id.ckb_environment_1_2, R.id.ckb_environment_1_3, R.id.ckb_environment_2_1, R.id.ckb_environment_2_2,
            R.id.ckb_environment_2_3, R.id.ckb_environment_3_1, R.id.ckb_environment_3_2, R.id.ckb_environment_3_3, R.id.ckb_environment_4_1,
            R.id.ckb_environment_4_2, R.id.ckb_environment_4_3, R.id.ckb_environment_5_1, R.id.ckb_environment_5_2, R.id.ckb_environment_5_3})
    public void onCompoundButtonClickedForEnvironment(CompoundButton view, boolean isChecked) {
        // Environment questions take the last global indices, 14 to 18, matching valueList slots
        // 14 to 18 read in getSubBeanString.
        int listID = -1;
        int paramID = -1;
        switch (view.getId()) {
            case R.id.ckb_environment_1_1:
                listID = 14;
                paramID = 0;
                break;
            case R.id.ckb_environment_1_2:
                listID = 14;
                paramID = 1;
                break;
            case R.id.ckb_environment_1_3:
                listID = 14;
                paramID = 2;
                break;
            case R.id.ckb_environment_2_1:
                listID = 15;
                paramID = 0;
                break;
            case R.id.ckb_environment_2_2:
                listID = 15;
                paramID = 1;
                break;
            case R.id.ckb_environment_2_3:
                listID = 15;
                paramID = 2;
                break;
            case R.id.ckb_environment_3_1:
                listID = 16;
                paramID = 0;
                break;
            case R.id.ckb_environment_3_2:
                listID = 16;
                paramID = 1;
                break;
            case R.id.ckb_environment_3_3:
                listID = 16;
                paramID = 2;
                break;
            case R.id.ckb_environment_4_1:
                listID = 17;
                paramID = 0;
                break;
            case R.id.ckb_environment_4_2:
                listID = 17;
                paramID = 1;
                break;
            case R.id.ckb_environment_4_3:
                listID = 17;
                paramID = 2;
                break;
            case R.id.ckb_environment_5_1:
                listID = 18;
                paramID = 0;
                break;
            case R.id.ckb_environment_5_2:
                listID = 18;
                paramID = 1;
                break;
            case R.id.ckb_environment_5_3:
                listID = 18;
                paramID = 2;
                break;
        }
        // A check here records the answer, clears sibling boxes and refreshes the score through
        // setCheckBoxListStatus.
        if (isChecked)
            setCheckBoxListStatus(listID, paramID);
    }

    private void setCheckBoxListStatus(int listID, int paramID) {
        // The answer is written before siblings are unchecked. Those unchecks fire the handlers
        // with isChecked false, so they cannot overwrite this value.
        valueList.set(listID, "" + paramID);
        // Turns a question's three check boxes into a single-choice group: every box other than
        // paramID is cleared, including boxes that were already unchecked.
        for (int i = 0; i < list.get(listID).size(); i++) {
            // Skips the box just checked. Re-checking an already selected option writes the same
            // value again and leaves the score unchanged.
            if (i != paramID) {
                list.get(listID).get(i).setChecked(false);
            }
        }
        // The score is rebuilt from all of valueList rather than adjusted by a difference, so it
        // stays right when a question's answer moves from one option to another.
        calculatingScore();
    }

    //STATISTIC SCORE
    private void calculatingScore() {
        // Reset before summing because the field keeps its previous total between calls.
        totalScore = 0;
        // The score is the sum of option indices: option 1 counts 0, option 2 counts 1, option 3
        // counts 2. With 19 questions the highest possible total is 38.
        Stream.of(valueList).forEach(str -> {
            // Unanswered slots are skipped, which keeps Integer.valueOf from being called on an
            // empty string. For answers "2", "1" and 17 blanks the total is 3.
            if (!StringUtils.isEmpty(str)) {
                totalScore += Integer.valueOf(str);
            }
        });
        // Refreshes only the current-score label, with a unit character appended after the number.
        tvScoreNow.setText(totalScore + "分");
    }

    /**
     * LIST CHECKBOX
     */
    private void addListCheckBox() {
        // Boxes are added in option order 1, 2, 3, so list position matches the paramID each
        // handler assigns.
        knowledgeAndCognitionList1.add(ckbKnowledgeAndCognition11);
        knowledgeAndCognitionList1.add(ckbKnowledgeAndCognition12);
        knowledgeAndCognitionList1.add(ckbKnowledgeAndCognition13);

        knowledgeAndCognitionList2.add(ckbKnowledgeAndCognition21);
        knowledgeAndCognitionList2.add(ckbKnowledgeAndCognition22);
        knowledgeAndCognitionList2.add(ckbKnowledgeAndCognition23);

        knowledgeAndCognitionList3.add(ckbKnowledgeAndCognition31);
        knowledgeAndCognitionList3.add(ckbKnowledgeAndCognition32);
        knowledgeAndCognitionList3.add(ckbKnowledgeAndCognition33);

        knowledgeAndCognitionList4.add(ckbKnowledgeAndCognition41);
        knowledgeAndCognitionList4.add(ckbKnowledgeAndCognition42);
        knowledgeAndCognitionList4.add(ckbKnowledgeAndCognition43);

        knowledgeAndCognitionList5.add(ckbKnowledgeAndCognition51);
        knowledgeAndCognitionList5.add(ckbKnowledgeAndCognition52);
        knowledgeAndCognitionList5.add(ckbKnowledgeAndCognition53);

        // Order of list.add calls fixes the question index: these five become indices 0 to 4.
        list.add(knowledgeAndCognitionList1);
        list.add(knowledgeAndCognitionList2);
        list.add(knowledgeAndCognitionList3);
        list.add(knowledgeAndCognitionList4);
        list.add(knowledgeAndCognitionList5);

        attitudeAndBeliefList1.add(ckbAttitudeAndBelief11);
        attitudeAndBeliefList1.add(ckbAttitudeAndBelief12);
        attitudeAndBeliefList1.add(ckbAttitudeAndBelief13);

        attitudeAndBeliefList2.add(ckbAttitudeAndBelief21);
        attitudeAndBeliefList2.add(ckbAttitudeAndBelief22);
        attitudeAndBeliefList2.add(ckbAttitudeAndBelief23);

        // These two lists take indices 5 and 6, because the five knowledge and cognition lists
        // were added first.
        list.add(attitudeAndBeliefList1);
        list.add(attitudeAndBeliefList2);

        abilityList1.add(ckbAbility11);
        abilityList1.add(ckbAbility12);
        abilityList1.add(ckbAbility13);

        abilityList2.add(ckbAbility21);
        abilityList2.add(ckbAbility22);
        abilityList2.add(ckbAbility23);

        abilityList3.add(ckbAbility31);
        abilityList3.add(ckbAbility32);
        abilityList3.add(ckbAbility33);

        abilityList4.add(ckbAbility41);
        abilityList4.add(ckbAbility42);
        abilityList4.add(ckbAbility43);

        abilityList5.add(ckbAbility51);
        abilityList5.add(ckbAbility52);
        abilityList5.add(ckbAbility53);

        abilityList6.add(ckbAbility61);
        abilityList6.add(ckbAbility62);
        abilityList6.add(ckbAbility63);

        abilityList7.add(ckbAbility71);
        abilityList7.add(ckbAbility72);
        abilityList7.add(ckbAbility73);

        // The seven ability lists take indices 7 to 13, so the ability handler's listID values
        // must start at 7.
        list.add(abilityList1);
        list.add(abilityList2);
        list.add(abilityList3);
        list.add(abilityList4);
        list.add(abilityList5);
        list.add(abilityList6);
        list.add(abilityList7);

        environmentList1.add(ckbEnvironment11);
        environmentList1.add(ckbEnvironment12);
        environmentList1.add(ckbEnvironment13);

        environmentList2.add(ckbEnvironment21);
        environmentList2.add(ckbEnvironment22);
        environmentList2.add(ckbEnvironment23);

        environmentList3.add(ckbEnvironment31);
        environmentList3.add(ckbEnvironment32);
        environmentList3.add(ckbEnvironment33);

        environmentList4.add(ckbEnvironment41);
        environmentList4.add(ckbEnvironment42);
        environmentList4.add(ckbEnvironment43);

        environmentList5.add(ckbEnvironment51);
        environmentList5.add(ckbEnvironment52);
        environmentList5.add(ckbEnvironment53);


        // The last five lists take indices 14 to 18, bringing the total to 19, which matches the
        // slot count created in initView.
        list.add(environmentList1);
        list.add(environmentList2);
        list.add(environmentList3);
        list.add(environmentList4);
        list.add(environmentList5);
    }

    private String getSubBeanString() {
        // Copies each valueList slot into a named builder field by fixed index, so slot order here
        // must match the handlers' listID mapping. Unanswered questions are sent as empty strings,
        // and totalScore goes out as its decimal string, for example "3".
        ABS_Bean bean = new ABS_Bean.Builder()
                .target(valueList.get(0))
                .channel(valueList.get(1))
                .strategy(valueList.get(2))
                .symptom(valueList.get(3))
                .diet(valueList.get(4))
                .acceptAttitude(valueList.get(5))
                .completeAttitude(valueList.get(6))
                .toolUsability(valueList.get(7))
                .foodAbility(valueList.get(8))
                .foodWeighAbility(valueList.get(9))
                .foodMakeAbility(valueList.get(10))
                .foodOptimizeAbility(valueList.get(11))
                .sportSleep(valueList.get(12))
                .bodyInfo(valueList.get(13))
                .toolGoods(valueList.get(14))
                .nutritionProduct(valueList.get(15))
                .behaviorProduct(valueList.get(16))
                .consultService(valueList.get(17))
                .dietEnvironment(valueList.get(18))
                .totalScore("" + totalScore)
                .build();
        // Gson serialises the built bean into the JSON string that submitABSFormData sends as the
        // form body.
        Gson gson = new Gson();
        return gson.toJson(bean);
    }
}
