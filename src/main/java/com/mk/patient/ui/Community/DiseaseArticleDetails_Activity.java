/*
 * Displays one disease article screen, reached by the ACTION_ARTICLEID extra, and lets the
 * signed-in user follow the author, like, collect, comment on, forward and share the article.
 * initLayoutView reads the ids, builds three tab fragments (forward, comment, liked) and shows the
 * comment tab after a short delay. initData then fetches the article, and setHeadViewData fills
 * the header, the web body and the counters. Every like, collect, follow or comment request posts
 * an EventBus MessageEvent; onEventMainThread filters those events by article id and type and
 * updates articleEntity and the matching views, so this screen and other subscribers update the
 * same way.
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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseArticle_ShareSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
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
import com.mk.patient.ui.Community.entity.DiseaseArticle_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_DISEASEARTICLEDETAILS")
public class DiseaseArticleDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Intent extra key holding the article id; initLayoutView reads it without a null check, so
     * callers must always supply extras.
     */
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;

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
    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;
    @BindView(R.id.tv_goForward)
    DrawableCenterTextView2 tvGoForward;
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;
    @BindView(R.id.tv_isTopping)
    TextView tv_isTopping;

    /**
     * Null until getInfo succeeds; handlers that read it before then, such as iv_extend, have to
     * guard against that.
     */
    private DiseaseArticle_Entity articleEntity;
    /**
     * Filled by initFragment in a fixed order: 0 is forward, 1 is comment and 2 is liked.
     * onViewClicked, changeLikedState and sendTalkDetailsComment look fragments up by these
     * indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now shown in fl_interaction_content, which switchFragment hides before showing
     * another.
     */
    Fragment currentFragment;
    /**
     * Replaced on each showCommentDialog call; sendTalkDetailsComment dismisses whichever instance
     * is stored here.
     */
    private TalkComment_Dialog talkCommentDialog;

    /**
     * Article type sent to the fragments and the comment dialog, and compared against incoming
     * events so that events for other article types are ignored.
     */
    private int mArticleType = 10;
    /**
     * Index of the visible tab. It starts at 1, so the comment tab opens first, and it gates list
     * refreshes after like and comment requests.
     */
    private int currentIndex = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_disease_article_details;
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "文章正文";
        // articleId and replyId must be set before initFragment, because the fragments get them
        // through newInstance; replyId may be absent.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);
        replyId = getIntent().getExtras().getString("ReplyId");
        mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb);
        initFragment();
        // Switches tabs 500 ms later, posted on the container view, instead of at once.
        // commitAllowingStateLoss in switchFragment keeps a late commit from throwing if state was
        // already saved.
        flInteractionContent.postDelayed(() -> {
            switchFragment(fragments.get(currentIndex));
        }, 500);
    }

    /**
     * Runs only from getInfo's success path, after articleEntity is set; it fills header, body,
     * icons, share data and the three tab counters.
     */
    private void setHeadViewData() {
        GlideImageLoader.displayCircleImage(DiseaseArticleDetails_Activity.this, articleEntity.getUserAvatar(), ivUserAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        shareImageUrl = articleEntity.getUserAvatar();
        tvName.setText(articleEntity.getUserName());
        tvTime.setText(articleEntity.getReleaseTime() + "　" + articleEntity.getWatchNum() + "阅读");
        // The label is shown only when isHot is exactly "1". Null, empty or any other value (for
        // example "0") hides it and shows the plain title.
        if (StringUtils.isEmpty(articleEntity.getIsHot()) || !articleEntity.getIsHot().equals("1")) {
            tv_isTopping.setVisibility(View.GONE);
            tv_title.setText(articleEntity.getTitle());
        } else {
            tv_isTopping.setVisibility(View.VISIBLE);
            // Prefixes spaces to the title while tv_isTopping is visible.
            tv_title.setText("　　    " + articleEntity.getTitle());
        }

        // Loads the article HTML straight into the web view with a null base URL, so the content
        // is not fetched from a page address.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, articleEntity.getContentCode(), "text/html", "utf-8", null);
        setLikedData();
        setCollectState();
        toolbar_right_iv.setVisibility(View.VISIBLE);
        // Share_dialog in onViewClicked depends on the share data built here, so sharing uses the
        // loaded title, avatar, link and content.
        share_entity = new Share_Entity(articleEntity.getTitle(), shareImageUrl, articleEntity.getShareLink(), articleEntity.getContent());

        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));

        // Only when opened for a specific reply: registers a one-shot layout listener whose
        // onGlobalLayout scrolls past the article content.
        if (!StringUtils.isEmpty(replyId))
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    /**
     * One handler for the follow button, the three tabs, the extend icon, the share icon, the
     * author name and avatar, and the four bottom actions.
     */
    @OnClick({R.id.sbtn_follow, R.id.rl_forwardNum, R.id.rl_commentNum, R.id.rl_likedNum, R.id.iv_extend, R.id.toolbar_right_iv,
            R.id.tv_name, R.id.iv_userAvatar, R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goLike, R.id.tv_goCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            // Each tab case highlights its own label (dark color, size 16, underline visible),
            // dims the other two (grey, size 15, no underline), swaps the fragment and records the
            // index.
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
            // Needs a logged-in user and a loaded article before the extend dialog can be shown
            // with the current follow flag.
            case R.id.iv_extend:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity))
                    return;
                showExtendDialog(articleEntity.getIsFollow());
                break;
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.tv_name:
            case R.id.iv_userAvatar:
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserid());
                break;
            case R.id.tv_goForward:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                CommunityIntentUtils.JumpDiseaseArticleForward(this, articleEntity, shareImageUrl);
                break;
            case R.id.tv_goComment:
                // An empty replyId makes this a top-level comment on the article rather than a
                // reply.
                showCommentDialog("", "写评论");
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
        }
    }

    /**
     * Adds the fragments in order; the index each one gets here is used everywhere else.
     */
    private void initFragment() {
        fragments.add(ForwardFragment.newInstance(mArticleType, articleId));
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }

    /**
     * On the first call currentFragment is null, so it is set to the new fragment and the add
     * branch skips hide. Later calls hide the current fragment, then add it if not yet added or
     * show it otherwise, so each fragment is created in the container only once.
     */
    private void switchFragment(Fragment fragment) {
        if (currentFragment == null) {
            currentFragment = fragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment == fragment) {
                transaction.add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment)
                        .add(R.id.fl_interaction_content, fragment)
                        .commitAllowingStateLoss();
            }
        } else {
            transaction.hide(currentFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    @Override
    protected void changeFollowState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), articleEntity.getUserid(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean userCountBean = JSONObject.parseObject(response, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(userCountBean))
                    EventBus.getDefault().post(new MessageEvent(700000, userCountBean));
            }
        });
    }

    /**
     * isFollow 1 shows a filled color_F85A59 button with white text; any other value shows a white
     * button with grey text.
     */
    private void setFollowData() {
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
     * Picks the selected or plain like icon from isLiked: 1 is selected, anything else is plain.
     * setCollectState below does the same for isCollect.
     */
    private void setLikedData() {
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    private void setCollectState() {
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }
    }

    /**
     * Sends the opposite of the current state: isLiked 1 sends 0 and 0 sends 1. The returned
     * status is not applied here. It is stamped with this article's id and type 10 and posted as
     * event 700020, and onEventMainThread updates the icon and count from it.
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeDiseaseDetailsLikedStatus(getUserInfoBean().getUserId(), articleId, articleEntity.getIsLiked() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(response, LikedStatus_Entity.class);
                likedStatus_entity.setArticleId(articleId);
                likedStatus_entity.setArticleType(10);
                EventBus.getDefault().post(new MessageEvent(700020, likedStatus_entity));
                // The liked list is refreshed only when that tab is on screen; otherwise it is
                // left as it is.
                if (!ObjectUtils.isEmpty(fragments.get(2)) && currentIndex == 2)
                    ((LikedFragment) fragments.get(2)).refreshList();
            }
        });
    }

    /**
     * Toggles the same way as likes. The server returns a bare integer status, which is wrapped
     * with articleId and mArticleType and posted as 700010 so that onEventMainThread redraws the
     * icon.
     */
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeDiseaseDetailsCollectStatus(getUserInfoBean().getUserId(), articleEntity.getId(), articleEntity.getIsCollect() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                Integer status = JSONObject.parseObject(response, Integer.class);
                CollectStatus_Entity collectStatus_entity = new CollectStatus_Entity(articleId, mArticleType, status.intValue());
                EventBus.getDefault().post(new MessageEvent(700010, collectStatus_entity));
            }
        });
    }

    /**
     * Only reached through showCommentDialog's confirm listener, after the login check there, so
     * getUserInfoBean and talkCommentDialog are set by then.
     */
    private void sendTalkDetailsComment(String replyId, int replyType, String content, String atUserId) {
        showProgressDialog("");
        HttpRequest.sendDiseaseArticleComment(getUserInfoBean().getUserId(),
                articleId,
                replyId,
                content,
                replyType,
                atUserId,
                (success, resultCode, response) -> {
                    hideProgressDialog();
                    if (success) {
                        talkCommentDialog.dismiss();
                        // Refreshes the comment list only when the comment tab is visible; the
                        // counters are updated afterwards through event 700030.
                        if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1) {
                            ((CommentFragment) fragments.get(1)).refreshList();
                        }

                        CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(response, CommentStatus_Entity.class);
                        commentStatus_entity.setArticleId(articleId);
                        commentStatus_entity.setArticleType(10);
                        EventBus.getDefault().post(new MessageEvent(700030, commentStatus_entity));
                    }
                });
    }

    /**
     * A new dialog is built on each call. The lambda captures this call's replyId, so the send
     * goes to the reply target chosen when the dialog opened, while the type comes from the
     * dialog.
     */
    public void showCommentDialog(String replyId, String hint) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), hint, null, false, mArticleType, articleId, replyId);
        talkCommentDialog.setOnDialogConfirmListener((content, type, extra, atUserId) -> {
            sendTalkDetailsComment(replyId, type, content, atUserId);
        });
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    private void getInfo() {
        showProgressDialog("加载中...");
        // The user bean is passed even when it is empty, so the article can be loaded without
        // logging in.
        HttpRequest.getDiseaseArticleDetails(getUserInfoBean(), articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                articleEntity = JSONArray.parseObject(response, DiseaseArticle_Entity.class);
                setHeadViewData();
            } else {
                // On failure the screen closes only if the response text contains one of the two
                // phrases; other errors leave an empty screen open.
                if (response.indexOf("删除") != -1 || response.indexOf("不存在") != -1)
                    finish();
            }
        });
    }

    /**
     * Runs on the main thread (ThreadMode.MAIN), so views can be updated directly. Each code is
     * checked on its own; codes other than 700000, 700010, 700020, 700030 and 700040 are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        if (messageEvent.getCode() == 700000) {
            UserCount_Bean countBean = (UserCount_Bean) messageEvent.getData();
            // Applied only when the event's fansId equals this article's author id; otherwise
            // events about other users' follow state do nothing.
            if (!ObjectUtils.isEmpty(articleEntity) && countBean.getFansId().equals(articleEntity.getUserid())) {
                articleEntity.setIsFollow(countBean.getFans());
            }
        }
        if (messageEvent.getCode() == 700010) {
            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) messageEvent.getData();
            // Filters by both article id and article type, so a collect on another article, or on
            // the same id with another type, leaves this screen unchanged.
            if (collectStatus_entity.getArticleId().equals(articleId) && collectStatus_entity.getArticleType() == mArticleType) {
                articleEntity.setIsCollect(collectStatus_entity.getStatus());
                setCollectState();
            }
        }
        if (messageEvent.getCode() == 700020) {
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) messageEvent.getData();
            if (likedStatus_entity.getArticleId().equals(articleId) && likedStatus_entity.getArticleType() == mArticleType) {
                articleEntity.setIsLiked(likedStatus_entity.getStatus());
                setLikedData();
                tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), likedStatus_entity.getLikeCount()));
            }
        }
        // Forward-count update: copies shareCount into the article and redraws the forward tab
        // label.
        if (messageEvent.getCode() == 700040) {
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) messageEvent.getData();
            if (commentStatus_entity.getArticleId().equals(articleId) && commentStatus_entity.getArticleType() == mArticleType) {
                articleEntity.setForwardNum(commentStatus_entity.getShareCount());
                tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
            }
        }
        if (messageEvent.getCode() == 700030) {
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) messageEvent.getData();
            if (commentStatus_entity.getArticleId().equals(articleId) && commentStatus_entity.getArticleType() == mArticleType) {
                // Either count may be null in the response, so each one is copied only when
                // present. For example, a comment result with commentCount 5 and no shareCount
                // updates only the comment tab label.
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

    /**
     * Fires after layout once replyId was set. It scrolls using the content height so the reply
     * area comes into view, then removes itself so later layouts don't scroll again.
     */
    @Override
    public void onGlobalLayout() {
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }

    /**
     * Empty on purpose: this screen does nothing for delete or edit from the shared base actions.
     */
    @Override
    protected void delArticle() {
    }

    @Override
    protected void editArticle() {
    }

}
