/*
 * Displays one store's details passed in through the launching intent and lets the user call its
 * phone number. initView reads the StoreInfo_Bean from the extras and fills the title, image and
 * text fields, so the extras must carry that entry before the activity starts. The phone icon
 * later reads the number back from the displayed text.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.StoreInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;

@Route(value = "native://patient.MK.com/ACT_STORE_INTRO")
public class StoreIntro_Activity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_busLine)
    TextView tvBusLine;
    @BindView(R.id.tv_intro)
    TextView tvIntro;

    StoreInfo_Bean infoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store_intro;
    }

    @Override
    protected void initView() {
        // Requires an extras bundle holding a StoreInfo_Bean under "StoreInfo"; without extras
        // this line throws, and a missing entry leaves infoBean null, so the next line throws.
        infoBean = (StoreInfo_Bean) getIntent().getExtras().getSerializable("StoreInfo");
        // Appending "" turns a null name into the text "null" instead of passing null to setTitle.
        setTitle(infoBean.getName() + "");
        GlideImageLoader.displayImage(this, infoBean.getPhotoIntro(), ivIcon);
        tvName.setText(infoBean.getName());
        tvAddress.setText(infoBean.getLocation());
        tvPhone.setText(infoBean.getPhone());
        tvBusLine.setText(infoBean.getTrafficToute());
        tvIntro.setText(infoBean.getIntroduce());
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_phone})
    public void onClick(View v) {
        if (AntiShake.check(v.getId()))
            return;
        if (v.getId() == R.id.iv_phone) {
            // The number comes from the displayed text view, so it is whatever setText received
            // from the bean in initView.
            DialogUtil.callPhone(this, tvPhone.getText().toString());
        }
    }
}
