/*
 * Shows a community article's detail screen and lets the user act on it. It reads the article id
 * from the launching intent and loads the article through HttpRequest. The author header, title,
 * HTML body, location, counters and like/collect icons are filled from the result, and three tabs
 * (forwards, comments, likes) are hosted as fragments in one container. Follow, like, collect,
 * comment and delete first require a logged-in user, then call the server and, on success, post a
 * MessageEvent instead of touching the views. onEventMainThread receives those events, including
 * the ones posted here, and updates articleEntity and the on-screen counters when the event's
 * article id and article type 1 match this screen. articleEntity stays null until getInfo's
 * callback succeeds; several click branches check for that before reading it.
 */
package com.mk.patient.ui.Community;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.mk.patient.Adapter.CircleNoteContentAdapter;
import com.mk.patient.Base.BaseArticle_ShareSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.View.BaiKe_Dialog;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.Fragment.CommentFragment;
import com.mk.patient.ui.Community.Fragment.ForwardFragment;
import com.mk.patient.ui.Community.Fragment.LikedFragment;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.entity.Article_Entity;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章详情页
 */

@Route("native://patient.MK.com/ACT_ARTICLEDETAILS")
public class ArticleDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Intent extra key under which the article id is passed; initLayoutView reads it with
     * getExtras().getString.
     */
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_articleType)
    TextView tv_articleType;
    @BindView(R.id.tv_isTopping)
    TextView tv_isTopping;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;
    @BindView(R.id.tv_address)
    TextView tv_address;


    @BindView(R.id.rl_forwardNum)
    RelativeLayout rlForwardNum;
    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;
    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;
    @BindView(R.id.tv_forwardNum)
    TextView tvForwardNum;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;
    @BindView(R.id.iv_forwardLine)
    ImageView ivForwardLine;
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;


    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;


    @BindView(R.id.sbtn_del)
    SuperButton sbtnDel;


    @BindView(R.id.tv_goForward)
    DrawableCenterTextView2 tvGoForward;
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;

    /**
     * Adapter of content items, each carrying a list of image paths; externalPicturePreview and
     * getAllImages both walk its data in the same item and image order.
     */
    private CircleNoteContentAdapter contentAdapter;

    private Article_Entity articleEntity;
    /**
     * Tab fragments in a fixed order set by initFragment: index 0 forwards, 1 comments, 2 likes.
     * currentIndex and the click handlers index into this list by those positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Flattened preview list of every content image path, filled by getAllImages and handed to the
     * picture preview together with a computed start index.
     */
    private List<LocalMedia> allImages = new ArrayList<>();
    /**
     * Article type passed to every tab fragment and to the comment dialog; nothing in this class
     * changes it from 1.
     */
    private int mArticleType = 1;

    /**
     * Holds the dialog most recently opened by showCommentDialog, so that sendTalkDetailsComment
     * can dismiss it after a successful send.
     */
    private TalkComment_Dialog talkCommentDialog;


    /**
     * Index into fragments of the tab currently shown. It starts at 1, so the comments tab opens
     * first. Refreshes after a like or a comment only run when the matching tab is the visible
     * one.
     */
    private int currentIndex = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "文章正文";// 默认标题名称
        // Expects the launching intent to carry extras. ReplyId and ReplyType may be absent and
        // then read as null; an empty or null replyId later means no automatic scroll.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);
        replyId = getIntent().getExtras().getString("ReplyId");
        replyType = getIntent().getExtras().getString("ReplyType");
        // The web view is placed inside llAgentweb now, but its HTML is only loaded in
        // setHeadViewData once the article has arrived.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb, true);
        initContentRecycleView();
        // The fragments must exist before the delayed switch below indexes into them.
        initFragment();
        // Runs 500 ms later and reads currentIndex at that moment, not when it was posted. If the
        // user has already tapped the likes tab, the value is 2, so the likes fragment is switched
        // to again rather than the comments one.
        flInteractionContent.postDelayed(() -> {
            switchFragment(fragments.get(currentIndex));
        }, 500);
    }

    @Override
    protected void initData() {
        // Also re-run from onEventMainThread on event 400010 to reload the article.
        getInfo();
    }

    private void initContentRecycleView() {
    }

    /**
     * Fills the author part of the header. It also sets shareImageUrl to the avatar, which
     * getAllImages can later replace with the first content image.
     */
    private void setHeadUserViewData() {
        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), ivUserAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        shareImageUrl = articleEntity.getUserAvatar();
        tvName.setText(articleEntity.getUserName());
        // Joins elapsed time, a full-width space, the watch count and the reading suffix into one
        // line.
        tvTime.setText(articleEntity.getTimeElapse() + "　" + articleEntity.getWatchNum() + "阅读");
        tv_articleType.setText(articleEntity.getCateName());
        tv_articleType.setVisibility(View.VISIBLE);
    }

    private void setHeadViewData() {
        setHeadUserViewData();
        // A hot value of exactly "1" shows the topping badge; a null, empty or other value hides
        // it. The title is set the same way in both branches.
        if (!StringUtils.isEmpty(articleEntity.getHot()) && articleEntity.getHot().equals("1")) {
            tv_isTopping.setVisibility(View.VISIBLE);
            tv_title.setText(articleEntity.getHeadline());
        } else {
            tv_isTopping.setVisibility(View.GONE);
            tv_title.setText(articleEntity.getHeadline());
        }
        // 加载内容
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, articleEntity.getDetails(), "text/html", "utf-8", null);
        if (!StringUtils.isEmpty(articleEntity.getAddress())) {
            tv_address.setText(articleEntity.getAddress());
            tv_address.setVisibility(View.VISIBLE);
        } else {
            tv_address.setVisibility(View.GONE);
        }
        // Like and collect icons follow articleEntity's current flags; later changes arrive
        // through events 700020 and 700010.
        setLikedData();
        setCollectState();
        toolbar_right_iv.setVisibility(View.VISIBLE);
        // Built after setHeadUserViewData, so the share image at this point is the author avatar.
        share_entity = new Share_Entity(articleEntity.getHeadline(), shareImageUrl, articleEntity.getShareLink(), articleEntity.getBrief());
        // Each counter is formatted through its own string resource with the count from the loaded
        // article.
        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), (articleEntity.getForwardNum())));
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));
        // Only when the screen was opened with a reply id is the one-shot layout listener added;
        // onGlobalLayout scrolls once and then removes it.
        if (!StringUtils.isEmpty(replyId)) {
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void editArticle() {
        if (!ObjectUtils.isEmpty(articleEntity)) {
            if (articleEntity.getContentType() != null && articleEntity.getContentType() == 2) {
                CommunityIntentUtils.JumpEditTempArticle(mContext, articleEntity);
            } else {
                CommunityIntentUtils.JumpEditArticle(mContext, articleEntity);
            }
        }
    }

    /**
     * Adding order fixes the tab indexes 0, 1 and 2. Only the comment fragment also receives
     * replyId and replyType.
     */
    private void initFragment() {
        fragments.add(ForwardFragment.newInstance(mArticleType, articleId));
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }

    @OnClick({R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goLike, R.id.tv_goCollect, R.id.toolbar_right_iv, R.id.tv_name, R.id.iv_userAvatar, R.id.sbtn_follow, R.id.sbtn_del, R.id.rl_forwardNum, R.id.rl_commentNum, R.id.rl_likedNum, R.id.iv_top, R.id.iv_extend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_extend:
                // The extend menu needs both a logged-in user and a loaded article; otherwise it
                // opens login or silently returns.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                showExtendDialog(articleEntity.getUserId(), articleEntity.getIsFollow());
                break;
            case R.id.iv_top:
                // Scrolls the page back to offset 0.
                scrollToTop(0);
                break;
            case R.id.iv_userAvatar:
            case R.id.tv_name:  // 跳转人物中心
                // Both the avatar and the name open the author's home page.
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserId());
                break;
            case R.id.rl_forwardNum:
                // The selected tab gets dark 16 sp text and a visible underline, while the other
                // two get grey 15 sp text with no underline. The fragment is then switched and its
                // index recorded. The same pattern repeats for each tab.
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvForwardNum.setTextSize(16);
                ivForwardLine.setVisibility(View.VISIBLE);

                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvCommentNum.setTextSize(15);
                ivCommentLine.setVisibility(View.GONE);

                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15);
                ivLikedLine.setVisibility(View.GONE);
                switchFragment(fragments.get(0));
                currentIndex = 0;
                break;
            case R.id.rl_commentNum:
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvForwardNum.setTextSize(15);
                ivForwardLine.setVisibility(View.GONE);

                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvCommentNum.setTextSize(16);
                ivCommentLine.setVisibility(View.VISIBLE);

                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15);
                ivLikedLine.setVisibility(View.GONE);
                switchFragment(fragments.get(1));
                currentIndex = 1;
                break;
            case R.id.rl_likedNum:
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvForwardNum.setTextSize(15);
                ivForwardLine.setVisibility(View.GONE);

                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvCommentNum.setTextSize(15);
                ivCommentLine.setVisibility(View.GONE);

                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvLikedNum.setTextSize(16);
                ivLikedLine.setVisibility(View.VISIBLE);
                switchFragment(fragments.get(2));
                currentIndex = 2;
                break;
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            case R.id.tv_goForward:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                CommunityIntentUtils.JumpArticleForward(this, articleEntity, shareImageUrl);
                break;
            case R.id.tv_goComment:
                // Opens a top-level comment with the author id as parent and an empty reply id.
                showCommentDialog(articleEntity.getUserId(), "", "写评论");
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
            case R.id.sbtn_del:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                delArticle();
                break;
        }
    }

    /**
     * Fragment currently shown in fl_interaction_content; null until the first switchFragment
     * call.
     */
    Fragment currentFragment;

    /**
     * fragment切换
     */
    private void switchFragment(Fragment fragment) {
        // On the very first call the target becomes current, so the branch below adds it without
        // trying to hide anything.
        if (currentFragment == null) {
            currentFragment = fragment;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Trace: first call with comments, where current is null, so it is set to comments and
        // then added. Tapping forwards adds forwards and hides comments. Tapping comments again
        // shows comments and hides forwards. Tapping the visible tab hides and shows the same
        // fragment in one transaction. commitAllowingStateLoss lets the commit go through even
        // after the activity state was saved, for example from the delayed post.
        if (!fragment.isAdded()) {
            if (currentFragment == fragment) {
                ft.add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();
            } else {
                ft.hide(currentFragment).add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();
            }
        } else {
            ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    /**
     * 关注状态改变
     */
    @Override
    protected void changeFollowState() {
        // Requires login, then toggles following of the author on the server.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), articleEntity.getUserId(), (success, rce, json) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(json, UserCount_Bean.class);
                // The parsed counts are posted as event 700000; onEventMainThread uses them to set
                // articleEntity's follow flag when the fans id matches the author.
                if (!ObjectUtils.isEmpty(userCount_bean))
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
            }
        });
    }

    /**
     * 设置关注数据
     */
    private void setFollowData() {
        // A follow flag of 1 shows the followed text in white on a filled red shape; any other
        // value shows the follow text in grey on white.
        if (articleEntity.getIsFollow() == 1) {
            sbtnFollow.setText("已关注");
            sbtnFollow.setTextColor(Color.WHITE);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_F85A59)).setUseShape();
        } else {
            sbtnFollow.setText("+关注");
            sbtnFollow.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            sbtnFollow.setShapeSolidColor(Color.WHITE).setUseShape();
        }
    }

    /**
     * 设置点赞数据
     */
    private void setLikedData() {
        // A liked flag of 1 shows the selected like icon; any other value shows the plain one.
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    /**
     * 点赞状态改变
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        // Sends the opposite of the current state. For example, isLiked 1 sends 0 to unlike, and 0
        // sends 1 to like.
        HttpRequest.changeArticleDetailsLikedStatus(getUserInfoBean().getUserId(), articleId, articleEntity.getIsLiked() == 1 ? 0 : 1, (success, rce, json) -> {
            hideProgressDialog();
            if (success) {
                LikedStatus_Entity likedStatusEntity = JSONObject.parseObject(json, LikedStatus_Entity.class);
                // The article id and type 1 are set here so this screen's own subscriber matches
                // the event. It then updates the icon and like count from the server's reply.
                likedStatusEntity.setArticleId(articleId);
                likedStatusEntity.setArticleType(1);

                EventBus.getDefault().post(new MessageEvent(700020, likedStatusEntity));
                // The likes list is only refreshed when its tab is the visible one.
                if (!ObjectUtils.isEmpty(fragments.get(2))) {
                    if (currentIndex == 2) {
                        ((LikedFragment) fragments.get(2)).refreshList();
                    }
                }
            }
        });
    }

    /**
     * 发送说说评论
     */
    private void sendTalkDetailsComment(String parentId, String replyId, String content, String atList, int openFlag) {
        // parentId and replyId come from the showCommentDialog call that opened the dialog,
        // captured by its confirm listener.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        HttpRequest.sendArticleComment(getUserInfoBean().getUserId(), parentId, articleId, replyId, content, atList, openFlag, (success, rce, json) -> {
            hideProgressDialog();
            if (success) {
                // The dialog is only dismissed on success, so a failed send leaves it open with
                // the text still in it.
                talkCommentDialog.dismiss();
                if (!ObjectUtils.isEmpty(fragments.get(1))) {
                    if (currentIndex == 1) {
                        ((CommentFragment) fragments.get(1)).refreshList();
                    }
                }
                // Posted as event 700030 with type 1; the subscriber updates the forward and
                // comment counters for whichever counts are non-null.
                CommentStatus_Entity commentStatusEntity = JSONObject.parseObject(json, CommentStatus_Entity.class);
                commentStatusEntity.setArticleId(articleId);
                commentStatusEntity.setArticleType(1);
                EventBus.getDefault().post(new MessageEvent(700030, commentStatusEntity));
            }
        });
    }


    /**
     * Builds a new dialog on each call. Its confirm listener captures parentId and replyId, so the
     * send uses the target this dialog was opened for.
     */
    public void showCommentDialog(String parentId, String replyId, String hint) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), hint, null, false, mArticleType, articleId, replyId);
        talkCommentDialog.setOnDialogConfirmListener(
                (content, openFlag, extraName, atList) -> {
                    sendTalkDetailsComment(parentId, replyId, content, atList, openFlag);
                }
        );
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    /**
     * 预览图片外部
     *
     * @param contentPosition 内容项位置
     * @param position        图片位置
     */
    public void externalPicturePreview(int contentPosition, int position) {
        // Turns the pair of content item and image position into one flat index over non-empty
        // image strings. For example, with items [[a, ""], [b, c]] and a tap on (1, 1), the loop
        // counts a as 1, skips "", counts b as 2 and c as 3, then matches; subtracting 1 gives
        // index 2.
        int previewIndex = 0;
        for (int i = 0; i < contentAdapter.getData().size(); i++) {
            if (!ObjectUtils.isEmpty(contentAdapter.getData().get(i).getImageList())) {
                for (int j = 0; j < contentAdapter.getData().get(i).getImageList().size(); j++) {
                    if (StringUtils.isEmpty(contentAdapter.getData().get(i).getImageList().get(j))) {
                        continue;
                    }
                    previewIndex++;
                    if (contentPosition == i && position == j) {
                        // The counter was raised before the match test, so 1 is taken off to turn
                        // the count into a zero-based index.
                        previewIndex -= 1;
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style).
                                isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).
                                openExternalPreview(previewIndex, allImages);
                        return;
                    }
                }
            }
        }

        // Reached only when no pair matched. The preview then opens at the number of non-empty
        // images counted.
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).
                isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).
                openExternalPreview(previewIndex, allImages);
    }

    /**
     * Appends every image path of every content item, in adapter order, to allImages without
     * clearing what is already there.
     */
    private void getAllImages() {
        if (!ObjectUtils.isEmpty(contentAdapter.getData())) {
            Stream.of(contentAdapter.getData()).forEach(value -> {
                if (!ObjectUtils.isEmpty(value.getImageList())) {
                    Stream.of(value.getImageList()).forEach(string -> {
                        LocalMedia tempMedia = new LocalMedia();
                        tempMedia.setPath(string);
                        allImages.add(tempMedia);
                    });
                }
            });
        }
        // The first content image replaces the author avatar as the share image.
        if (!ObjectUtils.isEmpty(allImages))
            shareImageUrl = allImages.get(0).getPath();
    }


    /**
     * 获取数据
     */
    private void getInfo() {
        // On success the result is parsed into articleEntity and the views are filled. A failure
        // whose message contains the deleted or not-exist marker closes the screen; any other
        // failure leaves it unfilled.
        showProgressDialog("加载中...");
        HttpRequest.getCircleNoteInfoNew(getUserInfoBean(), articleId, (success, rce, json) -> {
            hideProgressDialog();
            if (success) {
                articleEntity = JSONArray.parseObject(json, Article_Entity.class);
                setHeadViewData();
            } else {
                if (json.indexOf("删除") != -1 || json.indexOf("不存在") != -1) {
                    finish();
                }
            }
        });
    }

    /**
     * 收藏状态改变
     */
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), articleId, (success, rce, json) -> {
            hideProgressDialog();
            if (success) {
                // The server replies with the new collect status as a bare integer. It is wrapped
                // with article type 1 and posted as event 700010, whose handler updates the icon.
                Integer status = JSONObject.parseObject(json, Integer.class);
                CollectStatus_Entity collectStatus_Entity = new CollectStatus_Entity(articleId, 1, status);
                EventBus.getDefault().post(new MessageEvent(700010, collectStatus_Entity));
            }
        });
    }

    /**
     * 收藏 状态
     */
    private void setCollectState() {
        // A collect flag of 1 shows the selected collect icon; any other value shows the plain
        // one.
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }
    }

    /**
     * 删除文章
     */
    @Override
    protected void delArticle() {
        // Deletion only happens from the positive button of the confirmation dialog. On success it
        // posts event 600000 with the article's id and closes the screen.
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_del))
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.sure), view -> {// 确定
                    if (AntiShake.check(view.getId())) {
                        return;// 判断是否多次点击
                    }
                    showProgressDialog("");
                    HttpRequest.delNote(getUserInfoBean().getUserId(), articleId, (success, rce, json) -> {
                        hideProgressDialog();
                        if (success) {
                            EventBus.getDefault().post(new MessageEvent(600000, articleEntity.getId()));
                            finish();
                        }
                    });
                }).show(getSupportFragmentManager());

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Each code below is checked on its own rather than as an else-if chain. The main-thread
        // mode lets the handlers update views directly.
        if (event == null) {
            return;
        }
        // Reloads only when the event's string data equals this screen's article id.
        if (event.getCode() == 400010) {
            if (((String) event.getData()).equals(articleId)) {
                // 重新加载数据
                initData();
            }
        }

        // Only the follow flag is updated; the follow button's look is not redrawn here.
        if (event.getCode() == 700000) {
            UserCount_Bean bean = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(articleEntity) && bean.getFansId().equals(articleEntity.getUserId())) {
                articleEntity.setIsFollow(bean.getFans());
            }
        }

        if (event.getCode() == 700010) {
            CollectStatus_Entity bean = (CollectStatus_Entity) event.getData();
            // Matches on article id and type 1, then stores the new status and redraws the collect
            // icon.
            if (bean.getArticleId().equals(articleId) && bean.getArticleType() == 1) {
                articleEntity.setIsCollect(bean.getStatus());
                setCollectState();
            }
        }

        if (event.getCode() == 700020) {
            LikedStatus_Entity bean = (LikedStatus_Entity) event.getData();
            // Takes the like status and the like count from the event rather than counting
            // locally.
            if (bean.getArticleId().equals(articleId) && bean.getArticleType() == 1) {
                articleEntity.setIsLiked(bean.getStatus());
                setLikedData();
                tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), bean.getLikeCount()));
            }
        }

        // Event 700040 only updates the forward counter, from the share count.
        if (event.getCode() == 700040) {
            CommentStatus_Entity bean = (CommentStatus_Entity) event.getData();
            if (bean.getArticleId().equals(articleId) && bean.getArticleType() == 1) {
                articleEntity.setForwardNum(bean.getShareCount());
                tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), (articleEntity.getForwardNum())));
            }
        }

        if (event.getCode() == 700030) {
            CommentStatus_Entity bean = (CommentStatus_Entity) event.getData();
            if (bean.getArticleId().equals(articleId) && bean.getArticleType() == 1) {
                // Either count may be null in the reply; a null count leaves that counter
                // unchanged.
                if (bean.getShareCount() != null) {
                    articleEntity.setForwardNum(bean.getShareCount());
                    tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), (articleEntity.getForwardNum())));
                }
                if (bean.getCommentCount() != null) {
                    articleEntity.setCommentNum(bean.getCommentCount());
                    tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
                }
            }
        }

        // 百科请求
        if (event.getCode() == 800001) {
            // The event data is a BaiKe id string. The entry is fetched and shown in a popup
            // dialog; a failed or empty reply shows nothing.
            String baikeId = (String) event.getData();
            HttpRequest_QA.getBaiKeDetail(getUserInfoBean().getUserId(), baikeId, (success, rce, json) -> {
                if (success && !StringUtils.isEmpty(json)) {
                    BaiKe_Entity baiKe_entity = JSONObject.parseObject(json, BaiKe_Entity.class);
                    new XPopup.Builder(this).asCustom(new BaiKe_Dialog(this, baiKe_entity)).show();
                }
            });
        }
    }

    @Override
    public void onGlobalLayout() {
        // Scrolls by the measured height of llContent once layout has given it a size. The
        // listener then removes itself, so later layout passes do not scroll again.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }
}
