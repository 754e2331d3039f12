/*
 * Base screen for an article or video detail page. It combines a collapsing app-bar title, share
 * and "more" dialogs, an optional AgentWeb page and a video player, and it totals watch time.
 * initView wires the dialogs, lets the subclass build its layout, then binds the title views and
 * registers the offset listener that drives groupChange. The player callbacks onVodPlayEvent,
 * onPlayPause and onPlayEnd share startPlayTime and playTime as a running stopwatch, and
 * updateProgress posts the seconds it has counted through EventBus and resets them. Subclasses
 * supply the layout, the current video position and the edit, delete and follow actions, and must
 * set share_entity before sharing does anything.
 */
package com.mk.patient.Base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Model.VideoSee_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public abstract  class BaseVideoArticle_ShareSupportActivity extends BaseNoTitleSupportActivity implements MkSuperPlayerView.OnSuperPlayerViewCallback, ISuperPlayerListener{

    protected String titleString_default="";//标题默认文字
    /**
     * If this stays empty, the app-bar offset listener returns early, so the title bar never
     * leaves its initial look.
     */
    protected String titleString_userName="";//标题文字 使用者昵称

    Toolbar mToolBar;
    LinearLayout ll_title;
    RelativeLayout title_back;
    ImageView title_back_img;
    ImageView titlebar_center_avatars_iv;
    TextView titlebar_center_name_tv;
    ImageView toolbar_right_iv;//更多按钮
    View title_line;
    AppBarLayout mAppBarLayout;

    protected MkSuperPlayerView mSuperPlayerView;
    protected AgentWeb mAgentWeb;
    protected String articleId,replyId;//文章ID，文章评论ID
    protected Share_Dialog share_dialog;//分享
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;//文章详情更多
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    protected Share_Entity share_entity;
    /**
     * Null means playback has not started yet. 0 means the stopwatch is stopped. Any other value
     * is the time in milliseconds when the current stretch of playback began.
     */
    protected Long startPlayTime;
    /**
     * Sent with each progress report. It is set to 1 on the first background report and at
     * playback end, and to 0 on later background pauses.
     */
    protected Integer forStart=1;
    protected Boolean isEducation=false;
    /**
     * Whole seconds of playback counted since the last report; integer division drops any partial
     * second.
     */
    protected Long playTime=0l;
    /**
     * Lets only the first pause while in the background report with forStart 1.
     */
    protected Boolean isFristUpdate=true;
    /**
     * Set by onResume and onPause. A pause in the foreground only adds to the count, while a pause
     * in the background also reports.
     */
    protected Boolean isFront=false;
    protected Long videoPlayDuration=0l;


    @Override
    protected void initView() {
        // initTitleView runs last and looks up the title views by id, so those views must already
        // be in the layout when it runs.
        initShareDialog();
        initExtendDialog();
        initLayoutView();
        initTitleView();
    }

    private void initShareDialog(){
        share_dialog = Share_Dialog.getInstance();
        // Index 1 shares to a single chat and index 2 to the moments feed (setCircle). Any other
        // index, or a null share_entity, does nothing.
        share_dialog.setOnSelectListener(index->{
            if(share_entity==null)return;
            if (index==1)//微信好友
            {
                share_entity.setCircle(false);
                shareWeChat();
            }
            else if (index==2)//朋友圈
            {
                share_entity.setCircle(true);
                shareWeChat();
            }
        });
    }
    protected  void initExtendDialog(){
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {
                editArticle();
            }

            @Override
            public void onArticleDelClick() {
                delArticle();
            }
        });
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
     * Works only when the app bar uses an AppBarLayout.Behavior, and silently does nothing
     * otherwise. It sets the offset to -top and then animates the bar to its expanded state.
     */
    public void scrollToTop(int top){
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(-top);
            mAppBarLayout.setExpanded(true,true);
        }
    }

    /**
     * A missing user opens the login screen instead. If the current user is the author, the
     * edit/delete dialog opens. Otherwise the follow dialog opens, showing "followed" when
     * isFollow is 1.
     */
    protected void showExtendDialog(String authorId,int isFollow){
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        if (getUserInfoBean().getUserId().equals(authorId)){
            myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        }else {
            otherExtend_Dialog.setStatus(false,isFollow==1);
            otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }

    /**
     * Skips the author check and always shows the dialog meant for other users' articles.
     */
    protected void showExtendDialog(int isFollow){
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        otherExtend_Dialog.setStatus(false,isFollow==1);
        otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
    }




    protected abstract void initLayoutView();

    public void setTitleUserAvatar(String pic){
        GlideImageLoader.displayCircleImage(this, pic, titlebar_center_avatars_iv);
    }

    /**
     * Keeps the last state applied by groupChange, so the mid-scroll styling is applied once, when
     * the bar first enters the NONE state.
     */
    private int lastState=EXPANDED;
    private static final int NONE = 0;
    private static final int EXPANDED = 1;
    private static final int COLLAPSED = 2;
    public void initTitleView() {
        mToolBar=this.findViewById(R.id.toolbar);
        ll_title=this.findViewById(R.id.ll_title);
        ll_title.setBackgroundColor(Color.TRANSPARENT);

        title_back=this.findViewById(R.id.title_back);
        title_back_img=this.findViewById(R.id.title_back_img);
        title_back_img.setImageResource(R.mipmap.icon_back_white);

        titlebar_center_avatars_iv=this.findViewById(R.id.titlebar_center_avatars_iv);
        titlebar_center_name_tv=this.findViewById(R.id.titlebar_center_name_tv);

        toolbar_right_iv=this.findViewById(R.id.toolbar_right_iv);
        toolbar_right_iv.setImageResource(R.mipmap.toolbar_right_more_white);

        title_line=this.findViewById(R.id.toolbar_divistion);

        mAppBarLayout=findViewById(R.id.appBar_layout);

        initStatus();

        title_back.setOnClickListener(V->finish());
        title_back_img.setOnClickListener(V->finish());

        titlebar_center_name_tv.setText(titleString_default);

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fraction of the bar that is collapsed. For example, an offset of -150 with a range
            // of 300 gives 0.5. Only exactly 0 or exactly 1 count as the expanded or collapsed
            // ends.
            float alphaPercentage = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
        if(StringUtils.isEmpty(titleString_userName)||titlebar_center_name_tv==null
                ||titlebar_center_avatars_iv==null) return;
            if (alphaPercentage==0){//EXPANDED  展开状态
                groupChange(1,EXPANDED);
            }else if (alphaPercentage==1){//COLLAPSED 折叠状态
                groupChange(1,COLLAPSED);
            }
            else {
                groupChange(alphaPercentage,NONE);
            }

        });
    }

    private void initStatus() {
        StatusBarUtil.setTranslucent(this);
    }

    public void groupChange(float appbarOffset, final int stateFlag){

        // The work is posted to run on the UI thread. lastState is read and written inside the
        // posted runnable, so the states are applied in the order they were posted.
        mAppBarLayout.post(()->{
            int previousState=lastState;
            lastState=stateFlag;
            // EXPANDED and COLLAPSED pass 1 and so make the bar fully opaque. NONE passes the
            // fraction, so the bar fades in as it collapses.
            ll_title.setAlpha(appbarOffset);
            switch (stateFlag) {
                case EXPANDED:
                    ll_title.setBackgroundColor(Color.TRANSPARENT);
                    title_back_img.setImageResource(R.mipmap.icon_back_white);
                    toolbar_right_iv.setImageResource(R.mipmap.toolbar_right_more_white);
                    title_line.setVisibility(View.GONE);
                    titlebar_center_avatars_iv.setVisibility(View.GONE);
                    titlebar_center_name_tv.setVisibility(View.GONE);
                    break;
                case COLLAPSED:
                    ll_title.setBackgroundColor(Color.WHITE);
                    title_back_img.setImageResource(R.mipmap.icon_back);
                    toolbar_right_iv.setImageResource(R.mipmap.toolbar_right_more);
                    title_line.setVisibility(View.VISIBLE);
                    titlebar_center_avatars_iv.setVisibility(View.VISIBLE);
                    titlebar_center_name_tv.setVisibility(View.VISIBLE);
                    titlebar_center_name_tv.setText(titleString_userName);
                    break;
                case NONE:
                    // Runs only on entry into NONE from another state. While the bar stays
                    // mid-scroll, only the alpha above changes.
                    if (previousState!=NONE) {
                        ll_title.setBackgroundColor(Color.TRANSPARENT);//前期透明色
                        title_back_img.setImageResource(R.mipmap.icon_back);
                        toolbar_right_iv.setImageResource(R.mipmap.toolbar_right_more);
                        titlebar_center_avatars_iv.setVisibility(View.VISIBLE);
                        titlebar_center_name_tv.setVisibility(View.VISIBLE);
                        titlebar_center_name_tv.setText(titleString_userName);
                        title_line.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        });

    }
    @Override
    protected void onPause() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        // With isFront false, the next onPlayPause both adds to the count and reports it.
        isFront=false;

        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        isFront=true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();

        // Takes the current position before updateProgress, so any seconds still counted are
        // reported when the screen closes.
        videoPlayDuration=getVideoCurrentDuration();
        LogUtils.e("onDestroymSuperPlayerView.getCurrentDuration()="+mSuperPlayerView.getCurrentDuration()+"playTime="+playTime);
        updateProgress();
    }

    protected  abstract long getVideoCurrentDuration();

    protected void updateProgress(){
        // A report is sent only for education content when playTime is greater than 0 and below
        // 10000 seconds. For example, 45 is sent, while 0 or 12000 is not, and those counters are
        // kept.
        if (playTime==null)  return;
        if (isEducation&&playTime!=0l&&playTime<10000){
            VideoSee_Bean videoSee_Bean=new VideoSee_Bean();
            videoSee_Bean.setVideoId(articleId);
            videoSee_Bean.setDuration(playTime);
            videoSee_Bean.setForStart(forStart);
            videoSee_Bean.setWatchLocation(getVideoCurrentDuration());
            EventBus.getDefault().post(new MessageEvent(10000039,videoSee_Bean));
            LogUtils.e("playTime="+playTime+"s");
            // After sending, all counters are zeroed, so a second call reports nothing until more
            // time is counted.
            playTime=0l;
            startPlayTime=0l;
            videoPlayDuration=0l;
            LogUtils.e("updateProgress-playTime="+playTime);
        }
    }

    protected abstract void editArticle();
    protected abstract void delArticle();
    protected abstract void changeFollowState();
    /**
     * Expects share_entity to be set. The listener in initShareDialog checks for null first, but a
     * direct call does not. getCircle chooses between WEIXIN_CIRCLE and WEIXIN.
     */
    public void shareWeChat() {
        UMImage thumb = new UMImage(this, share_entity.getImage());
        UMWeb video = new UMWeb(share_entity.getLink()+"");
        video.setTitle(share_entity.getTitle());
        video.setThumb(thumb);
        video.setDescription(share_entity.getDescription()+"");
        new ShareAction(this)
                .setPlatform(share_entity.getCircle() ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText("示例医疗")
                .withMedia(video)
                .setCallback(umShareListener).share();
    }

    /**
     * Uses the older removeGlobalOnLayoutListener below API 16, because
     * removeOnGlobalLayoutListener only exists from API 16 on.
     */
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    //播放控制器回调
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onPlaying() {
        LogUtils.e("onPlaying()");
    }

    @Override
    public void onPlayPause() {
        LogUtils.e("onPlayPause()");
        // If the stopwatch is stopped (0), it is restarted at the current time, so the addition
        // below adds nothing.
        if (startPlayTime==0l){
            startPlayTime=System.currentTimeMillis();
        }
        // For example, if the stopwatch started at T and the pause comes at T+12.9 s, 12 is added.
        // In the foreground the stopwatch is then stopped. In the background it keeps running
        // until updateProgress zeroes it.
        if (isFront) {
            playTime += (System.currentTimeMillis() - startPlayTime) / 1000;
            LogUtils.e("onPlayPause前台-playTime="+playTime);
            startPlayTime=0l;
        }else if (isFristUpdate){
            forStart=1;
            playTime += (System.currentTimeMillis() - startPlayTime) / 1000;
            LogUtils.e("onPlayPause后台-playTime="+playTime);
            updateProgress();
            isFristUpdate=false;
        }else {
            // Background pauses after the first one report with forStart 0.
            forStart=0;
            playTime += (System.currentTimeMillis() - startPlayTime) / 1000;
            updateProgress();
        }
    }

    @Override
    public void onPlayEnd() {
        // Does nothing if the stopwatch was never started. Otherwise it adds the final stretch,
        // reports with forStart 1 and sets the player's start time back to 0.
        if (playTime==null)return;
        if (startPlayTime==null)return;
        playTime+=(System.currentTimeMillis()-startPlayTime)/1000;
        LogUtils.e("onPlayEnd-playTime="+playTime+"    startPlayTime="+startPlayTime);
        forStart=1;
        videoPlayDuration=getVideoCurrentDuration();
        updateProgress();
        mSuperPlayerView.setStartTime(0);
    }

    @Override
    public void onVodPlayEvent(TXVodPlayer p, int event, Bundle bundle) {
        switch (event) {
            // The event the code logs as playback start. The first time, it starts the stopwatch.
            // Later, if the stopwatch is running, the elapsed seconds are added before it
            // restarts. For example, a repeat event 5 s after the start adds 5. If the stopwatch
            // is stopped (0), it simply restarts.
            case 2004:
                if (startPlayTime==null){
                    startPlayTime=System.currentTimeMillis();
                    forStart=1;
                }else {
                    if (startPlayTime!=0l){
                        playTime += (System.currentTimeMillis() - startPlayTime) / 1000;
                        LogUtils.e("onVodPlayEvent-playTime="+playTime);
                    }
                    startPlayTime=System.currentTimeMillis();
                }
                LogUtils.e("开始播放");
                break;
            case 2006:
                LogUtils.e("播放结束");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLiveNetStatus(Bundle status) {

    }

    @Override
    public void onVodNetStatus(TXVodPlayer l, Bundle status) {
    }

    @Override
    public void onLivePlayEvent(int event, Bundle param) {

    }

    @Override
    public void onError(int i) {

    }
}
