package com.mk.patient.Activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择食物称: 大白称或小黑称, 选中后通知称重页面连接所选设备
 */
@Route("native://patient.MK.com/ACT_SELECT_FOODSCALE")
public class Select_FoodScale_Activity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_selectbodyfat;
    }

    @Override
    protected void initView() {
        setTitle("选择食物称");
        // 食物称只有大白和小黑两种
        findViewById(R.id.yuyue_tv).setVisibility(View.GONE);
        findViewById(R.id.dabai_tv).setOnClickListener(this::onViewClicked);
        findViewById(R.id.xiaohei_tv).setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        if (!isBLEEnabled()) {
            showBLEDialog();
        }
    }

    private void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.dabai_tv) {//大白称
            EventBus.getDefault().post(new MessageEvent(10010));
            finish();
        } else if (view.getId() == R.id.xiaohei_tv) {//小黑称
            EventBus.getDefault().post(new MessageEvent(10011));
            finish();
        }
    }

    private boolean isBLEEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    //开启蓝牙
    private void showBLEDialog() {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, 2);
    }
}
