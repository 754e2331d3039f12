package com.mk.patient.ui.Circle;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleAndFansMessageCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

@Route(value = {"native://patient.MK.com/CIRCLE_MESSAGE"})
public class Circle_Message_Activity extends BaseActivity {

    @BindView(R.id.comment_stv)
    SuperTextView comment_stv;
    @BindView(R.id.newfan_stv)
    SuperTextView newfan_stv;
    Drawable drawableRight;

    @Override
    protected void initView() {
        setTitle("消息");
        drawableRight = getResources().getDrawable(R.mipmap.personalcenter_getinto);
        drawableRight.setBounds(0, 0, 14, 10);
        comment_stv.getRightTextView().setBackground(drawableRight);
        comment_stv.setRightString("00");
        comment_stv.setRightTextColor(Color.parseColor("#00000000"));
        newfan_stv.getRightTextView().setBackground(drawableRight);
        newfan_stv.setRightString("00");
        newfan_stv.setRightTextColor(Color.parseColor("#00000000"));
    }

    @Override
    protected void initData() {

        getData();
    }

    @OnClick({R.id.comment_stv, R.id.newfan_stv})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) return;  //判断是否多次点击
        switch (view.getId()) {
            case R.id.comment_stv:
                comment_stv.getRightTextView().setBackground(drawableRight);
                comment_stv.setRightString("00");
                comment_stv.setRightTextColor(Color.parseColor("#00000000"));
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_CIRCLE_MSG_MINDS");
                break;
            case R.id.newfan_stv:
                newfan_stv.getRightTextView().setBackground(drawableRight);
                newfan_stv.setRightString("00");
                newfan_stv.setRightTextColor(Color.parseColor("#00000000"));
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_MESSAGE_FANS");
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_message;
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getCircleAndFansMessageCount(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                hideProgressDialog();
                if (isSuccess && !Textutils.checkEmptyString(result)) {
                    CircleAndFansMessageCount_Bean bean = JSONObject.parseObject(result, CircleAndFansMessageCount_Bean.class);
                    if (bean.getCircleCount() == 0) {
                        comment_stv.getRightTextView().setBackground(drawableRight);
                        comment_stv.setRightString("00");
                        comment_stv.setRightTextColor(Color.parseColor("#00000000"));
                    } else {
                        comment_stv.setRightString(bean.getCircleCount() + "");
                        comment_stv.setRightTextColor(Color.parseColor("#ffffff"));
                        comment_stv.getRightTextView().setBackgroundResource(R.mipmap.red_oval);
                        comment_stv.getRightTextView().setGravity(Gravity.CENTER);
                    }
                    if (bean.getFansCount() == 0) {
                        newfan_stv.getRightTextView().setBackground(drawableRight);
                        newfan_stv.setRightString("00");
                        newfan_stv.setRightTextColor(Color.parseColor("#00000000"));
                    } else {
                        newfan_stv.setRightString(bean.getFansCount() + "");
                        newfan_stv.setRightTextColor(Color.parseColor("#ffffff"));
                        newfan_stv.getRightTextView().setBackgroundResource(R.mipmap.red_oval);
                        newfan_stv.getRightTextView().setGravity(Gravity.CENTER);
                    }
                }
            }
        });
    }
}
