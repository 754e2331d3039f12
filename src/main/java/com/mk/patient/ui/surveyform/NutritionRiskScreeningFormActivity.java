/*
 * Runs a two-step nutrition risk screening form: an info panel collects birth date, height,
 * weight, BMI and an optional surgery date, then a checkbox form is scored and submitted. Pressing
 * the write button checks the info, copies it into the shared bean, swaps the visible panel and
 * pre-checks the BMI and age boxes; the back key and the toolbar arrow undo that swap. Each change
 * to a bound checkbox runs getTotalScore, which recomputes the three part scores from the current
 * checks and records chosen indices in listSelect. Saving turns getSubListData's bean into JSON
 * with Gson and sends it with assessAdviceDetailId, closing the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.surveyform.Model.NutritionRiskScreening_Bean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Route("native://patient.MK.com/NUTRITIONRISKSCREENING")
public class NutritionRiskScreeningFormActivity extends BaseActivity {
  /**
   * Info panel; its visibility is the phase flag read by the back key, the toolbar arrow and the
   * save item (VISIBLE means the info step, GONE means the form step).
   */
  @BindView(R.id.nestedScrollView_info)
  NestedScrollView nestedScrollView_info;
  @BindView(R.id.stv_name)
  SuperTextView stv_name;
  @BindView(R.id.stv_sex)
  SuperTextView stv_sex;
  @BindView(R.id.stv_dateOfBirth)
  SuperTextView stv_dateOfBirth;
  @BindView(R.id.edt_height)
  EditText edt_height;
  @BindView(R.id.edt_weight)
  EditText edt_weight;
  @BindView(R.id.stv_bmi)
  SuperTextView stv_bmi;
  @BindView(R.id.stv_surgicalDate)
  SuperTextView stv_surgicalDate;
  @BindView(R.id.stv_evaluationDate)
  SuperTextView stv_evaluationDate;
  @BindView(R.id.sbtn_write)
  SuperButton sbtn_write;

  @BindView(R.id.stv_score_1)
  SuperTextView stvScore1;
  @BindView(R.id.stv_score_2)
  SuperTextView stvScore2;
  @BindView(R.id.stv_score_3)
  SuperTextView stvScore3;
  @BindView(R.id.tv_scoreNow)
  TextView tvScoreNow;

  @BindView(R.id.radioButton_1_1)
  CheckBox checkBox_1_1;
  @BindView(R.id.radioButton_1_2)
  CheckBox checkBox_1_2;
  @BindView(R.id.radioButton_1_3)
  CheckBox checkBox_1_3;
  @BindView(R.id.radioButton_1_4)
  CheckBox checkBox_1_4;
  @BindView(R.id.radioButton_1_5)
  CheckBox checkBox_1_5;
  @BindView(R.id.radioButton_1_6)
  CheckBox checkBox_1_6;
  @BindView(R.id.radioButton_1_7)
  CheckBox checkBox_1_7;

  @BindView(R.id.radioButton_2_1)
  CheckBox checkBox_2_1;
  @BindView(R.id.radioButton_2_2)
  CheckBox checkBox_2_2;
  @BindView(R.id.radioButton_2_3)
  CheckBox checkBox_2_3;
  @BindView(R.id.radioButton_2_4)
  CheckBox checkBox_2_4;

  @BindView(R.id.radioButton_3_1)
  CheckBox checkBox_3_1;
  @BindView(R.id.radioButton_3_2)
  CheckBox checkBox_3_2;
  @BindView(R.id.radioButton_3_3)
  CheckBox checkBox_3_3;

  @BindView(R.id.radioButton_4_1)
  CheckBox checkBox_4_1;

  @BindView(R.id.radioButton_5_1)
  CheckBox checkBox_5_1;
  @BindView(R.id.radioButton_5_2)
  CheckBox checkBox_5_2;
  @BindView(R.id.radioButton_5_3)
  CheckBox checkBox_5_3;
  @BindView(R.id.radioButton_6_1)
  CheckBox checkBox_6_1;
  @BindView(R.id.radioButton_6_2)
  CheckBox checkBox_6_2;
  @BindView(R.id.radioButton_6_3)
  CheckBox checkBox_6_3;

  @BindView(R.id.radioButton_7_1)
  CheckBox checkBox_7_1;
  @BindView(R.id.radioButton_7_2)
  CheckBox checkBox_7_2;

  @BindView(R.id.radioButton_8_1)
  CheckBox checkBox_8_1;
  @BindView(R.id.radioButton_8_2)
  CheckBox checkBox_8_2;
  @BindView(R.id.radioButton_8_3)
  CheckBox checkBox_8_3;

  /**
   * Form panel, always shown opposite to nestedScrollView_info.
   */
  @BindView(R.id.ll_form)
  LinearLayout ll_form;

  private List<CheckBox> checkBoxList1 = new ArrayList<>();
  private List<CheckBox> checkBoxList2 = new ArrayList<>();
  private List<CheckBox> checkBoxList3 = new ArrayList<>();
  private List<CheckBox> checkBoxList8 = new ArrayList<>();
  /**
   * Outer index k holds group k+1, filled in initRadioGroup, so setCheckBoxListStatus(4, …) works
   * on checkBoxList5 and index 7 is group 8.
   */
  private List<List<CheckBox>> checkBoxList = new ArrayList<>();
  private List<CheckBox> checkBoxList4 = new ArrayList<>();
  private List<CheckBox> checkBoxList5 = new ArrayList<>();
  private List<CheckBox> checkBoxList6 = new ArrayList<>();
  private List<CheckBox> checkBoxList7 = new ArrayList<>();

  /**
   * Nine string slots, one per outer group index (slot 8 is not written by the methods here); a
   * slot holds the last index recorded for that group and is only overwritten, never reset to "",
   * when boxes are unchecked.
   */
  List<String> listSelect = new ArrayList<>();
  /**
   * Fixed points for groups 1, 2 and 3, read as score1[group - 1]: any group 1 check gives 1,
   * group 2 gives 2, group 3 gives 3.
   */
  int[] score1 = new int[]{1, 2, 3};
  private UserInfo_Bean patient_bean;
  private String assessAdviceDetailId;
  /**
   * editFormat rounds BMI to one decimal; decimalFormat pads month and day to two digits for the
   * picked date strings.
   */
  private DecimalFormat editFormat = new DecimalFormat("0.0");
  private DecimalFormat decimalFormat = new DecimalFormat("00");
  private TimePickerView timePickerView;
  private int year, month, day;
  /**
   * The single time picker fills whichever field this names, so it must be set before
   * timePickerView.show().
   */
  private int timeType = 0;//0 初始  1 出生日期  2手术日期
  private DatePickerDialog datePickerDialog;
  private String birthdate_str, surgicalDate_str, height_str, weight_str, bmi_str;
  private MenuItem menuItem;
  /**
   * One bean per screen: the write button fills the info fields and getSubListData adds the form
   * fields before each save.
   */
  private NutritionRiskScreening_Bean bean = new NutritionRiskScreening_Bean();
  /**
   * Cached by getTotalScore and read by the save item.
   */
  private int totalScore = 0;
  private Handler handler = new Handler();
  /**
   * Debounced BMI recompute posted by the two text watchers; it only runs when both fields hold
   * text.
   */
  private Runnable delayRun = new Runnable() {

    @Override
    public void run() {
      height_str = edt_height.getText().toString().trim();
      weight_str = edt_weight.getText().toString().trim();
      if (!StringUtils.isEmpty(height_str) && !StringUtils.isEmpty(weight_str)) {
        // BMI is weight over height squared with height in centimetres: 170 and 65 give
        // 170*170/10000 = 2.89, 65/2.89 = 22.49, shown as "22.5".
        bmi_str = editFormat.format((Float.valueOf(weight_str)) / ((Float.valueOf(height_str) * Float.valueOf(height_str)) / 10000)) + "";
        stv_bmi.setRightString(bmi_str);
      }
    }
  };

  @OnClick({R.id.stv_dateOfBirth, R.id.stv_surgicalDate, R.id.sbtn_write})
  public void onViewClicked(View view) {
    // DebouncingUtils drops repeated taps on the same view, so the picker is not opened twice.
    if (!DebouncingUtils.isValid(view)) return;
    switch (view.getId()) {
      case R.id.stv_dateOfBirth:
        timeType = 1;
        timePickerView.show();
        break;
      case R.id.stv_surgicalDate:
        timeType = 2;
        timePickerView.show();
        break;
      case R.id.sbtn_write:
        // Birth date, height and weight are checked in that order and the first empty one stops
        // the switch with a toast; the surgery date may stay empty.
        birthdate_str = stv_dateOfBirth.getRightString();
        if (StringUtils.isEmpty(birthdate_str)) {
          ToastUtils.showShort("请选择生日");
          return;
        }
        height_str = edt_height.getText().toString();
        if (StringUtils.isEmpty(height_str)) {
          ToastUtils.showShort("请输入身高");
          return;
        }
        weight_str = edt_weight.getText().toString();
        if (StringUtils.isEmpty(weight_str)) {
          ToastUtils.showShort("请输入体重");
          return;
        }
        // Only ages 18 to 90 inclusive pass; anyone else gets a "not applicable" toast and stays
        // on the info step.
        int age = TimeUtils.getAge(birthdate_str);
        if (age < 18 || age > 90) {
          ToastUtils.showShort("不适用对象");
          return;
        }
        bean.setAge(age + "");
        bean.setHeight(height_str);
        bean.setWeight(weight_str);
        bean.setBmi(bmi_str);
        bean.setOperationDateTime(surgicalDate_str);
        // Switches to the form step and shows the save item, which onCreateOptionsMenu stored in
        // menuItem.
        nestedScrollView_info.setVisibility(View.GONE);
        ll_form.setVisibility(View.VISIBLE);
        menuItem.setVisible(true);
        // BMI below 18.5 pre-checks the group 4 box, which getTextScore2 scores as 3; 18.5 itself
        // leaves it unchecked.
        if (Float.valueOf(bmi_str) < 18.5) {
          checkBox_4_1.setChecked(true);
        } else {
          checkBox_4_1.setChecked(false);
        }
        // Age picks exactly one of the two group 7 boxes: under 70 checks 7_2 (0 points), 70 and
        // over checks 7_1 (1 point).
        if (age < 70) {
          checkBox_7_1.setChecked(false);
          checkBox_7_2.setChecked(true);
        } else {
          checkBox_7_1.setChecked(true);
          checkBox_7_2.setChecked(false);
        }
        // 4_1, 7_1 and 7_2 are not in the @OnCheckedChanged list, so setting them above runs no
        // listener and the score must be recomputed here.
        getTotalScore();
        break;
    }
  }

  /**
   * Encodes each group's choice as "index-points" strings; groups 1 to 3 allow several checks, so
   * their boxes are joined with commas.
   */
  private NutritionRiskScreening_Bean getSubListData() {
    StringBuffer diseaseOne = new StringBuffer();
    // Group 1 always carries 1 point, so checked boxes 0 and 2 give "0-1,2-1"; groups 2 and 3 use
    // suffixes 2 and 3 the same way.
    for (int i = 0; i < checkBoxList1.size(); i++) {
      if (checkBoxList1.get(i).isChecked()) {
        diseaseOne.append(i + "-" + 1);
        diseaseOne.append(",");
      }
    }
    // Drops the trailing comma; with nothing checked the field stays "".
    if (diseaseOne.length() != 0) {
      diseaseOne.deleteCharAt(diseaseOne.length() - 1);
    }
    bean.setDiseaseOne(diseaseOne.toString());

    StringBuffer diseaseTwo = new StringBuffer();
    for (int i = 0; i < checkBoxList2.size(); i++) {
      if (checkBoxList2.get(i).isChecked()) {
        diseaseTwo.append(i + "-" + 2);
        diseaseTwo.append(",");
      }
    }
    if (diseaseTwo.length() != 0) {
      diseaseTwo.deleteCharAt(diseaseTwo.length() - 1);
    }
    bean.setDiseaseTwo(diseaseTwo.toString());

    StringBuffer diseaseThree = new StringBuffer();
    for (int i = 0; i < checkBoxList3.size(); i++) {
      if (checkBoxList3.get(i).isChecked()) {
        diseaseThree.append(i + "-" + 3);
        diseaseThree.append(",");
      }
    }
    if (diseaseThree.length() != 0) {
      diseaseThree.deleteCharAt(diseaseThree.length() - 1);
    }
    bean.setDiseaseThree(diseaseThree.toString());

    // getTextScore1 runs again here, so listSelect is refreshed from the current checks before
    // slots 3 to 7 are read.
    bean.setDiseaseScore(getTextScore1() + "");

    // The group 4 box always scores 3, so a recorded "0" becomes "0-3"; an empty slot stays "".
    String BMIScore = listSelect.get(3);
    if (!StringUtils.isEmpty(BMIScore)) {
      BMIScore = BMIScore + "-" + 3;
    }
    bean.setBMIScore(BMIScore);

    // Points are index plus one, so slot "1" becomes "1-2"; Integer.valueOf reads the same slot
    // that was just checked for emptiness.
    String heightLostTime = listSelect.get(4);
    if (!StringUtils.isEmpty(heightLostTime)) {
      heightLostTime = heightLostTime + "-" + (Integer.valueOf(listSelect.get(4)) + 1);
    }
    bean.setHeightLostTime(heightLostTime);

    String dietDecrease = listSelect.get(5);
    if (!StringUtils.isEmpty(dietDecrease)) {
      dietDecrease = dietDecrease + "-" + (Integer.valueOf(listSelect.get(5)) + 1);
    }
    bean.setDietDecrease(dietDecrease);
    bean.setNutritionScore(getTextScore2() + "");

    // Group 7 slot "0" (box 7_1, age 70 or over) becomes "0-1" and "1" (box 7_2) becomes "1-0";
    // any other value passes through as is.
    String ageScore = listSelect.get(6);
    if (ageScore.equals("0")) {
      ageScore = "0-1";
    } else if (ageScore.equals("1")) {
      ageScore = "1-0";
    }
    bean.setAgeScore(ageScore);
    // Encoded as value plus one point, in the same way as heightLostTime; getTextScore1 writes
    // this slot as "0" whenever a group 8 box is checked.
    String nutritionalDiagnosis = listSelect.get(7);
    if (!StringUtils.isEmpty(nutritionalDiagnosis)) {
      nutritionalDiagnosis = nutritionalDiagnosis + "-" + (Integer.valueOf(listSelect.get(7)) + 1);
    }
    bean.setNutritionalDiagnosis(nutritionalDiagnosis);
    // Uses the total from the last getTotalScore run, not a fresh sum.
    bean.setTotalScore(totalScore + "");

    return bean;
  }


  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    setTitle("营养风险筛查表");
    patient_bean = getUserInfoBean();
    // Stored only to be passed along with the submitted form.
    assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
    setPatientInfo();
    initTimePicker();
    initRadioGroup();
    // The toolbar arrow does the same as the hardware back key in onKeyDown: from the form step it
    // goes back to the info step, otherwise it closes the screen.
    getToolbar().setNavigationOnClickListener(v -> {
      if (AntiShake.check(v.getId())) {
        return;
      }
      if (nestedScrollView_info.getVisibility() == View.GONE) {
        nestedScrollView_info.setVisibility(View.VISIBLE);
        ll_form.setVisibility(View.GONE);
        menuItem.setVisible(false);
      } else {
        finish();
      }
    });
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_nutrition_risk_screening_form;
  }

  /**
   * Builds a bottom-sheet date picker showing only year, month and day, with its range ending at
   * the current time.
   */
  private void initTimePicker() {
    timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(date);
        int year = selectedCalendar.get(Calendar.YEAR);//得到年
        int month = selectedCalendar.get(Calendar.MONTH);//得到月
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);//得到日期
        // When TimeUtils.isAfterNow reports true, nothing is stored and a toast says dates after
        // today can't be chosen.
        if (!TimeUtils.isAfterNow(year, month, day)) {
          NutritionRiskScreeningFormActivity.this.year = year;
          NutritionRiskScreeningFormActivity.this.month = month;
          NutritionRiskScreeningFormActivity.this.day = day;
          // Calendar months count from zero, so month 0 and day 7 give "-01-07" after the year.
          String time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
          if (timeType == 1) {
            birthdate_str = time;
            stv_dateOfBirth.setRightString(birthdate_str);
          } else if (timeType == 2) {
            surgicalDate_str = time;
            stv_surgicalDate.setRightString(surgicalDate_str);
          }
        } else {
          ToastUtils.showShort("不可选择今天之后的日期");
        }
      }
    }).setType(new boolean[]{true, true, true, false, false, false})
        .isDialog(true)
        .setRangDate(null, Calendar.getInstance())
        .setTitleBgColor(getResources().getColor(R.color.appColor))
        .setSubmitColor(0xFFFFFFFF)
        .setCancelColor(0xFFFFFFFF)
        .setLabel("年", "月", "日", "时", "分", "秒")
        .build();
    // The picker's dialog container is made full width and pinned to the bottom, with a slide
    // animation, when it runs as a dialog.
    Dialog mDialog = timePickerView.getDialog();
    if (mDialog != null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM);

      params.leftMargin = 0;
      params.rightMargin = 0;
      timePickerView.getDialogContainerLayout().setLayoutParams(params);

      Window dialogWindow = mDialog.getWindow();
      if (dialogWindow != null) {
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
      }
    }
  }

  /**
   * Fills the slot and group lists once; calling it again would append duplicates and shift the
   * outer indices.
   */
  private void initRadioGroup() {
    // Pre-sizing to nine empty strings lets the scoring methods call listSelect.set by group index
    // without going out of range.
    for (int i = 0; i < 9; i++) {
      listSelect.add("");
    }
    checkBoxList1.add(checkBox_1_1);
    checkBoxList1.add(checkBox_1_2);
    checkBoxList1.add(checkBox_1_3);
    checkBoxList1.add(checkBox_1_4);
    checkBoxList1.add(checkBox_1_5);
    checkBoxList1.add(checkBox_1_6);
    checkBoxList1.add(checkBox_1_7);

    checkBoxList2.add(checkBox_2_1);
    checkBoxList2.add(checkBox_2_2);
    checkBoxList2.add(checkBox_2_3);
    checkBoxList2.add(checkBox_2_4);

    checkBoxList3.add(checkBox_3_1);
    checkBoxList3.add(checkBox_3_2);
    checkBoxList3.add(checkBox_3_3);

    checkBoxList4.add(checkBox_4_1);

    checkBoxList5.add(checkBox_5_1);
    checkBoxList5.add(checkBox_5_2);
    checkBoxList5.add(checkBox_5_3);

    checkBoxList6.add(checkBox_6_1);
    checkBoxList6.add(checkBox_6_2);
    checkBoxList6.add(checkBox_6_3);

    checkBoxList7.add(checkBox_7_1);
    checkBoxList7.add(checkBox_7_2);

    checkBoxList8.add(checkBox_8_1);
    checkBoxList8.add(checkBox_8_2);
    checkBoxList8.add(checkBox_8_3);

    // Add order sets the outer index, which every numeric group argument in this class relies on.
    checkBoxList.add(checkBoxList1);
    checkBoxList.add(checkBoxList2);
    checkBoxList.add(checkBoxList3);
    checkBoxList.add(checkBoxList4);
    checkBoxList.add(checkBoxList5);
    checkBoxList.add(checkBoxList6);
    checkBoxList.add(checkBoxList7);
    checkBoxList.add(checkBoxList8);
    // The BMI box and both age boxes are derived from the info step, so the user can't toggle them
    // by touch.
    checkBox_4_1.setClickable(false);
    checkBox_4_1.setFocusable(false);
    checkBox_7_1.setClickable(false);
    checkBox_7_1.setFocusable(false);
    checkBox_7_2.setClickable(false);
    checkBox_7_2.setFocusable(false);
  }

  /**
   * Fills the read-only patient rows and seeds the height field from the stored profile.
   */
  private void setPatientInfo() {
    stv_name.setRightString(patient_bean.getName());
    if (patient_bean.getSex() == 0) {
      stv_sex.setRightString("女");
    } else {
      stv_sex.setRightString("男");
    }
    // weight_str has not been set yet here, so the weight field starts empty and the BMI line
    // below is skipped until weight is typed.
    height_str = patient_bean.getHeight() + "";
    edt_height.setText(height_str);
    edt_weight.setText(weight_str);
    if (!StringUtils.isEmpty(height_str) && !StringUtils.isEmpty(weight_str)) {
      bmi_str = editFormat.format((Float.valueOf(weight_str)) / ((Float.valueOf(height_str) * Float.valueOf(height_str)) / 10000)) + "";
      stv_bmi.setRightString(bmi_str);
    }
    stv_surgicalDate.setRightString("");
    // The evaluation date is always today, shown in year-month-day Chinese format.
    Calendar c = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    stv_evaluationDate.setRightString(dateFormat.format(c.getTime()));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.right_submit, menu);
    // Kept so the phase switches can show or hide the save item.
    menuItem = menu.findItem(R.id.action_confirm);
    menuItem.setIcon(null);
    menuItem.setTitle("保存");
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_confirm) {
      // Saving from the info step only shows a "please fill in" toast.
      if (nestedScrollView_info.getVisibility() == View.VISIBLE) {
        showToastInfo("请填写");
        return true;
      }
      // Same limit as the toast in getTotalScore; it blocks the request.
      if (totalScore > 7) {
        ToastUtils.showShort("本项评分最高7分");
        return true;
      }
      // The user id is passed for both user arguments; only a successful result closes the screen,
      // and a failure leaves the form as it is.
      HttpRequest_SurveyForm.submitNutritionRiskScreeningFormData(patient_bean.getUserId(), patient_bean.getUserId(), new Gson().toJson(getSubListData()), assessAdviceDetailId, new ResultListener() {
        @Override
        public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String value) {
          if (success) {
            NutritionRiskScreeningFormActivity.this.finish();
          }
        }
      });
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Each edit restarts an 800 ms wait, so BMI updates once typing pauses; clearing the field
   * cancels the pending run and leaves the shown BMI unchanged.
   */
  @OnTextChanged(value = R.id.edt_height, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void heightEditTextChangeAfter(Editable s) {
    if (delayRun != null) {
      handler.removeCallbacks(delayRun);
    }
    if (!TextUtils.isEmpty(s.toString())) {
      handler.postDelayed(delayRun, 800);
    }
  }

  /**
   * Shares the same runnable as the height field, so an edit in either field restarts one common
   * wait.
   */
  @OnTextChanged(value = R.id.edt_weight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void weightEditTextChangeAfter(Editable s) {
    if (delayRun != null) {
      handler.removeCallbacks(delayRun);
    }
    if (!TextUtils.isEmpty(s.toString())) {
      handler.postDelayed(delayRun, 800);
    }
  }

  /**
   * The derived boxes 4_1, 7_1 and 7_2 are left out of this list, so setting them in code never
   * runs this handler.
   */
  @OnCheckedChanged({R.id.radioButton_1_1, R.id.radioButton_1_2, R.id.radioButton_1_3, R.id.radioButton_1_4, R.id.radioButton_1_5, R.id.radioButton_1_6, R.id.radioButton_1_7,
      R.id.radioButton_2_1, R.id.radioButton_2_2, R.id.radioButton_2_3, R.id.radioButton_2_4,
      R.id.radioButton_3_1, R.id.radioButton_3_2, R.id.radioButton_3_3,
      R.id.radioButton_5_1, R.id.radioButton_5_2, R.id.radioButton_5_3,
      R.id.radioButton_6_1, R.id.radioButton_6_2, R.id.radioButton_6_3,
      R.id.radioButton_8_1, R.id.radioButton_8_2, R.id.radioButton_8_3,
  })
  public void onCompoundButtonClicked(CompoundButton compoundButton, boolean checked) {
    switch (compoundButton.getId()) {
      case R.id.radioButton_1_1:
      case R.id.radioButton_1_2:
      case R.id.radioButton_1_3:
      case R.id.radioButton_1_4:
      case R.id.radioButton_1_5:
      case R.id.radioButton_1_6:
      case R.id.radioButton_1_7:
        // Any group 1 to 3 check clears group 8, so those groups and group 8 can't be scored
        // together.
        if (checked) {
          clearCheckBoxList8();
        }
        break;
      case R.id.radioButton_2_1:
      case R.id.radioButton_2_2:
      case R.id.radioButton_2_3:
      case R.id.radioButton_2_4:
        if (checked) {
          clearCheckBoxList8();
        }
        break;
      case R.id.radioButton_3_1:
        if (checked) {
          clearCheckBoxList8();
          clearCheckBoxList8();
        }
        break;
      case R.id.radioButton_3_2:
      case R.id.radioButton_3_3:
        if (checked) {
          clearCheckBoxList8();
        }
        break;
      // Groups 5 and 6 act as single choice: checking one box unchecks the others in that group.
      case R.id.radioButton_5_1:
        if (checked) {
          setCheckBoxListStatus(4, 0);
        }
        break;
      case R.id.radioButton_5_2:
        if (checked) {
          setCheckBoxListStatus(4, 1);
        }
        break;
      case R.id.radioButton_5_3:
        if (checked) {
          setCheckBoxListStatus(4, 2);
        }
        break;
      case R.id.radioButton_6_1:
        if (checked) {
          setCheckBoxListStatus(5, 0);
        }
        break;
      case R.id.radioButton_6_2:
        if (checked) {
          setCheckBoxListStatus(5, 1);
        }
        break;
      case R.id.radioButton_6_3:
        if (checked) {
          setCheckBoxListStatus(5, 2);
        }
        break;
      // A group 8 choice is single within its group and clears groups 1 to 3, the reverse of the
      // rule above.
      case R.id.radioButton_8_1:
        if (checked) {
          setCheckBoxListStatus(7, 0);
          clearCheckBoxList123();
        }
        break;
      case R.id.radioButton_8_2:
        if (checked) {
          setCheckBoxListStatus(7, 1);
          clearCheckBoxList123();
        }
        break;
      case R.id.radioButton_8_3:
        if (checked) {
          setCheckBoxListStatus(7, 2);
          clearCheckBoxList123();
        }
        break;

    }
    // Runs for unchecks too, including the ones fired by the clear calls above, so the score
    // follows each change.
    getTotalScore();

  }

  /**
   * Records J as group I's choice and unchecks the other boxes in I; each uncheck calls back into
   * onCompoundButtonClicked with checked false, which only rescores.
   */
  private void setCheckBoxListStatus(int I, int J) {
    listSelect.set(I, J + "");
    for (int i = 0; i < checkBoxList.get(I).size(); i++) {
      if (i != J) {
        checkBoxList.get(I).get(i).setChecked(false);
      }
    }
    //第1.2.3组和第8组
    if (I == 0 || I == 1 || I == 2 || I == 7) {
      // Only index 7 reaches this branch from the shown callers.
      setCheckBoxListNoChecked(I);
    }
  }

  /**
   * Returns the first checked index in group I, or -1 when none is checked; with several checks
   * the lowest index wins.
   */
  private int getCheckBoxListCheckedPosition(int I) {
    int J = -1;
    for (int i = 0; i < checkBoxList.get(I).size(); i++) {
      if (checkBoxList.get(I).get(i).isChecked()) {
        J = i;
        break;
      }
    }
    return J;
  }

  /**
   * Clears every group among 1, 2, 3 and 8 except I; the four-entry list has its own indices, so
   * outer index 7 is mapped to 3.
   */
  private void setCheckBoxListNoChecked(int I) {
    List<List<CheckBox>> list = new ArrayList<>();
    list.add(checkBoxList.get(0));
    list.add(checkBoxList.get(1));
    list.add(checkBoxList.get(2));
    list.add(checkBoxList.get(7));
    if (I == 7) {
      I = 3;
    }
    for (int i = 0; i < list.size(); i++) {
      if (i != I) {
        Stream.of(list.get(i))
            .forEach(checkBox -> {
              checkBox.setChecked(false);
            });
      }
    }
  }

  /**
   * Unchecks all boxes in groups 1 to 3, which also resets their recorded choices through the
   * handler's rescoring.
   */
  private void clearCheckBoxList123() {
    Stream.of(checkBoxList1)
        .forEach(checkBox -> {
          checkBox.setChecked(false);
        });
    Stream.of(checkBoxList2)
        .forEach(checkBox -> {
          checkBox.setChecked(false);
        });
    Stream.of(checkBoxList3)
        .forEach(checkBox -> {
          checkBox.setChecked(false);
        });
  }

  /**
   * Unchecks all group 8 boxes.
   */
  private void clearCheckBoxList8() {
    Stream.of(checkBoxList8)
        .forEach(checkBox -> {
          checkBox.setChecked(false);
        });
  }

  /**
   * The parts are capped at 3, 3 and 1 by the scoring methods, so the sum is 7 at most; the total
   * is shown with the "分" (points) suffix.
   */
  private void getTotalScore() {
    totalScore = getTextScore1() + getTextScore2() + getTextScore3();
    if (totalScore > 7) {
      ToastUtils.showShort("本项评分最高7分");
    }
    tvScoreNow.setText(totalScore + "分");
  }

  /**
   * The disease part is the highest of the four candidates: group 1 gives 1, group 2 gives 2,
   * group 3 gives 3, group 8 gives its index plus one; checks in groups 1 and 2 give max(1, 2, 0,
   * 0) = 2.
   */
  private int getTextScore1() {
    int score = 0;
    int I = getCheckBoxListCheckedPosition(0);
    if (I != -1) {
      listSelect.set(0, I + "");
      score = score1[1 - 1];
    }

    I = getCheckBoxListCheckedPosition(1);
    int _2Score = 0;
    if (I != -1) {
      listSelect.set(1, I + "");
      _2Score = score1[2 - 1];
    }

    I = getCheckBoxListCheckedPosition(2);

    int _3Score = 0;
    if (I != -1) {
      listSelect.set(2, I + "");
      _3Score = score1[3 - 1];
    }

    I = getCheckBoxListCheckedPosition(7);

    int _8Score = 0;
    if (I != -1) {
      // Slot 7 is written as "0" here, whatever the checked index is, while the score below still
      // uses the index.
      listSelect.set(7, 0 + "");
      _8Score = I + 1;
    }


    // Collections.max over boxed Integers gives the largest candidate; the cast unboxes it.
    int max = (int) Collections.max(Arrays.asList(score, _2Score, _3Score, _8Score));
    stvScore1.setCenterString(max + "分");
    return max;
  }

  /**
   * The nutrition part is the highest of three: the BMI box gives 3, and groups 5 and 6 give their
   * index plus one, so 5_2 alone gives 2 and with low BMI gives 3.
   */
  private int getTextScore2() {
    int score = 0;
    int I = getCheckBoxListCheckedPosition(3);
    if (I != -1) {
      listSelect.set(3, I + "");
      score = score1[3 - 1];
    }

    I = getCheckBoxListCheckedPosition(4);
    int _2Score = 0;
    if (I != -1) {
      listSelect.set(4, I + "");
      _2Score = I + 1;
    }

    I = getCheckBoxListCheckedPosition(5);

    int _3Score = 0;
    if (I != -1) {
      listSelect.set(5, I + "");
      _3Score = I + 1;
    }


    int max = (int) Collections.max(Arrays.asList(score, _2Score, _3Score));
    stvScore2.setCenterString(max + "分");
    return max;
  }

  /**
   * The age part is 1 only when 7_1 (age 70 or over) is checked; slot 6 records "0" for 7_1 and
   * "1" for 7_2, and keeps its old value when neither is checked.
   */
  private int getTextScore3() {
    int score = 0;
    if (checkBox_7_1.isChecked()) {
      score = 1;
      listSelect.set(6, 0 + "");
    } else if (checkBox_7_2.isChecked()) {
      listSelect.set(6, 1 + "");
    }
    stvScore3.setCenterString(score + "分");
    return score;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (nestedScrollView_info.getVisibility() == View.GONE) {
        nestedScrollView_info.setVisibility(View.VISIBLE);
        ll_form.setVisibility(View.GONE);
        menuItem.setVisible(false);
      } else {
        finish();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
