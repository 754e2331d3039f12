/*
 * Shows one answer to a question: the author header, the answer text and image grid, and a single
 * RecyclerView that switches between the answer's comments and its likes. newInstance packs the
 * arguments, onCreate unpacks them, and initView fills the header and builds the adapters and menu
 * dialogs. Each time the fragment becomes visible, both lists reload from page 0, and for a
 * logged-in user the author's follow counts are fetched. The page counters are shared state: page
 * 0 replaces adapter data, later pages append, and a page under 10 rows ends paging. Replying,
 * liking, deleting and EventBus messages all reset the comment page to 0 and refetch it.
 */
package com.mk.patient.ui.QA;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;
import com.mk.patient.ui.QA.entity.QACommentDetail_Bean;
import com.mk.patient.ui.QA.entity.QALikeInfo_Bean;
import com.mk.patient.ui.QA.entity.QAQuestionDetail_Bean;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.model.UserModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答案详情
 */
public class QAAnswerDetail_Fragment extends BaseSupportFragment2 {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the two sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String REPLY_ID = "REPLY_ID";
    private static final String REPLY_TYPE = "REPLY_TYPE";
    private static final String TYPE = "TYPE";

    @BindView(R.id.item_header_civ)
    CircleImageView headCiv;
    @BindView(R.id.item_name_tv)
    TextView nameTv;
    @BindView(R.id.item_time_tv)
    TextView timeTv;
    @BindView(R.id.qa_answer_detail_content_tv)
    TextView contentTv;
    @BindView(R.id.qa_answer_detail_reply_area_rl)
    RelativeLayout replyArea;
    @BindView(R.id.qa_answer_detail_like_num_tv)
    TextView likeNum;
    @BindView(R.id.qa_answer_detail_reply_num_tv)
    TextView replyNum;
    @BindView(R.id.qa_answer_detail_reply_rv)
    RecyclerView replyRv;
    @BindView(R.id.qa_answer_detail_content_rv)
    RecyclerView contentRv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.item_follow_sb)
    ImageView followIvv;


    /**
     * setTopData and share test this with contains("common"): when it matches, the answer content
     * is shown as is, otherwise it first goes through Textutils.getAnswerContent.
     */
    private String type;
    QAAnswerDetail_Bean answerDetail;
    QAQuestionDetail_Bean qaQuestionDetailBean;
    String answerId;
    private String userPID;
    /**
     * When not empty, the comment with this reply id is moved to the first row of page 0, and the
     * scroll view scrolls to the reply area after loading.
     */
    private String replyId;
    /**
     * Sent with replyId to HttpRequest.getCommentForReplyId when the pinned comment is not on the
     * first page of results.
     */
    private String replyType;
    /**
     * Zero-based comment page index. Load-more increments it and every full refresh resets it to
     * 0, so its value decides whether a response replaces or appends adapter data.
     */
    private Integer answerListPageNo = 0;
    /**
     * Same role as answerListPageNo, but for the like list.
     */
    private Integer likeListPageNo = 0;
    /**
     * Holds only the most recently parsed page of comments, not the whole list shown.
     */
    private List<QACommentDetail_Bean> commentDetailBeans;
    private List<QALikeInfo_Bean> likeInfoBeans;
    private BaseQuickAdapter<QALikeInfo_Bean, BaseViewHolder> likeAdapter;
    private BaseQuickAdapter<QACommentDetail_Bean, BaseViewHolder> replyAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> contentAdapter;
    /**
     * Replaced on each comment click with the menu that fits whether the current user wrote that
     * comment.
     */
    private List<String> dialogItems = new ArrayList<>();

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;


    /**
     * Null until getIsFan succeeds; the follow button does nothing while it is still empty.
     */
    private UserCount_Bean userCount_bean;
    public QAAnswerDetail_Fragment() {
        // Required empty public constructor
    }


    /**
     * Both beans must be non-null, because onCreate reads the answer id and the question PID from
     * them at once; type must also be non-null, since setTopData and share call contains on it.
     */
    public static QAAnswerDetail_Fragment newInstance(QAAnswerDetail_Bean answerDetail_bean,
                                                      QAQuestionDetail_Bean qaQuestionDetailBean,
                                                      String replyId,
                                                      String replyType,String type) {
        QAAnswerDetail_Fragment fragment = new QAAnswerDetail_Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, answerDetail_bean);
        args.putSerializable(ARG_PARAM2, qaQuestionDetailBean);
        args.putString(REPLY_ID, replyId);
        args.putString(REPLY_TYPE, replyType);
        args.putString(TYPE, type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // answerId and userPID are copied out of the beans here so later requests and clicks can
        // use them directly.
        if (getArguments() != null) {
            answerDetail = (QAAnswerDetail_Bean) getArguments().getSerializable(ARG_PARAM1);
            answerId = answerDetail.getAnswerId();
            qaQuestionDetailBean = (QAQuestionDetail_Bean) getArguments().getSerializable(ARG_PARAM2);
            userPID = qaQuestionDetailBean.getPID();
            replyId = getArguments().getString(REPLY_ID);
            replyType = getArguments().getString(REPLY_TYPE);
            type = getArguments().getString(TYPE);

        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_qaanswer_detail;
    }

    @Override
    protected void initView() {
        // The window positions of the reply area and the scroll view are read after a 100 ms
        // delay. Until then both arrays stay at zero. The scroll offset is the difference of their
        // y values: a reply area at y 900 and a scroll view at y 200 give smoothScrollTo(0, 700).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyArea.getLocationInWindow(replyAreaLocation);
                scrollView.getLocationInWindow(scrollViewLocation);
            }
        }, 100);

        // Both adapters and both menu dialogs are created here. Network callbacks started from
        // onSupportVisible and the follow click use them, so they have to exist before any data
        // arrives.
        setTopData();
        initReplyRv();
        initExtendDialog();
    }

    private void setTopData() {
        GlideImageLoader.displayImage(mActivity, answerDetail.getAnswerHeadimg(), headCiv);
        nameTv.setText(answerDetail.getUserName());
        timeTv.setText(answerDetail.getAnswerTime());
        // A type containing "common" shows the raw answer text; any other type formats it through
        // Textutils first.
        if(type.contains("common")){
            contentTv.setText(answerDetail.getAnswerContent());
        }else {
            contentTv.setText(Textutils.getAnswerContent(answerDetail.getAnswerContent()));

        }

        getUserId().equals(answerDetail.getAnswerUserId());

        initContentRv();
    }

    /**
     * 获取userId
     */
    private String getUserId() {
        // Returns an empty string when no user is logged in, so callers can call equals on the
        // result and send it with requests without checking for null.
        if (getUserInfoBean() == null) {
            return "";
        }
        return getUserInfoBean().getUserId();
    }

    private void initContentRv() {
        // Uses the answer's image URL list as the adapter data and shows it in a three-column
        // grid.
        contentAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, answerDetail.getAnswerImages()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideImageLoader.displayImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
            }
        };
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Every image URL is wrapped in a LocalMedia so the external previewer can page
                // through all images, starting at the tapped position.
                List<LocalMedia> list = new ArrayList<>();
                Stream.of(contentAdapter.getData()).forEach(str -> {
                    LocalMedia resultItem = new LocalMedia();
                    resultItem.setPath(str);
                    list.add(resultItem);
                });

                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, list);
            }
        });
        contentRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        contentRv.addItemDecoration(new DividerItemDecoration3Column(mActivity, 5, 0));
        contentRv.setAdapter(contentAdapter);
    }

    /**
     * 评论和点赞的列表
     */
    private void initReplyRv() {
        // Created with no data; getAnswerLikeList supplies rows through setNewData or addData.
        likeAdapter = new BaseQuickAdapter<QALikeInfo_Bean, BaseViewHolder>(R.layout.item_liked) {
            @Override
            protected void convert(BaseViewHolder helper, QALikeInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getLoveUserName());
                GlideImageLoader.displayImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.iv_avatar));
            }
        };

        // Moves to the next page and fetches it; the fetch callback then calls loadMoreEnd or
        // loadMoreComplete to finish the load-more state.
        likeAdapter.setOnLoadMoreListener(() -> {
            likeListPageNo++;
            getAnswerLikeList();
        }, replyRv);
        likeAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));


        replyAdapter = new BaseQuickAdapter<QACommentDetail_Bean, BaseViewHolder>(R.layout.item_comment_reply) {
            @Override
            protected void convert(BaseViewHolder helper, QACommentDetail_Bean bean) {
                GlideImageLoader.displayImage(mContext, bean.getFromUserImg(), (ImageView) helper.getView(R.id.header));
                helper.setText(R.id.item_comment_username, bean.getFromUserName());
                RichTextView commentContent = helper.getView(R.id.item_comment_content);
                commentContent.setAtColor(getResources().getColor(R.color.appColor));
                commentContent.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                    @Override
                    public void onClick(View view, UserModel userModel) {
                        CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
                    }
                });

                // Mentioned users become UserModel entries, so RichTextView highlights them in the
                // app colour and opens that user's home page on tap. A null or empty list leaves
                // the text without links.
                List<QACallPeople_Bean> list = bean.getUsers();
                List<UserModel> userModels = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    Stream.of(list).forEach(item -> userModels.add(new UserModel(item.getUserNames(), item.getUserIds())));
                }
                commentContent.setRichTextUser(bean.getContent(), userModels);

                helper.setText(R.id.item_comment_time, bean.getTime());
                // Only the first reply is previewed, shown as its author name, a colon and its
                // content. The reply container is hidden when the reply list is null or empty.
                if (bean.getReplyList() == null || bean.getReplyList().size() == 0) {
                    helper.setGone(R.id.item_comment_reply_container, false);
                } else {
                    helper.setGone(R.id.item_comment_reply_container, true);
                    RichTextView replyContent = helper.getView(R.id.item_comment_reply_content);
                    replyContent.setAtColor(getResources().getColor(R.color.appColor));
                    replyContent.setSpanAtUserCallBackListener((view, userModel) -> CommunityIntentUtils.JumpToUserHomePage(mContext,userModel.getUser_id()));

                    List<QACallPeople_Bean> list1 = bean.getReplyList().get(0).getUsers();
                    List<UserModel> userModels1 = new ArrayList<>();
                    if (list1 != null && list1.size() > 0) {
                        Stream.of(list1).forEach(item -> userModels1.add(new UserModel(item.getUserNames(), item.getUserIds())));
                    }
                    replyContent.setRichTextUser(bean.getReplyList().get(0).getFromUserName() + ":" + bean.getReplyList().get(0).getContent(), userModels1);


                    // The total label appears only when there is more than one reply; for example,
                    // three replies give "共3条回复".
                    if (bean.getReplyList().size() == 1) {
                        helper.setGone(R.id.item_comment_total_reply, false);
                    } else {
                        helper.setGone(R.id.item_comment_total_reply, true);
                        helper.setText(R.id.item_comment_total_reply, "共" + bean.getReplyList().size() + "条回复");
                    }
                }

                // Opens the reply detail screen with this comment and the answer id. The label
                // carrying this listener is hidden unless there are at least two replies.
                helper.getView(R.id.item_comment_total_reply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("replyDetail", bean);
                        bundle.putString("answerId", answerId);
                        RouterUtils.toAct(mContext, "native://patient.MK.com/QR_REPLY_DETAIL", bundle);
                    }
                });

                helper.getView(R.id.header).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, bean.getFromUserid()));
                helper.getView(R.id.item_comment_reply_tv).setOnClickListener(v -> showReplyDialog(bean));

                TextView likeTv = helper.getView(R.id.item_comment_like_num);
                // An isLove value of exactly "1" shows the liked icon; any other value shows the
                // plain icon.
                if (bean.getIsLove().equals("1")) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.community_detail_liked_select_icon);
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.community_detail_liked_icon);
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                // Sends the like for this comment's reply id; on success likeReply reloads comment
                // page 0, which redraws the icon from the server state.
                likeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        likeReply(bean.getReplyid());
                    }
                });
            }

        };
        // Advances the comment page and fetches it; getAnswerDetail then appends the rows, because
        // the page is no longer 0.
        replyAdapter.setOnLoadMoreListener(() -> {
            answerListPageNo++;
            getAnswerDetail();
        }, replyRv);
        replyAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        // The menu entries come from one of two string arrays, chosen by whether the comment's
        // author id equals the current user id. Position 0 opens the reply dialog and position 1
        // asks before deleting; other positions trigger nothing here.
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            QACommentDetail_Bean bean = replyAdapter.getItem(position);
            if (bean.getFromUserid().equals(getUserId())) {
                dialogItems = Arrays.asList(getResources().getStringArray(R.array.comment_item_expand));
            } else {
                dialogItems = Arrays.asList(getResources().getStringArray(R.array.subcomment_item_expand));
            }
            DialogUtil.showCenterListDialog(mActivity, "", dialogItems, (view1, position1) -> {
                switch (position1) {
                    case 0:
                        showReplyDialog(bean);
                        break;
                    case 1:
                        DialogUtil.showCommonDialog(mActivity, getString(R.string.warning_del), null, view12 -> {
                            // When AntiShake.check reports a repeat tap on the same view id, the
                            // delete request is not sent again.
                            if (AntiShake.check(view12.getId())) {
                                return;
                            }
                            delReply(bean.getReplyid());
                        });
                        break;
                }
                return true;
            });
        });

        // The list starts on the comment adapter; onClick swaps it with the like adapter when the
        // user changes tab.
        replyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        replyRv.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        replyRv.setAdapter(replyAdapter);

    }

    /**
     * 删除回复
     */
    private void delReply(String replyId) {
        // The progress dialog is hidden whatever the result; only a successful delete reloads
        // comment page 0.
        showProgressDialog("");
        HttpRequest_QA.deleteReply(replyId, (isSuccess, resultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                answerListPageNo = 0;
                getAnswerDetail();
            }
        });
    }

    /**
     * 回复评论
     */
    final void showReplyDialog(QACommentDetail_Bean commentDetail_bean) {
        // Submitting replies to the comment's toUserid, with the comment's reply id as parent and
        // the mentioned user ids. The dialog closes only after a successful request, and comment
        // page 0 is then reloaded.
        QAReply_Dialog instance = QAReply_Dialog.getInstance();
        instance.setOnSubmitClickListener((content, replyUserIds) -> {
            HttpRequest_QA.submitReply("QA0011", getUserId(), answerId, commentDetail_bean.getToUserid(),
                    content, commentDetail_bean.getReplyid(), replyUserIds, (isSuccess, resultCode, response) -> {
                        if (isSuccess) {
                            answerListPageNo = 0;
                            getAnswerDetail();
                            instance.dismiss();
                        }
                    });
        });

        // The "more input" action leaves the dialog for a full screen, passing the answer id and
        // the comment being replied to.
        instance.setOnInputMoreClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("answerId", answerId);
            bundle.putSerializable("replyDetail", commentDetail_bean);
            RouterUtils.toAct(this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle);
        });

        instance.show(getChildFragmentManager(), "");
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        answerListPageNo = 0;
        getAnswerDetail();

        likeListPageNo = 0;
        getAnswerLikeList();

        // getIsFan dereferences getUserInfoBean directly, so it only runs when a user is logged
        // in.
        if(ObjectUtils.isEmpty(getUserInfoBean())){
            return;
        }else{
            getIsFan();
        }
    }

    /**
     * 获取评论列表
     */
    private void getAnswerDetail() {
        // A response that fails or is blank leaves the list as it was, but still hides the
        // progress dialog.
        showProgressDialog("");
        HttpRequest_QA.getAnswerDetail("QA0012",
                getUserId(), answerId, answerListPageNo, (isSuccess, resultCode, response) -> {
                    hideProgressDialog();
                    if (isSuccess && !StringUtils.isTrimEmpty(response)) {
                        commentDetailBeans = JSONObject.parseArray(response, QACommentDetail_Bean.class);
                        // Example: if the target reply id is at index 4, rows 0 and 4 are swapped.
                        // At index 0 nothing changes. If it is not found, a separate request
                        // fetches that comment and its callback inserts it at index 0 of the same
                        // list object.
                        if (!StringUtils.isEmpty(replyId) && answerListPageNo == 0) {//是单独回复的评论，把它放到最上面
                            int position = -1;
                            for (int i = 0; i < commentDetailBeans.size(); i++) {
                                if (commentDetailBeans.get(i).getReplyid().equals(replyId)) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position != -1 && position != 0) {
                                Collections.swap(commentDetailBeans, 0, position);
                            } else if (position == -1) {
                                HttpRequest.getCommentForReplyId(getUserId(), replyId, replyType, (aBoolean, integer, s) -> {
                                    QACommentDetail_Bean commentDetail_bean = JSONObject.parseObject(s, QACommentDetail_Bean.class);
                                    commentDetailBeans.add(0,commentDetail_bean);
                                });
                            }
                        }

                        // On page 0 the count label is set to the number of rows in this page, and
                        // the adapter data is replaced. The scroll to the reply area is posted so
                        // it runs after the new rows are handed to the adapter.
                        if (answerListPageNo == 0) {
                            String text = "评论 " + commentDetailBeans.size();
                            replyNum.setText(text);
                            replyAdapter.setNewData(commentDetailBeans);
                            if (!StringUtils.isEmpty(replyId)) {
                                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.smoothScrollTo(0, replyAreaLocation[1] - scrollViewLocation[1]);
                                    }
                                });
                            }
                        } else {
                            replyAdapter.addData(commentDetailBeans);
                        }
                        // The server pages hold 10 rows: 7 rows end paging, while 10 keep
                        // load-more active for the next page.
                        if (commentDetailBeans.size() < 10) {
                            replyAdapter.loadMoreEnd();
                        } else {
                            replyAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 获取点赞列表
     */
    private void getAnswerLikeList() {
        // Same paging rules as getAnswerDetail, but without a progress dialog and with no reply
        // pinning.
        HttpRequest_QA.getAnswerLikeList("QA0013",
                getUserId(), answerId, likeListPageNo, (isSuccess, resultCode, response) -> {
                    if (isSuccess && !StringUtils.isTrimEmpty(response)) {
                        likeInfoBeans = JSONObject.parseArray(response, QALikeInfo_Bean.class);
                        if (likeListPageNo == 0) {
                            String text = "赞 " + likeInfoBeans.size();
                            likeNum.setText(text);
                            likeAdapter.setNewData(likeInfoBeans);
                        } else {
                            likeAdapter.addData(likeInfoBeans);
                        }
                        if (likeInfoBeans.size() < 10) {
                            likeAdapter.loadMoreEnd();
                        } else {
                            likeAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    final void likeReply(String replyId) {
        // On success the whole comment list is reloaded from page 0, not just the liked row.
        HttpRequest_QA.likeReply("QA0009", getUserId(), replyId, (isSuccess, resultCode, response) -> {
            if (isSuccess) {
                answerListPageNo = 0;
                getAnswerDetail();
            }
        });
    }


    /**
     * The two count labels work as tabs. Each tab recolours itself with the app colour and the
     * other grey, attaches its adapter to the shared RecyclerView, and reloads from page 0.
     */
    @OnClick({R.id.qa_answer_detail_like_num_tv
            , R.id.qa_answer_detail_reply_num_tv
            , R.id.item_header_civ
            , R.id.circle
            , R.id.wechat
            , R.id.zhifubao
            , R.id.item_follow_sb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qa_answer_detail_like_num_tv:
                likeNum.setTextColor(getResources().getColor(R.color.appColor));
                replyNum.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                replyRv.setAdapter(likeAdapter);
                likeListPageNo = 0;
                getAnswerLikeList();
                break;
            case R.id.qa_answer_detail_reply_num_tv:
                likeNum.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                replyNum.setTextColor(getResources().getColor(R.color.appColor));
                replyRv.setAdapter(replyAdapter);
                answerListPageNo = 0;
                getAnswerDetail();
                break;
            case R.id.item_header_civ:
                // Opens the home page of the user whose PID came with the question bean, not the
                // answer's author id.
                CommunityIntentUtils.JumpToUserHomePage(mActivity, userPID);
                break;
            case R.id.circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.zhifubao:
                ToastUtils.showShort("敬请期待！");
                break;
            case R.id.item_follow_sb:
                // A logged-out user is sent to login. If the follow counts have not loaded yet,
                // the click is ignored.
                if(ObjectUtils.isEmpty(getUserInfoBean())){
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                if(!ObjectUtils.isEmpty(userCount_bean)){
                    showExtendDialog(answerDetail.getAnswerUserId(),userCount_bean.getFans());
                }
                break;
        }
    }

    /**
     * Only a failed or cancelled share shows a toast; start and success are silent.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };
    /**
     * 分享
     */
    private void share(SHARE_MEDIA share_media) {
        // The share link comes from the answer. The description follows the same "common" rule as
        // setTopData, and the first image, if there is one, becomes the thumbnail.
        UMWeb web = new UMWeb(answerDetail.getShareLink());
        web.setTitle("示例健康");
        web.setDescription(answerDetail.getAnswerContent());
        if(type.contains("common")){
            web.setDescription(answerDetail.getAnswerContent());
        }else {
            web.setDescription(Textutils.getAnswerContent(answerDetail.getAnswerContent()).toString());

        }
        if (answerDetail.getAnswerImages() != null && answerDetail.getAnswerImages().size() > 0) {
            web.setThumb(new UMImage(mActivity, answerDetail.getAnswerImages().get(0)));
        }
        new ShareAction(mActivity).setPlatform(share_media).withMedia(web).withText("示例健康").setCallback(umShareListener).share();
    }
/********************************关注相关*************************************************/




    private void getIsFan(){
        // Stores the relationship counts between the current user and the answer author; their
        // getFans value is later passed to showExtendDialog as the follow flag.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(),
                answerDetail.getAnswerUserId(), (isSuccess, resultCode, response) -> {
                    if(isSuccess){
                        userCount_bean = JSONObject.parseObject(response, UserCount_Bean.class);
                    }
                });
    }

    /**
     * 关注/取消关注
     **/
    private void changeFollowState() {
        // After a successful toggle, userCount_bean is refreshed by calling getIsFan again, so the
        // next menu shows the new follow state.
        HttpRequest.changeFollowState(getUserId(), answerDetail.getAnswerUserId(), (isSuccess, resultCode, response) -> {
            if (isSuccess) {
                UserCount_Bean bean = JSONObject.parseObject(response, UserCount_Bean.class);
                getIsFan();
            }
        });
    }

    /**
     * 删除回答
     */
    final void deleteAnswer() {
        // On success the host activity is closed, since the answer it shows no longer exists.
        HttpRequest_QA.deleteAnswer(answerId, (isSuccess, resultCode, response) -> {
            if (isSuccess) {
                getActivity().finish();
                ToastUtils.showShort("已经删除！");
            }
        });
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The three codes are checked one by one, so each event can trigger at most one of the
        // actions. Scrolling uses the offsets captured after initView.
        if (event == null)
            return;

        if (event.getCode() == 500002) {//滚动到评论区
            scrollView.smoothScrollTo(0, replyAreaLocation[1] - scrollViewLocation[1]);
        }
        if (event.getCode() == 500004) {//刷新页面数据
            answerListPageNo = 0;
            getAnswerDetail();
        }
        if (event.getCode() == 500005) {//刷新点赞列表数据
            likeListPageNo = 0;
            getAnswerLikeList();
        }
    }
    /**
     * Filled by the delayed runnable in initView; index 1 holds the y position used for the scroll
     * offset.
     */
    int[] replyAreaLocation = new int[2];
    int[] scrollViewLocation = new int[2];

    private void initExtendDialog() {
        // Menu for the user's own answer. Edit opens the answer editor with the question bean, the
        // question id saved in SPUtils (empty if none is stored) and this answer; delete asks for
        // confirmation first.
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("questionInfo", qaQuestionDetailBean);
                bundle.putString("questionId", (String) SPUtils.get(mActivity, SharedUtil_Code.KEY_QUESTION_ID,""));
                bundle.putSerializable("answerDetail", answerDetail);
                RouterUtils.toAct(mActivity, "native://patient.MK.com/QR_RELEASE_ANSWER", bundle);
            }

            @Override
            public void onArticleDelClick() {
                DialogUtil.showCommonDialog(mActivity, "确定删除回答？", null, v -> {
                    deleteAnswer();
                });
            }
        });

        // Menu for someone else's answer; only the follow entry has an action, which toggles the
        // follow state.
        otherExtend_Dialog = ArticleInfo_OtherExtend_Dialog.getInstance(false);
        otherExtend_Dialog.setOnSelectListener(new ArticleInfo_OtherExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleFollowClick() {
                changeFollowState();
            }

            @Override
            public void onArticleCollectionClick() {

            }

            @Override
            public void onArticleInterestClick() {

            }

        });

    }
    /**
     * The user's own answer gets the edit and delete menu. Any other author gets the follow menu,
     * marked as followed only when isFollow equals 1.
     */
    protected void showExtendDialog(String userId, int isFollow) {
        if (getUserId().equals(userId)) {
            myExtend_Dialog.show(getChildFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            otherExtend_Dialog.setStatus(false, isFollow == 1);
            otherExtend_Dialog.show(getChildFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }
}
