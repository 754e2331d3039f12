/*
 * Collects answers to a lifestyle behavior questionnaire and posts them to the server as
 * name-value pairs. Radio-group listeners write the checked option's zero-based position, as a
 * string, into two slot lists: listSelect1 holds 11 slots for part one and listSelect2 holds 4 for
 * part two. Checkboxes and edit texts are gathered into ordered lists during initData, and that
 * order sets the codes and fields that are sent. Tapping the action_confirm menu item runs
 * submitData, which sends the user id, the list built by getSubListData and the detail id taken
 * from the launching intent. Every list is empty until initData has run, so the listeners and
 * getSubListData depend on it.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.AppCompatEditText;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.View.LiumRadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活方式行为调查表
 */
@Route(value = "native://patient.MK.com/ACT_LIFESTYLEBEHAVIORSURVEY")
public class LifestyleBehaviorSurvey_Activity extends BaseActivity {

    /**
     * Views bound by ButterKnife from activity_shfsxwdc; the digits in each name follow its layout
     * id, and each radio group's listener writes one slot, so radioGroup13 fills index 2 of
     * listSelect1 and radioGroup21 fills index 0 of listSelect2.
     */
    @BindView(R.id.radioGroup_1_1)
    LiumRadioGroup radioGroup11;
    @BindView(R.id.radioGroup_1_2)
    LiumRadioGroup radioGroup12;
    @BindView(R.id.radioGroup_1_3)
    LiumRadioGroup radioGroup13;
    @BindView(R.id.radioGroup_1_4)
    LiumRadioGroup radioGroup14;
    @BindView(R.id.radioGroup_1_5)
    LiumRadioGroup radioGroup15;
    /**
     * Bound as a plain RelativeLayout with no listener; question 1.6 is answered through the eight
     * ckb_1_6_* checkboxes in checkBoxes16, so index 5 of listSelect1 is never written and stays
     * "".
     */
    @BindView(R.id.radioGroup_1_6)
    RelativeLayout radioGroup16;
    @BindView(R.id.radioGroup_1_7)
    LiumRadioGroup radioGroup17;
    @BindView(R.id.radioGroup_1_8)
    LiumRadioGroup radioGroup18;
    @BindView(R.id.radioGroup_1_9)
    LiumRadioGroup radioGroup19;
    @BindView(R.id.radioGroup_1_10)
    LiumRadioGroup radioGroup110;
    @BindView(R.id.radioGroup_1_11)
    LiumRadioGroup radioGroup111;
    @BindView(R.id.radioGroup_2_1)
    LiumRadioGroup radioGroup21;
    @BindView(R.id.radioGroup_2_2)
    LiumRadioGroup radioGroup22;
    @BindView(R.id.radioGroup_2_3)
    LiumRadioGroup radioGroup23;
    @BindView(R.id.radioGroup_2_4)
    LiumRadioGroup radioGroup24;
    @BindView(R.id.edt_1_7)
    AppCompatEditText edt17;
    @BindView(R.id.edt_2_1)
    AppCompatEditText edt21;
    @BindView(R.id.edt_3_1)
    AppCompatEditText edt31;
    @BindView(R.id.edt_3_2)
    AppCompatEditText edt32;
    @BindView(R.id.edt_3_3)
    AppCompatEditText edt33;
    @BindView(R.id.edt_3_4)
    AppCompatEditText edt34;
    @BindView(R.id.edt_3_5_1)
    AppCompatEditText edt351;
    @BindView(R.id.edt_3_5_2)
    AppCompatEditText edt352;
    @BindView(R.id.edt_4_2_1)
    AppCompatEditText edt421;
    @BindView(R.id.edt_4_2_2)
    AppCompatEditText edt422;
    /**
     * Option buttons of radioGroup17; its listener matches their ids, including ckb_1_7_7, which
     * is matched by id even though it has no field here.
     */
    @BindView(R.id.ckb_1_7_1)
    RadioButton rbt171;
    @BindView(R.id.ckb_1_7_2)
    RadioButton rbt172;
    @BindView(R.id.ckb_1_7_3)
    RadioButton rbt173;
    @BindView(R.id.ckb_1_7_4)
    RadioButton rbt174;
    @BindView(R.id.ckb_1_7_5)
    RadioButton rbt175;
    @BindView(R.id.ckb_1_7_6)
    RadioButton rbt176;
    /**
     * Multi-choice options for question 1.6, added to checkBoxes16 in this order by init16; each
     * one's list position is the number sent under unhealthyFood.
     */
    @BindView(R.id.ckb_1_6_1)
    CheckBox ckb161;
    @BindView(R.id.ckb_1_6_2)
    CheckBox ckb162;
    @BindView(R.id.ckb_1_6_3)
    CheckBox ckb163;
    @BindView(R.id.ckb_1_6_4)
    CheckBox ckb164;
    @BindView(R.id.ckb_1_6_5)
    CheckBox ckb165;
    @BindView(R.id.ckb_1_6_6)
    CheckBox ckb166;
    @BindView(R.id.ckb_1_6_7)
    CheckBox ckb167;
    @BindView(R.id.ckb_1_6_8)
    CheckBox ckb168;
    /**
     * Multi-choice options for question 4.1, collected by init41; checked positions become the
     * sportsMode value.
     */
    @BindView(R.id.ckb_4_1_1)
    CheckBox ckb411;
    @BindView(R.id.ckb_4_1_2)
    CheckBox ckb412;
    @BindView(R.id.ckb_4_1_3)
    CheckBox ckb413;
    @BindView(R.id.ckb_4_1_4)
    CheckBox ckb414;
    @BindView(R.id.ckb_4_1_5)
    CheckBox ckb415;
    @BindView(R.id.ckb_4_1_6)
    CheckBox ckb416;
    @BindView(R.id.ckb_4_1_7)
    CheckBox ckb417;
    @BindView(R.id.ckb_4_1_8)
    CheckBox ckb418;
    @BindView(R.id.ckb_4_1_9)
    CheckBox ckb419;
    /**
     * Multi-choice options for question 4.3, collected by init43; checked positions become the
     * noSportsReason value.
     */
    @BindView(R.id.ckb_4_3_1)
    CheckBox ckb431;
    @BindView(R.id.ckb_4_3_2)
    CheckBox ckb432;
    @BindView(R.id.ckb_4_3_3)
    CheckBox ckb433;
    @BindView(R.id.ckb_4_3_4)
    CheckBox ckb434;
    /**
     * Sub-choice for option ckb_1_8_4. The radioGroup18 listener shows it only while that option
     * is checked, and getSubListData reads it only when slot 7 is "3".
     */
    @BindView(R.id.radioGroup_1_8_4)
    LiumRadioGroup radioGroup_1_8_4;

    /**
     * Reference to the action_confirm item, set in onCreateOptionsMenu; submitData calls methods
     * on it, so the menu must exist before a submit.
     */
    private MenuItem menuItem;

    /**
     * One slot per part-one question, each "" until answered. Choosing the second option of
     * radioGroup13 (ckb_1_3_2) stores "1" at index 2, which is later sent as flavorType.
     */
    List<String> listSelect1 = new ArrayList<>();
    /**
     * Four slots for part two, written by radioGroup21 to radioGroup24 in that order and read by
     * getSubListData as cacationRate, cacationShape, cacationColor and cacationSmell.
     */
    List<String> listSelect2 = new ArrayList<>();
    /**
     * Checkbox lists whose positions, not the views' ids, are the codes sent to the server, so the
     * add order in init41 and init43 matters.
     */
    List<CheckBox> checkBoxes41 = new ArrayList<>();
    List<CheckBox> checkBoxes43 = new ArrayList<>();
    /**
     * Positions 0 to 9 hold edt17, edt21, edt31 to edt34, edt351, edt352, edt421 and edt422;
     * getSubListData reads by position, so reordering initEditTexts changes which text goes under
     * which name.
     */
    List<EditText> editTexts = new ArrayList<>();

    /**
     * Read from the launching intent's extras and passed unchanged to the submit request.
     */
    private String assessAdviceDetailId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shfsxwdc;
    }

    @Override
    protected void initView() {
        setTitle("生活方式行为调查表");
    }

    @Override
    protected void initData() {
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // a bundle; if the key is missing, Bundle.getString gives null.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        // The slot lists are pre-filled inside init1 and init2 before any listener can call set()
        // on them; the remaining init calls only fill the view lists.
        init1();
        init2();
        init41();
        init43();
        init16();
        initEditTexts();
    }

    /**
     * Fills eleven "" slots, then registers one listener per part-one radio group that maps the
     * checked id to its option position; an id matching no case, such as the -1 a radio group
     * reports when cleared, leaves the slot unchanged.
     */
    private void init1() {
        // The slots must exist first because List.set throws IndexOutOfBoundsException on an index
        // past the end; indices 0 to 10 are used.
        for (int i = 0; i < 11; i++) {
            listSelect1.add("");
        }
        radioGroup11.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_1_1:
                    listSelect1.set(0, "0");
                    break;
                case R.id.ckb_1_1_2:
                    listSelect1.set(0, "1");
                    break;
            }
        });
        radioGroup12.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_2_1:
                    listSelect1.set(1, "0");
                    break;
                case R.id.ckb_1_2_2:
                    listSelect1.set(1, "1");
                    break;
                case R.id.ckb_1_2_3:
                    listSelect1.set(1, "2");
                    break;
            }
        });
        radioGroup13.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_3_1:
                    listSelect1.set(2, "0");
                    break;
                case R.id.ckb_1_3_2:
                    listSelect1.set(2, "1");
                    break;
                case R.id.ckb_1_3_3:
                    listSelect1.set(2, "2");
                    break;
                case R.id.ckb_1_3_4:
                    listSelect1.set(2, "3");
                    break;
            }
        });
        radioGroup14.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_4_1:
                    listSelect1.set(3, "0");
                    break;
                case R.id.ckb_1_4_2:
                    listSelect1.set(3, "1");
                    break;
                case R.id.ckb_1_4_3:
                    listSelect1.set(3, "2");
                    break;
                case R.id.ckb_1_4_4:
                    listSelect1.set(3, "3");
                    break;
            }
        });
        radioGroup15.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_5_1:
                    listSelect1.set(4, "0");
                    break;
                case R.id.ckb_1_5_2:
                    listSelect1.set(4, "1");
                    break;
                case R.id.ckb_1_5_3:
                    listSelect1.set(4, "2");
                    break;
            }
        });
        // Writes index 6, skipping 5, which belongs to the checkbox question 1.6. Option ckb_1_7_7
        // stores "6", the only value for which getSubListData keeps the edt17 text as
        // noEatingRuleReason.
        radioGroup17.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_7_1:
                    listSelect1.set(6, "0");
                    break;
                case R.id.ckb_1_7_2:
                    listSelect1.set(6, "1");
                    break;
                case R.id.ckb_1_7_3:
                    listSelect1.set(6, "2");
                    break;
                case R.id.ckb_1_7_4:
                    listSelect1.set(6, "3");
                    break;
                case R.id.ckb_1_7_5:
                    listSelect1.set(6, "4");
                    break;
                case R.id.ckb_1_7_6:
                    listSelect1.set(6, "5");
                    break;
                case R.id.ckb_1_7_7:
                    listSelect1.set(6, "6");
                    break;
            }
        });
        // Only option ckb_1_8_4 (code "3") shows radioGroup_1_8_4; the other options hide it
        // without clearing its checked button, which is harmless because getSubListData ignores
        // the sub-choice unless slot 7 is "3".
        radioGroup18.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_8_1:
                    listSelect1.set(7, "0");
                    radioGroup_1_8_4.setVisibility(View.GONE);
                    break;
                case R.id.ckb_1_8_2:
                    listSelect1.set(7, "1");
                    radioGroup_1_8_4.setVisibility(View.GONE);
                    break;
                case R.id.ckb_1_8_3:
                    listSelect1.set(7, "2");
                    radioGroup_1_8_4.setVisibility(View.GONE);
                    break;
                case R.id.ckb_1_8_4:
                    listSelect1.set(7, "3");
                    radioGroup_1_8_4.setVisibility(View.VISIBLE);
                    break;
            }
        });
        radioGroup19.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_9_1:
                    listSelect1.set(8, "0");
                    break;
                case R.id.ckb_1_9_2:
                    listSelect1.set(8, "1");
                    break;
                case R.id.ckb_1_9_3:
                    listSelect1.set(8, "2");
                    break;
                case R.id.ckb_1_9_4:
                    listSelect1.set(8, "3");
                    break;
            }
        });
        radioGroup110.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_10_1:
                    listSelect1.set(9, "0");
                    break;
                case R.id.ckb_1_10_2:
                    listSelect1.set(9, "1");
                    break;
                case R.id.ckb_1_10_3:
                    listSelect1.set(9, "2");
                    break;
            }
        });
        // Index 10 is sent as nutritionPlan; the matching nutritionPlanOther is always sent empty.
        radioGroup111.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_11_1:
                    listSelect1.set(10, "0");
                    break;
                case R.id.ckb_1_11_2:
                    listSelect1.set(10, "1");
                    break;
                case R.id.ckb_1_11_3:
                    listSelect1.set(10, "2");
                    break;
                case R.id.ckb_1_11_4:
                    listSelect1.set(10, "3");
                    break;
                case R.id.ckb_1_11_5:
                    listSelect1.set(10, "4");
                    break;
                case R.id.ckb_1_11_6:
                    listSelect1.set(10, "5");
                    break;
            }
        });
    }

    /**
     * Declared among the methods but initialised with the other fields; it stays empty until
     * init16 runs.
     */
    private List<CheckBox> checkBoxes16 = new ArrayList<>();

    private void init16() {
        checkBoxes16.add(ckb161);
        checkBoxes16.add(ckb162);
        checkBoxes16.add(ckb163);
        checkBoxes16.add(ckb164);
        checkBoxes16.add(ckb165);
        checkBoxes16.add(ckb166);
        checkBoxes16.add(ckb167);
        checkBoxes16.add(ckb168);
    }

    /**
     * Part-two counterpart of init1: four "" slots, then one listener per radio group writing
     * option positions 0 to 5 for radioGroup21 and 0 to 4 for the other three.
     */
    private void init2() {
        for (int i = 0; i < 4; i++) {
            listSelect2.add("");
        }
        radioGroup21.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_2_1_1:
                    listSelect2.set(0, "0");
                    break;
                case R.id.ckb_2_1_2:
                    listSelect2.set(0, "1");
                    break;
                case R.id.ckb_2_1_3:
                    listSelect2.set(0, "2");
                    break;
                case R.id.ckb_2_1_4:
                    listSelect2.set(0, "3");
                    break;
                case R.id.ckb_2_1_5:
                    listSelect2.set(0, "4");
                    break;
                case R.id.ckb_2_1_6:
                    listSelect2.set(0, "5");
                    break;
            }
        });
        radioGroup22.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_2_2_1:
                    listSelect2.set(1, "0");
                    break;
                case R.id.ckb_2_2_2:
                    listSelect2.set(1, "1");
                    break;
                case R.id.ckb_2_2_3:
                    listSelect2.set(1, "2");
                    break;
                case R.id.ckb_2_2_4:
                    listSelect2.set(1, "3");
                    break;
                case R.id.ckb_2_2_5:
                    listSelect2.set(1, "4");
                    break;
            }
        });
        radioGroup23.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_2_3_1:
                    listSelect2.set(2, "0");
                    break;
                case R.id.ckb_2_3_2:
                    listSelect2.set(2, "1");
                    break;
                case R.id.ckb_2_3_3:
                    listSelect2.set(2, "2");
                    break;
                case R.id.ckb_2_3_4:
                    listSelect2.set(2, "3");
                    break;
                case R.id.ckb_2_3_5:
                    listSelect2.set(2, "4");
                    break;
            }
        });
        radioGroup24.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_2_4_1:
                    listSelect2.set(3, "0");
                    break;
                case R.id.ckb_2_4_2:
                    listSelect2.set(3, "1");
                    break;
                case R.id.ckb_2_4_3:
                    listSelect2.set(3, "2");
                    break;
                case R.id.ckb_2_4_4:
                    listSelect2.set(3, "3");
                    break;
                case R.id.ckb_2_4_5:
                    listSelect2.set(3, "4");
                    break;
            }
        });
    }

    /**
     * Registers the nine 4.1 checkboxes in order, so ckb_4_1_1 reports 0 and ckb_4_1_9 reports 8.
     */
    private void init41() {
        checkBoxes41.add(ckb411);
        checkBoxes41.add(ckb412);
        checkBoxes41.add(ckb413);
        checkBoxes41.add(ckb414);
        checkBoxes41.add(ckb415);
        checkBoxes41.add(ckb416);
        checkBoxes41.add(ckb417);
        checkBoxes41.add(ckb418);
        checkBoxes41.add(ckb419);
    }

    /**
     * Registers the four 4.3 checkboxes, reporting 0 to 3.
     */
    private void init43() {
        checkBoxes43.add(ckb431);
        checkBoxes43.add(ckb432);
        checkBoxes43.add(ckb433);
        checkBoxes43.add(ckb434);
    }


    /**
     * Builds the position-indexed list of text inputs that getSubListData reads.
     */
    private void initEditTexts() {
        editTexts.add(edt17);
        editTexts.add(edt21);
        editTexts.add(edt31);
        editTexts.add(edt32);
        editTexts.add(edt33);
        editTexts.add(edt34);
        editTexts.add(edt351);
        editTexts.add(edt352);
        editTexts.add(edt421);
        editTexts.add(edt422);
    }

    /**
     * Inflates right_submit and turns action_confirm into a text-only item by clearing its icon
     * and setting its title; the item is kept so submitData can change it later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    /**
     * Starts a submit for the confirm item and still returns the superclass result for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({2131296875, 2131296876, 2131296877, 2131296878, 2131296879, 2131296880, 2131296881, 2131296882,
            2131296883, 2131296884, 2131296885, 2131296886, 2131296887})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * 获取多选框的选中位置
     */
    private String getMultipleSelectionPositions() {
        StringBuffer buffer41 = new StringBuffer();
        for (int i = 0; i < checkBoxes41.size(); i++) {
            CheckBox checkBox = checkBoxes41.get(i);
            if (checkBox.isChecked()) {
                buffer41.append(i);
                buffer41.append("-");
            }
        }
        if (buffer41.length() != 0) {
            buffer41.deleteCharAt(buffer41.length() - 1);
        }

        StringBuffer buffer43 = new StringBuffer();
        for (int i = 0; i < checkBoxes43.size(); i++) {
            CheckBox checkBox = checkBoxes43.get(i);
            if (checkBox.isChecked()) {
                buffer43.append(i);
                buffer43.append("-");
            }
        }
        if (buffer43.length() != 0) {
            buffer43.deleteCharAt(buffer43.length() - 1);
        }
        return buffer41.toString() + "," + buffer43.toString();
    }

    /**
     * 获取所有输入框的文字
     */
    private String getAllInputStrings() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < editTexts.size(); i++) {
            String string = editTexts.get(i).getText().toString();
            if (StringUtils.isEmpty(string)) {
                string = "";
            }
            buffer.append(string);
            buffer.append(",");
        }
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * Shows a progress dialog and sends the user id, the pair list and the detail id. The callback
     * always hides the dialog and makes the item checkable again, but it closes the screen only
     * when b is true, so after a failure the form stays open with its answers.
     */
    private void submitData() {
        menuItem.setCheckable(false);
        showProgressDialog("");
        HttpRequest.submitLifestyleBehaviorSurveyData(getUserInfoBean().getUserId(), getSubListData(), assessAdviceDetailId, (b, resultCode, data) -> {
            hideProgressDialog();
            menuItem.setCheckable(true);
            if (b) {
                showToastInfo("提交成功");
                finish();
            }
        });
    }


    /**
     * Builds the request body in a fixed order. Single-choice answers come straight from the
     * slots, multi-choice answers become comma-joined checkbox positions, and text answers are
     * trimmed. Unanswered items are sent as "" rather than left out, so every name is always
     * present.
     */
    private List<NameValue_Bean> getSubListData() {
        List<NameValue_Bean> nameValue_beans = new ArrayList<>();
        String string = "";
        string = listSelect1.get(0);
        nameValue_beans.add(new NameValue_Bean("collocation", string));
        string = listSelect1.get(1);
        nameValue_beans.add(new NameValue_Bean("foodType", string));
        string = listSelect1.get(2);
        nameValue_beans.add(new NameValue_Bean("flavorType", string));
        string = listSelect1.get(3);
        nameValue_beans.add(new NameValue_Bean("dietLike", string));
        string = listSelect1.get(4);
        nameValue_beans.add(new NameValue_Bean("fruitSituation", string));
        // Joins the checked 1.6 positions; with the first and third boxes checked the buffer
        // becomes "0,2," and the trailing comma is deleted. The delete is guarded because an empty
        // buffer has no last character.
        StringBuffer no16SelectBuffer = new StringBuffer();
        for (int i = 0; i < checkBoxes16.size(); i++) {
            CheckBox checkBox = checkBoxes16.get(i);
            if (checkBox.isChecked()) {
                no16SelectBuffer.append(i);
                no16SelectBuffer.append(",");
            }
        }
        if (no16SelectBuffer.length() != 0) {
            no16SelectBuffer.deleteCharAt(no16SelectBuffer.length() - 1);
        }
        string = no16SelectBuffer.toString();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("unhealthyFood", string));
        string = listSelect1.get(6);
        nameValue_beans.add(new NameValue_Bean("eatingRule", string));
        // The edt17 text counts only when eating rule option ckb_1_7_7 ("6") is chosen; for any
        // other answer, or none, it is replaced by "".
        string = editTexts.get(0).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        if (!listSelect1.get(6).equals("6")) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("noEatingRuleReason", string));
        string = listSelect1.get(7);
        nameValue_beans.add(new NameValue_Bean("earingPlace", string));
        // foodStyle is "3-1" or "3-2" for the two sub-options, and "" when neither is checked or
        // eating place is not option "3".
        if (listSelect1.get(7).equals("3")) {
            if (radioGroup_1_8_4.getCheckedRadioButtonId() == R.id.ckb_1_8_4_1) {
                nameValue_beans.add(new NameValue_Bean("foodStyle", "3-1"));
            } else if (radioGroup_1_8_4.getCheckedRadioButtonId() == R.id.ckb_1_8_4_2) {
                nameValue_beans.add(new NameValue_Bean("foodStyle", "3-2"));
            } else {
                nameValue_beans.add(new NameValue_Bean("foodStyle", ""));
            }
        } else {
            //当选择3 时 其他情况置空
            nameValue_beans.add(new NameValue_Bean("foodStyle", ""));
        }
        string = listSelect1.get(8);
        nameValue_beans.add(new NameValue_Bean("drinkSituation", string));
        string = listSelect1.get(9);
        nameValue_beans.add(new NameValue_Bean("eatingTriat", string));
        string = listSelect1.get(10);
        nameValue_beans.add(new NameValue_Bean("nutritionPlan", string));
        // Sent as an empty value on every submit.
        string = "";
        nameValue_beans.add(new NameValue_Bean("nutritionPlanOther", string));

        // 第二部分

        string = listSelect2.get(0);
        nameValue_beans.add(new NameValue_Bean("cacationRate", string));

        string = editTexts.get(1).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        string = StringUtils.isEmpty(string) ? "" : string;
        nameValue_beans.add(new NameValue_Bean("constipationYear", string));

        string = listSelect2.get(1);
        nameValue_beans.add(new NameValue_Bean("cacationShape", string));
        string = listSelect2.get(2);
        nameValue_beans.add(new NameValue_Bean("cacationColor", string));
        string = listSelect2.get(3);
        nameValue_beans.add(new NameValue_Bean("cacationSmell", string));

        string = editTexts.get(2).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("everyDayNight", string));

        string = editTexts.get(3).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("everyDayMorning", string));

        // noon is "0" whenever edt33 holds non-blank text and "" otherwise; the text itself goes
        // under noonNumberTime.
        string = editTexts.get(4).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
            nameValue_beans.add(new NameValue_Bean("noonNumberTime", string));
            nameValue_beans.add(new NameValue_Bean("noon", ""));
        } else {
            nameValue_beans.add(new NameValue_Bean("noonNumberTime", string));
            nameValue_beans.add(new NameValue_Bean("noon", "0"));
        }


        string = editTexts.get(5).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("weeklyFrequency", string));

        string = editTexts.get(6).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("startTime", string));

        string = editTexts.get(7).getText().toString().trim();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("endTime", string));

        // Same joining as for 1.6; with the second and ninth 4.1 boxes checked, sportsMode is
        // "1,8".
        StringBuffer checkBoxes41Buffer = new StringBuffer();
        for (int i = 0; i < checkBoxes41.size(); i++) {
            CheckBox checkBox = checkBoxes41.get(i);
            if (checkBox.isChecked()) {
                checkBoxes41Buffer.append(i);
                checkBoxes41Buffer.append(",");
            }
        }
        if (checkBoxes41Buffer.length() != 0) {
            checkBoxes41Buffer.deleteCharAt(checkBoxes41Buffer.length() - 1);
        }
        string = checkBoxes41Buffer.toString();
        string = StringUtils.isEmpty(string) ? "" : string;
        nameValue_beans.add(new NameValue_Bean("sportsMode", string));

        String string1 = editTexts.get(8).getText().toString().trim();
        if (StringUtils.isEmpty(string1)) {
            string1 = "";
        }
        nameValue_beans.add(new NameValue_Bean("frequency", string1));
        String string2 = editTexts.get(9).getText().toString().trim();
        if (StringUtils.isEmpty(string2)) {
            string2 = "";
        }
        nameValue_beans.add(new NameValue_Bean("minute", string2));

        // sports is "" only when both frequency and minute are blank; frequency "3" with minute ""
        // still gives "0".
        String sports = "0";
        if (StringUtils.isEmpty(string1) && StringUtils.isEmpty(string2)) {
            sports = "";
        }
        nameValue_beans.add(new NameValue_Bean("sports", sports));

        // Checked 4.3 positions, joined the same way, sent as noSportsReason.
        StringBuffer checkBoxes43Buffer = new StringBuffer();
        for (int i = 0; i < checkBoxes43.size(); i++) {
            CheckBox checkBox = checkBoxes43.get(i);
            if (checkBox.isChecked()) {
                checkBoxes43Buffer.append(i);
                checkBoxes43Buffer.append(",");
            }
        }
        if (checkBoxes43Buffer.length() != 0) {
            checkBoxes43Buffer.deleteCharAt(checkBoxes43Buffer.length() - 1);
        }
        string = checkBoxes43Buffer.toString();
        if (StringUtils.isEmpty(string)) {
            string = "";
        }
        nameValue_beans.add(new NameValue_Bean("noSportsReason", string));

        return nameValue_beans;
    }

}
