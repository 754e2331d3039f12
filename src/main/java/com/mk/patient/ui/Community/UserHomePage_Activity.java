/*
 * Shows a community user's profile page for the user id passed in the launching intent. initData
 * fetches the profile, fills the header, builds one tab fragment per navigation entry the server
 * returns, and only then attaches the scroll listeners. The app bar's collapse offset drives
 * title-bar fading and icon swaps through groupChange, which tracks the last mode in lastState.
 * Pulling the app bar past its top drives a round progress bar, and releasing it at full pull asks
 * the visible tab to refresh. The follow button toggles the follow on the server and broadcasts
 * the result as a MessageEvent with code 700000, which this activity also receives to redraw its
 * own button.
 */
package com.mk.patient.ui.Community;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Behavior.AppBarLayoutOverScrollViewBehavior;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.Behavior.RoundProgressBar;
import com.mk.patient.ui.Community.Fragment.UserHomePageBaseFragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_All_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Article_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Dynamic_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Live_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Question_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_SmallVideo_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Topic_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Video_Fragment;
import com.mk.patient.ui.Community.adapter.TalksChildPagerAdapter;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.UserTopic_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_USERHOMEPAGE")
public class UserHomePage_Activity extends BaseNoTitleSupportActivity {

    /**
     * Intent extra key for the profile owner's id; getInfoData sends that id, and the follow and
     * event code compare against it.
     */
    public static final String ACTION_USERID = "USERID";

    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;//顶部滑动组件

    @BindView(R.id.title_layout)
    ViewGroup titleContainer; // 标题栏

    @BindView(R.id.toolbar)
    Toolbar mToolBar; // toolbar

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout; // 标签

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager; // 内容

    // title
    @BindView(R.id.titlebar_left_iv)
    ImageView title_iv_back; // 左上角返回

    @BindView(R.id.titlebar_center_ll)
    ButtonBarLayout titlebar_center_ll; // 标题中心

    @BindView(R.id.titlebar_center_avatars_iv)
    ImageView titlebar_center_avatars_iv; // 标题中心头像

    @BindView(R.id.titlebar_center_name_tv)
    TextView titlebar_center_name_tv; // 标题中心昵称

    @BindView(R.id.titlebar_right_iv)
    ImageView titlebar_right_iv; // 右上角搜索

    @BindView(R.id.titlebar_bottom_line)
    View title_line; // 底部线条

    @BindView(R.id.title_progressBar)
    RoundProgressBar title_progressBar;

    // 头部
    @BindView(R.id.iv_avatars)
    ImageView iv_avatars; // 头像

    @BindView(R.id.tv_name)
    TextView tv_name; // 名字

    @BindView(R.id.tv_otherName)
    TextView tv_otherName; // 第三方昵称

    @BindView(R.id.tv_certification)
    TextView tv_certification; // 认证

    @BindView(R.id.tv_description)
    TextView tv_description; //简介

    @BindView(R.id.stv_dynamic)
    SuperTextView stv_dynamic; // 发帖

    @BindView(R.id.stv_follow)
    SuperTextView stv_follow; // 关注

    @BindView(R.id.stv_fans)
    SuperTextView stv_fans; //粉丝

    @BindView(R.id.stv_video)
    SuperTextView stv_video; // 视频

    @BindView(R.id.view_videoline)
    View view_videoline; // stv_video底部线

    @BindView(R.id.sbtn_follow)
    SuperButton sbtn_follow; // 关注

    /**
     * Parsed profile response; it is only assigned when getInfoData succeeds, and the header, tab,
     * follow, share and event methods all read it.
     */
    private UserHomePage_Entity userInfo;
    /**
     * Titles and fragments are filled together in initTab and handed to the pager adapter and the
     * tab layout.
     */
    private ArrayList<String> mTabTitles = new ArrayList<>(); // tab文字
    private List<Fragment> fragments = new ArrayList<>(); // fragment
    private String userId;
    private TalksChildPagerAdapter myFragmentPagerAdapter;
    /**
     * Last mode applied by groupChange: 0 while the header is part-collapsed, 1 when the offset is
     * zero, 2 when it is fully collapsed. It starts at 1, so the first partial scroll counts as a
     * change and swaps the icons.
     */
    private int lastState = 1;

    private String[] mNames = {
            "帖子",
            "精华",
            "我的",
    };

    /**
     * Passed unchanged to every tab fragment's newInstance.
     */
    private String type = "other"; // 是否是自己


    @Override
    protected int setLayoutId() {
        return R.layout.activity_userhomepage;
    }

    @Override
    protected void initView() {
        // The same id is sent with the profile request and compared with the logged-in user to
        // decide whether the follow button shows.
        userId = getIntent().getStringExtra(ACTION_USERID);
        // Paging stays locked until groupChange reaches mode 1 or 2; mode 0 locks it again.
        mViewPager.setNoScroll(true); // 关闭滑动

        initStatus(); // 状态栏
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    /**
     * 获取个人展出信息
     */
    private void getInfoData() {
        // The callback receives a success flag, a code and the response body. Only a successful,
        // non-empty body fills the page; otherwise nothing is set up and userInfo stays
        // unassigned.
        HttpRequest.getUserHomePageInfo(getUserInfoBean(),userId, (b, code, s) -> {
            if(b && !Textutils.checkEmptyString(s)){
                userInfo = JSONObject.parseObject(s,UserHomePage_Entity.class);
                initHeadViewData();
                // The header and tabs need userInfo, so they run after parsing.
                initTab();
                // Listeners come last because the pull-refresh callback reads
                // myFragmentPagerAdapter, which initTab creates.
                initListener();
            }
        });
    }

    /**
     * 监听
     */
    private void initListener() {
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset is 0 when fully expanded and minus the total scroll range when fully
            // collapsed. For example, with a range of 600 and an offset of -150, alpha is 150 /
            // 600 = 0.25.
            float alpha = Float.valueOf(Math.abs(i)) / Float.valueOf(appBarLayout.getTotalScrollRange());// 透明渐变
            if (null == titlebar_center_ll || null == title_progressBar || null == title_iv_back)
                return;
            titlebar_center_ll.setAlpha(alpha);
            // The status bar tint follows the same fraction; 0.25 gives an opacity of 63 out of
            // 255.
            StatusBarUtil.setTranslucentForImageView(UserHomePage_Activity.this, (int) (alpha * 255), null);
            // Only the two ends give exactly 0 or 1. Every value in between is mode 0, and the raw
            // alpha is passed on so the back icon fades with the collapse.
            if (alpha == 0) {
                /*中间*/
                groupChange(1, 1);
            } else if (alpha == 1) {
                /*折叠*/
                groupChange(1, 2);
            } else {
                /*变化*/
                groupChange(alpha, 0);
            }
        });

        ((AppBarLayoutOverScrollViewBehavior) (((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior())).setOnProgressChangeListener((progress, isRelease) -> {
            // Pull progress from 0 to 1 becomes a sweep of 0 to 360 degrees; 0.5 draws 180.
            title_progressBar.setProgress((int) (360 * progress)); // 随着下拉，进度条转动
            LogUtils.e("progress=" + progress + "   title_progressBar.isSpinning=" + title_progressBar.isSpinning + "   isRelease=" + isRelease);
            // Refresh fires only when the pull is complete, the finger is released, the bar is not
            // already spinning and tabs exist. The cast requires every pager item to extend
            // UserHomePageBaseFragment.
            if (progress == 1 && !title_progressBar.isSpinning && isRelease && !ObjectUtils.isEmpty(fragments)) {
                // 刷新当前fragment数据
                ((UserHomePageBaseFragment) myFragmentPagerAdapter.getItem(mViewPager.getCurrentItem())).refreshFragmentListData();
            }
        });
    }

    private void initStatus() {
        // On API levels below 19 the status bar is left as is and no margins change.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtil.setTransparentForImageView(this, null);
            int statusBarHeight = DisplayUtil.getStatusBarHeight(this);
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) titleContainer.getLayoutParams();
            // Both the title container and the toolbar get a top margin equal to the status bar
            // height. This keeps them below the status bar, which is made transparent so the
            // header image shows under it.
            params.topMargin = statusBarHeight;
            titleContainer.setLayoutParams(params);// 重新设置titleBar高度
            CollapsingToolbarLayout.LayoutParams toolBarParams = (CollapsingToolbarLayout.LayoutParams) mToolBar.getLayoutParams();
            toolBarParams.topMargin = statusBarHeight;
            mToolBar.setLayoutParams(toolBarParams);
        }
    }

    /**
     * 更改状态
     *
     * @param state
     */
    public void groupChange(float alpha, int state) {
        // The work is posted to the app bar's queue, so it runs on the UI thread after the current
        // offset callback. lastState is therefore read and written when the posted block runs.
        mAppBarLayout.post(() -> {
            // In modes 1 and 2 the caller passes 1, so the back icon is fully opaque; in mode 0 it
            // fades in with the collapse fraction.
            title_iv_back.setAlpha(alpha);
            switch (state) {
                case 0:// 变化
                    // The dark icons are set only on entering mode 0, not on every offset tick
                    // while the header keeps moving.
                    if (lastState != 0) { // 0 改变 1 关闭  2 打开
                        title_iv_back.setImageResource(R.mipmap.icon_back);
                        titlebar_right_iv.setImageResource(R.mipmap.titlebar_search_black_icon);
                        titlebar_center_ll.setVisibility(View.VISIBLE);
                    }
                    mViewPager.setNoScroll(true);
                    break;
                case 1: // 关闭
                    // Zero offset: white icons, no divider and no centre avatar or name, since the
                    // header itself shows them.
                    title_iv_back.setImageResource(R.mipmap.icon_back_white);
                    titlebar_right_iv.setImageResource(R.mipmap.titlebar_search_white_icon);
                    mViewPager.setNoScroll(false);
                    title_line.setVisibility(View.GONE);
                    titlebar_center_ll.setVisibility(View.GONE);
                    break;
                case 2: // 打开
                    // Fully collapsed: dark icons, with the divider and the centre avatar and name
                    // shown.
                    title_iv_back.setImageResource(R.mipmap.icon_back);
                    titlebar_right_iv.setImageResource(R.mipmap.titlebar_search_black_icon);
                    mViewPager.setNoScroll(false);
                    title_line.setVisibility(View.VISIBLE);
                    titlebar_center_ll.setVisibility(View.VISIBLE);
                    break;
            }
            lastState = state; // 0 改变 1 关闭  2 打开
        });
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        // If fragments already exist the method returns at once, so a second call adds no
        // duplicate tabs.
        if(fragments.size() != 0)return;
        // Each navigation entry adds its display name as a title. Its enName picks the fragment
        // class by exact, case-sensitive match, and the tab order follows the server's list.
        Stream.of(userInfo.getNavigation()).forEach(navigationEntity -> {
            mTabTitles.add(navigationEntity.getName());
            if(navigationEntity.getEnName().equals("index")){
                fragments.add(UserHomePage_All_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("article")){
                fragments.add(UserHomePage_Article_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("short")){
                fragments.add(UserHomePage_Video_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("topic")){
                fragments.add(UserHomePage_Topic_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("dynamic")){
                fragments.add(UserHomePage_Dynamic_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("QA")){
                fragments.add(UserHomePage_Question_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("live")){
                fragments.add(UserHomePage_Live_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }else if(navigationEntity.getEnName().equals("small-video")){
                fragments.add(UserHomePage_SmallVideo_Fragment.newInstance(userInfo,navigationEntity.getEnName(),type));
            }
        });
        // The same title array goes to both the adapter and the tab layout, so tab labels line up
        // with pages.
        myFragmentPagerAdapter = new TalksChildPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));
    }

    /**
     * 头部填充数据
     */
    private void initHeadViewData() {
        titlebar_center_name_tv.setText(userInfo.getUserName());
        GlideImageLoader.displayCircleImage(this, userInfo.getUserAvatar(),titlebar_center_avatars_iv);
        // Without a health name, the account name is the main name, and the secondary name and the
        // video count with its line are hidden. With one, the health name is the main name and the
        // account name shows beneath it.
        if (StringUtils.isEmpty(userInfo.getHealthName())) {
            tv_name.setText(userInfo.getUserName());
            tv_otherName.setVisibility(View.GONE);
            view_videoline.setVisibility(View.GONE);
            stv_video.setVisibility(View.GONE);
        } else {
            tv_name.setText(userInfo.getHealthName());
            tv_otherName.setText(userInfo.getUserName());
            tv_otherName.setVisibility(View.VISIBLE);
        }
        GlideImageLoader.displayCircleImage(this,userInfo.getUserAvatar(),iv_avatars);
        // A null sex shows no icon, 1 shows the male icon and 0 the female icon. Any other value
        // leaves the current drawable in place.
        if (userInfo.getSex() == null) {
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (userInfo.getSex() == 1) { // 男
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.userhomepage_man_icn), null);
        } else if (userInfo.getSex() == 0) { // 女
            tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.userhomepage_woman_icn), null);
        }
        if (!StringUtils.isTrimEmpty(userInfo.getCertification()))
            tv_certification.setText("认证：" + userInfo.getCertification());
        if (!StringUtils.isTrimEmpty(userInfo.getMotto()))
            tv_certification.setText("简介：" + userInfo.getMotto());


        // 关注数据
        if(ObjectUtils.isEmpty(getUserInfoBean()) || getUserInfoBean().getUserId().equals(userId)){ // 未登录或是自己
            sbtn_follow.setVisibility(View.GONE);
        }else { // 别人
            sbtn_follow.setVisibility(View.VISIBLE);
            //设置关注
            setFollowData();
        }

        // 统计
        stv_dynamic.setCenterTopString(""+userInfo.getDynamicCount());
        stv_follow.setCenterTopString(""+userInfo.getFollowerCount());
        stv_fans.setCenterTopString(""+userInfo.getFansCount());
        stv_video.setCenterTopString(""+userInfo.getVideoCount());
        view_videoline.setVisibility(View.VISIBLE);
    }

    /**
     * 设置关注状态
     */
    private void setFollowData() {
        // isFollow 1 shows the grey followed state; any other value shows the red follow prompt.
        // The text is white in both.
        if (userInfo.getIsFollow() == 1) { // 已关注
            sbtn_follow.setText("已关注");
            sbtn_follow.setTextColor(0xFFFFFFFF);
            sbtn_follow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_BDBDBD)).setUseShape();
        } else {// 没关注
            sbtn_follow.setText("+关注");
            sbtn_follow.setTextColor(0xFFFFFFFF);
            sbtn_follow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_F85A59)).setUseShape();
        }
    }

    @OnClick({R.id.sbtn_follow,R.id.stv_fans,R.id.stv_follow,R.id.titlebar_left_iv})
    public void onClick(View view){
        // When AntiShake.check reports true for this view id, the click is dropped.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.stv_fans:// 粉丝列表
                // The fans list, the follow list and the follow toggle need a login; the back
                // button does not.
                if(ObjectUtils.isEmpty(getUserInfoBean())){
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                Bundle bundle1 = new Bundle();
                // The two target pages read the id under different extra keys, USERID here and
                // ACTION_FOLLOW_USERID below.
                bundle1.putString("USERID",userId);
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_FANSLIST",bundle1);
                break;
            case R.id.stv_follow:// 关注列表
                if(ObjectUtils.isEmpty(getUserInfoBean())){
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION_FOLLOW_USERID",userId);
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_USERHOMEPAGE_FOLLOW",bundle2);
                break;
            case R.id.sbtn_follow:// 关注状态改变
                if(ObjectUtils.isEmpty(getUserInfoBean())){
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                changeFollowState();
                break;
            case R.id.titlebar_left_iv:
                finish();
                break;
        }
    }

    /**
     * 改变关注状态
     */
    private void changeFollowState() {
        // The dialog is hidden as soon as the callback runs, whether or not the request succeeded.
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), userId, (b, code, s) -> {
            hideProgressDialog();
            if(b){
                UserCount_Bean bean = JSONObject.parseObject(s,UserCount_Bean.class);
                if(!ObjectUtils.isEmpty(bean)){
                    // The button is not updated here. The posted event comes back through
                    // onEventMainThread, which redraws it, and other subscribers to code 700000
                    // update too.
                    EventBus.getDefault().post(new MessageEvent(700000,bean));
                    // A fans value of 1 in the response means the user is now followed; any other
                    // value is reported as unfollowed.
                    if(bean.getFans() == 1){ // 添加关注成功
                        ToastUtils.showShort("关注成功");
                    }else{ // 取消关注成功
                        ToastUtils.showShort("取关成功");
                    }
                }
            }
        });
    }

    /**
     * Stops the title progress bar's spinning; the pull-refresh check reads its isSpinning state.
     */
    public void endRefresh() {
        title_progressBar.stopSpinning(); // 进度条停止动画
    }



    /**
     * 微信
     */
    public void shareWeChat(Boolean isPY, UserTopic_Entity info) {
        // The thumbnail is the topic's first image, or the profile owner's avatar when the topic
        // has no images, so userInfo must already be loaded.
        String thumb ;
        if(ObjectUtils.isEmpty(info.getImageList())){
            thumb = userInfo.getUserAvatar();
        }else {
            thumb = (String) info.getImageList().get(0);
        }

        UMImage image = new UMImage(this, thumb);
        UMWeb web = new UMWeb(info.getShareLink() + "");
        web.setTitle("健康社区");// 标题
        web.setThumb(image);  //缩略图
        web.setDescription(info.getContent() + "");//描述
        // isPY true shares to WeChat Moments, false to a WeChat chat; results go to
        // umShareListener.
        new ShareAction(this)
                .setPlatform(isPY ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("健康社区")
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 接收数据
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        // Code 700000 carries a UserCount_Bean from changeFollowState on this or another page.
        if (event.getCode() == 700000) { // 更新个人页面数据
            UserCount_Bean bean = (UserCount_Bean) event.getData();
            // Only an event about the user shown here changes the page. Its fans value becomes
            // isFollow, then the button is redrawn by the same rule setFollowData uses at load.
            if(bean.getFansId().equals(userId)){
                userInfo.setIsFollow(bean.getFans());
                setFollowData();
            }
        }
    }
}
