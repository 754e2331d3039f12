/*
 * Collects a user's sex, birth date, height, weight and physical activity level (PAL), shows a
 * live BMI, and submits the data when the menu's confirm item is tapped. Sex, PAL and birth date
 * are stored as strings by the click handler and the date picker. Height and weight are read from
 * their edit texts twice: by a delayed runnable that refreshes the BMI while the user types, and
 * again by checkSubData just before submitting. On a successful save, the cached user-info JSON in
 * shared preferences is updated, an EventBus event with code 10000014 is posted and the activity
 * finishes.
 */
package com.mk.patient.ui.UserCenter;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_EDITUSERBASICINFO")
public class Edit_UserBasicInfo_Activity extends BaseActivity {
    @BindView(R.id.rgp_sex_male)
    RadioButton rgpSexMale;
    @BindView(R.id.rgp_sex_female)
    RadioButton rgpSexFemale;
    @BindView(R.id.stv_birthdate)
    SuperTextView stvBirthdate;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.stv_bmi)
    SuperTextView stvBmi;
    @BindView(R.id.rgp_pal12)
    RadioButton rgpPal12;
    @BindView(R.id.rgp_pal13)
    RadioButton rgpPal13;
    @BindView(R.id.rgp_pal15)
    RadioButton rgpPal15;
    /**
     * These strings are sent to the server exactly as stored and stay null until set. sex_str is
     * "1" for male and "0" for female, and pal_str is one of "1.2", "1.375" or "1.55".
     */
    private String sex_str, birthdate_str, height_str, weight_str, bmi_str, pal_str;
    private TimePickerView birthTimePickerView;
    /**
     * Formats the BMI with exactly two decimals, for example 22.857 becomes "22.86".
     */
    private DecimalFormat editFormat = new DecimalFormat("0.00");
    private DecimalFormat decimalFormat = new DecimalFormat("00");//不足2位时以0补足

    /** 编辑类型 1：身高体重 ,0:其它文字*/
    private int edit_type = 0;
    private MenuItem menuItem;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_userbasicinfo;
    }

    @Override
    protected void initView() {
        setTitle("完善基本信息");
        // The picker must be built here because tapping the birth-date row calls show() on
        // birthTimePickerView, which would otherwise be null.
        initTimePicker();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rgp_sex_male, R.id.rgp_sex_female, R.id.stv_birthdate, R.id.rgp_pal12, R.id.rgp_pal13, R.id.rgp_pal15})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rgp_sex_male:
                sex_str = "1";
                // The two sex buttons are unchecked by hand so that only one stays checked at a
                // time.
                rgpSexFemale.setChecked(false);
                break;
            case R.id.rgp_sex_female:
                sex_str = "0";
                rgpSexMale.setChecked(false);
                break;
            case R.id.stv_birthdate:
                // The date itself is stored later, by the picker's selection callback set up in
                // initTimePicker.
                birthTimePickerView.show();//弹出时间选择器
                break;
            case R.id.rgp_pal12:
                pal_str = "1.2";
                break;
            case R.id.rgp_pal13:
                pal_str = "1.375";
                break;
            case R.id.rgp_pal15:
                pal_str = "1.55";
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The submit menu's icon is replaced with a text title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("完成");
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The event is consumed whether or not validation passes; on failure checkSubData has
        // already shown a toast.
        if (id == R.id.action_confirm) {
            if (checkSubData()) {
                saveUserInfo();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 提交用户信息
     */
    private void saveUserInfo() {
        // The dialog is hidden in the callback whatever the outcome; on failure the activity
        // simply stays open for another try.
        showProgressDialog("加载中...");
        HttpRequest.saveUserBasicInfo(getUserInfoBean().getUserId(),
                sex_str,
                birthdate_str,
                height_str,
                weight_str,
                bmi_str,
                pal_str,
                (b, code, message) -> {
                    hideProgressDialog();
                    if (b) {
                        //更新本地USERINFO
                        String userinfo_str = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
                        // The local cache is rewritten only when a cached JSON string already
                        // exists, but the event is posted and the screen finishes either way.
                        if (!Textutils.checkEmptyString(userinfo_str)) {
                            UserInfo_Bean userInfoBean = JSONObject.parseObject(userinfo_str, UserInfo_Bean.class);
                            userInfoBean.setSex(Integer.valueOf(sex_str));
                            userInfoBean.setHeight(Integer.valueOf(height_str));
                            // Age is stored derived from the yyyy-MM-dd birth date string rather
                            // than the date itself.
                            userInfoBean.setAge(TimeUtils.getAge(birthdate_str));
                            userInfoBean.setWeight(weight_str);
                            userInfoBean.setBMI(bmi_str);
                            userInfoBean.setPAL(pal_str);
                            userInfoBean.setCompleteBase(true);//完善基本数据
                            SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfoBean));
                        }
                        EventBus.getDefault().post(new MessageEvent(10000014));
                        finish();
                    }
                });
    }

    /**
     * 检测数据的合理性
     */
    private Boolean checkSubData() {
        // Checks run in the order the fields appear on screen, and the first failure shows a toast
        // and stops.
        Double weight = 0.0;
        Double height = 0.0;
        if (StringUtils.isEmpty(sex_str)) {
            ToastUtils.showShort("请选择性别");
            return false;
        }
        if (StringUtils.isEmpty(birthdate_str)) {
            ToastUtils.showShort("请选择出生日期");
            return false;
        }
        // Height is re-read from the edit text here, so the submitted value matches the current
        // text even if the BMI runnable has not run yet.
        height_str = edtHeight.getText().toString().trim();
        if (StringUtils.isEmpty(height_str)) {
            ToastUtils.showShort("请输入身高");
            return false;
        }
        //防止输入0000异常问题
        try {
            // Input such as "0000" parses to 0.0 and is caught by the zero check, while text that
            // is not a number, such as ".", throws and is caught below.
            height = Double.valueOf(height_str);
            if (height == 0) {
                ToastUtils.showShort("身高输入错误");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShort("身高输入错误");
            return false;
        }

        weight_str = edtWeight.getText().toString().trim();
        if (StringUtils.isEmpty(weight_str)) {
            ToastUtils.showShort("请输入体重");
            return false;
        }
        //防止输入0000异常问题
        try {
            // Weight gets the same zero and parse checks as height.
            weight = Double.valueOf(weight_str);
            if (weight == 0) {
                ToastUtils.showShort("体重输入错误");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShort("体重输入错误");
            return false;
        }

        if (StringUtils.isEmpty(pal_str)) {
            ToastUtils.showShort("请选择体力活动水平");
            return false;
        }

        return true;
    }


    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        birthTimePickerView = new YMDPickerBuilder(this, (date, v) -> {//选中事件回调
            //得到年月日
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from zero, hence the +1 below. For example, picking 5 March
            // 1990 gives month 2 and stores "1990-03-05".
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            birthdate_str = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
            stvBirthdate.setRightString(birthdate_str);
            birthTimePickerView.dismiss();
        }).build();
        TimePickerUtils.setTimePickerDialog(birthTimePickerView);
    }


    /**
     * Created on the UI thread, so delayRun runs there and can update stvBmi directly.
     */
    private Handler handler = new Handler();
    /**
     * BMI is weight divided by the square of the height in metres, so the height is treated as
     * centimetres. For example, 70 and 175 give 175*175/10000 = 3.0625, and 70/3.0625 = 22.857,
     * shown as "22.86".
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Both text watchers set edit_type to 1 before posting, so the calculation runs once
            // either field has been edited.
            if (edit_type == 1) {
                //停止录入0.8秒后计算BMI
                height_str = edtHeight.getText().toString().trim();
                weight_str = edtWeight.getText().toString().trim();
                if (!StringUtils.isEmpty(height_str) && !StringUtils.isEmpty(weight_str)) {
                    try {
                        Double weight = Double.valueOf(weight_str);
                        Double height = Double.valueOf(height_str);
                        // A zero in either field clears the BMI instead of dividing by zero.
                        if (weight != 0 && height != 0) {
                            bmi_str = "" + editFormat.format(weight / ((height * height / 10000)));
                            stvBmi.setRightString(bmi_str);
                        } else {
                            bmi_str = "";
                            stvBmi.setRightString("");
                        }
                    } catch (Exception e) {
                        bmi_str = "";
                        stvBmi.setRightString("");
                    }
                }
                // The block above runs only when both fields are filled, so clearing here covers
                // the case where either field has been emptied.
                if (StringUtils.isEmpty(height_str) || StringUtils.isEmpty(weight_str)) {
                    bmi_str = "";
                    stvBmi.setRightString("");
                }
            }
        }
    };

    /**
     * Both fields share delayRun, so each keystroke in either field cancels the pending run and
     * restarts the 800 ms wait. The BMI is therefore computed only once typing pauses.
     */
    @OnTextChanged(value = R.id.edt_height, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void heightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        edit_type = 1;
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);
    }

    /**
     * Same debounce as for height, and it resets the same timer.
     */
    @OnTextChanged(value = R.id.edt_weight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void weightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        edit_type = 1;
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);
    }
}
