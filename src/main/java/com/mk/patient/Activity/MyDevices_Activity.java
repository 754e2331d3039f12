/*
 * Lists the user's devices and shows whether a glucometer and a bracelet are bound, based on JSON
 * stored through SPUtils under each device key. upView re-reads both keys on every onResume and
 * sets the binding flags and status texts. onClickLayout reads those flags: if a device is bound,
 * it offers to unbind through a confirmation dialog that clears the stored values, posts a
 * MessageEvent and refreshes; if not, it routes to the binding screen. The scale, food-scale and
 * phone rows only open other screens.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：我的设备
 */
@Route(value = "native://patient.MK.com/MyDevices")
public class MyDevices_Activity extends BaseActivity {

    @BindView(R.id.activity_mydevices_xueTangYi_status)
    TextView xueTangYiStatusTxt;
    @BindView(R.id.activity_mydevices_xueTangYi)
    LinearLayout xueTangYiLayout;
    @BindView(R.id.activity_mydevices_shouHuan_status)
    TextView shouHuanStatusTxt;
    @BindView(R.id.activity_mydevices_shouHuan)
    LinearLayout shouHuanLayout;
    @BindView(R.id.activity_mydevices_tiZhongCheng_status)
    TextView tiZhongChengStatusTxt;
    @BindView(R.id.activity_mydevices_tiZhongCheng)
    LinearLayout tiZhongChengLayout;
    @BindView(R.id.activity_mydevices_shiWuCheng_status)
    TextView shiWuChengStatusTxt;
    @BindView(R.id.activity_mydevices_shiWuCheng)
    LinearLayout shiWuChengLayout;
    /**
     * These flags are set only by upView and read by clicks, so they reflect the stored state as
     * of the last onResume or unbind.
     */
    private boolean isShouHuanBinding = false;//是否已经配对成功
    private boolean isXueTangBingding = false;

    @OnClick({R.id.activity_mydevices_xueTangYi,R.id.activity_mydevices_shouHuan,R.id.activity_mydevices_tiZhongCheng,
            R.id.activity_mydevices_shiWuCheng,R.id.activity_mydevices_phone})
    public void onClickLayout(View v) {
        // Taps that AntiShake.check flags for this view id are dropped before any dialog or
        // navigation starts.
        if(AntiShake.check(v.getId())){
            return;
        }
        switch (v.getId()) {
            case R.id.activity_mydevices_xueTangYi:
                if(isXueTangBingding){
                    // Captured so the dialog's positive-button lambda can write preferences and
                    // refresh this screen.
                    MyDevices_Activity activity = MyDevices_Activity.this;
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.warning))
                            .setText(getString(R.string.warning_unBindBloodGlucose))
                            .setNegative(getString(R.string.cancel), null)
                            .setPositive(getString(R.string.sure), v1 -> {
                                // Both the device record and its device info are reset to empty
                                // strings, which upView reads as unbound. The event carries 500006
                                // and 6 here, while the bracelet branch sends 4. upView then
                                // updates the flag and text at once instead of waiting for
                                // onResume.
                                SPUtils.put(activity, SharedUtil_Code.KEY_USER_GLUCOMETER,"");
                                SPUtils.put(activity,SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO,"");
                                EventBus.getDefault().post(new MessageEvent(500006, 6));
                                activity.upView();
                            })
                            .show(getSupportFragmentManager());


                }else {
                    // An unbound glucometer and an unbound bracelet both lead to the same binding
                    // route.
                    RouterUtils.toAct(this, "native://patient.MK.com/equipmentBinding");
                }
                break;
            case R.id.activity_mydevices_shouHuan:
                if(isShouHuanBinding){
                    MyDevices_Activity activity = MyDevices_Activity.this;
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.warning))
                            .setText(getString(R.string.warning_unBindBracelet))
                            .setNegative(getString(R.string.cancel), null)
                            .setPositive(getString(R.string.sure), v1 -> {
                                SPUtils.put(activity, SharedUtil_Code.KEY_USER_BRACELET,"");
                                SPUtils.put(activity,SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO,"");
                                EventBus.getDefault().post(new MessageEvent(500006, 4));
                                activity.upView();
                            })
                            .show(getSupportFragmentManager());
                }else {
                    RouterUtils.toAct(this, "native://patient.MK.com/equipmentBinding");
                }
                break;
            case R.id.activity_mydevices_tiZhongCheng:
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd");
                break;
            case R.id.activity_mydevices_shiWuCheng:
                RouterUtils.toAct(this,"native://patient.MK.com/actRecordDiet");
                break;
            case R.id.activity_mydevices_phone:
                RouterUtils.toAct(this,"native://patient.MK.com/BloodPressureAdd");
                break;

        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mydevices;
    }

    @Override
    protected void initView() {
        setTitle("我的设备");
        // These texts are placeholders; upView in onResume replaces them right away.
        shouHuanStatusTxt.setText("未绑定");
        xueTangYiStatusTxt.setText("未绑定");
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up a device bound on the binding screen once the user returns.
        upView();
    }

    private void upView(){
        // Any non-empty value is parsed as EquipmentInfo_Bean: a non-null result means bound, and
        // an empty string means unbound. If parsing throws, the stack trace is printed and the
        // flag and text keep their previous values.
        String brad = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_GLUCOMETER,"");
        if(!Textutils.checkEmptyString(brad)){
            try {
                EquipmentInfo_Bean infoBean = JSONObject.parseObject(brad,EquipmentInfo_Bean.class);
                if(infoBean != null){
                    isXueTangBingding = true;
                    xueTangYiStatusTxt.setText("去解绑");
                }else {
                    isXueTangBingding = false;
                    xueTangYiStatusTxt.setText("去绑定");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            isXueTangBingding = false;
            xueTangYiStatusTxt.setText("去绑定");
        }

        // Repeats the same check for KEY_USER_BRACELET, which drives isShouHuanBinding and
        // shouHuanStatusTxt.
        String glucometer = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET,"");
        if(!Textutils.checkEmptyString(glucometer)){
            try {
                EquipmentInfo_Bean infoBean = JSONObject.parseObject(glucometer,EquipmentInfo_Bean.class);
                if(infoBean != null){
                    isShouHuanBinding = true;
                    shouHuanStatusTxt.setText("去解绑");
                }else {
                    isShouHuanBinding = false;
                    shouHuanStatusTxt.setText("去绑定");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            isShouHuanBinding = false;
            shouHuanStatusTxt.setText("去绑定");
        }
    }
}
