/*
 * Hosts the community content area as a tab strip over a pager, with one page per selected
 * channel. The channel list is fetched when the fragment becomes visible with no channels loaded.
 * It may be stripped of the recommend channel, is persisted through CircleClassifyUtil, and is
 * split by flag into selected and unselected lists. The selected list drives both the page
 * fragments built in initChannelFragments and the tabs in ChannelPagerAdapter. The same rebuild
 * runs after the channel-edit dialog reports changes and when an EventBus event carries edited
 * channels; another event code triggers a fresh fetch. initPage must run before any rebuild,
 * because it creates the adapter that the rebuilds refill.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CircleClassifyUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.NoScrollViewPager;
import com.mk.patient.View.colortClipView.ColorClipTabLayout;
import com.mk.patient.ui.Community.adapter.ChannelPagerAdapter;
import com.mk.patient.ui.Community.entity.ChannelEdit_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 社区 作品
 */
public class CommunityWorksFragment extends BaseSupportFragment2 implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab_channel)
    ColorClipTabLayout mTabChannel;
    @BindView(R.id.iv_channel_add)
    ImageView iv_channel_add;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    public static CommunityWorksFragment newInstance() {
        CommunityWorksFragment fragment = new CommunityWorksFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Full channel list from the server or from an edit. While it is empty, onSupportVisible
     * fetches again.
     */
    private List<Channel_Entity> allChannelEntities = new ArrayList<>();
    /**
     * Channels shown as tabs; initChannelFragments maps each one to a page.
     */
    private List<Channel_Entity> mSelectedChannelEntities = new ArrayList<>();
    private List<Channel_Entity> mUnSelectedChannelEntities = new ArrayList<>();
    private ChannelPagerAdapter mChannelPagerAdapter;
    /**
     * Page fragments in tab order. initPage gives this same instance to the adapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<Fragment> mChannelFragments = new ArrayList<>();
    private CommunitySearchHistory_Fragment search_fragment = CommunitySearchHistory_Fragment.newInstance();
    //记录推荐频道所在位置
    private int tabCurrentItem = 0;

    @Override
    protected void initView() {
        mVpContent.setScroll(true);
        initPage();
    }

    private void setChannelView() {
        // Does nothing when the list is null or empty, leaving any existing tabs as they are.
        if (ObjectUtils.isEmpty(allChannelEntities)) {
            return;
        }
        CircleClassifyUtil.saveChannelList(allChannelEntities);
        // A channel counts as selected when its flag is "1" or its type is "lock"; the unselected
        // list keeps only flag "0". Flag is dereferenced for every channel, so it must be
        // non-null.
        mSelectedChannelEntities = Stream.of(allChannelEntities).filter(value -> value.getFlag()
                .equals("1") || value.getType().equals("lock")).collect(
                Collectors.toList());
        mUnSelectedChannelEntities = Stream.of(allChannelEntities).filter(value -> value.getFlag()
                .equals("0")).collect(Collectors.toList());

        //初始化
        initChannelFragments();
        // initChannelFragments has just refilled the shared fragment list; the adapter is given
        // the new selected list and notified, so tabs and pages rebuild together.
        mChannelPagerAdapter.setmChannelEntities(mSelectedChannelEntities);
        mChannelPagerAdapter.notifyDataSetChanged();
        // Opens the tab recorded for the recommend channel, or index 0 when none has been
        // recorded.
        mTabChannel.setCurrentItem(tabCurrentItem);
        //tab 一开始有滑动
        ViewGroup view = (ViewGroup) mTabChannel.getChildAt(0);
        // Resetting the minimum width to 0 before measure(0, 0), an unspecified spec, yields the
        // strip's natural width without the old minimum. The add button's measured width is then
        // added on top; for example, tabs measuring 900px plus a 96px button give a minimum of
        // 996px.
        view.setMinimumWidth(0);
        view.measure(0, 0);
        view.setMinimumWidth(view.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());
    }

    /**
     * 全部频道
     */
    private void getAllChannelList() {
        // The progress dialog covers the request and is hidden in the callback whether or not it
        // succeeded.
        showProgressDialog("");
        HttpRequest.getAllChannelList(getUserInfoBean(), (success, code, jsonString) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(jsonString)) {
                    allChannelEntities = JSONObject.parseArray(jsonString, Channel_Entity.class);
                    //是否开启推荐
                    Boolean aBoolean = SPUtils.getInstance().getBoolean(
                            SharedUtil_Code.KEY_ISOPENRECOMMEND, true);
                    // The recommend switch defaults to on. Only when it is stored as off is the
                    // first channel with acronym "recommend" removed before the lists are split,
                    // so no recommend tab or page is built.
                    if (ObjectUtils.isNotEmpty(aBoolean) && !aBoolean) {
                        //如果去掉推荐 移除推荐出的相关
                        for (int i = 0; i < allChannelEntities.size(); i++) {
                            Channel_Entity channel_entity = allChannelEntities.get(i);
                            if (ObjectUtils.isNotEmpty(channel_entity.getAcronym()) && channel_entity.getAcronym().equals("recommend")) {
                                allChannelEntities.remove(i);
                                break;
                            }
                        }
                    }
                    setChannelView();
                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Fetches only while no channels are loaded, so a failed or empty response is retried the
        // next time the fragment becomes visible.
        if (ObjectUtils.isEmpty(allChannelEntities)) {
            //获取全称频道
            getAllChannelList();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_community_works;
    }

    @OnClick({R.id.iv_channel_add, R.id.iv_to_top})
    public void onClick(View v) {
        // Clicks for which AntiShake.check returns true are dropped before any action.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_channel_add:
                //频道增加Dialog
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                if (ObjectUtils.isEmpty(allChannelEntities)) {
                    ToastUtils.showShort("未获取到频道");
                    return;
                }
                ChannelEditDialog_Fragment channelEditDialog_fragment =
                        ChannelEditDialog_Fragment.newInstance(getUserInfoBean().getUserId(),
                                mSelectedChannelEntities, mUnSelectedChannelEntities);
                channelEditDialog_fragment.show(getChildFragmentManager(), "CHANNEL");
                // When editing finishes, this replaces all three channel lists and reruns the
                // rebuild from setChannelView, but keeps the currently selected tab position
                // instead of the recommend index.
                channelEditDialog_fragment.setOnChannelViewEditFinishListener((allDatas, selectedDatas, unselectedDatas) -> {
                    allChannelEntities = allDatas;
                    CircleClassifyUtil.saveChannelList(allChannelEntities);
                    mSelectedChannelEntities = selectedDatas;
                    mUnSelectedChannelEntities = unselectedDatas;
                    //初始化
                    initChannelFragments();
                    mChannelPagerAdapter.setmChannelEntities(mSelectedChannelEntities);
                    mChannelPagerAdapter.notifyDataSetChanged();
                    mVpContent.setOffscreenPageLimit(1);
                    mTabChannel.setCurrentItem(mTabChannel.getSelectedTabPosition());
                    //tab 一开始有滑动
                    ViewGroup view = (ViewGroup) mTabChannel.getChildAt(0);
                    view.setMinimumWidth(0);
                    view.measure(0, 0);
                    view.setMinimumWidth(view.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());

                });
                break;
            case R.id.iv_to_top:
                // Posts event code 20008 on the default EventBus for its subscribers.
                EventBus.getDefault().post(new MessageEvent(20008));
                break;
            default:
                break;
        }
    }


    /**
     * 初始化Fragments
     */
    private void initChannelFragments() {
        // Clears and refills the list in place because the adapter holds this same instance.
        mChannelFragments.clear();
        for (int i = 0; i < mSelectedChannelEntities.size(); i++) {
            Channel_Entity channelEntity = mSelectedChannelEntities.get(i);
            // A blank NewsListFragment is made for each channel but used only when the channel has
            // neither an acronym nor a classify id.
            NewsListFragment fragment = new NewsListFragment();
            fragment.setArguments(new Bundle());
            if (!StringUtils.isEmpty(channelEntity.getAcronym())) {
                // Each known acronym maps to its own page type, and an acronym not listed here
                // adds no page. Only "recommend" records its index: selected [attention,
                // recommend, gambit] gives tabCurrentItem 1.
                switch (channelEntity.getAcronym()) {
                    case "recommend":
                        mChannelFragments.add(ChannelRecommendFragment.newInstance());
                        ///记录
                        tabCurrentItem = i;
                        break;
                    case "attention":
                        mChannelFragments.add(ChannelFollowFragment.newInstance());
                        break;
                    case "small-video":
                        mChannelFragments.add(ChannelSmallVideoFragment.newInstance());
                        break;
                    case "gambit":
                        mChannelFragments.add(TalksFragment.newInstance());
                        break;
                    case "specialty":
                        mChannelFragments.add(ChannelArcitleFragment.newInstance(channelEntity.getClassifyId(), 14));
                        break;
                    case "health":
                        mChannelFragments.add(HealthNumberFragment.newInstance());
                        break;
                    case "business":
                        mChannelFragments.add(ChannelBusinessFragment.newInstance(channelEntity.getClassifyId(), 13));
                        break;
                    default:
                        break;
                }
            } else {
                // A channel without an acronym becomes an article list keyed by its classify id,
                // with type 1.
                if (!StringUtils.isEmpty(channelEntity.getClassifyId())) {
                    mChannelFragments.add(ChannelArcitleFragment.newInstance(channelEntity.getClassifyId(), 1));
                } else {
                    mChannelFragments.add(fragment);
                }
            }
        }
    }

    /**
     * 初始化ViewPager控件
     */
    public void initPage() {
        // The adapter receives the live fragment and selected lists; later rebuilds refill the
        // fragment list and call setmChannelEntities before notifying.
        mChannelPagerAdapter = new ChannelPagerAdapter(mChannelFragments, mSelectedChannelEntities, getChildFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        mVpContent.setOffscreenPageLimit(1);
        mTabChannel.addOnTabSelectedListener(this);
        mTabChannel.setupWithViewPager(mVpContent);

        // Posted so it runs after layout, when the strip and the add button have measured widths
        // to add.
        mTabChannel.post(() -> {
            ViewGroup view = (ViewGroup) mTabChannel.getChildAt(0);
            view.setMinimumWidth(view.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());
        });

        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Null events are ignored, as are codes other than the three handled below.
        if (event == null) {
            return;
        }
        if (event.getCode() == 400009) {
            // Code 400009 carries a ChannelEdit_Entity whose three lists replace the current ones,
            // followed by the same rebuild the edit dialog's listener performs.
            ChannelEdit_Entity channelEditFinish_entity = (ChannelEdit_Entity) event.getData();
            allChannelEntities = channelEditFinish_entity.getAllDatas();
            CircleClassifyUtil.saveChannelList(allChannelEntities);
            mSelectedChannelEntities = channelEditFinish_entity.getSelectedDatas();
            mUnSelectedChannelEntities = channelEditFinish_entity.getUnselectedDatas();
            //初始化
            initChannelFragments();
            mChannelPagerAdapter.setmChannelEntities(mSelectedChannelEntities);
            mChannelPagerAdapter.notifyDataSetChanged();
            mVpContent.setOffscreenPageLimit(1);
            mTabChannel.setCurrentItem(mTabChannel.getSelectedTabPosition());
            //tab 一开始有滑动
            ViewGroup view = (ViewGroup) mTabChannel.getChildAt(0);
            view.setMinimumWidth(0);
            view.measure(0, 0);
            view.setMinimumWidth(view.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());

        } else if (event.getCode() == 10000027) {
            Boolean  isshow= (Boolean) event.getData();
        } else if (event.getCode() == 10000040) {
            // Code 10000040 fetches the whole channel list from the server again.
            getAllChannelList();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only when the first tab is the follow channel does selecting it ask that page to refresh
        // its list; selecting any other tab does nothing here.
        if (tab.getPosition() == 0) {
            if (mChannelFragments.get(0) instanceof ChannelFollowFragment) {
                ChannelFollowFragment attentionFragment = (ChannelFollowFragment) mChannelFragments.get(0);
                attentionFragment.tabSelectRefreshListData();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
