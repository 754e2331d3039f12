/*
 * Shows the common food list for a search keyword in a pull-to-refresh RecyclerView. onCreate
 * reads keyword, time and dietType from the arguments set by newInstance, initView fixes the
 * request code and builds the list with CommonFoodAdapter, and initData starts the first fetch.
 * Every fetch goes through getData, and each response replaces the whole adapter list. page is
 * only ever set to 0 here, so each request asks for the first page.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营养库--普通食物
 */
public class FoodBank_Common_Fragment extends BaseFragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    /**
     * Package-private so CommonFoodAdapter can copy them into the food scale bundle.
     */
    String time, dietType;
    private int page = 0;
    private List<FoodDetails_Bean> datas = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    private int TOTAL_COUNTER = 10;
    private String keyword = "";

    private String requestCode;
    private int foodBankType;

    public static FoodBank_Common_Fragment newInstance(String keyword, String time, String dietType) {
        FoodBank_Common_Fragment fragment = new FoodBank_Common_Fragment();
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
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        keyword = getArguments().getString("keyword");
        time = getArguments().getString("time");
        dietType = getArguments().getString("dietType");
    }

    @Override
    protected void initView() {
        rl_add.setVisibility(View.GONE);
        // getData reads requestCode, so it must be set before initData's first fetch.
        requestCode = "P30004";
        initRecycleView();
    }

    @Override
    protected void initData() {
        // The spinner is switched on through post, so it runs from the UI queue; getData's
        // callback switches it off when the response arrives.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));

        getData();
    }

    private void getData() {
        HttpRequest.searchFoodList(requestCode, getUserInfoBean().getUserId(), keyword, "" + page, (success, resultCode, result) -> {
            // The spinner is stopped for failed and successful responses alike.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (success) {
                // An empty result leaves the current rows on screen instead of clearing them.
                if (!Textutils.checkEmptyString(result)) {
                    List<FoodDetails_Bean> datas = com.alibaba.fastjson.JSONObject.parseArray(result, FoodDetails_Bean.class);
                    initRecyclerViewData(datas);
                }
            }
        });
    }

    private void initRecycleView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload runs one second after the pull, and page is reset so the request asks for
            // the first page again.
            new Handler().postDelayed(() -> {
                page = 0;
                getData();
            }, 1000);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new MyDecoration(mActivity, 1));
        mAdapter = new CommonFoodAdapter(this, R.layout.item_act_add_diet_recyclerview, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // The empty view is shown while the adapter holds no rows, including before the first
        // response.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
    }

    private void initRecyclerViewData(List<FoodDetails_Bean> datas) {
        // setNewData swaps in the parsed list, so each response fully replaces the previous rows.
        mAdapter.setNewData(datas);
    }


    /**
     * 主线程执行
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 10007) {
            mActivity.finish();
        } else if (event.getCode() == 10012) {
            // The keyword from the event replaces the old one, and the list is refetched with it.
            keyword = (String) event.getData();
            getData();
        }
    }

}
