/*
 * Base for article detail screens that share to WeChat through the share SDK and show an article
 * menu that depends on who wrote the article. initView builds the share dialog and the two menu
 * dialogs, lets the subclass build its layout, and then wires a collapsing title bar. As the
 * AppBarLayout scrolls, the title swaps between the default text and the author's avatar and name.
 * A share choice sets isClickShare, and the next onResume reports the share to the server through
 * HttpRequest. Subclasses supply the follow, delete, edit and layout behaviour, and may assign
 * mAgentWeb, whose web lifecycle is forwarded from pause, resume and destroy.
 */
package com.mk.patient.Base;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_OtherExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.entity.Share_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public abstract class BaseArticle_ShareSupportActivity extends BaseNoTitleSupportActivity {

    protected Share_Dialog share_dialog;
    /**
     * Optional web view set by a subclass; while it is null, the lifecycle overrides below skip
     * forwarding.
     */
    protected AgentWeb mAgentWeb;

    //文章分组参数
    AppBarLayout mAppBarLayout;
    RelativeLayout rl_tab;
    RelativeLayout title_back;
    ImageView title_back_img;

    ImageView titlebar_center_avatars_iv;
    protected TextView titlebar_center_name_tv;
    protected String titleString_default = "";  //默认title
    protected String titleString_userName = "";  //用户名
    /**
     * Set to true only by the share dialog's listener and cleared only in the server callback of
     * weChatShareSucess; while it is true, each onResume reports a share.
     */
    protected Boolean isClickShare = false;  //是否是从点击分享调到微信

    protected int screenWidth;
    protected Share_Entity share_entity;    //分享数据

    /**
     * Read once by initTitleView; false sets only the name text and leaves the avatar, back views
     * and app bar unbound, which groupChange and scrollToTop rely on.
     */
    protected Boolean isShowTopUserInfo = true;
    protected String articleId;
    protected String replyId;
    protected String replyType="";

    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private ArticleInfo_OtherExtend_Dialog otherExtend_Dialog;
    /**
     * Hooks run from the menu dialogs: follow comes from the other-author menu, and delete and
     * edit come from the own-article menu.
     */
    protected abstract void changeFollowState();
    protected abstract void delArticle();
    protected abstract void editArticle();
    protected abstract void initLayoutView();

    /**
     * The dialogs are built before initLayoutView so the subclass layout code can use them.
     * initTitleView runs last because it reads isShowTopUserInfo and titleString_default, which
     * the subclass can set in initLayoutView.
     */
    @Override
    protected void initView() {
        screenWidth = ScreenUtils.getScreenWidth();
        initShareDialog();
        initExtendDialog();
        //初始化界面
        initLayoutView();
        initTitleView();
    }
    private void initShareDialog(){
        share_dialog = Share_Dialog.getInstance();
        // Choice 1 shares to a WeChat chat and choice 2 to WeChat Moments; other values, or a null
        // share_entity, do nothing. isClickShare is set before leaving for WeChat so that onResume
        // reports the share on return.
        share_dialog.setOnSelectListener(selectType -> {
            if (share_entity == null) return;
            if (selectType == 1) {
                isClickShare=true;
                share_entity.setCircle(false);
                shareWeChat();
            } else if (selectType == 2) {
                isClickShare=true;
                share_entity.setCircle(true);
                shareWeChat();
            }
        });
    }

    //初始化文章扩展信息弹窗
    protected void initExtendDialog() {
        myExtend_Dialog=ArticleInfo_MyExtend_Dialog.getInstance();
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
            public void onArticleInterestClick() {

            }

            @Override
            public void onArticleCollectionClick() {

            }
        });

    }
    /**
     * With no stored user this opens login instead. The author's own articles get the edit/delete
     * menu; any other author gets the follow menu, with isFollow == 1 passed as its second status
     * flag.
     */
    protected void showExtendDialog(String authorId, int isFollow) {
        if (ObjectUtils.isEmpty(getUserInfoBean())){
            IntentUtils.JumpToLogin(this);
            return;
        }
        if (getUserInfoBean().getUserId().equals(authorId)) {
            myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
        } else {
            otherExtend_Dialog.setStatus(false,isFollow == 1);
            otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
        }
    }
    /**
     * Same login check as above, but this always shows the other-author menu, for screens that
     * have no author id to compare.
     */
    protected void showExtendDialog(int isFollow) {
        if (ObjectUtils.isEmpty(getUserInfoBean())){
            IntentUtils.JumpToLogin(this);
            return;
        }
        otherExtend_Dialog.setStatus(false,isFollow == 1);
        otherExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_OtherExtend_Dialog.TAG);
    }


    public void setTitleUserAvatar(String userAvatar){
        GlideImageLoader.displayCircleImage(this,userAvatar,titlebar_center_avatars_iv);
    }
    /**
     * When isShowTopUserInfo is true, both back views finish the activity, and an offset listener
     * maps the app bar's scroll to a title state. Fully expanded shows the default title without
     * the avatar; collapsed or partly scrolled shows the avatar and the user name.
     */
    public void initTitleView() {
        titlebar_center_name_tv = (TextView) findViewById(R.id.titlebar_center_name_tv);
        if (!isShowTopUserInfo){
            titlebar_center_name_tv.setText(titleString_default);
        }else {
            title_back = (RelativeLayout) findViewById(R.id.title_back);
            title_back_img = (ImageView) findViewById(R.id.title_back_img);

            titlebar_center_avatars_iv = (ImageView) findViewById(R.id.titlebar_center_avatars_iv);

            mAppBarLayout = (AppBarLayout) findViewById(R.id.appBar_layout);
            rl_tab = (RelativeLayout) findViewById(R.id.rl_tab);
            title_back.setOnClickListener(v -> BaseArticle_ShareSupportActivity.this.finish());
            title_back_img.setOnClickListener(v -> BaseArticle_ShareSupportActivity.this.finish());
            titlebar_center_name_tv.setText(titleString_default);
            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    //会添加一个offsetChanged的监听事件，通过verticalOffset叫偏移量（负值），我们可以通过getTotalScrollRange方法，获取可以滚动的区域值，一个负数，这样就可以通过两者算出来占比，
                    float offsetAlpha = (Math.abs(verticalOffset)) / (float) appBarLayout.getTotalScrollRange();
                    // Nothing changes until titleString_userName is set, so screens without an
                    // author name keep the default title.
                    if (StringUtils.isEmpty(titleString_userName) || titlebar_center_name_tv == null || titlebar_center_avatars_iv == null)
                        return;
                    // The fraction runs from 0 when expanded to 1 when collapsed; for example, an
                    // offset of -150 with a scroll range of 300 gives 0.5, which is middle state
                    // 0.
                    if (offsetAlpha == 0) {
                        //完全展开状态
                        groupChange(1, 1);
                    } else if (offsetAlpha == 1) {
                        //完全折叠状态
                        groupChange(1, 2);
                    } else {
                        //中间过度状态
                        groupChange(offsetAlpha, 0);
                    }
                }
            });
        }




    }
    /**
     * 将AppBarLayout滚动到指定偏移位置并展开
     */
    public void scrollToTop(int scrollHeight) {
        // Only an AppBarLayout.Behavior can take a direct offset, so with any other behavior this
        // does nothing. The offset -scrollHeight is applied before setExpanded animates the bar
        // open.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-scrollHeight);
            mAppBarLayout.setExpanded(true, true);
        }
    }

    /**
     * The change is posted to the app bar's message queue and runs there; status 0 means partly
     * scrolled, 1 expanded and 2 collapsed.
     */
    public void groupChange(float alpha, int status) {
        //针对不同的状态，做相应的业务处理
        mAppBarLayout.post(() -> {
            switch (status) {
                case 0:
                    // The middle state fires on every small scroll, so the views are updated only
                    // when entering it from another state.
                    if (lastState != status) {//处于中间状态的时候
                        titlebar_center_avatars_iv.setVisibility(View.VISIBLE);
                        titlebar_center_name_tv.setText(titleString_userName);
                    }
                    break;
                case 1:
                    titlebar_center_avatars_iv.setVisibility(View.GONE);
                    titlebar_center_name_tv.setText(titleString_default);
                    break;
                case 2:
                    titlebar_center_avatars_iv.setVisibility(View.VISIBLE);
                    titlebar_center_name_tv.setText(titleString_userName);
                    break;
                default:
                    break;
            }
            // Recorded after each posted update so that the next case 0 can tell whether it is a
            // new entry.
            lastState = status;
        });
    }

    /**
     * Starts at 1, the expanded state, which matches the default title set by initTitleView.
     */
    private int lastState = 1;
    @Override
    protected void onPause() {
        // The web view is paused before the activity itself; it is resumed and destroyed in the
        // same order in the methods below.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        // Returning from WeChat resumes this activity; until the request's callback clears
        // isClickShare, every resume sends another report.
        if (isClickShare){
            weChatShareSucess();
        }
        super.onResume();
    }

    protected void weChatShareSucess() {
        // Takes the user id from the stored user info; the callback resets isClickShare whatever
        // the result.
        HttpRequest.weChatShareSucess(this.getUserInfoBean().getUserId(), (isSuccess, code, msg) -> isClickShare=false);
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    //微信分享
    public void shareWeChat() {
        // An empty share image falls back to the app icon path for the thumbnail.
        UMImage img = ObjectUtils.isEmpty(share_entity.getImage()) ? new UMImage(BaseArticle_ShareSupportActivity.this, HttpUrlPath.APP_ICON_PATH) : new UMImage(BaseArticle_ShareSupportActivity.this, share_entity.getImage());
        // Appending "" makes a String of the value, so a null link or description becomes the text
        // null.
        UMWeb web = new UMWeb(share_entity.getLink() + "");           //连接地址
        web.setTitle(share_entity.getTitle());                       //标题
        web.setThumb(img);                                          //缩略图
        web.setDescription(share_entity.getDescription() + "");  //描述
        // The circle flag, set by the dialog listener, picks Moments or a chat; the outcome goes
        // to umShareListener from the base activity.
        new ShareAction(BaseArticle_ShareSupportActivity.this)
                .setPlatform(share_entity.getCircle() ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN).withText("示例健康平台").withMedia(web).setCallback(umShareListener).share();
    }

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Before API 16 only the older, deprecated removal method exists; from API 16 on, the
        // newer name is used.
        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }



}
