/*
 * Shows one brand's goods split into group tabs, with a product grid under the tabs. initView
 * reads the brand and group extras and builds the adapter. initData then fetches the brand's
 * groups, and setInfoData turns them into tabs and preselects the group named in the intent.
 * Selecting a tab, or the initial preselection, joins that group's goods sn values into one
 * request. The response replaces the adapter's data. The adapter and selectPosition are the state
 * shared between these steps.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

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
import com.mk.patient.Model.BrandGoods_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_BAND_GOODSLIST")
public class BandGoodsList_Activity extends BaseActivity {
    @BindView(R.id.tabLayout)
    CommonTabLayout mTablayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String brandBusinessName;
    private String brandBusinessId;
    private String selectGroupName;
    /**
     * Stays 0 when no group matches the requested name, so the first tab is shown.
     */
    private int selectPosition = 0;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bandgoodslist;
    }


    @Override
    protected void initView() {
        brandBusinessName = getIntent().getStringExtra("brandBusinessName");
        brandBusinessId = getIntent().getStringExtra("brandBusinessId");
        selectGroupName = getIntent().getStringExtra("groupName");
        setTitle(brandBusinessName);
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_icon));

                helper.setText(R.id.tv_name, item.getName());
                // The description view is hidden for every cell, so only the image, name and price
                // appear.
                helper.setGone(R.id.tv_introduce, false);
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }

        };
        // Tapping a cell opens the goods details route, passing that item's goods id under the key
        // "goodid".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean item = (GoodsInfo_Bean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", item.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        // The progress dialog is hidden before the outcome is checked. On failure or an empty body
        // no tabs are built and the list stays empty.
        HttpRequest.getBandGoodsList(getUserInfoBean().getUserId(), brandBusinessId, (success, resulCode, result) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(result)) {
                    List<BrandGoods_Bean> listData = JSONObject.parseArray(result, BrandGoods_Bean.class);
                    setInfoData(listData);
                }
            }
        });
    }

    private void setInfoData(List<BrandGoods_Bean> listData) {
        // A null or empty group list leaves the tab bar unset.
        if (ObjectUtils.isEmpty(listData)) return;
        ArrayList<CustomTabEntity> list1 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            list1.add(new TabEntity(listData.get(i).getGroup(), 0, 0));
            // If several groups share the requested name, the last one wins because the loop keeps
            // overwriting selectPosition.
            if(selectGroupName.equals(listData.get(i).getGroup())) {
                selectPosition = i;
            }
        }
        mTablayout.setTabData(list1);
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The listener closes over listData, so each tab index maps straight to the group
                // at that index.
                getGoodsListInfoForSn(listData.get(position).getDetail());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The initial group's goods are requested explicitly on the next line rather than left to
        // the tab listener.
        mTablayout.setCurrentTab(selectPosition);
        getGoodsListInfoForSn(listData.get(selectPosition).getDetail());
    }

    /**
     * Builds a comma-separated sn list and replaces the grid with the returned goods; an empty
     * group clears the grid so the previous tab's goods don't stay visible.
     */
    private void getGoodsListInfoForSn(List<BrandGoods_Bean.Goods> detail) {
        if (!ObjectUtils.isEmpty(detail)) {
            StringBuffer buffer = new StringBuffer();
            Stream.of(detail).forEach(item -> {
                buffer.append(item.getSn() + ",");
            });
            // Drops the trailing comma; for sn values "A1" and "B2" the buffer "A1,B2," becomes
            // "A1,B2".
            if(buffer.toString().length() != 0) {
                buffer.deleteCharAt(buffer.length() - 1);
            }
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), buffer.toString(), (success, resulCode, result) -> {
                if (success) {
                    List<GoodsInfo_Bean> parseArray = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    adapter.setNewData(parseArray);
                }
            });
        } else {
            adapter.setNewData(new ArrayList<>());
        }
    }
}
