/*
 * Screen for one behaviour article. initLayoutView reads the article id and optional reply id from
 * the intent, builds the web view and three interaction tabs (forward, comment, liked), and shows
 * the comment tab after 500 ms. initData calls getInfo, which loads the article into articleEntity
 * and fills the header through setHeadViewData. Like, collect, follow and comment actions call
 * HttpRequest and publish their results on EventBus with codes 700000 to 700030. onEventMainThread
 * receives those events, whether posted here or on other screens, and updates articleEntity and
 * the counters only when the article id and type match this article.
 */
package com.mk.patient.ui.Community;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

/**
 * Function:行为文章详情
 */

@Route("native://patient.MK.com/ACT_BEHAVIORARTICLEDETAILS")
public class BehaviorArticleDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Intent-extra key for the article id, read in initLayoutView; every request and event filter
     * below uses that id.
     */
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";

    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_isTopping)
    TextView tv_isTopping;
    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;

    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;


    /**
     * Null until getInfo succeeds; setHeadViewData and most click handlers read it.
     */
    private DiseaseArticle_Entity articleEntity;

    @BindView(R.id.rl_forwardNum)
    RelativeLayout rlForwardNum;
    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;
    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;

    @BindView(R.id.iv_forwardLine)
    ImageView ivForwardLine;
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;

    @BindView(R.id.tv_forwardNum)
    TextView tvForwardNum;
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;

    //点赞
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;
    //评论
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;
    //转发
    @BindView(R.id.tv_goForward)
    DrawableCenterTextView2 tvGoForward;
    //收藏
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;

    //圈子互动内容
    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;

    /**
     * Fragment currently shown in fl_interaction_content; switchFragment hides it before showing
     * another.
     */
    Fragment currentFragment;
    /**
     * Filled by initFragment in a fixed order: index 0 forward, 1 comment, 2 liked. currentIndex
     * and the tab click cases rely on these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Article type 9 is passed to the fragments, the comment dialog and every posted event;
     * onEventMainThread drops events whose type differs.
     */
    private int mArticleType = 9;
    /**
     * Starts at 1, so the delayed first switch opens the comment tab. The like and comment
     * callbacks also check it before refreshing a visible list.
     */
    private int currentIndex = 1;

    private TalkComment_Dialog talkCommentDialog;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_disease_article_details;
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "文章正文";
        // Assumes the intent carries extras. ReplyId may be absent, which leaves replyId null and
        // skips the scroll-to-comments step.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);
        replyId = getIntent().getExtras().getString("ReplyId");


        // The web view must exist before setHeadViewData loads the article HTML into it.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb);

        // Must run after articleId and replyId are read, because the fragments are created with
        // them.
        initFragment();

        // On this first call this.currentFragment is still null, so switchFragment only adds the
        // comment fragment without hiding anything.
        flInteractionContent.postDelayed(() -> {
            switchFragment(fragments.get(currentIndex));
        }, 500);
    }


    /**
     * Runs only after getInfo has parsed articleEntity. It fills the header, web content, like and
     * collect icons, share data and the three tab counters.
     */
    private void setHeadViewData() {
        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), ivUserAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        shareImageUrl = articleEntity.getUserAvatar();

        tvName.setText(articleEntity.getUserName());
        tvTime.setText(articleEntity.getReleaseTime() + "　" + articleEntity.getWatchNum() + "阅读");

        //精选
        if (!StringUtils.isEmpty(articleEntity.getIsHot()) && articleEntity.getIsHot().equals("1")) {
            // The badge shows only when isHot is exactly "1"; the isEmpty check stops equals from
            // running on null. Both branches set the same title.
            tv_isTopping.setVisibility(View.VISIBLE);
            tv_title.setText(articleEntity.getTitle());
        } else {
            tv_isTopping.setVisibility(View.GONE);
            tv_title.setText(articleEntity.getTitle());
        }

        //构建html
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, articleEntity.getContentCode(), "text/html", "utf-8", null);

        //设置点赞状态
        setLikedData();

        //设置收藏状态
        setCollectState();

        toolbar_right_iv.setVisibility(View.VISIBLE);
        // The share image is the author's avatar, stored in shareImageUrl just above.
        share_entity = new Share_Entity(articleEntity.getTitle(), shareImageUrl, articleEntity.getShareLink(), articleEntity.getContent());

        // Counts are formatted through the forward_num, comment_num and liked_num string
        // resources; the event handler reuses the same format for updates.
        tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));

        //通知消息或动态进去，滑动到评论列表
        if (!StringUtils.isEmpty(replyId)) {
            // When opened with a reply id, this waits for llContent to be laid out so
            // onGlobalLayout can scroll using its measured height.
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void initData() {
        getInfo();
    }


    //初始化三个fragment
    private void initFragment() {
        fragments.add(ForwardFragment.newInstance(mArticleType, articleId));
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));

    }

    @OnClick({R.id.iv_userAvatar, R.id.tv_name, R.id.iv_extend, R.id.tv_goLike, R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goCollect, R.id.sbtn_follow, R.id.rl_forwardNum, R.id.rl_commentNum, R.id.rl_likedNum, R.id.toolbar_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_userAvatar:
            case R.id.tv_name:
                // Reads the author id from articleEntity, so this case expects the article to have
                // loaded.
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserid());
                break;
            case R.id.iv_extend:
                // The login check runs before the null-article check, so a logged-out user is sent
                // to login even if the article is not loaded.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                showExtendDialog(articleEntity.getIsFollow());
                break;
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            // Each tab case highlights its own header (color_2b2b2b, size 16, underline visible)
            // and dims the other two (color_9b9b9b, size 15). It then shows the matching fragment
            // and records currentIndex for later refresh checks.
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
            case R.id.sbtn_follow://关注
                changeFollowState();
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goForward:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                CommunityIntentUtils.JumpBehaviorArticleForward(this, articleEntity, shareImageUrl);
                break;
            case R.id.tv_goComment:
                // An empty commentId with the hint "写评论" opens the dialog for a top-level comment;
                // showCommentDialog does the login check.
                showCommentDialog("", "写评论");
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
        }
    }


    /**
     * 切换fragment
     */
    private void switchFragment(Fragment currentFragment) {
        // Worked cases: first call, this.currentFragment is null, so it is set to the target,
        // which is not added yet, so the target is only added. Next, tapping forward while comment
        // shows hides comment and adds forward. Tapping comment again finds it added, so forward
        // is hidden and comment shown. Tapping the visible tab hides and shows the same fragment,
        // leaving it visible.
        if (this.currentFragment == null) this.currentFragment = currentFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (!currentFragment.isAdded()) {
            //第一次使用switchFragment()时currentFragment为null，所以要判断一下
            if (this.currentFragment == currentFragment) {
                // commitAllowingStateLoss lets the transaction commit even after the activity
                // state has been saved, instead of throwing.
                ft.add(R.id.fl_interaction_content, currentFragment).commitAllowingStateLoss();
            } else {
                ft.hide(this.currentFragment).add(R.id.fl_interaction_content, currentFragment).commitAllowingStateLoss();
            }
        } else {
            ft.hide(this.currentFragment).show(currentFragment).commitAllowingStateLoss();
        }
        // Remembered so the next switch knows which fragment to hide.
        this.currentFragment = currentFragment;
    }


    /**
     * 加关注、(取消)
     */
    @Override
    protected void changeFollowState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // This does not change the button itself. The UserCount_Bean is posted as event 700000,
        // and onEventMainThread then updates isFollow when fansId matches the author.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), articleEntity.getUserid(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean bean = JSONObject.parseObject(response, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(bean)) {
                    //发送到关注、粉丝的列表页
                    EventBus.getDefault().post(new MessageEvent(700000, bean));
                }
            }
        });
    }


    /**
     * 设置关注按钮
     */
    private void setFollowData() {
        if (articleEntity.getIsFollow() == 1) {
            sbtnFollow.setText("已关注");
            sbtnFollow.setTextColor(Color.WHITE);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(BehaviorArticleDetails_Activity.this, R.color.color_F85A59)).setUseShape();
        } else {
            sbtnFollow.setText("+关注");
            sbtnFollow.setTextColor(ContextCompat.getColor(BehaviorArticleDetails_Activity.this, R.color.color_BDBDBD));
            sbtnFollow.setShapeSolidColor(Color.WHITE).setUseShape();
        }
    }


    /**
     * 设置点赞图标
     */
    private void setLikedData() {
        // Only the value 1 shows the selected icon; any other value counts as not liked.
        // setCollectState below follows the same rule.
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }


    /**
     * 设置收藏图标
     */
    private void setCollectState() {
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }
    }

    @Override
    protected void editArticle() {

    }

    @Override
    protected void delArticle() {

    }


    /**
     * 添加点赞、取消点赞
     */
    private void changeLikedState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // Asks the server for the opposite of the current state: 0 if liked, otherwise 1. Local
        // state is not changed here; it changes when the posted 700020 event reaches
        // onEventMainThread.
        HttpRequest.changeBehaviorDetailsLikedStatus(getUserInfoBean().getUserId(), articleId, articleEntity.getIsLiked() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                LikedStatus_Entity entity = JSONObject.parseObject(response, LikedStatus_Entity.class);
                entity.setArticleId(articleId);
                entity.setArticleType(mArticleType);
                EventBus.getDefault().post(new MessageEvent(700020, entity));
                // The liked list is refreshed only while the liked tab is showing, because
                // currentIndex is 2 only then.
                if (!ObjectUtils.isEmpty(fragments.get(2)) && currentIndex == 2) {
                    ((LikedFragment) fragments.get(2)).refreshList();
                }
            }
        });
    }


    /**
     * 发送评论
     */
    private void sendTalkDetailsComment(String commentId, int commentType, String commentContent, String replyId) {
        // Has no login check of its own; it is reached only through the dialog that
        // showCommentDialog opens after checking login.
        showProgressDialog("");
        HttpRequest.sendBehaviorArticleComment(getUserInfoBean().getUserId(), articleId, commentId, commentContent, commentType, replyId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Dismisses the dialog stored by showCommentDialog. The comment list then
                // refreshes if its tab is visible, and the new counts go out as 700030 for
                // onEventMainThread to apply.
                talkCommentDialog.dismiss();
                if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1) {
                    ((CommentFragment) fragments.get(1)).refreshList();
                }
                CommentStatus_Entity entity = JSONObject.parseObject(response, CommentStatus_Entity.class);
                entity.setArticleId(articleId);
                entity.setArticleType(mArticleType);
                EventBus.getDefault().post(new MessageEvent(700030, entity));
            }
        });
    }

    /**
     * 展示评论框
     */
    public void showCommentDialog(String commentId, String hintString) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        // A new dialog is built on each call and kept in the field so sendTalkDetailsComment can
        // dismiss it.
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(), hintString, null, false, mArticleType, articleId, commentId);
        // commentId comes from this call. replyId comes from the dialog callback and shadows the
        // field of the same name.
        talkCommentDialog.setOnDialogConfirmListener((commentContent, commentType, commentBgResource, replyId)
                -> sendTalkDetailsComment(commentId, commentType, commentContent, replyId));
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }


    /**
     * 获取行为文章详情
     */
    private void getInfo() {
        showProgressDialog("加载中...");
        HttpRequest.getBehaviorArticleDetails(getUserInfoBean(), articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The response is parsed as a single DiseaseArticle_Entity, then the whole header
                // is filled from it.
                articleEntity = JSONArray.parseObject(response, DiseaseArticle_Entity.class);
                setHeadViewData();
            } else {
                //"文章不存在"
                if (response.indexOf("删除") != -1 || response.indexOf("不存在") != -1) {
                    finish();
                }
            }
        });
    }


    /**
     * 收藏与取消收藏
     */
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // The request uses articleEntity.getId(), while the event below uses articleId. The toggle
        // sends 0 if the article is collected, otherwise 1.
        HttpRequest.changeBehaviorDetailsCollectStatus(getUserInfoBean().getUserId(), articleEntity.getId(), articleEntity.getIsCollect() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The server returns the new collect status as an integer. It becomes the local
                // state only through the 700010 event.
                Integer isCollected = JSONObject.parseObject(response, Integer.class);
                CollectStatus_Entity entity = new CollectStatus_Entity(articleId, mArticleType, isCollected);
                EventBus.getDefault().post(new MessageEvent(700010, entity));
            }
        });
    }


    //==============================================================================================
    //==============================================================================================
    //EventBus


    /**
     * 处理订阅事件
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)  // 在ui线程执行
    public void onEventMainThread(MessageEvent event) {
        // Events arrive from this and other screens. The codes are distinct, so at most one block
        // below matches, and an early return inside a block skips only blocks that could not
        // match.
        if (event == null) return;

        if (event.getCode() == 700000) {//关注、取消关注用户
            UserCount_Bean bean = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(articleEntity)) {
                // Updates isFollow only when the followed user is this article's author; follow
                // events for other users are ignored.
                if (bean.getFansId().equals(articleEntity.getUserid())) {//说明是设置的当前用户的关注状态
                    articleEntity.setIsFollow(bean.getFans());
                }
            }
        }

        if (event.getCode() == 700010) {//收藏与取消收藏文章
            CollectStatus_Entity entity = (CollectStatus_Entity) event.getData();
            // Drops events for another article id or another article type, because the same codes
            // are shared across article screens.
            if (!entity.getArticleId().equals(articleId) || entity.getArticleType() != mArticleType) {
                //说明不是该文章的刷新
                return;
            }
            //更新本地对象收藏状态
            articleEntity.setIsCollect(entity.getStatus());
            setCollectState();
        }

        if (event.getCode() == 700020) {//点赞与取消点赞文章
            LikedStatus_Entity entity = (LikedStatus_Entity) event.getData();
            if (!entity.getArticleId().equals(articleId) || entity.getArticleType() != mArticleType) {
                //说明不是该文章的刷新
                return;
            }
            articleEntity.setIsLiked(entity.getStatus());
            setLikedData();
            // The count text comes straight from the event's likeCount.
            tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), entity.getLikeCount()));
        }

        //分享文章后、删除分享文章
        if (event.getCode() == 700040) {
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (!entity.getArticleId().equals(articleId) || entity.getArticleType() != mArticleType) {
                //说明不是该文章的刷新
                return;
            }
            articleEntity.setForwardNum(entity.getShareCount());
            tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
        }

        //评论文章成功、删除评论文章
        if (event.getCode() == 700030) {
            CommentStatus_Entity entity = (CommentStatus_Entity) event.getData();
            if (!entity.getArticleId().equals(articleId) || entity.getArticleType() != mArticleType) {
                //说明不是该文章的刷新
                return;
            }
            //设置文章转发的数量
            if (entity.getShareCount() != null) {
                articleEntity.setForwardNum(entity.getShareCount());
                tvForwardNum.setText(String.format(mContext.getResources().getString(R.string.forward_num), articleEntity.getForwardNum()));
            }
            //设置文章评论的数量
            if (entity.getCommentCount() != null) {
                articleEntity.setCommentNum(entity.getCommentCount());
                tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
            }
        }
    }

    /**
     * 滑动到顶部
     */
    @Override
    public void onGlobalLayout() {
        // Scrolls by llContent's measured height once layout has produced it. The listener is then
        // removed so later layout passes do not scroll again.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }


}
