/*
 * Lists a brand's articles grouped into categories, with one tab per category built from the
 * server reply. initView reads layoutName, layoutId and brandBusinessId from the intent and sets
 * up the single list. initData requests the description and parses it as an array of groups into
 * listData. setInfoData then builds the tabs and shows the first group's items. Selecting a tab
 * swaps the adapter's data for that group's details, and tapping an item opens
 * KnowledgeInfo_Activity with its title and content.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BusinessWay_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_BUSINESSWAY")
public class BusinessWay_Activity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String layoutName;
    private String layoutId, brandBusinessId;
    private BaseQuickAdapter<BusinessWay_Bean.Detail, BaseViewHolder> mAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Groups from the last successful reply; tab positions index straight into this list, so tabs
     * and groups must stay in the same order.
     */
    private List<BusinessWay_Bean> listData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_businessway;
    }

    @Override
    protected void initView() {
        layoutName = getIntent().getStringExtra("layoutName");
        layoutId = getIntent().getStringExtra("layoutId");
        brandBusinessId = getIntent().getStringExtra("brandBusinessId");
        setTitle(layoutName);
        initRv();

    }

    @Override
    protected void initData() {
        getInfoData();

    }

    /**
     * Needs listData to be non-null, which setInfoData checks before calling it; each group adds
     * one tab whose label is padded with two spaces on each side.
     */
    private void initTablayout() {
        for (BusinessWay_Bean bean : listData) {
            mTabEntities.add(new TabEntity("  " + bean.getName() + "  ", 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab index equals the group's index in listData.
                BusinessWay_Bean bean = listData.get(position);
                mAdapter.setNewData(bean.getDetail());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRv() {

        // Created with no data; items arrive only through setNewData from setInfoData or a tab
        // change.
        mAdapter = new BaseQuickAdapter<BusinessWay_Bean.Detail, BaseViewHolder>(R.layout.item_bandbusiness_recommend) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessWay_Bean.Detail item) {
                // setGone with false sets the count badge to GONE in the shared item layout.
                helper.setGone(R.id.sbtn_num, false);
                helper.setText(R.id.tv_name, item.getTitle());
            }
        };
        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter, 0.5f, R.color.color_e1e1e1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BusinessWay_Bean.Detail bean = mAdapter.getItem(position);
            Intent intent = new Intent(BusinessWay_Activity.this, KnowledgeInfo_Activity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("webContent", bean.getContent());
            BusinessWay_Activity.this.startActivity(intent);
        });
    }

    /**
     * 获取详情接口
     */
    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getBandBusinessDescription(getUserInfoBean().getUserId(), brandBusinessId, layoutId, (isSuccess, code, result) -> {
            hideProgressDialog();
            // An unsuccessful or empty reply leaves listData null, so no tabs are built.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                listData = JSONArray.parseArray(result, BusinessWay_Bean.class);
                setInfoData();
            }
        });
    }

    private void setInfoData() {
        // An empty group list builds no tabs and leaves the list empty; otherwise group 0 is shown
        // to match tab 0.
        if (ObjectUtils.isNotEmpty(listData)) {
            initTablayout();
            mAdapter.setNewData(listData.get(0).getDetail());
        }
    }

}
