/*
 * Paged list of the user's collected articles with pull-to-refresh and load-more. pageNo is the
 * shared state: refresh resets it to 0, load-more increments it, and getListData requests that
 * page with TOTAL_COUNTER items. initRecyclerViewData then replaces the list for page 0 or appends
 * for later pages, and it ends load-more when a page comes back short.
 */
package com.mk.patient.ui.UserCenter;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.CollectionAdapter;
import com.mk.patient.ui.Community.entity.Community_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 *  收藏文章
 */
@Route("native://patient.MK.com/ACT_ARTICLECOLLECTION")
public class ArticleCollection_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * This is the page size sent with each request, and also the threshold below which a page
     * counts as the last one.
     */
    private static final int TOTAL_COUNTER = 10;


    private CollectionAdapter mAdapter;
    /**
     * The page index sent to the server, starting at 0 for the first page.
     */
    private int pageNo = 0;

    @Override
    protected void initView() {
        setTitle("收藏");
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        configRecyclerView();

    }

    private void configRecyclerView() {

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1000 ms after the pull, then resets pageNo and fetches again.
            // Handler() binds to the looper of the thread that calls it, which is the main thread
            // here.
            new Handler().postDelayed(() -> {
                pageNo = 0;
                initData();
            }, 1000);
        });
        mAdapter = new CollectionAdapter(new ArrayList<>());
        // Binding to mRecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(this,mRecyclerView,mAdapter);

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo advances before the request is sent; for example, after page 0 the first
        // load-more asks for page 1.
        pageNo++;
        getListData();
    }

    private void initRecyclerViewData(List<Community_Entity> datas) {

        // The first page replaces the list and stops the refresh spinner. A null page or one with
        // fewer than 10 items (for example, 7) calls loadMoreEnd, so no further loading follows.
        // disableLoadMoreIfNotFullPage also turns load-more off when the rows do not fill the
        // screen.
        if (pageNo == 0) {
            if ( datas == null || datas.size()< TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(datas);
            mAdapter.disableLoadMoreIfNotFullPage();

        } else {
            // Later pages are appended. Exactly 10 items means more may exist, so loadMoreComplete
            // allows another load, while 0 to 9 items or null end loading.
            mAdapter.addData(datas);
            if (datas == null || datas.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_swiperefresh_list;
    }


    @Override
    protected void initData() {
        getListData();
    }


    private void getListData() {
        HttpRequest.getArticleCollectionList(getUserInfoBean().getUserId(),  pageNo,TOTAL_COUNTER, (isSuccess, code, data) -> {
            // Only a successful response that Textutils.checkEmptyString does not treat as empty
            // is parsed.
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                List<Community_Entity> array = JSONObject.parseArray(data, Community_Entity.class);
                initRecyclerViewData(array);
            }else{
                // A failure on page 0 leaves the screen unchanged. On later pages, loadMoreFail
                // marks the load-more footer as failed, and pageNo keeps its incremented value.
                if (pageNo == 0) return;
                if(mAdapter != null){
                    mAdapter.loadMoreFail();//加载失败
                }
            }
        });
    }
}
