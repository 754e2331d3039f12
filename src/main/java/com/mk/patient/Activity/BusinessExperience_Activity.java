/*
 * Shows a brand's two detail sections behind a two-tab bar that switches between two stacked
 * lists. initView reads layoutName, layoutId and brandBusinessId from the launching intent and
 * builds the tabs and both adapters. initData then fetches one description object into infoBean.
 * The case list is filled at once. The experience list is filled only after a second request turns
 * each product id into a goods id in goodsIdMap, which product rows read when tapped. Product taps
 * route to the goods-details screen, and article taps open KnowledgeInfo_Activity with the
 * article's title and content.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BusinessExperience_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌运营：品牌馆体验区案例报导区
 */
@Route("native://patient.MK.com/ACT_BUSINESSEXPERIENCE")
public class BusinessExperience_Activity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;

    private String layoutName;
    /**
     * Intent extras read in initView; both ids are sent with the description request in
     * getInfoData.
     */
    private String layoutId, brandBusinessId;
    BaseQuickAdapter<BusinessExperience_Bean.BExperience, BaseViewHolder> experienceAdapter;
    BaseQuickAdapter<BusinessExperience_Bean.BusinessCase, BaseViewHolder> caseAdapter;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles in order; the tab listener maps index 0 to rvExperience and every other index to
     * rvCase.
     */
    private String[] titles = {"体验区", "案例报导区"};
    private BusinessExperience_Bean infoBean;
    /**
     * Maps each product id, sent as an sn in the goods lookup, to the goods id returned for it. It
     * is filled before experienceAdapter receives any data and is read by product row clicks.
     */
    public Map<String, String> goodsIdMap = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_businessexperience;
    }

    @Override
    protected void initView() {
        layoutName = getIntent().getStringExtra("layoutName");
        layoutId = getIntent().getStringExtra("layoutId");
        brandBusinessId = getIntent().getStringExtra("brandBusinessId");
        setTitle(layoutName);
        initTablayout();//设置table标签
        initRv();

    }

    @Override
    protected void initData() {
        getInfoData();

    }

    private void initRv() {

        // Each group row holds a nested list, and a new child adapter over the group's products is
        // built every time the row is bound.
        experienceAdapter = new BaseQuickAdapter<BusinessExperience_Bean.BExperience, BaseViewHolder>(R.layout.item_business_expe_group) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessExperience_Bean.BExperience item) {
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerView = helper.getView(R.id.rv_child);
                BaseQuickAdapter<BusinessExperience_Bean.Product, BaseViewHolder> adapter = new BaseQuickAdapter<BusinessExperience_Bean.Product, BaseViewHolder>(R.layout.item_bandbusiness_recommend, item.getDetail()) {
                    @Override
                    protected void convert(BaseViewHolder helper, BusinessExperience_Bean.Product item1) {
                        // The count badge of the shared recommend item layout is hidden here.
                        helper.setVisible(R.id.sbtn_num, false);
                        helper.setText(R.id.tv_name, item1.getProduct());
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
                adapter.setOnItemClickListener((a, view, position) -> {
                    BusinessExperience_Bean.Product product = adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Resolves the goods id by product id; a product the lookup did not return
                    // gives null, since HashMap.get returns null for a missing key.
                    bundle.putString("goodid", goodsIdMap.get(product.getProductId()));
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvExperience, experienceAdapter, 0.5f, R.color.color_e1e1e1);


        // Same two-level layout as the experience list, but the children are articles, and a tap
        // passes the article's content as the webContent extra.
        caseAdapter = new BaseQuickAdapter<BusinessExperience_Bean.BusinessCase, BaseViewHolder>(R.layout.item_business_expe_group) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessExperience_Bean.BusinessCase item) {
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerView = helper.getView(R.id.rv_child);
                BaseQuickAdapter<BusinessExperience_Bean.Article, BaseViewHolder> adapter = new BaseQuickAdapter<BusinessExperience_Bean.Article, BaseViewHolder>(R.layout.item_bandbusiness_recommend, item.getDetail()) {
                    @Override
                    protected void convert(BaseViewHolder helper, BusinessExperience_Bean.Article item1) {
                        helper.setVisible(R.id.sbtn_num, false);
                        helper.setText(R.id.tv_name, item1.getTitle());
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 0.5f, R.color.color_e1e1e1);
                adapter.setOnItemClickListener((a, view, position) -> {
                    Intent intent;
                    BusinessExperience_Bean.Article bean = adapter.getItem(position);
                    intent = new Intent(mContext, KnowledgeInfo_Activity.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("webContent", bean.getContent());
                    BusinessExperience_Activity.this.startActivity(intent);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvCase, caseAdapter, 0.5f, R.color.color_e1e1e1);
    }

    /**
     * 获取详情接口
     */
    private void getInfoData() {
        showProgressDialog("");
        // The callback dismisses the progress dialog before checking the result, so it closes on
        // success and failure alike; an unsuccessful or empty reply leaves both lists untouched.
        HttpRequest.getBandBusinessDescription(getUserInfoBean().getUserId(), brandBusinessId, layoutId, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                // Parses the reply as a single object, while BusinessWay_Activity parses the same
                // endpoint's reply as an array.
                infoBean = JSONObject.parseObject(result, BusinessExperience_Bean.class);
                setInfoData();
            }
        });
    }

    private void setInfoData() {
        //体验区需要查询sn,获取商品信息
        getGoodsListInfoForSn(infoBean.getBusinessExperience());
        // Case data needs no lookup, so it is shown at once, possibly before the experience list.
        caseAdapter.setNewData(infoBean.getBusinessCase());
    }

    private void initTablayout() {
        for (String tx : titles) {
            mTabEntities.add(new TabEntity(tx, 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Exactly one list is visible after any selection.
                if (position == 0) {
                    rvExperience.setVisibility(View.VISIBLE);
                    rvCase.setVisibility(View.GONE);
                } else {
                    rvExperience.setVisibility(View.GONE);
                    rvCase.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 获取体验区拼接sn查询goodid
     */
    private void getGoodsListInfoForSn(List<BusinessExperience_Bean.BExperience> list) {
        // With no experience groups the lookup request is skipped and experienceAdapter stays
        // empty.
        if (ObjectUtils.isEmpty(list)) return;
        StringBuffer sb = new StringBuffer();
        // Joins every product id across all groups with commas, e.g. groups [P1, P2] and [P3] give
        // "P1,P2,P3," before the trailing comma is trimmed to "P1,P2,P3".
        Stream.of(list).forEach(x -> Stream.of(x.getDetail()).forEach(y -> sb.append(y.getProductId() + ",")));
        // The length check keeps deleteCharAt(-1) from throwing when no group holds any product.
        if (sb.toString().length() != 0) sb.deleteCharAt(sb.length() - 1);
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), sb.toString(), (isSuccess, code, result) -> {
            if (isSuccess) {
                List<GoodsInfo_Bean> goodsList = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                for (GoodsInfo_Bean goodsInfo : goodsList) {
                    // Keys by the returned sn, which matches the product ids sent, so product row
                    // clicks can resolve their goods id.
                    goodsIdMap.put(goodsInfo.getSn(), goodsInfo.getGoodsid());
                }
                // The list is bound only after the map is filled, so taps see resolved ids; if the
                // lookup fails, the experience list stays empty.
                experienceAdapter.setNewData(list);
            }
        });
    }

}
