/*
 * Shows a video post's detail screen: it reads the article id from the intent, fetches the post,
 * then fills the header, player, like and collect icons, the recommended list and an optional HTML
 * body from the parsed VideoArticle_Entity. Follow, like, collect and comment actions go through
 * HttpRequest and, on success, post EventBus MessageEvents; onEventMainThread handles those same
 * codes and updates articleEntity and the matching views, so most state changes reach the screen
 * through the event rather than directly in the request callback. A comment list and a like list
 * fragment share one container and are swapped by switchFragment, with currentIndex naming the
 * visible one. The lifecycle overrides pause, resume and release the player, remembering across
 * onPause and onResume whether playback was already paused.
 */
package com.mk.patient.ui.Community;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseVideoArticle_ShareSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.DrawableCenterTextView2;
import com.mk.patient.ui.Community.Fragment.CommentFragment;
import com.mk.patient.ui.Community.Fragment.LikedFragment;
import com.mk.patient.ui.Community.Fragment.Reward_Dialog;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.adapter.SameVideoAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.mk.patient.ui.Community.entity.VideoArticle_Entity;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 视频详情页
 */
@Route("native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO")
public class VideoInfo_Activity extends BaseVideoArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Intent extra key for the article id; callers must supply it in an extras bundle, because
     * initLayoutView reads getExtras() without a null check.
     */
    public final static String ACTION_ARTICLEID = "ACTION_ARTICLEID";

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_watch)
    TextView tv_watch;//阅读
    @BindView(R.id.iv_userAvatar)
    ImageView iv_userAvatar;
    @BindView(R.id.tv_name)
    TextView tv_userName;
    @BindView(R.id.tv_userJobTitle)
    TextView tv_userJobTitle;//用户职称
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.sbtn_follow)
    SuperButton sbtn_follow;//关注
    @BindView(R.id.iv_extend)
    ImageView iv_extend;//更多
    @BindView(R.id.rl_same)
    RelativeLayout rlSame;//更多视频
    @BindView(R.id.tv_same)
    TextView tvSame;//更多视频
    @BindView(R.id.rv_same)
    RecyclerView rvSame;//更多视频
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;
    @BindView(R.id.tv_goComment)
    DrawableCenterTextView2 tvGoComment;//添加评论
    @BindView(R.id.tv_commentNum)
    TextView tvCommentNum;//评论数量
    @BindView(R.id.iv_commentLine)
    ImageView ivCommentLine;//评论下划线
    @BindView(R.id.rl_commentNum)
    RelativeLayout rlCommentNum;//评论组件
    @BindView(R.id.iv_likedLine)
    ImageView ivLikedLine;//点赞下划线
    @BindView(R.id.tv_likedNum)
    TextView tvLikedNum;//点赞数量
    @BindView(R.id.rl_likedNum)
    RelativeLayout rlLikedNum;//点赞
    @BindView(R.id.tv_goLike)
    DrawableCenterTextView2 tvGoLike;//点赞
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;//收藏
    @BindView(R.id.fl_interaction_content)
    FrameLayout flInteractionContent;//fragment承载点
    @BindView(R.id.ll_content)
    LinearLayout llContent;//根布局
    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;//AgentWeb布局
    @BindView(R.id.sbtn_send_heart)
    SuperButton sbtn_send_heart;//打赏

    /**
     * Never reassigned in this class, so CommentFragment always receives an empty string here.
     */
    private String replyType = "";//从消息跳转时候的获取数据类型
    private SameVideoAdapter sameVideoAdapter;
    private TalkComment_Dialog talkCommentDialog;//底部弹出输入框
    private Reward_Dialog reward_dialog;//打赏
    /**
     * Null until the first switchFragment call; after that it is whichever fragment was last
     * shown, and switchFragment hides it before showing another.
     */
    Fragment currentFragment;//当前正在显示的fragment
    private VideoArticle_Entity articleEntity;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Type code handed to both fragments and the comment dialog, stamped on posted status
     * entities, and compared in onEventMainThread so events for other content types are ignored.
     */
    private int mArticleType = 3;//标识视频类型
    /**
     * 0 means the comment list is visible, 1 the like list; request callbacks refresh a list only
     * when it is the visible one.
     */
    private int currentIndex = 0;
    /**
     * Set in onPause when the player was already in PAUSE; onResume then leaves it paused instead
     * of resuming.
     */
    private boolean mIsManualPause = false; //标记手动暂停

    @Override
    protected void delArticle() {

    }

    @Override
    protected void editArticle() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_community_videoinfo;
    }

    @Override
    protected void initLayoutView() {
        // Must be assigned here, before the data request returns, because playVideoModel and the
        // lifecycle overrides all use this view.
        mSuperPlayerView = findViewById(R.id.superPlayerView);
        titleString_default = "视频详情";
        // articleId and replyId must be read before initFragment, since both fragments capture
        // them when created.
        articleId = getIntent().getExtras().getString(ACTION_ARTICLEID);
        replyId = getIntent().getExtras().getString("ReplyId");
        isEducation = getIntent().getExtras().getBoolean("isEducation", false);
        initSameRecycleView();
        initFragment();
        // Adds the fragment at currentIndex after 500 ms instead of immediately; if a tab is
        // tapped first, that tap adds its fragment and this delayed call just hides and re-shows
        // the same fragment, because currentIndex already points at it.
        flInteractionContent.postDelayed(() -> switchFragment(fragments.get(currentIndex)), 500);

    }

    /**
     * 设置头部页面数据
     */
    private void setHeadViewData() {
        tv_title.setText(articleEntity.getTitle());
        tv_watch.setText(articleEntity.getWatchNum() + "阅读　发布时间：" + articleEntity.getReleaseTime());
        //用户信息
        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), iv_userAvatar);
        setTitleUserAvatar(articleEntity.getUserAvatar());
        titleString_userName = articleEntity.getUserName();
        tv_userName.setText(articleEntity.getUserName());
        tv_userJobTitle.setVisibility(View.VISIBLE);
        tv_userJobTitle.setText(articleEntity.getUserDuty());
        tv_time.setText(articleEntity.getUserHospital() + "　" + articleEntity.getUserDept());
        playVideoModel();
        // The isEmpty check runs first, so getUserId() is only called on a logged-in user; the
        // button is hidden both for guests and when the viewer is the author.
        if (ObjectUtils.isEmpty(getUserInfoBean()) || getUserInfoBean().getUserId().equals(articleEntity.getUserId())) {
            sbtn_follow.setVisibility(View.GONE);
        } else {
            sbtn_follow.setVisibility(View.VISIBLE);
            setFollowData();
        }
        iv_extend.setVisibility(View.GONE);
        // Assigned before the Share_Entity is built below, which reads shareImageUrl as its image.
        shareImageUrl = articleEntity.getCoverUrl();
        //点赞
        setLikedData();
        //收藏
        setCollectState();
        toolbar_right_iv.setVisibility(View.VISIBLE);
        share_entity = new Share_Entity(articleEntity.getTitle(),
                shareImageUrl,
                articleEntity.getShareLink(), articleEntity.getDescription());
        // The comment_num and liked_num string resources are format patterns that take the counts
        // from the entity.
        tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
        tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), articleEntity.getLikeNum()));
        // Only when the screen was opened with a reply id is the layout listener registered, so
        // onGlobalLayout scrolls once after the content is laid out.
        if (!StringUtils.isEmpty(replyId)) {
            llContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // The recommended list is shown whenever it is non-empty, but its heading row only when
        // the post also has a type to name it.
        if (!ObjectUtils.isEmpty(articleEntity.getRecommend())) {
            if (!ObjectUtils.isEmpty(articleEntity.getType())) {
                tvSame.setText(articleEntity.getType().getTypeName());
                rlSame.setVisibility(View.VISIBLE);
            }
            rvSame.setVisibility(View.VISIBLE);
            sameVideoAdapter.setNewData(articleEntity.getRecommend());
        }
        // The HTML body is loaded into an AgentWeb view with a null base URL only when content
        // exists; otherwise the web area stays hidden.
        if (ObjectUtils.isNotEmpty(articleEntity.getContent())) {
            llAgentweb.setVisibility(View.VISIBLE);
            mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb, true, true);
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, articleEntity.getContent(), "text/html", "utf-8", null);
        } else {
            llAgentweb.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化相关视频的二级RecycleView
     */
    private void initSameRecycleView() {
        // Starts empty; setHeadViewData fills it with the post's recommendations once the detail
        // request succeeds.
        sameVideoAdapter = new SameVideoAdapter(new ArrayList<>());
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvSame, sameVideoAdapter);
        // Tapping a recommended item opens a new detail screen for that item's id.
        sameVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeArticle_Entity itemData = sameVideoAdapter.getItem(position);
            CommunityIntentUtils.JumpVideoInfo(mContext, itemData.getId());
        });
    }

    private void initFragment() {
        // Order matters: index 0 must be the CommentFragment and index 1 the LikedFragment,
        // because the tab clicks and the casts in the request callbacks use these positions.
        fragments.add(CommentFragment.newInstance(mArticleType, articleId, replyId, replyType));
        fragments.add(LikedFragment.newInstance(mArticleType, articleId));
    }

    /**
     * 关注区域组件
     */
    private void setFollowData() {
        // Only 1 counts as followed; any other value shows the follow prompt in the highlight
        // colour.
        if (articleEntity.getIsFollow() == 1) {
            sbtn_follow.setText("已关注");
            sbtn_follow.setTextColor(Color.BLACK);
        } else {
            sbtn_follow.setText("+关注");
            sbtn_follow.setTextColor(ContextCompat.getColor(this, R.color.color_F85A59));
        }
    }

    @Override
    protected void initData() {
        getInfoData();

    }

    /**
     * ButterKnife routes clicks on all listed views here; follow, like, collect and comment each
     * send guests to login before doing anything else.
     */
    @OnClick({R.id.sbtn_follow, R.id.iv_userAvatar, R.id.tv_name,
            R.id.tv_goCollect, R.id.tv_goLike,
            R.id.tv_goComment, R.id.toolbar_right_iv, R.id.rl_commentNum,
            R.id.rl_likedNum, R.id.sbtn_same, R.id.sbtn_send_heart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_userAvatar:
            case R.id.tv_name:
                if (articleEntity != null) {
                    CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserId());
                }
                break;
            // The selected tab gets dark 16sp text and its underline, the other tab grey 15sp text
            // and no underline, before its fragment is shown.
            case R.id.rl_commentNum:
                tvCommentNum.setTextColor(ContextCompat.getColor(this, R.color.color_2b2b2b));
                tvCommentNum.setTextSize(16);
                ivCommentLine.setVisibility(View.VISIBLE);
                tvLikedNum.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b));
                tvLikedNum.setTextSize(15);
                ivLikedLine.setVisibility(View.GONE);
                switchFragment(fragments.get(0));
                // Updated after switching, so later like or comment callbacks refresh only the
                // list the user is looking at.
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
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            case R.id.toolbar_right_iv:
                //分享
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.tv_goLike:
                changeLikedState();
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
            case R.id.tv_goComment:
                //评论
                showCommentDialog("", "写评论");
                break;
            case R.id.sbtn_same:
                //同类视频列表
                if (articleEntity != null) {
                    CommunityIntentUtils.JumpVideoList(mContext, articleEntity.getType());
                }
                break;
            case R.id.sbtn_send_heart:
                //打赏
                if (reward_dialog == null) {
                    reward_dialog = Reward_Dialog.getInstance();
                    reward_dialog.setOnSelectListener((amountManById, amountManByName) -> {
                    });
                }
                reward_dialog.show(getSupportFragmentManager(), Reward_Dialog.TAG);
                break;
            default:
                break;
        }
    }

    /**
     * 切换fragment
     *
     * @param fragment 目标fragment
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
                transaction.hide(currentFragment).add(R.id.fl_interaction_content, fragment).commitAllowingStateLoss();
            }
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    ///////关注///////////////////////////////////////////////////////////////////////
    @Override
    protected void changeFollowState() {
        // Guests are sent to login and no request is made.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // The button is not updated here; the returned UserCount_Bean is posted as code 700000,
        // and onEventMainThread changes the follow state only if its fansId equals this post's
        // author.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(),
                articleEntity.getUserId(),
                (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                        if (!ObjectUtils.isEmpty(userCount_bean)) {
                            EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                        }
                    }
                });
    }

    ////评论///////////////////////////////////////////////////////////////////////
    public void showCommentDialog(final String commentId, String hintStr) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        talkCommentDialog = TalkComment_Dialog.getInstance(getUserInfoBean().getDisplayName(),
                hintStr, null, false, mArticleType, articleId, commentId);
        // The confirm callback forwards the captured commentId together with the listener's
        // arguments to sendTalkDetailsComment.
        talkCommentDialog.setOnDialogConfirmListener((inputText, type, articleId, articleType) -> {
            sendTalkDetailsComment(commentId, inputText, articleType);
        });
        talkCommentDialog.show(getSupportFragmentManager(), TalkComment_Dialog.TAG);
    }

    /**
     * Sends the comment with the article id as a string and the literal type 3; on success it
     * dismisses the dialog, refreshes the comment list only if that tab is visible, and posts code
     * 700030 so the count label updates.
     */
    private void sendTalkDetailsComment(String commentId, String parentId, String inputText) {
        showProgressDialog("");
        HttpRequest.sendVideoDetailsComment(getUserInfoBean().getUserId(),
                articleEntity.getId() + "",
                commentId,
                parentId,
                3,
                inputText,
                (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        talkCommentDialog.dismiss();
                        if (!ObjectUtils.isEmpty(fragments.get(0)) && currentIndex == 0) {
                            ((CommentFragment) fragments.get(0)).refreshList();
                        }
                        CommentStatus_Entity commentStatus_entity = JSONObject.parseObject(result, CommentStatus_Entity.class);
                        // articleId and mArticleType are stamped on the parsed entity because
                        // onEventMainThread matches both before touching the comment count.
                        commentStatus_entity.setArticleId(articleId);
                        commentStatus_entity.setArticleType(mArticleType);
                        EventBus.getDefault().post(new MessageEvent(700030, commentStatus_entity));
                    }
                });

    }


    ////点赞///////////////////////////////////////////////////////////////////////
    private void changeLikedState() {
        // Requests the opposite of the current like state: isLiked 1 sends 0, any other value
        // sends 1; the icon and count change only when the posted 700020 event is handled.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeVideoDetailsLikedStatus(getUserInfoBean().getUserId(),
                articleEntity.getId(),
                articleEntity.getIsLiked() == 1 ? 0 : 1,
                (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(result,
                                LikedStatus_Entity.class);
                        likedStatus_entity.setArticleId(articleId);
                        likedStatus_entity.setArticleType(mArticleType);
                        EventBus.getDefault().post(new MessageEvent(700020, likedStatus_entity));
                        // The like list is refreshed only when it is the visible tab; a hidden
                        // list keeps its old data.
                        if (!ObjectUtils.isEmpty(fragments.get(1)) && currentIndex == 1) {
                            ((LikedFragment) fragments.get(1)).refreshList();
                        }
                    }
                });

    }


    ////收藏///////////////////////////////////////////////////////////////////////
    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // Same toggle as likes: isCollect 1 sends 0, otherwise 1; the response is parsed as an
        // Integer and wrapped with this post's id and type, and the 700010 handler sets isCollect
        // from the entity's getStatus().
        HttpRequest.changeVideoDetailsCollectStatus(getUserInfoBean().getUserId(),
                articleEntity.getId(),
                articleEntity.getIsCollect() == 1 ? 0 : 1,
                (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        Integer collectId = JSONObject.parseObject(result, Integer.class);
                        CollectStatus_Entity collectStatus_entity = new CollectStatus_Entity(articleId, mArticleType, collectId);
                        EventBus.getDefault().post(new MessageEvent(700010, collectStatus_entity));

                    }
                });
    }


    /**
     * 点赞状态设置
     */
    private void setLikedData() {
        // Any value other than 1 shows the unselected icon.
        if (articleEntity.getIsLiked() == 1) {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_select_icon), null, null, null);
        } else {
            tvGoLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_liked_icon), null, null, null);
        }
    }

    /**
     * 收藏状态设置
     */
    private void setCollectState() {
        // Like setLikedData, only 1 selects the highlighted icon.
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }

    }

    /**
     * 获取详情数据
     */
    private void getInfoData() {
        // The user bean is passed as is, so the request is also made for guests; on success the
        // parsed entity drives every header view through setHeadViewData.
        showProgressDialog("");
        HttpRequest.getVideoArticleDetails(getUserInfoBean(), articleId, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                articleEntity = JSONObject.parseObject(result, VideoArticle_Entity.class);
                setHeadViewData();
            } else {
                // Any other failure leaves the screen open with its views unfilled.
                if (result.indexOf("删除") != -1 || result.indexOf("不存在") != -1) {
                    //帖子存在异常或者帖子被删除，退出详情页面
                    finish();
                }
            }
        });
    }


    ///////状态改变同步////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Each branch casts getData() to the type its code carries; the collect, comment and like
        // branches act only when the event's article id and type equal this screen's, so events
        // about other posts are ignored.
        if (event == null) {
            return;
        }
        if (event.getCode() == 700000) {
            UserCount_Bean bean = (UserCount_Bean) event.getData();
            // articleEntity is checked first because a follow event can arrive before the detail
            // request has finished.
            if (!ObjectUtils.isEmpty(articleEntity) && bean.getFansId().equals(articleEntity.getUserId())) {
                //若关注对象为本帖作者，则更新关注状态
                articleEntity.setIsFollow(bean.getFans());
                setFollowData();
            }
        } else if (event.getCode() == 700010) {
            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) event.getData();
            if (collectStatus_entity.getArticleId().equals(articleId) && collectStatus_entity.getArticleType() == mArticleType) {
                //更新收藏状态
                articleEntity.setIsCollect(collectStatus_entity.getStatus());
                setCollectState();
            }

        } else if (event.getCode() == 700030) {
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) event.getData();
            if (commentStatus_entity.getArticleId().equals(articleId)
                    && commentStatus_entity.getArticleType() == mArticleType) {
                //更新评论状态
                if (commentStatus_entity.getCommentCount() != null) {
                    articleEntity.setCommentNum(commentStatus_entity.getCommentCount());
                    tvCommentNum.setText(String.format(mContext.getResources().getString(R.string.comment_num), articleEntity.getCommentNum()));
                }

            }

        } else if (event.getCode() == 700020) {
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) event.getData();
            if (likedStatus_entity.getArticleId().equals(articleId)
                    && likedStatus_entity.getArticleType() == mArticleType) {
                //更新点赞数据和状态
                articleEntity.setIsLiked(likedStatus_entity.getStatus());
                setLikedData();
                // The count shown comes from the event, not articleEntity, whose like count is not
                // updated here.
                tvLikedNum.setText(String.format(mContext.getResources().getString(R.string.liked_num), likedStatus_entity.getLikeCount()));
            }

        }
    }

    @Override
    protected long getVideoCurrentDuration() {
        // Reports 0 when there is no player view, so the base activity never reads a missing
        // player.
        if (mSuperPlayerView != null) {
            return mSuperPlayerView.getCurrentDuration();
        }
        return 0;
    }

    @Override
    public void onGlobalLayout() {
        // Passes llContent's measured height to scrollToTop, then unregisters at once so only the
        // first layout pass after registration scrolls.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }

    /**
     * 初始化播放器
     */
    private void playVideoModel() {
        // The cover is loaded as a bitmap only to read its width and height for
        // setFullOrientation; this finishes asynchronously, possibly after playback has already
        // started.
        Glide.with(this)
                .asBitmap()
                .load(articleEntity.getCoverUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        mSuperPlayerView.setFullOrientation(width, height);
                    }
                });
        //视频播放
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = articleEntity.getTitle();
        model.url = articleEntity.getVideoUrl();
        model.playAction = 1;
        model.coverPictureUrl = articleEntity.getCoverUrl();
        mSuperPlayerView.playWithModel(model);//设置播放数据
        // The start offset comes from the entity's watch location and is set after the model is
        // handed to the player.
        mSuperPlayerView.setStartTime(articleEntity.getWatchLocation());
        // This activity serves as both the view callback and the player listener.
        mSuperPlayerView.setPlayerViewCallback(this);//设置回调:在全屏、悬浮等模式间切换时需要
        mSuperPlayerView.setSuperPlayerListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSuperPlayerView != null) {
            // Resumes only when the player was playing or paused and the pause was not one the
            // user made; the need-to-pause flag is cleared either way.
            if ((mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                    || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE)
                    && !mIsManualPause) {
                mSuperPlayerView.onResume();
            }
            mSuperPlayerView.setNeedToPause(false);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped entirely in FLOAT mode; otherwise it records whether the player was already
        // paused before pausing it here, which onResume reads.
        if (mSuperPlayerView != null && mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                mIsManualPause = true;
            } else {
                mIsManualPause = false;
            }
            mSuperPlayerView.onPause();
            mSuperPlayerView.setNeedToPause(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is always released, and also reset unless it is in FLOAT mode.
        if (mSuperPlayerView != null) {
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.resetPlayer();
            }
        }
    }
}
