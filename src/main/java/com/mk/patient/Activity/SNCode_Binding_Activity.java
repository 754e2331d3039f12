/*
 * Lets the user type a device SN code, looks the code up on the server and, for device types 4 and
 * 6, forwards the returned device info to the bracelet BLE binding screen. The parsed info is kept
 * in a Bundle field so it survives the detour taken when Bluetooth is off. In that case the system
 * enable-Bluetooth request is launched with request code 2, and onActivityResult forwards that
 * same Bundle once the user agrees. The screen finishes itself after forwarding, so going back
 * does not return here.
 */
package com.mk.patient.Activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresPermission;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

@Route("native://patient.MK.com/SNCode_Binding")
public class SNCode_Binding_Activity extends BaseActivity{
    @BindView(R.id.activitySNCodeBinDing_number)
    EditText numberEdit;
    /**
     * isBLEEnabled reports Bluetooth as on only when this is non-null and reports itself enabled.
     */
    private BluetoothAdapter adapter = null;
    /**
     * Built on each successful lookup and read again in onActivityResult, so it is set before the
     * enable-Bluetooth request is launched.
     */
    private Bundle eqBundle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sncode_binding;
    }

    @OnClick({R.id.component_btn_bottomBtnView_login})
    public void onClickView(View view) {
        // A true result from AntiShake.check for this id drops the click before any validation or
        // request.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()){
            case R.id.component_btn_bottomBtnView_login:
                // Leading and trailing whitespace is trimmed, so input made only of spaces counts
                // as empty and shows the prompt instead of sending a request.
                String number = numberEdit.getText().toString().trim();
                if (TextUtils.isEmpty(number)){
                    ToastUtils.showShort("请输入SN码");
                    return;
                }
                requestInfo(number);
                break;
        }
    }

    @Override
    protected void initView() {
        setTitle("输入SN码");
    }

    @Override
    protected void initData() {
    }

    // 根据SN码获取设备信息
    private void requestInfo(String snCode){
        showProgressDialog("加载中...");
        HttpRequest.getSNCodeInfo(snCode, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum code, String result) {
                hideProgressDialog();
                // A failed request or an empty body ends here with no message once the dialog is
                // dismissed.
                if (!success) return;
                if (Textutils.checkEmptyString(result)) return;
                try {

                    // A body that is not a valid JSON object raises JSONException, which is caught
                    // below and shows the raw body as a toast.
                    EquipmentInfo_Bean bean = JSONObject.parseObject(result, EquipmentInfo_Bean.class);
                    eqBundle = new Bundle();
                    eqBundle.putParcelable("equipmentInfoBean", bean);

                    // Types 4 and 6 take the same route. Any other type is parsed but leaves the
                    // user on this screen with no message.
                    if (bean.getType() == 4){
                        if (isBLEEnabled()) {
                            // 蓝牙已开启
                            RouterUtils.toAct(SNCode_Binding_Activity.this, "native://patient.MK.com/BraceletBleBinding", eqBundle);
                            finish();
                        }else {
                            // 没有开启去开启
                            showBLEDialog();
                        }
                    }else if (bean.getType() == 6){
                        if (isBLEEnabled()) {
                            // 蓝牙已开启
                            RouterUtils.toAct(SNCode_Binding_Activity.this, "native://patient.MK.com/BraceletBleBinding", eqBundle);
                            finish();
                        }else {
                            // 没有开启去开启
                            showBLEDialog();
                        }
                    }
                }catch (JSONException e){
                    ToastUtils.showShort("" + result);
                }

            }
        });
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH)
    private boolean isBLEEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    private void setPermission(){
    }

    private void showBLEDialog(){
        //弹框提示用户打开蓝牙
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2){
            // RESULT_OK means the user accepted turning Bluetooth on, so the saved Bundle is
            // forwarded just as in the direct path.
            if (resultCode == RESULT_OK) {
                //点击确定按钮 打开蓝牙
                RouterUtils.toAct(SNCode_Binding_Activity.this, "native://patient.MK.com/BraceletBleBinding", eqBundle);
                finish();
            }else if (resultCode == RESULT_CANCELED){
                // Only a cancel shows this hint. The user stays on this screen and can press the
                // button again to retry.
                ToastUtils.showLong("请打开蓝牙后重新绑定");
            }
        }

    }
}
