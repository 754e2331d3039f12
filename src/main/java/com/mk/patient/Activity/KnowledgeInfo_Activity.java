/*
 * Shows one health-knowledge article in an embedded AgentWeb view inside ll_agentweb. initView
 * reads the intent extras and picks one source in priority order. First comes a network URL, with
 * the user id appended when someone is logged in. Next is a bundled asset page when isLoc is set.
 * Last is inline HTML, or content fetched by id through getHealthyInfo, whose endpoint depends on
 * the "type" extra. The web view's pause, resume and destroy follow the activity's own. onPause
 * reports a browse event carrying pageTime, and an EventBus message with code 700065 forwards its
 * data to the page's JavaScript "reading" function.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AppUtils;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeInfo_Activity extends BaseActivity {

    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;
    private AgentWeb mAgentWeb;
    @BindView(R.id.webView_title_tv)
    TextView webtitle_tv;
    @BindView(R.id.webView_time_tv)
    TextView time_tv;

    private String title;
    private String webTitle;
    private String webTime;
    private String webContent;
    private String healthyId;
    //是否为本地内容
    private Boolean isLoc = false;
    //本地URL
    private String locUrl;
    private String browseId;
    //网络地址
    private String netUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_knowledge_info;
    }

    @Override
    protected void initView() {

        this.title = getIntent().getStringExtra("title");
        this.webTitle = getIntent().getStringExtra("webtitle");
        this.webTime = getIntent().getStringExtra("time");
        this.webContent = getIntent().getStringExtra("webContent");
        this.locUrl = getIntent().getStringExtra("locUrl");
        this.isLoc = getIntent().getBooleanExtra("isLoc", false);
        this.browseId = getIntent().getStringExtra("browseId");
        this.netUrl = getIntent().getStringExtra("netUrl");

        // mAgentWeb must be created before any branch below, since every branch and every
        // lifecycle method dereferences it.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb);

        // A non-empty netUrl wins even when isLoc or webContent are also supplied.
        if (!StringUtils.isEmpty(netUrl)) {
            if (getUserInfoBean() != null) {
                // Picks the separator so the URL stays well formed: "page.html" becomes
                // "page.html?userid=42", while "page.html?a=1" becomes "page.html?a=1&userid=42".
                if(netUrl.indexOf("?")!=-1){
                    netUrl+="&userid="+getUserInfoBean().getUserId();
                }else{
                    netUrl+="?userid="+getUserInfoBean().getUserId();
                }

            }
            setTitle(title);
            // Remote pages carry their own heading, so the native title and time rows are hidden.
            webtitle_tv.setVisibility(View.GONE);
            time_tv.setVisibility(View.GONE);
            mAgentWeb.getUrlLoader().loadUrl(netUrl);

        } else if (isLoc && !StringUtils.isEmpty(locUrl)) { //加载本地请求
            // Asset pages get a blank toolbar title, and both header rows are hidden.
            setTitle("");
            webtitle_tv.setVisibility(View.GONE);
            time_tv.setVisibility(View.GONE);
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, "file:///android_asset/" + this.locUrl, "text/html", "utf-8", null);

        } else {
            // An absent or empty "title" extra falls back to the fixed default title.
            if (title != null && title.length() != 0) {
                setTitle(title);
            } else {
                setTitle("健康知识");
            }
            // The title and time rows are shown or hidden together, driven only by webTitle, so a
            // title with an empty time still shows an empty time row.
            if (Textutils.checkEmptyString(webTitle)) {
                webtitle_tv.setVisibility(View.GONE);
                time_tv.setVisibility(View.GONE);
            } else {
                webtitle_tv.setText(webTitle);
                time_tv.setText(webTime);
                webtitle_tv.setVisibility(View.VISIBLE);
                time_tv.setVisibility(View.VISIBLE);
            }
            // Only a null webContent triggers a fetch; an empty string is loaded as-is and shows a
            // blank page.
            if (this.webContent != null) {
                mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, this.webContent, "text/html", "utf-8", null);
            } else {
                getHealthyInfo((String) getIntent().getStringExtra("healthyId"));
            }
        }

    }


    @Override
    protected void initData() {
    }


    /**
     * 获取健康知识详情
     *
     * @param healthyInfoId
     */
    private void getHealthyInfo(String healthyInfoId) {

        // The "type" extra chooses the endpoint: "mdTask", "digitalProduct", or the generic one
        // for anything else including null.
        String type = getIntent().getStringExtra("type");
        if (!StringUtils.isEmpty(type) && type.equals("mdTask")) {
            // This branch reads getUserInfoBean() without a null check, so it needs a logged-in
            // user.
            HttpRequest.getMDTaskHealthyInfo(getUserInfoBean().getUserId(), healthyInfoId, (b, e, result) -> {
                if (b) {
                    Healthy_Bean infoBean = JSONObject.parseObject(result, Healthy_Bean.class);
                    AppUtils.runOnUI(() -> {
                        // A failed parse or empty content leaves the page untouched and pageTime
                        // unchanged.
                        if (infoBean != null && !Textutils.checkEmptyString(infoBean.getContent())) {
                            // The base URL is built from the current milliseconds, so each load
                            // gets a distinct base.
                            mAgentWeb.getUrlLoader().loadDataWithBaseURL("androidwebdata://" + TimeUtils.getNowMills(), infoBean.getContent(), "text/html", "utf-8", null);
                            // Marks when content was actually displayed; onPause sends this value
                            // with the browse event.
                            pageTime = System.currentTimeMillis();

                        }
                    });
                }
            });
        } else if (!StringUtils.isEmpty(type) && type.equals("digitalProduct")) {
            HttpRequest.getDigitalProductInfo(healthyInfoId, (b, e, result) -> {
                if (b) {
                    Healthy_Bean infoBean = JSONObject.parseObject(result, Healthy_Bean.class);
                    AppUtils.runOnUI(() -> {
                        if (infoBean != null && !Textutils.checkEmptyString(infoBean.getContent())) {
                            mAgentWeb.getUrlLoader().loadDataWithBaseURL("androidwebdata://" + TimeUtils.getNowMills(), infoBean.getContent(), "text/html", "utf-8", null);
                            pageTime = System.currentTimeMillis();

                        }
                    });
                }
            });
        } else {
            HttpRequest.getHealthyInfo(healthyInfoId, (b, e, result) -> {
                if (b) {
                    Healthy_Bean infoBean = JSONObject.parseObject(result, Healthy_Bean.class);
                    AppUtils.runOnUI(() -> {
                        if (infoBean != null && !Textutils.checkEmptyString(infoBean.getContent())) {
                            // The generic endpoint loads with a null base URL, unlike the two
                            // typed branches.
                            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, infoBean.getContent(), "text/html", "utf-8", null);
                            pageTime = System.currentTimeMillis();
                        }
                    });
                }
            });
        }

    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

        // Stays empty when no title is available.
        String titleString = "";
        if (!Textutils.checkEmptyString(webTitle)) {
            titleString = title;
        } else if (!Textutils.checkEmptyString(title)) {
            titleString = title;
        }

        // browseId is preferred; if neither id is set, the event carries an empty id.
        String idString = "";
        if (!Textutils.checkEmptyString(browseId)) {
            idString = browseId;
        } else if (!Textutils.checkEmptyString(healthyId)) {
            idString = healthyId;
        }

        // Fires on every pause, so a pause/resume cycle sends one event per pause.
        JEventUtils.onBrowseEvent(this, idString, titleString, "", pageTime, null);
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the superclass's onDestroy has run.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // The cast expects a String payload for this code; any other type throws
        // ClassCastException.
        if (event.getCode() == 700065){
            String type = (String) event.getData();
            // Calls the page's JavaScript function "reading" with the payload as its argument.
            mAgentWeb.getJsAccessEntrace().quickCallJs("reading", type);
        }
    }



    public class AndroidInterface {

        private AgentWeb agent;
        private Context context;
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /***
         * 网站调用安卓控件
         */
        @JavascriptInterface
        public void jumpFunction() {
            // A missing user goes to login, otherwise to the score-system route; either way this
            // activity then finishes.
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(context);
            } else {
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_SCORE_SYSTEM");
            }
            finish();
        }
    }
}
