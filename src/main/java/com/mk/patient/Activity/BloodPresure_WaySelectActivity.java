/*
 * Lets the user pick device-connected or manual entry for a blood pressure or blood glucose
 * reading, then routes to the matching screen. initView reads measureType from the intent before
 * any click can happen, and onViewClicked branches on that value. For glucose readings taken from
 * a device, getGlucometerBindingState first checks for a stored glucometer record. If there is
 * none, a dialog offers the binding screen instead.
 */
package com.mk.patient.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mylhyl.circledialog.CircleDialog;

//选择录入血压方式
@Route("native://patient.MK.com/BLOODPRESURE_WAYSELECT")
public class BloodPresure_WaySelectActivity extends BaseActivity {
    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.tv_connect)
    TextView tv_connect;


    @BindView(R.id.tv_manual)
    TextView tv_manual;



    /** 1000：血压  1001：血糖*/
    private int measureType;

    @Override

    protected void initData() {

    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodpresure_wayselect;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // The key is read from getExtras() with a default of 1000, so an intent that lacks
        // "measureType" is treated as blood pressure.
        measureType = getIntent().getExtras().getInt("measureType", 1000);
        // Only glucose mode swaps the top drawable of the connect button to the glucometer icon;
        // blood pressure keeps the drawable from the layout.
        if (measureType == 1001) {
            Drawable drawable = getResources().getDrawable(R.mipmap.connect_the_bloodglucose_meter);
            tv_connect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

    }

    @OnClick({R.id.iv_del, R.id.tv_connect, R.id.tv_manual})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // routing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                finish();
                break;
            case R.id.tv_connect:
                if (measureType == 1000) {
                    // The blood pressure device screen opens without finish(), so this chooser
                    // stays on the back stack; the glucose branches close it.
                    RouterUtils.toAct(BloodPresure_WaySelectActivity.this, "native://patient.MK.com/BLOODPRESURE_DEVICE");
                } else if (measureType == 1001) {
                    if (getGlucometerBindingState()) {
                        RouterUtils.toAct(BloodPresure_WaySelectActivity.this, "native://patient.MK.com/actAddGlycemicdEVICE");
                        finish();
                    } else  {
                        // With no stored glucometer, Cancel only closes the dialog, while the
                        // positive button opens equipment binding and closes this chooser.
                        new CircleDialog.Builder()
                                .setTitle(getString(R.string.warning))
                                .setText(getString(R.string.warning_bindDevice))
                                .setNegative(getString(R.string.cancel), null)
                                .setPositive(getString(R.string.bindDevice), v -> {
                                    RouterUtils.toAct(mContext, "native://patient.MK.com/equipmentBinding");
                                    finish();
                                })
                                .show(getSupportFragmentManager());
                    }
                }
                break;
            case R.id.tv_manual:
                if (measureType == 1000) {
                    RouterUtils.toAct(BloodPresure_WaySelectActivity.this, "native://patient.MK.com/BloodPressureAdd");
                } else if (measureType == 1001) {
                    RouterUtils.toAct(BloodPresure_WaySelectActivity.this, "native://patient.MK.com/actAddGlycemic");
                }
                // finish() runs even when measureType is neither 1000 nor 1001, in which case no
                // screen is opened.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 血糖仪绑定状态
     */
    private Boolean getGlucometerBindingState() {
        // This key is written by BraceletBleBinding_Activity after a type 6 device connects. A
        // missing key gives "", which returns false without parsing.
        String jsonStr = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_GLUCOMETER, "");
        if (!StringUtils.isEmpty(jsonStr)) {
            try {
                // The result is true only when fastjson yields a non-null bean; a parse exception
                // is printed and counts as not bound.
                EquipmentInfo_Bean equipmentInfo_bean = JSONObject.parseObject(jsonStr, EquipmentInfo_Bean.class);
                if (equipmentInfo_bean != null) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }
}
