/*
 * Shows a paged list of comments for one content item and lets the user reply to, like, copy or
 * delete them. The article type read from the arguments decides which HttpRequest endpoint is
 * called and which host activity class handles replies. Every time the fragment becomes visible,
 * refreshList restarts at page 0. Responses pass through getCommentListSuccess into
 * initRecyclerViewData, which replaces the list on page 0 and appends on later pages. On page 0,
 * insertReplyItem moves the comment named by the reply id to the top, fetching it once and caching
 * it if it is not in the page. A delete posts an EventBus event, records the deleted id so the
 * pinned comment is not added back, and reloads from page 0.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.ArticleDetails_Activity;
import com.mk.patient.ui.Community.BehaviorArticleDetails_Activity;
import com.mk.patient.ui.Community.DiseaseArticleDetails_Activity;
import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.SmallVideoDetails_Activity;
import com.mk.patient.ui.Community.TalkDetails_Activity;
import com.mk.patient.ui.Community.VideoInfo_Activity;
import com.mk.patient.ui.Community.adapter.CommentAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the three adapter listener interfaces so that load-more, row clicks and child-view
 * clicks from CommentAdapter all come back to this fragment.
 */
public class CommentFragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "CommentFragment";
    /**
     * Bundle keys. newInstance writes them and initView reads them, so both sides must use the
     * same key; the reply id and reply type use literal keys instead of these constants.
     */
    public static final String ACTION_DetailId = "DetailId";
    public static final String ACTION_ArticleType = "ArticleType";
    public static final String ACTION_ComType = "ComType";
    /**
     * Page size sent with every list request. A page with fewer items than this is treated as the
     * last page.
     */
    private static final int TOTAL_COUNTER = 30;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private CommentAdapter mAdapter;
    /**
     * Zero-based page index. Page 0 replaces the adapter data and runs the reply pinning; any
     * higher page appends.
     */
    private int pageNo = 0;
    private String mDetailId;
    /**
     * Id of the last comment deleted here. insertReplyItem compares it with mReplyId so that a
     * deleted pinned comment is not re-inserted on the refresh that follows the delete.
     */
    private String delItemId;
    /**
     * Selects the endpoint and the host activity cast. Only 1, 3, 6, 7, 9, 10 and 12 have
     * branches, so any other value (including 0 when arguments are missing) loads nothing.
     */
    private int mArticleType;
    /**
     * Id of the comment to pin at the top of the first page; an empty value turns pinning off.
     */
    private String mReplyId;
    /**
     * Replaced on every row click with one of two string arrays. The dialog switch depends on the
     * positions of the entries in those arrays.
     */
    private List<String> dialogItems = new ArrayList<>();
    private String mReplyType;
    /**
     * Pinned comment fetched from the server when it was not on the first page. It is cached so
     * later page-0 loads reuse it without another request.
     */
    private Comment_Entity insertCommentEntity;
    private static final int MIN_REFRESH_DELAY_TIME = 1000;
    private static long lastRefreshTime;

    /**
     * Stores all four values in the arguments Bundle rather than in fields, so initView can read
     * them back when the fragment is created.
     */
    public static CommentFragment newInstance(int mArticleType, String detailId, String replyId, String replyType) {

        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_DetailId, detailId);
        args.putInt(ACTION_ArticleType, mArticleType);
        args.putString("ReplyId", replyId);
        args.putString("ReplyType", replyType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets to page 0 so the next response replaces the list and pinning runs again. It is called
     * on visibility and after each successful delete.
     */
    public void refreshList() {
        pageNo = 0;
        getListData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_interaction;
    }

    @Override
    protected void initView() {
        // Without arguments the fields keep their defaults, and mArticleType 0 matches no request
        // branch.
        if (getArguments() != null) {
            mDetailId = getArguments().getString(ACTION_DetailId);
            mArticleType = getArguments().getInt(ACTION_ArticleType);
            mReplyId = getArguments().getString("ReplyId");
            mReplyType = getArguments().getString("ReplyType");
        }
        // Must run after the arguments are read, because the adapter is built with mArticleType.
        configRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        // Reloads from the first page every time the fragment is shown, so any later pages loaded
        // before are dropped.
        refreshList();
    }

    private void configRecyclerView() {
        mAdapter = new CommentAdapter(new ArrayList<>(), mArticleType);
        mAdapter.setOnItemClickListener(this);
        // Binds load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor, R.layout.community_up_empty_view);
        mAdapter.setOnItemChildClickListener(this);
    }

    //  上拉加载
    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request, so the response handler sees pageNo != 0 and
        // appends instead of replacing.
        pageNo++;
        getListData();
    }

    /**
     * Applies one page of results and sets the load-more state. For example, a first page of 30
     * items keeps load-more on, while a first page of 12 calls loadMoreEnd. A later page of 30
     * calls loadMoreComplete, while a later page of 7 calls loadMoreEnd.
     */
    private void initRecyclerViewData(List<Comment_Entity> data) {
        if (pageNo == 0) {
            // A null or short first page means there is nothing more to load.
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            // Turns load-more off when the first page does not fill the visible list, so the
            // footer does not appear on a short list.
            mAdapter.disableLoadMoreIfNotFullPage();
            // Runs only for the first page and after setNewData, because it reorders or inserts
            // into the data already shown.
            insertReplyItem(data);
        } else {
            // Later pages are added after the existing rows; the pinned item stays at index 0.
            mAdapter.addData(data);
            if (data != null && data.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 插入REPLY项置顶
     */
    private void insertReplyItem(List<Comment_Entity> data) {
        // Nothing to pin without a reply id, or when the page is empty.
        if (StringUtils.isEmpty(mReplyId) || ObjectUtils.isEmpty(data)) {
            return;
        }
        //REPLY项已被删除时不再插入
        if (mReplyId.equals(delItemId)) {
            return;
        }
        // The pinned comment is not the deleted one, so the delete marker is cleared before
        // pinning continues.
        delItemId = "";
        int position = -1;
        // Linear search of the page for the comment whose id equals the reply id.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(mReplyId)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            if (position != 0) {
                // If the reply comment is at index 4, it swaps with index 0, so the comment that
                // was first moves to index 4.
                Collections.swap(data, 0, position);
                mAdapter.notifyDataSetChanged();
            }
            // The comment is already in the page, so it is not inserted again; this avoids a
            // duplicate row.
            return;
        }
        // Not in this page: fetch the comment once from the server, or reuse the cached copy from
        // an earlier load.
        if (ObjectUtils.isEmpty(insertCommentEntity)) {
            HttpRequest.getCommentForReplyId(getUserInfoBean().getUserId(), mReplyId, mReplyType, (isSuccess, code, response) -> {
                // On failure or an empty response nothing is inserted and nothing is cached, so
                // the next page-0 load tries again.
                if (isSuccess && !StringUtils.isEmpty(response)) {
                    insertCommentEntity = JSONObject.parseObject(response, Comment_Entity.class);
                    if (!ObjectUtils.isEmpty(insertCommentEntity)) {
                        mAdapter.getData().add(0, insertCommentEntity);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // When the response does not parse into a comment, the raw response text
                        // is shown as a toast.
                        ToastUtils.showShort(response);
                    }
                }
            });
        } else {
            // The cached comment is inserted on every page-0 load where its id is not in the page.
            mAdapter.getData().add(0, insertCommentEntity);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取列表数据
     */
    private void getListData() {
        // Guests get an empty user id, so the list can still load without a login.
        String mUserId = !ObjectUtils.isEmpty(getUserInfoBean()) ? getUserInfoBean().getUserId() : "";
        // Each article type calls its own endpoint with the same page index and page size. The
        // topic branch passes mDetailId in two positions, while some other branches pass an empty
        // string there.
        if (mArticleType == 7) {
            //动态详情
            HttpRequest.getDynamicArticleDetailsCommentList(mUserId, mDetailId, "", pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 6) {
            //话题详情
            HttpRequest.getTalkDetailsCommentList(mUserId, mDetailId, mDetailId, pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 1) {
            //文章详情
            HttpRequest.getArticleDetailsCommentList(mUserId, mDetailId, "", pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 3) {
            //视频详情
            HttpRequest.getVideoDetailsCommentList(mUserId, mDetailId, pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 10) {
            //疾病知识详情
            HttpRequest.getDiseaseArticleDetailsCommentList(mUserId, mDetailId, pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 9) {
            //行为知识详情
            HttpRequest.getBehaviorArticleDetailsCommentList(mUserId, mDetailId, pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        } else if (mArticleType == 12) {
            //小视频详情
            HttpRequest.getSmallVideoDetailsCommentList(mUserId, mDetailId,"", pageNo, TOTAL_COUNTER,
                    (isSuccess, code, response) -> getCommentListSuccess(isSuccess, response));
        }
    }

    /**
     * Parses the JSON array and hands it to initRecyclerViewData. On failure the first page leaves
     * the list unchanged, and later pages call loadMoreFail so the footer offers a retry.
     */
    private void getCommentListSuccess(Boolean isSuccess, String response) {
        if (isSuccess && !Textutils.checkEmptyString(response)) {
            List<Comment_Entity> data = JSONObject.parseArray(response, Comment_Entity.class);
            //话题类型需手动赋值ArticleId
            if (mArticleType == 6) {
                if (!ObjectUtils.isEmpty(data)) {
                    for (Comment_Entity entity : data) {
                        entity.setArticleid(mDetailId);
                    }
                }
            }
            initRecyclerViewData(data);
        } else {
            // pageNo stays advanced after a failed later page, and mAdapter is checked because the
            // response can arrive after the fragment state changes.
            if (pageNo != 0 && mAdapter != null) {
                mAdapter.loadMoreFail();
            }
        }
    }


    /**
     * The server reply carries the new like flag and count. The row at the clicked position is
     * updated in place, and only that row is redrawn.
     */
    private void notifyItemLikedView(String response, int position) {
        LikedStatus_Entity entity = JSONObject.parseObject(response, LikedStatus_Entity.class);
        mAdapter.getItem(position).setLikeFlag(entity.getStatus());
        mAdapter.getItem(position).setLikeCount(entity.getLikeCount());
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Guests are sent to the login screen. For a known article type, a progress dialog is shown
     * and every callback hides it whether or not the call succeeded. On failure the row is left
     * unchanged.
     */
    private void changeLikedStatus(int position, String id) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        if (mArticleType == 7) {
            HttpRequest.changeDynamicArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 6) {
            HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.changeArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 3) {
            //视频评论点赞
            HttpRequest.changeVideoDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 10) {
            //疾病知识评论点赞
            HttpRequest.changeDiseaseArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 9) {
            //行为根知识评论点赞
            HttpRequest.changeBehaviorArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        } else if (mArticleType == 12) {
            //小视频详情
            HttpRequest.changeSmallVideoDetailsCommentLikedStatus(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(response, position);
                }
            });
        }
    }

    /**
     * DETAIL 评论被删除成功消息
     */
    private void sendDelCommentSucessMessage(String response) {
        CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(response, CommentStatus_Entity.class);
        commentStatus_entity.setArticleId(mDetailId);
        commentStatus_entity.setArticleType(mArticleType);
        EventBus.getDefault().post(new MessageEvent(700030, commentStatus_entity));
    }

    /**
     * 删除评论
     */
    private void delComment(String id) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        if (mArticleType == 7) {
            HttpRequest.delDynamicArticleDetailsComment(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    // Order on success: post the event, record delItemId, then reload. delItemId
                    // must be set before refreshList so that the first page from the reload does
                    // not re-pin a deleted reply comment.
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 6) {
            HttpRequest.delTalkDetailsCommentOrForward(getUserInfoBean().getUserId(), id, "pl", (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.delArticleDetailsComment(getUserInfoBean().getUserId(), mDetailId, id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 3) {
            HttpRequest.delVideoDetailsComment(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 10) {
            //删除疾病知识评论
            HttpRequest.delDiseaseArticleDetailsComment(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 9) {
            //删除行为根知识评论
            HttpRequest.delBehaviorArticleDetailsComment(getUserInfoBean().getUserId(), id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        } else if (mArticleType == 12) {
            //删除小视频评论
            HttpRequest.delSmallVideoDetailsComment(getUserInfoBean().getUserId(), mDetailId, id, (isSuccess, code, response) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendDelCommentSucessMessage(response);
                    delItemId = id;
                    refreshList();
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        final Comment_Entity item = mAdapter.getItem(position);
        // userid is turned into a string before comparison. The user's own comments get the
        // subcomment_item_expand menu, and other users' comments get comment_item_expand.
        if ((mAdapter.getItem(position).getUserid() + "").equals(getUserInfoBean().getUserId())) {
            dialogItems = Arrays.asList(getResources().getStringArray(R.array.subcomment_item_expand));
        } else {
            dialogItems = Arrays.asList(getResources().getStringArray(R.array.comment_item_expand));
        }
        String comment = item.getContent();
        // Shortens the dialog title preview. A 25-character comment shows its first 20 characters
        // plus "...", while a comment of 20 characters or fewer is shown whole.
        if (!StringUtils.isEmpty(comment) && comment.length() > 20) {
            comment = comment.substring(0, 20) + "...";
        }
        DialogUtil.showCenterListDialog(mActivity, "用户" + item.getUserName() + "：" + comment, dialogItems,
                (dialog, which) -> {
                    // Entry 0 is always reply. Entry 1 deletes only when its text is the delete
                    // label, otherwise it copies the text. Entry 2 copies the comment text.
                    switch (which) {
                        case 0:
                            // Reply is delegated to the host activity, cast by article type, so
                            // the fragment must be hosted by the matching activity class. Types 1
                            // and 12 also pass the commenter's user id.
                            if (mArticleType == 7) {
                                ((DynamicArticleDetails_Activity) mActivity).showCommentDialog(item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 6) {
                                ((TalkDetails_Activity) mActivity).showCommentDialog(item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 1) {
                                ((ArticleDetails_Activity) mActivity).showCommentDialog(item.getUserid() + "",
                                        item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 3) {
                                ((VideoInfo_Activity) mActivity).showCommentDialog(item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 10) {
                                //疾病知识评论
                                ((DiseaseArticleDetails_Activity) mActivity).showCommentDialog(item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 9) {
                                //行为知识评论
                                ((BehaviorArticleDetails_Activity) mActivity).showCommentDialog(item.getId(), "回复@" + item.getUserName());
                            } else if (mArticleType == 12) {
                                ((SmallVideoDetails_Activity) mActivity).showCommentDialog(item.getUserid() + "",
                                        item.getId(), "回复@" + item.getUserName());
                            }
                            break;
                        case 1:
                            if (dialogItems.get(which).equals("删除")) {
                                // Asks for confirmation first. AntiShake.check returning true
                                // drops a repeated tap on the confirm view, so the delete is not
                                // sent twice.
                                DialogUtil.showCommonDialog(mActivity, getString(R.string.warning_del), null, view1 -> {
                                    if (AntiShake.check(view1.getId())) {
                                        return;
                                    }
                                    // The item is read again at confirm time from the current
                                    // position, not taken from the captured item.
                                    delComment(mAdapter.getItem(position).getId());
                                });
                            } else {
                                ClipboardUtils.copyText(item.getContent());
                            }
                            break;
                        case 2:
                            ClipboardUtils.copyText(item.getContent());
                            break;
                    }
                    return true;
                });


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Comment_Entity comment_entity = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_goComment:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                // Same article type to activity mapping as the reply step in onItemClick; types 1
                // and 12 also pass the commenter's user id.
                if (mArticleType == 7) {
                    ((DynamicArticleDetails_Activity) mActivity).showCommentDialog(comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 6) {
                    ((TalkDetails_Activity) mActivity).showCommentDialog(comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 1) {
                    ((ArticleDetails_Activity) mActivity).showCommentDialog(comment_entity.getUserid() + "", comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 3) {
                    ((VideoInfo_Activity) mActivity).showCommentDialog(comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 10) {
                    //疾病知识评论
                    ((DiseaseArticleDetails_Activity) mActivity).showCommentDialog(comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 9) {
                    //行为根知识评论
                    ((BehaviorArticleDetails_Activity) mActivity).showCommentDialog(comment_entity.getId(), "回复@" + comment_entity.getUserName());
                } else if (mArticleType == 12) {
                    ((SmallVideoDetails_Activity) mActivity).showCommentDialog(comment_entity.getUserid() + "", comment_entity.getId(), "回复@" + comment_entity.getUserName());
                }
                break;
            case R.id.iv_goLiked:
                // changeLikedStatus does its own login check, so none is done here.
                changeLikedStatus(position, comment_entity.getId());
                break;
        }
    }

    /**
     * 列表中是否存在回复REPLY项的评论
     */
    private Boolean isExisReplyIdComment(List<Comment_Entity> data) {
        for (Comment_Entity entity : data) {
            if (entity.getReplyid().equals(mReplyId)) {
                return true;
            }
        }
        return false;
    }

}
