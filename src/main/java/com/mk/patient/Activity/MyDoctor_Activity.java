/*
 * Loads the current user's doctor from the server when the screen starts and shows the photo,
 * name, duty and introduction. The consultation button opens a RongIM private chat using the
 * doctor's group id and title. getMyDoctor shows a progress dialog and calls
 * HttpRequest.getDoctorInf with the user id. On success it parses the JSON into a Doctor_Bean and
 * passes it to setViewData. doctorBean is set only there, so the chat button depends on a load
 * having succeeded.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Doctor_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;

import io.rong.imkit.RongIM;

/**
 * 功能描述：我的医生
 */
@Route(value = "native://patient.MK.com/actMyDoctor")
public class MyDoctor_Activity extends BaseActivity {


    @BindView(R.id.activityMyDoctor_icon)
    ImageView iconImg;
    @BindView(R.id.activityMyDoctor_name)
    TextView nameTxt;
    @BindView(R.id.activityMyDoctor_duty)
    TextView dutyTxt;
    @BindView(R.id.activityMyDoctor_introduce)
    TextView introduceTxt;

    Doctor_Bean doctorBean;

    @OnClick(R.id.actMyDoctor_consultation)
    public void setOnclick(View v) {
        if(AntiShake.check(v.getId())){
            return;
        }
        // Both ids are built by string concatenation, so a number or null field turns into its
        // string form.
        RongIM.getInstance().startPrivateChat(MyDoctor_Activity.this,""+doctorBean.getGroupID(),""+doctorBean.getGroupTitle());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mydoctor;
    }

    @Override
    protected void initView() {
        setTitle("我的医生");

    }

    @Override
    protected void initData() {
        getMyDoctor();
    }

    private void setViewData(Doctor_Bean bean) {
        doctorBean = bean;
        GlideImageLoader.displayImage(mContext, bean.getHead(), iconImg);
        nameTxt.setText(bean.getName());
        dutyTxt.setText(bean.getDuty());
        introduceTxt.setText(bean.getIntroduce());
    }

    private void getMyDoctor() {
        showProgressDialog("加载中...");
        HttpRequest.getDoctorInf(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String result) {
                // The dialog is hidden on failure too; in that case the views keep their layout
                // defaults.
                hideProgressDialog();
                if (success) {
                    Doctor_Bean bean = JSONObject.parseObject(result, Doctor_Bean.class);

                    setViewData(bean);
                }
            }
        });
    }

}
