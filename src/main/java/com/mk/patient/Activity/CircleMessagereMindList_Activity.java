/*
 * Lists the user's community notifications page by page and opens the matching detail screen when
 * one is tapped. initView builds the shared 55-pixel circle-crop image options and then the
 * adapter, which renders each message and wires its click routing; initData then loads page 0.
 * pageNo is the shared paging state: pull-to-refresh resets it to 0, load-more increments it, and
 * getMessageDetail uses it both in the request and to decide whether to replace or append the
 * results. Routing on tap depends on the message type string together with its reply flag, grade
 * and question type.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.CircleMessage_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.MyDecoration;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.QA.QACounselAnswerDetail_Activity;
import com.mk.patient.ui.QA.QACounselDetail_Activity;
import com.mk.patient.ui.QA.QACounselReplyDetail_Activity;
import com.mk.patient.ui.QA.QADiagnosisDetail_Activity;
import com.mk.patient.ui.QA.QASubmitDiagnosis_Activity;
import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_CIRCLE_MSG_MINDS")
public class CircleMessagereMindList_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BaseQuickAdapter mAdapter;
    /**
     * Zero-based index of the page most recently requested; it is set before each request, and the
     * callback reads it to choose between replacing and appending.
     */
    private int pageNo = 0;
    RequestOptions requestOptions;


    @Override
    protected void initView() {
        setTitle("社区消息");
        // Built before initRv because convert applies these options to every avatar.
        requestOptions = new RequestOptions();
        requestOptions
                .override(55, 55)
                .circleCrop();
        initRv();
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<CircleMessage_Bean, BaseViewHolder>(R.layout.item_act_circlemessageremind) {
            @Override
            protected void convert(BaseViewHolder helper, CircleMessage_Bean item) {
                Glide.with(mContext).load(item.getUserHead()).apply(requestOptions).into((ImageView)helper.getView(R.id.item_act_circlemessageremind_head_iv));
                helper.setText(R.id.item_act_circlemessageremind_name_tv, "" + item.getUserName());
                RichTextView richTextView = helper.getView(R.id.item_act_circlemessageremind_content_tv);
                richTextView.setAtColor(getResources().getColor(R.color.appColor));
                // Mentioned users are turned into UserModel name and id pairs so RichTextView can
                // highlight them in appColor; a null or empty list leaves userModels empty.
                List<QACallPeople_Bean> users = item.getUsers();
                List<UserModel> userModels = new ArrayList<>();
                if (users != null && users.size() > 0) {
                    Stream.of(users).forEach(bean -> userModels.add(new UserModel(bean.getUserNames(), bean.getUserIds())));
                }
                richTextView.setRichTextUser(item.getTitle(), userModels);
                helper.setText(R.id.item_act_circlemessageremind_time_tv, "" + item.getTime());
                helper.setText(R.id.item_act_circlemessageremind_replyTitle_tv, "" + item.getContent());
                // Types beginning with "question-" show the invite panel with the question text
                // and counts, so 3 replies and 20 reads become "3回答    20阅读". Every other type
                // hides the panel, which matters because a recycled row may have shown it before.
                if(item.getType().startsWith("question-")) {
                    helper.setGone(R.id.rl_invite, true);
                    helper.setText(R.id.tv_question, item.getQuestionContent());
                    helper.setText(R.id.tv_watch_reply,item.getQuestionReply()+"回答    "+item.getQuestionWatch()+"阅读");
                }else {
                    helper.setGone(R.id.rl_invite, false);

                }
                // The diagnose button opens the diagnosis submission screen with the message id as
                // questionId; the listener is set again on every bind, so it always refers to the
                // current item.
                helper.getView(R.id.tv_diagnose).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QASubmitDiagnosis_Activity.class);
                    intent.putExtra("questionId",item.getId());
                    startActivity(intent);
                });
                helper.itemView.setOnClickListener(v -> {
                    // userId and questionId go into the bundle up front for every type, though
                    // only the router-based branches pass the bundle on.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + item.getAuthorid());
                    bundle.putString("questionId", "" + item.getId());
                    switch (item.getType()) {
                        case "question":
                            // questionType "1" opens the diagnosis detail directly with the reply
                            // id and type; any other value goes through the router to the question
                            // detail with the same extras in the bundle.
                            if (item.getQuestionType().equals("1")) {
                                Intent intent = new Intent(mContext, QADiagnosisDetail_Activity.class);
                                intent.putExtra("questionId", "" + item.getId());
                                intent.putExtra("replyId", item.getReplyId());
                                intent.putExtra("replyType", item.getType());
                                startActivity(intent);
                            } else {
                                bundle.putString("replyId", item.getReplyId());
                                bundle.putString("replyType", item.getType());
                                RouterUtils.toAct(mContext, "native://patient.MK.com/QR_QUESTION_DETAIL", bundle);
                            }
                            break;
                        case "circle":
                            // Circle, topic, dynamic and small-video messages follow one pattern:
                            // a reply whose grade is "child" opens the sub-comment screen with a
                            // fixed per-type code, any other reply opens the article with the
                            // reply id and type, and a non-reply opens the article by id alone.
                            if (item.getReplyFlag()) {
                            if(!StringUtils.isEmpty(item.getGrade()) && item.getGrade().equals("child")){
                                CommunityIntentUtils.JumpSubComment(mContext, 1, item.getReplyId(),item.getType());
                            }else{
                                CommunityIntentUtils.JumpArticleInfo(mContext, item.getId(), item.getReplyId(),item.getType());
                            }

                        }else{
                            CommunityIntentUtils.JumpArticleInfo(mContext, item.getId());
                        }
                            break;
                        case "topic":
                            if (item.getReplyFlag()) {
                                if(!StringUtils.isEmpty(item.getGrade()) && item.getGrade().equals("child")) {
                                    CommunityIntentUtils.JumpSubComment(mContext, 6,item.getReplyId(),item.getType());
                                }else{
                                    CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getId(),item.getReplyId(),item.getType());
                                }
                            }else{
                                CommunityIntentUtils.JumpTopicArticleInfo(mContext,item.getId());
                            }
                            break;
                        case "dynamic":
                            if (item.getReplyFlag()) {
                                if(!StringUtils.isEmpty(item.getGrade()) && item.getGrade().equals("child")) {
                                    CommunityIntentUtils.JumpSubComment(mContext, 7,item.getReplyId(),item.getType());
                                }else{
                                    CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId(),item.getReplyId(),item.getType());
                                }
                            }else{
                                CommunityIntentUtils.JumpDynamicArticleInfo(mContext,item.getId());
                            }
                            break;
                        // This intent variable lives in the scope of the whole switch block, which
                        // is why the quickConsult and consultAnswer cases below assign it instead
                        // of declaring their own.
                        case "question-invite":
                            Intent intent = new Intent(mContext,QADiagnosisDetail_Activity.class);
                            intent.putExtra("questionId",item.getId());
                            startActivity(intent);
                            break;
                        case "answer":
                            bundle.putString("replyId", item.getReplyId());
                            bundle.putString("replyType", item.getType());
                            // Child answers go to the reply detail with the message id as
                            // answerId. Top-level answers go to the answer detail, tagged
                            // from_message_diagnosis when questionType is "1" and
                            // from_message_common otherwise, including when questionType is null.
                            if(item.getGrade().equals("child")){
                                bundle.putString("answerId",item.getId());
                                RouterUtils.toAct(mContext,"native://patient.MK.com/QR_REPLY_DETAIL", bundle);
                            }else{
                                if(item.getQuestionType()!=null && item.getQuestionType().equals("1")){
                                    bundle.putString("type","from_message_diagnosis");
                                    RouterUtils.toAct(mContext,"native://patient.MK.com/QR_ANSWER_DETAIL", bundle);
                                }else{
                                    bundle.putString("type","from_message_common");
                                    RouterUtils.toAct(mContext,"native://patient.MK.com/QR_ANSWER_DETAIL", bundle);
                                }
                            }
                            break;
                        case "small-video":
                           if(item.getReplyFlag()){
                               if(!StringUtils.isEmpty(item.getGrade()) && item.getGrade().equals("child")) {
                                   CommunityIntentUtils.JumpSubComment(mContext, 12,item.getReplyId(),item.getType());
                               }else{
                                   CommunityIntentUtils.JumpSmallVideoInfo(mContext,item.getId(),item.getReplyId(),item.getType());
                                }

                           } else{
                               CommunityIntentUtils.JumpSmallVideoInfo(mContext,item.getId());
                            }
                            break;
                        case "shortVideo":
                            // shortVideo, behavior and drgs open the sub-comment screen by reply
                            // id, each with its own fixed code, whatever the reply flag or grade.
                            CommunityIntentUtils.JumpSubComment(mContext,3,item.getReplyId(),item.getType());
                            break;
                        case "behavior":
                            CommunityIntentUtils.JumpSubComment(mContext,9,item.getReplyId(),item.getType());
                            break;
                        case "drgs":
                            CommunityIntentUtils.JumpSubComment(mContext,10,item.getReplyId(),item.getType());
                            break;
                            case "quickConsult":
                                intent = new Intent(mContext, QACounselDetail_Activity.class);
                                intent.putExtra("consultId", item.getId());
                                intent.putExtra("replyId", item.getReplyId());
                                startActivity(intent);
                                break;
                        case "consultAnswer":
                            // The target class is chosen after the extras are filled: a child
                            // reply opens the counsel reply detail and anything else the counsel
                            // answer detail. Both get the consult's id, not the message id, as
                            // consultId.
                            intent = new Intent();
                            intent.putExtra("consultId", item.getConsultId());
                            intent.putExtra("replyId", item.getReplyId());
                            intent.putExtra("answerId", item.getId());
                            intent.putExtra("source", "from_message");
                            if (item.getGrade().equals("child")) {
                                intent.setClass(mContext, QACounselReplyDetail_Activity.class);
                            } else {
                                intent.setClass(mContext, QACounselAnswerDetail_Activity.class);
                            }
                            startActivity(intent);
                            break;
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more advances the page before requesting; refresh resets it to 0 so the callback
        // replaces the list instead of appending to it.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getMessageDetail();
        }, mRecyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getMessageDetail();
        });
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getMessageDetail();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_refresh_recyclerview;
    }

    private void getMessageDetail() {
        showProgressDialog("加载中...");
        // Requests page pageNo of "circle" messages for the current user, with the page number
        // sent as a string.
        HttpRequest_QA.getMessageDetails(getUserInfoBean().getUserId(), "circle", "" + pageNo, (isSuccess, resulCodeEnum, result) -> {
            hideProgressDialog();
            // The progress dialog and the refresh spinner are both stopped first, so neither is
            // left running when the request fails.
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess) {
                List<CircleMessage_Bean> datas = JSONArray.parseArray(result, CircleMessage_Bean.class);
                // For example, page 0 returning 10 items replaces the list and keeps load-more
                // open. Scrolling down then requests page 1, and if that returns 4 items they are
                // appended and load-more ends.
                if (pageNo == 0) {
                    mAdapter.setNewData(datas);
                } else {
                    mAdapter.addData(datas);
                }
                // fewer than 10 items means this was the last page
                if (datas.size() < 10)
                    mAdapter.loadMoreEnd();
                else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // On failure the list is left unchanged and the load-more footer shows its failed
                // state.
                if (mAdapter != null)
                    mAdapter.loadMoreFail();
            }
        });
    }
}
