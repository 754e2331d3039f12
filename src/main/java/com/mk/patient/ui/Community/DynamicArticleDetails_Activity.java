/*
 * Shows one dynamic article's detail page. It reads the article id and an optional reply target
 * from the intent, fetches the article over HTTP, then fills the header, rich text, images,
 * forwarded-item card, share data and counts from the parsed entity. Below the content, a comment
 * fragment and a like fragment share one container and are swapped by the two count tabs. Follow,
 * like, comment and delete actions call HttpRequest and post results over EventBus. This
 * activity's own subscriber applies matching events to the shared articleEntity and to the counts
 * on screen. Many click handlers dereference articleEntity without a check, so they rely on
 * getInfo having succeeded first.
 */
package com.mk.patient.ui.Community;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.Fragment;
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
import com.mk.patient.ui.Community.Fragment.LikedFragment;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.DynamicArticle_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.mylhyl.circledialog.CircleDialog;
import com.shuyu.textutillib.RichTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_DYNAMICARTICLEDETAILS")
public class DynamicArticleDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Intent extra key for the article id. initLayoutView reads it with getString, so the caller
     * must store it as a String.
     */
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";

    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;

    @BindView(R.id.iv_extend)
    ImageView iv_extend;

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

    @BindView(R.id.ll_transmit)
    LinearLayout ll_transmit;

    @BindView(R.id.transmit_tv_content)
    TextView transmit_tv_content;

    @BindView(R.id.transmit_iv_image)
    ImageView transmit_iv_image;


    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;

    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;

    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;

    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;
    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;

    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Index 0 holds the CommentFragment and index 1 the LikedFragment. currentIndex and the two
     * count tabs use the same numbering.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private ArticleInfoImageAdapter imageAdapter;
    private DynamicArticle_Entity articleEntity;
    /**
     * Preview list handed to PictureSelector. It is rebuilt from the image list each time
     * setHeadViewData runs, in the same order as that list.
     */
    private List<LocalMedia> allImages = new ArrayList<>();
    private TalkComment_Dialog talkCommentDialog;

    /**
     * Article type passed to both fragments and the comment dialog, and stamped onto like and
     * comment status entities. The event handler accepts only events carrying this type, so an
     * event for another type with the same id is ignored.
     */
    private int mArticleType = 7;

    /**
     * Tab currently shown, 0 for comments and 1 for likes. After a successful like or comment, a
     * fragment's list is refreshed only if its tab is the current one.
     */
    private int currentIndex = 0;
    /**
     * Fragment visible in fl_interaction_content. It stays null until the first switchFragment
     * call.
     */
    Fragment currentFragment;

    @Override
    protected void initLayoutView() {
        titleString_default = "动态正文";

        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);

        // Optional reply target. A non-empty replyId is passed to CommentFragment and later
        // triggers the auto-scroll to the comment area.
        replyId = getIntent().getExtras().getString("ReplyId");
        replyType = getIntent().getExtras().getString("ReplyType");

        // Must run after articleId and replyId are read, because newInstance receives them as
        // arguments.
        initFragment();
        // The first tab is attached 500 ms later through a Runnable posted on the container, so it
        // runs on the main thread after this method returns. It uses whatever currentIndex holds
        // at that moment.
        flInteractionContent.postDelayed(new Runnable() {
            public void run() {
                switchFragment(fragments.get(currentIndex));
            }
        }, 500);
    }


    /**
     * Called only from getInfo's success callback, after articleEntity has been assigned. It fills
     * every article-dependent view and builds the share data.
     */
    private void setHeadViewData() {
        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), ivUserAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        tvName.setText(articleEntity.getUserName());
        // A full-width space separates the elapsed time from the watch count, which is followed by
        // a fixed suffix.
        tvTime.setText(articleEntity.getTimeElapse() + "　" + articleEntity.getWatchNum() + "阅读");

        setLikedData();
        setRichTextView();

        // There are three image cases. With no images, both views are hidden and the avatar is
        // shared. With exactly one, the single ImageView is used. With two or more, the grid is
        // used; for example, 3 URLs give 3 LocalMedia entries and the first URL becomes the share
        // image.
        if (ObjectUtils.isEmpty(articleEntity.getImageList())) {
            shareImageUrl = articleEntity.getUserAvatar();
            rvImages.setVisibility(View.GONE);
            iv_singlePic.setVisibility(View.GONE);
        } else {
            shareImageUrl = articleEntity.getImageList().get(0);
            // Cleared so that a reload (event 400008) does not append duplicate previews.
            allImages.clear();
            if (articleEntity.getImageList().size() == 1) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(shareImageUrl);
                // A tap on iv_singlePic previews allImages from position 0, which is this only
                // entry.
                allImages.add(localMedia);

                rvImages.setVisibility(View.GONE);
                iv_singlePic.setVisibility(View.VISIBLE);

                Glide.with(DynamicArticleDetails_Activity.this).load(shareImageUrl).into(iv_singlePic);
            } else {

                Stream.of(articleEntity.getImageList()).forEach(s -> {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    allImages.add(localMedia);
                });

                imageAdapter = new ArticleInfoImageAdapter(articleEntity.getImageList());
                // The adapter position i is used as the preview start index. This matches because
                // allImages was filled in imageList order.
                imageAdapter.setOnItemClickListener((adapter, view, i) -> {
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(i, allImages);
                });

                RvUtils.initGridRecycleViewConfigInNestedScrollView(this, rvImages, imageAdapter);
                rvImages.setVisibility(View.VISIBLE);
                iv_singlePic.setVisibility(View.GONE);
            }
        }

        setTransmitView();

        toolbar_right_iv.setVisibility(View.VISIBLE);
        // The share icon is made visible only here, once shareImageUrl has been resolved and the
        // share entity built.
        share_entity = new Share_Entity("　　", shareImageUrl, articleEntity.getShareLink(), articleEntity.getContent());

        // comment_num and liked_num are format strings that take the count as their argument.
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));

        // Registered only when a reply target exists. onGlobalLayout removes it after its first
        // call.
        if (!StringUtils.isEmpty(replyId)) {
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void initData() {
        // Also called by the event handler for code 400008 to reload the article.
        getInfo();
    }

    /**
     * The order matters: comments must be at index 0 and likes at index 1.
     */
    private void initFragment() {
        fragments.add(CommentFragment.newInstance(mArticleType, articleId,replyId,replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }

    /**
     * ButterKnife routes all of these ids to this single handler.
     */
    @OnClick({R.id.iv_userAvatar,
            R.id.tv_name,
            R.id.iv_extend,
            R.id.sbtn_follow,
            R.id.tv_goLike,
            R.id.tv_goComment,
            R.id.rl_commentNum,
            R.id.rl_likedNum,
            R.id.ll_transmit,
            R.id.iv_singlePic,
            R.id.toolbar_right_iv
    })

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.iv_userAvatar:
            case R.id.tv_name:
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserId());
                break;
            case R.id.iv_extend:
                // Login is checked before the article, so a logged-out user is sent to login even
                // before the data loads.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(DynamicArticleDetails_Activity.this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                // Passes the current isFollow value, which the 700000 event handler keeps updated.
                showExtendDialog(articleEntity.getUserId(), articleEntity.getIsFollow());
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;

            case R.id.tv_goLike:
                changeLikedState();
                break;

            case R.id.tv_goComment:
                // An empty replyUserId makes this a top-level comment on the article.
                showCommentDialog("", "写评论");
                break;
            case R.id.ll_transmit:

                // The transmit type string picks the detail screen to open. Any type not listed
                // leaves the tap with no effect.
                switch (articleEntity.getTransmit().getType()) {
                    case "topic":
                        CommunityIntentUtils.JumpTopicArticleInfo(mContext, articleEntity.getTransmit().getId());
                        break;
                    case "behavior":
                        CommunityIntentUtils.JumpBehaviorArticleInfo(mContext, articleEntity.getTransmit().getId());
                        break;
                    case "circle":
                        CommunityIntentUtils.JumpArticleInfo(mContext, articleEntity.getTransmit().getId());
                        break;
                    case "drgs":
                        CommunityIntentUtils.JumpDiseaseArticleInfo(mContext, articleEntity.getTransmit().getId());
                        break;
                    case "small-video":
                        CommunityIntentUtils.JumpSmallVideoInfo(mContext, articleEntity.getTransmit().getId());
                        break;
                }
                break;
            case R.id.rl_commentNum:
                // The selected tab gets dark 16sp text and a visible underline. The other tab gets
                // grey 15sp text and its underline is hidden.
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvCommentNum.setTextSize(16);
                ivCommentLine.setVisibility(View.VISIBLE);

                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15);
                ivLikedLine.setVisibility(View.GONE);

                // currentIndex is updated after the switch, so refresh checks see the new tab.
                switchFragment(fragments.get(0));
                currentIndex = 0;
                break;
            case R.id.rl_likedNum:
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvCommentNum.setTextSize(15);
                ivCommentLine.setVisibility(View.GONE);

                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvLikedNum.setTextSize(16);
                ivLikedLine.setVisibility(View.VISIBLE);

                switchFragment(fragments.get(1));
                currentIndex = 1;

                break;
            case R.id.iv_singlePic:
                // Used only in the single-image case, so position 0 is the only entry.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, allImages);
                break;
        }
    }

    /**
     * On the first call currentFragment is null, so the target becomes current and is simply
     * added. Later calls hide the current fragment and either add the target (first display) or
     * show it (already added). Both fragments therefore stay alive and keep their lists.
     * commitAllowingStateLoss lets the commit proceed even after the activity state has been
     * saved.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == null) {
            currentFragment = fragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment == fragment) {
                transaction
                        .add(R.id.fl_interaction_content, fragment)
                        .commitAllowingStateLoss();
            } else {
                transaction
                        .hide(currentFragment)
                        .add(R.id.fl_interaction_content, fragment)
                        .commitAllowingStateLoss();
            }
        } else {
            // Tapping the tab already shown hides and then shows the same fragment, so it stays
            // visible.
            transaction
                    .hide(currentFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();

        }
        // Recorded after the commit so the next call hides this fragment.
        currentFragment = fragment;
    }

    @Override
    protected void changeFollowState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(DynamicArticleDetails_Activity.this);
            return;
        }

        showProgressDialog("");

        HttpRequest.changeFollowState(
                getUserInfoBean().getUserId(),
                articleEntity.getUserId(),
                (success, resultCode, resultJson) -> {
                    hideProgressDialog();
                    if (success) {
                        UserCount_Bean userCountBean = JSONObject.parseObject(resultJson, UserCount_Bean.class);
                        // The event is posted only when the response parses to a non-empty bean.
                        if (!ObjectUtils.isEmpty(userCountBean)) {
                            //刷新关注数据
                            EventBus.getDefault().post(new MessageEvent(700000, userCountBean));
                        }
                    }
                }
        );
    }

    private void setFollowData() {
        // Any isFollow value other than 1, including 0, renders the unfollowed style.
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

    private void setLikedData() {
        // Any isLiked value other than 1 shows the unliked icon.
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    /**
     * Requests the opposite of the current state: isLiked 1 sends 0, and anything else sends 1.
     * The icon and count are updated only when the 700020 event comes back to this activity.
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(DynamicArticleDetails_Activity.this);
            return;
        }

        showProgressDialog("");

        HttpRequest.changeDynamicArticleDetailsLikedStatus(
                getUserInfoBean().getUserId(),
                articleEntity.getId(),
                articleEntity.getIsLiked() == 1 ? 0 : 1,
                (success, resultCode, resultJson) -> {
                    hideProgressDialog();
                    if (success) {
                        LikedStatus_Entity likedStatusEntity = JSONObject.parseObject(resultJson, LikedStatus_Entity.class);

                        // Stamps this page's id and type so the event handler's match succeeds
                        // here.
                        likedStatusEntity.setArticleId(articleId);
                        likedStatusEntity.setArticleType(mArticleType);
                        //刷新点赞列表  article详情 评论 点赞数量
                        EventBus.getDefault().post(new MessageEvent(700020, likedStatusEntity));

                        // Only the like list is refreshed, and only while its tab is showing.
                        if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1) {
                            LikedFragment likedFragment = (LikedFragment) fragments.get(1);
                            likedFragment.refreshList();
                        }
                    }
                }
        );
    }

    /**
     * Does not check login itself; it relies on showCommentDialog having done so. replyCommentId
     * comes from the dialog's confirm callback.
     */
    private void sendTalkDetailsComment(String replyUserId, String content, String replyCommentId) {
        showProgressDialog("");

        HttpRequest.sendDynamicArticleComment(
                getUserInfoBean().getUserId(),
                articleEntity.getId(),
                replyUserId,
                content,
                replyCommentId,
                (success, resultCode, resultJson) -> {
                    hideProgressDialog();
                    if (success) {
                        // Dismissed only on success, so after a failed request the dialog is left
                        // as it was.
                        talkCommentDialog.dismiss();

                        if (!ObjectUtils.isEmpty(fragments.get(0)) && currentIndex == 0) {
                            CommentFragment commentFragment = (CommentFragment) fragments.get(0);
                            commentFragment.refreshList();
                        }

                        // The comment count is updated through the 700030 event rather than
                        // directly.
                        CommentStatus_Entity commentStatusEntity = JSONObject.parseObject(resultJson, CommentStatus_Entity.class);
                        commentStatusEntity.setArticleId(articleId);
                        commentStatusEntity.setArticleType(mArticleType);
                        //刷新评论列表  article详情 评论 点赞数量
                        EventBus.getDefault().post(new MessageEvent(700030, commentStatusEntity));
                    }
                }
        );
    }

    /**
     * Builds a new dialog on each call and stores it in talkCommentDialog, so the send callback
     * dismisses the latest one. replyUserId is captured in the confirm listener.
     */
    public void showCommentDialog(String replyUserId, String title) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(DynamicArticleDetails_Activity.this);
            return;
        }

        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), title, null, false, mArticleType, articleId, replyUserId);
        talkCommentDialog.setOnDialogConfirmListener((content, index, product, replyCommentId) -> sendTalkDetailsComment(replyUserId, content, replyCommentId));
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    private void setRichTextView() {
        // Span colours, click routes and the number and URL detection flags are set before the
        // text, so they apply to it.
        rtv_content.setAtColor(ContextCompat.getColor(mContext, R.color.color_atuser));
        rtv_content.setTopicColor(ContextCompat.getColor(mContext, R.color.color_topic));

        rtv_content.setNeedNumberShow(false);
        rtv_content.setNeedUrlShow(false);

        // Tapping an @user span opens that user's home page, and tapping a topic span opens that
        // topic.
        rtv_content.setSpanAtUserCallBackListener((v, user) -> CommunityIntentUtils.JumpToUserHomePage(mContext, user.getUser_id()));

        rtv_content.setSpanTopicCallBackListener((v, topic) -> CommunityIntentUtils.JumpToTalk(mContext, topic.getTopicId()));

        rtv_content.setRichText(articleEntity.getContent(), articleEntity.getUserModels(), articleEntity.getTopicModels());
    }


    /**
     * 文章详情
     */
    private void getInfo() {
        // Passes the whole user bean, which may be empty when no one is logged in.
        showProgressDialog("加载中...");
        HttpRequest.getDynamicArticleDetails(
                getUserInfoBean(),
                articleId,
                (success, resultCode, resultJson) -> {
                    hideProgressDialog();
                    if (success) {
                        articleEntity = JSONArray.parseObject(resultJson, DynamicArticle_Entity.class);
                        // On failure only the progress dialog is hidden, and articleEntity keeps
                        // its previous value.
                        setHeadViewData();
                    }
                });
    }

    private void setTransmitView() {
        // The card is hidden when the transmit data or its id is missing, because the click
        // handler navigates by that id.
        if (ObjectUtils.isEmpty(articleEntity.getTransmit()) || StringUtils.isEmpty(articleEntity.getTransmit().getId())) {
            ll_transmit.setVisibility(View.GONE);
            return;
        }
        ll_transmit.setVisibility(View.VISIBLE);

        transmit_tv_content.setText(articleEntity.getTransmit().getTitle());
        // The thumbnail is optional. The title is shown either way.
        if (StringUtils.isEmpty(articleEntity.getTransmit().getImage())) {
            transmit_iv_image.setVisibility(View.GONE);
        } else {
            transmit_iv_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(articleEntity.getTransmit().getImage()).into(transmit_iv_image);
        }
    }

    //动态编辑
    @Override
    protected void editArticle() {
        // Hands the whole loaded entity to the release screen for editing.
        CommunityIntentUtils.JumpDynamicArticleRelease(mContext, articleEntity);
    }

    //动态删除
    @Override
    protected void delArticle() {
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_del))
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.sure), v -> {
                    // Repeated taps on the confirm button are ignored.
                    if (AntiShake.check(v.getId())) {    //判断是否多次点击
                        return;
                    }
                    showProgressDialog("");
                    HttpRequest.delDynamicArticle(
                            getUserInfoBean().getUserId(),
                            articleId,
                            (success, resultCode, resultJson) -> {
                                hideProgressDialog();
                                if (success) {
                                    // Broadcasts code 600020 with the deleted article's id, then
                                    // closes this page.
                                    EventBus.getDefault().post(new MessageEvent(600020, articleId));
                                    finish();
                                }
                            });
                })
                .show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent eventMessage) {
        // The checks below are independent ifs, so each matching code is handled on its own.
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 400008) {
            initData();
        }
        if (eventMessage.getCode() == 700000) {
            UserCount_Bean userCountBean = (UserCount_Bean) eventMessage.getData();
            //更新关注状态
            if (!ObjectUtils.isEmpty(articleEntity) && userCountBean.getFansId().equals(articleEntity.getUserId())) {
                articleEntity.setIsFollow(userCountBean.getFans());
            }
        }

        if (eventMessage.getCode() == 700020) {
            LikedStatus_Entity likedStatusEntity = (LikedStatus_Entity) eventMessage.getData();
            // Both the id and the type must match this page before the liked state is applied.
            if (likedStatusEntity.getArticleId().equals(articleId) && likedStatusEntity.getArticleType() == mArticleType) {
                //更新article文章点赞状态
                articleEntity.setIsLiked(likedStatusEntity.getStatus());
                //更新点赞
                setLikedData();
                //更新点赞数量
                tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), likedStatusEntity.getLikeCount()));
            }
        }

        if (eventMessage.getCode() == 700030) {
            CommentStatus_Entity commentStatusEntity = (CommentStatus_Entity) eventMessage.getData();
            // Events with a null comment count are skipped.
            if (commentStatusEntity.getArticleId().equals(articleId) &&
                    commentStatusEntity.getArticleType() == mArticleType && commentStatusEntity.getCommentCount() != null) {
                //更新article评论数量
                articleEntity.setCommentNum(commentStatusEntity.getCommentCount());
                //更新评论
                tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dynamic_article_details;
    }

    //内容布局完成后滚动到评论区
    @Override
    public void onGlobalLayout() {
        // Scrolls by the content's measured height so the comment area comes into view. The
        // listener is removed so that later layout passes do not scroll again.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }
}
