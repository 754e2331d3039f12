/*
 * Screen opened by the ACT_PROTERN_RECORD route that inflates R.layout.activity_energy_record,
 * hides the title bar and loads no data.
 */
package com.mk.patient.Activity;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;

@Route("native://patient.MK.com/ACT_PROTERN_RECORD")
public class ProteinRecord_Activity extends BaseActivity{
    @Override
    protected int setLayoutId() {
        return R.layout.activity_energy_record;
    }

    @Override
    protected void initView() {
        setTitleGone();
    }

    @Override
    protected void initData() {

    }
}
