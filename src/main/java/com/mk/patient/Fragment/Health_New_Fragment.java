/*
 * Shows the binding state of health devices and routes device taps. upView reads the glucometer
 * and bracelet records, stored as JSON strings in shared preferences through SPUtils, and updates
 * the status labels and the isShouHuanBinding flag. It runs on every resume and whenever the page
 * becomes visible to the user. onClickLayout uses that flag to choose between a confirmation
 * dialog that clears the stored bracelet record and the device binding screen. The other entries
 * only open routes.
 */
package com.mk.patient.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mylhyl.circledialog.CircleDialog;

public class Health_New_Fragment extends BaseFragment {
    /**
     * Each device has a pair of views: the clickable layout and the status label that upView
     * rewrites.
     */
    @BindView(R.id.fragmentHealthNew_shouHuan)
    LinearLayout shouHuanLayout;
    @BindView(R.id.fragmentHealthNew_shouHuan_status)
    TextView shouHuanStatusTxt;

    @BindView(R.id.fragmentHealthNew_xueTangYi)
    LinearLayout xueTangYiLayout;
    @BindView(R.id.fragmentHealthNew_xueTangYi_status)
    TextView xueTangYiStatusTxt;

    @BindView(R.id.fragmentHealthNew_tiZhongCheng)
    LinearLayout tiZhongChengLayout;
    @BindView(R.id.fragmentHealthNew_tiZhongCheng_status)
    TextView tiZhongChengStatusTxt;

    @BindView(R.id.fragmentHealthNew_shiWuCheng)
    LinearLayout shiWuChengLayout;
    @BindView(R.id.fragmentHealthNew_shiWuCheng_status)
    TextView shiWuChengStatusTxt;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_health_new;
    }

    @Override
    protected void initView() {
        // These starting labels show until upView runs in onResume and replaces them from
        // preferences.
        shouHuanStatusTxt.setText("未绑定");
        xueTangYiStatusTxt.setText("");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        upView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The refresh on becoming visible covers pager pages that are already resumed, where
        // onResume does not run again when the user swipes back.
        if (isVisibleToUser) {
            upView();
        }
    }

    /**
     * isShouHuanBinding is written by upView and read by onClickLayout to decide between unbinding
     * and opening the binding screen.
     */
    private boolean isShouHuanBinding = false;
    private boolean isXueTangBingding = false;

    private void upView() {
        // An empty default means nothing is stored. A JSON parse failure is only logged and leaves
        // the label and flag as they were.
        String jsonStr = (String) SPUtils.get(getActivity(), SharedUtil_Code.KEY_USER_GLUCOMETER, "");
        if (!Textutils.checkEmptyString(jsonStr)) {
            try {
                EquipmentInfo_Bean bean = JSONObject.parseObject(jsonStr, EquipmentInfo_Bean.class);
                if (bean != null) {
                    isXueTangBingding = true;
                    xueTangYiStatusTxt.setText("已绑定");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The bracelet has three outcomes. A parsed non-null bean means bound. An empty string or
        // a null bean means unbound. A parse exception keeps the previous flag and label.
        String jsonStr2 = (String) SPUtils.get(getActivity(), SharedUtil_Code.KEY_USER_BRACELET, "");
        if (!Textutils.checkEmptyString(jsonStr2)) {
            try {
                EquipmentInfo_Bean bean = JSONObject.parseObject(jsonStr2, EquipmentInfo_Bean.class);
                if (bean != null) {
                    isShouHuanBinding = true;
                    shouHuanStatusTxt.setText("去解绑");
                } else {
                    isShouHuanBinding = false;
                    shouHuanStatusTxt.setText("去绑定");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isShouHuanBinding = false;
            shouHuanStatusTxt.setText("去绑定");
        }


    }

    @OnClick({R.id.fragmentHealthNew_tiZhongCheng, R.id.fragmentHealthNew_shouHuan,
            R.id.fragmentHealthNew_xueTangYi, R.id.fragmentHealthNew_shiWuCheng})
    public void onClickLayout(View view) {
        // A rapid repeat tap on the same id is dropped before any dialog or route opens.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }

        switch (view.getId()) {
            case R.id.fragmentHealthNew_shiWuCheng:
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordDiet");
                break;
            case R.id.fragmentHealthNew_shouHuan:
                // When bound, the user must confirm first. Confirming writes an empty string to
                // the bracelet key, and the following upView call then takes the empty branch and
                // flips to unbound. Cancel changes nothing.
                if (isShouHuanBinding) {
                    // The lambda reaches the activity and upView through this captured reference
                    // when the button is pressed, not when the dialog is built.
                    Health_New_Fragment fragment = Health_New_Fragment.this;
                    new CircleDialog.Builder()
                            .setTitle(getString(R.string.warning))//标题
                            .setText(getString(R.string.warning_unBindBracelet))//显示内容
                            .setNegative(getString(R.string.cancel), null)
                            .setPositive(getString(R.string.sure), v -> {
                                SPUtils.put(fragment.getActivity(), SharedUtil_Code.KEY_USER_BRACELET, "");
                                fragment.upView();
                            })
                            .show(getActivity().getSupportFragmentManager());
                } else {
                    // No state changes here. The next onResume re-reads preferences, so a binding
                    // saved on that screen appears after the user returns.
                    RouterUtils.toAct(this, "native://patient.MK.com/equipmentBinding");
                }
                break;

            case R.id.fragmentHealthNew_tiZhongCheng:
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd");
                break;
            case R.id.fragmentHealthNew_xueTangYi:
                RouterUtils.toAct(this, "native://patient.MK.com/actGlycemic");
                break;
        }
    }
}
