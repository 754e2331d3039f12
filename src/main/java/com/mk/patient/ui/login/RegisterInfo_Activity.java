/*
 * Runs a five-step registration form, with currentIndex as the shared state that every handler
 * reads. Step 0 takes a user name and an optional ID card number, step 1 takes sex and birth date,
 * steps 2 and 3 take height and weight from rulers, and step 4 takes an activity level. A valid ID
 * card fills in sex and birth date and skips step 1. checkViewData checks the current step and
 * moves forward, switchStepLayoutView shows the matching panel, and the back button undoes the
 * skip. After the last step, requestRegister sends everything together with the WeChat user passed
 * in the intent and opens the scan screen with the new user id.
 */
package com.mk.patient.ui.login;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CheckUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.RulerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Description:    用户注册信息界面
 */
@Route("native://patient.MK.com/ACT_REGISTER_INFO")
public class RegisterInfo_Activity extends BaseNoTitleActivity {

    @BindView(R.id.ll_idCard)
    LinearLayout ll_idCard;
    @BindView(R.id.ll_basic)
    LinearLayout ll_basic;
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.ll_pal)
    LinearLayout ll_pal;

    @BindView(R.id.tv_aboveStep)
    TextView tv_aboveStep;      //上一步
    @BindView(R.id.tv_nextStep)
    TextView tv_nextStep;      //下一步

    @BindView(R.id.iv_dot1)
    ImageView iv_dot1;
    @BindView(R.id.iv_dot2)
    ImageView iv_dot2;
    @BindView(R.id.iv_dot3)
    ImageView iv_dot3;
    @BindView(R.id.iv_dot4)
    ImageView iv_dot4;

    @BindView(R.id.edt_userName)
    EditText edt_userName;      //用户名
    @BindView(R.id.edt_idcard)
    EditText edt_idcard;        //身份证号   自动获取  性别、出生日期

    @BindView(R.id.basic_iv_woman)
    ImageView basic_iv_woman;   //女  性别
    @BindView(R.id.basic_iv_man)
    ImageView basic_iv_man;     //男  性别
    @BindView(R.id.tv_dateOfBirth)
    TextView tv_dateOfBirth;    //出生年月

    @BindView(R.id.height_iv_sex)
    ImageView height_iv_sex;
    @BindView(R.id.height_tv_value)
    TextView height_tv_value;    //身高
    @BindView(R.id.height_ruler)
    RulerView height_ruler;

    @BindView(R.id.weight_iv_sex)
    ImageView weight_iv_sex;
    @BindView(R.id.weight_tv_value)
    TextView weight_tv_value;
    @BindView(R.id.weight_ruler)
    RulerView weight_ruler;

    @BindView(R.id.pal_ll_mild)
    LinearLayout pal_ll_mild;       //PAL 等级  轻度
    @BindView(R.id.pal_ll_moderate)
    LinearLayout pal_ll_moderate;   //PAL 等级  中度
    @BindView(R.id.pal_ll_severe)
    LinearLayout pal_ll_severe;     //PAL 等级  重度
    @BindView(R.id.pal_mild_tv_name)
    TextView pal_mild_tv_name;
    @BindView(R.id.pal_mild_tv_des)
    TextView pal_mild_tv_des;
    @BindView(R.id.pal_moderate_tv_name)
    TextView pal_moderate_tv_name;
    @BindView(R.id.pal_moderate_tv_des)
    TextView pal_moderate_tv_des;
    @BindView(R.id.pal_severe_tv_name)
    TextView pal_severe_tv_name;
    @BindView(R.id.pal_severe_tv_des)
    TextView pal_severe_tv_des;

    private TimePickerView timePickerView;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Ranges from 0 to 4. It changes only through the back button and checkViewData, and each
     * change is followed by switchStepLayoutView.
     */
    private int currentIndex = 0;   //当前步骤

    /**
     * Read from the intent in initView and dereferenced in requestRegister, so this screen must be
     * opened with a "WechatUserInfo" extra.
     */
    private WechatUserInfo_Bean wechatUserInfoBean;
    private String JPushId;     //极光id
    private String userName_Str;  //用户名
    /**
     * "1" when the man icon is tapped, "0" for the woman icon, or the sex code taken from the ID
     * card. Steps 2 and 3 compare it to "0" to pick an icon.
     */
    private String sex_str;     //性别
    private String dateOfBirth_str;     //出生日期
    /**
     * Starts non-empty, so the height and weight steps pass their checks even if the ruler is
     * never moved. Both strings are parsed back with Float.valueOf when the ruler is shown again.
     */
    private String height_str = "160.0";       //身高
    private String weight_str = "100.0";       //体重
    /**
     * Set only by tapping one of the three level cards to "1.2", "1.375" or "1.55"; step 4 blocks
     * registration while it is unset.
     */
    private String PAL_str;     //职业等级
    private String idcard_str;  //身份证号


    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void initView() {
        // Cast from a Serializable extra; it is null if the extra is absent.
        wechatUserInfoBean = (WechatUserInfo_Bean) getIntent().getSerializableExtra("WechatUserInfo");

        // Listeners and the picker are set up once here; the ruler callbacks are what keep
        // height_str and weight_str current.
        initRuler();    //初始化尺子
        initTimePicker();   //初始化时间选择器
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.basic_iv_man, R.id.basic_iv_woman, R.id.tv_dateOfBirth, R.id.tv_aboveStep, R.id.tv_nextStep,
            R.id.pal_ll_mild, R.id.pal_ll_moderate, R.id.pal_ll_severe,
            R.id.toolbar_back, R.id.toolbar_img})
    public void onViewClick(View view) {
        // Drops a repeated tap on the same view, so one tap cannot advance two steps or send the
        // registration twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.basic_iv_man:  //选择   男
                basic_iv_woman.setImageResource(R.mipmap.register_basic_woman_unselect);
                basic_iv_man.setImageResource(R.mipmap.register_basic_man_select);
                sex_str = "1";
                break;
            case R.id.basic_iv_woman:  //选择   女
                basic_iv_woman.setImageResource(R.mipmap.register_basic_woman_select);
                basic_iv_man.setImageResource(R.mipmap.register_basic_man_unselect);
                sex_str = "0";
                break;
            case R.id.tv_aboveStep:   //点击上一步
                // Step 1 is skipped when an ID card was entered. From step 2, back returns to 0
                // when idcard_str is non-empty and to 1 otherwise, e.g. a valid 18-digit ID card
                // means 2 goes back to 0.
                if (currentIndex == 2) {
                    if (!StringUtils.isEmpty(idcard_str)) {
                        currentIndex = 0;
                    } else {
                        currentIndex = 1;
                    }
                } else {
                    // Other steps just go back one. The button is hidden at step 0 (see
                    // switchStepLayoutView), so the index does not drop below 0 from there.
                    currentIndex--;
                }
                switchStepLayoutView(currentIndex);
                break;
            case R.id.tv_dateOfBirth:   //选择生日
                timePickerView.show();
                break;
            case R.id.tv_nextStep:  //下一步
                checkViewData();
                break;
            case R.id.pal_ll_mild:   //PAL 等级  轻度
                pal_ll_mild.setBackgroundResource(R.drawable.pal_select_bg);
                pal_ll_moderate.setBackgroundResource(R.drawable.pal_bg);
                pal_ll_severe.setBackgroundResource(R.drawable.pal_bg);
                pal_mild_tv_name.setTextColor(Color.WHITE);
                pal_mild_tv_des.setTextColor(Color.WHITE);
                pal_moderate_tv_name.setTextColor(Color.BLACK);
                pal_moderate_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                pal_severe_tv_name.setTextColor(Color.BLACK);
                pal_severe_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                // This card highlights itself, resets the other two, and stores its level value
                // for the request; the moderate and severe cases follow the same pattern.
                PAL_str = "1.2";    //轻度劳动
                break;
            case R.id.pal_ll_moderate:   //PAL 等级  中度
                pal_ll_mild.setBackgroundResource(R.drawable.pal_bg);
                pal_ll_moderate.setBackgroundResource(R.drawable.pal_select_bg);
                pal_ll_severe.setBackgroundResource(R.drawable.pal_bg);
                pal_mild_tv_name.setTextColor(Color.BLACK);
                pal_mild_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                pal_moderate_tv_name.setTextColor(Color.WHITE);
                pal_moderate_tv_des.setTextColor(Color.WHITE);
                pal_severe_tv_name.setTextColor(Color.BLACK);
                pal_severe_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                PAL_str = "1.375";     //中度劳动
                break;
            case R.id.pal_ll_severe:   //PAL 等级  重度
                pal_ll_mild.setBackgroundResource(R.drawable.pal_bg);
                pal_ll_moderate.setBackgroundResource(R.drawable.pal_bg);
                pal_ll_severe.setBackgroundResource(R.drawable.pal_select_bg);
                pal_mild_tv_name.setTextColor(Color.BLACK);
                pal_mild_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                pal_moderate_tv_name.setTextColor(Color.BLACK);
                pal_moderate_tv_des.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                pal_severe_tv_name.setTextColor(Color.WHITE);
                pal_severe_tv_des.setTextColor(Color.WHITE);
                PAL_str = "1.55";     //重度劳动
                break;
            case R.id.toolbar_back:
            case R.id.toolbar_img:
                finish();
                break;
        }
    }

    //检查视图中的数据
    private void checkViewData() {
        // Both fields are re-read on every press, so an edited or cleared ID card changes which
        // path is taken.
        if (currentIndex == 0) {   //第一步
            userName_Str = edt_userName.getText().toString();
            idcard_str = edt_idcard.getText().toString();
            if (StringUtils.isEmpty(userName_Str)) {
                ToastUtils.showShort("请输入用户名");
                return;
            }

            // The ID card is optional. When given, its length must be 15 or 18 and it must then
            // pass the regex for that length, e.g. 17 characters fail before any regex runs.
            if (!StringUtils.isEmpty(idcard_str)) {
                if (idcard_str.length() != 15 && idcard_str.length() != 18) {
                    ToastUtils.showShort("身份证输入错误");
                    return;
                }
                if (idcard_str.length() == 15) {
                    if (!RegexUtils.isIDCard15(idcard_str)) {
                        ToastUtils.showShort("身份证输入错误");
                        return;
                    }
                } else {
                    if (!RegexUtils.isIDCard18(idcard_str)) {
                        ToastUtils.showShort("身份证输入错误");
                        return;
                    }
                }
                // Sex and birth date come from the ID card's "sexCode" and "birthday" entries,
                // which replace any earlier picks, and the form jumps straight to step 2.
                Map<String, String> AgeSex = CheckUtils.getBirAgeSex(idcard_str);
                sex_str = AgeSex.get("sexCode");
                dateOfBirth_str = AgeSex.get("birthday");
                currentIndex = 2;
                switchStepLayoutView(currentIndex);
            } else {
                currentIndex = 1;
                switchStepLayoutView(currentIndex);
            }
        } else if (currentIndex == 1) {    //第二步
            // Both values must be set. The sex comes from the icons, and the birth date comes from
            // the picker, which leaves it unset if only a future date was picked.
            if (StringUtils.isEmpty(sex_str)) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            if (StringUtils.isEmpty(dateOfBirth_str)) {
                ToastUtils.showShort("请选择生日");
                return;
            }
            currentIndex = 2;
            switchStepLayoutView(currentIndex);
        } else if (currentIndex == 2) { //第三步
            // With the default "160.0" this passes unless the value is emptied elsewhere; weight
            // in step 3 works the same way.
            if (StringUtils.isEmpty(height_str)) {
                ToastUtils.showShort("请选择身高");
                return;
            }
            currentIndex = 3;
            switchStepLayoutView(currentIndex);
        } else if (currentIndex == 3) { //第四步
            if (StringUtils.isEmpty(weight_str)) {
                ToastUtils.showShort("请选择体重");
                return;
            }
            currentIndex = 4;
            switchStepLayoutView(currentIndex);
        } else if (currentIndex == 4) { //第五步
            if (StringUtils.isEmpty(PAL_str)) {
                ToastUtils.showShort("请选择职业活动水平");
                return;
            }
            // Reached only from step 4, so every earlier step has run and idcard_str has been
            // read, possibly as an empty string.
            requestRegister();    //请求注册接口
        }
    }

    //根据当前所在步骤  切换对应的视图
    private void switchStepLayoutView(int currentIndex) {
        // Shows exactly one of the five panels. The back button is hidden only at step 0. Four
        // dots serve five steps: steps 0 and 1 both light the first dot, and steps 2, 3 and 4
        // light the second, third and fourth.
        switch (currentIndex) {
            case 0:
                ll_idCard.setVisibility(View.VISIBLE);
                ll_basic.setVisibility(View.GONE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.GONE);
                ll_pal.setVisibility(View.GONE);

                tv_aboveStep.setVisibility(View.INVISIBLE);

                iv_dot1.setImageResource(R.drawable.register_step_complted);
                iv_dot2.setImageResource(R.drawable.register_step_default);
                iv_dot3.setImageResource(R.drawable.register_step_default);
                iv_dot4.setImageResource(R.drawable.register_step_default);
                break;
            case 1:
                ll_idCard.setVisibility(View.GONE);
                ll_basic.setVisibility(View.VISIBLE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.GONE);
                ll_pal.setVisibility(View.GONE);

                tv_aboveStep.setVisibility(View.VISIBLE);

                iv_dot1.setImageResource(R.drawable.register_step_complted);
                iv_dot2.setImageResource(R.drawable.register_step_default);
                iv_dot3.setImageResource(R.drawable.register_step_default);
                iv_dot4.setImageResource(R.drawable.register_step_default);
                break;
            case 2:
                ll_idCard.setVisibility(View.GONE);
                ll_basic.setVisibility(View.GONE);
                ll_height.setVisibility(View.VISIBLE);
                ll_weight.setVisibility(View.GONE);
                ll_pal.setVisibility(View.GONE);

                tv_aboveStep.setVisibility(View.VISIBLE);

                iv_dot1.setImageResource(R.drawable.register_step_default);
                iv_dot2.setImageResource(R.drawable.register_step_complted);
                iv_dot3.setImageResource(R.drawable.register_step_default);
                iv_dot4.setImageResource(R.drawable.register_step_default);

                // sex_str is set on both ways into step 2 (step 1 checks it, the ID card path
                // fills it). Any value other than "0" shows the man icon.
                if (sex_str.equals("0")) {   //根据选择女性还是男性  显示对应的图片
                    height_iv_sex.setImageResource(R.mipmap.register_woman_icon);
                } else {
                    height_iv_sex.setImageResource(R.mipmap.register_man_icon);
                }
                // Moves the ruler back to the stored value, e.g. "170.5" becomes 170.5f, so
                // returning to this step keeps the earlier pick.
                height_ruler.setSelectedValue(Float.valueOf(height_str));
                break;
            case 3:
                ll_idCard.setVisibility(View.GONE);
                ll_basic.setVisibility(View.GONE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.VISIBLE);
                ll_pal.setVisibility(View.GONE);

                tv_aboveStep.setVisibility(View.VISIBLE);

                iv_dot1.setImageResource(R.drawable.register_step_default);
                iv_dot2.setImageResource(R.drawable.register_step_default);
                iv_dot3.setImageResource(R.drawable.register_step_complted);

                iv_dot4.setImageResource(R.drawable.register_step_default);

                if (sex_str.equals("0")) {
                    weight_iv_sex.setImageResource(R.mipmap.register_woman_icon);
                } else {
                    weight_iv_sex.setImageResource(R.mipmap.register_man_icon);
                }

                // Restores the weight ruler the same way; on first entry it is set to the default
                // 100.0.
                weight_ruler.setSelectedValue(Float.valueOf(weight_str));
                break;
            case 4:
                ll_idCard.setVisibility(View.GONE);
                ll_basic.setVisibility(View.GONE);
                ll_height.setVisibility(View.GONE);
                ll_weight.setVisibility(View.GONE);
                ll_pal.setVisibility(View.VISIBLE);

                tv_aboveStep.setVisibility(View.VISIBLE);

                iv_dot1.setImageResource(R.drawable.register_step_default);
                iv_dot2.setImageResource(R.drawable.register_step_default);
                iv_dot3.setImageResource(R.drawable.register_step_default);
                iv_dot4.setImageResource(R.drawable.register_step_complted);
                break;
        }
    }


    //初始化尺子
    private void initRuler() {
        weight_ruler.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(View view, float value) {
                // Label and stored value come from the same float, e.g. 65.5 shows "65.5kg" and
                // stores "65.5".
                weight_tv_value.setText(value + "kg");
                weight_str = value + "";
            }
        });
        height_ruler.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(View view, float value) {
                // Height follows the same pattern, e.g. 172.0 shows "172.0cm" and stores "172.0".
                height_tv_value.setText(value + "cm");
                height_str = value + "";
            }
        });
    }


    //请求注册接口
    private void requestRegister() {
        // Push id from shared preferences, or an empty string when none was saved, sent with the
        // registration.
        JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("加载中...");
        // The WeChat id, avatar, nickname and phone number come from the intent bean, and the rest
        // comes from the wizard fields. idcard_str is an empty string when no ID card was entered.
        HttpRequest.requestRegister(wechatUserInfoBean.getId(), wechatUserInfoBean.getAvatar(), wechatUserInfoBean.getNickName()
                , JPushId, wechatUserInfoBean.getPhoneNum(), userName_Str, sex_str, dateOfBirth_str, height_str, weight_str,
                PAL_str, idcard_str, (isSuccess, ResultCode, response) -> {
                    // The progress dialog is hidden before the result is checked, so it also
                    // closes on failure; the user then stays on step 4 and can try again.
                    hideProgressDialog();
                    if (isSuccess) {
                        // The response is parsed into RUserInfo_Entity, and only its id goes on to
                        // the scan screen as "userId".
                        RUserInfo_Entity rUserInfoEntity = JSONObject.parseObject(response, RUserInfo_Entity.class);

                        //跳转到扫描界面
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", rUserInfoEntity.getId());     //传入到扫描界面
                        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_REGISTER_SCAN", bundle);

                        finish();
                    }
                });
    }


    /**
     * Builds the birth-date picker once: a dialog with only year, month and day columns, limited
     * to today at the latest. Its callback ignores a date after today, writes a picked date as
     * yyyy-MM-dd to both the label and dateOfBirth_str, and closes the picker either way. After
     * building, the dialog is made full width and placed at the bottom with a slide animation.
     */
    private void initTimePicker() {
        //时间选择器
        //控制时间范围
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调

            //选择的日期晚于今天时不采用
            boolean flag = true;
            Calendar calendar_seletc = Calendar.getInstance();
            calendar_seletc.setTime(date);

            int startYear = calendar_seletc.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based (January is 0), and it is passed unchanged to
            // TimeUtils.isAfterNow.
            int startMonth = calendar_seletc.get(Calendar.MONTH);
            int startDay = calendar_seletc.get(Calendar.DAY_OF_MONTH);
            if (TimeUtils.isAfterNow(startYear, startMonth, startDay)) {
                flag = false;
            }
            // A rejected date leaves both the label and dateOfBirth_str as they were, so step 1
            // may still block on an empty birth date.
            if (flag) {
                // Produces a date such as "1990-05-03". The zero-padded order matches the form
                // used for display and for the request.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);
                tv_dateOfBirth.setText(time);

                // Read back from the label, so it is the same string that was just formatted.
                dateOfBirth_str = tv_dateOfBirth.getText().toString();
            }
            // Closes the picker whether or not the date was accepted.
            timePickerView.dismiss();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();

        Dialog mDialog = timePickerView.getDialog();
        // Applied only when the picker has a dialog; each step is guarded so a missing dialog or
        // window is skipped.
        if (mDialog != null) {
            // The container is given full width with bottom gravity and zero side margins, so the
            // picker spans the screen edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window gets the slide animation and bottom gravity, so the picker slides in
                // at the bottom like a sheet.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

}
