/*
 * Shows one question, taken by the questionId extra, with its author, text, up to three images,
 * collect state and a paged list of answers. Each onResume resets to page 0 and calls
 * getQuestionDetail, which parses the response into qaQuestionDetail_bean, refreshes the author's
 * fan data for a logged-in user and hands the bean to setData. setData sets each answer's item
 * type, moves the answer matching replyId to the top of page 0, and either replaces or appends the
 * adapter's list. Liking an answer or collecting the question reloads from page 0, while load-more
 * moves pageNo forward one page at a time.
 */
package com.mk.patient.ui.QA;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.DrawableCenterTextView2;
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

@Route(value = {"native://patient.MK.com/QR_QUESTION_DETAIL"})
public class QAQuestionDetail_Activity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    // Read once from the intent in initView and sent with every detail, collect, delete and edit
    // request.
    String questionId ;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nsv_container)
    NestedScrollView nsv_container;
    private QAQuestionDetailAdapter qaQuestionDetailAdapter;
    @BindView(R.id.item_header_civ)
    CircleImageView headerCiv;
    @BindView(R.id.item_name_tv)
    TextView nameTv;
    @BindView(R.id.item_time_tv)
    TextView timeTv;
    @BindView(R.id.qa_detail_question)
    TextView questionTv;
    @BindView(R.id.qa_detail_question_img_rv)
    RecyclerView imgRv;
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    @BindView(R.id.qa_detail_answer_num)
    TextView answerNumTv;
    @BindView(R.id.qa_detail_collect_num)
    TextView collectNumTv;
    @BindView(R.id.qa_detail_is_collect)
    DrawableCenterTextView2 isCollect;
    @BindView(R.id.qa_detail_answer_default)
    TextView answerDefault;
    @BindView(R.id.qa_detail_answer_new)
    TextView answerNew;
    // Replaced by each successful detail response; the click handlers, edit dialog and answer-row
    // taps read it, so it stays null until the first response comes back.
    QAQuestionDetail_Bean qaQuestionDetail_bean;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    // Filled in asynchronously by getIsFan; its fans value is passed on as the follow flag when
    // the extend dialog is opened.
    private UserCount_Bean userCount_bean;
    // Zero-based page index: 0 replaces the answer list, any larger value appends to it.
    private Integer pageNo = 0;
    // Id of an answer to bring to the top of the first page; when set, the screen also scrolls to
    // the bottom once layout finishes.
    private  String replyId ;
    private  String replyType;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qadetail;
    }

    @Override
    protected void initView() {
        questionId = getIntent().getStringExtra("questionId");
         replyId = getIntent().getStringExtra("replyId");
         replyType = getIntent().getStringExtra("replyType");
        // Stores the id in shared preferences so other screens can read the question now open.
        SPUtils.put(mContext, SharedUtil_Code.KEY_QUESTION_ID,questionId);
        setTitle("一问一答", true);
        initImgRv();
        initRv();
        initExtendDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen starts again from the first page, so answers added elsewhere
        // show up.
        pageNo = 0;
        getQuestionDetail();
    }


    @OnClick({R.id.qa_detail_answer_new,R.id.qa_detail_is_collect,R.id.item_follow_sb,R.id.qa_detail_answer,
            R.id.item_header_civ,R.id.qa_detail_ask})
    public void onClick(View view) {
        // Repeated taps on the same view within the AntiShake window are dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.qa_detail_is_collect:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(QAQuestionDetail_Activity.this);
                    return;
                }
                collectQuestion();
                break;
            case R.id.item_follow_sb:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(QAQuestionDetail_Activity.this);
                    return;
                }
                // Both the bean and userCount_bean come from network callbacks, so this case
                // expects the detail and the fan lookup to have finished.
                showExtendDialog(qaQuestionDetail_bean.getPID(), userCount_bean.getFans());
                break;
            case R.id.qa_detail_answer_new:
                showToastInfo("敬请期待！");
                break;
            case R.id.qa_detail_answer:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(QAQuestionDetail_Activity.this);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("questionInfo", qaQuestionDetail_bean);
                bundle.putString("questionId", questionId);
                RouterUtils.toAct(mContext, "native://patient.MK.com/QR_RELEASE_ANSWER", bundle);
                break;
            case R.id.qa_detail_ask:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(QAQuestionDetail_Activity.this);
                    return;
                }
                RouterUtils.toAct(mContext, "native://patient.MK.com/QR_RAISE_QUESTION");
                break;
            case R.id.item_header_civ:
                CommunityIntentUtils.JumpToUserHomePage(mContext, qaQuestionDetail_bean.getPID());
                break;
        }

    }

    // Asks for the relation between the current user and the question's author; only a successful
    // response replaces userCount_bean.
    private void getIsFan() {
        HttpRequest.getUserCount(getUserId_2(), qaQuestionDetail_bean.getPID(), (status, resultCodeEnum, result) -> {
            if (status) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                QAQuestionDetail_Activity.this.userCount_bean = userCount_bean;
            }
        });
    }

    // Builds both menus once. The owner menu offers edit and delete, and the other-user menu
    // offers follow, whose result triggers getIsFan.
    private void initExtendDialog() {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
                Bundle bundle = new Bundle();
                bundle.putString("content", qaQuestionDetail_bean.getContent());
                bundle.putSerializable("questionId", questionId);
                // The edit screen receives the current text and images together with the same
                // questionId, so it edits this question instead of making a new one.
                bundle.putStringArrayList("images", (ArrayList<String>) qaQuestionDetail_bean.getImages());
                RouterUtils.toAct(mContext, "native://patient.MK.com/QR_RAISE_QUESTION", bundle);
            }
            @Override
            public void onArticleDelClick() {
                // Deletion runs only after the user confirms in the common dialog.
                DialogUtil.showCommonDialog(mContext, "确定删除问题？", null, view -> deleteQuestion());
            }

        });
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(false);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleFollowClick() {
                changeFollowState();
            }

            @Override
            public void onArticleInterestClick() {
            }

            @Override
            public void onArticleCollectionClick() {
            }

        });
    }

    // The owner gets the edit/delete menu and anyone else gets the follow menu; an isFollow of 1
    // marks the author as already followed, e.g. a fans value of 0 shows the unfollowed state.
    protected void showExtendDialog(String articleUserId, int isFollow) {
        if (getUserId_2().equals(articleUserId)) {
            myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            otherExtend_Dialog.setStatus(false, isFollow == 1);
            otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }

    // On success the parsed object is not used; fan data is fetched again through getIsFan
    // instead.
    private void changeFollowState() {
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserId_2(), qaQuestionDetail_bean.getPID(), new ResultListener() {
            @Override
            public void onResult(boolean status, ResulCodeEnum resultCodeEnum, String result) {
                hideProgressDialog();
                if (status) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                    getIsFan();
                }
            }
        });
    }

    // The header image grid: tapping any image opens a full-screen preview of every image in the
    // adapter, starting at the tapped position.
    private void initImgRv() {
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
            @Override
            protected void convert(BaseViewHolder holder, String imgUrl) {
                GlideImageLoader.displayImage(mContext, imgUrl, (ImageView) holder.getView(R.id.iv_image));
            }
        };
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each URL is wrapped in a LocalMedia whose path is that URL, since the previewer
                // takes media objects and not plain strings.
                List<LocalMedia> selectList = new ArrayList<LocalMedia>();
                Stream.of(imgAdapter.getData()).forEach(path -> {
                    LocalMedia media1 = new LocalMedia();
                    media1.setPath(path);
                    selectList.add(media1);
                });
                PictureSelector.create(QAQuestionDetail_Activity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // Grid set up for use inside the NestedScrollView; the trailing 20 is passed to RvUtils
        // unchanged.
        RvUtils.initGridRecycleViewConfigInNestedScrollView(mContext, imgRv, imgAdapter,20);
    }

    // Returns an empty string when no user is logged in, so requests can still be built for
    // guests.
    private String getUserId_2() {
        if (getUserInfoBean() == null) {
            return "";
        } else {
            return getUserInfoBean().getUserId();
        }
    }
    private void initRv() {
        // The adapter keeps the user id of this moment, so its login check for likes reflects the
        // state when initRv ran.
        qaQuestionDetailAdapter = new QAQuestionDetailAdapter(new ArrayList<>(),getUserId_2());
        qaQuestionDetailAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1.0F, getResources().getColor(R.color.commonLineColor)));
        recyclerView.setAdapter(qaQuestionDetailAdapter);
        qaQuestionDetailAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null));
        qaQuestionDetailAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            // The whole loaded list is copied into the bean so the answer screen can page through
            // it from the tapped position.
            qaQuestionDetail_bean.setAnswerList(qaQuestionDetailAdapter.getData());
            bundle.putSerializable("questionDetail",qaQuestionDetail_bean);
            bundle.putInt("position",position);
            bundle.putString("type","from_question_common");
            RouterUtils.toAct(mContext,"native://patient.MK.com/QR_ANSWER_DETAIL",bundle);

        }));
        // After a successful like the list reloads from page 0 so counts and icons match the
        // server.
        qaQuestionDetailAdapter.setOnLikeClick(answerId->{ //回答点赞
            HttpRequest_QA.likeAnswer("QA0010", getUserId_2(), answerId,new ResultListener() {
                @Override
                public void onResult(boolean status, ResulCodeEnum resultCodeEnum, String result) {
                    if (status){
                        pageNo=0;
                        getQuestionDetail();
                    }
                }
            });
        });
        // Each load-more request asks for the next page, and setData appends it because pageNo is
        // then above 0.
        qaQuestionDetailAdapter.setOnLoadMoreListener(()->{
            pageNo++;
            getQuestionDetail();
        },recyclerView);
    }

    // Toggles collection on the server, then sets the icon from the old flag, e.g. a flag of 1
    // means the question was collected, so this tap removes it and shows the uncollect icon. The
    // reload that follows sets the icon again from the server's answer.
    public void collectQuestion() {
        showProgressDialog("");
        HttpRequest_QA.collectQuestion("QA0008", getUserId_2(), questionId, new ResultListener() {
            @Override
            public void onResult(boolean status, ResulCodeEnum code, String result) {
                if (status) {
                    hideProgressDialog();
                    if (qaQuestionDetail_bean.getIsCollect().equals("1")){
                        isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_uncollect),null,null,null);
                        showToastInfo("取消收藏");
                    }else{
                        isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_collect),null,null,null);
                        showToastInfo("收藏成功");
                    }
                    pageNo =0;
                    getQuestionDetail();
                }
            }
        });
    }

    // A single request returns both the question and one page of answers for the current pageNo.
    private void getQuestionDetail() {
        showProgressDialog("");
        HttpRequest_QA.getQuestionDetail("QA0004", getUserId_2(), questionId,pageNo, new ResultListener() {
            @Override
            public void onResult(boolean status, ResulCodeEnum code, String result) {
                if (status) {
                    hideProgressDialog();
                    QAQuestionDetail_Bean bean = JSONObject.parseObject(result, QAQuestionDetail_Bean.class);
                    qaQuestionDetail_bean= bean;
                    // Fan data is only needed for logged-in users, since the follow menu is only
                    // reachable after login.
                    if (getUserInfoBean()!=null){
                        getIsFan();
                    }


                    setData(bean);
                } else {
                    // On failure the error text is searched, and the screen closes if the message
                    // says the question was deleted or does not exist.
                    if (result.indexOf("删除") != -1||result.indexOf("不存在") != -1) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event code 500001 reloads the detail with the current pageNo, unlike onResume, which
        // first resets it to 0.
        if (null == event)
            return;
        switch (event.getCode()) {
            case 500001:
              getQuestionDetail();
                break;

        }
    }

    private void setData(QAQuestionDetail_Bean data) {
        GlideImageLoader.displayImage(mContext,data.getHeadimg(),headerCiv);
        nameTv.setText(data.getUserName());
        timeTv.setText(data.getCreateTime());
        questionTv.setText(data.getContent());
        // Only the first three images are shown, e.g. 5 images show indexes 0 to 2; the preview
        // then covers just those three.
        if (data.getImages().size()>3){
            List<String> images= data.getImages().subList(0,3);
            imgAdapter.setNewData(images);
        }else {
            imgAdapter.setNewData(data.getImages());
        }
        if (data.getIsCollect()!=null&&data.getIsCollect().equals("1")){
            isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_collect),null,null,null);
        }else{
            isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_uncollect),null,null,null);
        }
        answerNumTv.setText(data.getAnswerNumber()+" 回答");
        collectNumTv.setText(data.getCollectNumber()+" 收藏");
        // -999 marks that replyId was not found among this page's answers.
        int pos=-999;
        // Sets each answer's type from its image count (0 to type 0, 1 to type 1, 2 or more to
        // type 3) so the adapter picks a layout, and records the index whose answerId equals
        // replyId.
        for (int i = 0; i <data.getAnswerList().size() ; i++) {
            if (data.getAnswerList().get(i).getAnswerImages().size()==0){
                data.getAnswerList().get(i).setItemType(0);
            }else if (data.getAnswerList().get(i).getAnswerImages().size()==1){
                data.getAnswerList().get(i).setItemType(1);
            }else{
                data.getAnswerList().get(i).setItemType(3);
            }
            if (!StringUtils.isEmpty(replyId)){
                if (  data.getAnswerList().get(i).getAnswerId().equals(replyId)){
                    pos=i;
                }
            }

        }
        if (pageNo==0){
            // A match already at index 0 needs no move; a match at, say, index 4 swaps with index
            // 0, so the old first answer moves to index 4.
            if (pos!=-999&&pos!=0){
                Collections.swap(data.getAnswerList(), 0, pos);
            }else if (pos==-999&&!StringUtils.isEmpty(replyId)){//不在本页面
                showProgressDialog("");
                HttpRequest.getCommentForReplyId(getUserId_2(),
                        replyId,replyType, new ResultListener() {
                            @Override
                            public void onResult(boolean status, ResulCodeEnum resultCodeEnum, String result) {
                                hideProgressDialog();
                                QAAnswerDetail_Bean answerData = JSONObject.parseObject(result, QAAnswerDetail_Bean.class);
                                data.getAnswerList().add(0,answerData);
                            }
                        });
            }
            // The layout listener scrolls to the bottom after this data is laid out and then
            // removes itself, so it is added again on each first-page load while replyId is set.
            if (!StringUtils.isEmpty(replyId)){
                nsv_container.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
            qaQuestionDetailAdapter.setNewData(data.getAnswerList());
        }else{
            qaQuestionDetailAdapter.addData(data.getAnswerList());
        }
        // Ten answers count as a full page: a page of 7 ends load-more, while a page of exactly 10
        // leaves it open for the next request.
        if (data.getAnswerList().size()<10){
            qaQuestionDetailAdapter.loadMoreEnd();
        }else {
            qaQuestionDetailAdapter.loadMoreComplete();
        }
    }


    // Closes the screen only when the server confirms the deletion; a failed delete leaves the
    // screen open.
    public void deleteQuestion() {
        HttpRequest_QA.deleteQuestion("QA0014", questionId, new ResultListener() {
            @Override
            public void onResult(boolean status, ResulCodeEnum resultCodeEnum, String result) {
                if (status) {
                    finish();
                }
            }
        });
    }



    // Runs after a layout pass and scrolls the container to the height of its only child, which
    // brings the bottom into view.
    @Override
    public void onGlobalLayout() {
        //设置scrollView滚动到底
        final int  h = ll_container.getMeasuredHeight();//ll_container为scrollView中的唯一子控件
        // The scroll is posted so it runs after the current layout pass has finished.
        nsv_container.post(new Runnable() {
            @Override
            public void run() {
                nsv_container.smoothScrollTo(0, h);
            }
        });
        //移除布局变化监听
        if (Build.VERSION.SDK_INT < 16) {
            nsv_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            nsv_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
