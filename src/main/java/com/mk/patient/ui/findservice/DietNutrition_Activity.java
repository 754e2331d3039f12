/*
 * Shows a diet-and-nutrition screen with five lists: articles, products, doctors, stores and
 * education items. initView builds one adapter per list through initRv. Every onResume sends a
 * single request for the current user. On success the JSON body is parsed into one
 * DietNutrition_Bean, and setInfoData hands each of its arrays to the matching adapter. Taps on
 * products, doctors and stores open other screens through the router or IntentUtils, and a
 * doctor's consult button starts a RongIM private chat.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DietNutrition_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

/**
 * @des 饮食营养
 */

@Route("native://patient.MK.com/ACT_DIET_NUTRITION")
public class DietNutrition_Activity extends BaseActivity {

    /**
     * Filled in by the generated view-binding class from the layout; each RecyclerView hosts one
     * section of the screen.
     */
    @BindView(R.id.rv_article)
    RecyclerView rv_article;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_store)
    RecyclerView rv_store;
    @BindView(R.id.rv_education)
    RecyclerView rv_education;

    /**
     * Created once in initRv and refilled by setInfoData on every successful load, so setInfoData
     * needs initRv to have run first.
     */
    private BaseQuickAdapter<DietNutrition_Bean.Article, BaseViewHolder> articleAdapter;
    private BaseQuickAdapter<DietNutrition_Bean.Product, BaseViewHolder>  productAdapter;
    private BaseQuickAdapter<DietNutrition_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<DietNutrition_Bean.Store, BaseViewHolder> storeAdapter;
    private BaseQuickAdapter<DietNutrition_Bean.Education, BaseViewHolder> educationAdapter;

    private String title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diet_nutrition;
    }

    @Override
    protected void initView() {
        setTitle("饮食营养");
        // Only builds and attaches empty adapters; the content comes later from getInfoData.
        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on every resume, the lists reload and are replaced each time the
        // user comes back to this screen, for example after returning from a store page.
        getInfoData();
    }

    private void initRv(){
        //文章
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30))/2;
        // Keeps a 166:88 width-to-height ratio with integer truncation: 495 * 88 / 166 = 262px.
        int itemHeight = itemWidth*88/166;
        articleAdapter = new BaseQuickAdapter<DietNutrition_Bean.Article, BaseViewHolder>(R.layout.item_diet_nutrition_article) {
            @Override
            protected void convert(BaseViewHolder helper, DietNutrition_Bean.Article item) {
                // The size is set again on each bind because recycled views keep whatever layout
                // params they last had. This fixes every cover to the same box whatever the
                // image's own size.
                ImageView ivIcon=helper.getView(R.id.iv_icon);
                ViewGroup.LayoutParams layoutParams=ivIcon.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                ivIcon.setLayoutParams(layoutParams);
                GlideImageLoader.displayImage(mContext,item.getCover(),helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name,item.getTitle());
            }
        };
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            DietNutrition_Bean.Education education = educationAdapter.getItem(position);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this,rv_article,articleAdapter,
                10, R.color.transparent);

        //产品
        productAdapter = new BaseQuickAdapter<DietNutrition_Bean.Product, BaseViewHolder>(R.layout.item_diet_nutrition_product) {
            @Override
            protected void convert(BaseViewHolder helper, DietNutrition_Bean.Product item) {
                // Here the whole content container is sized instead of the image, so the product
                // background image fills the same box as an article cover.
                RelativeLayout rlCon = helper.getView(R.id.rl_content);
                ViewGroup.LayoutParams layoutParams=rlCon.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                rlCon.setLayoutParams(layoutParams);
                GlideImageLoader.displayImage(mContext,item.getIcon(),helper.getView(R.id.iv_bg));
            }
        };
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            DietNutrition_Bean.Product product = productAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The product's category id is passed under the key "catid" to the goods-list route.
            bundle.putInt("catid",product.getCatId());
            RouterUtils.toAct(mContext, "native://patient.MK.com/GoodsLit",bundle);
        });

        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this,rv_product,productAdapter,
                10, R.color.transparent);

        //医师
        doctorAdapter = new BaseQuickAdapter<DietNutrition_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder helper, DietNutrition_Bean.Doctor dictInfo) {
                helper.setText(R.id.sbtn_visitNum,"访问量：" + dictInfo.getVisit());
                GlideImageLoader.displayCircleImage(mContext,dictInfo.getPicurl(), helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name,dictInfo.getName());
                helper.setText(R.id.tv_title, dictInfo.getQualification());
                // Hospital and duty are joined by four spaces on one line.
                helper.setText(R.id.tv_hospital, dictInfo.getHospital()+ "    "+dictInfo.getDuty());
                helper.setText(R.id.tv_expert, dictInfo.getExpert());
                // The listener is set again on each bind so it captures the doctor currently shown
                // in the recycled row. Appending "" turns the numeric id and the name into Strings
                // for the chat target and title.
                helper.getView(R.id.sbtn_consult).setOnClickListener(v ->
                        RongIM.getInstance().startPrivateChat(mContext, dictInfo.getDoctorId()+"", dictInfo.getName()+""));
            }
        };
        // A tap anywhere else on the row opens the doctor's home page by doctor id.
        doctorAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtils.JumpDoctorHome(DietNutrition_Activity.this,doctorAdapter.getItem(position).getDoctorId()));
        RvUtils.initRecycleViewConfigInNestedScrollView(this,rv_doctor,doctorAdapter,
                10.0f, R.color.transparent);
        //门店
        storeAdapter = new BaseQuickAdapter<DietNutrition_Bean.Store, BaseViewHolder>(R.layout.item_service_offline_store) {
            @Override
            protected void convert(BaseViewHolder helper, DietNutrition_Bean.Store item) {
                GlideImageLoader.displayRoundedCornerImage(mContext,item.getIcon(),
                        helper.getView(R.id.iv_icon),5);
                helper.setText(R.id.tv_name,item.getHospitalName());
                helper.setText(R.id.tv_introduce,item.getIntroduce());
                helper.setText(R.id.tv_location,item.getLocation());
            }
        };
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DietNutrition_Bean.Store intem = storeAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The store's hospital id travels under the key "storeId".
            bundle.putString("storeId",intem.getHospitalId());
            RouterUtils.toAct(DietNutrition_Activity.this, "native://patient.MK.com/ACT_STORE",bundle);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this,rv_store,storeAdapter,
                10.0f, R.color.transparent);

        //健康教育
        educationAdapter = new BaseQuickAdapter<DietNutrition_Bean.Education, BaseViewHolder>(R.layout.item_diet_nutrition_edu) {
            @Override
            protected void convert(BaseViewHolder helper, DietNutrition_Bean.Education item) {
                helper.setText(R.id.tv_name,item.getTitle());
                GlideImageLoader.displayRoundedCornerImage(mContext,item.getCover(),
                        helper.getView(R.id.iv_icon),5);
            }
        };
        // Education items are laid out with spacing 0, and no click listener is attached to them.
        RvUtils.initRecycleViewConfigInNestedScrollView(this,rv_education,educationAdapter,
                0, R.color.transparent);
    }



    private void getInfoData() {
        // The dialog is hidden in the callback whether or not the request succeeds. On failure or
        // an empty body, the lists keep their previous content.
        showProgressDialog("");
        String userid=getUserInfoBean().getUserId();
        HttpRequest.getDietNutritionInfo(userid,(isSuccess, errorCode, results) -> {
            hideProgressDialog();
            if(isSuccess){
                if (!Textutils.checkEmptyString (results)){
                    // fastjson maps the whole body onto the bean, whose arrays feed the five
                    // adapters.
                    DietNutrition_Bean resultData = JSONObject.parseObject(results,DietNutrition_Bean.class);
                    setInfoData(resultData);
                }
            }
        });
    }


    private void setInfoData(DietNutrition_Bean data){
        // Each setNewData replaces the list's whole content rather than appending to it.
        articleAdapter.setNewData(data.getArticleArray());
        productAdapter.setNewData(data.getProductArray());
        doctorAdapter.setNewData(data.getDoctorArray());
        storeAdapter.setNewData(data.getStoreArray());
        educationAdapter.setNewData(data.getEducationArray());
    }
}
