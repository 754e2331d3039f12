/*
 * Shows one store's page, identified by the "storeId" intent extra: its cover image and name, a
 * list of its medical staff and a list of its products. Each onResume fetches the store info. A
 * successful non-empty reply is parsed into infoBean, which fills the header and the doctor
 * adapter. Its product ids are then joined into one string for a second request that fills the
 * product adapter. Both adapters are built in initRv and must exist before either reply arrives.
 * Clicking the name opens the store intro, but only once infoBean is loaded.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.StoreInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

import java.util.List;

@Route("native://patient.MK.com/ACT_STORE")
public class Store_Activity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    /**
     * May be null when the extra is absent, and is passed to getStoreInfo as is.
     */
    private String storeId;
    private BaseQuickAdapter<StoreInfo_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;
    /**
     * Stays null until the first successful store reply; onClick relies on that to skip navigation
     * before then.
     */
    private StoreInfo_Bean infoBean;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        storeId = getIntent().getStringExtra("storeId");
        // Both adapters must exist before setInfoData and the goods callback call setNewData on
        // them.
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the page when the user comes back from another
        // screen, and shows the progress dialog each time.
        getInfoData();
    }

    private void initRv() {
        doctorAdapter = new BaseQuickAdapter<StoreInfo_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {

            @Override
            protected void convert(BaseViewHolder helper, StoreInfo_Bean.Doctor doctor) {
                helper.setText(R.id.sbtn_visitNum, "访问量：" + doctor.getVisit());
                GlideImageLoader.displayCircleImage(mContext, doctor.getPicurl(), helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name, doctor.getName());
                helper.setText(R.id.tv_title, doctor.getQualification());
                // Hospital and duty share one text view, separated by four spaces.
                helper.setText(R.id.tv_hospital, doctor.getHospital() + "    " + doctor.getDuty());
                helper.setText(R.id.tv_expert, doctor.getExpert());
                helper.getView(R.id.sbtn_consult).setOnClickListener(v -> {
                    // Appending "" turns the doctor id into the String id the chat call takes; the
                    // consult button starts a chat, while a row tap opens the doctor's page.
                    RongIM.getInstance().startPrivateChat(mContext, doctor.getDoctorId() + "", doctor.getName() + "");
                });
            }

        };
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳医生个人主页
            IntentUtils.JumpDoctorHome(Store_Activity.this, doctorAdapter.getItem(position).getDoctorId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_doctor, doctorAdapter, 10, R.color.transparent);
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean bean) {
                helper.setText(R.id.tv_name, bean.getName());
                helper.setText(R.id.tv_price, "￥" + bean.getPrice());
                helper.getView(R.id.iv_goInfo).setOnClickListener(v -> {
                    Bundle bd = new Bundle();
                    // The detail screen reads the id under the key "goodid".
                    bd.putString("goodid", bean.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bd);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_store;
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getStoreInfo(storeId, (isSuccess, resultCode, result) -> {
            // The dialog is closed whether or not the request succeeded. A failure or empty body
            // leaves whatever was shown before.
            hideProgressDialog();
            if (isSuccess) {
                if (!Textutils.checkEmptyString(result)) {
                    infoBean = JSONObject.parseObject(result, StoreInfo_Bean.class);
                    setInfoData(infoBean);
                }
            }
        });
    }

    private void setInfoData(StoreInfo_Bean bean) {
        // Reads the name from infoBean rather than bean; both are the same object here because
        // getInfoData passes infoBean.
        setTitle(infoBean.getName());
        GlideImageLoader.displayRoundedCornerImage(this, bean.getPhotoIntro(), ivIcon, 10);
        stvName.setLeftString(infoBean.getName());
        //设置医护人员
        doctorAdapter.setNewData(bean.getStaffArray());
        //获取产品信息
        getGoodsListInfoForSn(bean.getProductArray());
    }

    @OnClick({R.id.stv_name})
    public void onClick(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.stv_name:
                if (infoBean == null) return;
                Bundle bd = new Bundle();
                bd.putSerializable("StoreInfo", infoBean);
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_STORE_INTRO", bd);
                break;
        }
    }

    /**
     * Asks for full goods data for the store's products in one request. An empty or null list
     * sends no request, so the product list keeps its earlier contents.
     */
    private void getGoodsListInfoForSn(List< StoreInfo_Bean.Product > list) {
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            Stream.of(list).forEach(x -> {
                stringBuffer.append(x.getProductId() + ",");
            });

            if (stringBuffer.toString().length() != 0) {
                // Strips the trailing comma, e.g. ids 3, 7, 12 build "3,7,12," and become
                // "3,7,12".
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            HttpRequest.getGoodsListInfoForSn(this.getUserInfoBean(), stringBuffer.toString(), (issuccess, resultCode, result) -> {
                if (issuccess) {
                    // The reply is a JSON array mapped onto GoodsInfo_Bean; it replaces the whole
                    // product list.
                    List<GoodsInfo_Bean> goodslist = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    productAdapter.setNewData(goodslist);
                }
            });
        }
    }

}
