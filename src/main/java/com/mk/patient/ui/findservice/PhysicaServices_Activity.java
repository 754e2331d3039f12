/*
 * Shows the physical-exam service screen for the direction id passed in the launching intent. The
 * screen has three lists: service icons, offline stores and products. initView reads the id and
 * installs the three adapters with no items. initData asks the server for that direction's info,
 * and setInfoData fills the service and store lists directly. The product entries carry only ids,
 * so they go through a second request that returns full goods records for the product list.
 * Tapping a store opens the store page, and a product row's arrow opens goods details.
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
import com.mk.patient.Model.DiagDirectionInfo_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

/**
 * 体检中心 界面
 */
@Route("native://patient.MK.com/ACT_PHYSICA_SERVICES")
public class PhysicaServices_Activity extends BaseActivity {

    /**
     * These views are package-private because the binding class in this package assigns them
     * directly by field name.
     */
    @BindView(R.id.rv_direction)
    RecyclerView rv_direction;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    private String title;
    /**
     * Read from the "directionId" intent extra and sent unchanged to the info request, so a
     * missing extra is sent as null.
     */
    private String directionId;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Store, BaseViewHolder> storeAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_physical_services;
    }

    @Override
    protected void initView() {
        setTitle("体检服务");
        directionId = getIntent().getStringExtra("directionId");
        // The adapters are created here with empty data so that the response callbacks can later
        // call setNewData on all three without a null check.
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        directionAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder>(R.layout.item_physica_direction) {
            @Override
            protected void convert(BaseViewHolder helper, DiagDirectionInfo_Bean.Service item) {
                GlideImageLoader.displayImage(mContext, item.getIcon(), ((ImageView) helper.getView(R.id.iv_icon)));
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        // Each service item is looked up by its position, but tapping it doesn't navigate
        // anywhere.
        directionAdapter.setOnItemClickListener(((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Service bean = directionAdapter.getItem(position);
        }));
        RvUtils.initGrid4RecycleViewConfigInNestedScrollView(this, rv_direction, directionAdapter, 0);


        storeAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Store, BaseViewHolder>(R.layout.item_service_offline_store) {
            @Override
            protected void convert(BaseViewHolder helper, DiagDirectionInfo_Bean.Store item) {
                GlideImageLoader.displayRoundedCornerImage(mContext, item.getIcon(), ((ImageView) helper.getView(R.id.iv_icon)), 5);
                helper.setText(R.id.tv_name, item.getHospitalName());
                helper.setText(R.id.tv_introduce, item.getIntroduce());
                helper.setText(R.id.tv_location, item.getLocation());
            }
        };
        storeAdapter.setOnItemClickListener(((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Store bean = storeAdapter.getItem(position);

            Bundle bundle = new Bundle();
            // The store page receives the row's hospital id under the key "storeId", which means a
            // store is identified by the hospital it belongs to.
            bundle.putString("storeId", bean.getHospitalId());
            RouterUtils.toAct(PhysicaServices_Activity.this, "native://patient.MK.com/ACT_STORE", bundle);
        }));
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_store, storeAdapter, 10, R.color.transparent);

        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
                // The listener is set on the arrow view inside convert, so each bind replaces the
                // listener on a recycled row with one that captures the row's current item. The
                // row itself has no item-click listener.
                helper.getView(R.id.iv_goInfo).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodid", item.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        // The callback hides the dialog first, before checking success, so a failed request
        // doesn't leave it on screen.
        showProgressDialog("");
        HttpRequest.getDiagDirectionInfo(directionId, (isSuccess, resultCode, resultMessage) -> {
            hideProgressDialog();
            // Only a successful, non-empty body is parsed. Otherwise all three lists keep their
            // current contents, which are empty on first load, and no error is shown.
            if (isSuccess && !Textutils.checkEmptyString(resultMessage)) {
                setInfoData(JSONObject.parseObject(resultMessage, DiagDirectionInfo_Bean.class));
            }
        });
    }

    private void setInfoData(DiagDirectionInfo_Bean infoDraws) {
        directionAdapter.setNewData(infoDraws.getServiceArray());
        storeAdapter.setNewData(infoDraws.getStoreArray());
        // Products are the only part that needs a second round trip. The product list therefore
        // fills after the service and store lists do.
        getGoodsListInfoForSn(infoDraws.getDiagnoseProductArray());
    }

    /**
     * Joins the product ids into one comma-separated string for the lookup. For example, ids 12,
     * 34 and 56 build "12,34,56," and the trailing comma is then removed, giving "12,34,56". A
     * null or empty list sends no request and leaves the product list as it was.
     */
    private void getGoodsListInfoForSn(List<DiagDirectionInfo_Bean.Product> list) {
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer uids = new StringBuffer();
            Stream.of(list).forEach(filterListBeans -> {
                String replace = filterListBeans.getProductId() + ",";
                uids.append(replace);
            });
            // Every element appends at least a comma, so for the non-empty list that reaches this
            // point the buffer is never empty. The check keeps deleteCharAt from running on an
            // empty buffer.
            if (uids.toString().length() != 0) {
                uids.deleteCharAt(uids.length() - 1);
            }
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), uids.toString(), (isSuccess, resultCode, resultMessage) -> {
                // This request shows no progress dialog. On failure the body is not parsed and the
                // product list keeps its previous items.
                if (isSuccess) {
                    List<GoodsInfo_Bean> list1 = JSONObject.parseArray(resultMessage, GoodsInfo_Bean.class);
                    productAdapter.setNewData(list1);
                }
            });
        }
    }
}
