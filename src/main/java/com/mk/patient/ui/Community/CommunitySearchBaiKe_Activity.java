/*
 * Shows the encyclopedia entries that match the "keyword" extra as a paged list. initView builds
 * an inline adapter whose rows show name, type, attribution and code, and whose detail button
 * opens BaikeDetail_Activity with the entry id. initData fetches page 0, and each load-more
 * request fetches the next page. Both go through getSearchBaikeList, which shares pageNo and
 * mAdapter with them.
 */
package com.mk.patient.ui.Community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Activity.BaikeDetail_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索百科(全部): 按关键字("keyword")分页列出百科词条, 点击详情打开词条
 */
public class CommunitySearchBaiKe_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size sent to the server, and also the point at which paging ends: a reply shorter than
     * this is taken as the last page.
     */
    private static final int TOTAL_COUNTER = 10;

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<BaiKe_Entity, BaseViewHolder> mAdapter;
    private String keyword;
    /**
     * Zero-based page index. It is reset to 0 in initData and raised by one before each load-more
     * fetch, so the callback reads the page it asked for.
     */
    private int pageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("百科");
        keyword = getIntent().getStringExtra("keyword");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<BaiKe_Entity, BaseViewHolder>(R.layout.layout_head_community_search_baike, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaiKe_Entity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_typeName, item.getTypeName());
                helper.setText(R.id.tv_attributionName, item.getAttributionName());
                helper.setText(R.id.tv_code, item.getCode());
                // The listener is set again on every bind, so a recycled row opens the entry it
                // currently shows, passed as "pediaId".
                helper.getView(R.id.tv_detail).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, BaikeDetail_Activity.class);
                    intent.putExtra("pediaId", item.getId());
                    startActivity(intent);
                });
            }
        };
        // Registers this activity so the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end; mAdapter must exist before getSearchBaikeList runs.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 1, R.color.division);
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getSearchBaikeList();
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getSearchBaikeList();
    }

    private void getSearchBaikeList() {
        // Page number and size go out as decimal strings, e.g. pageNo 2 becomes "2" and the size
        // "10".
        HttpRequest_QA.getBaiKeList(getUserInfoBean().getUserId(), keyword, pageNo + "", TOTAL_COUNTER + "", (isNetComplete, requestCode, responseString) -> {
            if (isNetComplete && !StringUtils.isEmpty(responseString)) {
                List<BaiKe_Entity> lists = JSONObject.parseArray(responseString, BaiKe_Entity.class);
                // Page 0 replaces the list and later pages append. disableLoadMoreIfNotFullPage
                // keeps a short first page from firing a load-more at once.
                if (pageNo == 0) {
                    mAdapter.setNewData(lists);
                    mAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    mAdapter.addData(lists);
                }
                // With size 10, a reply of 7 rows calls loadMoreEnd and stops paging, while
                // exactly 10 rows calls loadMoreComplete and lets the next scroll ask for the
                // following page.
                if (lists == null || lists.size() < TOTAL_COUNTER) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else if (pageNo != 0) {
                // Reached only when a later page's request fails or returns empty text; a failure
                // on page 0 does nothing and leaves the list as it was.
                mAdapter.loadMoreFail();
            }
        });
    }
}
