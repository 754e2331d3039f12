/*
 * Shows one doctor business article. initLayoutView reads the article id from the intent and sets
 * up the embedded web view. initData then fetches the article, and its callback fills the header,
 * HTML body, collect icon and share data from articleEntity. The follow and collect toggles send
 * requests whose results are posted on EventBus with codes 700000 and 700010. onEventMainThread
 * receives those events and updates articleEntity and the collect icon, so these UI changes arrive
 * through the bus rather than from the request callback.
 */
package com.mk.patient.ui.Community;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.mk.patient.ui.Community.Fragment.Share_Dialog;
import com.mk.patient.ui.Community.entity.Article_Entity;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.Share_Entity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_DOCTOR_BUSINESSDETAILS")
public class BusinessDetails_Activity extends BaseArticle_ShareSupportActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Intent extra key for the article id. The launching intent must carry extras with the id
     * under this key, because initLayoutView reads it straight from getExtras().
     */
    public static final String ACTION_ARTICLEID = "ACTION_ARTICLEID";
    @BindView(R.id.tv_goCollect)
    DrawableCenterTextView2 tvGoCollect;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbar_right_iv;
    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private int mArticleType = 13;
    /**
     * Stays null until getInfo succeeds. The avatar and name clicks, changeFollowState and the
     * follow branch of onEventMainThread all read it.
     */
    private Article_Entity articleEntity;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_docbusiness_details;
    }

    @Override
    protected void initLayoutView() {
        titleString_default = "业务详情";
        isShowTopUserInfo = false;
        Bundle extras = getIntent().getExtras();
        articleId = extras.getString(ACTION_ARTICLEID);
        // The web view is attached inside llAgentweb here. setHeadViewData later loads the article
        // HTML into it through mAgentWeb.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb, true);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    /**
     * Single handler for every bound click. tv_goForward, tv_goComment, tv_goLike and sbtn_del
     * have no case below, so tapping them does nothing.
     */
    @OnClick({R.id.tv_goCollect, R.id.tv_goForward, R.id.tv_goComment, R.id.tv_goLike, R.id.iv_extend, R.id.sbtn_follow, R.id.sbtn_del,
            R.id.iv_top, R.id.title_back, R.id.title_back_img, R.id.toolbar_right_iv, R.id.iv_userAvatar, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_img:
                finish();
                break;
            case R.id.toolbar_right_iv:
                share_dialog.show(getSupportFragmentManager(), Share_Dialog.TAG);
                break;
            case R.id.iv_userAvatar:
            case R.id.tv_name:
                CommunityIntentUtils.JumpToUserHomePage(mContext, articleEntity.getUserId());
                break;
            case R.id.iv_extend:
                // The login check runs before the loaded-article check, so a logged-out user is
                // sent to login even before the article has arrived.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                if (ObjectUtils.isEmpty(articleEntity)) {
                    return;
                }
                showExtendDialog(articleEntity.getUserId(), articleEntity.getIsFollow());
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;
            case R.id.iv_top:
                nestedScrollView.scrollTo(0, 0);
                break;
            case R.id.tv_goCollect:
                changeCollectState();
                break;
        }
    }

    @Override
    protected void delArticle() {

    }

    @Override
    protected void editArticle() {

    }

    @Override
    protected void changeFollowState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        // Sends the current user id and the author's id. The parsed count bean is broadcast as
        // code 700000 rather than applied here, and this class's onEventMainThread then updates
        // isFollow.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), articleEntity.getUserId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserCount_Bean countBean = JSONObject.parseObject(response, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(countBean)) {
                    EventBus.getDefault().post(new MessageEvent(700000, countBean));
                }
            }
        });
    }

    private void getInfo() {
        showProgressDialog("加载中...");
        // On failure, the screen closes only when the response text contains 删除 or 不存在. Any other
        // failure leaves the screen open with its views unfilled.
        HttpRequest.getDocBusinessInfo(getUserInfoBean(), articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // JSONArray.parseObject is the static fastjson parser and reads a single object
                // here, not an array.
                articleEntity = JSONArray.parseObject(response, Article_Entity.class);
                setHeadViewData();
            } else if (response.indexOf("删除") != -1 || response.indexOf("不存在") != -1) {//被删除了
                finish();
            }
        });
    }

    private void changeCollectState() {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(this);
            return;
        }
        showProgressDialog("");
        HttpRequest.changeDocBusinessCollectState(getUserInfoBean().getUserId(), articleId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The response body is a bare integer, the new collect status. It is sent with
                // article type 1, which is the type onEventMainThread checks before updating the
                // icon.
                Integer status = JSONObject.parseObject(response, Integer.class);
                CollectStatus_Entity entity = new CollectStatus_Entity(articleId, 1, status);
                EventBus.getDefault().post(new MessageEvent(700010, entity));
            }
        });
    }

    /**
     * 设置收藏状态
     */
    private void setCollectState() {
        // Only the value 1 counts as collected; every other value shows the unselected icon.
        if (articleEntity.getIsCollect() == 1) {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_select_icon), null, null, null);
        } else {
            tvGoCollect.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.community_detail_collect_icon), null, null, null);
        }
    }

    /**
     * 设置头部用户部分数据
     */
    private void setHeadUserViewData() {
        //设置头像
        GlideImageLoader.displayCircleImage(this, articleEntity.getUserAvatar(), ivUserAvatar);
        // shareImageUrl must be set before setHeadViewData builds share_entity, which is why
        // setHeadViewData calls this method first.
        shareImageUrl = articleEntity.getUserAvatar();//用于分享
        //名字
        tvName.setText(articleEntity.getUserName());
        // Joins the elapsed-time text and the view count with a full-width space and appends 阅读.
        // For example, a view count of 120 ends the line with "120阅读".
        tvTime.setText(articleEntity.getTimeElapse() + "　" + articleEntity.getWatchNum() + "阅读");
    }

    private void setHeadViewData() {
        setHeadUserViewData();
        //标题
        tv_title.setText(articleEntity.getHeadline());
        // Despite the variable name, details holds HTML markup. It is loaded as data with a null
        // base URL, not fetched as a URL.
        String url = articleEntity.getDetails();
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        //是否收藏变化
        setCollectState();
        // The share button appears only after loading, so share_dialog is never opened before
        // share_entity exists.
        toolbar_right_iv.setVisibility(View.VISIBLE);
        share_entity = new Share_Entity(articleEntity.getHeadline(), shareImageUrl, articleEntity.getShareLink(), articleEntity.getBrief());
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;
        // Updates isFollow only when the event's fansId is this article's author, because follow
        // events for other users can reach this handler too.
        if (event.getCode() == 700000) {
            UserCount_Bean countBean = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(articleEntity) && countBean.getFansId().equals(articleEntity.getUserId())) {
                articleEntity.setIsFollow(countBean.getFans());
            }
        }
        if (event.getCode() == 700010) {
            CollectStatus_Entity countBean = (CollectStatus_Entity) event.getData();
            // Accepts only events for this article id with article type 1, which matches what
            // changeCollectState posts.
            if (countBean.getArticleId().equals(articleId) && countBean.getArticleType() == 1) {
                articleEntity.setIsCollect(countBean.getStatus());
                setCollectState();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Scrolls using the content's measured height, then unregisters itself so this runs once,
        // on the first layout pass after registration.
        scrollToTop(llContent.getMeasuredHeight());
        removeOnGlobalLayoutListener(llContent, this);
    }
}
