/*
 * Runs a chat screen whose title, target id and path come from the query parameters and path of
 * the launching intent's data URI, with a conversation type read from shared preferences. initView
 * stores these values in fields, and initData, the options menu and the click handlers all read
 * them. When the target id contains "clinic", a doctor panel is shown and filled from a network
 * request, and the group-members menu item is left out. For other group paths, the menu item opens
 * a group-info route. A message event with code 500000 closes the screen.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.CloudClinic.DoctorIntroduction_Activity;
import com.mk.patient.ui.CloudClinic.entity.OnlineClinicDoctorInfo_Entity;

import io.rong.imkit.fragment.ConversationFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IM_Activity extends BaseActivity {
    private String title;
    private String groupId;
    private String type;
    private String path;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults to "-1" when nothing is stored, and initData skips the member request only for
        // "user", so that default still triggers the request.
        type = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_CONVERSATION_TYPE, "-1");
        // Needs intent.getData() to be non-null, so the screen must be opened with a URI that
        // carries the title and targetId query parameters.
        title = intent.getData().getQueryParameter("title");
        groupId = intent.getData().getQueryParameter("targetId");
        path = intent.getData().getPath();
        // A missing title parameter gives an empty title rather than passing null to setTitle.
        if (title == null) {
            setTitle("");
        } else {
            setTitle(title);
        }
        // A target id containing "clinic" marks an online-clinic conversation, and the doctor
        // panel is visible only in that case.
        if (groupId.contains("clinic")) {
            ll_container.setVisibility(View.VISIBLE);
        } else {
            ll_container.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    protected void initData() {
        // isNotEmpty guards the equals call, so an empty preference value sends no member request.
        if (ObjectUtils.isNotEmpty(type)) {
            if (!type.equals("user")) {
                getGroupMember();
            }
        }
        if (groupId.contains("clinic")) {//如果是网络门诊，则去接口获取医生信息
            getDoctorInfo();
        }
    }

    /**
     * 获取医生信息
     */
    private void getDoctorInfo() {
        // The response is parsed with fastjson into the doctor entity, which fills the panel's
        // image and text views and then replaces the title set in initView with the doctor's name.
        HttpRequest_QA.getOnlineDoctorInfo(getUserInfoBean().getUserId(), groupId, (boolean success, ResulCodeEnum resultCode, String response) -> {
            OnlineClinicDoctorInfo_Entity doctorInfoEntity = JSONObject.parseObject(response, OnlineClinicDoctorInfo_Entity.class);
            GlideImageLoader.displayImage(IM_Activity.this, doctorInfoEntity.getHeadimg(), iv_img);
            tv_name.setText(doctorInfoEntity.getName());
            tv_title.setText(doctorInfoEntity.getTitle());
            tv_info.setText(doctorInfoEntity.getIntro());
            setTitle(doctorInfoEntity.getName());
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only group paths whose target is not a clinic get the members icon; returning true still
        // displays the menu when nothing was inflated.
        if (path.contains("group")) {
            if (!groupId.contains("clinic")) {
                getMenuInflater().inflate(R.menu.right_submit, menu);
                MenuItem menuItem = menu.findItem(R.id.action_confirm);
                menuItem.setIcon(R.mipmap.icon_group_members);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends groupId and title to the group-info route, then still passes the item to the base
        // class.
        if (item.getItemId() == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putString("title", title);
            RouterUtils.toAct(IM_Activity.this, "native://patient.MK.com/GROUP_INFO", bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only code 500000 is handled; every other event code is ignored.
        switch (event.getCode()) {
            case 500000:
                finish();
                break;
        }
    }

    @OnClick({R.id.rl_doctor_info})
    public void onClick(View view) {
        switch (view.getId()) {
            //医生信息
            case R.id.rl_doctor_info:
                Intent intent = new Intent(mContext, DoctorIntroduction_Activity.class);
                // The clinic target id is what the doctor introduction screen receives as "id".
                intent.putExtra("id", groupId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Looks up the conversation fragment placed in the layout under R.id.conversation; it
        // closes the screen when the fragment does not handle the back press itself.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        if (!fragment.onBackPressed()) {
            finish();
        }
    }

    private void getGroupMember() {
        // Sends the target id and stored conversation type; the callback does nothing with the
        // response.
        HttpRequest_QA.getGroupMember(groupId, type, (boolean b, ResulCodeEnum resulCodeEnum, String s) -> {

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes every key to the base class unchanged.
        return super.onKeyDown(keyCode, event);
    }
}
