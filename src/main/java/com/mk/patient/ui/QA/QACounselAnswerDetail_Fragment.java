/*
 * Shows one counsel answer in a detail screen: author header, answer text and image grid, and a
 * single list that switches between the answer's replies and its likes. The answer bean and a user
 * id come in through the fragment arguments. initView fills the header and builds all three
 * adapters and both option dialogs. Each time the fragment becomes visible, both lists reload from
 * page 0 and, for a logged-in user, the follow count is fetched. Replies, likes, deletes and
 * follow changes each go through an HttpRequest/HttpRequest_QA callback that resets the page
 * counter and reloads the list. The page counters are the only state shared between the load-more
 * callbacks and the refresh calls.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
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
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QACounselAnswerDetail_Fragment extends BaseSupportFragment2 {
    @BindView(R.id.qa_answer_detail_reply_num_tv)
    TextView replyNum;
    @BindView(R.id.qa_answer_detail_like_num_tv)
    TextView likeNum;
    @BindView(R.id.qa_answer_detail_reply_rv)
    RecyclerView replyRv;
    @BindView(R.id.qa_answer_detail_content_tv)
    TextView contentTv;
    @BindView(R.id.qa_answer_detail_content_rv)
    RecyclerView contentRv;
    @BindView(R.id.qa_answer_detail_reply_area_rl)
    RelativeLayout replyArea;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.item_header_civ)
    CircleImageView headCiv;
    @BindView(R.id.item_name_tv)
    TextView nameTv;
    @BindView(R.id.item_time_tv)
    TextView timeTv;
    @BindView(R.id.item_follow_sb)
    ImageView followIvv;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Window coordinates of the reply area and the scroll view, as [x, y] pairs written by
     * getLocationInWindow. They are filled by a delayed task in initView.
     */
    int[] replyAreaLocation = new int[2];
    int[] scrollViewLocation = new int[2];

    /**
     * Option labels for the long-press style dialog on a reply. The list is reloaded from a string
     * array on each click, depending on whether the reply was written by the current user.
     */
    private List<String> dialogItems = new ArrayList<>();
    /**
     * Answer being shown, taken from the arguments in onCreate. Its answer id is sent with every
     * list, reply, like and delete request, and its answer user id with the follow requests.
     */
    QAAnswerDetail_Bean answerDetail;
    /**
     * Id read from the second argument; the header avatar click opens this user's home page.
     */
    private String userPID;

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    /**
     * Result of the latest getIsFan call. It stays null until that request succeeds, and the
     * follow button does nothing while it is null.
     */
    private UserCount_Bean userCount_bean;
    /**
     * 回复列表相关
     */
    private int replyListPageNo;
    /**
     * Adapter for the reply tab. Its load-more listener is bound to replyRv and raises
     * replyListPageNo before fetching the next page.
     */
    private BaseQuickAdapter<QACommentDetail_Bean, BaseViewHolder> replyAdapter;
    /**
     * Most recent page returned by getCounselReplyList, which replaces it on every successful
     * non-empty response.
     */
    private List<QACommentDetail_Bean> commentDetailBeans;
    /**
     * 赞列表相关
     */
    private int likeListPageNo;
    private BaseQuickAdapter<QALikeInfo_Bean, BaseViewHolder> likeAdapter;
    /**
     * 回答内容相关
     */
    private BaseQuickAdapter<String, BaseViewHolder> contentAdapter;

    public QACounselAnswerDetail_Fragment() {
        // Required empty public constructor
    }

    /**
     * Puts the answer bean under ARG_PARAM1 as a Serializable and the user id under ARG_PARAM2;
     * onCreate reads them back under the same keys.
     */
    public static QACounselAnswerDetail_Fragment newInstance(QAAnswerDetail_Bean param1, String param2) {
        QACounselAnswerDetail_Fragment fragment = new QACounselAnswerDetail_Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments before initView runs, because setTopData and every request dereference
     * answerDetail. Without arguments both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            answerDetail = (QAAnswerDetail_Bean) getArguments().getSerializable(ARG_PARAM1);
            userPID = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The coordinates are read 100 ms later rather than at once, so the views have a chance to be
     * laid out; before layout getLocationInWindow yields zero offsets. setTopData also sets up the
     * image grid, and initReplyRv must run before any list response arrives, since the callbacks
     * write to the adapters.
     */
    @Override
    protected void initView() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyArea.getLocationInWindow(replyAreaLocation);
                scrollView.getLocationInWindow(scrollViewLocation);
            }
        }, 100);
        setTopData();
        initReplyRv();
        initExtendDialog();
    }

    /**
     * Runs on each return to the fragment, so both lists restart at page 0 instead of appending to
     * stale data. The follow count is only requested when a user is logged in, because getIsFan
     * reads the current user id.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        replyListPageNo = 0;
        getCounselReplyList();
        likeListPageNo = 0;
        getCounselReplyLikeList();
        if (!ObjectUtils.isEmpty(getUserInfoBean())) {
            getIsFan();
        }
    }

    /**
     * 初始化Dialog
     */
    private void initExtendDialog() {
        // The "mine" dialog is used when the viewer wrote the answer. Its delete item asks for
        // confirmation and then calls deleteAnswer; its edit item does nothing.
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setStatus(true);
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                DialogUtil.showCommonDialog(mActivity, "确定删除回答？",
                        null,
                        view -> {
                            deleteAnswer();
                        });
            }
        });
        // The "other" dialog is used for answers by someone else. Only its follow item acts,
        // calling changeFollowState; the interest and collection items are empty.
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

    /**
     * Picks the dialog by comparing the current user id with fromId. For another user's answer,
     * setStatus gets isFan == 1, so for example a fans value of 1 shows the followed state and 0
     * the unfollowed one. Both dialogs are shown in the child fragment manager under their own
     * TAG.
     */
    protected void showExtendDialog(String fromId, int isFan) {
        if (getUserInfoBean().getUserId().equals(fromId)) {
            myExtend_Dialog.show(getChildFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            otherExtend_Dialog.setStatus(false, isFan == 1);
            otherExtend_Dialog.show(getChildFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }

    /**
     * Toggles following of the answer author on the server. On success the local state is not
     * updated from the response; instead getIsFan is called again so userCount_bean reflects the
     * server.
     */
    private void changeFollowState() {
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(),
                answerDetail.getAnswerUserId(),
                (isSuccess, resultCodeEnum, result) -> {
                    if (isSuccess) {
                        UserCount_Bean userCount = JSONObject.parseObject(result, UserCount_Bean.class);
                        getIsFan();
                    }
                });
    }

    /**
     * 当前是否已 关注该用户
     */
    private void getIsFan() {
        // Requests the relation counts between the current user and the answer author. Only a
        // successful response overwrites userCount_bean, so after a failure the previous value is
        // kept.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(),
                answerDetail.getAnswerUserId(),
                (isSuccess, resultCodeEnum, result) -> {
                    if (isSuccess) {
                        userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                    }
                });
    }

    /**
     * 顶部布局 ： 头像，用户名，时间，回答内容
     */
    private void setTopData() {
        // Fills the header from the answer bean only; no request is made here, so the header
        // reflects the arguments as passed in.
        GlideImageLoader.displayImage(mActivity, answerDetail.getAnswerHeadimg(), headCiv);
        nameTv.setText(answerDetail.getUserName());
        timeTv.setText(answerDetail.getAnswerTime());
        contentTv.setText(answerDetail.getAnswerContent());
        if (getUserInfoBean().getUserId().equals(answerDetail.getAnswerUserId())) {

        } else {

        }
        initContentRv();
    }

    /**
     * 初始化 回答的图片
     */
    private void initContentRv() {
        // The grid is backed directly by the answer's image URL list. A click rebuilds a
        // LocalMedia list from all adapter items in order, so the preview opens at the tapped
        // position and the user can swipe through every image. Preview download is turned off.
        contentAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, answerDetail.getAnswerImages()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideImageLoader.displayImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
            }
        };
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocalMedia> selectList = new ArrayList<>();
                // 预览多张图片
                Stream.of(contentAdapter.getData()).forEach(imageUrl -> {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(imageUrl);
                    selectList.add(localMedia1);
                });
                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // Three columns with a decoration spaced by 5, so for example 5 images fill one full row
        // and two cells of a second row.
        contentRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        contentRv.addItemDecoration(new DividerItemDecoration3Column(mActivity, 5, 0));
        contentRv.setAdapter(contentAdapter);
    }

    /**
     * 初始化 赞列表和回复列表
     */
    private void initReplyRv() {
        // Each like row shows the liker's name and avatar. The adapter is created now but only
        // attached to replyRv when the like tab is tapped.
        likeAdapter = new BaseQuickAdapter<QALikeInfo_Bean, BaseViewHolder>(R.layout.item_liked) {
            @Override
            protected void convert(BaseViewHolder helper, QALikeInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getLoveUserName());
                GlideImageLoader.displayImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.iv_avatar));
            }
        };
        // Page counters start at 0. When the first page has filled the list and the user scrolls
        // to the end, likeListPageNo becomes 1 and the next page is appended.
        likeAdapter.setOnLoadMoreListener(() -> {
            likeListPageNo++;
            getCounselReplyLikeList();
        }, replyRv);

        likeAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        // Binds one comment row: avatar, name, content with @-mentions, time, a preview of nested
        // replies and a like icon. All click listeners are set again on every bind, so a recycled
        // row always acts on its current item.
        replyAdapter = new BaseQuickAdapter<QACommentDetail_Bean, BaseViewHolder>(R.layout.item_comment_reply) {
            @Override
            protected void convert(BaseViewHolder helper, QACommentDetail_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getFromUserImg(), (ImageView) helper.getView(R.id.header));
                helper.setText(R.id.item_comment_username, item.getFromUserName());
                RichTextView richTextView = helper.getView(R.id.item_comment_content);
                richTextView.setAtColor(getResources().getColor(R.color.appColor));
                richTextView.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
                    @Override
                    public void onClick(View widget, UserModel userModel) {
                        CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
                    }
                });
                // Each mentioned person becomes a UserModel of name and id, so RichTextView can
                // color the mention and pass the id to the span callback that opens that user's
                // home page. A null or empty list leaves the content without mention spans.
                List<QACallPeople_Bean> tempUserList = item.getUsers();
                List<UserModel> userModels = new ArrayList<>();
                if (tempUserList != null && tempUserList.size() > 0) {
                    Stream.of(tempUserList).forEach(callPeople_bean -> {
                        userModels.add(new UserModel(callPeople_bean.getUserNames(), callPeople_bean.getUserIds()));
                    });
                }
                richTextView.setRichTextUser(item.getContent(), userModels);
                helper.setText(R.id.item_comment_time, item.getTime());
                // With no nested replies the preview container is hidden. Otherwise only the first
                // nested reply is shown, as "name:content" with its own mentions.
                if (item.getReplyList() == null || item.getReplyList().size() == 0) {
                    helper.setGone(R.id.item_comment_reply_container, false);
                } else {
                    helper.setGone(R.id.item_comment_reply_container, true);
                    RichTextView richTextView2 = helper.getView(R.id.item_comment_reply_content);
                    richTextView2.setAtColor(getResources().getColor(R.color.appColor));
                    richTextView2.setSpanAtUserCallBackListener((widget, userModel) -> {
                        CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id());
                    });
                    List<QACallPeople_Bean> tempUserList2 = item.getReplyList().get(0).getUsers();
                    List<UserModel> userModels2 = new ArrayList<>();
                    if (tempUserList2 != null && tempUserList2.size() > 0) {
                        Stream.of(tempUserList2).forEach(callPeople_bean -> {
                            userModels2.add(new UserModel(callPeople_bean.getUserNames(), callPeople_bean.getUserIds()));
                        });
                    }
                    richTextView2.setRichTextUser(item.getReplyList().get(0).getFromUserName() + ":"
                            + item.getReplyList().get(0).getContent(), userModels2);
                    // The total label appears only when there is more than one nested reply; for
                    // example three replies show the first one and the text 共3条回复, while a single
                    // reply hides the label.
                    if (item.getReplyList().size() == 1) {
                        helper.setGone(R.id.item_comment_total_reply, false);
                    } else {
                        helper.setGone(R.id.item_comment_total_reply, true);
                        helper.setText(R.id.item_comment_total_reply, "共" + item.getReplyList().size() + "条回复");
                    }
                }
                // Opens the reply detail screen with the whole comment bean, a source marker and
                // the answer id. The listener is set even when the label is hidden.
                helper.getView(R.id.item_comment_total_reply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, QACounselReplyDetail_Activity.class);
                        intent.putExtra("replyDetail", item);
                        intent.putExtra("source", "from_detail");
                        intent.putExtra("answerId", answerDetail.getAnswerId());
                        startActivity(intent);
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("replyDetail", item);
                        bundle2.putString("answerId", answerDetail.getAnswerId());
                    }
                });

                helper.getView(R.id.header).setOnClickListener(view -> {
                    CommunityIntentUtils.JumpToUserHomePage(mContext, item.getFromUserid());
                });
                helper.getView(R.id.item_comment_reply_tv).setOnClickListener(view -> {
                    showReplyDialog(item);
                });
                TextView likeTv = helper.getView(R.id.item_comment_like_num);
                // isLove must be the string "1" to show the selected like icon; any other value
                // shows the plain icon. Tapping the icon sends the like request, and the row
                // refreshes only through the list reload in likeReply.
                if (item.getIsLove().equals("1")) {
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
                } else {
                    likeTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
                }
                likeTv.setOnClickListener(view -> {
                    likeReply(item.getReplyid());
                });
            }
        };
        // Same paging scheme as the like list, using replyListPageNo.
        replyAdapter.setOnLoadMoreListener(() -> {
            replyListPageNo++;
            getCounselReplyList();
        }, replyRv);

        replyAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        // The option array depends on whether the tapped reply was written by the current user.
        // Whichever array is loaded, index 0 opens the reply dialog and index 1 opens the delete
        // confirmation. Returning true from the list callback is passed back to DialogUtil.
        replyAdapter.setOnItemClickListener((adapter, view, position) -> {
            QACommentDetail_Bean item = replyAdapter.getItem(position);
            if (item.getFromUserid().equals(getUserInfoBean().getUserId())) {
                dialogItems = Arrays.asList(getResources()
                        .getStringArray(R.array.subcomment_item_expand));
            } else {
                dialogItems = Arrays.asList(getResources()
                        .getStringArray(R.array.comment_item_expand));
            }
            DialogUtil.showCenterListDialog(mActivity, "", dialogItems, (dialog1, which) -> {
                switch (which) {
                    case 0:
                        showReplyDialog(item);
                        break;
                    case 1:
                        DialogUtil.showCommonDialog(mActivity, getString(R.string.warning_del), null, view2 -> {
                            // AntiShake.check returns true for a repeated click on the same view
                            // id, so a double tap on the confirm button sends only one delete.
                            if (AntiShake.check(view2.getId())) {        //判断是否多次点击
                                return;
                            }
                            delReply(item.getReplyid());
                        });
                        break;
                }
                return true;
            });
        });

        // The reply adapter is attached first, so the reply tab is the one shown when the screen
        // opens.
        replyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        replyRv.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        replyRv.setAdapter(replyAdapter);
    }

    /**
     * Like requests are sent for the reply id. On success the reply list is reloaded from page 0
     * so the like icon and counts come from the server; pages loaded beyond the first are dropped.
     */
    final void likeReply(String replyId) {
        HttpRequest_QA.likeCounselComment(getUserInfoBean().getUserId(),
                replyId,
                (isSuccess, resultCodeEnum, result) -> {
                    if (isSuccess) {
                        replyListPageNo = 0;
                        getCounselReplyList();
                    }
                });
    }

    /**
     * On success the host activity is closed, since the answer this screen shows no longer exists.
     * The toast follows the finish call.
     */
    final void deleteAnswer() {
        HttpRequest_QA.deleteCounselAnswer(getUserInfoBean().getUserId(),
                answerDetail.getAnswerId(),
                (isSuccess, resultCodeEnum, result) -> {
                    if (isSuccess) {
                        getActivity().finish();
                        ToastUtils.showShort("已经删除！");
                    }
                });
    }

    /**
     * A progress dialog covers the request and is hidden in the callback whether or not the delete
     * succeeded. After a successful delete the list restarts at page 0.
     */
    private void delReply(String replyId) {

        showProgressDialog("");
        HttpRequest_QA.deleteCounselReply(replyId,
                (isSuccess, resultCodeEnum, result) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        replyListPageNo = 0;
                        getCounselReplyList();
                    }
                });
    }

    /**
     * A new reply dialog is created per call. It sends the current user, the comment's to-user id,
     * the answer id, the typed text, the comment's reply id and the second value the dialog
     * passes.
     */
    final void showReplyDialog(QACommentDetail_Bean item) {
        QAReply_Dialog instance = QAReply_Dialog.getInstance();
        instance.setOnSubmitClickListener((comment, bean) -> {
            HttpRequest_QA.saveCounselReply(getUserInfoBean().getUserId(),
                    item.getToUserid(),
                    answerDetail.getAnswerId(),
                    comment,
                    item.getReplyid(),
                    bean,
                    (isSuccess, resultCodeEnum, result) -> {
                        // The dialog is dismissed only on success, so after a failed request the
                        // typed text stays open for another try.
                        if (isSuccess) {
                            replyListPageNo = 0;
                            getCounselReplyList();
                            instance.dismiss();
                        }
                    });
        });
        // The "more input" action routes to the full reply screen with the comment bean in a
        // Bundle under "replyDetail", the same key used for the reply detail activity.
        instance.setOnInputMoreClickListener(() -> {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("replyDetail", item);
            RouterUtils.toAct(this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle2);
        });
        instance.show(getChildFragmentManager(), "");
    }

    /**
     * 获取回复的赞列表
     */
    private void getCounselReplyLikeList() {
        // The page number is sent as a string. The like count label is set only from page 0, so it
        // shows the size of the first page, not a running total.
        HttpRequest_QA.getCounselReplyLikeList(getUserInfoBean().getUserId(),
                likeListPageNo + "",
                answerDetail.getAnswerId(),
                (isSuccess, resultCodeEnum, result) -> {
                    if (isSuccess) {
                        if (!StringUtils.isTrimEmpty(result)) {
                            List<QALikeInfo_Bean> likeInfoBeans = JSONObject.parseArray(result, QALikeInfo_Bean.class);
                            // Page 0 replaces the adapter data and later pages append, so a reset
                            // counter always clears stale rows.
                            if (likeListPageNo == 0) {
                                likeNum.setText("赞 " + likeInfoBeans.size());
                                likeAdapter.setNewData(likeInfoBeans);
                            } else {
                                likeAdapter.addData(likeInfoBeans);
                            }
                            // A page smaller than 10 is taken as the last one: for example 7 items
                            // call loadMoreEnd and stop further paging, while 10 items call
                            // loadMoreComplete and allow the next page. An empty or blank result
                            // changes nothing, so the load-more state is left as it was.
                            if (likeInfoBeans.size() < 10) {
                                likeAdapter.loadMoreEnd();
                            } else {
                                likeAdapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /**
     * 获取回复列表
     */
    private void getCounselReplyList() {

        // The progress dialog is hidden in the callback before the success check, so it closes on
        // failures too.
        showProgressDialog("");
        HttpRequest_QA.getCounselReplyList(getUserInfoBean().getUserId(),
                answerDetail.getAnswerId(),
                replyListPageNo + "",
                (isSuccess, resultCodeEnum, result) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        // Same page-0-replace, later-pages-append rule as the like list. The
                        // comment count label is also set only from page 0, as the size of that
                        // page.
                        if (!StringUtils.isTrimEmpty(result)) {
                            commentDetailBeans = JSONObject.parseArray(result, QACommentDetail_Bean.class);
                            if (replyListPageNo == 0) {
                                replyNum.setText("评论 " + commentDetailBeans.size());
                                replyAdapter.setNewData(commentDetailBeans);
                            } else {
                                replyAdapter.addData(commentDetailBeans);
                            }
                            // Uses the same page size of 10 as the like list to decide whether
                            // more pages exist.
                            if (commentDetailBeans.size() < 10) {
                                replyAdapter.loadMoreEnd();
                            } else {
                                replyAdapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }
    /**
     * Layout holding every view bound above, including the share buttons handled in onClick.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_qacounsel_answer_detail_;
    }

    @OnClick({R.id.item_follow_sb, R.id.item_header_civ, R.id.qa_answer_detail_like_num_tv,
            R.id.qa_answer_detail_reply_num_tv, R.id.wechat, R.id.circle, R.id.zhifubao})
    public void onClick(View view) {
        // One handler covers the follow button, avatar, both tab labels and the three share
        // buttons.
        switch (view.getId()) {
            case R.id.item_follow_sb:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                // A logged-out user is sent to login first. For a logged-in user the dialog
                // appears only after getIsFan has filled userCount_bean; its fans value drives the
                // follow state shown.
                if (!ObjectUtils.isEmpty(userCount_bean)) {
                    showExtendDialog(answerDetail.getAnswerUserId(), userCount_bean.getFans());
                }
                break;
            case R.id.item_header_civ:
                // Uses the user id from the arguments, not the answer author id taken from the
                // bean.
                CommunityIntentUtils.JumpToUserHomePage(mActivity, userPID);
                break;
            case R.id.qa_answer_detail_like_num_tv:
                // The tapped tab label is colored with appColor and the other greyed. Its adapter
                // is swapped into the shared RecyclerView, and its page counter is reset before
                // reloading so the list starts fresh.
                likeNum.setTextColor(getResources().getColor(R.color.appColor));
                replyNum.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                replyRv.setAdapter(likeAdapter);
                likeListPageNo = 0;
                getCounselReplyLikeList();
                break;
            case R.id.qa_answer_detail_reply_num_tv:
                likeNum.setTextColor(getResources().getColor(R.color.color_BDBDBD));
                replyNum.setTextColor(getResources().getColor(R.color.appColor));
                replyRv.setAdapter(replyAdapter);
                replyListPageNo = 0;
                getCounselReplyList();
                break;
            case R.id.wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.zhifubao:
                ToastUtils.showShort("敬请期待！");
                break;
        }
    }

    /**
     * 友盟分享
     *
     * @param media
     */
    private void share(SHARE_MEDIA media) {
        // Builds a web share card from the answer's share link, with the answer text as
        // description. The card and the share text use a fixed title string.
        UMWeb web = new UMWeb(answerDetail.getShareLink());
        web.setTitle("迈康在线");//标题
        web.setDescription(answerDetail.getAnswerContent());//描述
        // The first answer image becomes the thumbnail only when the list has at least one image;
        // otherwise the card is sent without a thumbnail.
        if (answerDetail.getAnswerImages() != null && answerDetail.getAnswerImages().size() > 0) {
            web.setThumb(new UMImage(mActivity, answerDetail.getAnswerImages().get(0)));
        }

        new ShareAction(mActivity).setPlatform(media)
                .withMedia(web).withText("迈康在线")
                .setCallback(umShareListener).share();
    }

    /**
     * Share callbacks used by share. Only error and cancel give feedback, as toasts; the error
     * toast appends the throwable's message.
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
     * Delivered by EventBus on the main thread, so the list and progress dialog can be touched
     * directly. Null events are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;
        // Only code 520001 is handled. It resets to page 0 and reloads the reply list; other codes
        // are ignored.
        switch (event.getCode()) {
            // 刷新回复列表
            case 520001:
                replyListPageNo = 0;
                getCounselReplyList();
                break;
        }
    }
}
