/*
 * Detail screen for one quick consultation. It loads the question and shows it with up to three
 * images, its collect state and counts, then fills a list with answers. initView reads consultId
 * and an optional replyId and builds the lists and menus; initData calls getQuestionDetail, whose
 * success calls setData, which then calls getAnswerDetail. Without a replyId the full answer list
 * is loaded; with one, only that answer is fetched. Liking an answer reloads the answers the same
 * way, and tapping an answer opens the answer detail screen with the current list.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;
import com.mk.patient.ui.QA.entity.QACounselDetail_Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 极速咨询详情
 */
public class QACounselDetail_Activity extends BaseActivity {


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

    @BindView(R.id.qa_detail_is_collect)
    DrawableCenterTextView2 isCollect;

    @BindView(R.id.qa_detail_answer_num)
    TextView answerNumTv;

    @BindView(R.id.qa_detail_collect_num)
    TextView collectNumTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.nsv_container)
    NestedScrollView nsv_container;


    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    private QAQuestionDetailAdapter qaQuestionDetailAdapter;

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;

    private String consultId;

    /**
     * getQuestionDetail sets this before setData runs. setData and getIsFan read it, so they must
     * only be called after a successful load.
     */
    private QACounselDetail_Bean qaCounselDetail_bean;

    private UserCount_Bean userCount_bean;

    /**
     * This is the page index sent with the answer list request. It is reset to 0 before each full
     * reload and never advanced in this class.
     */
    private Integer pageNo = 0;


    /**
     * 要定位的答案Id
     */
    private String replyId;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_detail_;
    }

    @Override
    protected void initView() {
        setTitle("极速咨询");
        // Both extras are read before the lists are built; replyId later decides whether one
        // answer or the full list is loaded.
        consultId = getIntent().getStringExtra("consultId");
        replyId = getIntent().getStringExtra("replyId");
        initImgRv();
        initRv();
        initExtendDialog();
    }

    @Override
    protected void initData() {
        getQuestionDetail();
    }

    private void getQuestionDetail() {
        showProgressDialog("");
        // On success the dialog is hidden and the bean is parsed before setData runs, because
        // setData reads every field from it.
        HttpRequest_QA.getCounselDetail(getUserInfoBean().getUserId(), consultId, (result, rce, responseObj) -> {
            if (result) {
                hideProgressDialog();
                qaCounselDetail_bean = JSONObject.parseObject(responseObj, QACounselDetail_Bean.class);
                if (getUserInfoBean() != null) {
                    getIsFan();
                }
                setData();
            } else {
                // On failure, the screen closes only if the response text contains the words for
                // deleted or does not exist; any other failure leaves it open with the dialog
                // still showing.
                if (responseObj.indexOf("删除") != -1||responseObj.indexOf("不存在") != -1) {
                    finish();
                }
            }

        });
    }

    private void getAnswerList() {
        HttpRequest_QA.getCounselAnswerList(getUserInfoBean().getUserId(), consultId, pageNo + "", "1", (result, rce, responseObj) -> {
            List<QAAnswerDetail_Bean> list = JSONObject.parseArray(responseObj, QAAnswerDetail_Bean.class);
            // Each answer gets an item type from its image count: no images gives 0, one image
            // gives 1, and two or more give 3. For example, an answer with 4 images gets type 3.
            for (QAAnswerDetail_Bean bean : list) {
                if (bean.getAnswerImages().size() == 0) {
                    bean.setItemType(0);
                } else if (bean.getAnswerImages().size() == 1) {
                    bean.setItemType(1);
                } else {
                    bean.setItemType(3);
                }
            }

            // setNewData replaces the whole list, so a reload after a like does not duplicate
            // rows.
            qaQuestionDetailAdapter.setNewData(list);
        });
    }

    private void setData() {
        // The asker is shown with the app icon and a masked name.
        headerCiv.setImageResource(R.mipmap.ic_launcher_app);
        nameTv.setText("******");
        timeTv.setText(qaCounselDetail_bean.getCreateTime());
        // The question text and its description are joined with a newline into one text view.
        questionTv.setText(qaCounselDetail_bean.getContent() + "\n" + qaCounselDetail_bean.getDescription());
        // At most three images are shown. With five images, subList(0, 3) keeps the first three,
        // and it is a view of the bean's list rather than a copy.
        if (qaCounselDetail_bean.getImages().size() > 3) {
            imgAdapter.setNewData(qaCounselDetail_bean.getImages().subList(0, 3));
        } else {
            imgAdapter.setNewData(qaCounselDetail_bean.getImages());
        }

        // The collected icon is shown only when isCollect is exactly the string 1; null or any
        // other value shows the uncollected icon.
        if ((qaCounselDetail_bean.getIsCollect() != null) && (qaCounselDetail_bean.getIsCollect().equals("1"))) {
            isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_collect), null, null, null);
        } else {
            isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_uncollect), null, null, null);
        }

        answerNumTv.setText(qaCounselDetail_bean.getAnswerNumber() + " 回答");
        collectNumTv.setText(qaCounselDetail_bean.getCollect() + " 收藏");

        // Answers are requested only after the question has been shown, so a failed question load
        // never loads answers.
        getAnswerDetail();

    }

    /**
     * 区分到底是单个答案还是全部答案
     */
    private void getAnswerDetail() {
        // StringUtils.isEmpty treats null and empty alike, so a missing replyId extra selects the
        // full list from page 0.
        if (StringUtils.isEmpty(replyId)) {
            pageNo = 0;
            getAnswerList();
        } else {
            getCounselAnswerDetailById();
        }
    }

    /**
     * 初始化顶部图片Rv
     */
    private void initImgRv() {

        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                GlideImageLoader.displayImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
            }
        };

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview list is rebuilt from the adapter's current data on every tap, so
                // position indexes the same images shown in the grid, at most three.
                List<LocalMedia> showList = new ArrayList<>();
                Stream.of(imgAdapter.getData()).forEach(item -> {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(item);
                    showList.add(localMedia);
                });

                PictureSelector.create(QACounselDetail_Activity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, showList);
            }
        });

        RvUtils.initGridRecycleViewConfigInNestedScrollView(mContext, imgRv, imgAdapter,20);
    }

    /**
     * 初始化底部列表
     */
    private void initRv() {

        // The adapter receives the current user id at construction, so getUserInfoBean must return
        // a user when initView runs.
        qaQuestionDetailAdapter = new QAQuestionDetailAdapter(new ArrayList<>(), getUserInfoBean().getUserId());

        RvUtils.initRecycleViewConfig(this, recyclerView, qaQuestionDetailAdapter);

        // When a like request returns, the answers are reloaded through getAnswerDetail, whatever
        // the result. A single-answer view stays single, and a full view reloads from page 0.
        qaQuestionDetailAdapter.setOnLikeClick(id -> {
            HttpRequest_QA.likeCounselAnswer(getUserInfoBean().getUserId(), id, (result, rce, responseObj) -> {
                getAnswerDetail();
            });
        });

        qaQuestionDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(QACounselDetail_Activity.this, QACounselAnswerDetail_Activity.class);
            intent.putExtra("consultId", consultId);
            intent.putExtra("position", position);
            // The adapter's data list is passed as Serializable, so the list and its beans must be
            // serializable; source tells the next screen where it was opened from.
            intent.putExtra("answerList", (Serializable) qaQuestionDetailAdapter.getData());
            intent.putExtra("source", "from_detail");
            startActivity(intent);
        });


    }

    /**
     * 初始化菜单
     */
    private void initExtendDialog() {
        // This is the menu for the author's own question; its edit item opens the raise-question
        // route with consultId in the bundle.
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("consultId", consultId);
                RouterUtils.toAct(mContext, "native://patient.MK.com/QR_RAISE_QUESTION", bundle);
            }

            @Override
            public void onArticleDelClick() {
                DialogUtil.showCommonDialog(mContext, "确定删除问题？", null, (view) -> {
                });
            }
        });

        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(false);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleCollectionClick() {

            }

            @Override
            public void onArticleFollowClick() {

            }

            @Override
            public void onArticleInterestClick() {

            }
        });
    }


    @OnClick({R.id.qa_detail_invite, R.id.qa_detail_is_collect, R.id.item_follow_sb, R.id.qa_detail_answer_new})
    public void onClick(View view) {
        // One intent is created up front, but only the invite case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.qa_detail_invite:
                intent.setClass(this, QACounselSubmit_Activity.class);
                startActivity(intent);
                break;
            case R.id.qa_detail_answer_new:
                showToastInfo("敬请期待！");
                break;
            case R.id.qa_detail_is_collect:
                collectQuestion();
                break;
        }
    }

    protected void showExtendDialog(String authorId, int source) {
        // The author's menu is shown when the signed-in user's id equals authorId. Otherwise the
        // other menu is shown, with its second flag set when source is 1.
        if (getUserInfoBean().getUserId().equals(authorId)) {
            myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            otherExtend_Dialog.setStatus(false, source == 1);
            otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }

    private void getIsFan() {
        // This asks for counts relating the current user to the question's PID and keeps the
        // parsed result on success.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), qaCounselDetail_bean.getPID(), (result, rce, responseObj) -> {
            if (result) {
                userCount_bean = JSONObject.parseObject(responseObj, UserCount_Bean.class);
            }
        });
    }

    /**
     * 收藏或取消收藏咨询
     */
    public void collectQuestion() {
        showProgressDialog("");
        HttpRequest_QA.collectCounsel(getUserInfoBean().getUserId(), consultId, (result, rce, responseObj) -> {
            if (result) {
                hideProgressDialog();
                // The response body reports the new state: 0 means the question is no longer
                // collected, and any other value means it is collected.
                if (responseObj.equals("0")) {
                    isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_uncollect), null, null, null);
                    showToastInfo("取消收藏");
                } else {
                    isCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_collect), null, null, null);
                    showToastInfo("收藏成功");
                }
            }
        });
    }

    /**
     * 通过ID获取回答详情
     */
    public void getCounselAnswerDetailById() {
        // Fetches one answer by replyId and shows it as a one-element list that replaces the
        // earlier data. On failure the list is left as it was.
        HttpRequest_QA.getCounselAnswerDetailById(getUserInfoBean().getUserId(), replyId, (result, rce, responseObj) -> {
            if (result) {
                QAAnswerDetail_Bean bean = JSONObject.parseObject(responseObj, QAAnswerDetail_Bean.class);
                List<QAAnswerDetail_Bean> list = new ArrayList<>();
                list.add(bean);

                qaQuestionDetailAdapter.setNewData(list);
            }
        });
    }


}
