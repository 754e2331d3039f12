/*
 * Shows a doctor's profile for an online-clinic group and lets the user follow or unfollow that
 * doctor. The group id comes from the "id" Intent extra. getData fetches the profile, fills the
 * header views and stores doctorId, and only then calls getIsFan, which needs that id. Both the
 * follow-count lookup and the follow toggle pass their parsed UserCount_Bean to setFollowData, so
 * the button reflects the latest successful server answer.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.CloudClinic.entity.OnlineClinicDoctorInfo_Entity;

public class DoctorIntroduction_Activity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_follow)
    TextView tv_follow;

    /**
     * Read from the "id" extra in initView and sent as the lookup key to getOnlineDoctorInfo.
     */
    private String groupId;
    /**
     * Null until the profile response arrives; getIsFan and changeFollowState send it as it is.
     */
    private String doctorId;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_doctor_introduction_;
    }

    @Override
    protected void initView() {
        groupId  = getIntent().getStringExtra("id");
        setTitle("详情");
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpRequest_QA.getOnlineDoctorInfo(getUserInfoBean().getUserId(), groupId, (isSuccess, code, result) -> {
            OnlineClinicDoctorInfo_Entity data = JSONObject.parseObject(result, OnlineClinicDoctorInfo_Entity.class);
            GlideImageLoader.displayImage(this,data.getHeadimg(),iv_head);
            tv_name.setText(data.getName());
            tv_title.setText(data.getTitle());
            tv_content.setText(data.getIntro());
            doctorId = data.getDoctorId();
            // Chained here rather than in initData because doctorId is only known after this
            // response.
            getIsFan();
        });
    }

    // 是否关注该作者
    private void getIsFan() {
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), doctorId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String result) {
                if (isSuccess) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                    setFollowData(userCount_bean);
                }
            }
        });
    }

    /**
     * An empty bean leaves the button untouched. Any nonzero fans value counts as followed: fans =
     * 1 shows 已关注 on the gray background, and fans = 0 shows +关注 on the blue one. The text stays
     * white in both cases.
     */
    private void setFollowData(UserCount_Bean userCount_bean) {
        if(!ObjectUtils.isEmpty(userCount_bean)){
            if (userCount_bean.getFans() != 0) {
                tv_follow.setText("已关注");
                tv_follow.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv_follow.setBackground(getResources().getDrawable(R.drawable.gray_bg));
            } else {
                tv_follow.setText("+关注");
                tv_follow.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv_follow.setBackground(getResources().getDrawable(R.drawable.blue_bg));
            }
        }
    }

    // 改变关注状态
    private void changeFollowState() {
        showProgressDialog("");
        // The server's reply, not a local flip, decides the new button state; on failure the
        // button keeps its old look.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), doctorId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                    setFollowData(userCount_bean);
                }
            }
        });
    }

    @OnClick({R.id.tv_follow})
    public void onClick(View view) {
        // Returns early when AntiShake.check flags this id, so the toggle request is not sent for
        // that tap.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_follow://关注
                changeFollowState();
                break;
        }
    }

}
