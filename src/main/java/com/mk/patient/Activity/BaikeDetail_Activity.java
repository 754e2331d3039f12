/*
 * Shows one encyclopedia entry whose id arrives as the "pediaId" intent extra. initData fetches it
 * through HttpRequest_QA, and the callback fills five text views from the parsed BaiKe_Entity.
 */
package com.mk.patient.Activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

public class BaikeDetail_Activity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_attributionName)
    TextView tv_attributionName;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_definition)
    TextView tv_definition;
    private String pediaId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_baike_detail_;
    }

    @Override
    protected void initView() {
        setTitle("迈康百科");
        // Id of the entry to show, passed by BaiKeList_Activity when a row is tapped.
        pediaId = getIntent().getStringExtra("pediaId");
    }

    @Override
    protected void initData() {
        getDetail();
    }

    private void getDetail() {
        // The callback parses model without checking isOk. The definition is rendered as HTML
        // while the other four fields are shown as plain text.
        HttpRequest_QA.getBaiKeDetail(getUserInfoBean().getUserId(), pediaId, (isOk, code, model) -> {
            BaiKe_Entity baiKe_entity = JSONObject.parseObject(model, BaiKe_Entity.class);
            tv_name.setText(baiKe_entity.getName());
            tv_attributionName.setText(baiKe_entity.getAttributionName());
            tv_code.setText(baiKe_entity.getCode());
            tv_typeName.setText(baiKe_entity.getTypeName());
            tv_definition.setText(Html.fromHtml(baiKe_entity.getDefinition()));
        });
    }
}
