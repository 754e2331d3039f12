/*
 * Shows a one-screen PG-SGA guide with no title bar, which closes when the what_is view is tapped.
 */
package com.mk.patient.ui.surveyform;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

@Route("native://patient.MK.com/ACT_PGSGA_GUIDLE")
public class PgSgaGuidleActivity extends BaseActivity {


    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pg_sga_guide;
    }

    @Override
    protected void initView() {
        setTitleGone();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.what_is)
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the tap is ignored and the guide
        // stays open.
        if (AntiShake.check(view.getId())) {
            return;
        }
        finish();
    }
}
