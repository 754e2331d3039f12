/*
 * Shows the current user's collected content as tabs, one fragment per channel returned by the
 * server. initView fills a user entity and sets up pull-to-refresh, and initData requests the
 * channel list. Only a successful, non-empty result reveals the content area and calls initTab,
 * which builds titles and fragments in channel order and attaches them to the pager and the tab
 * strip. Every fragment receives the same user entity and the same type string. Public methods let
 * code holding this activity control the refresh indicator and share an item to WeChat.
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
import com.mk.patient.ui.finddoctor.DoctorRelease_Fragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_CIRCLE_COLLECTION")
public class Collection_Activity extends BaseSupportActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private ArrayList<String> mTabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private CommonStatePageAdapter myFragmentPagerAdapter;
    private String userId;
    private int currentIndex = 0;
    /**
     * Passed unchanged to every tab fragment this screen creates.
     */
    private String type = "myCollect";
    private List<UserHomePage_Entity.Channel> channelList;
    /**
     * Carries only the current user's ID and name, set in initView before any fragment is created.
     */
    private UserHomePage_Entity userInfo = new UserHomePage_Entity();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_posting;
    }

    @Override
    protected void initView() {
        setTitle("我的收藏");
        userId = getUserInfoBean().getUserId();
        userInfo.setUserId(userId);
        userInfo.setUserName(getUserInfoBean().getName());
        mViewPager.setNoScroll(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 200 ms delay, only the fragment at the tab strip's current position is
            // refreshed. The cast requires that fragment to be a UserHomePageBaseFragment. While
            // no tabs exist yet, a pull does nothing.
            new Handler().postDelayed(() -> {
                if (fragments.size() != 0)
                    ((UserHomePageBaseFragment) fragments.get(mTablayout.getCurrentTab())).refreshFragmentListData();
            }, 200);
        });
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getCollectChannels(getUserInfoBean().getUserId(), (success, code, response) -> {
            hideProgressDialog();
            // A failed request, an empty response or an empty parsed array leaves visibility as it
            // is and builds no tabs.
            if (success && !Textutils.checkEmptyString(response)) {
                channelList = JSONObject.parseArray(response, UserHomePage_Entity.Channel.class);
                if (!ObjectUtils.isEmpty(channelList)) {
                    ll_empty.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    initTab();
                }
            }
        });
    }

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

    private void initTab() {
        // Returns early once fragments exist, so a repeated call never duplicates titles or tabs.
        if (fragments.size() != 0) return;
        Stream.of(channelList).forEach(channel -> {
            // The "index" channel gets neither a title nor a fragment.
            if (!channel.getEnName().equals("index")) {
                mTabTitles.add(channel.getName());
                // Four channel names share the article fragment, and each other recognised name
                // maps to its own fragment class.
                if (channel.getEnName().equals("circle") || channel.getEnName().equals("article") || channel.getEnName().equals("drgs") || channel.getEnName().equals("behavior")) {
                    fragments.add(UserHomePage_Article_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("shortVideo")) {
                    fragments.add(UserHomePage_Video_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("topic")) {
                    fragments.add(UserHomePage_Topic_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("dynamic")) {
                    fragments.add(UserHomePage_Dynamic_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("question")) {
                    fragments.add(UserHomePage_Question_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("live")) {
                    fragments.add(UserHomePage_Live_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("small-video")) {
                    fragments.add(UserHomePage_SmallVideo_Fragment.newInstance(userInfo, channel.getEnName(), type));
                } else if (channel.getEnName().equals("business-promotion")) {
                    // This fragment receives only the user ID, not the whole user entity.
                    fragments.add(DoctorRelease_Fragment.newInstance(userInfo.getUserId(), channel.getEnName(), type));
                }
            }
        });
        // The same title array, in channel order, goes to both the adapter and the tab layout, so
        // tab i is labelled with the title added i-th.
        myFragmentPagerAdapter = new CommonStatePageAdapter(getSupportFragmentManager(), fragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));
    }

    /**
     * Shows the pull-to-refresh indicator from outside this class; endRefresh below hides it
     * again.
     */
    public void startRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void endRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void shareWeChat(Boolean share, UserTopic_Entity item) {
        // The thumbnail is the item's first image, or the launcher icon when the image list is
        // null or empty.
        UMImage image = ObjectUtils.isEmpty(item.getImageList()) ? new UMImage(this, R.mipmap.ic_launcher_app) : new UMImage(this, item.getImageList().get(0));
        // Concatenating with "" hands the share API a String even when the link or the content is
        // null, in which case it becomes the text "null".
        UMWeb web = new UMWeb("" + item.getShareLink());
        web.setTitle("示例健康");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("" + item.getContent());//描述
        // A true flag posts to WeChat Moments and false to a WeChat chat; the result goes to
        // umShareListener, which is not declared in this class.
        new ShareAction(this).setPlatform(share ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("示例健康")
                .withMedia(web)
                .setCallback(umShareListener).share();
    }
}
