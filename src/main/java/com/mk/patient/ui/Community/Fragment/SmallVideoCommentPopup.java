/*
 * Shows a bottom sheet listing a video's comments in pages of 30, topped by a header row built
 * from the video itself, and opens SmallVideoCommentInputPopup for new comments and replies.
 * onCreate reads the video id, builds the adapter and loads page 0; reaching the end requests the
 * next page through onLoadMoreRequested. Tapping a row offers reply, delete or copy, and the like
 * icon toggles a like and patches that row. A send or delete reloads from page 0. A null user id
 * means signed out: replying then opens login or does nothing.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.CommentAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoCommentPopup extends BottomPopupView implements
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    private TextView tv_totalNum;

    private RecyclerView mRecyclerView;
    private ImageView iv_closed;

    /**
     * Backing list handed to the adapter; loading page 0 replaces the adapter's data with the
     * parsed page.
     */
    private List<Comment_Entity> listData = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; reset to 0 by refreshList and raised by one
     * per load-more.
     */
    private int pageNo = 0;

    private ArrayList<String> data;

    private SmallVideo_Entity smallVideoEntity;

    private CommentAdapter mAdapter;


    private String mDetailId;


    private List<String> dialogItems = new ArrayList<>();


    /**
     * Page size requested from the server; a page shorter than this ends paging.
     */
    private static final int TOTAL_COUNTER = 30;


    /**
     * Target of an entry that insertReplyItem moves or inserts at the top: the lookup type here
     * and the comment id below.
     */
    private String mReplyType;
    private String mReplyId;

    private Context mContext;


    /**
     * Cache of the fetched target comment, so later reloads insert it without another request.
     */
    private Comment_Entity insertCommentEntity;


    private String userId;

    private String userName;

    private int mArticleType = 12; //默认视频内容

    /**
     * Id of the last deleted comment, so the reload after a delete does not put that comment back
     * at the top.
     */
    private String delItemId;

    /**
     * A null userInfo leaves userId null, which the handlers read as signed out.
     */
    public SmallVideoCommentPopup(@NonNull Context context, UserInfo_Bean userInfo_bean, SmallVideo_Entity smallVideoEntity) {
        super(context);
        this.mContext = context;
        if (userInfo_bean != null) {
            this.userId = userInfo_bean.getUserId();
            this.userName = userInfo_bean.getDisplayName();

        }

        this.smallVideoEntity = smallVideoEntity;

    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // smallVideoEntity must be non-null here; its id keys every list, like and delete request.
        mDetailId = smallVideoEntity.getId();

        tv_totalNum = findViewById(R.id.tv_totalNum);
        tv_totalNum.setText(smallVideoEntity.getCommentNum() + "条评论");

        iv_closed = findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(view -> dismiss());

        mRecyclerView = findViewById(R.id.recyclerView);


        findViewById(R.id.tv_temp).setOnClickListener(v -> {
            // Top-level comment: the reply target is the video's author and the comment id is
            // empty.
            showInputComment(smallVideoEntity.getUserId(), "", "留下你的精彩评论吧");
        });


        configRecyclerView();


        refreshList();


        // Back closes the sheet; the listener returns true for every key, so all key events stop
        // here.
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
            }
            return true;
        });

    }

    /**
     * Builds the header row from the video: author, description, avatar and elapsed time, flagged
     * as inserted. The author id must be numeric or Integer.valueOf throws NumberFormatException.
     */
    private Comment_Entity addFristData() {
        Comment_Entity fristCommentEntity = new Comment_Entity();
        fristCommentEntity.setUserName(smallVideoEntity.getUserName());
        fristCommentEntity.setContent(smallVideoEntity.getDescript());
        fristCommentEntity.setUserAvatar(smallVideoEntity.getUserAvatar());
        fristCommentEntity.setUserid(Integer.valueOf(smallVideoEntity.getUserId()));
        fristCommentEntity.setCreateDate(smallVideoEntity.getTimeElapse());
        fristCommentEntity.setInsert(true);

        return fristCommentEntity;
    }

    /**
     * 配置RecyclerView
     */
    private void configRecyclerView() {

        mAdapter = new CommentAdapter(listData, mArticleType);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Divider height 0.5, divider colour and the empty-state layout are applied through the
        // shared helper.
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, mRecyclerView, mAdapter, 0.5f
                , R.color.commonLineColor, R.layout.community_up_empty_view);

        mAdapter.setOnItemChildClickListener(this);
    }


    public void refreshList() {
        pageNo = 0;
        getListData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_small_video_comment;
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .7f);
    }


    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getListData();
    }


    /**
     * Page 0 example: 12 items arrive, so paging ends, the header row is prepended to give 13
     * rows, and insertReplyItem runs on that list.
     */
    private void initRecyclerViewData(List<Comment_Entity> list) {


        if (pageNo == 0) {//初始化
            // A short or missing first page ends load-more at once.
            if (list == null || list.size() < TOTAL_COUNTER) {

                mAdapter.loadMoreEnd();

            }

            if (!ObjectUtils.isEmpty(list)) {
                list.add(0, addFristData());

            } else {
                // No comments yet: the input sheet opens straight away for a signed-in user, and
                // the adapter gets the empty or null list.
                showInputComment(smallVideoEntity.getUserId(), "", "留下你的精彩评论吧");
            }


            mAdapter.setNewData(list);

            // Stops the adapter asking for more when the rows do not fill the screen.
            mAdapter.disableLoadMoreIfNotFullPage();

            insertReplyItem(list);

        } else {
            mAdapter.addData(list);
            // Later pages: a full page of 30 keeps paging open; fewer items or a null list ends
            // it.
            if (list != null && list.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();

            } else {
                mAdapter.loadMoreEnd();
            }
        }


    }


    /**
     * 插入在通知中心过来的指定的项目
     *
     * @param list
     */
    private void insertReplyItem(List<Comment_Entity> list) {
        // Needs a target id and a non-empty page.
        if (StringUtils.isEmpty(mReplyId) || ObjectUtils.isEmpty(list))
            return;


        // Matching the last deleted id skips the move or insert, so a deleted comment is not shown
        // again; any other target clears the marker.
        if (mReplyId.equals(delItemId))
            return;
        delItemId = "";
        int position = -1;


        // The first row whose id equals the target wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(mReplyId)) {
                position = i;
                break;
            }
        }


        if (position != -1) {
            // Found: swapped into index 0 in place and the whole list redrawn; already at 0 needs
            // no change.
            if (position != 0) { //交换位置
                Collections.swap(list, 0, position);
                mAdapter.notifyDataSetChanged();
            }
            return;

        }

        //下面是要插入一条评论
        if (ObjectUtils.isEmpty(insertCommentEntity)) {

            // Not on the page: fetched by id and type, cached, then added at index 0; a result
            // that parses to nothing is shown raw in a toast.
            HttpRequest.getCommentForReplyId(userId, mReplyId, mReplyType, (isOk, resultJsonCode, result) -> {
                if (isOk && !StringUtils.isEmpty(result)) {
                    insertCommentEntity = JSONObject.parseObject(result, Comment_Entity.class);
                    if (!ObjectUtils.isEmpty(insertCommentEntity)) {
                        mAdapter.getData().add(0, insertCommentEntity);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(result);
                    }

                }
            });
        } else {
            // Cached from an earlier fetch: inserted again without a request.
            mAdapter.getData().add(0, insertCommentEntity);

            mAdapter.notifyDataSetChanged();
        }


    }


    private void getListData() {


        // pageNo and TOTAL_COUNTER select the page; the reply goes to getCommentListSuccess.
        HttpRequest.getSmallVideoDetailsCommentList(userId, mDetailId, "", pageNo, TOTAL_COUNTER, (isOk, resultJsonCode, result) -> {
            getCommentListSuccess(isOk, result);
        });
    }


    /**
     * 获取详情数据
     *
     * @param ok
     * @param result
     */
    private void getCommentListSuccess(Boolean ok, String result) {
        // A failed or empty result on page 0 changes nothing; on later pages it marks load-more as
        // failed.
        if (ok && !Textutils.checkEmptyString(result)) {


            List<Comment_Entity> list = JSONObject.parseArray(result, Comment_Entity.class);

            initRecyclerViewData(list);

        } else {
            if (pageNo != 0) {
                if (mAdapter != null)
                    mAdapter.loadMoreFail();
            }
        }

    }

    /**
     * Applies the server's new like flag and count to the row at position and redraws only that
     * row.
     */
    private void notifyItemLikedView(String result, int position) {
        LikedStatus_Entity likedEntity = JSONObject.parseObject(result, LikedStatus_Entity.class);
        mAdapter.getItem(position).setLikeFlag(likedEntity.getStatus());
        mAdapter.getItem(position).setLikeCount(likedEntity.getLikeCount());

        mAdapter.notifyItemChanged(position);
    }


    /**
     * 点赞/取消点赞
     *
     * @param position
     */
    private void changeLikedStatus(int position, String id) {


        HttpRequest.changeSmallVideoDetailsCommentLikedStatus(userId, id, (isOk, resultJsonCode, result) -> {
            if (isOk) {
                notifyItemLikedView(result, position);
            }
        });
    }


    /**
     * 发送刷新评论通知
     */
    private void sendDelCommentSucessMessage(String result) {
        // The delete reply carries the new counts; the video id and type are filled in and
        // broadcast as event 700030, the same event the input sheet posts after sending.
        CommentStatus_Entity entity = JSONObject.parseObject(result, CommentStatus_Entity.class);

        entity.setArticleId(mDetailId);

        entity.setArticleType(mArticleType);

        EventBus.getDefault().post(new MessageEvent(700030, entity));
    }


    /**
     * 删除评论
     *
     * @param id 数据键值
     */
    private void delComment(String id) {
        if (userId == null) {
            IntentUtils.JumpToLogin(mContext);
            return;
        }

        HttpRequest.delSmallVideoDetailsComment(userId, mDetailId, id, (isOk, resultJsonCode, result) -> {
            if (isOk) {
                sendDelCommentSucessMessage(result);
                // delItemId is set before refreshList so insertReplyItem on the reloaded page 0
                // sees the deleted id.
                delItemId = id;
                refreshList();

            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (userId == null) {
            IntentUtils.JumpToLogin(mContext);
            return;
        }


        // Row 0 is the header built from the video when comments exist, so it gets no menu.
        if (position == 0) { //第一个不处理点击事件
            return;
        }
        Comment_Entity comment_entity = (Comment_Entity) mAdapter.getItem(position);

        // Own comments get one menu array and others another; labels come from string arrays, so
        // item 1 is told apart by its text.
        if ((mAdapter.getItem(position).getUserid() + "").equals(userId)) {
            dialogItems = Arrays.asList(getResources().getStringArray(R.array.subcomment_item_expand));
        } else {
            dialogItems = Arrays.asList(getResources().getStringArray(R.array.comment_item_expand));
        }

        String content = comment_entity.getContent();
        // The dialog title keeps at most 20 characters: a 25-character comment shows its first 20
        // plus "...".
        if (!StringUtils.isEmpty(content) && content.length() > 20) {
            content = content.substring(0, 20) + "...";
        }

        DialogUtil.showCenterListDialog(mContext, "用户" + comment_entity.getUserName() + "：" + content, dialogItems, (dialog, itemPosition) -> {
            switch (itemPosition) {
                case 0:  //回复
                    showInputComment(comment_entity.getUserid() + "", comment_entity.getId(), "回复@" + comment_entity.getUserName());
                    break;
                case 1:  //删除或者复制
                    // Item 1 deletes when labelled 删除 and copies otherwise.
                    if (dialogItems.get(itemPosition).equals("删除")) {
                        DialogUtil.showCommonDialog(mContext, mContext.getString(R.string.warning_del), null, v -> {
                            // When AntiShake.check returns true the delete is skipped, which stops
                            // repeated taps on the confirm button from sending it again.
                            if (AntiShake.check(v.getId())) {
                                return;
                            }
                            // The id is read from the adapter at the tapped position when the user
                            // confirms.
                            delComment(mAdapter.getItem(position).getId());
                        });
                    } else {
                        ClipboardUtils.copyText(comment_entity.getContent());

                    }
                    break;

                case 2://复制
                    ClipboardUtils.copyText(comment_entity.getContent());
                    break;
            }
            return true;
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The reply icon needs a signed-in user; the like icon sends its request whatever userId
        // holds.
        Comment_Entity entity = (Comment_Entity) mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_goComment://评论功能
                if (userId == null) {
                    IntentUtils.JumpToLogin(mContext);
                    return;
                }
                showInputComment(entity.getUserid() + "", entity.getId(), "回复@" + entity.getUserName());
                break;


            case R.id.iv_goLiked: //点赞功能
                changeLikedStatus(position, entity.getId());
                break;

        }
    }


    /**
     * Parameter userId is the reply target; the field this.userId is the signed-in author. Signed
     * out, nothing opens.
     */
    private void showInputComment(String userId, String commentId, String hint) {


        if (this.userId == null) {
            return;
        }

        SmallVideoCommentInputPopup smallVideoCommentInputPopup = new SmallVideoCommentInputPopup(getContext(), this.userId, this.userName, hint, mDetailId, commentId, userId);
        // After a successful send the header shows the server's total and the list reloads from
        // page 0.
        smallVideoCommentInputPopup.setOnSendListener(commentCount -> {
            tv_totalNum.setText(commentCount + "条评论");
            refreshList();
        });

        // The input sheet opens with the keyboard up and its edit text focused.
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .asCustom(smallVideoCommentInputPopup)
                .show();

    }
}
