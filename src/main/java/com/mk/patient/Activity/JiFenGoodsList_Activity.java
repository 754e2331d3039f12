/*
 * Lists points-redeemable goods in a two-column grid with pull-to-refresh and load-more. initView
 * builds the list and initData requests the first page. getGoodsList parses the JSON response into
 * beans, then either replaces or appends the adapter data and updates the load-more state. Tapping
 * an item opens the goods-detail route with the goods id and redeem score in a Bundle. pageNo is
 * shared between the load-more listener and the page value passed to getGoodsList.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.JiFenGoodsList_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration2Column;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"native://patient.MK.com/JI_FEN_GOODS_LIST"})
public class JiFenGoodsList_Activity extends BaseActivity {
    @BindView(R.id.swipeRefreshLayout)//可以刷新的View
            SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<JiFenGoodsList_Bean, BaseViewHolder> adapter;
    // Load-more counter; as an int field it starts at 0.
    int pageNo;

    @Override
    protected void initView() {
        setTitle("积分兑换");
        initRv();
    }
    private void initRv() {
        // Pulling to refresh requests page 0, which replaces the whole adapter list rather than
        // appending.
        swipeRefreshLayout.setOnRefreshListener(() -> getGoodsList(0));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Two spans give the two-column grid; the decoration adds spacing of 10 in white between
        // the columns.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration2Column(mContext, 10, getResources().getColor(R.color.white)));
        // The adapter starts empty and fills rows from item_jifen_goods_list. Price gets a yuan
        // sign in front, and the score gets the points label after it.
        adapter = new BaseQuickAdapter<JiFenGoodsList_Bean, BaseViewHolder>(R.layout.item_jifen_goods_list, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, JiFenGoodsList_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.item_icon));
                helper.setText(R.id.item_market_price, "￥" + item.getPrice());
                helper.setText(R.id.item_name_tv, item.getName());
                helper.setText(R.id.item_score_tv, item.getRedeem_score() + "积分");
                // The listener is set again on every bind, so a recycled row opens the goods it
                // currently shows.
                helper.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsid", item.getGoodsid());
                    bundle.putString("score", item.getRedeem_score());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/JI_FEN_GOODS_DETAIL", bundle);
                });
            }
        };
        // pageNo++ is a post-increment, so each call receives the value pageNo had before it was
        // incremented.
        adapter.setOnLoadMoreListener(() -> getGoodsList(pageNo++), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getGoodsList(0);
    }
    // page is used only to choose between replacing the data (0) and appending it (anything else).
    private void getGoodsList(int page) {
        HttpRequest.getJiFenGoodsList((success, resultCode, response) -> {
            // The refresh spinner stops on every response, whether it succeeded or failed.
            swipeRefreshLayout.setRefreshing(false);
            // On failure or an empty response the adapter and its load-more state are left
            // untouched.
            if (success && !Textutils.checkEmptyString(response)) {
              List<JiFenGoodsList_Bean> list = JSONObject.parseArray(response, JiFenGoodsList_Bean.class);
                if (page == 0) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A short page is treated as the last one. For example, 7 items calls loadMoreEnd
                // and stops further loading, while 10 items calls loadMoreComplete and allows the
                // next trigger.
                if (list.size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ji_fen_goods_list_;
    }
}
