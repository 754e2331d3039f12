/*
 * Shows a drop-down popup with a row of tabs over a paged, pull-to-refresh list of event plans
 * fetched for one user, and reports the picked tab index and plan to an OnSelectListener. onCreate
 * binds the views, builds the tabs, sets up the list and loads the first page. Pull-to-refresh,
 * load-more and the request callback share pageNo, and initData uses it to replace the list on
 * page 0 and to append on later pages. Tapping a row or a different tab reports the current tab
 * index together with a plan, then closes the popup.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionPlanListPopupView extends PartShadowPopupView {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    BaseQuickAdapter mAdapter;
    CommonTabLayout tabLayout;
    /**
     * Zero-based page index sent to the server; 0 also tells initData to replace the list rather
     * than append to it.
     */
    private int pageNo = 0;
    private Context mContext;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the highlighted row, or -1 when the first page came back empty.
     */
    int selectedPosition = -1;
    /**
     * Tab index passed as the first argument of every onSelect call.
     */
    int tabSelectPosition = 0;
    private String userId;
    private String[] titles;
    /**
     * Stays true until the first non-empty first page has been reported, so later refreshes do not
     * report the first plan again on their own.
     */
    private Boolean frist = true;

    /**
     * The context is later cast to BaseActivity for the progress dialog, so it must be one; each
     * entry of titles becomes one tab.
     */
    public ActionPlanListPopupView(@NonNull Context context, String userId, String[] titles) {
        super(context);
        this.mContext = context;
        this.userId = userId;
        this.titles = titles;
    }

    /**
     * Views are bound before the init methods because both use them, and the first load runs last
     * because initData needs mAdapter.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_eventPlans);
        tabLayout = findViewById(R.id.commonTabLayout);
        initTablayout();
        initRecyclerView();
        getListData();
    }

    private void initRecyclerView() {
        //刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // After one second the page resets to 0, so the reply replaces the whole list.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                getListData();
            }, 1000);
        });

        //初始化适配器
        mAdapter = new BaseQuickAdapter<EventPlan_Entity, BaseViewHolder>(R.layout.item_popup_eventplan, null) {
            @Override
            protected void convert(BaseViewHolder helper, EventPlan_Entity item) {
                // The position is captured at bind time and reused by the click handler below.
                int layoutPosition = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, item.getPathway());
                helper.setText(R.id.tv_time, item.getStartTime() + "至" + item.getEndTime());

                // A selected row gets the selected background, with the "now" marker if its status
                // is 1 and the selected marker otherwise; an unselected row gets the normal
                // background, with the "now" marker for status 1 and a transparent image
                // otherwise.
                if (selectedPosition == layoutPosition && item.getStatus() == 1) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_select_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_now);
                } else if (selectedPosition == layoutPosition) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_select_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_selected);
                } else if (item.getStatus() == 1) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_now);
                } else {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_bg);
                    helper.setImageResource(R.id.iv_market, R.color.transparent);
                }

                // Records the row, redraws so only it shows as selected, reports it with the
                // current tab, then closes.
                helper.itemView.setOnClickListener(v -> {
                    selectedPosition = layoutPosition;
                    mAdapter.notifyDataSetChanged();
                    if(selectListener != null){
                        selectListener.onSelect(tabSelectPosition,item);
                    }
                    dismiss();
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, mAdapter, 0, R.color.transparent);
        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo += 1;
            getListData();
        }, recyclerView);
    }

    /**
     * The progress dialog and refresh spinner are cleared on both outcomes; on success the JSON
     * array is parsed into EventPlan_Entity objects, and on failure the load-more footer is marked
     * failed.
     */
    private void getListData() {
        ((BaseActivity) mContext).showProgressDialog("加载中...");
        HttpRequest.getEventPlanListWithType(userId, "" + pageNo, (success, resultCode, result) -> {
            ((BaseActivity) mContext).hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (success) {
                initData(JSONArray.parseArray(result, EventPlan_Entity.class));
            } else {
                if (mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    private void initData(List<EventPlan_Entity> data) {
        // On an empty first page, tabs are hidden and the listener gets (-1, null); otherwise the
        // first row is selected and, only on the first such load, reported.
        if (pageNo == 0) {
            if (ObjectUtils.isEmpty(data)) {
                tabLayout.setVisibility(View.GONE);
                selectedPosition = -1;
                if(selectListener != null){
                    selectListener.onSelect(-1,null);
                }
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                selectedPosition = 0;
                if (frist) {
                    if(selectListener != null){
                        selectListener.onSelect(tabSelectPosition,data.get(selectedPosition));
                    }
                    frist = false;
                }
            }
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // Pages hold up to 10 items: a reply of 7 ends paging, while a reply of 10 allows another
        // load-more.
        if (data.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initTablayout() {
        // One tab per title, with 0 for both icon arguments.
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Switching tabs reports the new tab index with the plan at selectedPosition, then
            // closes.
            @Override
            public void onTabSelect(int position) {
                tabSelectPosition = position;
                if(selectListener != null){
                    selectListener.onSelect(tabSelectPosition,(EventPlan_Entity) mAdapter.getData().get(selectedPosition));
                }
                dismiss();
            }

            // Tapping the tab that is already current only closes the popup.
            @Override
            public void onTabReselect(int position) {
                dismiss();
            }
        });
    }

    /**
     * tabLayout is bound only in onCreate, so call this after the popup has been created.
     */
    public void setTabPosition(int position){
        tabSelectPosition = position;
        tabLayout.setCurrentTab(tabSelectPosition);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_event_planlist;
    }

    OnSelectListener selectListener;
    /**
     * Returns this so the call can be chained while building the popup.
     */
    public ActionPlanListPopupView setOnSelectListener(OnSelectListener selectListener){
        this.selectListener = selectListener;
        return this;
    }

    /**
     * position is a tab index, or -1 together with a null plan when there are no plans.
     */
    public interface OnSelectListener {
        void onSelect(int position,EventPlan_Entity eventPlanEntity);
    }
}
