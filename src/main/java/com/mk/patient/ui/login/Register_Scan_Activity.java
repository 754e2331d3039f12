/*
 * Shows one registration step where the user can scan a QR code, go to hospital and department
 * selection, or skip. The userId taken from the launching intent is passed on in the extras of
 * each next screen. A scan result goes with it to doctor selection, while skipping asks for
 * confirmation and then either opens hospital selection or returns to login.
 */
package com.mk.patient.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;

/**
 * 注册 扫码
 */
@Route("native://patient.MK.com/ACT_REGISTER_SCAN")
public class Register_Scan_Activity extends BaseActivity {

    @BindView(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Set once in initView from the launching intent's extras, which must be present and carry
     * userId.
     */
    private String userId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_scan;
    }

    @Override
    protected void initView() {
        setTitle("选择医院和科室");
        userId = getIntent().getExtras().getString("userId");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_scan, R.id.sbtn_select, R.id.tv_jumpover})
    public void onClick(View view) {
        // A click that AntiShake.check flags for this view id is dropped before the switch runs.
        if (AntiShake.check(view.getId())    ) {
            return;
        }
        switch (view.getId()) {
            //跳过
            case R.id.tv_jumpover:
                Register_Scan_Activity activity = this;
                // The first callback opens hospital selection with userId; the second returns to
                // the login screen.
                DialogUtil.showCommonDialog(this, "",
                        "如果跳过\n医生不能为您及时提供健康指导",
                        "去选医生", "确定不选",
                        v -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", activity.userId);
                                        RouterUtils.toAct(activity, "native://patient.MK.com/ACT_REGISTER_SELECTHOSTIPAL", bundle);
                                    },

                        v -> {
                                    RouterUtils.toAct(activity, "native://patient.MK.com/actLogin_New");
                                    // Finishing removes this screen so that back from login does
                                    // not return to it.
                                    activity.finish();
                                });
                break;
            ///跳转 选择医院和科室
            case R.id.sbtn_select:
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_REGISTER_SELECTHOSTIPAL", bundle);
                break;
            //扫码
            case R.id.iv_scan:
                // The request code 10010 is the key that onActivityResult checks, so changing one
                // requires changing the other.
                startActivityForResult(new Intent(Register_Scan_Activity.this, ScanZXing_Activity.class), 10010);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or any other request code, falls through and leaves this screen as it
        // is.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A missing result key yields an empty string, which is still forwarded as qrCode.
                String result = bundle.getString("result", "");
                Bundle extras = new Bundle();
                extras.putString("qrCode", result);
                extras.putString("userId", userId);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_REGISTER_SELECTDOCTOR", extras);
                this.finish();
            }
        }
    }
}
