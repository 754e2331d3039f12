/*
 * Shows the user's campaign evaluations as a paged list with pull-to-refresh and load-more. pageNo
 * is the shared cursor: refresh resets it to 0, load-more increments it, and both then call
 * initData to request that page. The callback replaces the list for page 0, appends for later
 * pages, and marks the end once a page holds fewer than ten items. Tapping a row opens
 * TextInfo_Activity with the evaluation's content.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CampaignEvaluation_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_CAMPAIGN_EVALUATION")
public class CampaignEvaluation_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Zero-based page index sent with each request.
     */
    private int pageNo = 0;
    private BaseQuickAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_xrecyclerview_actbj;
    }

    @Override
    protected void initView() {
        setTitle("活动评价");
        configRecyclerView();
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void configRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload starts one second after the pull, and the spinner stays up until the
            // request's callback stops it.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                initData();
            }, 1000);
        });

        mAdapter = new BaseQuickAdapter<CampaignEvaluation_Bean, BaseViewHolder>(R.layout.item_campaign_evaluation, new ArrayList<CampaignEvaluation_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, CampaignEvaluation_Bean item) {
                // Holds the adapter in a local so the click lambda can reach its context.
                BaseQuickAdapter a = this;
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(a.mContext, TextInfo_Activity.class);
                    intent.putExtra("title", "活动评价");
                    intent.putExtra("content",item.getContent());
                    a.mContext.startActivity(intent);
                });
                helper.setText(R.id.tv_name, item.getContent());
                helper.setText(R.id.tv_time, item.getTime());
            }
        };

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
        // Each load-more asks for the next page; e.g. after page 0 is shown the request uses
        // pageNo 1.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            initData();
        });
    }

    private void getListData() {
        HttpRequest.getCampaignEvaluations(getUserInfoBean().getUserId(), pageNo, (isSuccess, code, result) -> {
            // Stops the refresh spinner whatever the outcome.
            swipeRefreshLayout.setRefreshing(false);
            // A failed or empty reply marks a later page's load as failed; on page 0 it changes
            // nothing but the spinner.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<CampaignEvaluation_Bean> list = JSONArray.parseArray(result, CampaignEvaluation_Bean.class);
                // later pages are appended to what is already shown
                if (pageNo == 0) {
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
                // A short page means no more data: with 7 items, loadMoreEnd(true) stops further
                // loads and hides the load-more footer.
                if (list.size() < 10)
                    mAdapter.loadMoreEnd(true);
            } else if (pageNo != 0 && mAdapter != null)
                mAdapter.loadMoreFail();
        });
    }
}
