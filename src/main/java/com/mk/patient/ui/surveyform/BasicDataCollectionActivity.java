/*
 * Screen for recording a patient's body measurements. Height is prefilled from the user profile,
 * body composition values arrive from a scale as an EventBus event, and the waist and hip entries
 * produce a waist-to-hip ratio once typing pauses. The save menu item collects every field into a
 * JSON string through getSubData. It sends that string with the assessment detail id taken from
 * the intent. The height field also decides whether the weighing screen can be opened, and the
 * reference texts beside the fields depend on the user's sex value.
 */
package com.mk.patient.ui.surveyform;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.WeighingAdd_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.ui.surveyform.Model.BasicDataCollection_Bean;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/BASIC_DATA_COLLECTION")
public class BasicDataCollectionActivity extends BaseActivity {

    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.svtn_addDriver)
    SuperButton svtnAddDriver;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_phyAge)
    TextView tvPhyAge;
    @BindView(R.id.tv_bfr)
    TextView tvBfr;
    @BindView(R.id.tv_rom)
    TextView tvRom;
    @BindView(R.id.tv_vwc)
    TextView tvVwc;
    @BindView(R.id.tv_bm)
    TextView tvBM;
    @BindView(R.id.tv_bmr)
    TextView tvBmr;
    @BindView(R.id.tv_uvi)
    TextView tvUvi;
    @BindView(R.id.tv_sfr)
    TextView tvSfr;
    @BindView(R.id.tv_pp)
    TextView tvPp;
    @BindView(R.id.edt_waistline)
    EditText edtWaistline;
    @BindView(R.id.edt_hipCircumference)
    EditText edtHipCircumference;
    @BindView(R.id.tv_waistToHipRatio)
    TextView tvWaistToHipRatio;
    @BindView(R.id.edt_upperArmCircumference)
    EditText edtUpperArmCircumference;
    @BindView(R.id.edt_triceps)
    EditText edtTriceps;
    @BindView(R.id.tv_weight_des)
    TextView tvWeightDes;
    @BindView(R.id.tv_bmi_des)
    TextView tvBmiDes;
    @BindView(R.id.tv_waistline_des)
    TextView tvWaistlineDes;
    @BindView(R.id.tv_hip_des)
    TextView tvHipDes;
    @BindView(R.id.tv_waistToHip_des)
    TextView tvWaistToHipDes;
    @BindView(R.id.tv_triceps_des)
    TextView tvTricepsDes;

    private MenuItem menuItem;
    /**
     * Read from the launching intent's extras, which initView assumes are present, and passed
     * unchanged to the save request.
     */
    private String assessAdviceDetailId;

    /**
     * Snapshot of the form values, all refreshed by getSubData before each save; delayRun also
     * overwrites the waist, hip and ratio strings.
     */
    private String height_str, weight_str, bmi_str, phyAge_str, bfr_str, rom_str, vwc_str, bm_str, bmr_str,
            uvi_str, sfr_str, pp_str, waistline_str, hip_str, waistToHip_str, upperArmCircumference_str,
            triceps_str;

    /**
     * Two fixed decimals for the computed ratio, e.g. 0.8 is shown as 0.80.
     */
    private DecimalFormat editFormat = new DecimalFormat("0.00");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_form_basicdatacollection;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));
        // setDesData writes into the bound views, so this relies on view binding having already
        // happened.
        setDesData();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.svtn_addDriver})
    public void onClick(View view) {
        // Ignores a tap that DebouncingUtils judges too close to the previous one on the same
        // view.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.svtn_addDriver:
                String sss = edtHeight.getText().toString().trim();
                if (!StringUtils.isEmpty(sss)) {
                    try {
                        // Height must parse as a whole number before the weighing screen opens:
                        // "170" passes, while "170.5" throws and the tap ends without a message.
                        Integer.valueOf(sss);
                        startActivity(new Intent(BasicDataCollectionActivity.this, WeighingAdd_Activity.class));
                    } catch (NumberFormatException e) {

                    }
                } else {
                    // Only an empty height field gets the prompt asking the user to enter a
                    // height.
                    ToastUtils.showShort("请输入身高！");
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Removing the icon makes the item show its text title, which is set to the word for save.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // An empty string means validation failed and a toast has already been shown, so
                // no request is sent.
                String strData = getSubData();
                if (!StringUtils.isEmpty(strData)) {
                    HttpRequest_SurveyForm.saveBasicDataCollection(getUserInfoBean().getUserId(), getUserInfoBean().getUserId(), strData, assessAdviceDetailId, new ResultListener() {
                        @Override
                        public void onResult(boolean result, ResulCodeEnum res, String msg) {
                            // The screen closes once the request reports back, whatever the result
                            // flag or code.
                            finish();
                        }
                    });
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private String getSubData() {
        height_str = edtHeight.getText().toString();
        weight_str = edtWeight.getText().toString();
        bmi_str = tvBmi.getText().toString();
        phyAge_str = tvPhyAge.getText().toString();
        bfr_str = tvBfr.getText().toString();
        rom_str = tvRom.getText().toString();
        vwc_str = tvVwc.getText().toString();
        bm_str = tvBM.getText().toString();
        bmr_str = tvBmr.getText().toString();
        uvi_str = tvUvi.getText().toString();
        sfr_str = tvSfr.getText().toString();
        pp_str = tvPp.getText().toString();
        waistline_str = edtWaistline.getText().toString();
        hip_str = edtHipCircumference.getText().toString();
        waistToHip_str = tvWaistToHipRatio.getText().toString();
        upperArmCircumference_str = edtUpperArmCircumference.getText().toString();
        triceps_str = edtTriceps.getText().toString();

        // Height and weight are the only required entries; any other empty field is sent as an
        // empty string.
        if (StringUtils.isEmpty(height_str) || StringUtils.isEmpty(weight_str)) {
            ToastUtils.showShort("请记录完整数据");
            return "";
        } else {
            BasicDataCollection_Bean bean = new BasicDataCollection_Bean();
            bean.setHeight(height_str);
            bean.setWeight(weight_str);
            bean.setBMI(bmi_str);
            bean.setAge(phyAge_str);
            bean.setFatRate(bfr_str);
            bean.setMuscleRate(rom_str);
            bean.setWaterContent(vwc_str);
            bean.setBoneMass(bm_str);
            bean.setBasicRate(bmr_str);
            bean.setFatGrade(uvi_str);
            bean.setSubcutaneousFat(sfr_str);
            bean.setProteinRate(pp_str);
            bean.setWaist(waistline_str);
            bean.setHipline(hip_str);
            bean.setWaistHipRatio(waistToHip_str);
            bean.setUpArmLength(upperArmCircumference_str);
            bean.setSkinLand(triceps_str);

            // The serialized bean is the data string passed to saveBasicDataCollection.
            String jisonStr = JSONObject.toJSONString(bean);
            return jisonStr;
        }
    }

    /**
     * 接收主线程的消息(子线程线程发送->主线程:更新UI)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Only this event code is handled, and its payload is cast to BodyFatData; after the form
        // is filled, an event with the following code is posted back on the bus.
        if (messageEvent.getCode() == 10000021) {
            setDeviceData((BodyFatData) messageEvent.getData());
            EventBus.getDefault().post(new MessageEvent(10000022));
        }
    }

    private void setDeviceData(BodyFatData data) {
        // Fills weight and the measured body composition values but leaves height as typed; each
        // number becomes text by string concatenation, so it appears in Java's default form.
        edtWeight.setText(data.getWeight() + "");
        tvBmi.setText(data.getBmi() + "");
        tvPhyAge.setText(data.getBodyAge() + "");
        tvBfr.setText(data.getBfr() + "");
        tvRom.setText(data.getRom() + "");
        tvVwc.setText(data.getVwc() + "");
        tvBM.setText(data.getBm() + "");
        tvBmr.setText(data.getBmr() + "");
        tvUvi.setText(data.getUvi() + "");
        tvSfr.setText(data.getSfr() + "");
        tvPp.setText(data.getPp() + "");
    }

    private void setDesData() {
        // Height is prefilled from the stored profile; onClick later requires this text to parse
        // as a whole number.
        edtHeight.setText(getUserInfoBean().getHeight() + "");

        // 参考范围按用户性别区分
        if (getUserInfoBean().getSex() == 0) {
            // This first set applies when the sex value is 0, and the else branch covers every
            // other value; the two sets differ only in the waistline and hip factors, the ratio
            // limit and the triceps range.
            tvWeightDes.setText("（身高-105）");
            tvBmiDes.setText("（18.5-23.9）");
            tvWaistlineDes.setText("（身高*0.37）");
            tvHipDes.setText("（身高*0.54）");
            tvWaistToHipDes.setText("（≤0.85）");
            tvTricepsDes.setText("（14.9-18.1）");
        } else {
            tvWeightDes.setText("（身高-105）");
            tvBmiDes.setText("（18.5-23.9）");
            tvWaistlineDes.setText("（身高*0.47）");
            tvHipDes.setText("（身高*0.51）");
            tvWaistToHipDes.setText("（≤0.9）");
            tvTricepsDes.setText("（11.3-13.7）");
        }

    }

    /**
     * Created while the activity is constructed, so it posts to that thread, the main thread.
     */
    private Handler handler = new Handler();
    private Runnable delayRun;

    {
        // Runs after typing pauses and recomputes the ratio only when both fields have text, e.g.
        // waist 80 and hip 100 give 0.8, shown as 0.80; otherwise the last ratio stays on screen.
        delayRun = () -> {
            waistline_str = edtWaistline.getText().toString().trim();
            hip_str = edtHipCircumference.getText().toString().trim();

            if (!StringUtils.isEmpty(waistline_str) && !StringUtils.isEmpty(hip_str)) {
                waistToHip_str = "" + editFormat.format(Float.valueOf(waistline_str) / Float.valueOf(hip_str));
                tvWaistToHipRatio.setText(waistToHip_str);
            }
        };
    }

    @OnTextChanged(value = R.id.edt_waistline, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void tunweiEditTextChangeAfter(Editable s) {
        // Both text handlers share this one Runnable, so an edit in either field restarts the same
        // 800 ms wait instead of queuing two calculations.
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        // Clearing the field cancels the pending run without scheduling a new one.
        if (!TextUtils.isEmpty(s.toString())) {
            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(delayRun, 800);
        }
    }

    @OnTextChanged(value = R.id.edt_hipCircumference, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void yaoweiEditTextChangeAfter(Editable s) {
        // Same debounce as the waistline handler, triggered by the hip field.
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        if (!TextUtils.isEmpty(s.toString())) {
            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(delayRun, 800);
        }
    }
}
