/*
 * Shows a home-testing screen for one direction id read from the launching intent. The data is
 * loaded once through initData: a direction request returns services, which fill a two-column
 * grid, and product ids. Those ids are joined into one string and sent in a second request, whose
 * goods list fills the product grid. Before the services are shown, setLine marks which of them
 * should hide their bottom divider.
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
 *
 * des：上门检测
 */
@Route("native://patient.MK.com/ACT_DOOR_TESTING")
public class DoorTesting_Activity extends BaseActivity {

    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    private BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder> serviceAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    private String title;
    private String directionId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_door_testing;
    }

    @Override
    protected void initView() {
        setTitle("上门检测");
        // A missing extra leaves directionId null, and that null is passed straight to the
        // request.
        directionId=getIntent().getStringExtra("directionId");
        initRv();
    }

    @Override
    protected void initData() {
        // Loaded only once, unlike screens that refresh in onResume.
        getInfoData();
    }

    //初始化控件
    private void initRv(){
        //服务
        serviceAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder>(R.layout.item_doortesting_direction) {
            @Override
            protected void convert(BaseViewHolder helper, DiagDirectionInfo_Bean.Service item) {
                // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it
                // GONE, so the icon is shown only when an icon URL exists.
                if(ObjectUtils.isNotEmpty(item.getIcon())){
                    GlideImageLoader.displayImage(mContext,item.getIcon(),helper.getView(R.id.iv_icon));
                    helper.setGone(R.id.iv_icon,true);
                }else {
                    helper.setGone(R.id.iv_icon,false);
                }
                helper.setText(R.id.tv_name,item.getName());
                // The divider shows on odd positions 1, 3, 5 and so on, which are the second cell
                // of each pair.
                helper.setGone(R.id.line_v,(helper.getLayoutPosition()+1)%2==0?true:false);
                // This flag comes from setLine, which must run before the data reaches the
                // adapter.
                helper.setGone(R.id.line_h,item.getShowBottomLine());

            }
        };
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Service service = serviceAdapter.getItem(position);
            switch (service.getName()){
            }
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(DoorTesting_Activity.this,rv_service,serviceAdapter,0);
        //产品
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext,item.getThumbnail(),helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name,item.getName());
                // The introduction text is always hidden in this list.
                helper.setGone(R.id.tv_introduce,false);
                helper.setText(R.id.tv_price,"￥"+item.getPrice());

            }
        };
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean goodsInfo = productAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The goods id goes under the key "goodid" to the goods-details route.
            bundle.putString("goodid",goodsInfo.getGoodsid());
            RouterUtils.toAct(mContext,"native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this,rv_product,productAdapter,
                10, R.color.transparent);
    }


    //获取基本信息
    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getDiagDirectionInfo(directionId,(isSuccess, errorCode, results) -> {
            hideProgressDialog();
            if(isSuccess){
                if (!Textutils.checkEmptyString (results)){
                    DiagDirectionInfo_Bean resultData = JSONObject.parseObject(results,DiagDirectionInfo_Bean.class);
                    setInfoData(resultData);
                }
            }
        });
    }

    //设置数据
    private void setInfoData(DiagDirectionInfo_Bean data){

        // It must come before setNewData so the adapter binds cells with the updated bottom-line
        // flags.
        setLine(data);      //重新设置分割线
        //服务
        serviceAdapter.setNewData(data.getServiceArray());
        //商品
       getGoodsListInfoForSn( data.getDiagnoseProductArray());
    }


    //重新设置分割线
    private void setLine(DiagDirectionInfo_Bean data){
        // Clears the bottom line on the cells of the last row. With 6 items, indices 4 and 5 are
        // cleared; with 5 items, only index 4, because it sits alone in the last row. With 2
        // items, both are cleared. Flags are only ever cleared here, never set.
        if(ObjectUtils.isNotEmpty(data.getServiceArray())){

            if(data.getServiceArray().size() == 2){
                for (DiagDirectionInfo_Bean.Service model: data.getServiceArray()) {
                    model.setShowBottomLine(false);
                }
            }else if(data.getServiceArray().size() % 2 == 0){
                data.getServiceArray().get(data.getServiceArray().size()-1).setShowBottomLine(false);
                data.getServiceArray().get(data.getServiceArray().size()-2).setShowBottomLine(false);
            }else{
                data.getServiceArray().get(data.getServiceArray().size()-1).setShowBottomLine(false);
            }

        }
    }

    //根据产品的ids 获取商品信息
    private void getGoodsListInfoForSn(List<DiagDirectionInfo_Bean.Product> ids) {
        // With no product ids, no request is made and the product grid keeps whatever it had.
        if(ObjectUtils.isEmpty(ids)) return ;
        StringBuffer buffer = new StringBuffer();
        // Ids 12 and 34 become "12,34," and then "12,34" once the trailing comma is removed.
        Stream.of(ids).forEach(sn -> buffer.append(sn.getProductId()+","));
        if(buffer.toString().length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        // No progress dialog is shown for this second request. A failed call leaves the product
        // grid unchanged.
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(),buffer.toString(),(isSuccess, errorCode, results) -> {
            if(isSuccess){
                List<GoodsInfo_Bean>  dictInfos = JSONObject.parseArray(results,GoodsInfo_Bean.class);
                productAdapter.setNewData(dictInfos);
            }
        });
    }

}
