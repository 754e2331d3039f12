/*
 * Lists the server addresses from the serviceaddress.json asset and saves a chosen or typed host
 * as the app's base address. initView builds the adapter over the shared list field. initData then
 * fills that list from the asset, refreshes the adapter and preselects the first entry, so it
 * relies on the adapter already existing. Tapping a row copies its value into the host field. The
 * save button stores whatever the field holds, so a listed address can be edited before it is
 * saved.
 */
package com.mk.patient.ui.UserCenter;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义服务器地址
 */
@Route("native://patient.MK.com/ACT_BASEURL")
public class BaseUrl_Activity extends BaseActivity {


    @BindView(R.id.edt_host)
    EditText edt_host;
    @BindView(R.id.edt_userId)
    TextInputEditText edt_userId;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private List<NameValue_Bean> list = new ArrayList<>();
    NameValue_Bean seleceBean;

    @Override
    protected void initView() {
        setTitle("设置地址");

        mAdapter = new BaseQuickAdapter<NameValue_Bean, BaseViewHolder>(R.layout.item_textview, list) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue_Bean item) {
                // Each row shows the pair as "name:value", so name A with value B reads "A:B"; the
                // click listener is set again on every bind, so a recycled row always selects its
                // current item.
                helper.setText(R.id.itemTextView, item.getName() + ":" + item.getValue());
                helper.itemView.setOnClickListener(view -> {
                    edt_host.setText(item.getValue());
                    seleceBean = item;
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        String b = ResourceUtils.readAssets2String("serviceaddress.json");
        // The asset must be a JSON array of name/value objects with at least one entry, because
        // the next lines read index 0 unconditionally.
        list.addAll(JSON.parseArray(b, NameValue_Bean.class));
        mAdapter.setNewData(list);
        edt_host.setText(list.get(0).getValue());
        seleceBean = list.get(0);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting_baseurl;
    }


    @OnClick({R.id.btn_save})
    public void onViewClick(final View v) {
        if (AntiShake.check(v.getId())) { //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.btn_save:
                // Trimming means a value of only spaces becomes empty and is treated like no
                // input.
                String baseUrl = edt_host.getText().toString().trim();

                // Empty input is dropped silently, with no toast and nothing stored; otherwise the
                // value overwrites key "ip" in the SharedPreferences file "URL".
                if (!StringUtils.isEmpty(baseUrl)) {
                    SPUtils.getInstance("URL").put("ip", baseUrl);
                    showToastInfo("保存成功");
                }

                break;
        }
    }
}
