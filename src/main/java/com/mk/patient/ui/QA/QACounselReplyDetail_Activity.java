/*
 * Shows one comment on an answer together with its nested replies, and lets the user like it, open
 * user pages or write a reply. The data arrives in one of two ways, chosen by the "source" extra.
 * When it comes from a message, the detail is fetched by reply id; otherwise a serialized detail
 * object comes in the intent. Either path fills replyDetail, toUserId and replyId, renders the
 * header and gives the reply list to the adapter. The header clicks and the reply dialog read
 * those fields, so they depend on one of the paths having completed.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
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

@SuppressWarnings("AnnotationLocation")
public class QACounselReplyDetail_Activity extends BaseActivity {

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
     * Rows are the replies under the header comment, rendered from replyDetail's reply list.
     */
    private BaseQuickAdapter<QAReplyDetail_Bean, BaseViewHolder> mAdapter;

    /**
     * replyId and toUserId come from the loaded detail and go with every new reply; answerId comes
     * from the intent on both paths.
     */
    private String replyId;
    private String answerId;
    private String toUserId;

    private QACommentDetail_Bean replyDetail;
    /**
     * Set only on the message path, as the key used to fetch the detail.
     */
    private String replyIdForDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_reply_detail_;
    }

    @Override
    protected void initView() {
        initRv();
        // The intent must carry a "source" extra; any value other than "from_message" takes the
        // serialized-detail path.
        if (getIntent().getStringExtra("source").equals("from_message")) {
            replyIdForDetail = getIntent().getStringExtra("replyId");
            answerId = getIntent().getStringExtra("answerId");
            // The title is fixed at one comment here, while the other path counts the replies.
            setTitle("1条评论");
            getCommentForReplyId();
        } else {
            // The extra must be a QACommentDetail_Bean; its reply list size gives the title, so 3
            // replies yields "3条评论".
            replyDetail = (QACommentDetail_Bean) getIntent().getSerializableExtra("replyDetail");
            answerId = getIntent().getStringExtra("answerId");
            toUserId = replyDetail.getToUserid();
            replyId = replyDetail.getReplyid();
            setTitle(replyDetail.getReplyList().size() + "条评论");
            setReplyDetail();
            mAdapter.setNewData(replyDetail.getReplyList());
        }

    }

    @Override
    protected void initData() {

    }

    private void getCommentForReplyId() {
        HttpRequest_QA.getCounselReplyDetailById(getUserInfoBean().getUserId(), replyIdForDetail, (success, code, result) -> {
            // Fills the same fields in the same order as the intent path, then renders.
            replyDetail = JSONObject.parseObject(result, QACommentDetail_Bean.class);
            toUserId = replyDetail.getToUserid();
            replyId = replyDetail.getReplyid();
            setReplyDetail();
            mAdapter.setNewData(replyDetail.getReplyList());
        });
    }

    private void setReplyDetail() {
        GlideImageLoader.displayImage(this, replyDetail.getFromUserImg(), headerCiv);
        nameTv.setText(replyDetail.getFromUserName());
        timeTv.setText(replyDetail.getTime());

        // The mention color is set before the text, so mentions are drawn in the app color.
        contentTv.setAtColor(getResources().getColor(R.color.appColor));
        List<QACallPeople_Bean> beans = replyDetail.getUsers();
        List<UserModel> userList = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            // Maps each mentioned user to a UserModel with name and id, so setRichTextUser can
            // mark the mentions and the span callback can open that user's page by id.
            Stream.of(beans).forEach(item -> userList.add(new UserModel(item.getUserNames(), item.getUserIds())));
        }
        contentTv.setSpanAtUserCallBackListener((view, userModel) ->
                CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id()));
        contentTv.setRichTextUser(replyDetail.getContent(), userList);
        // isLove "1" shows the liked icon; any other value shows the unliked one.
        changeLikeState(replyDetail.getIsLove(), likeTv);
    }

    private void initRv() {
        // The adapter is created here, before either data path runs, so the setNewData calls in
        // initView and in the fetch callback find it set.
        mAdapter = new BaseQuickAdapter<QAReplyDetail_Bean, BaseViewHolder>(R.layout.item_comment_no_reply, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, QAReplyDetail_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getFromUserImg(), (ImageView) helper.getView(R.id.header));
                // Each row overrides the shared item layout: its own background colour, and the
                // comment button hidden.
                helper.setBackgroundColor(R.id.container, getResources().getColor(R.color.act_bj));
                helper.setVisible(R.id.comment_tv, false);
                helper.setText(R.id.name, item.getFromUserName());
                helper.setText(R.id.time, item.getTime());
                RichTextView content = helper.getView(R.id.content);
                content.setAtColor(getResources().getColor(R.color.appColor));
                content.setSpanAtUserCallBackListener((view, userModel) ->
                        CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id()));
                List<QACallPeople_Bean> beans = item.getUsers();
                List<UserModel> userList = new ArrayList<>();
                if (beans != null && beans.size() > 0) {
                    Stream.of(beans).forEach(user -> userList.add(new UserModel(user.getUserNames(), user.getUserIds())));

                }
                content.setRichTextUser(item.getContent(), userList);

                helper.getView(R.id.header).setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext,item.getFromUserid()));

                TextView likeNum = helper.getView(R.id.like_num);
                changeLikeState(item.getIsLove(), likeNum);
                // Passes "0", so a row like only sends the request and leaves the header's like
                // state alone.
                likeNum.setOnClickListener(view -> likeReply("0", item.getReplyid()));
            }
        };

        // Shown while the reply list is empty.
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.color_c5c5c5)));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * updateState = 1: called from the header's like button, the header like state is toggled on success
     * updateState = 0: called from an adapter item
     */

    final void likeReply(String updateState, String replyId) {
        HttpRequest_QA.likeReply("QA0009", getUserInfoBean().getUserId(), replyId, (success, code, result) -> {
            if (success && updateState.equals("1")) {
                // Flips the local state instead of reloading: "1" becomes "0", and any other value
                // becomes "1"; then the header icon is redrawn.
                replyDetail.setIsLove(replyDetail.getIsLove().equals("1") ? "0" : "1");
                changeLikeState(replyDetail.getIsLove(), likeTv);
            }
        });
    }

    /**
     * Shared by the header and the rows; puts the icon as the left compound drawable at its
     * intrinsic size, and expects isLove to be non-null.
     */
    final void changeLikeState(String isLove, TextView tv) {
        if (isLove.equals("1")) {
            tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    /**
     * The header and like cases read replyDetail, so they need the detail to have been loaded.
     */
    @OnClick({R.id.header, R.id.like_num, R.id.write_reply})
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

    private void showReplyDialog() {
        final QAReply_Dialog dialog = QAReply_Dialog.getInstance();
        // Sends the reply with the current toUserId, answerId and replyId; on success the activity
        // finishes, and on failure nothing here reacts.
        dialog.setOnSubmitClickListener((content, submitContent) ->
                HttpRequest_QA.saveCounselReply(getUserInfoBean().getUserId(), toUserId, answerId, content, replyId, submitContent,
                        (success, code, result) -> {
                            if (success) {
                                finish();
                            }
                        }));
        // "Input more" opens the full reply screen through the router, passing the same answerId
        // and the whole detail object.
        dialog.setOnInputMoreClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("answerId", answerId);
            bundle.putSerializable("replyDetail", replyDetail);
            RouterUtils.toAct(QACounselReplyDetail_Activity.this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle);
        });

        dialog.show(getSupportFragmentManager(), "");
    }
}
