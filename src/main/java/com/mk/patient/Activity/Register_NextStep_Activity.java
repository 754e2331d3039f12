/*
 * Second registration step that collects the experience project, name, sex, birth date, height,
 * weight and vocation, then submits them together with the phone, password and optional account
 * extras from the first step. Project and sex come from option pickers, the birth date from a date
 * picker, and the vocation from a Vocation_Bean delivered on EventBus after opening the
 * VOCATION_LIST route. The submit branch checks each value for emptiness in a fixed order and
 * stops at the first missing one. After a successful submission it posts MessageEvent(99) and
 * finishes.
 */
package com.mk.patient.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Vocation_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/NEXTSTEP")
public class Register_NextStep_Activity extends BaseActivity{
    @BindView(R.id.activity_register_nextstep_project_tv)
    TextView project_tv;//体验项目
    @BindView(R.id.activity_register_nextstep_name_edt)
    EditText name_edt;//姓名
    @BindView(R.id.activity_register_nextstep_sex_tv)
    TextView sex_tv;//性别
    @BindView(R.id.activity_register_nextstep_birthDate_tv)
    TextView birthDate_tv;//年龄
    @BindView(R.id.activity_register_nextstep_height_edt)
    EditText height_edt;//身高
    @BindView(R.id.activity_register_nextstep_weight_edt)
    EditText weight_edt;//体重
    @BindView(R.id.activity_register_nextstep_vocation_tv)
    TextView vocation_tv;//职业
    @BindView(R.id.activity_register_nextstep_subject_btn)
    SuperButton subject_btn;//提交注册
    /**
     * Used to hide the soft keyboard before a picker or the vocation list opens.
     */
    InputMethodManager imManager;
    private OptionsPickerView projectOptions;
    private OptionsPickerView sexOptions;
    private TimePickerView timePickerView;
    /**
     * The picker's selected index maps straight into this array, so order here decides which label
     * is stored.
     */
    private String[] projectArray = {"肿瘤", "糖尿病", "心脑血管", "体重管理", "高血压", "便秘", "妊娠", "其他"};
    /**
     * Index 0 is 女 and index 1 is 男; the index, not the label, ends up in sex_str.
     */
    private String[] sexArray = {"女","男"};
    private String phoneNum_str;
    private String pwd_str;
    private String project_str;
    private String name_str;
    private String sex_str;
    private String birthDate_str;
    private String height_str;
    private String weight_str;
    /**
     * Filled together with vocation_str from the Vocation_Bean event and sent with the
     * registration data, but not checked for emptiness.
     */
    private String pal_str;
    private String vocation_str;
    private String nickName;
    private String headImg;
    private String unionId;
    /**
     * Read from SPUtils with an empty string default and sent with the registration request.
     */
    private String JPushId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_nextstep;
    }

    @Override
    protected void initView() {
        imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID,"");
        setTitle("个人基础信息");
        phoneNum_str = getIntent().getStringExtra("phone");
        pwd_str = getIntent().getStringExtra("pwd");
        nickName = getIntent().getStringExtra("nickName");
        headImg = getIntent().getStringExtra("headImg");
        unionId = getIntent().getStringExtra("unionId");
        // Besides null, the literal text null also counts as missing, and then nickName, headImg
        // and unionId are all replaced by empty strings.
        if(nickName==null || nickName.equals("null")){
            nickName = "";
            headImg = "";
            unionId = "";
        }
        // The pickers must exist before any click, because the click branches call show on them
        // directly.
        initPicker();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.activity_register_nextstep_project_tv, R.id.activity_register_nextstep_sex_tv, R.id.activity_register_nextstep_birthDate_tv, R.id.activity_register_nextstep_vocation_tv, R.id.activity_register_nextstep_subject_btn})
    public void onViewClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            //体验项目
            case R.id.activity_register_nextstep_project_tv:
                // The keyboard is hidden first so it does not cover the picker that opens next.
                imManager.hideSoftInputFromWindow(project_tv.getWindowToken(), 0);
                projectOptions.show();
                break;
            //性别
            case R.id.activity_register_nextstep_sex_tv:
                imManager.hideSoftInputFromWindow(sex_tv.getWindowToken(), 0);
                sexOptions.show();
                break;
            //年龄
            case R.id.activity_register_nextstep_birthDate_tv:
                imManager.hideSoftInputFromWindow(birthDate_tv.getWindowToken(), 0);
                timePickerView.show();
                break;
            //职业
            case R.id.activity_register_nextstep_vocation_tv:
                imManager.hideSoftInputFromWindow(vocation_tv.getWindowToken(), 0);
                // No result is read here; the chosen vocation comes back through
                // onEventMainThread(Vocation_Bean).
                RouterUtils.toAct(this, "native://patient.MK.com/VOCATION_LIST");
                break;
            //提交注册
            case R.id.activity_register_nextstep_subject_btn:
                name_str = name_edt.getText().toString();
                height_str = height_edt.getText().toString();
                weight_str = weight_edt.getText().toString();
                // Checks run in screen order, so with both project and name empty only the project
                // message appears.
                if(Textutils.checkEmptyString(project_str)){
                    ToastUtils.showShort("请选择体验项目");
                    return;
                }
                if(Textutils.checkEmptyString(name_str)){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if(Textutils.checkEmptyString(sex_str)){
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                if(Textutils.checkEmptyString(birthDate_str)){
                    ToastUtils.showShort("请选择年龄");
                    return;
                }
                if(Textutils.checkEmptyString(height_str)){
                    ToastUtils.showShort("请输入身高");
                    return;
                }
                if(Textutils.checkEmptyString(weight_str)){
                    ToastUtils.showShort("请输入体重");
                    return;
                }
                if(Textutils.checkEmptyString(vocation_str)){
                    ToastUtils.showShort("请选择职业");
                    return;
                }
                subjectRegisterData();
                break;
        }
    }

    /**
     * 提交注册
     */
    private void subjectRegisterData() {
        showProgressDialog("加载中...");
        // The request also receives pal_str, phoneNum_str and pwd_str, which were not validated
        // here.
        HttpRequest.subjectRegisterData(phoneNum_str,pwd_str,project_str,name_str,sex_str,birthDate_str,height_str,weight_str,pal_str,vocation_str,nickName,headImg,unionId,JPushId,new ResultListener(){
            @Override
            public void onResult(boolean result, ResulCodeEnum resulCodeEnum, String msg) {
                hideProgressDialog();
                if (result) {
                    // Code 99 is the value Register_FristStep_Activity listens for to finish
                    // itself.
                    EventBus.getDefault().post(new MessageEvent(99));
                    finish();
                }
            }
        });
    }

    /**
     * 初始化体验项目、性别选择器
     */
    private void initPicker() {
        initTimePicker();
        projectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is used as an index into projectArray; option2 and options3 are ignored
                // since only one column is set below.
                project_str = projectArray[options1];
                project_tv.setText(project_str);
            }
        }).build();
        projectOptions.setNPicker(Arrays.asList(projectArray),null,null);
        sexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label is shown in sex_tv, then sex_str is overwritten with the index, so
                // choosing 男 stores the string 1.
                sex_str = sexArray[options1];
                sex_tv.setText(sexArray[options1]);
                sex_str = options1+"";
            }
        }).build();
        sexOptions.setNPicker(Arrays.asList(sexArray),null,null);
    }
    /**
     * 初始化年龄控件
     */
    private void initTimePicker() {
        // A picked date is formatted by getTime and kept as both the stored value and the shown
        // text.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDate_str = getTime(date);
                birthDate_tv.setText(birthDate_str);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Changes while scrolling are ignored; only a confirmed selection updates
                    // birthDate_str.
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(null,Calendar.getInstance())
                .build();
        // Only year, month and day columns are shown and the end of the range is the current
        // moment, so a future birth date cannot be chosen.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // The picker runs as a dialog, so its container is stretched to full width and pinned
            // to the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Receives the vocation choice on the main thread, which makes the vocation_tv update here
     * valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Vocation_Bean bean) {
        vocation_str = bean.getName();
        // The pal value is kept only to be sent with the registration.
        pal_str = bean.getPal();
        vocation_tv.setText(vocation_str);
    }

    private String getTime(Date date) {
        // A new formatter per call; a birth date of 3 May 1990 yields 1990-05-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
