/*
 * Shows the user's own foods in a pull-to-refresh RecyclerView, with paged loading and an add
 * button. Every fetch goes through getData: page 0 replaces the adapter list, while higher pages,
 * raised by the adapter's load-more callback, are appended. Pull-to-refresh, a successful
 * delCustomFood and keyword events all reset page to 0 before fetching. CustomFoodAdapter calls
 * delCustomFood and reads time and dietType from this fragment.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养库--自定义食物
 */
public class FoodBank_Custom_Fragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    String time, dietType;
    private int page = 0;
    private List<FoodDetails_Bean> datas = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    private int TOTAL_COUNTER = 10;
    private String keyword = "";

    private String requestCode;
    private int foodBankType;

    public static FoodBank_Custom_Fragment newInstance(String keyword, String time, String dietType) {
        FoodBank_Custom_Fragment fragment = new FoodBank_Custom_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("time", time);
        bundle.putString("dietType", dietType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_food_bank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so creation must go through newInstance.
        keyword = getArguments().getString("keyword");
        time = getArguments().getString("time");
        dietType = getArguments().getString("dietType");
    }

    @Override
    protected void initView() {
        rl_add.setVisibility(View.VISIBLE);
        // getData needs requestCode, so it is set here, before initData's first request.
        requestCode = "D30005";
        initRecycleView();
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));

        page = 0;
        getData();
    }

    private void getData() {
        HttpRequest.searchFoodList(requestCode, getUserInfoBean().getUserId(), keyword, "" + page, (success, resultCode, result) -> {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (success) {
                List<FoodDetails_Bean> datas = com.alibaba.fastjson.JSONObject.parseArray(result, FoodDetails_Bean.class);
                initRecyclerViewData(datas);
            } else {
                // Only a failed append reports loadMoreFail; a failed page 0 request just stops
                // the spinner and keeps the old rows.
                if (page != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initRecycleView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                page = 0;
                getData();
            }, 1000);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new MyDecoration(mActivity, 1));
        mAdapter = new CustomFoodAdapter(this, R.layout.item_act_add_diet_recyclerview, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) () -> {
            // page is raised before the request, so the response handler sees a value above 0 and
            // appends instead of replacing.
            page++;
            getData();
        });
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
    }

    private void initRecyclerViewData(List<FoodDetails_Bean> datas) {
        // Page 0 is a full reload, and the adapter list is replaced with the response.
        if (page == 0) {
            if (this.datas.size() != 0) {
                this.datas.clear();
            }
            mAdapter.setNewData(datas);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(datas);
            swipeRefreshLayout.setRefreshing(false);
            // A short page ends paging. With TOTAL_COUNTER at 10, a page of 7 rows calls
            // loadMoreEnd and no further page is requested, while a full 10 calls loadMoreComplete
            // so the next scroll loads page + 1. A null list also ends paging.
            if (datas == null || datas.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @OnClick({R.id.tv_add})
    public void addFood(View v) {
        // The tap is dropped when AntiShake.check reports true for this view id.
        if (AntiShake.check(v.getId())) {
            return;
        }
        // No food bean is passed here, whereas the edit icon in CustomFoodAdapter passes one to
        // the same screen.
        RouterUtils.toAct(this, "native://patient.MK.com/actCustomFoodAdd");
    }

    /**
     * Called from the delete icon in CustomFoodAdapter. mActivity is cast to BaseActivity to show
     * the progress dialog, so the host activity must be one.
     */
    final void delCustomFood(String foodId) {
        ((BaseActivity) mActivity).showProgressDialog("");
        HttpRequest.delCustomFood(getUserInfoBean().getUserId(), foodId, (success, resultCode, result) -> {
            ((BaseActivity) mActivity).hideProgressDialog();
            // The dialog is hidden whatever the outcome, and only a successful delete reloads the
            // list from page 0.
            if (success) {
                page = 0;
                getData();
            }
        });

    }

    /**
     * 主线程执行
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 10006) {
            // The keyword is cleared and page 0 is fetched again with the empty keyword.
            keyword = "";
            page = 0;
            getData();
        } else if (event.getCode() == 10013) {
            // A new keyword restarts paging at page 0, so the old search's rows are replaced
            // rather than appended to.
            keyword = (String) event.getData();
            page = 0;
            getData();
        }
    }
}
