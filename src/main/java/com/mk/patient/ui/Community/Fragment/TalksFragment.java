/*
 * Shows the topic list: a header strip of featured topics that scrolls sideways, above a vertical
 * list of followed topics and then the others. Pull-to-refresh is the only path to getTalkList;
 * refreshListData, called on lazy init, starts that widget, and the listener waits 200 ms before
 * requesting. The response goes to initRecyclerViewData, which fills both adapters. A tap in
 * either list saves which list and position was tapped before it opens the topic, and
 * onEventMainThread later writes join and chat flags back to that saved row.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CustomSGLayoutManager;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.VerticaAutoRefreshSwipeRefreshLayout;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.TalksHeaderViewHolder;
import com.mk.patient.ui.Community.adapter.TalkMyFollowAdapter;
import com.mk.patient.ui.Community.adapter.TalkRecommendAdapter;
import com.mk.patient.ui.Community.entity.TalkType_Entity;
import com.mk.patient.ui.Community.entity.Talk_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalksFragment extends BaseSupportFragment2 {

    private static final String TAG = "TalksFragment";
    /**
     * 0 marks the featured header strip and 1 the main list; with clickPosition it picks the row
     * that 400006 and 400007 events update.
     */
    private int clickPositionType; //点击的是某个热门话题或者用户关注话题
    private int clickPosition;
    private TalkMyFollowAdapter mAdapter;
    private TalkRecommendAdapter recommendAdapter;
    /**
     * One list reused for every load: it is cleared, filled again and handed back to the main
     * adapter.
     */
    private  List<Talk_Entity> myData=new ArrayList<>();
    //刷新控件
    @BindView(R.id.swipeRefreshLayout)
    VerticaAutoRefreshSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private TalksHeaderViewHolder headerViewHolder;
    private View headerView;
    private TalkType_Entity talkList;

    public static TalksFragment newInstance() {
        return new TalksFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_channel_topic;
    }


    @Override
    protected void initView() {
        configRecyclerView();
    }

    //请求数据
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }
    //刷新列表
    public void refreshListData() {
        // Data loads only through the refresh widget, because getTalkList is called only from its
        // refresh listener below.
        swipeRefreshLayout.autoRefresh();
    }

    //配置话题列表
    private void configRecyclerView() {
        //设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            getTalkList();
        }, 200));
        mAdapter = new TalkMyFollowAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            clickPositionType=1;
            CommunityIntentUtils.JumpToTalk(mActivity,mAdapter.getItem(position).getId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView,mAdapter);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_title_talks_recommend,
                (ViewGroup)mRecyclerView.getParent(), false);
        headerViewHolder =new TalksHeaderViewHolder(headerView);
        headerViewHolder.rv_recommend.setNestedScrollingEnabled(false);
        headerViewHolder.rv_recommend.setHasFixedSize(true);
        headerViewHolder.rv_recommend.setFocusable(false);
        //横向的线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The featured strip is one horizontal row laid out by the custom staggered manager.
        CustomSGLayoutManager lm = new CustomSGLayoutManager( 1, StaggeredGridLayoutManager.HORIZONTAL);
        lm.setSpeedRatio(0.82);
        headerViewHolder.rv_recommend.setLayoutManager(lm);
        headerViewHolder.rv_recommend.addItemDecoration(new DividerItemDecoration_Vertical( getActivity(),10,0));
        //热门话题列表
        recommendAdapter = new TalkRecommendAdapter(new ArrayList<>());
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            clickPositionType=0;
            CommunityIntentUtils.JumpToTalk(mActivity,recommendAdapter.getItem(position).getId());
        });
        headerViewHolder.rv_recommend.setAdapter(recommendAdapter);
        // The featured strip sits inside the main list's header, so it scrolls with that list.
        mAdapter.addHeaderView(headerView);

    }

    //初始化话题列表
    private void initRecyclerViewData() {
        // Stops the refresh spinner as soon as a successful response has been parsed.
        swipeRefreshLayout.setRefreshing(false);
        recommendAdapter.setNewData(talkList.getJxlist());
        //已关注话题和未关注话题合并，已关注已加入字段要设为1
        Stream.of(talkList.getAttenttopics()).forEach(item -> {
            item.setIsJoin(1);
        });
        Stream.of(talkList.getOthertopics()).forEach(item -> {
            item.setIsJoin(0);
        });
        myData.clear();
        myData.addAll(talkList.getAttenttopics());
        myData.addAll(talkList.getOthertopics());
        mAdapter.setNewData(myData);

    }


    //-------------------------------------------------------------------------------------------------
    //获取话题列表
    private void getTalkList(){
        // Only a successful, non-empty response updates the lists; on failure the current rows
        // stay as they are.
        HttpRequest.getTalkList(getUserInfoBean(), (isSuccess, resultCode, response) -> {
            if (isSuccess&&!Textutils.checkEmptyString(response)) {
                talkList= JSONObject.parseObject(response,TalkType_Entity.class);
                initRecyclerViewData();

            }
        });

    }
    //接收更新集合item数据
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)  //在主线程工作（也就是UI线程）
    public void onEventMainThread(MessageEvent event) {

        if (event == null) {
            return;
        }

        //加入话题后更新数据
        if (event.getCode() ==400006){
            // Writes the Integer payload to the row saved at the last tap, in whichever list
            // clickPositionType names, and then redraws that list.
            if (clickPositionType==0){
                recommendAdapter.getItem(clickPosition).setIsJoin((Integer) event.getData());
                recommendAdapter.notifyDataSetChanged();
            }else if (clickPositionType==1){
                mAdapter.getItem(clickPosition).setIsJoin((Integer) event.getData());
                mAdapter.notifyDataSetChanged();
            }

        }

        //更新聊天室状态
        if (event.getCode() ==400007){
            if (clickPositionType==0){
                recommendAdapter.getItem(clickPosition).setIfChatFlag((Integer) event.getData());
                recommendAdapter.notifyDataSetChanged();
            }else if (clickPositionType==1){
                mAdapter.getItem(clickPosition).setIfChatFlag((Integer) event.getData());
                mAdapter.notifyDataSetChanged();
            }

        }

        //界面可见时滚动回顶部
        if (event.getCode() ==20008){
            // Scrolls to the top only while this fragment is the visible page.
            if (getUserVisibleHint()){
                mRecyclerView.scrollToPosition(0);
            }
        }

    }


    private void startBanner(){
    }


    @Override
    public void onSupportVisible() {

    }
}
