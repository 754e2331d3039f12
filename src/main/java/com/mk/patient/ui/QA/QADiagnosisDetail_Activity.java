/*
 * Shows one question with its answers. The question id, and an optional reply id and reply type,
 * come from the intent. onResume calls getQuestionDetail on every return to the foreground. A
 * successful load stores qaQuestionDetail_bean, refreshes userCount_bean through getIsFan, and
 * passes the bean to setData, which fills the header, images, collect icon, counts and answer
 * list. Most click handlers read those two fields, so they assume at least one load has finished.
 * Like, collect, follow and the event bus each end by reloading the detail.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;
import com.mk.patient.ui.QA.entity.QAQuestionDetail_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * When a replyId is passed in, setData registers the activity as a global layout listener on the
 * scroll container.
 */
public class QADiagnosisDetail_Activity
    extends BaseActivity
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    /**
     * ButterKnife injects these views from the layout returned by setLayoutId; the header, name
     * and time views show the question's author.
     */
    @BindView(R.id.item_header_civ)
    CircleImageView headerCiv;
    @BindView(R.id.item_name_tv)
    TextView nameTv;
    @BindView(R.id.item_time_tv)
    TextView timeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nsv_container)
    NestedScrollView nsv_container;
    @BindView(R.id.qa_detail_question)
    TextView questionTv;
    @BindView(R.id.qa_detail_question_img_rv)
    RecyclerView imgRv;
    /**
     * Its top drawable shows the collect state and is set by both setData and collectQuestion.
     */
    @BindView(R.id.qa_detail_is_collect)
    DrawableCenterTextView2 isCollect;
    @BindView(R.id.qa_detail_answer_num)
    TextView answerNumTv;
    @BindView(R.id.qa_detail_collect_num)
    TextView collectNumTv;
    /**
     * Holds at most three image URLs, because setData trims the question's list.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    /**
     * Page index sent with QA0004; at 0, setData replaces the answer list instead of appending,
     * and this class only ever assigns 0.
     */
    private Integer pageNo = 0;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    /**
     * Read from the intent and used by fetch, delete, collect, invite and answer actions.
     */
    String questionId;
    private BaseQuickAdapter<QAAnswerDetail_Bean, BaseViewHolder> qaQuestionDetailAdapter;

    /**
     * Stays null until the first successful fetch; the follow, edit, item-click and collect paths
     * dereference it.
     */
    QAQuestionDetail_Bean qaQuestionDetail_bean;
    /**
     * Filled by getIsFan; the follow button reads its fans value.
     */
    private UserCount_Bean userCount_bean;

    /**
     * Optional extras; when replyId matches an answer, that answer is moved to the top, otherwise
     * it is fetched separately and inserted first.
     */
    private String replyId, replyType;

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_qadiagnosis_detail_;
    }

    @Override
    protected void initView()
    {
        setTitle("我来诊");
        // getStringExtra returns null for a missing extra, so later replyId checks use
        // StringUtils.isEmpty, which treats null as empty.
        questionId = getIntent().getStringExtra("questionId");
        replyId = getIntent().getStringExtra("replyId");
        replyType = getIntent().getStringExtra("replyType");

        //问题图片
        initImgRv();

        //回答列表
        initRv();

        //弹框
        initExtendDialog();
    }

    /**
     * Left empty because loading happens in onResume, which also reruns it after returning from
     * edit or answer screens.
     */
    @Override
    protected void initData()
    {

    }

    private void initImgRv()
    {
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image)
        {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String st)
            {
                GlideImageLoader.displayImage(mContext, st, (ImageView) holder.getView(R.id.iv_image));
            }
        };
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Rebuilds a LocalMedia list from every URL currently in the adapter, so the
                // tapped position indexes the same list in the external preview.
                List<LocalMedia> selectList = new ArrayList<LocalMedia>();

                Stream.of(imgAdapter.getData()).forEach(s -> {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    selectList.add(localMedia);
                });

                PictureSelector.create(QADiagnosisDetail_Activity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // Three-column grid with a 10-unit divider between columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imgRv.setLayoutManager(manager);
        imgRv.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));
        imgRv.setAdapter(imgAdapter);
    }

    private void initRv()
    {
        // Starts empty; setData replaces or extends it after each fetch.
        List<QAAnswerDetail_Bean> answer_bean_ = new ArrayList();

        qaQuestionDetailAdapter = new BaseQuickAdapter<QAAnswerDetail_Bean, BaseViewHolder>(R.layout.item_qadetail_one_pic,
                answer_bean_)
        {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, QAAnswerDetail_Bean bean)
            {
                GlideImageLoader.displayImage(mContext, bean.getAnswerHeadimg(), (ImageView) holder.getView(R.id.item_header_civ));

                holder.setText(R.id.item_name_tv, bean.getUserName());
                holder.setText(R.id.item_time_tv, bean.getAnswerTime());

                // A thumbnail is loaded only when the list is non-empty and its first entry is
                // non-empty; otherwise rv_pic is toggled the other way and nothing is loaded.
                if (ObjectUtils.isNotEmpty(bean.getAnswerImages()) && !StringUtils.isEmpty(bean.getAnswerImages().get(0)))
                {
                    holder.setGone(R.id.rv_pic, true);
                    GlideImageLoader.displayImage(mContext, bean.getAnswerImages().get(0), (ImageView) holder.getView(R.id.rv_pic));
                } else //无图
                {
                    holder.setGone(R.id.rv_pic, false);
                }
                holder.setGone(R.id.item_follow_sb, false);
                holder.setText(R.id.tv_Name, Textutils.getAnswerContent(bean.getAnswerContent()));
                // Concatenating with an empty string turns the count into text before it is set.
                holder.setText(R.id.tv_reply, bean.getReplyNumber() + "");
                holder.setText(R.id.tv_like, bean.getLoveNumber() + "");

                DrawableCenterTextView2 like = holder.getView(R.id.tv_like);
                // An isLove of exactly 1 selects the liked icon; any other value shows the plain
                // one.
                if (bean.getIsLove() == 1)
                    like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);//点赞
                else like.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.talk_like), null,
                        null, null);//点赞

                holder.getView(R.id.item_header_civ).setOnClickListener(v -> {
                    //前往用户主页
                    CommunityIntentUtils.JumpToUserHomePage(mContext, bean.getAnswerUserId());
                });
                holder.getView(R.id.tv_like).setOnClickListener(v -> {
                    //未登录时跳转登录
                    if (StringUtils.isTrimEmpty(getUserInfoBean().getUserId()))
                    {
                        IntentUtils.JumpToLogin(mContext);
                        return;
                    }
                    {
                        HttpRequest_QA.likeAnswer("QA0010", getUserInfoBean().getUserId(), bean.getAnswerId(), (status,
                                                                                                                code,
                                                                                                                result) -> {
                            if (status)
                            {
                                // After a successful like, the whole detail is reloaded so the
                                // counts and icon come from the server rather than being patched
                                // locally.
                                getQuestionDetail();
                            }
                        });
                    }
                });
            }
        };

        RvUtils.initRecycleViewConfig(this, recyclerView, qaQuestionDetailAdapter);
        qaQuestionDetailAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            // Copies the adapter's current list into the bean so the answer screen sees the same
            // order, including a swapped or prepended reply, and position matches it.
            qaQuestionDetail_bean.setAnswerList(qaQuestionDetailAdapter.getData());
            bundle.putSerializable("questionDetail", qaQuestionDetail_bean);
            bundle.putInt("position", position);
            bundle.putString("type", "from_question_diagnosis");
            RouterUtils.toAct(mContext, "native://patient.MK.com/QR_ANSWER_DETAIL", bundle);

        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshing here also picks up changes made on screens opened from this one.
        getQuestionDetail();
    }

    private void initExtendDialog()
    {
        //文章拓展dialog
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        // The own-question dialog: edit routes to SEEK_DIAGNOSIS with the loaded content,
        // footnote, images and id, and delete asks for confirmation first.
        myExtend_Dialog.setStatus(true);
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick()
            {
                //编辑问题
                Bundle bundle = new Bundle();
                bundle.putString("content", qaQuestionDetail_bean.getContent());
                bundle.putString("footnote", qaQuestionDetail_bean.getFootnote());
                bundle.putSerializable("questionId", questionId);
                bundle.putStringArrayList("images", (ArrayList<String>) qaQuestionDetail_bean.getImages());

                RouterUtils.toAct(mContext, "native://patient.MK.com/SEEK_DIAGNOSIS", bundle);
            }

            @Override
            public void onArticleDelClick()
            {
                DialogUtil.showCommonDialog(mContext, "确定删除问题？", null,
                        view -> deleteQuestion());
            }

        });

        // The dialog for other users' questions; only its follow action has a body here.
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(false);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleCollectionClick()
            {

            }

            @Override
            public void onArticleFollowClick()
            {
                changeFollowState();

            }

            @Override
            public void onArticleInterestClick()
            {

            }


        });
    }

    /**
     * 关注|取消关注
     */
    private void changeFollowState()
    {
        showProgressDialog("");
        // Toggles following of the question's author, identified by PID.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), qaQuestionDetail_bean.getPID(),
                new ResultListener() {
                    @Override
                    public void onResult(boolean status, ResulCodeEnum resultCode, String result)
                    {
                        // The progress dialog is hidden whether or not the request succeeded.
                        hideProgressDialog();
                        if (status)
                        {
                            // The parsed counts go into a local variable; the userCount_bean field
                            // is refreshed through getIsFan instead.
                            UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                            getIsFan();
                        }
                    }
                });
    }


    public void deleteQuestion()
    {
        // On success the screen closes, since the question is gone.
        HttpRequest_QA.deleteQuestion("QA0014", questionId, (status, code, result) -> {
            if (status) finish();
        });
    }

    /**
     * 问题详情
     */
    final void getQuestionDetail()
    {
        showProgressDialog("");
        // pageNo is sent with the request and is 0 in every path shown.
        HttpRequest_QA.getQuestionDetail("QA0004", getUserInfoBean().getUserId(), questionId, pageNo, (status,
                                                                                                       code,
                                                                                                       result) -> {
            if (status)
            {
                // The progress dialog is hidden only on success.
                hideProgressDialog();
                qaQuestionDetail_bean = JSONObject.parseObject(result, QAQuestionDetail_Bean.class);
                // getIsFan needs the bean's PID, so it runs only after the bean has been parsed.
                if (getUserInfoBean() != null) getIsFan();
                setData(qaQuestionDetail_bean);

            } else {
                // On failure the screen closes when the result text contains the words for
                // "deleted" or "does not exist"; any other failure leaves the screen as it is.
                if (result.indexOf("删除") != -1 || result.indexOf("不存在") != -1)
                {
                    finish();
                }
            }
        });
    }

    private void setData(QAQuestionDetail_Bean bean)
    {
        GlideImageLoader.displayImage(mContext, bean.getHeadimg(), headerCiv);
        nameTv.setText(bean.getUserName());
        timeTv.setText(bean.getCreateTime());
        questionTv.setText(bean.getContent() + "\n" + bean.getFootnote());
        // Only the first three images are shown; for example, five URLs become subList(0, 3),
        // indices 0 to 2.
        if (bean.getImages().size() > 3) imgAdapter.setNewData(bean.getImages().subList(0, 3));
        else imgAdapter.setNewData(bean.getImages());
        // A collect value of "1" shows the collected icon; null or any other value shows the
        // uncollected one.
        if (bean.getIsCollect() != null && bean.getIsCollect().equals("1"))
            isCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(R.mipmap.icon_qa_collect), null, null);
        else isCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.icon_qa_uncollect), null, null);
        answerNumTv.setText(bean.getAnswerNumber() + " 回答");
        collectNumTv.setText(bean.getCollectNumber() + " 收藏");

        // -999 is the "no answer matches replyId" marker, since no list index can be negative.
        int index_reply = -999;

        for (int i = 0; i < bean.getAnswerList().size(); i++)
        {
            // Sets the item type from the image count: none gives 0, one gives 1, and two or more
            // give 3.
            if (bean.getAnswerList().get(i).getAnswerImages().size() == 0) bean.getAnswerList().get(i).setItemType(0);//无图
            else if (bean.getAnswerList().get(i).getAnswerImages().size() == 1) bean.getAnswerList().get(i).setItemType(1);//一个图
            else bean.getAnswerList().get(i).setItemType(3);//多图

            // Compares each answerId with replyId; if several match, the last match wins.
            if(!StringUtils.isEmpty(replyId) && bean.getAnswerList().get(i).getAnswerId().equals(replyId))
                index_reply = i;
        }
        if (pageNo == 0)
        {
            // A match at index k > 0 trades places with index 0. For example, with k = 4, the
            // reply becomes first and the former first answer moves to index 4. A match already at
            // 0 needs no swap.
            if(index_reply != -999 && index_reply != 0 ){
                Collections.swap(bean.getAnswerList(),0,index_reply);
            }else if(index_reply == -999 && !StringUtils.isEmpty(replyId)){
                showProgressDialog("");
                HttpRequest.getCommentForReplyId(getUserInfoBean().getUserId(), replyId, replyType, (status, code, result) -> {
                   hideProgressDialog();
                   QAAnswerDetail_Bean qaAnswerDetail_bean = JSONObject.parseObject(result,QAAnswerDetail_Bean.class);
                   bean.getAnswerList().add(0,qaAnswerDetail_bean);

                });
            }
            // Registered only when a reply is being highlighted.
            if(!StringUtils.isEmpty(replyId))
                nsv_container.getViewTreeObserver().addOnGlobalLayoutListener(this);
            qaQuestionDetailAdapter.setNewData(bean.getAnswerList());

        }
        else
        {
            // Pages after the first are appended to what the adapter already holds.
            qaQuestionDetailAdapter.addData(bean.getAnswerList());
        }

        // Fewer than 10 answers marks the end of paging; for example, 7 ends it and 10 allows
        // more. The count is taken before any asynchronously inserted reply arrives.
        if (bean.getAnswerList().size() < 10) qaQuestionDetailAdapter.loadMoreEnd();
        else qaQuestionDetailAdapter.loadMoreComplete();
    }

    private void getIsFan()
    {
        // Fetches the current user's relation counts for the question author, PID, into
        // userCount_bean.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), qaQuestionDetail_bean.getPID(), (status,
                                                                                                 code,
                                                                                                 result) -> {
            if (status)
            {
                userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);

            }
        });
    }

    @OnClick({R.id.item_follow_sb, R.id.qa_detail_invite, R.id.qa_detail_answer_new, R.id.qa_detail_answer,
            R.id.qa_detail_is_collect})
    public void onClick(View view)
    {
        Intent it = new Intent();
        switch (view.getId())
        {
            case R.id.item_follow_sb:
                // Needs both qaQuestionDetail_bean and userCount_bean to be loaded.
                showExtendDialog(qaQuestionDetail_bean.getPID(), userCount_bean.getFans());
                break;
            case R.id.qa_detail_invite:
                it.setClass(this, QAInviteDiagnise_Activity.class);
                it.putExtra("questionId", questionId);
                startActivity(it);
                break;
            case R.id.qa_detail_answer:
                it.setClass(this, QASubmitDiagnosis_Activity.class);
                it.putExtra("questionId", questionId);
                startActivity(it);
                break;
            case R.id.qa_detail_answer_new:
                // Shows a "stay tuned" toast and opens nothing.
                showToastInfo("敬请期待！");
                break;
            case R.id.qa_detail_is_collect:
                collectQuestion();
                break;
        }
    }

    protected void showExtendDialog(String uId, int fans)
    {
        // The current user id is compared with the question's PID: a match opens the edit and
        // delete dialog, otherwise the follow dialog opens.
        if (getUserInfoBean().getUserId().equals(uId))
        { //自己发布的
            myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            // A fans value of exactly 1 is passed as the dialog's second flag; any other value
            // passes false.
            otherExtend_Dialog.setStatus(false, fans == 1);
            otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }


    public void collectQuestion()
    {
        HttpRequest_QA.collectQuestion("QA0008", getUserInfoBean().getUserId(), questionId, (status, code, result) -> {
            if (status)
            {
                // The icon is chosen from the state before the request: a question that was "1"
                // (collected) now shows uncollected, and the reverse.
                if (qaQuestionDetail_bean.getIsCollect().equals("1"))
                {
                    isCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(R.mipmap.icon_qa_uncollect),
                            null,
                            null);
                    showToastInfo("取消收藏");
                } else {
                    isCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(R.mipmap.icon_qa_collect),
                            null,
                            null);
                    showToastInfo("收藏成功");

                }
                // Resets to the first page so the reload replaces the answer list rather than
                // appending to it.
                pageNo = 0;
                getQuestionDetail();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event)
    {
        if (null != event)
        {
            switch (event.getCode())
            {
                // Event code 510001 triggers a reload; any other code or a null event is ignored.
                case 510001:
                    getQuestionDetail();
                    break;
            }
        }
    }

    /**
     * Runs on each layout of the scroll container once registered in setData.
     */
    @Override
    public void onGlobalLayout()
    {
    }
}
