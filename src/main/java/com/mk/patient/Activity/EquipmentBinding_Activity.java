/*
 * Lets the user choose how to bind a device: the SN-code button routes to a separate binding
 * screen, and the scan button starts ScanZXing_Activity for request code 10010. The scanned text
 * goes to requestInfo, which asks the server about it and parses a JSON reply into an
 * EquipmentInfo_Bean stored in eqBundle. For bean types 4 and 6 it opens the bracelet BLE binding
 * route with that bundle when isBLEEnabled is true, and otherwise launches the system Bluetooth
 * enable request with code 2. onActivityResult handles the answer to that request and forwards the
 * same eqBundle.
 */
package com.mk.patient.Activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresPermission;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

/**
 * description : 选择绑定方式
 */
@Route("native://patient.MK.com/equipmentBinding")
public class EquipmentBinding_Activity extends BaseActivity {
    /**
     * Only read by isBLEEnabled, where a null value makes Bluetooth count as off.
     */
    private BluetoothAdapter adapter = null;
    /**
     * Filled by requestInfo before showBLEDialog can run, so the request-code-2 branch of
     * onActivityResult depends on an earlier successful scan lookup.
     */
    private Bundle eqBundle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_equipment_binding;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("选择绑定方式");
    }

    @OnClick({R.id.activityEquipmentBinding_inputSNCode,R.id.activityEquipmentBinding_scanCode})
    public void onClickView(View view){
        // Ignores the click when AntiShake.check reports it as a repeat tap on this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()){
            case R.id.activityEquipmentBinding_inputSNCode:
                RouterUtils.toAct(this,"native://patient.MK.com/SNCode_Binding");
                // The SN path finishes this screen at once. The scan path does not, because the
                // scanner's result has to come back here.
                finish();
                break;
            case R.id.activityEquipmentBinding_scanCode:
                startActivityForResult(new Intent(this, ScanZXing_Activity.class), 10010);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null extras bundle is skipped. A missing "result" key yields "", which is still sent
        // to requestInfo.
        if (resultCode == RESULT_OK && requestCode == 10010) {  //扫描二维码图片
            Bundle extras = data.getExtras();
            if (extras != null) {
                String result = extras.getString("result", "");
                L.e("扫码结果：" + result);
                requestInfo(result);
            }
        }
        // Code 2 comes only from showBLEDialog. Both outcomes are checked independently of the
        // scan branch above.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                //打开蓝牙
                RouterUtils.toAct(this,"native://patient.MK.com/BraceletBleBinding",eqBundle);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                //拒绝打开蓝牙
                ToastUtils.showLong("请打开蓝牙后重新绑定");
            }
        }
    }

    /**
     * 请求二维码下的信息
     *
     * @param result
     */
    private void requestInfo(String result) {
        showProgressDialog("加载中...");
        HttpRequest.getQRCodeInfo(result, (isSuccess, code, msg) -> {
            hideProgressDialog();
            // A failed request or an empty body ends silently once the dialog is hidden.
            if (!isSuccess || Textutils.checkEmptyString(msg)) return;
            try {
                EquipmentInfo_Bean equipmentInfoBean = JSONObject.parseObject(msg, EquipmentInfo_Bean.class);
                L.e(equipmentInfoBean.toString());
                eqBundle=new Bundle();
                eqBundle.putParcelable("equipmentInfoBean",equipmentInfoBean);
                // Types 4 and 6 take identical paths. Any other type is logged and nothing further
                // happens.
                if (equipmentInfoBean.getType() == 4) {
                    boolean enabled = isBLEEnabled();
                    if (enabled) {
                        //蓝牙已打开
                        RouterUtils.toAct(this,"native://patient.MK.com/BraceletBleBinding",eqBundle);
                        finish();
                    } else {
                        //蓝牙未打开，提示打开蓝牙
                        showBLEDialog();
                    }
                }else if (equipmentInfoBean.getType() == 6) {
                    boolean enabled = isBLEEnabled();
                    if (enabled) {
                        //蓝牙已打开
                        RouterUtils.toAct(this,"native://patient.MK.com/BraceletBleBinding",eqBundle);
                        finish();
                    } else {
                        //蓝牙未打开，提示打开蓝牙
                        showBLEDialog();
                    }
                }
            } catch (JSONException e) {   //msg不是json字符串，是其他字符串信息（错误信息）
                ToastUtils.showShort("" + msg);
            }

        });
    }
    /**
     * 判断蓝牙是否开启
     *
     * @return true为打开
     */
    @RequiresPermission("android.permission.BLUETOOTH")
    private boolean isBLEEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 请求打开蓝牙
     */
    private void showBLEDialog() {
        // The system prompt's answer arrives in onActivityResult under request code 2.
        Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enabler, 2);
    }
}
