/*
 * Shows a traditional Chinese medicine feature page: a header image, consulting doctors, and hot
 * products in a two-column grid. initView reads title, directionId and typeId from the intent and
 * builds both adapters. Each onResume refetches the info for the direction and type. The header
 * and doctor list are set from that response, and the product ids drive a second request that
 * fills the product grid.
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
import com.mk.patient.Model.HomeTestingType_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 中医特色
 */
@Route("native://patient.MK.com/ACT_CHINESEMEDICINE_FEATURES")
public class ChineseMedicineFeatures_Activity extends BaseActivity {

    private String title;
    private String directionId;
    private String typeId;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    private BaseQuickAdapter<HomeTestingType_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chinesemedicine_features;
    }

    @Override
    protected void initView() {
        // The title comes from the intent and becomes the screen title.
        title = getIntent().getStringExtra("title");
        setTitle(title);
        directionId = getIntent().getStringExtra("directionId");
        typeId = getIntent().getStringExtra("typeId");
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfoData();
    }

    private void initRv() {
        doctorAdapter = new BaseQuickAdapter<HomeTestingType_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder holder, HomeTestingType_Bean.Doctor item) {
                // The doctor row matches the one on the diagnosis-direction screen: the consult
                // button opens a RongIM private chat, and a row click opens the doctor's home
                // page.
                holder.setText(R.id.sbtn_visitNum, "访问量：" + item.getVisit());
                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_title, item.getQualification());
                holder.setText(R.id.tv_hospital, item.getHospital() + "    " + item.getDuty());
                holder.setText(R.id.tv_expert, item.getExpert());
                holder.getView(R.id.sbtn_consult).setOnClickListener((view) -> {
                    RongIM.getInstance().startPrivateChat(mContext, "" + item.getDoctorId(), "" + item.getName());
                });
            }
        };
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentUtils.JumpDoctorHome(ChineseMedicineFeatures_Activity.this, doctorAdapter.getItem(position).getDoctorId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_doctor, doctorAdapter, 10, R.color.transparent);

        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getName());
                // The shared goods layout's introduction line is always hidden on this screen.
                holder.setGone(R.id.tv_introduce, false);
                holder.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        };
        // Here the whole product card opens goods details, passing goodsid under the "goodid" key.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean item = productAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", item.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        // Both ids are sent; a failed request or an empty body leaves the header and lists
        // unchanged.
        HttpRequest.getHomeTestingTypeInfo(directionId, typeId, (b, resulCodeEnum, s) -> {
            hideProgressDialog();
            if (b && !Textutils.checkEmptyString(s)) {
                setInfoData(JSONObject.parseObject(s, HomeTestingType_Bean.class));
            }
        });
    }

    private void setInfoData(HomeTestingType_Bean data) {
        // The header image is reloaded from each response.
        GlideImageLoader.displayImage(mContext, data.getImage(), iv_head);
        //名医咨询
        doctorAdapter.setNewData(data.getArrayDoctor());
        //获取热销商品
        getGoodsListInfoForSn(data.getArrayProduct());
    }

    /**
     * Joins product ids into a comma list, for example "12,34" for ids 12 and 34, dropping the
     * trailing comma. An empty list makes no request.
     */
    private void getGoodsListInfoForSn(List<HomeTestingType_Bean.Product> products) {
        if (ObjectUtils.isEmpty(products)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        Stream.of(products).forEach(bean -> sb.append(bean.getProductId() + ","));
        if (sb.toString().length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), sb.toString(), (success, code, t) -> {
            if (success) {
                List<GoodsInfo_Bean> lis = JSONObject.parseArray(t, GoodsInfo_Bean.class);
                productAdapter.setNewData(lis);
            }
        });

    }

    @Override
    protected void initData() {

    }
}
