/*
 * Runs the community screen: a sliding tab strip bound to a ViewPager of per-channel pages, a
 * marquee line that opens a search dialog, and a popup menu for starting a post. When the fragment
 * becomes visible with no channels loaded, getAllChannelList fetches them from the server. initTab
 * then splits them into selected and unselected lists and builds one page and one title per
 * selected channel. Later channel edits arrive as an EventBus event whose payload replaces all
 * three channel lists and refreshes the channel pager adapter's pages. The channel lists and
 * mChannelFragments are shared state that each of these paths rewrites.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CircleClassifyUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.MallPopupView;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.ChannelPagerAdapter;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;
import com.mk.patient.ui.Community.entity.ChannelEdit_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Community_Fragment2 extends BaseSupportFragment2 {
    @BindView(R.id.tab_channel)
    SlidingTabLayout mTabChannel;
    @BindView(R.id.iv_channel_add)
    ImageView iv_channel_add;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.iv_release)
    ImageView iv_release;
    @BindView(R.id.marqueeView_search_content)
    MarqueeView marqueeView;


    private ChannelPagerAdapter mChannelPagerAdapter;
    /**
     * Full channel list as last received from the server or from the edit event. The selected and
     * unselected lists are derived from it, and each update replaces it wholesale rather than
     * merging.
     */
    private List<Channel_Entity> allChannelEntities = new ArrayList<>();
    private List<Channel_Entity> mSelectedChannelEntities = new ArrayList<>(); // 被选中的频道
    private List<Channel_Entity> mUnSelectedChannelEntities = new ArrayList<>();  // 未选中的频道
    /**
     * Pages shown by the pager, built in the same order as the selected channels. They are cleared
     * and refilled on each rebuild, and initTab treats a non-empty list as the sign that tabs
     * already exist.
     */
    private List<Fragment> mChannelFragments = new ArrayList<>();
    private MallPopupView rightPopupView;
    private BasePopupView basePopupView;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Created once with this fragment and reused by both the search row and marquee clicks, so the
     * same dialog instance is shown each time.
     */
    private CommunitySearchHistory_Fragment search_fragment = CommunitySearchHistory_Fragment.newInstance();

    /**
     * Tab strip titles, one per selected channel, in selected-list order.
     */
    private ArrayList<String>  mTabTitles = new ArrayList<>();


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_community;
    }


    @Override
    protected void initView() {
        initMarqueeView();
        initPopupView();
    }

    /**
     * Rebuilds pages from allChannelEntities into the existing channel pager adapter and returns
     * early when there are no channels. It repeats initTab's splitting and page-building steps but
     * keeps the current adapter instead of creating a new one.
     */
    private void setChannelView() {
        if (ObjectUtils.isEmpty(allChannelEntities)) {
            return;
        }
        CircleClassifyUtil.saveChannelList(allChannelEntities);
        //初始化选中和未选中
        mSelectedChannelEntities = Stream.of(allChannelEntities).filter(entity -> entity.getFlag().equals("1") ||entity.getType().equals("lock")).collect(Collectors.toList());
        // A channel is selected when its flag is "1" or its type is "lock", and unselected only
        // when its flag is "0". So a channel with flag "0" and type "lock" lands in both lists.
        // Because equals is called on getFlag() first, the flag must not be null.
        mUnSelectedChannelEntities = Stream.of(allChannelEntities).filter(entity -> entity.getFlag().equals("0")).collect(Collectors.toList());

        initChannelFragments();

        mChannelPagerAdapter.setmChannelEntities(mSelectedChannelEntities);
        mChannelPagerAdapter.notifyDataSetChanged();
        // The strip's first child holds the tabs. Its minimum width is reset to 0 so the old
        // minimum can't enlarge the new measurement. It is then measured with unspecified specs
        // (0) to get its natural width and widened by the add icon's measured width.
        ViewGroup viewGroup = (ViewGroup) mTabChannel.getChildAt(0);
        viewGroup.setMinimumWidth(0);
        viewGroup.measure(0, 0);
        viewGroup.setMinimumWidth(viewGroup.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());
    }

    /**
     * Fills the marquee with words from the server for the current user. A failed request or an
     * empty result leaves the marquee text unchanged.
     */
    private void getRecommendedWordList() {
        HttpRequest.getCommunitRecommendedWordList(getUserInfoBean().getUserId(), (isSuccess, resultCode, result) -> {
            if (isSuccess) {
                if (!Textutils.checkEmptyString(result)) {
                    List<String> wordList = JSONObject.parseArray(result, String.class);
                    marqueeView.startWithList(wordList);
                }
            }
        });
    }

    /**
     * 获取频道内容
     */
    private void getAllChannelList() {
        showProgressDialog("");
        HttpRequest.getAllChannelList(getUserInfoBean(), (isSuccess, resultCode, result) -> {
            // Hidden before the success check, so the dialog also closes when the request fails.
            hideProgressDialog();
            if (isSuccess) {
                if (!Textutils.checkEmptyString(result)) {
                    // The response is parsed as a JSON array of channels and replaces the whole
                    // list before initTab splits it.
                    allChannelEntities = JSONObject.parseArray(result, Channel_Entity.class);
                    initTab();

                }
            }
        });
    }


    @Override
    public void onSupportVisible() {
        // Fetches only while the list is empty, so a failed or empty response is retried the next
        // time the fragment becomes visible. A loaded list is not fetched again here.
        if(ObjectUtils.isEmpty(allChannelEntities)) {
            getAllChannelList();
        }
    }


    @OnClick({R.id.iv_channel_add, R.id.iv_release, R.id.rl_search})
    public void onClick(View view) {
        // Clicks return early when AntiShake.check reports true for this view id.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_channel_add:
                // The edit dialog needs channels to show, so with no loaded list only a short
                // toast appears.
                if(ObjectUtils.isEmpty(allChannelEntities)){
                    ToastUtils.showShort("未获取到频道");
                    return;
                }
                ChannelEditDialog_Fragment fragment = ChannelEditDialog_Fragment.newInstance(getUserInfoBean().getUserId(),mSelectedChannelEntities, mUnSelectedChannelEntities);
                fragment.show(getChildFragmentManager(), "CHANNEL");
                // The callback ignores the edited lists it receives and calls initTab, which
                // returns at once whenever mChannelFragments is non-empty.
                fragment.setOnChannelViewEditFinishListener((fixedChannelEntities, focusChannelEntities, mineChannelEntities) -> {
                    initTab();
                });
                break;
            case R.id.iv_release:
                basePopupView.show();
                break;
            case R.id.rl_search:
                search_fragment.show(getChildFragmentManager(), "CommunitySearchHistory_Fragment");
                break;
        }
    }

    /**
     * Maps each selected channel to a page, checked in order. A non-empty acronym picks a fixed
     * page type, or adds nothing for an unknown acronym. Otherwise a non-empty classify id gives
     * an article page, and failing both, a plain NewsListFragment is used. For example, acronym ""
     * with classify id "12" gives ChannelArcitleFragment.newInstance("12", 1).
     */
    private void initChannelFragments() {
        mChannelFragments.clear();
        for (Channel_Entity channelEntity : mSelectedChannelEntities) {
            // Created for every channel, but added only when neither an acronym nor a classify id
            // is set.
            NewsListFragment fragment = new NewsListFragment();        //新闻列表
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            if (!StringUtils.isEmpty(channelEntity.getAcronym())) {
                switch (channelEntity.getAcronym()) {
                    case "attention": //关注
                        mChannelFragments.add(ChannelFollowFragment.newInstance());
                        continue;

                    case "recommend": //推荐
                        mChannelFragments.add(ChannelRecommendFragment.newInstance());
                        continue;

                    case "gambit": //话题
                        mChannelFragments.add(TalksFragment.newInstance());
                        continue;

                    case "health": //健康号
                        mChannelFragments.add(HealthNumberFragment.newInstance());
                        continue;

                    default: //未知的固定频道不添加页面
                        continue;
                }
            }
            if (!StringUtils.isEmpty(channelEntity.getClassifyId())) {
                mChannelFragments.add(ChannelArcitleFragment.newInstance(channelEntity.getClassifyId(), 1));
                continue;
            }
            mChannelFragments.add(fragment);
        }
    }

    /**
     * Creates the channel pager adapter that setChannelView and onEventMainThread later refresh,
     * and binds it to the pager.
     */
    public void initPage() {
        mChannelPagerAdapter = new ChannelPagerAdapter(mChannelFragments, mSelectedChannelEntities, getChildFragmentManager());
        mVpContent.setAdapter(mChannelPagerAdapter);
        // Keeps one page on each side of the current page alive.
        mVpContent.setOffscreenPageLimit(1);
        // post defers the width adjustment until the strip has been laid out, so measured widths
        // are available.
        mTabChannel.post(() -> {
            ViewGroup viewGroup = (ViewGroup) mTabChannel.getChildAt(0);
            viewGroup.setMinimumWidth(viewGroup.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());
        });

        //监听
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any playing Jzvd video is stopped whenever another page is selected.
                Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each start hands the marquee an empty list.
        marqueeView.startWithList(new ArrayList<>());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the marquee scrolling while the fragment is stopped; onHiddenChanged uses the same
        // stop and start calls for hide and show.
        marqueeView.stopFlipping();
    }

    /**
     * 跑马灯
     */
    private void initMarqueeView() {
        // A single fixed line shows until another list is passed in.
        List<String> info = new ArrayList<>();
        info.add("欢迎来到安和社区");
        marqueeView.startWithList(info);

        // Clicking any marquee item, whatever its position, opens the shared search dialog.
        marqueeView.setOnItemClickListener((position, textView) -> {
            search_fragment.show(getChildFragmentManager(), "CommunitySearchHistory_Fragment");
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            marqueeView.stopFlipping();
        } else {
            marqueeView.startFlipping();
        }
    }


    private void initPopupView() {
        rightPopupView = new MallPopupView(getContext());
        // Labels and icons are matched by index, so the three icon ids must stay in the same order
        // as the labels. The select listener below branches on that same index.
        String[] stringData = {"发文章",  "发动态", "提问"};
        rightPopupView.setStringData(stringData, new int[]{R.mipmap.commonity_menu_activation_icn, R.mipmap.commonity_menu_dynamic_icn, R.mipmap.commonity_menu_questions_icn});
        rightPopupView.setOffsetXAndY(-10, -60);
        // Positions 0 and 1 open router paths through RouterUtils, and position 2 opens the
        // question screen through CommunityIntentUtils. Any other position does nothing.
        rightPopupView.setOnSelectListener((position, text) -> {
            if (position == 0) {
                RouterUtils.toAct(this, "native://patient.MK.com/CircleRelease");
            } else if (position == 1) {
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_COMMIUNITYRELEASE");
            } else if (position == 2) {
                CommunityIntentUtils.JumpQuestionRelease(mActivity);
            }
        });

        // Built once here, anchored to iv_release and without a shadow background, then shown on
        // each release click.
        basePopupView = new XPopup.Builder(getContext()).hasShadowBg(false).atView(iv_release).asCustom(rightPopupView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only code 400009 is handled, and its data must be a ChannelEdit_Entity because it is
        // cast without a check.
        switch (event.getCode()) {
            case 400009: //频道编辑完成
                ChannelEdit_Entity channelEntity = (ChannelEdit_Entity) event.getData();
                // All three lists are taken as given from the event rather than re-split by flag.
                // The pages are then rebuilt and the channel pager adapter is told to refresh.
                allChannelEntities = channelEntity.getAllDatas();
                CircleClassifyUtil.saveChannelList(allChannelEntities);
                mSelectedChannelEntities = channelEntity.getSelectedDatas();
                mUnSelectedChannelEntities = channelEntity.getUnselectedDatas();

                initChannelFragments();
                mChannelPagerAdapter.setmChannelEntities(mSelectedChannelEntities);
                mChannelPagerAdapter.notifyDataSetChanged();
                mVpContent.setOffscreenPageLimit(1);
                ViewGroup viewGroup = (ViewGroup) mTabChannel.getChildAt(0);
                // Same reset-measure-widen step as in setChannelView, so the strip fits the new
                // set of tabs.
                viewGroup.setMinimumWidth(0);
                viewGroup.measure(0, 0);
                viewGroup.setMinimumWidth(viewGroup.getMeasuredWidth() + iv_channel_add.getMeasuredWidth());
                break;
        }
    }

    private void initTab() {
        // Builds tabs only once. Any existing page makes this return, so later calls leave the
        // tabs as they are.
        if (mChannelFragments.size() != 0) {
            return;
        }

        CircleClassifyUtil.saveChannelList(allChannelEntities);
        //初始化选中和未选中
        mSelectedChannelEntities = Stream.of(allChannelEntities).filter(entity -> entity.getFlag().equals("1") ||entity.getType().equals("lock")).collect(Collectors.toList());
        mUnSelectedChannelEntities = Stream.of(allChannelEntities).filter(entity -> entity.getFlag().equals("0")).collect(Collectors.toList());

        mChannelFragments.clear();
        mTabTitles.clear();
        // Uses the same page mapping as initChannelFragments, with the channel's title appended
        // before its page is chosen.
        for (Channel_Entity channelEntity : mSelectedChannelEntities) {
            mTabTitles.add(channelEntity.getName());
            NewsListFragment fragment = new NewsListFragment();        //新闻列表
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            if (!StringUtils.isEmpty(channelEntity.getAcronym())) {
                switch (channelEntity.getAcronym()) {
                    case "attention": //关注
                        mChannelFragments.add(ChannelFollowFragment.newInstance());
                        continue;

                    case "recommend": //推荐
                        mChannelFragments.add(ChannelRecommendFragment.newInstance());
                        continue;

                    case "gambit": //话题
                        mChannelFragments.add(TalksFragment.newInstance());
                        continue;

                    case "health": //健康号
                        mChannelFragments.add(HealthNumberFragment.newInstance());
                        continue;

                    default: //未知的固定频道不添加页面
                        continue;
                }
            }
            if (!StringUtils.isEmpty(channelEntity.getClassifyId())) {
                mChannelFragments.add(ChannelArcitleFragment.newInstance(channelEntity.getClassifyId(), 1));
                continue;
            }
            mChannelFragments.add(fragment);
        }
        // A new MyFragmentPagerAdapter is made from the pages and titles, and the tab strip is
        // then bound to the pager with the same titles array.
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mChannelFragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mVpContent.setOffscreenPageLimit(1);
        mVpContent.setAdapter(myFragmentPagerAdapter);
      mTabChannel.setViewPager(mVpContent,mTabTitles.toArray(new String[mTabTitles.size()]));

        initTabListener();
        // Starts on the second tab, index 1, rather than the first.
        mTabChannel.setCurrentTab(1);
    }

    private void initTabListener() {

        mTabChannel.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.e("onTabSelect"+position);
                // Selecting the first tab refreshes its list only when that page is a
                // ChannelFollowFragment; other page types there get no refresh.
                if(position==0){
                    if(mChannelFragments.get(0) instanceof ChannelFollowFragment){
                        ((ChannelFollowFragment)mChannelFragments.get(0)).tabSelectRefreshListData();
                    }
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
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


}
