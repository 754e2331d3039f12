/*
 * Shows a paged list of the logged-in user's digital products and opens a product's content screen
 * when a row is tapped. initView builds the adapter and registers this activity as its load-more
 * listener. initData resets to page 0 and fetches, and each load-more request increments pageNum
 * and fetches the next page. The single request method uses pageNum to decide whether the response
 * replaces or extends the list, and whether further loading should end or continue.
 */
package com.mk.patient.ui.UserCenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.KnowledgeInfo_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字产品: 分页列出用户的数字化产品, 点击查看产品内容
 */
@Route("native://patient.MK.com/ACT_DIGITAL_PRODUCTS")
public class DigitalProducts_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size sent to the server and also the end-of-list threshold: a page with fewer than 10
     * items stops further load-more requests.
     */
    private static final int TOTAL_COUNTER = 10;

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<Healthy_Bean, BaseViewHolder> mAdapter;
    /**
     * Zero-based page index shared by initData, onLoadMoreRequested and the response callback,
     * which reads it to choose between replacing and appending.
     */
    private int pageNum = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("数字产品");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<Healthy_Bean, BaseViewHolder>(R.layout.item_act_knowledge, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, Healthy_Bean item) {
                holder.setText(R.id.itemActKnowledage_title, item.getTitle());
                holder.setText(R.id.itemActKnowledage_time, item.getTime());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) holder.getView(R.id.itemActKnowledage_img));
            }
        };
        // Tapping a row opens KnowledgeInfo_Activity with the product id as healthyId, the fixed
        // type "digitalProduct" and the product title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Healthy_Bean item = (Healthy_Bean) adapter.getItem(position);
            Intent intent = new Intent(mContext, KnowledgeInfo_Activity.class);
            intent.putExtra("healthyId", item.getId());
            intent.putExtra("type", "digitalProduct");
            intent.putExtra("title", item.getTitle());
            startActivity(intent);
        });
        // Registers this activity so that scrolling near the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor);
    }

    @Override
    protected void initData() {
        pageNum = 0;
        getDigitalProductList();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum advances before the request, so the callback sees the page being loaded; after
        // page 0 it becomes 1, and that result is appended.
        pageNum++;
        getDigitalProductList();
    }

    private void getDigitalProductList() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // With no user info no request is made, so the list and the load-more state stay as they
        // were.
        if (userInfoBean == null) return;
        HttpRequest.getDigitalProductList(userInfoBean.getUserId(), pageNum, TOTAL_COUNTER, (isSuccess, resulCodeEnum, result) -> {
            // A failed call or an empty result body is handled as a failure.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<Healthy_Bean> list = JSONObject.parseArray(result, Healthy_Bean.class);
                // Page 0 replaces the adapter data, and disableLoadMoreIfNotFullPage turns
                // load-more off when the first page does not fill the screen.
                if (pageNum == 0) {
                    mAdapter.setNewData(list);
                    mAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    mAdapter.addData(list);
                }
                // Example: receiving 10 items equals TOTAL_COUNTER, so loadMoreComplete keeps
                // paging on; receiving 4 items or a null list calls loadMoreEnd and stops further
                // requests.
                if (list == null || list.size() < TOTAL_COUNTER) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else if (pageNum != 0) {
                mAdapter.loadMoreFail();
            }
        });
    }
}
