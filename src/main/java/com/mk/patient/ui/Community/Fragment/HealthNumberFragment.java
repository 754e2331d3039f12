/*
 * Shows a list of accounts with a follow button, filled by pull-to-refresh, which is triggered
 * once when the fragment is first shown. Tapping a row opens that user's home page. Tapping the
 * follow button changes the follow state on the server, updates that row and posts event 700000.
 * The same event, whether from this screen or another, updates the matching row here. Event 20008
 * scrolls the list to the top while the fragment is visible to the user.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.HealthNumberAdapter;
import com.mk.patient.ui.Community.entity.HealthNumber_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现-健康号
 * 关注，是用户关注用户，
 */

public class HealthNumberFragment extends BaseSupportFragment2 {
    private static final String TAG = "HealthNumberFragment";
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private HealthNumberAdapter mAdapter;

    public static HealthNumberFragment newInstance() {
        HealthNumberFragment fragment = new HealthNumberFragment();
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_autorefresh_recyclerview;
    }

    @Override
    protected void initView() {
        configRecyclerView();
    }

    /**
     * No reload on visibility; data comes only from onLazyInitView and pull-to-refresh.
     */
    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // super must run first, as the base class's lazy-init work comes before the first load.
        refreshListData();//第一次展示时才会加载
    }


    //刷新列表
    public void refreshListData() {
        swipeRefreshLayout.autoRefresh();
    }


    private void configRecyclerView() {
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The request starts 200 ms after the refresh gesture, on a new Handler bound to the
            // calling thread's looper.
            new Handler().postDelayed(() -> {
                getHealthNumberList();
            }, 200);
        });

        mAdapter = new HealthNumberAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HealthNumber_Entity find_rec_entity=mAdapter.getItem(position);
            // Opening a home page needs no login, unlike following.
            CommunityIntentUtils.JumpToUserHomePage(mActivity,find_rec_entity.getUserId());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HealthNumber_Entity follow_entity=mAdapter. getItem(position);
            int viewId = view.getId();
            // Of the row's child views, only the follow button is handled.
            if (viewId == R.id.sbtn_isfollow) {
                changeFollowState(follow_entity.getUserId(),position);
            }
        });


        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 1f, R.color.color_e7e7e7,R.layout.community_empty_view);
    }

    private void initRecyclerViewData(List<HealthNumber_Entity> data) {
        mAdapter.setNewData(data);
    }

    //获取健康号列表
    private void getHealthNumberList() {
        // The spinner stops on any outcome. On failure or an empty body, the old list stays.
        HttpRequest.getHealthNumberList(getUserInfoBean(),(success, resultCode, result) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (success && !Textutils.checkEmptyString(result)) {//网络数据
                List<HealthNumber_Entity> data = JSONObject.parseArray(result, HealthNumber_Entity.class);
                initRecyclerViewData(data);
            }
        });
    }

    private void changeFollowState(String followId,int position) {
        // Guests go to login, and no request is sent.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), followId, ( success, resultCode, result) -> {

            if (success) {
                // The response is read as counts. A nonzero fans count marks the row followed (1),
                // and zero marks it 0; for example, fans 3 gives isFollow 1.
                UserCount_Bean userCount_bean=JSONObject.parseObject(result,UserCount_Bean.class);
                if (userCount_bean.getFans()!=0){
                    mAdapter.getData().get(position).setIsFollow(1);
                }else {
                    mAdapter.getData().get(position).setIsFollow(0);
                }
                mAdapter.notifyDataSetChanged();
                // This fragment also receives this event, so onEventMainThread sets the same row
                // again from getFans.
                EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows on resume, so follow changes made through events while away become visible.
        mAdapter.notifyDataSetChanged();//更新关注/已关注 数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Acts only when this fragment is the one the user sees.
        if (messageEvent.getCode() == 20008&&getUserVisibleHint()) {
            mRecyclerView.scrollToPosition(0);
        }
        if (messageEvent.getCode() == 700000) {//关注状态变化
            UserCount_Bean userCount_bean=(UserCount_Bean)messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter)&&!ObjectUtils.isEmpty(mAdapter.getData())){
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                   // Stops at the first row whose userId equals fansId. It sets isFollow to
                   // getFans as given and does not notify the adapter; the next onResume redraws.
                   if (userCount_bean.getFansId().equals(mAdapter.getData().get(i).getUserId())){
                       mAdapter.getData().get(i).setIsFollow(userCount_bean.getFans());
                       return;
                   }
                }

            }
        }
    }


}
