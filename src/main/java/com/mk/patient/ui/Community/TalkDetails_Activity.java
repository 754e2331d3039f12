/*
 * Shows a topic article's detail screen. It reads the article id and an optional reply target from
 * the launching intent, builds forward, comment and like tabs that share one container, and
 * fetches the article to fill the header, images, forwarded-article card and counters. Follow,
 * like, collect, comment and delete actions first check for a logged-in user, then call the
 * server, and most post the result as a coded MessageEvent on EventBus. When those events reach
 * onEventMainThread, the entity and counters change only if the article id and type match this
 * screen. currentIndex records the visible tab so that only a visible list is refreshed after an
 * action.
 */
package com.mk.patient.ui.Community;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Adapter.ArticleInfoImageAdapter;
import com.mk.patient.Base.BaseArticle_ShareSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.Fragment.CommentFragment;
import com.mk.patient.ui.Community.Fragment.ForwardFragment;
import com.mk.patient.ui.Community.Fragment.LikedFragment;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.mylhyl.circledialog.CircleDialog;
import com.shuyu.textutillib.RichTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The router maps this URI to this activity, so other screens can open it by route instead of by
 * class.
 */
@Route(value = {"native://patient.MK.com/ACT_TOPICARTICLE"})
public class TalkDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;

    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;

    @BindView(R.id.rtv_content)
    RichTextView rtv_content;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.iv_singlePic)
    ImageView iv_singlePic;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.rl_forwardNum)
    RelativeLayout rlForwardNum;
    @BindView(R.id.iv_forwardLine)
    ImageView ivForwardLine;
    @BindView(R.id.tv_forwardNum)
    TextView tvForwardNum;

    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;

    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;

    @BindView(R.id.tv_goForward)
    DrawableCenterTextView2 tvGoForward;
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;

    @BindView(R.id.sbtn_del)
    SuperButton sbtnDel;

    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;

    @BindView(R.id.ll_transmit)
    LinearLayout ll_transmit;
    @BindView(R.id.transmit_iv_image)
    ImageView transmit_iv_image;
    @BindView(R.id.transmit_tv_content)
    TextView transmit_tv_content;

    // Key of the intent extra holding the article id, which initLayoutView reads.
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";
    // Type code passed to the fragments, the comment dialog and every status entity; the event
    // handlers compare against it, so an event for another article type with the same id is
    // ignored.
    public static final int mArticleType = 6;//话题文章

    // Stays null until the first successful getInfo; setHeadViewData and the event handlers read
    // it after that.
    private TalkForUser_Entity articleEntity;
    private ArticleInfoImageAdapter imageAdapter;
    private TalkComment_Dialog talkCommentDialog;
    // Order is fixed at index 0 forward, 1 comment, 2 like; the tab clicks, currentIndex and the
    // refresh checks all index into this list by those positions.
    private List<Fragment> fragments = new ArrayList<>();
    // Fragment now shown in the container; switchFragment hides it before showing or adding the
    // next one.
    Fragment currentFragment;
    // Preview list for PictureSelector, built from the article's image URLs in the same order as
    // the grid adapter.
    private List<LocalMedia> allImages = new ArrayList<>();
    // Starts at 1, so the comment tab is the first one shown; tab clicks update it.
    private int currentIndex = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_talk_details;
    }

    @Override
    protected void editArticle() {
        // Editing is ignored until the article has loaded.
        if (!ObjectUtils.isEmpty(articleEntity)) {
            CommunityIntentUtils.JumpTopicArticleRelease(this, articleEntity);
        }
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "话题正文";
        // All three values come from the intent extras; ReplyId and ReplyType are only handed on
        // to CommentFragment and decide whether the screen scrolls past the content.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);
        replyId = getIntent().getExtras().getString("ReplyId");
        replyType = getIntent().getExtras().getString("ReplyType");

        // The fragments must exist before the delayed task below runs, because it indexes the
        // list.
        initFragment();
        // The first tab, fragments.get(1) (comment) by default, is shown 500 ms later from the
        // container's message queue rather than committed right away.
        flInteractionContent.postDelayed(() -> switchFragment(fragments.get(currentIndex)), 500);
    }

    private void setHeadViewData() {

        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), ivUserAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        tvName.setText(articleEntity.getUserName());
        // Release time and read count are joined by a full-width space, for example the release
        // time followed by "128阅读".
        tvTime.setText(String.format("%s　%s阅读", articleEntity.getReleaseTime(), articleEntity.getWatchNum()));

        setLikedData();
        setCollectState();
        setRichTextView();

        //显示多张或显示一张
        if (ObjectUtils.isEmpty(articleEntity.getImageList())) {
            // With no images, the author's avatar becomes the share image and the grid stays
            // hidden.
            shareImageUrl = articleEntity.getUserAvatar();
            rvImages.setVisibility(View.GONE);
        } else {
            // The first image is always the share image when any exist.
            shareImageUrl = articleEntity.getImageList().get(0);
            // Cleared before refilling, so a reload (event 400012) does not duplicate preview
            // entries.
            allImages.clear();
            // A single image goes into the large ImageView; it is still added to allImages so the
            // iv_singlePic click can preview index 0.
            if (articleEntity.getImageList().size() == 1) {
                LocalMedia image = new LocalMedia();
                image.setPath(shareImageUrl);
                allImages.add(image);
                rvImages.setVisibility(View.GONE);
                iv_singlePic.setVisibility(View.VISIBLE);
                Glide.with(this).load(shareImageUrl).into(iv_singlePic);
            } else {
                // Each URL is wrapped in the same order the adapter shows it, so a tapped grid
                // position maps straight to the same preview index.
                Stream.of(articleEntity.getImageList()).forEach(x -> {
                    LocalMedia image = new LocalMedia();
                    image.setPath(x);
                    allImages.add(image);
                });
                imageAdapter = new ArticleInfoImageAdapter(articleEntity.getImageList());
                // Opens the full-screen preview at the tapped position, with downloading disabled.
                imageAdapter.setOnItemClickListener((adapter, view, position) -> PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, allImages));

                RvUtils.initGridRecycleViewConfigInNestedScrollView(this, rvImages, imageAdapter);
                rvImages.setVisibility(View.VISIBLE);
                iv_singlePic.setVisibility(View.GONE);
            }
        }

        setTransmitView();

        // The share button appears only here, after share_entity has been built from the loaded
        // article.
        toolbar_right_iv.setVisibility(View.VISIBLE);
        // The share entity takes the share image chosen above, the article's share link and its
        // content.
        share_entity = new Share_Entity("　　", shareImageUrl, articleEntity.getShareLink(), articleEntity.getContent());
        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));

        // Only when a reply id was passed does the screen listen for layout; onGlobalLayout
        // scrolls once and then removes the listener.
        if (!StringUtils.isEmpty(replyId)) {
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void initData() {
        // Loading the article here starts everything that setHeadViewData fills in.
        getInfo();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // The order of these adds sets the indices used by the click handler and the refresh
        // checks.
        fragments.add(ForwardFragment.newInstance(mArticleType, articleId));
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }

    @OnClick({R.id.rl_forwardNum, R.id.rl_commentNum, R.id.rl_likedNum, R.id.iv_userAvatar, R.id.tv_name,
            R.id.sbtn_follow, R.id.iv_extend, R.id.iv_singlePic, R.id.toolbar_right_iv,
            R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goLike, R.id.tv_goCollect,
            R.id.sbtn_del, R.id.ll_transmit})
    public void onViewClicked(View view) {
        // Each tab case makes its own counter dark at 16sp with an underline, and the other two
        // grey at 15sp with no underline.
        switch (view.getId()) {
            case R.id.rl_forwardNum://转发
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvForwardNum.setTextSize(16f);
                ivForwardLine.setVisibility(View.VISIBLE);
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvCommentNum.setTextSize(15f);
                ivCommentLine.setVisibility(View.GONE);
                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15f);
                ivLikedLine.setVisibility(View.GONE);
                switchFragment(fragments.get(0));
                currentIndex = 0;
                break;
            case R.id.rl_commentNum://评论
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvForwardNum.setTextSize(15f);
                ivForwardLine.setVisibility(View.GONE);
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvCommentNum.setTextSize(16f);
                ivCommentLine.setVisibility(View.VISIBLE);
                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15f);
                ivLikedLine.setVisibility(View.GONE);
                switchFragment(fragments.get(1));
                currentIndex = 1;
                break;
            case R.id.rl_likedNum://点赞
                tvForwardNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvForwardNum.setTextSize(15f);
                ivForwardLine.setVisibility(View.GONE);
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvCommentNum.setTextSize(15f);
                ivCommentLine.setVisibility(View.GONE);
                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvLikedNum.setTextSize(16f);
                ivLikedLine.setVisibility(View.VISIBLE);
                switchFragment(fragments.get(2));
                currentIndex = 2;
                break;
            case R.id.iv_userAvatar://用户头像
                // The avatar and the name both open the author's home page.
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserid());
                break;
            case R.id.tv_name://用户昵称
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserid());
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            case R.id.iv_extend:
                // The extend menu needs a logged-in user and a loaded article, in that order.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                showExtendDialog(articleEntity.getUserid(), articleEntity.getIsFollow());
                break;
            case R.id.iv_singlePic:
                // The single image is always at index 0 of allImages.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, allImages);
                break;
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.tv_goForward://转发
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }

                // Forwarding needs a logged-in user and hands the whole entity to the forward
                // editor.
                CommunityIntentUtils.JumpTopicArticleForward(this, articleEntity);
                break;
            case R.id.tv_goComment://评论
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                // A comment on the article itself passes the article id as the commentId, with
                // "写评论" as the hint.
                showCommentDialog(articleEntity.getId(), "写评论");
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
            case R.id.sbtn_del:
                delArticle();
                break;
            case R.id.ll_transmit:
                // setTransmitView shows ll_transmit only when the forwarded item has an id, so
                // this click runs only for such articles.
                CommunityIntentUtils.JumpTopicArticleInfo(mContext, articleEntity.getTransmit().getId());
                break;
            default:
                break;
        }
    }

    private void switchFragment(Fragment willFragment) {
        // On the first call there is no current fragment, so the target counts as current and gets
        // added without a hide.
        if (currentFragment == null) currentFragment = willFragment;

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Trace: the first call with the comment fragment adds it; tapping like then hides comment
        // and adds like; tapping comment again hides like and shows comment, since it is already
        // added.
        if (!willFragment.isAdded()) {
            if (currentFragment == willFragment) {
                // commitAllowingStateLoss does not throw if the activity state was already saved
                // (possible for the delayed first switch); the transaction may then be lost on
                // restore.
                fragmentTransaction.add(R.id.fl_interaction_content, willFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(currentFragment).add(R.id.fl_interaction_content, willFragment).commitAllowingStateLoss();
            }
        } else {
            // Tapping the current tab again hides and shows the same fragment in one transaction,
            // which leaves it visible.
            fragmentTransaction.hide(currentFragment).show(willFragment).commitAllowingStateLoss();
        }

        currentFragment = willFragment;
    }

    /**
     * 关注/取消关注作者
     */
    @Override
    protected void changeFollowState() {
        // Following needs a logged-in user.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        // The server toggles the follow between the current user and the author; the parsed
        // UserCount_Bean is posted as event 700000, and onEventMainThread copies its fans value
        // into isFollow when fansId is the author.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), articleEntity.getUserid(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean bean = JSONObject.parseObject(response, UserCount_Bean.class);
                // If the response parses to nothing, no event is posted.
                if (ObjectUtils.isEmpty(bean)) return;
                EventBus.getDefault().post(new MessageEvent(700000, bean));
            }
        });
    }

    /**
     * 对是否关注设置不同的状况
     */
    private void setFollowData() {
        // Only 1 means followed; any other value shows the "+关注" style.
        if (articleEntity.getIsFollow() == 1) { //已关注
            sbtnFollow.setText("已关注");
            // -1 as an ARGB int is opaque white.
            sbtnFollow.setTextColor(-1);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_F85A59)).setUseShape();
        } else {//未关注
            sbtnFollow.setText("+关注");
            sbtnFollow.setTextColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
            sbtnFollow.setShapeSolidColor(-1).setUseShape();
        }
    }

    private void setLikedData() {
        //点赞状态
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    /**
     * 改变点赞状态
     * <p>
     * 首先检测用户是否已登录，
     * 如果未登录->跳转登录界面
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        showProgressDialog("");
        // The server toggles the like and replies with the new state and count; the entity is
        // tagged with this article's id and type so that the 700020 handler accepts it.
        HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), articleEntity.getId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(response, LikedStatus_Entity.class);//把获取到值赋值给实体类
                likedStatus_entity.setArticleId(articleId);
                likedStatus_entity.setArticleType(mArticleType);
                EventBus.getDefault().post(new MessageEvent(700020, likedStatus_entity));//点赞状态回调
                // Only a visible like tab has its list reloaded; a hidden like tab is not
                // refreshed here.
                if (!ObjectUtils.isEmpty(fragments.get(2)) && currentIndex == 2) {
                    ((LikedFragment) fragments.get(2)).refreshList();
                }
            }
        });
    }

    /**
     * 发布文章评论
     */
    private void sendTalkDetailsComment(String commentId, String content, int replyType, String atUserJo, String replyId) {
        // There is no login check here; the only caller path runs through showCommentDialog, which
        // checks before the dialog opens.
        showProgressDialog("");
        HttpRequest.sendTalkDetailsComment(getUserInfoBean().getUserId(), commentId, content, replyType, atUserJo, replyId, articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The dialog is dismissed only on success, so a failed send leaves the text in
                // place.
                talkCommentDialog.dismiss();
                if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1)
                    ((CommentFragment) fragments.get(1)).refreshList();

                //详情评论、转发、点赞回调
                CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(response, CommentStatus_Entity.class);//把获取到值赋值给实体类
                commentStatus_entity.setArticleId(articleId);
                commentStatus_entity.setArticleType(mArticleType);

                EventBus.getDefault().post(new MessageEvent(700030, commentStatus_entity));
            }
        });
    }

    /**
     * 显示评论输入框
     */
    public void showCommentDialog(String commentId, String hint) {
        // Commenting needs a logged-in user; without one the dialog never opens.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }

        // The dialog gets the user's display name, the hint and the article id and type; commentId
        // is the article id for a top-level comment.
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), hint, null, false, mArticleType, articleId, commentId);
        // The confirm callback supplies content, reply type, @-user JSON and reply id, and the
        // commentId captured from this call is added when sending.
        talkCommentDialog.setOnDialogConfirmListener((content, replyType, otherReply, replyId) -> sendTalkDetailsComment(commentId, content, replyType, otherReply, replyId));
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    /**
     * 设置文章内容
     */
    private void setRichTextView() {
        // @mentions and #topics get their own colours, number and URL detection is off, and
        // tapping a mention or topic opens that user's page or that topic.
        rtv_content.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        rtv_content.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));
        rtv_content.setNeedNumberShow(false);
        rtv_content.setNeedUrlShow(false);
        rtv_content.setSpanAtUserCallBackListener((view, userModel) -> CommunityIntentUtils.JumpToUserHomePage(mContext, userModel.getUser_id()));
        rtv_content.setSpanTopicCallBackListener((view, topicModel) -> CommunityIntentUtils.JumpToTalk(mContext, topicModel.getTopicId()));
        // The text is set after the listeners and colours, together with the mention and topic
        // models parsed from the article.
        rtv_content.setRichText(articleEntity.getContent(), articleEntity.getUserModels(), articleEntity.getTopicModels());
    }

    /**
     * 改变收藏图标点击状态
     * 首先检测用户是否已登录，
     * 如果未登录->跳转登录界面
     */
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // The server toggles the collect state for this article and user.
        HttpRequest.changeTopicArticleDetailsCollectStatus(getUserInfoBean().getUserId(), articleEntity.getId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The response body is a bare integer status, wrapped with the article id and type
                // and posted as 700010 for the handler to update the icon.
                Integer collectStatus = JSONObject.parseObject(response, Integer.class);
                CollectStatus_Entity collectStatus_entity = new CollectStatus_Entity(articleId, mArticleType, collectStatus);//把获取到值赋值给实体类
                EventBus.getDefault().post(new MessageEvent(700010, collectStatus_entity));
            }
        });
    }

    /**
     * 设置收藏图像是什么状态
     */
    private void setCollectState() {
        //收藏状态
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }
    }

    /**
     * 获取话题文章详情
     */
    private void getInfo() {
        showProgressDialog("加载中...");
        // The user bean goes in as it is, so the details can load without a login.
        HttpRequest.getTopicArticleDetails(getUserInfoBean(), articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Parses the response as a single TalkForUser_Entity and then fills the whole
                // header from it.
                articleEntity = JSONArray.parseObject(response, TalkForUser_Entity.class);
                setHeadViewData();
            } else {
                // A failure message containing "删除" (deleted) or "不存在" (does not exist) closes the
                // screen; any other failure leaves it open and empty.
                if (response.indexOf("删除") != -1 || response.indexOf("不存在") != -1) {
                    finish();
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        // Each code is checked in its own if, and each block casts msg.getData() to the type its
        // poster used.
        if (msg == null) return;

        // Code 400012 reloads the article from the server.
        if (msg.getCode() == 400012) {
            getInfo();
        }

        // Follow result: it is ignored until the article has loaded and applied only when fansId
        // equals the author's id.
        if (msg.getCode() == 700000) {
            UserCount_Bean userCount_bean = (UserCount_Bean) msg.getData();
            if (ObjectUtils.isEmpty(articleEntity)) return;
            if (userCount_bean.getFansId().equals(articleEntity.getUserid())) {
                articleEntity.setIsFollow(userCount_bean.getFans());
            }
        }

        if (msg.getCode() == 700010) {//收藏点击后数据回调
            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) msg.getData();
            // Collect result: id and type must both match before the icon changes.
            if (collectStatus_entity.getArticleId().equals(articleId)) {
                if (collectStatus_entity.getArticleType() == mArticleType) {
                    articleEntity.setIsCollect(collectStatus_entity.getStatus());
                    setCollectState();
                }
            }
        }

        if (msg.getCode() == 700020) {//点赞点击后数据回调
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) msg.getData();
            if (likedStatus_entity.getArticleId().equals(articleId)) {
                if (likedStatus_entity.getArticleType() == mArticleType) {
                    articleEntity.setIsLiked(likedStatus_entity.getStatus());
                    setLikedData();
                    // The like counter takes the server's count from the event rather than adding
                    // or subtracting one locally.
                    tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), likedStatus_entity.getLikeCount()));
                }
            }
        }

        // Code 700040 replaces the forward count with the event's shareCount.
        if (msg.getCode() == 700040) {//转发数回调
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) msg.getData();
            if (commentStatus_entity.getArticleId().equals(articleId)) {
                if (commentStatus_entity.getArticleType() == mArticleType) {
                    articleEntity.setForwardNum(commentStatus_entity.getShareCount());
                    tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
                }
            }
        }

        if (msg.getCode() == 700030) {//评论数回调
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) msg.getData();
            if (commentStatus_entity.getArticleId().equals(articleId)) {
                if (commentStatus_entity.getArticleType() == mArticleType) {
                    // For 700030 each count is optional; a null count leaves that counter
                    // unchanged.
                    if (commentStatus_entity.getShareCount() != null) {
                        articleEntity.setForwardNum(commentStatus_entity.getShareCount());
                        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
                    }
                    if (commentStatus_entity.getCommentCount() != null) {
                        articleEntity.setCommentNum(commentStatus_entity.getCommentCount());
                        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
                    }
                }
            }
        }

    }

    private void setTransmitView() {
        // The forwarded-item card is hidden when there is no forwarded item or its id is empty;
        // its image view is hidden when the image URL is empty.
        if (ObjectUtils.isEmpty(articleEntity.getTransmit()) || StringUtils.isEmpty(articleEntity.getTransmit().getId())) {
            ll_transmit.setVisibility(View.GONE);
        } else {
            ll_transmit.setVisibility(View.VISIBLE);
            transmit_tv_content.setText(articleEntity.getTransmit().getTitle());
            if (StringUtils.isEmpty(articleEntity.getTransmit().getImage())) {
                transmit_iv_image.setVisibility(View.GONE);
            } else {
                transmit_iv_image.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(articleEntity.getTransmit().getImage()).into(transmit_iv_image);
            }
        }
    }

    @Override
    protected void delArticle() {
        // Deleting needs a logged-in user and is confirmed through a dialog first.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_del))
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.sure), v -> {
                    // When AntiShake.check returns true for the button's id, the tap is ignored
                    // and no request is sent.
                    if (AntiShake.check(v.getId())) return;
                    showProgressDialog("");
                    HttpRequest.delTopicArticle(getUserInfoBean().getUserId(), articleId, (success, resultCode, response) -> {
                        hideProgressDialog();
                        if (success) {
                            // Event 600010 carries the deleted article's id and is posted before
                            // this screen closes.
                            EventBus.getDefault().post(new MessageEvent(600010, articleId));
                            finish();
                        }
                    });
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onGlobalLayout() {
        // Passes the content block's measured height to scrollToTop, then removes the listener so
        // later layout passes do not scroll again.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }
}
