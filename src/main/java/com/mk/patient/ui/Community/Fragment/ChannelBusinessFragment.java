/*
 * Shows a paged, pull-to-refresh list of Business_Entity items, fetched from the server ten at a
 * time. The first lazy init triggers autoRefresh. The refresh listener resets pageNo to 0 and
 * calls getListData, while reaching the end of the list calls onLoadMoreRequested, which advances
 * pageNo first. getListData parses the response and hands it to initRecyclerViewData, which uses
 * the shared pageNo to choose between replacing and appending, and decides from the page size
 * whether more pages remain. EventBus messages update the follow and collect flags on items
 * already held by the inherited mAdapter.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.ChannelBusinessAdapter;
import com.mk.patient.ui.Community.entity.Business_Entity;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 入驻服务
 */
public class ChannelBusinessFragment extends ChannelBusinessBaseFragment implements
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    public static final String ACTION_CONTENTID = "CONTENTID";

    public static final String ACTION_TYPE = "TYPE";

    private String mContentId;

    private int articleType;

    private static final String TAG = "ChannelBusinessFragment";

    /**
     * Page size sent with every request; a page that comes back shorter than this is treated as
     * the last one.
     */
    private static final int TOTAL_COUNTER = 10;

    /**
     * Zero-based page index shared by the refresh, load-more and response paths; 0 means the
     * response replaces the list instead of being appended.
     */
    private int pageNo = 0;

    /**
     * Values travel in the arguments Bundle rather than fields, so they are still available when
     * the fragment is recreated.
     */
    public static ChannelBusinessFragment newInstance(String content, int type) {
        ChannelBusinessFragment fragment = new ChannelBusinessFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_CONTENTID, content);
        args.putInt(ACTION_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Without arguments, mContentId stays null and articleType stays 0.
        if (getArguments() != null) {
            mContentId = getArguments().getString(ACTION_CONTENTID);
            articleType = getArguments().getInt(ACTION_TYPE);
        }
        // Registers the refresh listener and creates the adapter that every later load and event
        // handler works on.
        configRecyclerView();
    }

    @Override
    protected int setLayoutResourceID() {

        return R.layout.fragment_autorefresh_recyclerview;
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // 在需要时刷新数据，如：
        // 当界面是ViewPager的一个Tab时，可以在这个方法进行初始化显示
        // 如下进行自动刷新：
        refreshListData();
    }

    @Override
    protected void refreshListData() {//打开界面时，自动刷新
        // The request itself is made by the OnRefreshListener registered in configRecyclerView,
        // not here.
        swipeRefreshLayout.autoRefresh();
    }


    private void configRecyclerView() {

        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                // Resetting to 0 before fetching makes initRecyclerViewData replace the old rows,
                // and it also re-enables load-more from the first page.
                pageNo = 0;
                getListData();
            }, 200);

        });

        mAdapter = new ChannelBusinessAdapter(new ArrayList<>());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            Business_Entity data = mAdapter.getItem(position);
            // Concatenating with "" turns the id into the String that JumpBusinessInfo takes.
            CommunityIntentUtils.JumpBusinessInfo(mActivity, "" + data.getId());

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.userinfo_iv_extend://点击了右侧的更多按钮

                    showExtendDialog(position, mAdapter.getItem(position));
                    break;
            }
        });

        // Ties the adapter's end-of-list trigger to onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 1f, R.color.color_e7e7e7, R.layout.community_empty_view);

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that the response handlers see a nonzero page and
        // append. For example, a second scroll to the end requests page 2.
        pageNo++;
        getListData();

    }

    private void initRecyclerViewData(List<Business_Entity> datas) {

        if (pageNo == 0) {
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }

        // With TOTAL_COUNTER 10, a page of 10 keeps load-more enabled, while a page of 7, or null,
        // ends it.
        if (datas != null && datas.size() >= TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

    }


    private void getListData() {
        HttpRequest.getChannelBusinessList(getUserInfoBean(), pageNo, TOTAL_COUNTER, (isSuccess, resultCode, result) -> {
            // The spinner is stopped first, whatever the outcome.
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && !Textutils.checkEmptyString(result)) {

                // Parses the body as a JSON array of Business_Entity using fastjson.
                List<Business_Entity> businessList = JSONObject.parseArray(result, Business_Entity.class);
                initRecyclerViewData(businessList);

            } else {
                // A failed or empty first page only stops the spinner; a failure on a later page
                // marks load-more as failed instead.
                if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, so flags changed by the event handler below become visible;
        // the handler itself does not notify the adapter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Events with this code carry a UserCount_Bean. The first row whose userid equals
        // getFansId gets its follow flag set from getFans, and the scan stops there.
        if (event.getCode() == 700000) {//用户关注
            UserCount_Bean userBean = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (userBean.getFansId().equals(mAdapter.getData().get(i).getUserid())) {
                        mAdapter.getData().get(i).setIsFollow(userBean.getFans());
                        break;
                    }
                }
            }
        }
        // Events with this code carry a CollectStatus_Entity. A row is updated only when its id
        // matches and the event's article type is 13. The break sits inside the type check, so a
        // matching id with a different type keeps the scan going.
        if (event.getCode() == 700010) {//收藏
            CollectStatus_Entity collectStatusBean = (CollectStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (collectStatusBean.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        if (collectStatusBean.getArticleType() == 13) {
                            mAdapter.getData().get(i).setIsCollect(collectStatusBean.getStatus());
                            break;
                        }

                    }
                }
            }
        }
    }
}
