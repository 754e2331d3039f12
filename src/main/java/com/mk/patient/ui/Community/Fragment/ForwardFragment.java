/*
 * Shows a paged list of the forwards of one post, chosen by a post type and id read from the
 * arguments, and lets the signed-in user delete their own forward. Each time the fragment becomes
 * visible the list reloads from page 0, and scrolling to the end asks for the next page.
 * getListData picks the request by type, and every response passes through initRecyclerViewData,
 * which replaces or appends rows and sets the adapter's load-more state from the page size. A
 * successful delete posts an EventBus event and reloads from page 0.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.ForwardAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Forward_Entity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForwardFragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ForwardFragment";
    /**
     * Argument keys that newInstance writes and initView reads back.
     */
    public final static String ACTION_DetailId = "DetailId";
    public final static String ACTION_ArticleType = "ArticleType";

    private String mDetailId;//文章id
    private int mArticleType;//文章类型
    /**
     * Page size sent with every request; a page shorter than this marks the list as finished.
     */
    private static final int TOTAL_COUNTER = 10; //每页的个数
    /**
     * Zero-based page index. refreshList resets it to 0 and onLoadMoreRequested raises it before
     * each request; initRecyclerViewData reads it when the response arrives to choose between
     * replacing and appending.
     */
    private int pageNo = 0; //页数

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ForwardAdapter mAdapter;
    private static long lastRefreshTime;
    private static final int MIN_REFRESH_DELAY_TIME = 1000;
    /**
     * Puts the type and id into the arguments bundle rather than fields, so initView can read them
     * after Android recreates the fragment.
     */
    public static ForwardFragment newInstance(int ArticleType, String DetailId) {
        ForwardFragment fragment = new ForwardFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_DetailId, DetailId);
        args.putInt(ACTION_ArticleType, ArticleType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_interaction;
    }

    @Override
    protected void initView() {
        // With no arguments, mDetailId stays null and mArticleType stays 0, which matches no
        // branch in getListData, so nothing loads.
        if (getArguments() != null) {
            mDetailId = getArguments().getString(ACTION_DetailId);
            mArticleType = getArguments().getInt(ACTION_ArticleType);
        }
        // The adapter must exist before any request, because every response callback writes into
        // mAdapter.
        configRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        // Reloads from page 0 each time the fragment becomes visible, so pages loaded earlier are
        // replaced.
        refreshList();
    }

    //刷新列表
    public void refreshList() {
        pageNo = 0;
        getListData();
    }

    private void configRecyclerView() {
        mAdapter = new ForwardAdapter(new ArrayList<>());

        //点击自己的转发时弹出删除确认
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guests are sent to login before the ownership check, which needs getUserInfoBean().
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(mActivity);
                return;
            }
            // The item's userid is concatenated with "" so it compares as a string with the
            // signed-in user's id. A click on someone else's forward does nothing.
            if (("" + mAdapter.getItem(position).getUserid()).equals(getUserInfoBean().getUserId())) {
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_del))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.sure), view12 -> {
                            // Re-reads the item at the clicked position when the user confirms,
                            // then passes its id to delComment.
                            delComment(mAdapter.getItem(position).getId());
                        })
                        .show(getActivity().getSupportFragmentManager());
            }
        });
        // Registers this fragment so onLoadMoreRequested fires when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor, R.layout.community_up_empty_view);

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> view1.getId());
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so initRecyclerViewData sees a nonzero pageNo and
        // appends.
        pageNo++;
        getListData();
    }

    //获取数据之后加载rv
    private void initRecyclerViewData(List<Forward_Entity> data) {
        // First page. With TOTAL_COUNTER 10, a response of 7 items calls loadMoreEnd and then
        // shows the 7. A response of 10 skips loadMoreEnd, so a later scroll can ask for page 1.
        // disableLoadMoreIfNotFullPage turns load-more off when the rows do not fill the screen.
        if (pageNo == 0) {
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // Later pages. A response of 10 items calls loadMoreComplete, leaving room for more
            // pages. A response of 4 items, or null, calls loadMoreEnd.
            mAdapter.addData(data);
            if (data != null && data.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void getListData() {
        // Guests send an empty user id, and the list still loads.
        String userId = "";
        if (!ObjectUtils.isEmpty(getUserInfoBean())) {
            userId = getUserInfoBean().getUserId();
        }

        if (mArticleType == 6) {//说说的转发列表
            // This type passes mDetailId for two parameters; the other types pass it once.
            HttpRequest.getTalkDetailsForwardList(userId, mDetailId, mDetailId, pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                // On failure or an empty body, page 0 keeps the current list. Later pages mark the
                // load-more footer as failed. The four branches below handle responses the same
                // way and differ only in endpoint.
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Forward_Entity> data = JSONObject.parseArray(result, Forward_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        } else if (mArticleType == 1) {//文章
            HttpRequest.getArticleDetailsForwardList(userId, mDetailId, pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Forward_Entity> data = JSONObject.parseArray(result, Forward_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        } else if (mArticleType == 10) {//疾病文章的转发
            HttpRequest.getDiseaseArticleDetailsForwardList(userId, mDetailId, pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Forward_Entity> data = JSONObject.parseArray(result, Forward_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });

        } else if (mArticleType == 9) {//行为文章的转发
            HttpRequest.getBehaviorArticleDetailsForwardList(userId, mDetailId, pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Forward_Entity> data = JSONObject.parseArray(result, Forward_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        }else if (mArticleType == 12) {//小视频的转发
            HttpRequest.getSmallVideoDetailsForwardList(userId, mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Forward_Entity> data = JSONObject.parseArray(result, Forward_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        }
    }

    /**
     * Parses the delete response, tags it with this post's id and type, and posts it on EventBus
     * with code 700040 for subscribers elsewhere.
     */
    private void sendDelForwardSucessMessage(String result){
        CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(result, CommentStatus_Entity.class);
        commentStatus_entity.setArticleId(mDetailId);
        commentStatus_entity.setArticleType(mArticleType);
        EventBus.getDefault().post(new MessageEvent(700040, commentStatus_entity));
    }

    //删除转发
    private void delComment(String id) {
        // Each branch's callback hides this dialog, whether or not the delete succeeded.
        showProgressDialog("");
        if (mArticleType == 6) {//说说转发
            // This endpoint takes a third argument, here "zf". Types 1, 10 and 9 pass an empty
            // string, and type 12 passes no such argument.
            HttpRequest.delTalkDetailsCommentOrForward(getUserInfoBean().getUserId(), id,"zf", (success, resultCode, result) -> {
                hideProgressDialog();
                if (success) {//网络数据
                    sendDelForwardSucessMessage(result);
                    // The event is sent before the reload, and the reload restarts at page 0 so
                    // the list matches the server after the delete.
                    refreshList();
                }
            });
        }else if (mArticleType == 1) {//文章转发
            HttpRequest.delArticleForward(getUserInfoBean().getUserId(), id, "", (success, resultCode, result) -> {
                hideProgressDialog();
                if (success) {//网络数据
                    sendDelForwardSucessMessage(result);
                    refreshList();
                }
            });
        }else if (mArticleType == 10) {//疾病文章转发
            HttpRequest.delDiseaseArticleForward(getUserInfoBean().getUserId(), id, "", (success, resultCode, result) -> {
                hideProgressDialog();
                if (success) {//网络数据
                    sendDelForwardSucessMessage(result);
                    refreshList();
                }
            });
        }else if (mArticleType == 9) {//行为文章转发
            HttpRequest.delBehaviorArticleForward(getUserInfoBean().getUserId(), id,"", (success, resultCode, result) -> {
                hideProgressDialog();
                if (success) {//网络数据
                    sendDelForwardSucessMessage(result);
                    refreshList();
                }
            });
        }  else if (mArticleType == 12) {//小视频
            HttpRequest.delSmallVideoForward(getUserInfoBean().getUserId(), id, (success, resultCode, result) -> {
                hideProgressDialog();
                if (success) {//网络数据
                    sendDelForwardSucessMessage(result);
                    refreshList();
                }
            });
        }

    }

}
