/*
 * Offers a choice between two action log templates, today's mission and the behavior log, and
 * routes to the matching screen when one is tapped.
 */
package com.mk.patient.ui.ActionLog;

import android.view.View;

import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;

@Route("native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE")
public class ActionLog_Template_Activity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_log_template;
    }

    @Override
    protected void initView() {
        setTitle("日志模板");

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.today_mission_stv, R.id.behavior_log_stv})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id the tap is ignored, so a quick repeat
        // tap does not open a second screen.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.today_mission_stv:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_ACTION");
                break;
            case R.id.behavior_log_stv:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_BEHAVIOR");
                break;
            default:
                break;
        }
    }
}
