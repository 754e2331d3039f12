/*
 * Shows the header of a form: the patient's name, sex, age, height and weight from the user info
 * bean, and a record date that starts at today and can be changed through a date picker shown at
 * the bottom of the screen. initView must run in order: the bean is fetched before setUserData
 * reads it, and the picker is built before a tap on the date row calls show on it. Each time the
 * date is set, at start or from the picker, it is written as year-month-day to the date row and
 * passed to the host activity through selectDateChange, so the host must be an
 * EnteralNutritionConsumptionFormActivity or the cast fails.
 */
package com.mk.patient.ui.surveyform;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class ENC_1Fragment extends BaseFragment {


    @BindView(R.id.stv_time)
    SuperTextView stvTime;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_sex)
    SuperTextView stvSex;
    @BindView(R.id.stv_age)
    SuperTextView stvAge;
    @BindView(R.id.stv_height)
    SuperTextView stvHeight;
    @BindView(R.id.stv_weight)
    SuperTextView stvWeight;
    @BindView(R.id.stv_bedNo)
    SuperTextView stvBedNo;
    @BindView(R.id.stv_hospitalNumber)
    SuperTextView stvHospitalNumber;
    /**
     * Built once in initStartTimePicker and null until then, so onViewClicked depends on initView
     * having already run.
     */
    private TimePickerView timePickerView;
    /**
     * Holds the latest date string; both initDate and the picker callback overwrite it.
     */
    private String dateStr;
    /**
     * Pads month and day to two digits: 7 becomes "07", while 12 stays "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");


    UserInfo_Bean patient_bean;

    public static ENC_1Fragment newInstance() {
        return new ENC_1Fragment();
    }

    protected void initView() {
        patient_bean = getUserInfoBean();
        setUserData();
        initDate();
        initStartTimePicker();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_enc_1;
    }


    @OnClick(R.id.stv_time)
    public void onViewClicked() {
        timePickerView.show();
    }

    public void setUserData() {
        stvName.setRightString(patient_bean.getName());
        if (ObjectUtils.isEmpty(patient_bean.getSex())) {
            stvSex.setRightString("");
        } else {
            // A sex value of 0 shows "女" (female); any other non-empty value shows "男" (male).
            if (patient_bean.getSex() == 0) {
                stvSex.setRightString("女");
            } else {
                stvSex.setRightString("男");
            }
        }

        if (ObjectUtils.isEmpty(patient_bean.getAge()))
            stvAge.setRightString("");
        else
            stvAge.setRightString(patient_bean.getAge() + "");
        stvHeight.setRightString(patient_bean.getHeight()+"cm");
        stvWeight.setRightString(patient_bean.getWeight()+"kg");
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the +1 gives the calendar month; index 2 becomes 3,
        // which is formatted as "03".
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        dateStr = y + "-" + decimalFormat.format(m) + "-" + decimalFormat.format(d);
        stvTime.setRightString(dateStr);
        ((EnteralNutritionConsumptionFormActivity) getActivity()).selectDateChange(dateStr);
    }

    /**
     * Only the year, month and day wheels are shown, because the boolean array turns on the first
     * three of six. The range has no lower bound and ends at the current moment, so a future date
     * cannot be picked.
     */
    private void initStartTimePicker() {//Dialog 模式
        // Runs with the date the user confirms and repeats initDate's formatting and notification,
        // so the row and the host activity stay in step.
        timePickerView = new TimePickerBuilder(getActivity(), (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int y = calendar.get(Calendar.YEAR);
            int m = calendar.get(Calendar.MONTH) + 1;
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            dateStr = y + "-" + decimalFormat.format(m) + "-" + decimalFormat.format(d);
            stvTime.setRightString(dateStr);
            ((EnteralNutritionConsumptionFormActivity) getActivity()).selectDateChange(dateStr);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .build();


        setTimePickerDialog(timePickerView);
    }

    /*****************************************自定义底部**************************************************************/
    private void setTimePickerDialog(TimePickerView mTimePickerView) {
        // Places the picker dialog at the bottom of the screen at full width with a slide
        // animation; if the picker has no dialog, nothing changes.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }
}
