/*
 * Shows a find-service page with three lists: a grid of directions, a list of offline stores and a
 * list of hot products. newInstance packs a FindService_Bean into the fragment arguments, and
 * initView reads it back before initRv builds one adapter per RecyclerView. The direction and
 * store adapters are filled straight from the bean. The product adapter starts empty and is filled
 * once getGoodsListInfoForSn joins the bean's product ids and the server returns their details.
 * Tapping a row opens another screen through RouterUtils, with ids passed in a Bundle.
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
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FindService_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class FindServiceFragmentOne extends BaseSupportFragment2 {
    @BindView(R.id.rv_direction)
    RecyclerView rvDirection;
    @BindView(R.id.rv_offlineStore)
    RecyclerView rvOfflineStore;
    @BindView(R.id.rv_hotProduct)
    RecyclerView rvHotProduct;

    /**
     * Set in initView from the arguments and read by initRv and getGoodsListInfoForSn, so it has
     * to be in place before initRv runs.
     */
    private FindService_Bean infoBean;
    private BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<FindService_Bean.OfflineStore, BaseViewHolder> storeAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    /**
     * The bean is stored as a Serializable under "infoBean", the same key initView reads back; the
     * two key strings must match.
     */
    public static FindServiceFragmentOne newInstance(FindService_Bean infoBean) {
        FindServiceFragmentOne f = new FindServiceFragmentOne();
        Bundle b = new Bundle();
        b.putSerializable("infoBean",infoBean);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_findservice_one;
    }

    @Override
    protected void initView() {
        // Reading the arguments has to come first, because initRv pulls the direction, store and
        // product arrays from infoBean.
        if (getArguments()!=null){
            infoBean = (FindService_Bean) getArguments().getSerializable("infoBean");
        }
        initRv();
    }

    private void initRv() {
        //诊断方向
        directionAdapter = new BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder>(R.layout.item_service_diagnostic_direction,infoBean.getDirectionArray()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.Direction item) {
                GlideImageLoader.displayImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name,item.getName());
            }
        };
        directionAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.Direction d = directionAdapter.getItem(position);
            Bundle b = new Bundle();
            b.putString("directionId",d.getId());
            // The catid put in the bundle depends on the direction's display name. Each of the
            // four listed names writes a fixed catid onto the item, which is then read back. Any
            // other name keeps whatever catid the item already had.
            switch (d.getName()){
                case "家庭检测":
                    d.setCatid(161);
                    break;
                case "上门检测":
                    d.setCatid(206);
                    break;
                case "特色诊断":
                    d.setCatid(203);
                    break;
                case "体检服务":
                    d.setCatid(206);
                    break;
            }
            b.putInt("catid",d.getCatid());
            RouterUtils.toAct(getContext(), "native://patient.MK.com/GoodsLit",b);
        });
        RvUtils.initGrid4RecycleViewConfigInNestedScrollView(getContext(),rvDirection,directionAdapter,0);


        //线下店铺推荐
        storeAdapter = new BaseQuickAdapter<FindService_Bean.OfflineStore, BaseViewHolder>(R.layout.item_service_offline_store,infoBean.getOfflineStoreArray()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.OfflineStore item) {
                GlideImageLoader.displayRoundedCornerImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon),5);
                helper.setText(R.id.tv_name,item.getHospitalName());
                helper.setText(R.id.tv_introduce,item.getIntroduce());
                helper.setText(R.id.tv_location,item.getLocation());
            }
        };
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.OfflineStore s = storeAdapter.getItem(position);
            Bundle b = new Bundle();
            b.putString("storeId",s.getHospitalId());
            // A store tap passes the store's hospital id under "storeId".
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_STORE",b);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(),rvOfflineStore,storeAdapter,10.0f,R.color.transparent);





        //热门产品推荐
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_price,"￥"+item.getPrice());
                // Only the iv_goInfo view opens goods details, not the whole row. The listener is
                // set again on every bind, which replaces the one left from the row's previous
                // item.
                helper.getView(R.id.iv_goInfo).setOnClickListener(v -> {
                    Bundle b = new Bundle();
                    b.putString("goodid",item.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails",b);
                });

            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(),rvHotProduct,productAdapter,10.0f,R.color.transparent);
        // The request starts last, after productAdapter exists, because its callback writes into
        // productAdapter.
        getGoodsListInfoForSn(infoBean.getHotProductArray());
    }

    /**
     * 获取产品列表
     * @param hotProductArray 热门产品列表
     */
    private void getGoodsListInfoForSn(List<FindService_Bean.Product> hotProductArray) {
        // A null or empty list makes no request and leaves the product list empty.
        if (ObjectUtils.isEmpty(hotProductArray)) return;
        StringBuffer sn = new StringBuffer();
        // Builds a comma-joined id string. For example, ids 12, 34 and 56 give "12,34,56," before
        // the trailing comma is removed below.
        Stream.of(hotProductArray).forEach(product->{
            sn.append(product.getProductId()+",");
        });
        // This guard keeps deleteCharAt from running on an empty buffer, where index -1 would
        // throw.
        if (sn.toString().length() != 0) {
            sn.deleteCharAt(sn.length() - 1);
        }
        // On failure the callback does nothing, so the rows stay as they were. On success the JSON
        // array is parsed into GoodsInfo_Bean items that replace the adapter data.
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(),sn.toString(),((isSuccess, resultCode, json) -> {
            if (isSuccess){
                List<GoodsInfo_Bean> goodsInfo_beanList = JSONObject.parseArray(json,GoodsInfo_Bean.class);
                productAdapter.setNewData(goodsInfo_beanList);
            }

        }));
    }
}
