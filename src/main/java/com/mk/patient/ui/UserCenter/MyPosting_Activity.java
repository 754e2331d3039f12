/*
 * Shows the signed-in user's own posts in tabs, with one fragment per navigation entry from the
 * user home page request. initData fetches that profile. If it has a non-empty navigation list,
 * the empty layout is hidden and initTab builds the titles and fragments once, in matching order.
 * Pull-to-refresh reloads the fragment under the current tab, and startRefresh and endRefresh let
 * callers drive the spinner. shareWeChat sends a topic to WeChat chat or Moments through the UMeng
 * share API.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.ui.Community.Fragment.UserHomePageBaseFragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Article_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Dynamic_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Live_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Question_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_SmallVideo_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Topic_Fragment;
import com.mk.patient.ui.Community.Fragment.UserHomePage_Video_Fragment;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.UserTopic_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/ACT_USERCENTER_POSTING")
public class MyPosting_Activity extends BaseSupportActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout; //头部布局
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager; //下部布局
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;

    /**
     * mTabTitles and fragments are filled together in initTab, so index i of each belongs to the
     * same tab. The refresh listener relies on this to map getCurrentTab() to a fragment.
     */
    private ArrayList<String> mTabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>(); //存放fragment
    private CommonStatePageAdapter myFragmentPagerAdapter;

    private int currentIndex = 0;
    private UserHomePage_Entity userInfo;
    private String userId;
    /**
     * Passed unchanged to every fragment factory in initTab.
     */
    private String type = "myPosting"; //myPosting (我的发布)


    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_posting;
    }

    @Override
    protected void initView() {
        setTitle("我的发布");
        userId = getUserInfoBean().getUserId();
        // Swipe paging is turned off, so pages change only through the tab layout.
        mViewPager.setNoScroll(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {

            // After 200 ms, the fragment under the current tab reloads its list. The size check
            // skips the refresh before initTab has built any tabs. The cast requires every
            // fragment in the list to extend UserHomePageBaseFragment, which holds for all seven
            // created in initTab.
            new Handler().postDelayed(() -> {
                LogUtils.e("setOnRefreshListener");
                if (fragments.size() != 0) {
                    UserHomePageBaseFragment fragment = (UserHomePageBaseFragment) fragments.get(mTablayout.getCurrentTab());
                    fragment.refreshFragmentListData();
                }
            }, 200);
        });
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getUserHomePageInfo(getUserInfoBean(), userId, (success, resulCodeEnum, resultObj) -> {
            hideProgressDialog();
            if (success) {
                // A failed request, an empty body, an unparsable entity or an empty navigation
                // list leaves both layouts as they were.
                if (!Textutils.checkEmptyString(resultObj)) {
                    userInfo = com.alibaba.fastjson.JSONObject.parseObject(resultObj, UserHomePage_Entity.class);
                    if (!ObjectUtils.isEmpty(userInfo) && !ObjectUtils.isEmpty(userInfo.getNavigation())) {
                        ll_empty.setVisibility(View.GONE);
                        ll_content.setVisibility(View.VISIBLE);
                        initTab();
                    }
                }
            }
        });
    }

    /**
     * Tab selection and page selection both record the index and start an automatic refresh, so
     * switching tabs reloads the newly shown fragment.
     */
    private void initListener() {

        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
                swipeRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                swipeRefreshLayout.autoRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //根据导航数据创建标签页和对应的fragment，只创建一次
    private void initTab() {
        // Once fragments exist, later calls return here, so a repeated profile response does not
        // add duplicate tabs.
        if (fragments.size() != 0) return;
        Stream.of(userInfo.getNavigation()).forEach(item -> {

            // Every entry except "index" adds a title. Only the seven enName values checked below
            // also add a fragment.
            if (!item.getEnName().equals("index")) {
                mTabTitles.add(item.getName());
                if (item.getEnName().equals("article")) {
                    fragments.add(UserHomePage_Article_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("short")) {
                    fragments.add(UserHomePage_Video_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("topic")) {
                    fragments.add(UserHomePage_Topic_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("dynamic")) {
                    fragments.add(UserHomePage_Dynamic_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("QA")) {
                    fragments.add(UserHomePage_Question_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("live")) {
                    fragments.add(UserHomePage_Live_Fragment.newInstance(userInfo, item.getEnName(), type));
                } else if (item.getEnName().equals("small-video")) {
                    fragments.add(UserHomePage_SmallVideo_Fragment.newInstance(userInfo, item.getEnName(), type));
                }
            }

        });

        // The same titles array is given to both the state page adapter and the tab layout, so tab
        // labels and pages line up by index.
        myFragmentPagerAdapter = new CommonStatePageAdapter(getSupportFragmentManager(), fragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));
    }

    public void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void endRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void shareWeChat(Boolean isTimeline, UserTopic_Entity entity) {

        String imageUrl = "";

        // The thumbnail is the topic's first image when it has one; otherwise it is the avatar
        // from userInfo, so userInfo must have been loaded before sharing.
        if (ObjectUtils.isEmpty(entity.getImageList())) {
            imageUrl = userInfo.getUserAvatar();
        } else {
            imageUrl = (String) entity.getImageList().get(0);
        }

        UMImage image = new UMImage(this, imageUrl);
        // Appending "" turns a null share link or content into the text "null" instead of passing
        // null.
        UMWeb web = new UMWeb(entity.getShareLink() + "");//连接地址
        web.setTitle("迈康在线");
        web.setThumb(image);  //缩略图
        web.setDescription(entity.getContent() + "");//描述

        // When isTimeline is true, the share goes to WEIXIN_CIRCLE; when false, it goes to WEIXIN.
        // A null Boolean would throw when unboxed here.
        new ShareAction(this)
                .setPlatform(isTimeline ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("迈康在线")
                .withMedia(web)
                .setCallback(umShareListener)
                .share();

    }
}
