/*
 * Shows a drop-down list of event plans for one user, loaded page by page from
 * HttpRequest.getEventPlanList, with an optional row of tabs built from the given titles. onCreate
 * binds the views, builds the tabs and the list, then loads page 0. Pull-to-refresh resets to page
 * 0, and load-more advances pageNo. Choosing a row or a tab reports the current tab index and plan
 * to the OnSelectListener, then dismisses the popup. pageNo, selectedPosition and
 * tabSelectPosition are shared by the list callbacks, the tab callbacks and the network result, so
 * each callback reads whatever the last one left.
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

public class EventPlanListPopupView extends PartShadowPopupView {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    BaseQuickAdapter mAdapter;
    private int pageNo = 0;
    private Context mContext;
    private String userId;
    private String[] titles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    CommonTabLayout tabLayout;
    /**
     * -1 means no row is selected; initData sets it to 0 on a non-empty first page and back to -1
     * on an empty one.
     */
    int selectedPosition = -1;//选中项的位置
    int tabSelectPosition = 0;//tab选中项的位置

    /**
     * Only the first non-empty first page reports its top row to the listener on its own; later
     * refreshes stay silent unless the list comes back empty.
     */
    private Boolean frist = true;//第一次进入只执行一次

    /**
     * The context must be a BaseActivity, because getListData casts it to show and hide the
     * progress dialog. A null titles array hides the tab row.
     */
    public EventPlanListPopupView(@NonNull Context context, String userId, String[] titles) {
        super(context);
        this.mContext = context;
        this.userId = userId;
        this.titles = titles;
    }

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

    //列表
    private void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1000 ms on a Handler, then resets to page 0 and fetches again.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                getListData();
            }, 1000);
        });

        mAdapter = new BaseQuickAdapter<EventPlan_Entity, BaseViewHolder>(R.layout.item_popup_eventplan, null) {
            @Override
            protected void convert(BaseViewHolder helper, EventPlan_Entity item) {
                // The position is captured at bind time, so the click handler reports the row as
                // it was bound.
                final int position = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, item.getPathway());
                helper.setText(R.id.tv_time, item.getStartTime() + "至" + item.getEndTime());
                // There are four cases. A row that is selected and current (getNow() == 1) gets
                // the selected background with the "now" marker. A row that is only selected gets
                // the selected marker. A row that is only current keeps the normal background with
                // the "now" marker. Any other row shows a transparent marker.
                if (selectedPosition == position && item.getNow() == 1) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_select_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_now);
                } else if (selectedPosition == position) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_select_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_selected);
                } else if (item.getNow() == 1) {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_bg);
                    helper.setImageResource(R.id.iv_market, R.mipmap.event_plan_item_marker_now);
                } else {
                    helper.setBackgroundRes(R.id.relativeLayout, R.drawable.eventplan_item_bg);
                    helper.setImageResource(R.id.iv_market, R.color.transparent);
                }

                // A click marks this row and redraws every row so the old highlight goes away. It
                // then reports the row with the current tab index and closes the popup.
                helper.itemView.setOnClickListener(v -> {
                    selectedPosition = position;
                    mAdapter.notifyDataSetChanged();
                    if (selectListener != null) {
                        selectListener.onSelect(tabSelectPosition, item);
                    }
                    dismiss();
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, mAdapter, 0, R.color.transparent);
        // Load-more increments pageNo before fetching, so the first load-more asks for page 1.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getListData();
        }, recyclerView);
    }


    private void getListData() {
        ((BaseActivity) mContext).showProgressDialog("加载中...");
        // The page number is sent as a string. The callback hides the progress dialog and stops
        // the refresh spinner whether or not the call succeeded.
        HttpRequest.getEventPlanList(userId, pageNo + "", (isSuccess, re, r) -> {
            ((BaseActivity) mContext).hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess) {
                // r is parsed as a JSON array of EventPlan_Entity.
                initData(JSONArray.parseArray(r, EventPlan_Entity.class));
            } else {
                if (mAdapter != null)
                    mAdapter.loadMoreFail();
            }
        });
    }

    private void initData(List<EventPlan_Entity> data) {
        // Page 0 replaces the list and resets the selection; other pages are appended.
        if (pageNo == 0) {
            if (ObjectUtils.isEmpty(data)) {
                // With no titles, the tab row is shown only while the first page has data.
                if (titles == null)
                    tabLayout.setVisibility(View.GONE);
                selectedPosition = -1;
                if (selectListener != null) {
                    // An empty first page reports (-1, null) on every load, not only the first.
                    selectListener.onSelect(-1, null);
                }
            } else {
                if (titles == null)
                    tabLayout.setVisibility(View.VISIBLE);
                selectedPosition = 0;
                if (frist) {
                    if (selectListener != null) {
                        selectListener.onSelect(tabSelectPosition, data.get(selectedPosition));
                    }
                    frist = false;
                }
            }
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // Fewer than 10 rows marks the end. For example, 7 rows calls loadMoreEnd and stops
        // paging, while exactly 10 calls loadMoreComplete so another page can be requested.
        if (data.size() < 10) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //设置tab
    private void initTablayout() {
        if (titles == null) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        // A tab change reports the new tab with the currently selected plan, or null when
        // selectedPosition is -1, then dismisses. Reselecting the same tab only dismisses.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabSelectPosition = position;
                if (selectListener != null) {
                    //列表为空时没有选中项
                    selectListener.onSelect(tabSelectPosition, selectedPosition >= 0
                            ? (EventPlan_Entity) mAdapter.getData().get(selectedPosition) : null);
                }
                dismiss();
            }

            @Override
            public void onTabReselect(int position) {
                dismiss();
            }
        });
        // Applies a tab index that setTabPosition may have stored before the views existed.
        tabLayout.setCurrentTab(tabSelectPosition);
    }

    //设置tab选中项
    public void setTabPosition(int tabPosition) {
        // Stored first so it still takes effect when called before onCreate, while tabLayout is
        // still null.
        tabSelectPosition = tabPosition;
        if (tabLayout != null) {
            tabLayout.setCurrentTab(tabPosition);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_event_planlist;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    OnSelectListener selectListener;

    /**
     * Returns this so it can be chained after construction.
     */
    public EventPlanListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface OnSelectListener {
        void onSelect(int position, EventPlan_Entity planEntity);
    }

}
