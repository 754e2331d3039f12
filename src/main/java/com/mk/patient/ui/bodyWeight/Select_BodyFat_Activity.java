/*
 * Lets the user choose one of three measuring options, each of which opens its own route. On data
 * init it checks whether a Bluetooth adapter exists and is enabled, and if not it asks the system
 * to enable Bluetooth.
 */
package com.mk.patient.ui.bodyWeight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;

@Route("native://patient.MK.com/ACT_SELECT_BODYFAT")
public class Select_BodyFat_Activity extends BaseActivity {
    @BindView(R.id.dabai_tv)
    TextView dabai_tv;
    @BindView(R.id.xiaohei_tv)
    TextView xiaohei_tv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_selectbodyfat;
    }

    @Override
    protected void initView() {
        setTitle("选择测量工具");
    }

    @Override
    protected void initData() {
        // The check runs once, during initData. A device without any adapter also fails it and
        // gets the enable request.
        if (!isBLEEnabled()) {
            showBLEDialog();
        }
    }

    @OnClick({R.id.dabai_tv, R.id.yuyue_tv,R.id.xiaohei_tv})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped and no screen
        // is opened.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.dabai_tv://大白称
                RouterUtils.toAct(this, "native://patient.MK.com/weighingScaleDaBai");
                break;
            case R.id.xiaohei_tv://小黑称
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd");
                break;
            case R.id.yuyue_tv://预约
                RouterUtils.toAct(this, "native://patient.MK.com/weighingScaleYuYue");
                break;
        }
    }

    private boolean isBLEEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        // A null adapter counts as disabled, so the result is false instead of a null dereference.
        return adapter != null && adapter.isEnabled();
    }

    //开启蓝牙
    private void showBLEDialog() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The system's enable-Bluetooth prompt is started with request code 2, and its outcome
        // comes back to this activity under that code.
        startActivityForResult(intent, 2);
    }
}
