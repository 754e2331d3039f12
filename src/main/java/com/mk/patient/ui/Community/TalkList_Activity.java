/*
 * Shows one community topic: it reads the topic id from the launching intent, loads the topic over
 * HTTP, and only after a successful parse fills the header, builds the three post tabs and
 * attaches the scroll listeners. The collapsing app bar's offset drives the title fade, the status
 * bar tint, the back icon and whether the pager may swipe, through groupChange. Pulling the header
 * past its end turns a progress ring and reloads the visible tab's list. Clicks handle following,
 * posting, joining and opening the group chat, and follow and chat changes are broadcast over
 * EventBus with numeric codes.
 */
package com.mk.patient.ui.Community;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.Behavior.AppBarLayoutOverScrollViewBehavior;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.Behavior.RoundProgressBar;
import com.mk.patient.View.PriseFlowLayout;
import com.mk.patient.ui.Community.Fragment.TalksChildFragment;
import com.mk.patient.ui.Community.adapter.TalksChildPagerAdapter;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.mk.patient.ui.Community.entity.Talk_Entity;
import com.mk.patient.ui.Community.entity.TopicFollow_Entity;
import com.mk.patient.ui.Community.entity.TopicJoin_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：话题列表
 */
@Route("native://patient.MK.com/ACT_TALKLIST")
public class TalkList_Activity extends BaseNoTitleSupportActivity {
    /**
     * Intent extra key for the topic id; the same constant value is also written to preferences as
     * the conversation type just before a group chat opens.
     */
    public static final String ACTION_TOPICID = "topic";

    /**
     * Taken from the intent; getStringExtra gives null when the extra is absent, and it is passed
     * to the request unchanged.
     */
    private String topicId;
    /**
     * Null until getTalkInfo succeeds; the header, the tabs and every click handler read it, and
     * the follow and chat calls update its flags in place.
     */
    private Talk_Entity talkEntity;

    @BindView(R.id.title_tv_name)
    TextView title_tv_name;

    @BindView(R.id.title_progressBar)
    RoundProgressBar title_progressBar;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.title_line)
    View title_line;

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.title_layout)
    ViewGroup titleContainer;

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.sbtn_hotSpot)
    SuperButton sbtn_hotSpot;

    @BindView(R.id.sbtn_featured)
    SuperButton sbtn_featured;

    @BindView(R.id.sbtn_xiaobianRecommend)
    SuperButton sbtn_xiaobianRecommend;

    @BindView(R.id.tv_readandcommend)
    TextView tv_readandcommend;

    @BindView(R.id.priseFlowLayout_avatar)
    PriseFlowLayout priseFlowLayout_avatar;

    @BindView(R.id.tv_groupchats_num)
    TextView tv_groupchats_num;

    @BindView(R.id.tv_groupchat)
    TextView tv_groupchat;

    @BindView(R.id.tv_addFllow)
    TextView tv_addFllow;

    @BindView(R.id.tv_addtalkinfo)
    TextView tv_addtalkinfo;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    private List<TalkForUser_Entity> datas = new ArrayList<>();
    /**
     * Filled once by initTab, in the order ALL, JX, MY, matching mNames by index; the
     * pull-to-refresh path checks it is non-empty before using the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TalksChildPagerAdapter myFragmentPagerAdapter;
    /**
     * Last state given to groupChange: 0 mid-collapse, 1 fully expanded, 2 fully collapsed; it
     * starts at 1 because the page opens expanded.
     */
    private int lastState = 1;
    /**
     * Tab titles, index-aligned with fragments and given to both the adapter and the tab strip.
     */
    private String[] mNames = {"帖子", "精华", "我的"};
    private RequestOptions glideRequestOptions = new RequestOptions();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_talklist;
    }

    @Override
    protected void initView() {
        topicId = getIntent().getStringExtra(ACTION_TOPICID);
        // Error and fallback (null source) both show the default background; the placeholder shows
        // while the background image loads.
        glideRequestOptions.error(R.mipmap.userhomebage_bg);
        glideRequestOptions.placeholder(R.mipmap.ic_launcher_app);
        glideRequestOptions.fallback(R.mipmap.userhomebage_bg);
        // Layout offsets are set before the request so the header is positioned before any data
        // arrives.
        initStatus();
        // The view data is filled only inside this request's success callback.
        getTalkInfo();
    }

    /**
     * Header, then tabs, then listeners: the over-scroll listener reads myFragmentPagerAdapter,
     * which initTab creates.
     */
    private void initViewData() {
        initHeadViewData();
        initTab();
        initListener();
    }

    private void initListener() {
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, i1) -> {
            // Offset runs from 0 (expanded) to minus the total range (collapsed), so scale runs 0
            // to 1; e.g. range 400 and offset -100 give 0.25, a title alpha of 0.25, a status bar
            // alpha of (int)(255*0.25)=63, and groupChange(0.25, 0).
            Float scale = Float.valueOf(Math.abs(i1)) / Float.valueOf(appBarLayout.getTotalScrollRange());

            if (title_tv_name != null && title_progressBar != null && title_iv_back != null) {
                title_tv_name.setAlpha(scale);
                StatusBarUtil.setTranslucentForImageView(TalkList_Activity.this, (int) (255 * scale), null);
                // Only the exact ends pick states 1 and 2 with full icon alpha; anything between
                // fades the back icon with the scale.
                if (scale == 0.0f) {
                    groupChange(1.0f, 1);
                } else if (scale == 1.0f) {
                    groupChange(1.0f, 2);
                } else {
                    groupChange(scale, 0);
                }
            }
        });

        // The cast needs the app bar's layout to declare AppBarLayoutOverScrollViewBehavior; with
        // any other behavior it throws ClassCastException.
        AppBarLayoutOverScrollViewBehavior behavior = (AppBarLayoutOverScrollViewBehavior)
                ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
        behavior.setOnProgressChangeListener((progress, isRelease) -> {
            // Pull progress becomes ring degrees, e.g. 0.5 gives 180.
            title_progressBar.setProgress((int) (360f * progress));
            LogUtils.e("progress=" + progress + "   title_progressBar.isSpinning=" + title_progressBar.isSpinning + "   isRelease=" + isRelease);
            // A reload fires only when the pull reached 1, the ring is not already spinning, the
            // finger was released and the tabs exist; the spinning check keeps a second pull from
            // starting another reload.
            if (progress == 1 && !title_progressBar.isSpinning && isRelease && !ObjectUtils.isEmpty(fragments)) {
                // The fragment at the pager's current index is the one reloaded; the same lookup
                // is used for event 400011.
                TalksChildFragment talksChildFragment = (TalksChildFragment) myFragmentPagerAdapter.getItem(mViewPager.getCurrentItem());
                talksChildFragment.refreshFragmentListData();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initStatus() {
        // Only API 19 and up get the transparent status bar, so only there are the bars pushed
        // down.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
            // Content draws under the transparent status bar, so the title container and the
            // toolbar are each moved down by its height.
            CollapsingToolbarLayout.LayoutParams toolBarRelativeLayout = (CollapsingToolbarLayout.LayoutParams) titleContainer.getLayoutParams();
            toolBarRelativeLayout.topMargin = statusBarHeight;
            titleContainer.setLayoutParams(toolBarRelativeLayout);

            CollapsingToolbarLayout.LayoutParams collapsingToolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
            collapsingToolbarLayoutParams.topMargin = statusBarHeight;
            mToolBar.setLayoutParams(collapsingToolbarLayoutParams);
        }
    }

    /**
     * 标题模块
     *
     * @param alpha
     * @param currentState
     */
    public void groupChange(float alpha, final int currentState) {
        // Posted to the app bar's queue so view changes run after the offset callback; lastState
        // is set inside the post, so states apply in the order they were posted.
        mAppBarLayout.post(() -> {
            title_iv_back.setAlpha(alpha);
            switch (currentState) {
                case 0:
                    // The black icon is set only on entering state 0, not on every scroll tick
                    // within it.
                    if (lastState != 0) {
                        title_iv_back.setImageResource(R.mipmap.talk_title_back_black_icon);
                    }
                    // Horizontal swiping between tabs is blocked while the header is mid-collapse;
                    // both end states allow it again.
                    mViewPager.setNoScroll(true);
                    break;
                case 1:
                    title_iv_back.setImageResource(R.mipmap.talk_title_back_white_icon);
                    mViewPager.setNoScroll(false);
                    // The divider under the title shows only when fully collapsed (state 2).
                    title_line.setVisibility(View.GONE);
                    break;
                case 2:
                    title_iv_back.setImageResource(R.mipmap.talk_title_back_black_icon);
                    mViewPager.setNoScroll(false);
                    title_line.setVisibility(View.VISIBLE);
                    break;
            }
            lastState = currentState;
        });
    }

    private void initTab() {
        // All three tabs share the topic title and id and differ in the filter string; only the
        // ALL tab receives the description.
        fragments.add(TalksChildFragment.newInstance(talkEntity.getTitle(), talkEntity.getId(), "ALL", talkEntity.getDescription()));
        fragments.add(TalksChildFragment.newInstance(talkEntity.getTitle(), talkEntity.getId(), "JX", null));
        fragments.add(TalksChildFragment.newInstance(talkEntity.getTitle(), talkEntity.getId(), "MY", null));
        myFragmentPagerAdapter = new TalksChildPagerAdapter(this.getSupportFragmentManager(), fragments, mNames);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mNames);
    }

    private void initHeadViewData() {
        title_tv_name.setText(talkEntity.getTitle());
        // The background loads only for a non-empty URL, otherwise iv_head keeps its layout image;
        // the topic picture loads with no such check.
        if (!StringUtils.isEmpty(talkEntity.getBgimage())) {
            Glide.with(this).load(talkEntity.getBgimage()).apply(glideRequestOptions).into(iv_head);
        }
        Glide.with(this).load(talkEntity.getImage()).into(iv_pic);
        tv_name.setText(talkEntity.getTitle());
        //加载类型
        if (!ObjectUtils.isEmpty(talkEntity.getTopicFlag())) {
            List<String> list = Arrays.asList(talkEntity.getTopicFlag().split(","));
            if (list.contains("rd")) {
                sbtn_hotSpot.setVisibility(View.VISIBLE);
                sbtn_featured.setVisibility(View.GONE);
                sbtn_xiaobianRecommend.setVisibility(View.GONE);
            }
            if (list.contains("jx")) {
                sbtn_featured.setVisibility(View.VISIBLE);
                sbtn_hotSpot.setVisibility(View.GONE);
                sbtn_xiaobianRecommend.setVisibility(View.GONE);
            }
            if (list.contains("xb")) {
                sbtn_xiaobianRecommend.setVisibility(View.VISIBLE);
                sbtn_featured.setVisibility(View.GONE);
                sbtn_hotSpot.setVisibility(View.GONE);
            }
        } else {
            sbtn_xiaobianRecommend.setVisibility(View.GONE);
            sbtn_hotSpot.setVisibility(View.GONE);
            sbtn_featured.setVisibility(View.GONE);
        }

        //阅读人数，评论帖子数
        String readandcommend = String.format(getResources().getString(R.string.readandcommend), talkEntity.getReadNum() + "", talkEntity.getCommentNum() + "");
        tv_readandcommend.setText(readandcommend);

        // The avatar strip and member count appear only when the chat user list is non-empty;
        // avatar URLs keep the list's order.
        if (!ObjectUtils.isEmpty(talkEntity.getChatUserList())) {
            priseFlowLayout_avatar.setVisibility(View.VISIBLE);
            tv_groupchats_num.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            Stream.of(talkEntity.getChatUserList()).forEach(chatUserListBean -> {
                urls.add(chatUserListBean.getHeadimg());
            });
            priseFlowLayout_avatar.setUrls(urls);
            tv_groupchats_num.setText(String.format(getResources().getString(R.string.talk_groupchats_num), talkEntity.getChatUserCount()));
        } else {
            priseFlowLayout_avatar.setVisibility(View.GONE);
            tv_groupchats_num.setVisibility(View.GONE);
        }

        // With no chat group the button is INVISIBLE, so it keeps its space; an ifChatFlag of 1
        // means already joined and shows grey text.
        if (StringUtils.isEmpty(talkEntity.getChatGroup())) {
            tv_groupchat.setVisibility(View.INVISIBLE);
        } else {
            if (talkEntity.getIfChatFlag() == 1) {
                tv_groupchat.setText("已加入");
                tv_groupchat.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            } else {
                tv_groupchat.setText("加入群聊");
                tv_groupchat.setTextColor(ContextCompat.getColor(this, R.color.color_108ee9));
            }
        }
        // An isJoin of 1 means the user follows the topic.
        if (talkEntity.getIsJoin() == 1) {
            tv_addFllow.setText("已关注");
        } else {
            tv_addFllow.setText("+关注");
        }
    }

    @OnClick({R.id.title_iv_back, R.id.tv_groupchat, R.id.tv_addFllow, R.id.tv_addtalkinfo, R.id.tv_sign})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_addFllow:
                // Follow, post and chat require a logged-in user and send others to login; back
                // does not.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                changeFollowStatus();
                break;
            case R.id.tv_addtalkinfo:  //添加帖子
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                // The release screen receives the topic title under "TALKNAME" and the id under
                // "topicId".
                Bundle bundle = new Bundle();
                bundle.putString("TALKNAME", talkEntity.getTitle());
                bundle.putString("topicId", talkEntity.getId());
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_COMMIUNITYRELEASE_TOPICARTICLE", bundle);
                break;
            case R.id.tv_groupchat:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                // Already joined: the conversation type and group image are saved to preferences
                // and the group chat opens at once; otherwise changeTalkChat joins first and then
                // opens it.
                if (talkEntity.getIfChatFlag() == 1) {
                    SPUtils.put(this, SharedUtil_Code.KEY_CONVERSATION_TYPE, ACTION_TOPICID);
                    SPUtils.put(this, SharedUtil_Code.GROUP_HEAD_IMG, talkEntity.getImage());
                    RongIM.getInstance().startGroupChat(this, talkEntity.getRongGroupId(), talkEntity.getRongGroupName());
                } else {
                    changeTalkChat();
                }
                break;
        }
    }

    // 关注
    private void changeFollowStatus() {
        showProgressDialog("");
        String userId = getUserInfoBean().getUserId();
        String id = talkEntity.getId();
        // Requests the opposite of the current state: isJoin 1 sends 0, anything else sends 1.
        int joinFlag = talkEntity.getIsJoin() == 1 ? 0 : 1;
        HttpRequest.changeTalkFollowStatus(userId, id, joinFlag, (b, rce, s) -> {
            // The dialog closes whatever the result; on failure the flag and the label stay
            // unchanged.
            hideProgressDialog();
            if (b) {
                TopicFollow_Entity talkFollow_entity = JSONObject.parseObject(s, TopicFollow_Entity.class);
                // The state returned by the server, not the requested one, is stored and drives
                // the label and event 400006.
                talkEntity.setIsJoin(talkFollow_entity.getState());
                if (talkEntity.getIsJoin() == 1) {
                    tv_addFllow.setText("已关注");
                } else {
                    tv_addFllow.setText("+关注");
                }
                EventBus.getDefault().post(new MessageEvent(400006, talkEntity.getIsJoin()));
            }
        });
    }

    //群聊
    private void changeTalkChat() {
        showProgressDialog("");
        String userId = getUserInfoBean().getUserId();
        final String id = talkEntity.getId();
        // Sends the topic's chat group; on success the returned state is stored, but the label
        // changes only when that state is 1.
        HttpRequest.changeTalkChat(userId, id, talkEntity.getChatGroup(), (b, rce, s) -> {
            hideProgressDialog();
            if (b) {
                TopicJoin_Entity entity = JSONObject.parseObject(s, TopicJoin_Entity.class);
                talkEntity.setIfChatFlag(entity.getState());
                if (talkEntity.getIfChatFlag() == 1) {
                    tv_groupchat.setText("已加入");
                    tv_groupchat.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                }
                SPUtils.put(this, SharedUtil_Code.KEY_CONVERSATION_TYPE, ACTION_TOPICID);
                // Concatenating with "" stores the text "null" when the topic has no image.
                SPUtils.put(this, SharedUtil_Code.GROUP_HEAD_IMG, talkEntity.getImage() + "");
                // The chat opens and event 400007 is posted whatever state came back.
                RongIM.getInstance().startGroupChat(this, talkEntity.getRongGroupId(), talkEntity.getRongGroupName());
                EventBus.getDefault().post(new MessageEvent(400007, talkEntity.getIfChatFlag()));
            }
        });
    }

    /**
     * Stops the header ring's spin, the state the over-scroll listener checks before starting
     * another reload.
     */
    public void endRefresh() {
        title_progressBar.stopSpinning();
    }

    private void getTalkInfo() {
        showProgressDialog("");
        // On failure nothing is built: the header stays empty, no tabs exist and no listeners are
        // attached.
        HttpRequest.getTalkInfo(getUserInfoBean(), topicId, (b, rce, s) -> {
            hideProgressDialog();
            if (b) {
                talkEntity = JSONObject.parseObject(s, Talk_Entity.class);
                // Runs only after talkEntity is parsed, since every init step reads it.
                initViewData();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Code 400011 reloads the visible tab through the same lookup as pull-to-refresh; this
        // needs initTab to have created the adapter.
        if (event.getCode() == 400011) {
            TalksChildFragment talksChildFragment = (TalksChildFragment) myFragmentPagerAdapter.getItem(mViewPager.getCurrentItem());
            talksChildFragment.refreshFragmentListData();
        }
    }

    //分享至微信
    public void shareWeChat(Boolean ifWeChat, TalkForUser_Entity item) {
        // The thumbnail is the item's first image, or the author's avatar when the item has no
        // images.
        String shareImage = ObjectUtils.isEmpty(item.getImageList()) ? item.getUserAvatar() : (String) item.getImageList().get(0);
        UMImage image = new UMImage(this, shareImage);

        // Concatenating with "" keeps a null link or content from reaching the share objects,
        // passing the text "null" instead.
        UMWeb web = new UMWeb(item.getShareLink() + "");
        web.setTitle("安心健康");//标题
        web.setThumb(image);  //缩略图
        web.setDescription(item.getContent() + "");//描述

        new ShareAction(this)
                .setPlatform(ifWeChat ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("安心健康")
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }
}
