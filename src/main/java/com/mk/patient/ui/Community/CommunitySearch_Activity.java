/*
 * Shows community search results for the keyword passed in the starting intent. In the normal case
 * these are a horizontal row of matching users and up to two encyclopedia entries, shown as header
 * views above a paged list of articles; when searchType is 12, only a paged list of small videos
 * is requested. initData calls the independent request methods, and their callbacks fill the
 * adapters. Article and video pages both go through initRecyclerViewData, which uses the shared
 * pageNo to choose between replacing and appending. Pull-to-refresh and the search button reset
 * pageNo to 0 and rerun initData, while scrolling to the end increments pageNo and requests the
 * next article page.
 */
package com.mk.patient.ui.Community;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.BaikeDetail_Activity;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CustomSGLayoutManager;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.VerticalSwipeRefreshLayout;
import com.mk.patient.ui.Community.Fragment.CommunitySearchHeaderViewHolder;
import com.mk.patient.ui.Community.adapter.CommunitySearchAdapter;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.SearchPeople_Entity;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_COMMUNITY_SEARCH")
public class CommunitySearch_Activity extends BaseNoTitleActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_search_content)
    EditText title_search_content;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    VerticalSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Current search text: set from the intent extra, replaced by the search box on each search,
     * and read by every request and by both "more" links.
     */
    private String keyword;

    /**
     * Zero-based page index shared by article and video paging; 0 means the next result replaces
     * the list, and anything higher means it is appended.
     */
    private int pageNo = 0;
    /**
     * Page size sent with the people, article and video requests; a page shorter than this is
     * treated as the last one.
     */
    private static final int TOTAL_COUNTER = 10;
    private CommunitySearchAdapter mAdapter;

    private View headerView;
    private CommunitySearchHeaderViewHolder headerViewHolder;
    private BaseQuickAdapter peoplesAdapter;

    private BaseQuickAdapter<BaiKe_Entity, BaseViewHolder> shuYuAdapter;
    private View headerBaiKeView;
    /**
     * Read with a default of -1 when the extra is absent, so it is not null when initData unboxes
     * it for the comparison with 12.
     */
    private Integer searchType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    protected void initView() {
        keyword = getIntent().getExtras().getString("keyword");
        searchType = getIntent().getExtras().getInt("searchType", -1);
        title_search_content.setText(keyword);
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        configRecyclerView();
    }

    private void configRecyclerView() {
        CommunitySearch_Activity activity = this;
        // Refresh waits one second, then restarts from page 0; the spinner is stopped by the
        // article or video callback, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                pageNo = 0;
                initData();
            }, 1000);
        });
        mAdapter = new CommunitySearchAdapter(null);
        // Load-more fires when mRecyclerView scrolls to its end, which calls onLoadMoreRequested
        // on this activity.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        RvUtils.initRecycleViewConfigInNestedScrollView(this, mRecyclerView, mAdapter);
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_head_community_search, (ViewGroup) mRecyclerView.getParent(), false);
        headerViewHolder = new CommunitySearchHeaderViewHolder(headerView);
        headerViewHolder.rv_people.setNestedScrollingEnabled(false);
        headerViewHolder.rv_people.setHasFixedSize(true);
        headerViewHolder.rv_people.setFocusable(false);
        // A one-row horizontal staggered grid, so users scroll sideways inside the vertical list.
        CustomSGLayoutManager layoutManager = new CustomSGLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setSpeedRatio(0.82d);
        headerViewHolder.rv_people.setLayoutManager(layoutManager);
        headerViewHolder.rv_people.addItemDecoration(new DividerItemDecoration_Vertical(this, 0.0f, 0));
        peoplesAdapter = new BaseQuickAdapter<SearchPeople_Entity, BaseViewHolder>(R.layout.item_channel_follow_user, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SearchPeople_Entity item) {
                helper.setText(R.id.tv_name, item.getName());
                // The "更多" entry is the marker item that getSearchPeopleList appends; it shows a
                // fixed icon instead of a loaded avatar.
                if (!StringUtils.isEmpty(item.getName()) && item.getName().equals("更多")) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.search_more_user_icn);
                } else {
                    GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
                }
            }
        };
        // Tapping the marker opens the full people search for the current keyword; any other entry
        // opens that user's home page.
        peoplesAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchPeople_Entity data = (SearchPeople_Entity) peoplesAdapter.getItem(position);
            if (data.getName().equals("更多")) {
                CommunityIntentUtils.JumpSearchPeople(mContext, keyword);
            } else {
                CommunityIntentUtils.JumpToUserHomePage(mContext, data.getUserId());
            }
        });
        headerViewHolder.rv_people.setAdapter(peoplesAdapter);
        // Added first, so the users row is header 0.
        mAdapter.addHeaderView(headerView);


        headerBaiKeView = LayoutInflater.from(activity).inflate(R.layout.item_recyclerview, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerView = headerBaiKeView.findViewById(R.id.recyclerView);
        shuYuAdapter = new BaseQuickAdapter<BaiKe_Entity, BaseViewHolder>(R.layout.layout_head_community_search_baike, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaiKe_Entity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_typeName, item.getTypeName());
                helper.setText(R.id.tv_attributionName, item.getAttributionName());
                helper.setText(R.id.tv_code, item.getCode());
                // Each entry's detail button opens BaikeDetail_Activity with the entry id as
                // "pediaId".
                helper.getView(R.id.tv_detail).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, BaikeDetail_Activity.class);
                    intent.putExtra("pediaId", item.getId());
                    startActivity(intent);
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, shuYuAdapter, 1, R.color.division);
        // Index 1 places the encyclopedia block below the users row.
        mAdapter.addHeaderView(headerBaiKeView, 1);
        TextView tv_more = headerBaiKeView.findViewById(R.id.tv_more);
        // The check runs while shuYuAdapter still holds its initial empty list, so tv_more starts
        // GONE here.
        if (shuYuAdapter.getData().size() > 2) {
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
        }
        tv_more.setOnClickListener(view -> {
            Intent intent = new Intent(activity.mContext, CommunitySearchBaiKe_Activity.class);
            intent.putExtra("keyword", keyword);
            activity.startActivity(intent);
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the shared page before requesting, so the article callback appends through
        // initRecyclerViewData.
        ++pageNo;
        getSearchArticleList();
    }

    /**
     * With TOTAL_COUNTER 10: a first page of 7 calls loadMoreEnd and replaces the data, while a
     * first page of 10 keeps load-more open. A later page of 10 appends and calls
     * loadMoreComplete; a later page of 4 appends and calls loadMoreEnd.
     */
    private void initRecyclerViewData(List<Community_Entity> arrs) {
        if (pageNo == 0) {
            if (arrs == null || arrs.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(arrs);
            // Turns load-more off when the first page does not fill the screen, so it cannot fire
            // on a short list.
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(arrs);
            if (arrs != null && arrs.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void initData() {
        // A blank keyword sends no request, so every list keeps what it showed before.
        if (StringUtils.isTrimEmpty(keyword)) {
            return;
        }
        // In video mode only the video list is requested, and the users and encyclopedia headers
        // are left as they were.
        if (searchType==12) {//搜索视频
            getSearchSmallVideoList();
            return;
        }
        getSearchPeopleList();//搜索文章作者
        getSearchArticleList();//搜索文章
        getSearchBaikeList();//搜索百科
    }

    private void getSearchSmallVideoList() {
        showProgressDialog("");
        // The dialog and the refresh spinner are cleared before the result is checked, so they
        // also stop on failure.
        HttpRequest.getSearchSmallVideoList(getUserInfoBean(), keyword, pageNo, TOTAL_COUNTER, (isNetComplete, requestCode, responseString) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (isNetComplete && !Textutils.checkEmptyString(responseString)) {
                List<Community_Entity> lists = JSONObject.parseArray(responseString, Community_Entity.class);
                // Every parsed entry is tagged "small-video" before being paged in the same way as
                // articles.
                Stream.of(lists).forEach(el-> el.setType("small-video"));
                initRecyclerViewData(lists);
            } else if (pageNo != 0 && null != mAdapter) {
                mAdapter.loadMoreFail();
            }
        });
    }

    private void getSearchBaikeList() {
        // Always fetches the first ten entries and keeps at most two; a failed request leaves the
        // previous entries shown.
        HttpRequest_QA.getBaiKeList(getUserInfoBean().getUserId(), keyword, "0", "10", (isNetComplete, requestCode, responseString) -> {

            if (isNetComplete && !StringUtils.isEmpty(responseString)) {
                List<BaiKe_Entity> lists = JSONObject.parseArray(responseString, BaiKe_Entity.class);
                if (lists.size() > 2) {
                    shuYuAdapter.setNewData(lists.subList(0, 2));
                } else {
                    shuYuAdapter.setNewData(lists);
                }
            }
        });
    }

    private void getSearchPeopleList() {
        // Always page 0: the users row is not paged, and only one page of TOTAL_COUNTER users is
        // requested.
        HttpRequest.getSearchCommunityPeopleList(getUserInfoBean(), keyword, 0, TOTAL_COUNTER, (isNetComplete, requestCode, responseString) -> {

            if (isNetComplete && !Textutils.checkEmptyString(responseString)) {
                List<SearchPeople_Entity> lists = JSONObject.parseArray(responseString, SearchPeople_Entity.class);
                // A full page of 10 or more users gets a "更多" marker appended; for example, 10
                // results become 11 items with the marker last.
                if (!ObjectUtils.isEmpty(lists)&&lists.size()>=10) {
                    SearchPeople_Entity searchPeople_entity = new SearchPeople_Entity();
                    searchPeople_entity.setName("更多");
                    lists.add(searchPeople_entity);
                }
                peoplesAdapter.setNewData(lists);
            }
        });
    }

    private void getSearchArticleList() {
        showProgressDialog("");
        HttpRequest.getSearchArticleList(getUserInfoBean(), keyword, pageNo, TOTAL_COUNTER, (isNetComplete, requestCode, responseString) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (isNetComplete && !Textutils.checkEmptyString(responseString)) {
                List<Community_Entity> lists = JSONObject.parseArray(responseString, Community_Entity.class);
                initRecyclerViewData(lists);
            } else if (pageNo != 0 && null != mAdapter) {
                mAdapter.loadMoreFail();
            }
        });
    }

    @OnClick({R.id.title_back_iv, R.id.title_search_tv})
    public void onClick(View v) {

        // Clicks for which AntiShake.check returns true are dropped.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {

            case R.id.title_back_iv:
                finish();
                break;
            case R.id.title_search_tv:
                // The typed text replaces keyword even when blank; a blank search then shows a
                // toast and sends nothing.
                keyword = title_search_content.getText().toString();
                if (StringUtils.isTrimEmpty(keyword)) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                pageNo = 0;
                initData();
                break;
        }
    }
}
