/*
 * Shows one message or article as HTML in an AgentWeb view, with an optional title and time header
 * above it. initView reads the intent extras and shows the header only when "webtitle" is
 * non-empty. It then loads the "webContent" extra directly, or, when that extra is absent, fetches
 * the content by "healthyId". In both cases it then reports "browseId" as read. The lifecycle
 * overrides forward pause, resume and destroy to the AgentWeb, and onPause also logs a browse
 * event.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AppUtils;
import com.mk.patient.Utils.Textutils;

public class SystemMessageInfo_Activity extends BaseActivity {

    private String webTitle;    //标题
    private String webTime;     //时间
    private String webContent;
    private String title;

    private AgentWeb mAgentWeb;

    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;
    @BindView(R.id.webView_title_tv)
    TextView webtitle_tv;
    @BindView(R.id.webView_time_tv)
    TextView time_tv;

    private String browseId;

    /**
     * Every lifecycle override below dereferences mAgentWeb, which is assigned only here, so
     * initView must run before onResume, onPause or onDestroy.
     */
    @Override
    protected void initView() {
        webContent = getIntent().getStringExtra("webContent");
        title = getIntent().getStringExtra("title");
        webTitle = getIntent().getStringExtra("webtitle");
        webTime = getIntent().getStringExtra("time");
        browseId = getIntent().getStringExtra("browseId");

        setTitle(title);

        // The time view is shown or hidden together with the title, so a non-empty title with an
        // empty time still shows an empty time row.
        if (!Textutils.checkEmptyString(webTitle)) {
            webtitle_tv.setText(webTitle);
            time_tv.setText(webTime);
            webtitle_tv.setVisibility(View.VISIBLE);
            time_tv.setVisibility(View.VISIBLE);
        } else {
            webtitle_tv.setVisibility(View.GONE);
            time_tv.setVisibility(View.GONE);
        }

        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb);

        // Only a null extra selects the network path; an empty "webContent" string is loaded as a
        // blank page rather than fetched.
        if (webContent != null) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
        } else {
            String healthyCode = getIntent().getStringExtra("healthyId");
            getHealthyInfo(healthyCode);
        }

        setReadMessageStatus();
    }

    private void getHealthyInfo(String healthyCode) {
        // The JSON is parsed on the callback's thread, and the WebView load is posted to the UI
        // thread; on failure or empty content nothing is loaded and the page stays blank.
        HttpRequest.getHealthyInfo(healthyCode, (success, code, result) -> {
            if (success) {

                Healthy_Bean bean = JSONObject.parseObject(result, Healthy_Bean.class);

                AppUtils.runOnUI(() -> {
                    if (bean != null) {
                        String html = bean.getContent();
                        if (!Textutils.checkEmptyString(html)) {
                            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause, while onDestroy below destroys it only after
        // super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
        // The page name prefers webtitle over title: title "A" with webtitle "B" gives "B", title
        // "A" alone gives "A", and both empty give "".
        String pageName = "";
        if (!Textutils.checkEmptyString(title)) {
            pageName = title;
        }
        if (!Textutils.checkEmptyString(webTitle)) {
            pageName = webTitle;
        }

        String pageId = "";
        if (!Textutils.checkEmptyString(browseId)) {
            pageId = browseId;
        }
        // pageTime is a field inherited from BaseActivity.
        JEventUtils.onBrowseEvent(this, pageId, pageName, "", pageTime, null);
    }

    //更新用户系统消息状态
    private void setReadMessageStatus() {
        String userId = getUserInfoBean().getUserId();
        // The callback ignores the result, so a failed update is silent and is not retried.
        HttpRequest.setReadMessageStatus(userId, browseId, (success, code, result) -> {

        });
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        // The layout must contain ll_agentweb, webView_title_tv and webView_time_tv, because the
        // binding class looks all three up as required views.
        return R.layout.activity_knowledge_info;
    }
}
