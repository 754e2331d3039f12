/*
 * Activity for the about route that shows the app version, an underlined hotline line and a
 * website line. initView fills the bound text views and wires the last two as click targets. A
 * hotline tap opens a call dialog through DialogUtil, and a website tap routes to the web page
 * screen.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Tools;

@Route("native://patient.MK.com/actAbout")
public class About_Activity extends BaseActivity {
    @BindView(R.id.activityAbout_versions)
    TextView activityAbout_versions;
    @BindView(R.id.activityAbout_content)
    TextView activityAbout_content;
    @BindView(R.id.activityAbout_hotline)
    TextView activityAbout_hotline;
    @BindView(R.id.activityAbout_officialWebsite)
    TextView activityAbout_officialWebsite;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitle("关于我们");


        activityAbout_versions.setText("版本：" + Tools.getAppVersionName(this));

        // Html.fromHtml turns the tags into underlined, coloured spans around the number taken
        // from the hotline string resource.
        String hotline = "官 方 客 服 热 线：<u><font color=\"#00bbaa\">" + getResources().getString(R.string.hotline) + "</u>";
        activityAbout_hotline.setText(Html.fromHtml(hotline));
        activityAbout_officialWebsite.setText(Html.fromHtml("官 方 网 址：<u><font color=\"#00bbaa\">http://www.clinic-portal.example</u>"));
        final About_Activity activity=About_Activity.this;
        activityAbout_hotline.setOnClickListener(v -> {
            // When AntiShake.check returns true for this view id, the handler ends without acting.
            if (AntiShake.check(v.getId())) return;
            DialogUtil.callPhone(activity, "");
        });

        activityAbout_officialWebsite.setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) return;
            // The url and title extras are handed to the web page route through RouterUtils, which
            // uses them to open the page.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.clinic-portal.example");
            bundle.putString("title", "示例站点");
            RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
        });
    }

    @Override
    protected void initData() {

    }
}
