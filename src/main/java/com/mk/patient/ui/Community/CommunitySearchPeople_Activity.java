/*
 * Lists users matching the "keyword" extra page by page and lets the viewer follow or unfollow
 * them. Tapping a row opens that user's home page. Tapping its follow button calls
 * changeFollowState, which needs a logged-in user, sends the follow change to the server and
 * updates that row from the returned counts. Paging works through pageNo and mAdapter: initData
 * loads page 0 and each load-more request loads the next page.
 */
package com.mk.patient.ui.Community;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.SearchPeopleAdapter;
import com.mk.patient.ui.Community.entity.SearchPeople_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索用户: 按关键字("keyword")分页列出用户, 可关注/取消关注, 点击进入用户主页
 */
@Route("native://patient.MK.com/ACT_COMMUNITY_SEARCH_PEOPLE")
public class CommunitySearchPeople_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Rows per page; a reply with fewer rows than this ends paging.
     */
    private static final int TOTAL_COUNTER = 10;

    private RecyclerView mRecyclerView;
    private SearchPeopleAdapter mAdapter;
    private String keyword;
    /**
     * Zero-based page sent to the server. It is reset in initData and increased before each
     * load-more fetch.
     */
    private int pageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("用户");
        keyword = getIntent().getStringExtra("keyword");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new SearchPeopleAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // A row tap opens the home page of that row's user, using its userId.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchPeople_Entity item = (SearchPeople_Entity) adapter.getItem(position);
            CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserId());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only clicks on the follow button act; a click on any other child view is ignored.
            if (view.getId() == R.id.sbtn_isfollow) {
                SearchPeople_Entity item = (SearchPeople_Entity) adapter.getItem(position);
                changeFollowState(item.getUserId(), position);
            }
        });
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 1f, R.color.color_e7e7e7);
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getSearchPeopleList();
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getSearchPeopleList();
    }

    private void getSearchPeopleList() {
        // Unlike the follow call, this passes the whole user bean rather than a user id, and sends
        // page and size as ints.
        HttpRequest.getSearchCommunityPeopleList(getUserInfoBean(), keyword, pageNo, TOTAL_COUNTER, (isNetComplete, requestCode, responseString) -> {
            if (isNetComplete && !Textutils.checkEmptyString(responseString)) {
                List<SearchPeople_Entity> lists = JSONObject.parseArray(responseString, SearchPeople_Entity.class);
                // The first page replaces the data and may disable load-more if it does not fill
                // the screen; later pages are appended.
                if (pageNo == 0) {
                    mAdapter.setNewData(lists);
                    mAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    mAdapter.addData(lists);
                }
                // For example, 4 rows back marks the end, while 10 rows leaves paging open for the
                // next scroll.
                if (lists == null || lists.size() < TOTAL_COUNTER) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else if (pageNo != 0) {
                // Only a failure on a later page shows the load-more failure state; a failed first
                // load leaves the list untouched.
                mAdapter.loadMoreFail();
            }
        });
    }

    private void changeFollowState(String followId, int position) {
        // Without a logged-in user, the tap goes to the login screen and no request is made.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mContext);
            return;
        }
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), followId, (success, resultCode, result) -> {
            if (success) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                // The row's follow flag comes from the returned fans count: fans 3 sets 1 and fans
                // 0 sets 0. The position is the row index captured at tap time.
                mAdapter.getData().get(position).setIsFollow(userCount_bean.getFans() != 0 ? 1 : 0);
                // Redraws all rows so the follow button shows the new flag.
                mAdapter.notifyDataSetChanged();
                // Broadcasts the new counts under event code 700000 on the default EventBus, for
                // any subscriber.
                EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
            }
        });
    }
}
