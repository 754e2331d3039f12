/*
 * Builds the physiotherapy and rehabilitation page from one request for the current user, with
 * four lists: direction and feature grids, a store list and a product list. initView reads
 * directionId from the extras and sets up the four adapters, and initData fetches the page info.
 * The reply's directions, features and stores fill their adapters directly. Its product entries
 * hold only ids, which a second goods request turns into the product list. directionId is not sent
 * with either request; it is only passed on when a direction or feature is tapped.
 */
package com.mk.patient.ui.findservice;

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
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.PhyRecure_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

/**
 * @desc 理疗康复
 */
@Route("native://patient.MK.com/ACT_PHY_RECURE")
public class PhyRecure_Activity extends BaseActivity {
    @BindView(R.id.rv_direction)
    RecyclerView rv_direction;
    @BindView(R.id.rv_feature)
    RecyclerView rv_feature;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    private String title;
    private String directionId;

    private BaseQuickAdapter<PhyRecure_Bean.Direction, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<PhyRecure_Bean.Feature, BaseViewHolder> featureAdapter;
    private BaseQuickAdapter<PhyRecure_Bean.Store, BaseViewHolder> storeAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phy_recure;
    }

    @Override
    protected void initView() {
        setTitle("理疗康复");
        // Read from the extras Bundle. It is used only as a value passed on to the features page.
        directionId = getIntent().getExtras().getString("directionId");
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        featureAdapter = new BaseQuickAdapter<PhyRecure_Bean.Feature, BaseViewHolder>(R.layout.item_feature) {
            @Override
            protected void convert(BaseViewHolder holder, PhyRecure_Bean.Feature item) {
                GlideImageLoader.displayImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        // The features page receives the feature's name as its title, directionId, and the feature
        // id as typeId.
        featureAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhyRecure_Bean.Feature feature = featureAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", feature.getName());
            bundle.putString("directionId", directionId);
            bundle.putString("typeId", feature.getId());
            RouterUtils.toAct(PhyRecure_Activity.this, "native://patient.MK.com/ACT_CHINESEMEDICINE_FEATURES", bundle);
        });
        RvUtils.initGrid4RecycleViewConfigInNestedScrollView(this, rv_feature, featureAdapter, 0);

        // Directions reuse the item_feature layout and bind the same way, with an icon and a name.
        directionAdapter = new BaseQuickAdapter<PhyRecure_Bean.Direction, BaseViewHolder>(R.layout.item_feature) {
            @Override
            protected void convert(BaseViewHolder holder, PhyRecure_Bean.Direction item) {
                GlideImageLoader.displayImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        // A tapped direction opens the same features route as a tapped feature. The two differ
        // only in which list's id goes into typeId.
        directionAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhyRecure_Bean.Direction direction = directionAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", direction.getName());
            bundle.putString("directionId", directionId);
            bundle.putString("typeId", direction.getId());
            RouterUtils.toAct(PhyRecure_Activity.this, "native://patient.MK.com/ACT_CHINESEMEDICINE_FEATURES", bundle);
        });
        RvUtils.initGrid3RecycleViewConfigInNestedScrollView(this, rv_direction, directionAdapter, 0);

        storeAdapter = new BaseQuickAdapter<PhyRecure_Bean.Store, BaseViewHolder>(R.layout.item_service_offline_store) {
            @Override
            protected void convert(BaseViewHolder holder, PhyRecure_Bean.Store item) {
                // The icon is drawn with rounded corners of radius 5.
                GlideImageLoader.displayRoundedCornerImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_icon), 5);
                holder.setText(R.id.tv_name, item.getHospitalName());
                holder.setText(R.id.tv_introduce, item.getIntroduce());
                holder.setText(R.id.tv_location, item.getLocation());
            }
        };
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhyRecure_Bean.Store store = storeAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The store page receives the store's hospitalId under the storeId key.
            bundle.putString("storeId", store.getHospitalId());
            RouterUtils.toAct(PhyRecure_Activity.this, "native://patient.MK.com/ACT_STORE", bundle);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_store, storeAdapter, 10, R.color.transparent);

        // This adapter has no item click listener. Only the iv_goInfo view opens the goods detail
        // page.
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_price, "￥" + item.getPrice());
                // The listener is set inside convert, so each time a recycled row is bound it is
                // replaced with one for the current goods id.
                holder.getView(R.id.iv_goInfo).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodid", item.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        // The request carries only the user id.
        HttpRequest.getPhyRecureInfo(getUserInfoBean().getUserId(), (huo, resultCode, result) -> {
            // The dialog closes before the success check, so a failed request also dismisses it.
            hideProgressDialog();
            // Only a successful, non-empty reply is parsed. Otherwise every list keeps its current
            // contents.
            if (huo && !Textutils.checkEmptyString(result)) {
                PhyRecure_Bean bean = JSONObject.parseObject(result, PhyRecure_Bean.class);
                setInfoData(bean);
            }
        });
    }

    private void setInfoData(PhyRecure_Bean bean) {
        directionAdapter.setNewData(bean.getDirectionArray());
        featureAdapter.setNewData(bean.getFeatureArray());
        storeAdapter.setNewData(bean.getStoreArray());
        // Product entries carry only ids, so they go through a second request instead of straight
        // into productAdapter.
        getGoodsListInfoForSn(bean.getProductArray());
    }

    private void getGoodsListInfoForSn(List<PhyRecure_Bean.Product> list) {
        // A null or empty product list sends no request, and the product list stays as it was.
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            // Each id gets a trailing comma, and the last one is removed below: ids 7 and 9 give
            // "7,9," and then "7,9".
            Stream.of(list).forEach(product -> {
                stringBuffer.append(product.getProductId() + ",");
            });
            // The list is non-empty here and each append adds a comma, so there is always a
            // character to delete.
            if (stringBuffer.toString().length() != 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            // On success the parsed goods replace the product list. A failure changes nothing.
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), stringBuffer.toString(), (huo, resultCode, result) -> {
                if (huo) {
                    List<GoodsInfo_Bean> beans = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    productAdapter.setNewData(beans);
                }
            });
        }
    }
}
