/*
 * Shows the details of one health record. On start it takes a serialized record from the launching
 * intent and writes its diet, energy, protein and element values, plus its suggest and entrust
 * texts, into six views.
 */
package com.mk.patient.Activity;

import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.HealthRecord_Bean;
import com.mk.patient.R;

/**
 * Descration : 档案详情
 */
@Route("native://patient.MK.com/HealthRecordInfo")
public class HealthRecordInfo_Activity extends BaseActivity {
    @BindView(R.id.act_huodongpingjia_xingxi_stv)
    SuperTextView xingxiStv;
    @BindView(R.id.act_huodongpingjia_nengliang_stv)
    SuperTextView nengliangStv;
    @BindView(R.id.act_huodongpingjia_danbai_stv)
    SuperTextView danbaiStv;
    @BindView(R.id.act_huodongpingjia_renti_stv)
    SuperTextView rentiStv;
    @BindView(R.id.act_huodongpingjia_jianyi_tv)
    TextView jianyiTv;
    @BindView(R.id.act_huodongpingjia_other_tv)
    TextView otherTv;


    private HealthRecord_Bean healthRecord_bean;
    @Override
    protected void initData() {
        // The launching intent must carry the record under the key "HealthRecord_Bean". If it is
        // absent, the cast yields null and the first getter below throws.
        healthRecord_bean = (HealthRecord_Bean) getIntent().getSerializableExtra("HealthRecord_Bean");
        setTitle("档案详情");
        // String concatenation turns each value, whatever its type, into text, so a null field is
        // shown as the word "null".
        xingxiStv.setLeftString(""+healthRecord_bean.getDiet());
        nengliangStv.setLeftString(""+healthRecord_bean.getEnergy());
        danbaiStv.setLeftString(""+healthRecord_bean.getProtein());
        rentiStv.setLeftString(""+healthRecord_bean.getElement());
        jianyiTv.setText(healthRecord_bean.getSuggest());
        otherTv.setText(healthRecord_bean.getEntrust());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_healthrecord_info;
    }
}
