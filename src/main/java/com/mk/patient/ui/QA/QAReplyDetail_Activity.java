/*
 * Shows one comment on a Q&A answer with its nested replies, lets the user like the comment or any
 * reply, and opens a dialog to post a new reply. initView picks one of two entry paths: with a
 * replyType extra it loads the comment by reply id from the server, otherwise it reads a
 * serialized QACommentDetail_Bean from the intent. Both paths fill replyDetail, toUserId and
 * replyIdForSubmit, draw the header through setReplyDetail and give the reply list to the adapter.
 * Likes go through likeReply, whose callback flips the cached isLove flag and redraws the icon.
 * Posting a reply closes the activity on success.
 */
package com.mk.patient.ui.QA;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import com.mk.patient.ui.QA.entity.QACommentDetail_Bean;
import com.mk.patient.ui.QA.entity.QAReplyDetail_Bean;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/QR_REPLY_DETAIL")
public class QAReplyDetail_Activity extends BaseActivity {
    @BindView(R.id.header)
    CircleImageView headerCiv;

    @BindView(R.id.name)
    TextView nameTv;

    @BindView(R.id.time)
    TextView timeTv;

    @BindView(R.id.content)
    RichTextView contentTv;

    @BindView(R.id.like_num)
    TextView likeTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Renders the nested replies of replyDetail, one row per QAReplyDetail_Bean.
     */
    private BaseQuickAdapter<QAReplyDetail_Bean, BaseViewHolder> mAdapter;

    /**
     * The comment shown at the top; it stays null until one of the two load paths in initView
     * fills it, and the header click, like click and reply dialog all read it.
     */
    private QACommentDetail_Bean replyDetail;

    /**
     * Only checked for emptiness here to choose the load path, then passed on to the server
     * request.
     */
    private String replyType;
    /**
     * replyIdForDetail is the id used to fetch the comment; replyIdForSubmit is the loaded
     * comment's own replyid, sent as the parent when a new reply is posted.
     */
    private String replyIdForDetail;
    private String replyIdForSubmit;
    private String answerId;

    /**
     * Receiver of a new reply, taken from the comment's toUserid.
     */
    private String toUserId;
    /**
     * Adapter row whose like button was tapped last; it is set in the row click handler and read
     * in likeReply's callback, which gets no row index of its own.
     */
    int position;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qareply_detail;
    }

    @Override
    protected void initView() {
        replyType = getIntent().getStringExtra("replyType");
        // Must run before either branch, because both hand their list to mAdapter.
        initRv();
        if (!StringUtils.isEmpty(replyType)) {
            // only the reply id is known, so load the comment from the server
            replyIdForDetail = getIntent().getStringExtra("replyId");
            answerId = getIntent().getStringExtra("answerId");
            setTitle("1条评论");
            getCommentForReplyId();
        } else {
            // the full comment was passed in
            replyDetail = (QACommentDetail_Bean) getIntent().getSerializableExtra("replyDetail");
            answerId = getIntent().getStringExtra("answerId");
            replyIdForSubmit = replyDetail.getReplyid();
            // The title counts the nested replies, for example three replies give "3条评论".
            setTitle(replyDetail.getReplyList().size() + "条评论");
            toUserId = replyDetail.getToUserid();
            setReplyDetail();
            mAdapter.setNewData(replyDetail.getReplyList());
        }
    }

    private void initRv() {
        // Each row shows avatar, name, time and rich text with highlighted mentions, plus a like
        // button.
        mAdapter = new BaseQuickAdapter<QAReplyDetail_Bean, BaseViewHolder>(R.layout.item_comment_no_reply, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, QAReplyDetail_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getFromUserImg(), (ImageView) holder.getView(R.id.header));
                holder.setBackgroundColor(R.id.container, getResources().getColor(R.color.act_bj));
                holder.setVisible(R.id.comment_tv, false);
                holder.setText(R.id.name, item.getFromUserName());
                holder.setText(R.id.time, item.getTime());
                RichTextView richTextView = holder.getView(R.id.content);
                richTextView.setAtColor(getResources().getColor(R.color.appColor));
                // Tapping a highlighted @mention opens that user's home page.
                richTextView.setSpanAtUserCallBackListener((textView, user_id) -> CommunityIntentUtils.JumpToUserHomePage(mContext, user_id.getUser_id()));
                // The server's mention list is turned into UserModel objects so RichTextView can
                // highlight the names; a null or empty list leaves the content shown without
                // highlights.
                List<QACallPeople_Bean> userInfoBeanList1 = item.getUsers();
                List<UserModel> userInfoBeanList = new ArrayList<>();
                if (userInfoBeanList1 != null && userInfoBeanList1.size() > 0) {
                    Stream.of(userInfoBeanList1).forEach(item1 -> {
                        userInfoBeanList.add(new UserModel(item1.getUserNames(), item1.getUserIds()));
                    });
                }
                richTextView.setRichTextUser(item.getContent(), userInfoBeanList);
                holder.getView(R.id.header).setOnClickListener(v -> {
                    CommunityIntentUtils.JumpToUserHomePage(mContext, item.getFromUserid());
                });
                TextView likeTv = holder.getView(R.id.like_num);
                changeLikeState(item.getIsLove(), likeTv);
                likeTv.setOnClickListener(v -> {
                    // The layout position is stored because the like callback must know which row
                    // to flip.
                    position = holder.getLayoutPosition();
                    // Type "0" marks a like on a reply row, and "1" a like on the main comment.
                    likeReply("0", item.getReplyid());
                });
            }
        };
        // Shown when the reply list is empty.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.color_c5c5c5)));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Fills the header views from replyDetail, so it may only run once replyDetail is set.
     */
    private void setReplyDetail() {
        GlideImageLoader.displayImage(this, replyDetail.getFromUserImg(), headerCiv);
        nameTv.setText(replyDetail.getFromUserName());
        timeTv.setText(replyDetail.getTime());
        contentTv.setAtColor(getResources().getColor(R.color.appColor));
        List<QACallPeople_Bean> userInfoBeanList1 = replyDetail.getUsers();
        List<UserModel> userInfoBeanList = new ArrayList<>();
        if (userInfoBeanList1 != null && userInfoBeanList1.size() > 0) {
            Stream.of(userInfoBeanList1).forEach(item -> {
                userInfoBeanList.add(new UserModel(item.getUserNames(), item.getUserIds()));
            });
        }
        contentTv.setSpanAtUserCallBackListener((textView, user_id) -> CommunityIntentUtils.JumpToUserHomePage(mContext, user_id.getUser_id()));
        contentTv.setRichTextUser(replyDetail.getContent(), userInfoBeanList);
        changeLikeState(replyDetail.getIsLove(), likeTv);
    }

    /**
     * Clicks on the header views act on the main comment in replyDetail.
     */
    @OnClick({R.id.like_num, R.id.header, R.id.write_reply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header:
                CommunityIntentUtils.JumpToUserHomePage(mContext, replyDetail.getFromUserid());
                break;
            case R.id.like_num:
                likeReply("1", replyDetail.getReplyid());
                break;
            case R.id.write_reply:
                showReplyDialog();
                break;
        }
    }

    /**
     * The same QA0009 request is sent whether or not the item is already liked. Only on success
     * does the callback flip the local flag, for example "1" becomes "0" and the unliked icon is
     * drawn. On failure nothing changes.
     */
    final void likeReply(String type, String replyID) {
        HttpRequest_QA.likeReply("QA0009", getUserInfoBean().getUserId(), replyID, (isSuccess, code, data) -> {
            if (!isSuccess) {
                return;
            }
            if (type.equals("1")) {
                // toggle the like state of the main comment
                replyDetail.setIsLove(replyDetail.getIsLove().equals("1") ? "0" : "1");
                changeLikeState(replyDetail.getIsLove(), likeTv);
            } else {
                // Flips the reply at the stored position; notifyDataSetChanged re-runs convert so
                // the row redraws its icon from the new flag.
                mAdapter.getData().get(position).setIsLove(mAdapter.getData().get(position).getIsLove().equals("1") ? "0" : "1");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only "1" shows the liked icon and any other value shows the unliked one; isLove must not be
     * null, since equals is called on it.
     */
    final void changeLikeState(String isLove, TextView likeNum) {
        if (isLove.equals("1")) {
            likeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            likeNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    private void getCommentForReplyId() {
        HttpRequest.getCommentForReplyId(getUserInfoBean().getUserId(), replyIdForDetail, replyType, (success, code, data) -> {
            // Parses the response into the comment bean, then runs the same steps as the intent
            // path in initView.
            replyDetail = JSONObject.parseObject(data, QACommentDetail_Bean.class);
            toUserId = replyDetail.getToUserid();
            replyIdForSubmit = replyDetail.getReplyid();
            setReplyDetail();
            mAdapter.setNewData(replyDetail.getReplyList());
        });
    }

    /**
     * 发表回复对话框
     */
    private void showReplyDialog() {
        // A new dialog is built on each tap; its listeners capture the current answerId, toUserId
        // and replyIdForSubmit when they run.
        QAReply_Dialog dialog = QAReply_Dialog.getInstance();
        // Sends QA0011 with the answer id, the receiver, the typed text, the parent reply id and
        // the JSON list of mentioned people; the activity closes only when the request succeeds.
        dialog.setOnSubmitClickListener((content, callPeople) -> HttpRequest_QA.submitReply("QA0011", getUserInfoBean().getUserId(), answerId,
                toUserId, content, replyIdForSubmit, callPeople, (success, code, data) -> {
                    if (success) {
                        finish();
                    }
                }));
        // The "more" button opens the full reply screen, passing the answer id and the whole
        // comment bean.
        dialog.setOnInputMoreClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("answerId", answerId);
            bundle.putSerializable("replyDetail", replyDetail);
            RouterUtils.toAct(QAReplyDetail_Activity.this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle);
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
