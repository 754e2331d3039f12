/*
 * Lists the short videos of one category, passed in as the "Type" intent extra, with paged loading
 * of 30 items per page and the item options dialog from VideoListBaseActivity. pageNo is the only
 * paging state: initData loads page 0, each load-more request advances it before fetching, and
 * refreshListData resets it to 0. Each response either replaces or extends the adapter's data, and
 * a short page ends load-more. EventBus events keep the follow, collected and comment-count fields
 * of loaded items in step with changes made on other screens.
 */
package com.mk.patient.ui.Community;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.HomeArticleAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;
import com.mk.patient.ui.Community.entity.VideoArticle_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_VIDEO_LIST")
public class VideoList_Activity extends VideoListBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<HomeArticle_Entity> mDatas = new ArrayList<>();


    private final static int TOTAL_COUNTER = 30; // 每页的数据是30条
    /**
     * Zero-based page index sent to the server; 0 also tells initRecyclerViewData to replace the
     * data instead of appending to it.
     */
    private int pageNo = 0;

    private VideoArticle_Entity.Type typeEntity;

    @Override
    protected void initView() {
        // The extra must be present: typeEntity is dereferenced here and again in every
        // getListData call.
        typeEntity = (VideoArticle_Entity.Type) getIntent().getSerializableExtra("Type");

        setTitle(typeEntity.getTypeName());

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        //当这个人被关注或取消关注,并修改数据
        if (event.getCode() == 700000) {
            // Code 700000 is the follow change posted by changeFollowState; its getFans value
            // becomes the follow flag of only the first item by that author, because the loop
            // breaks on the first match.
            UserCount_Bean userCount_bean = (UserCount_Bean) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (userCount_bean.getFansId().equals(mAdapter.getData().get(i).getUserid())) {
                    mAdapter.getData().get(i).setIsFollow(userCount_bean.getFans());
                    break;
                }
            }
        }

        if (event.getCode() == 700010) {
            // Code 700010 carries a collected-state change; an item matches only when both its id
            // and its item type agree.
            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (collectStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId()) &&
                        collectStatus_entity.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                    mAdapter.getData().get(i).setIsCollect(collectStatus_entity.getStatus());
                    break;
                }
            }
        }

        if (event.getCode() == 700030) {
            // Code 700030 updates the reply count of the first matching item, and a null count
            // leaves it unchanged; returning here skips nothing, since this is the last check.
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (commentStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())&&
                        commentStatus_entity.getArticleType()==mAdapter.getData().get(i).getItemType()) {
                    if (commentStatus_entity.getCommentCount() != null) {
                        mAdapter.getData().get(i).setReplyNum(commentStatus_entity.getCommentCount());
                    }
                    return;
                }
            }
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_videolist;
    }

    @Override
    protected void initData() {
        configRecyclerView();
        getListData();
    }

    private void configRecyclerView() {

        // The adapter starts empty and is filled by the first getListData response.
        mAdapter = new HomeArticleAdapter(getUserInfoBean(), new ArrayList<>());
        //设置item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        //设置条目子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeArticle_Entity item = mAdapter.getItem(position);
            // Both the extend icon and the delete icon open the same options dialog, which first
            // requires a logged-in user.
            if (view.getId() == R.id.userinfo_iv_extend || view.getId() == R.id.otherinfo_iv_del) {

                showExtendDialog(position, item);
            }
        });
        //设置上拉加载数据监听
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5,
                R.layout.community_up_empty_view);
    }

    private void initRecyclerViewData(List<HomeArticle_Entity> list) {
        // Page 0 replaces the data and later pages append. A null page, or one with fewer than 30
        // items, is treated as the last: a first page of 12 shows 12 items and stops load-more,
        // while a third page of 30 is appended and loadMoreComplete lets the next scroll request
        // page 3.
        if (pageNo == 0) {
            if (list == null || list.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            if (list == null || list.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    private void getListData() {
        // The page index and page size are sent unchanged, and the callback hides the progress
        // dialog whatever the result.
        HttpRequest.getSortVideoList(getUserInfoBean(), typeEntity.getTypeId(), pageNo, TOTAL_COUNTER,
                (isSuccess, code, message) -> {
                    hideProgressDialog();
                    if (isSuccess && !Textutils.checkEmptyString(message)) {
                        List<HomeArticle_Entity> list = JSONObject.parseArray(message, HomeArticle_Entity.class);
                        initRecyclerViewData(list);
                    } else {
                        // A failed or empty response on a later page marks load-more as failed,
                        // and pageNo keeps its advanced value; on page 0 the list is left as it
                        // was.
                        if (pageNo != 0 && mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }



    @Override
    public void onLoadMoreRequested() {
        // pageNo is advanced before the request, so getListData fetches the next page.
        pageNo++;
        getListData();
    }

    @Override
    protected void refreshListData() {
        // Resetting to 0 makes the response replace the list instead of being appended to it.
        pageNo = 0;
        getListData();
    }
}
