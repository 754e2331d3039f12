/*
 * Shows a find-service page with a three-column grid of directions, a list of recommended doctors
 * and a list of hot products. Every adapter is created empty in initRv and filled by setData, so a
 * later bean can refill the same fragment through setInfoBean. setData pushes the bean's
 * directions and doctors into their adapters and starts the product request, whose success
 * callback replaces the product rows. Taps open a goods list, a doctor home page, a private chat
 * or goods details.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FindService_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class FindServiceFragmentThree extends BaseSupportFragment2 {
    @BindView(R.id.rv_direction)
    RecyclerView rvDirection;
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.rv_hotProduct)
    RecyclerView rvHotProduct;

    private FindService_Bean infoBean;
    private BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<FindService_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    public static FindServiceFragmentThree newInstance(FindService_Bean infoBean) {
        FindServiceFragmentThree f = new FindServiceFragmentThree();
        Bundle b = new Bundle();
        b.putSerializable("infoBean",infoBean);
        f.setArguments(b);
        return f;
    }
    /**
     * Updates are ignored until initRv has built the adapters. A bean passed before then is not
     * kept, and the page shows the bean from the arguments instead.
     */
    public void setInfoBean(FindService_Bean infoBean){
        if (directionAdapter!=null){
            this.infoBean = infoBean;
            setData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_findservice_three;
    }

    @Override
    protected void initView() {
        if (getArguments()!=null){
            infoBean = (FindService_Bean) getArguments().getSerializable("infoBean");
        }
        // initRv must run before setData, because setData calls setNewData on the adapters that
        // initRv creates.
        initRv();
        setData();
    }


    /**
     * Each call replaces the direction and doctor rows and starts a new product request. If the
     * product array is empty, no request is made and the old product rows stay.
     */
    private void setData() {
        directionAdapter.setNewData(infoBean.getDirectionArray());
        doctorAdapter.setNewData(infoBean.getDoctorArray());
        getGoodsListInfoForSn(infoBean.getHotProductArray());
    }

    private void initRv() {
        //宫格方向
        int imeHeight = (ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(40))/3;
        int imeWidth = imeHeight*140/114;
        directionAdapter = new BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder>(R.layout.item_service_synthesize_direction,new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.Direction item) {
                ImageView iv = helper.getView(R.id.iv_icon);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                // The size is set on every bind, so recycled rows always carry the computed size.
                layoutParams.width = imeHeight;
                layoutParams.height = imeWidth;
                iv.setLayoutParams(layoutParams);
                GlideImageLoader.displayImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon));
            }
        };
        directionAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.Direction d = directionAdapter.getItem(position);
            Bundle b = new Bundle();
            // A direction tap sends the name as "title" and the id as "id" to the goods list
            // screen.
            b.putString("title",d.getName());
            b.putString("id",d.getId());
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_INTSERV_GOODS_LIST",b);
        });
        RvUtils.initGrid3RecycleViewConfigInNestedScrollView(getContext(),rvDirection,directionAdapter,10);


        //医師推荐
        doctorAdapter = new BaseQuickAdapter<FindService_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor,new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.Doctor item) {
                helper.setText(R.id.sbtn_visitNum,"访问量："+item.getVisit());
                GlideImageLoader.displayCircleImage(mContext,item.getPicurl(),(ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_title,item.getQualification());
                // Hospital and duty share one text view, separated by four spaces.
                helper.setText(R.id.tv_hospital,item.getHospital()+"    "+item.getDuty());
                helper.setText(R.id.tv_expert,item.getExpert());
                // The consult button starts a private chat through RongIM. The doctor id and name
                // are turned into strings by concatenation.
                helper.getView(R.id.sbtn_consult).setOnClickListener(v -> RongIM.getInstance().startPrivateChat(mContext,item.getDoctorId()+"",item.getName()+""));
            }
        };
        // A tap on the whole row opens the doctor's home page, separate from the consult button's
        // chat.
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.Doctor d = doctorAdapter.getItem(position);
            IntentUtils.JumpDoctorHome(getActivity(),d.getDoctorId());
        });

        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(),rvDoctor,doctorAdapter,10.0f,R.color.transparent);



        //热门产品推荐
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_price,"￥"+item.getPrice());
                helper.getView(R.id.iv_goInfo).setOnClickListener(v -> {
                    Bundle b = new Bundle();
                    b.putString("goodid",item.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails",b);
                });

            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(),rvHotProduct,productAdapter,10.0f,R.color.transparent);
    }

    /**
     * 获取产品列表
     * @param hotProductArray 热门产品列表
     */
    private void getGoodsListInfoForSn(List<FindService_Bean.Product> hotProductArray) {
        // An empty or null list skips the request and leaves whatever products are already shown.
        if (ObjectUtils.isEmpty(hotProductArray)) return;
        StringBuffer sn = new StringBuffer();
        // Joins the ids with commas; for example, ids 7 and 9 give "7,9," and the trailing comma
        // is dropped below.
        Stream.of(hotProductArray).forEach(product->{
            sn.append(product.getProductId()+",");
        });
        if (sn.toString().length() != 0) {
            sn.deleteCharAt(sn.length() - 1);
        }
        // Only a successful response replaces the product rows; a failure changes nothing.
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(),sn.toString(),((isSuccess, resultCode, json) -> {
            if (isSuccess){
                List<GoodsInfo_Bean> goodsInfo_beanList = JSONObject.parseArray(json,GoodsInfo_Bean.class);
                productAdapter.setNewData(goodsInfo_beanList);
            }

        }));
    }
}
