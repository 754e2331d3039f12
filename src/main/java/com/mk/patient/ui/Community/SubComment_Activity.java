/*
 * Shows one comment as a list header above its paged replies, and lets the user like, reply to,
 * copy or delete them. The comment comes from an intent extra or, when that is absent, is fetched
 * by reply id before the replies load. In every request method, mArticleType picks one of seven
 * endpoint families (types 7, 6, 1, 3, 10, 9, 12). pageNo is shared by pull-to-refresh, load-more
 * and the reloads after a successful reply or delete. insertCommentEntity and delItemId carry
 * state into insertReplyItem, which pins the targeted reply to the top of the first page.
 */
package com.mk.patient.ui.Community;

import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.adapter.SubCommentAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_SUBCOMMENT")
public class SubComment_Activity extends BaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Page size sent with every list request; a page shorter than this is treated as the last one.
     */
    private static final int TOTAL_COUNTER = 30;
    /**
     * Intent extra key for the serialized header comment; if it is missing, initData fetches the
     * comment by ReplyId instead.
     */
    public static final String ACTION_TALKCOMMENT = "ACTION_TALKCOMMENT";
    /**
     * Intent extra key for the article type; it defaults to 0, which matches none of the request
     * branches.
     */
    public static final String ACTION_ARTICLE_TYPE = "ARTICLE_TYPE ";
    private static final String TAG = "SubComment_Activity";

    /**
     * Stays empty when no user is logged in, and is passed as-is to the list and fetch-by-id
     * requests.
     */
    private String userId = "";

    /**
     * Kept as a field so the network callbacks in sendTalkDetailsComment can dismiss the dialog
     * after a successful post.
     */
    private TalkComment_Dialog talkCommentDialog;

    /**
     * The header comment; replies, likes with position -1 and most request ids are built from it.
     */
    private Comment_Entity comment_entity;

    private SubCommentAdapter mAdapter;

    /**
     * Zero-based page index; 0 means the next result replaces the list, and higher values append
     * to it.
     */
    private int pageNo = 0;

    private View headerView;

    private List<Comment_Entity> myFollowData = new ArrayList<>();

    private int mArticleType;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    /**
     * Replaced on every long-press dialog; the click handler reads labels from it to decide
     * between delete and copy.
     */
    private List<String> dialogItems = new ArrayList<>();
    private SubCommentHeaderViewHolder headerViewHolder;
    /**
     * Id of the reply the screen was opened for; used for the fetch-by-id request and compared
     * against delItemId.
     */
    private String mReplyId;
    /**
     * Id of the last comment deleted here; insertReplyItem compares it with mReplyId, then resets
     * it to an empty string.
     */
    private String delItemId;
    private String mReplyType;
    /**
     * First entry of the fetched comment's nextcomlist; it stays null when the comment came in as
     * an extra, so no reply is pinned then.
     */
    private Comment_Entity insertCommentEntity;


    @Override
    protected void initView() {
        // The header comment may be null here; initData checks for this and takes the fetch-by-id
        // path instead.
        comment_entity = (Comment_Entity) getIntent().getSerializableExtra(ACTION_TALKCOMMENT);
        mArticleType = getIntent().getIntExtra(ACTION_ARTICLE_TYPE, 0);
        mReplyId = getIntent().getExtras().getString("ReplyId");
        mReplyType = getIntent().getExtras().getString("ReplyType");

        // Without a logged-in user, userId stays "" and the like, reply and delete actions send
        // the user to login instead.
        if (!ObjectUtils.isEmpty(getUserInfoBean())) {
            userId = getUserInfoBean().getUserId();
        }

        // The adapter must exist before configHeadView, because that method adds the header to it.
        configRecyclerView();
        configHeadView();
    }

    @Override
    public void initData() {
        // Both branches end in setHeaderViewData and getListData; the first one reaches them only
        // after the asynchronous fetch succeeds.
        if (ObjectUtils.isEmpty(comment_entity)) {
            getCommentForReplyId();
        } else {
            //设置Toolbar Title
            setTitle(comment_entity.getCommentCount() + "条回复");
            setHeaderViewData();
            getListData();
        }

    }


    private void configRecyclerView() {
        // Refresh waits one second, then reloads page 0; initRecyclerViewData stops the spinner
        // when data arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 1000));

        mAdapter = new SubCommentAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, mRecyclerView, mAdapter);
    }

    private void configHeadView() {
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve while the adapter still owns the view.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_subcomment_head, (ViewGroup) mRecyclerView.getParent(), false);
        headerViewHolder = new SubCommentHeaderViewHolder(headerView);
        // The header occupies adapter position 0, so data index n is shown at adapter position n +
        // 1; notifyItemLikedView relies on this.
        mAdapter.addHeaderView(headerView);

    }

    private void setHeaderViewData() {
        GlideImageLoader.displayCircleImage(mContext, comment_entity.getUserAvatar(), headerViewHolder.iv_avatar);
        headerViewHolder.tv_name.setText(comment_entity.getUserName());
        headerViewHolder.tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_3192f1));
        headerViewHolder.tv_time.setText(comment_entity.getCreateDate());
        // A like count of 0 hides the number rather than showing "0".
        if (comment_entity.getLikeCount() == 0) {
            headerViewHolder.tv_likedNum.setVisibility(View.GONE);
        } else {
            headerViewHolder.tv_likedNum.setText(comment_entity.getLikeCount() + "");
            headerViewHolder.tv_likedNum.setVisibility(View.VISIBLE);
        }

        if (comment_entity.getLikeFlag() == 1) {
            headerViewHolder.iv_goLiked.setImageResource(R.mipmap.community_detail_liked_small_select_icon);
        } else {
            headerViewHolder.iv_goLiked.setImageResource(R.mipmap.community_detail_liked_small_icon);
        }

        //设置评论内容
        SubCommentAdapter.setRichTextView(this, headerViewHolder.rtv_content, comment_entity);
        //点赞
        headerViewHolder.iv_goLiked.setOnClickListener(view -> {
            // Position -1 tells notifyItemLikedView to update the header instead of a list row.
            changeLikedStatus(-1, comment_entity.getId(), comment_entity.getLikeFlag() == 1 ? 0 : 1);
        });
        //回复
        headerViewHolder.iv_goComment.setOnClickListener(view -> {
            showCommentDialog();
        });
        headerViewHolder.iv_avatar.setOnClickListener(view -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, comment_entity.getUserid() + "");
        });
        headerViewHolder.tv_name.setOnClickListener(view -> {
            CommunityIntentUtils.JumpToUserHomePage(mContext, comment_entity.getUserid() + "");
        });
        headerViewHolder.constraintLayout.setOnClickListener(view -> {
            // Tapping the header opens the action dialog with isSub false, so it always shows the
            // comment_item_expand items and never checks ownership.
            showExpDialog(comment_entity, false);
        });

        // The see-original link is shown only on the fetch-by-id path when the fetched comment had
        // at least one entry in nextcomlist.
        if (!ObjectUtils.isEmpty(insertCommentEntity)) {
            headerViewHolder.tv_seeOriginal.setVisibility(View.VISIBLE);
            headerViewHolder.tv_seeOriginal.setOnClickListener(view -> {
                CommunityIntentUtils.JumpDetailsActivity(this, comment_entity.getArticleid(), mArticleType);
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before requesting; on failure the request callback calls loadMoreFail,
        // but pageNo is not rolled back.
        pageNo = pageNo + 1;
        getListData();
    }

    private void initRecyclerViewData(List<Comment_Entity> myData) {
        // For page 0, fewer than 30 items (or null) ends load-more at once; the new data replaces
        // the list and the targeted reply is pinned afterwards.
        if (pageNo == 0) {
            if (null == myData || myData.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(myData);
            swipeRefreshLayout.setRefreshing(false);
            insertReplyItem(myData);
        } else {
            // For later pages, a full page of 30 keeps load-more open. For example, 30 on page 0
            // and 12 on page 1 gives 42 rows and ends load-more.
            mAdapter.addData(myData);
            swipeRefreshLayout.setRefreshing(false);
            if (null != myData && myData.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        //设置Toolbar Title
        setTitle(mAdapter.getData().size() + "条回复");
    }


    private void getCommentForReplyId() {
        showProgressDialog("");

        // The progress dialog is hidden before the result is checked, so it closes on both success
        // and failure.
        HttpRequest.getCommentForReplyId(userId, mReplyId, mReplyType, (isSuccess, code, result) -> {
            hideProgressDialog();
            // A failed or empty response is treated as a deleted comment: a toast is shown and the
            // screen closes.
            if (isSuccess && !StringUtils.isEmpty(result)) {
                comment_entity = JSONObject.parseObject(result, Comment_Entity.class);
                // For type 12, the video id is copied into articleid, because the list, reply and
                // delete calls all read getArticleid.
                if (mArticleType == 12) {
                    comment_entity.setArticleid(comment_entity.getVideoId());
                }
                if (!ObjectUtils.isEmpty(comment_entity) && !ObjectUtils.isEmpty(comment_entity.getNextcomlist())) {
                    insertCommentEntity = comment_entity.getNextcomlist().get(0);
                }

                // The header and list are filled only after comment_entity exists, because both
                // dereference it.
                setTitle(comment_entity.getCommentCount() + "条回复");
                setHeaderViewData();
                getListData();
            } else {
                ToastUtils.showShort("该评论已被作者删除");
                finish();
            }
        });
    }

    private void insertReplyItem(List<Comment_Entity> myData) {
        // Nothing to pin unless the screen was opened by reply id and the fetched comment had a
        // nextcomlist entry.
        if (ObjectUtils.isEmpty(insertCommentEntity)) {
            return;
        }

        if (StringUtils.isEmpty(mReplyId) || ObjectUtils.isEmpty(myData)) {
            return;
        }

        // After the user deletes the comment whose id equals mReplyId, the refreshed first page
        // skips pinning. Any other call clears delItemId, so later refreshes pin again.
        if (mReplyId.equals(delItemId)) {
            return;
        }
        delItemId = "";

        //获取当前评论是否已经在List
        int targetIndex = -1;

        // Linear search by id; only the first match is used.
        for (int i = 0; i < myData.size(); i++) {
            Comment_Entity commentEntity = myData.get(i);
            if (commentEntity.getId().equals(insertCommentEntity.getId())) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex != -1) {
            if (targetIndex != 0) {
                // When found, the match is swapped with index 0 of myData, so the old first item
                // moves to the match's old index; then the adapter is told to redraw.
                Collections.swap(myData, 0, targetIndex);
                mAdapter.notifyDataSetChanged();
            } else {
                return;
            }
        } else {
            // When not on this page, the reply is inserted at the top of the adapter's list, which
            // adds one row beyond the page size.
            mAdapter.getData().add(0, insertCommentEntity);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取回复列表
     */
    private void getListData() {
        showProgressDialog("");

        // Types 7, 6, 1 and 12 also send the article id. Types 3, 10 and 9 send only the comment
        // id. Any other type sends no request.
        if (mArticleType == 7) {
            HttpRequest.getDynamicArticleDetailsCommentList(userId, comment_entity.getArticleid()
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        // An empty body on page 0 leaves the current list untouched. On later
                        // pages, load-more shows its failure state.
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 6) {
            HttpRequest.getTalkDetailsCommentList(userId, comment_entity.getArticleid()
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 1) {
            HttpRequest.getArticleDetailsCommentList(userId, comment_entity.getArticleid()
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 3) {
            HttpRequest.getVideoDetailsSubCommentList(userId
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 10) {
            HttpRequest.getDiseaseArticleDetailsSubCommentList(userId
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 9) {
            HttpRequest.getBehaviorArticleDetailsSubCommentList(userId
                    , comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess && !Textutils.checkEmptyString(result)) {
                            List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                            initRecyclerViewData(myData);
                        } else {
                            if (pageNo != 0) {
                                if (mAdapter != null)
                                    mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else if (mArticleType == 12) {
            HttpRequest.getSmallVideoDetailsCommentList(userId, comment_entity.getArticleid(), comment_entity.getId(), pageNo, TOTAL_COUNTER, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess && !Textutils.checkEmptyString(result)) {
                    List<Comment_Entity> myData = JSONObject.parseArray(result, Comment_Entity.class);
                    initRecyclerViewData(myData);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null)
                            mAdapter.loadMoreFail();
                    }
                }
            });
        }
    }

    /**
     * 回复头部评论
     */
    private void showCommentDialog() {
        showCommentDialog(comment_entity, false);
    }

    /**
     * @param mEntity 回复对象
     * @param isSub   是否为列表中的回复
     */
    private void showCommentDialog(Comment_Entity mEntity, boolean isSub) {

        // Both reply entry points end here, so the login check covers the header, bottom bar, row
        // and dialog replies.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SubComment_Activity.this);
            return;
        }

        // Prefills the input with "回复@" plus the target's user name and a trailing space.
        String headStr = "回复@" + mEntity.getUserName() + " ";
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), headStr, mEntity,
                isSub, mArticleType, mEntity.getArticleid(), mEntity.getId());
        talkCommentDialog.setOnDialogConfirmListener((content, type, photoMD5, imagePath) -> {
            // The dialog's content and type arrive here as areaCode and loginName. The target's
            // user id and comment id go along as topicUid and replyId.
            sendTalkDetailsComment(mEntity.getUserid() + "", mEntity.getId(), content, type, photoMD5, imagePath);
        });
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    /**
     * 回复
     *
     * @param topicUid 被回复用户id
     * @param replyId  被回复评论id
     * @param areaCode 评论内容
     */
    private void sendTalkDetailsComment(String topicUid, String replyId, String areaCode, int loginName
            , String photoMD5, String imagePath) {

        showProgressDialog("");

        // The branches use different ids for the reply target: type 6 uses the tapped comment's id
        // (replyId); 7, 1 and 12 use comment_entity's replyid; 3, 10 and 9 use comment_entity's
        // id. Only type 6 sends photoMD5, and only 1 and 12 send topicUid.
        if (mArticleType == 7) {
            HttpRequest.sendDynamicArticleComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(),
                    comment_entity.getReplyid(), areaCode, imagePath, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        // On failure, only the progress dialog closes; the reply dialog stays open
                        // with its text so the user can retry.
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            // A successful post reloads from page 0 so the new reply appears, and
                            // insertReplyItem runs again.
                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 6) {
            HttpRequest.sendTalkDetailsComment(getUserInfoBean().getUserId(), replyId, areaCode,
                    loginName, photoMD5, imagePath,
                    comment_entity.getArticleid(), (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 1) {
            HttpRequest.sendArticleComment(getUserInfoBean().getUserId(), topicUid,
                    comment_entity.getArticleid(), comment_entity.getReplyid(),
                    areaCode, imagePath, loginName, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 3) {
            HttpRequest.sendVideoDetailsComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(), comment_entity.getId(), areaCode
                    , loginName, imagePath, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 10) {
            HttpRequest.sendDiseaseArticleComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(),
                    comment_entity.getId(), areaCode,
                    loginName, imagePath, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 9) {
            HttpRequest.sendBehaviorArticleComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(),
                    comment_entity.getId(), areaCode,
                    loginName, imagePath, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);

                            talkCommentDialog.dismiss();

                            pageNo = 0;
                            getListData();
                        }
                    });
        } else if (mArticleType == 12) {
            HttpRequest.sendSmallVideoComment(getUserInfoBean().getUserId(), topicUid,
                    comment_entity.getArticleid(), comment_entity.getReplyid(),
                    areaCode, imagePath, loginName, (isSuccess, code, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            sendCommentChangeMessage(result);
                            talkCommentDialog.dismiss();
                            pageNo = 0;
                            getListData();
                        }
                    });
        }
    }


    /**
     * 发送回复、删除评论消息
     */
    private void sendCommentChangeMessage(String result) {
        // Parses the server response into a status object, adds the current article id and type,
        // and posts it on the default EventBus with code 700030. Reply and delete success both
        // call this.
        CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(result, CommentStatus_Entity.class);
        commentStatus_entity.setArticleId(comment_entity.getArticleid());
        commentStatus_entity.setArticleType(mArticleType);

        EventBus.getDefault().post(new MessageEvent(700030, commentStatus_entity));
    }

    @OnClick({R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //底部回复按钮
            case R.id.rl_bottom:
                // The bottom bar always replies to the header comment.
                showCommentDialog();
                break;
            default:
                break;
        }
    }


    /**
     * 更改点赞、未点赞
     *
     * @param result   接口返回的点赞状态
     * @param position 列表位置，-1 为头部评论
     */
    private void notifyItemLikedView(String result, int position) {


        // The server's response supplies the new like status and count; the local values are
        // overwritten, not toggled.
        LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(result, LikedStatus_Entity.class);
        if (position == -1) {
            comment_entity.setLikeFlag(likedStatus_entity.getStatus());
            comment_entity.setLikeCount(likedStatus_entity.getLikeCount());
            if (comment_entity.getLikeCount() == 0) {
                headerViewHolder.tv_likedNum.setVisibility(View.GONE);
            } else {
                headerViewHolder.tv_likedNum.setText(comment_entity.getLikeCount() + "");
                headerViewHolder.tv_likedNum.setVisibility(View.VISIBLE);
            }

            if (comment_entity.getLikeFlag() == 1) {
                headerViewHolder.iv_goLiked.setImageResource(R.mipmap.community_detail_liked_small_select_icon);
            } else {
                headerViewHolder.iv_goLiked.setImageResource(R.mipmap.community_detail_liked_small_icon);
            }
        } else {
            // Updates the item at data index position, then refreshes position + 1 because the
            // header takes adapter row 0. For example, a tap on data index 2 redraws adapter row
            // 3.
            mAdapter.getItem(position).setLikeFlag(likedStatus_entity.getStatus());
            mAdapter.getItem(position).setLikeCount(likedStatus_entity.getLikeCount());
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    /**
     * 点赞
     */
    private void changeLikedStatus(int selectItem, String mDetailsId, int mLikeFlag) {

        // Checked before the progress dialog is shown, so a logged-out tap does not leave the
        // dialog open.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        // Every branch sends only the user id and comment id, and the result goes to
        // notifyItemLikedView with the caller's position.
        if (mArticleType == 7) {
            HttpRequest.changeDynamicArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 6) {
            HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.changeArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 3) {
            HttpRequest.changeVideoDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 10) {
            HttpRequest.changeDiseaseArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 9) {
            HttpRequest.changeBehaviorArticleDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        } else if (mArticleType == 12) {
            HttpRequest.changeSmallVideoDetailsCommentLikedStatus(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    notifyItemLikedView(result, selectItem);
                }
            });
        }
    }

    /**
     * 删除评论
     */
    private void delComment(String mDetailsId) {
        // Reached from the delete confirmation, which is offered only on the user's own replies.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        if (mArticleType == 7) {
            HttpRequest.delDynamicArticleDetailsComment(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    // After deletion, the list reloads from page 0. delItemId is recorded so
                    // insertReplyItem won't pin the reply this screen was opened for if that one
                    // was deleted.
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 6) {
            // Type 6 shares a delete endpoint that takes the fixed "pl" argument; types 1 and 12
            // also send the article id.
            HttpRequest.delTalkDetailsCommentOrForward(getUserInfoBean().getUserId(), mDetailsId, "pl", (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 1) {
            HttpRequest.delArticleDetailsComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 3) {
            HttpRequest.delVideoDetailsComment(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 10) {
            HttpRequest.delDiseaseArticleDetailsComment(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 9) {
            HttpRequest.delBehaviorArticleDetailsComment(getUserInfoBean().getUserId(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        } else if (mArticleType == 12) {
            HttpRequest.delSmallVideoDetailsComment(getUserInfoBean().getUserId(), comment_entity.getArticleid(), mDetailsId, (isSuccess, code, result) -> {
                hideProgressDialog();
                if (isSuccess) {
                    sendCommentChangeMessage(result);
                    pageNo = 0;
                    delItemId = mDetailsId;
                    getListData();
                }
            });
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_subcomment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is a data index; the header is not counted.
        Comment_Entity item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_goComment:
                // The comment icon on a row replies to the header comment, not to the row's item.
                showCommentDialog();
                break;
            case R.id.iv_goLiked:
                // Passes the row's data index so notifyItemLikedView can update that row.
                changeLikedStatus(position, item.getId(), item.getLikeFlag() == 1 ? 0 : 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The login check must come first: with isSub true, showExpDialog reads the logged-in
        // user's id to decide ownership.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showExpDialog(mAdapter.getItem(position), true);
    }

    private void showExpDialog(Comment_Entity item, boolean isSub) {
        if (!isSub) {
            dialogItems = Arrays.asList(getResources().getStringArray(R.array.comment_item_expand));
        } else {

            // The author of a reply gets the subcomment_item_expand items (checked for "删除"
            // below); everyone else, and the header, get comment_item_expand.
            if ((item.getUserid() + "").equals(getUserInfoBean().getUserId())) { //自己删除
                dialogItems = Arrays.asList(getResources().getStringArray(R.array.subcomment_item_expand));
            } else {
                dialogItems = Arrays.asList(getResources().getStringArray(R.array.comment_item_expand));
            }

        }


        String contentTitle = item.getContent();
        // Titles are cut to 20 characters plus "...": a 25-character comment shows its first 20
        // characters.
        if (!StringUtils.isEmpty(contentTitle) && contentTitle.length() > 20) {
            contentTitle = contentTitle.substring(0, 20) + "...";
        }
        DialogUtil.showCenterListDialog(this, "用户" + item.getUserName() + "：" + contentTitle,
                dialogItems, (view, index) -> {
                    switch (index) {
                        //回复
                        case 0:
                            showCommentDialog(item, isSub);
                            break;
                        //删除、复制
                        case 1:
                            // Index 1 is chosen by its label, because it means delete in one item
                            // set and copy in the other.
                            if (dialogItems.get(index).equals("删除")) {
                                DialogUtil.showCommonDialog(mContext, getString(R.string.warning_del), null, view1 -> {
                                    // Confirm taps that AntiShake.check flags for this button id
                                    // are ignored, which keeps a rapid double tap from deleting
                                    // twice.
                                    if (AntiShake.check(view1.getId())) {
                                        return;
                                    }

                                    delComment(item.getId());
                                });
                            } else {
                                ClipboardUtils.copyText(item.getContent());
                            }
                            break;
                        //复制
                        case 2:
                            // Index 2 copies the comment's raw text to the clipboard.
                            ClipboardUtils.copyText(item.getContent());
                            break;
                        default:
                            break;
                    }
                    // Returns true for every index.
                    return true;
                });
    }
}
