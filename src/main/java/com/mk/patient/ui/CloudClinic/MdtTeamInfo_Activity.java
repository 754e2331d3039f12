/*
 * Shows one team's header and a two-page tab view, built entirely from the team object passed in
 * the launching intent, with no request made on open. initView reads that object first because the
 * header, both pages and the counsel button all depend on it. The counsel button, like the one in
 * the team list, fetches the team's chat group and saves the conversation type and group image. It
 * then opens the group chat and clears that group's unread count.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.ui.CloudClinic.Fragment.BusinessProducts_Fragment;
import com.mk.patient.ui.CloudClinic.Fragment.MDT_Counsel_Fragment;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;
import com.mk.patient.ui.Community.entity.UserChat_Entity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_MDTTEAMINFO")
public class MdtTeamInfo_Activity extends BaseNoTitleSupportActivity {

    @BindView(R.id.titlebar_center_name_tv)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    /**
     * Pages of the tab view; the tab titles in mTabNames are paired with these pages by position,
     * so both orders must match.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private String[] mTabNames = new String[] {"成员介绍","业务产品"};

    private int currentIndex = 0;
    private BusinessTeam_Entity entity;

    @Override
    protected void initView() {
        // Requires extras holding a BusinessTeam_Entity under Item, as the team list's item click
        // supplies; without them this line throws.
        entity = (BusinessTeam_Entity) getIntent().getExtras().getSerializable("Item");
        // The team label serves as both the toolbar title and the header name.
        tvTitle.setText(entity.getLabel());
        toolbarRightIv.setVisibility(View.GONE);
        setHeadViewData();
        initContentView();
    }

    private void setHeadViewData() {
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(this).load(entity.getIcon()).apply(options).into(ivAvatar);
        tvName.setText(entity.getLabel());
        tvIntro.setText(entity.getIntroduce());

    }

    private void initContentView() {
        fragments.add(MDT_Counsel_Fragment.newInstance(entity));
        // The products page is given null as its first argument and the team's id as its second.
        fragments.add(BusinessProducts_Fragment.newInstance(null,entity.getId()));
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments,mTabNames);
        // With a limit of 1 and only two pages, the page not shown is kept alive beside the
        // visible one.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabNames);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mdtteam_info;
    }

    @OnClick({R.id.title_back, R.id.title_back_img, R.id.tv_onLineCounsel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            // Both back controls fall through to finish.
            case R.id.title_back_img:
                finish();
                break;
            case R.id.tv_onLineCounsel:
                getMDTRongGroupInfo(entity.getId(),entity.getIcon());
                break;
        }
    }

    /**
     * 根据团队ID获取groupID
     * @param id
     */
    private void getMDTRongGroupInfo(String id, String groupHeadImg) {
        showProgressDialog("");
        HttpRequest.getMDTRongGroupInfo(getUserInfoBean().getUserId(),id, (success, resultCode, response) -> {
            hideProgressDialog();
            if(success && !Textutils.checkEmptyString(response)){
                // This local entity, the chat group reply, hides the team field of the same name
                // inside the callback.
                UserChat_Entity entity = JSONObject.parseObject(response, UserChat_Entity.class);
                //在启动会话界面时传入会话类型
                SPUtils.put(this, SharedUtil_Code.KEY_CONVERSATION_TYPE,"business_segment");
                SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, groupHeadImg+ "");
                RongIM.getInstance().startGroupChat(mContext, entity.getGroupId(), entity.getTitle());
                // The group's existing messages are marked read once its chat has been requested.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP,entity.getGroupId(),null);
            } else {
                ToastUtils.showShort("MDT聊天信息获取失败");
            }
        });
    }

}
