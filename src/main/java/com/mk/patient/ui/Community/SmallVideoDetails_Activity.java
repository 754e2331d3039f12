/*
 * Shows one short-video post: it loads the post by the id passed in the intent, fills the header
 * with the author, description, cover, duration, address and counts, and hosts three tabs
 * (forwards, comments, likes) as fragments swapped inside one frame. Follow, like, collect,
 * comment and delete each go to HttpRequest behind a progress dialog. Their results are posted on
 * EventBus under numeric codes, and onEventMainThread writes them back into infoEntity and the
 * views, so changes posted from other screens for the same article id and type are applied the
 * same way. Most actions read infoEntity, which stays null until getInfo succeeds.
 */
package com.mk.patient.ui.Community;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseArticle_ShareSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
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
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route so the router can open it; the caller must supply extras, because
 * initLayoutView reads the id from ACTION_INFOID and also reads "ReplyId" and "ReplyType".
 */
@Route(value = "native://patient.MK.com/ACT_SMALLVIDEODETAILS")
public class SmallVideoDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Extra key whose value becomes articleId, which every request and fragment built here uses.
     */
    public static final String ACTION_INFOID = "ACTION_INFOID";
    public static final String ACTION_INFOOBJ = "ACTION_INFOOBJ";

    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;
    @BindView(R.id.sbtn_del)
    SuperButton sbtnDel;
    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.video_iv_cover)
    ImageView video_iv_cover;
    @BindView(R.id.video_sbtn_duration)
    SuperButton video_sbtn_duration;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.video_iv_play)
    ImageView video_iv_play;

    @BindView(R.id.tv_goForward)
    DrawableCenterTextView2 tvGoForward;
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;
    @BindView(R.id.tv_forwardNum)
    TextView tvForwardNum;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;
    @BindView(R.id.iv_forwardLine)
    ImageView ivForwardLine;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;

    @BindView(R.id.rl_forwardNum)
    RelativeLayout rlForwardNum;
    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;
    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;

    /**
     * Article type passed to each fragment and to the comment dialog, and compared with the type
     * on incoming events, so an event whose id matches but whose type differs is ignored.
     */
    private int mArticleType = 12;
    /**
     * Filled by initFragment in a fixed order: index 0 forwards, 1 comments, 2 likes; the tab
     * clicks and the refreshList casts depend on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible tab; it starts at 1, so the comment tab is shown first, and it gates
     * which list is refreshed after a like or comment.
     */
    private int currentIndex = 1;

    /**
     * Null until getInfo succeeds; every header-filling method dereferences it without checking.
     */
    private SmallVideo_Entity infoEntity;
    /**
     * Holds the dialog most recently opened by showCommentDialog, so a successful send can dismiss
     * it.
     */
    private TalkComment_Dialog talkCommentDialog;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_smallvideo_details;
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "短视频";
        // articleId, replyId and replyType must be set before initFragment, because the fragments
        // receive them when they are built.
        articleId = getIntent().getExtras().getString(ACTION_INFOID);
        replyId = getIntent().getExtras().getString("ReplyId");
        replyType = getIntent().getExtras().getString("ReplyType");
        initFragment();
        // The first tab is attached after a 500 ms delay, using currentIndex as it stands when the
        // runnable runs; a tab clicked before then changes which fragment this shows.
        flInteractionContent.postDelayed(() -> {
            switchFragment(fragments.get(currentIndex));
        }, 500);
    }

    @Override
    protected void initData() {
        // Also called again from onEventMainThread when event 10000020 carries this article id,
        // which reloads the whole header.
        getInfo();
    }


    private void initFragment() {
        // Order here fixes the indexes used by fragments.get(0..2).
        fragments.add(ForwardFragment.newInstance(mArticleType, articleId));
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }


    /**
     * One handler for every clickable view; most branches check login first and send a guest to
     * the login screen before touching any data.
     */
    @OnClick({R.id.iv_userAvatar, R.id.tv_name, R.id.sbtn_follow, R.id.iv_extend, R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goLike,
            R.id.tv_goCollect, R.id.rl_forwardNum, R.id.rl_commentNum, R.id.rl_likedNum, R.id.sbtn_del, R.id.toolbar_right_iv
            , R.id.video_iv_cover, R.id.video_iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_extend:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
                    return;
                }
                // The extend menu needs the loaded post for the author id and follow flag, so it
                // does nothing until getInfo has filled infoEntity.
                if (ObjectUtils.isEmpty(infoEntity)) return;
                showExtendDialog(infoEntity.getUserId(), infoEntity.getIsFollow());
                break;
            case R.id.iv_userAvatar:
            case R.id.tv_name:
                CommunityIntentUtils.JumpToUserHomePage(mContext, infoEntity.getUserId());
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            case R.id.toolbar_right_iv:
                // share_dialog comes from the base class and uses share_entity, which
                // setHeadViewData builds once the post is loaded.
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.tv_goForward:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
                    return;
                }
                if (ObjectUtils.isEmpty(infoEntity)) return;
                CommunityIntentUtils.JumpSmallVideoForward(this, infoEntity, shareImageUrl);

                break;
            case R.id.tv_goComment:
                // A top-level comment: the post author's id is the replied id and the child id is
                // empty.
                showCommentDialog(infoEntity.getUserId(), "", "写评论");
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
            // Each tab header works the same way: the selected label turns color_2b2b2b at 16 with
            // its underline shown, the other two turn color_9b9b9b at 15 with underlines gone, and
            // then the matching fragment is switched in and currentIndex is updated.
            case R.id.rl_forwardNum:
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
            case R.id.sbtn_del:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
                    return;
                }
                delArticle();
                break;
            case R.id.video_iv_cover:
            case R.id.video_iv_play:
                // The full-screen player gets the video URL, cover, duration and description, so
                // it also waits for the loaded post.
                if (ObjectUtils.isEmpty(infoEntity)) return;
                CommunityIntentUtils.JumpFullVideoPlay(SmallVideoDetails_Activity.this, infoEntity.getVideo(), infoEntity.getVideoCover(), infoEntity.getDuration(), infoEntity.getDescript());
                break;
        }
    }


    /**
     * Fragment currently shown in fl_interaction_content; null before the first switch.
     */
    Fragment currentFragment;

    /**
     * On the first call currentFragment is set to the target, so the target is added with nothing
     * hidden. Example: the delayed start adds the comment fragment; clicking forwards hides
     * comments and adds forwards; clicking comments again finds it already added and does
     * hide(forwards).show(comments). commitAllowingStateLoss lets the delayed first commit go
     * through even if the activity state has already been saved.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == null) {
            currentFragment = fragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // 隐藏当前的fragment，add下一个到Activity中
            if (currentFragment == fragment) {
                transaction.add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();

            } else {
                transaction.hide(currentFragment).add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();
            }


        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;

    }


    /**
     * Changes no view directly; the parsed UserCount_Bean is posted as event 700000, and
     * onEventMainThread copies its fans value into infoEntity only when its fansId equals the post
     * author's id.
     */
    @Override
    protected void changeFollowState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
            return;
        }
        // The empty-text progress dialog stays up until the callback hides it, on success or
        // failure alike.
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), infoEntity.getUserId(), (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                UserCount_Bean entity = JSONObject.parseObject(result, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(entity)) {
                    EventBus.getDefault().post(new MessageEvent(700000, entity));
                }

            }
        });
    }

    /**
     * A follow flag of 1 gives the followed label in white on a color_F85A59 fill; any other value
     * gives the follow label in color_BDBDBD on white.
     */
    private void setFollowData() {
        if (infoEntity.getIsFollow() == 1) {
            sbtnFollow.setText("已关注");
            sbtnFollow.setTextColor(Color.WHITE);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(SmallVideoDetails_Activity.this, R.color.color_F85A59)).setUseShape();
        } else {
            sbtnFollow.setText("+关注");
            sbtnFollow.setTextColor(ContextCompat.getColor(SmallVideoDetails_Activity.this, R.color.color_BDBDBD));
            sbtnFollow.setShapeSolidColor(Color.WHITE).setUseShape();
        }
    }


    private void setLikedData() {
        // A liked flag of 1 selects the highlighted icon and any other value the plain one; the
        // drawable is set at the left of the label.
        if (infoEntity.getIsLiked() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon);
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//设置图片位置
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon);
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//设置图片位置
        }
    }

    /**
     * The server toggles the like; its reply is parsed into LikedStatus_Entity and stamped with
     * this article's id and type so the 700020 handler accepts it and updates the icon and the
     * like count. The likes list is reloaded only while that tab is visible (currentIndex == 2).
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeSmallVideoDetailsLikedStatus(getUserInfoBean().getUserId(), articleId, (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                LikedStatus_Entity entity = JSONObject.parseObject(result, LikedStatus_Entity.class);
                entity.setArticleId(articleId);
                entity.setArticleType(mArticleType);
                EventBus.getDefault().post(new MessageEvent(700020, entity));
                if (!ObjectUtils.isEmpty(fragments.get(2)) && currentIndex == 2) {
                    ((LikedFragment) fragments.get(2)).refreshList();
                }
            }
        });
    }


    /**
     * The replyType argument receives the childId chosen in showCommentDialog. On success the
     * dialog is dismissed, the comment list is reloaded if its tab is visible, and the reply's
     * counts are posted as 700030 so the forward and comment totals update.
     */
    private void sendTalkDetailsComment(String repliedId, String replyType, String content, String talkShareInfo, int commentFlag) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
            return;
        }
        showProgressDialog("");
        HttpRequest.sendSmallVideoComment(getUserInfoBean().getUserId(), repliedId, articleId, replyType, content, talkShareInfo, commentFlag, (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                talkCommentDialog.dismiss();
                if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1) {
                    ((CommentFragment) fragments.get(1)).refreshList();
                }
                CommentStatus_Entity entity = JSONObject.parseObject(result, CommentStatus_Entity.class);
                entity.setArticleId(articleId);
                entity.setArticleType(mArticleType);
                EventBus.getDefault().post(new MessageEvent(700030, entity));
            }
        });
    }


    /**
     * Each call builds a new dialog and replaces talkCommentDialog; the confirm listener captures
     * repliedId and childId, and the dialog's shareFlag is not passed on.
     */
    public void showCommentDialog(String repliedId, String childId, String hint) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
            return;
        }
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), hint, null, false, mArticleType, articleId, childId);
        talkCommentDialog.setOnDialogConfirmListener((content, commentFlag, shareFlag, talkShareInfo) -> {
            sendTalkDetailsComment(repliedId, childId, content, talkShareInfo, commentFlag);
        });
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }


    /**
     * Needs infoEntity to be non-null; it is called from the getInfo callback only after a
     * successful parse.
     */
    private void setHeadViewData() {
        setHeadUserViewData();
        tv_content.setText(infoEntity.getDescript());
        Glide.with(mContext).load(infoEntity.getVideoCover()).into(video_iv_cover);
        // Divides the duration by 1000 before appending "s"; with an integer duration of 15800
        // that shows 15s, since integer division drops the remainder.
        video_sbtn_duration.setText((infoEntity.getDuration() / 1000) + "s");
        if (!StringUtils.isEmpty(infoEntity.getAddress())) {
            tv_address.setText(infoEntity.getAddress());
            tv_address.setVisibility(View.VISIBLE);
        } else {
            tv_address.setVisibility(View.GONE);
        }

        setLikedData();
        setCollectState();
        //标题栏分享
        toolbar_right_iv.setVisibility(View.VISIBLE);
        // Runs after setHeadUserViewData has set shareImageUrl to the avatar, so the video cover
        // is the image that ends up shared.
        shareImageUrl = infoEntity.getVideoCover();
        share_entity = new Share_Entity(infoEntity.getDescript(), shareImageUrl, infoEntity.getShareLink(), "示例健康/小视频");

        // Each count is placed into its string resource with String.format; the event handler
        // later rewrites these same labels in the same way.
        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), infoEntity.getForwardNum()));
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), infoEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), infoEntity.getLikeNum()));
        // When the screen was opened for a particular reply, a one-shot layout listener is
        // registered so the view can scroll past the content once it has been measured.
        if (!StringUtils.isEmpty(replyId)) {
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    private void setHeadUserViewData() {
        GlideImageLoader.displayCircleImage(this, infoEntity.getUserAvatar(), ivUserAvatar);
        // The author name and avatar are also handed to the base class's title bar fields.
        setTitleUserAvatar(infoEntity.getUserAvatar());
        titleString_userName = infoEntity.getUserName();
        shareImageUrl= infoEntity.getUserAvatar();
        tvName.setText(infoEntity.getUserName());
        // Separates the elapsed-time text from the watch count with a full-width space.
        tvTime.setText(infoEntity.getTimeElapse() + "　" + infoEntity.getWatchNum() + "观看");
    }

    private void getInfo() {
        showProgressDialog("加载中...");
        // The whole user bean is passed, not a user id, so the request is made whether or not
        // anyone is logged in.
        HttpRequest.getSmallVideoInfo(getUserInfoBean(), articleId, (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                infoEntity = JSONArray.parseObject(result, SmallVideo_Entity.class);
                setHeadViewData();
            } else {
                // On failure the screen closes only when the error text says the post was deleted
                // or does not exist; other errors leave the empty screen open.
                if (result.indexOf("删除") != -1 || result.indexOf("不存在") != -1) {
                    finish();
                }
            }
        });
    }

    /**
     * The server reply is parsed as a bare Integer status, wrapped with this article's id and
     * type, and posted as 700010; the event handler then updates infoEntity and the collect icon.
     */
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(SmallVideoDetails_Activity.this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeSmallVideoCollectState(getUserInfoBean().getUserId(), articleId, (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                Integer statusCode = JSONObject.parseObject(result, Integer.class);
                CollectStatus_Entity entity = new CollectStatus_Entity(articleId, mArticleType, statusCode);
                EventBus.getDefault().post(new MessageEvent(700010, entity));

            }
        });
    }

    private void setCollectState() {
        // A collect flag of 1 selects the highlighted icon and any other value the plain one, set
        // at the label's left.
        if (infoEntity.getIsCollect() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon);
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//设置图片位置
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon);
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//设置图片位置
        }
    }

    @Override
    protected void editArticle() {
    }

    /**
     * Deletion asks for confirmation first. AntiShake.check returning true for a repeated click on
     * the same view id makes that click do nothing; on success the post id is posted as 10000019
     * and the screen closes.
     */
    @Override
    protected void delArticle() {
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_del))
                .setNegative(getString(R.string.cancel), null)
                .setPositive(getString(R.string.sure), v -> {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    showProgressDialog("");
                    HttpRequest.delSmallVideo(getUserInfoBean().getUserId(), articleId, (isSuccess, resultCode, result) -> {
                        hideProgressDialog();
                        if (isSuccess) {
                            EventBus.getDefault().post(new MessageEvent(10000019, infoEntity.getId()));
                            finish();
                        }
                    });
                })
                .show(getSupportFragmentManager());
    }


    /**
     * Handles the codes posted by this screen and by others. Each article-specific block acts only
     * when both the article id and mArticleType match. Data is cast to the type each code carries,
     * so a poster must use the same type for that code.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        // Reloads the post when another screen posts event 10000020 carrying this article's id.
        if (event.getCode() == 10000020 && ((String) event.getData()).equals(articleId)) {
            initData();
        }
        if (event.getCode() == 700000) {
            UserCount_Bean entity = (UserCount_Bean) event.getData();
            // Only the follow flag in infoEntity changes here; the follow button's look is set by
            // setFollowData.
            if (!ObjectUtils.isEmpty(infoEntity) && entity.getFansId().equals(infoEntity.getUserId())) {
                infoEntity.setIsFollow(entity.getFans());
            }
        }
        if (event.getCode() == 700010) {
            final CollectStatus_Entity entity = (CollectStatus_Entity) event.getData();
            if (entity.getArticleId().equals(articleId) && entity.getArticleType() == mArticleType) {
                infoEntity.setIsCollect(entity.getStatus());
                setCollectState();
            }
        }
        if (event.getCode() == 700020) {
            LikedStatus_Entity entity = (LikedStatus_Entity) event.getData();
            if (entity.getArticleId().equals(articleId) && entity.getArticleType() == mArticleType) {
                infoEntity.setIsLiked(entity.getStatus());
                setLikedData();
                tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), entity.getLikeCount()));
            }
        }
        // Code 700040 updates only the forward count, taken from the entity's share count.
        if (event.getCode() == 700040) {
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (entity.getArticleId().equals(articleId) && entity.getArticleType() == mArticleType) {
                infoEntity.setForwardNum(entity.getShareCount());
                tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), infoEntity.getForwardNum()));
            }
        }
        // Code 700030 may carry either count; each label changes only when its value is non-null,
        // so a reply that holds only the comment count leaves the forward total as it was.
        if (event.getCode() == 700030) {
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (entity.getArticleId().equals(articleId) && entity.getArticleType() == mArticleType) {
                if (entity.getShareCount() != null) {
                    infoEntity.setForwardNum(entity.getShareCount());
                    tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), infoEntity.getForwardNum()));
                }
                if (entity.getCommentCount() != null) {
                    infoEntity.setCommentNum(entity.getCommentCount());
                    tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), infoEntity.getCommentNum()));
                }
            }
        }
    }

    /**
     * Fires once llContent has been measured, scrolls by its height, then removes itself so later
     * layout passes do not scroll again.
     */
    @Override
    public void onGlobalLayout() {
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }


}
