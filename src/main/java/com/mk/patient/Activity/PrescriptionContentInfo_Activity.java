/*
 * Shows one prescription's detail in an embedded AgentWeb page. initView reads the title and
 * prescriptionId extras and builds the web view inside the bound layout. initData then fetches the
 * record by user id and prescription id, and a successful reply is parsed into a Healthy_Bean
 * whose title, update time and HTML body fill the screen. The activity's pause, resume and destroy
 * callbacks are forwarded to AgentWeb, and each pause also reports a browse event with the
 * prescription id and a tag.
 */
package com.mk.patient.Activity;

import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.Textutils;

public class PrescriptionContentInfo_Activity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView name_tv;

    @BindView(R.id.tv_time)
    TextView time_tv;

    @BindView(R.id.ll_agentweb)
    LinearLayout mLinearLayout;

    /**
     * Created in initView; the lifecycle and key callbacks below all dereference it, so they rely
     * on initView having run first.
     */
    private AgentWeb mAgentWeb;
    private String prescriptionId;
    private String title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scrollagentweb;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        prescriptionId = getIntent().getStringExtra("prescriptionId");
        setTitle("详情");
        mAgentWeb = AgentWebUtils.initAgentWeb(this, mLinearLayout);
    }

    @Override
    protected void initData() {
        getHealthyInfo();
    }

    private void getHealthyInfo() {
        // Only a successful reply is used; on failure the views stay empty and no error is shown.
        HttpRequest.getPrescriptionContentInfo(getUserInfoBean().getUserId(), prescriptionId, (boo, resulCodeEnum, s) -> {
            if (boo) {
                Healthy_Bean healthy_bean = JSONObject.parseObject(s, Healthy_Bean.class);
                setContent(healthy_bean);
            }
        });
    }

    private void setContent(Healthy_Bean healthy_bean) {
        // A null bean or empty content leaves the name, time and page untouched. Appending ""
        // turns a null title or time into the text "null" instead of throwing.
        if (healthy_bean != null && !StringUtils.isEmpty(healthy_bean.getContent())) {
            name_tv.setText(healthy_bean.getTitle() + "");
            time_tv.setText(healthy_bean.getUpdDateTime() + "");
            String html = healthy_bean.getContent();
            // 内容未带自适应样式时，包一层 html 限制图片宽度
            if (html.indexOf("width:auto; height:auto;") == -1) {
                html = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                        "initial-scale=1.0, user-scalable=no\"> <style>*{margin:0;padding:0;}" +
                        "img{max-width: 95%; width:auto; height:auto;}</style></head><body>" +
                        healthy_bean.getContent() + "</body></html>";
            }
            // The HTML is loaded inline as data rather than fetched from a URL.
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

        // The local title becomes "" whenever checkEmptyString flags the intent value.
        String title = this.title;
        if (!Textutils.checkEmptyString(title)) {

        } else {
            title = "";
        }

        String cateTag = "" + name_tv.getText().toString();
        // When the name view has text, the tag is the field title as passed in, not the local
        // fallback. Otherwise it is the fallback, for example "" when no title extra was sent.
        if (!Textutils.checkEmptyString(cateTag)) {
            cateTag = this.title;
        } else {
            cateTag = title;
        }

        String id;
        if (!Textutils.checkEmptyString(prescriptionId)) {
            id = prescriptionId;
        } else {
            id = "";
        }

        JEventUtils.onBrowseEvent(this, id, cateTag, "", pageTime, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, for example to go back within the page, the activity's
        // default handling is skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the activity's own onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
