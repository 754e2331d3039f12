/*
 * Shows one testing type for a direction and type chosen by the caller: an optional header image
 * and intro card, a doctor list, a product grid and an article list. initView reads the title,
 * directionId and typeId extras and builds all three adapters. Each onResume then calls
 * getInfoData, which fetches a HomeTestingType_Bean and passes it to setInfoData. setInfoData
 * fills doctors and articles straight away. For products it sends the ids in a second request,
 * getGoodsListInfoForSn, and the returned GoodsInfo_Bean list fills the grid.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

@Route("native://patient.MK.com/ACT_HOME_TESTINGTYPE")
public class HomeTestingType_Activity extends BaseActivity {
    @BindView(R.id.tv_titleName)
    TextView tv_titleName;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.cdv_intro)
    CardView cdv_intro;
    @BindView(R.id.tv_infro)
    TextView tv_infro;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_education)
    RecyclerView rv_education;

    /**
     * The three adapters are created once in initRv and later only receive new data, so initRv
     * must have run before a fetch result arrives.
     */
    private BaseQuickAdapter<HomeTestingType_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<HomeTestingType_Bean.Article, BaseViewHolder> educationAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;
    /**
     * directionId and typeId are the only inputs to the info request; title only sets the header
     * text.
     */
    private String directionId,typeId,title;

    @Override
    protected void initView() {
        setTitleGone();
        title=getIntent().getStringExtra("title");
        tv_titleName.setText(title);

        // getStringExtra returns null when an extra is absent, and getInfoData passes these values
        // on unchanged.
        directionId=getIntent().getStringExtra("directionId");
        typeId=getIntent().getStringExtra("typeId");

        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_testingtype;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfoData();
    }

    private void initRv(){
        //商品列表
        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), ((ImageView) helper.getView(R.id.iv_icon)));
                helper.setText(R.id.tv_name, item.getName());
                // The introduction text is hidden for every product, and the price gets a "￥"
                // prefix, so a price of 25 shows as "￥25".
                helper.setGone(R.id.tv_introduce, false);
                helper.setText(R.id.tv_price, "￥"+item.getPrice());
            }
        };
        // Tapping a product routes to the goods details page and passes its goods id under the key
        // "goodid".
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean item = productAdapter.getItem(position);
            Bundle bundle=new Bundle();
            bundle.putString("goodid",item.getGoodsid());
            RouterUtils.toAct(mContext,"native://patient.MK.com/actGoodsDetails",bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this,rv_product, productAdapter,10,R.color.transparent);

        // 医生列表
        doctorAdapter = new BaseQuickAdapter<HomeTestingType_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder helper, HomeTestingType_Bean.Doctor item) {
                // The visit count follows a fixed label, so a count of 120 shows as "访问量：120".
                String s = "访问量：" + item.getVisit();
                helper.setText(R.id.sbtn_visitNum, s);
                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(),((ImageView) helper.getView(R.id.iv_avatar)));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_title, item.getQualification());
                // Hospital and duty share one text line, separated by four spaces.
                helper.setText(R.id.tv_hospital, item.getHospital() + "    " + item.getDuty());
                helper.setText(R.id.tv_expert, item.getExpert());
                // The listener is set again on every bind, so a recycled row's consult button
                // always chats with the doctor currently bound to it. The +"" turns doctorId into
                // a String, and a null name becomes "null".
                helper.getView(R.id.sbtn_consult).setOnClickListener(v -> {
                    RongIM.getInstance().startPrivateChat(mContext, item.getDoctorId()+"", item.getName()+"");
                });
            }
        };
        // A tap on the row opens the doctor's home page through IntentUtils. The consult button
        // has its own listener set in convert.
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeTestingType_Bean.Doctor item = doctorAdapter.getItem(position);
            IntentUtils.JumpDoctorHome(this,item.getDoctorId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_doctor, doctorAdapter, 10, R.color.transparent);

        // 宣教文章列表
        educationAdapter = new BaseQuickAdapter<HomeTestingType_Bean.Article, BaseViewHolder>(R.layout.item_hometesting_education) {
            @Override
            protected void convert(BaseViewHolder helper, HomeTestingType_Bean.Article item) {
                // The int addition happens before the string concatenation, so layout position 0
                // with title "A" shows "1.A".
                helper.setText(R.id.tv_content, helper.getLayoutPosition()+1+"."+item.getTitle());
            }
        };
        educationAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeTestingType_Bean.Article item = educationAdapter.getItem(position);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_education, educationAdapter, 0, R.color.transparent);
    }

    /**
     * 获取数据
     */
    private void getInfoData(){
        showProgressDialog("");
        // The dialog is hidden before isok is checked. On failure, or when the body is reported
        // empty, the page keeps what it showed before.
        HttpRequest.getHomeTestingTypeInfo(directionId, typeId,(isok, resultCode, obj) -> {
            hideProgressDialog();
            if (isok){
                if (!Textutils.checkEmptyString(obj)){
                    HomeTestingType_Bean infoBean= JSONObject.parseObject(obj,HomeTestingType_Bean.class);
                    setInfoData(infoBean);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setInfoData(HomeTestingType_Bean info){
        // The four branches cover every combination of empty and non-empty image and content. With
        // neither, the image and card are hidden. With only an image, the image is shown with all
        // margins set to zero. With only content, the image is hidden and the card gets a 10 px
        // top margin, since setMargins takes pixels. With both, the image and card are shown and
        // their margins are left unchanged.
        if (ObjectUtils.isEmpty(info.getImage()) && ObjectUtils.isEmpty(info.getContent())){
            iv_head.setVisibility(View.GONE);
            cdv_intro.setVisibility(View.GONE);
        }else if (ObjectUtils.isNotEmpty(info.getImage()) && ObjectUtils.isEmpty(info.getContent())){
            iv_head.setVisibility(View.VISIBLE);
            cdv_intro.setVisibility(View.GONE);
            RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams)iv_head.getLayoutParams();
            ivParams.setMargins(0,0,0,0);
            iv_head.setLayoutParams(ivParams);
            GlideImageLoader.displayImage(mContext, info.getImage(),((ImageView) iv_head));
        }else if (ObjectUtils.isEmpty(info.getImage()) && ObjectUtils.isNotEmpty(info.getContent())){
            iv_head.setVisibility(View.GONE);
            RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams)cdv_intro.getLayoutParams();
            cardParams.setMargins(0,10,0,0);
            cdv_intro.setLayoutParams(cardParams);
            cdv_intro.setVisibility(View.VISIBLE);
            tv_infro.setText(info.getContent());
        }else {
            iv_head.setVisibility(View.VISIBLE);
            cdv_intro.setVisibility(View.VISIBLE);
            tv_infro.setText(info.getContent());
            GlideImageLoader.displayImage(mContext, info.getImage(),((ImageView) iv_head));
        }

        // Doctors and articles are replaced straight from this response. Products hold only ids,
        // which a second request must turn into goods records.
        doctorAdapter.setNewData(info.getArrayDoctor());
        getGoodsListInfoForSn(info.getArrayProduct());
        educationAdapter.setNewData(info.getArrayArticle());
    }

    /**
     * 获取商品信息
     */
    private void getGoodsListInfoForSn(List<HomeTestingType_Bean.Product> list){
        // An empty or null product list skips the request, so the product grid keeps whatever it
        // showed before.
        if (!ObjectUtils.isEmpty(list)){
            StringBuffer snStr = new StringBuffer();
            // Each id is followed by a comma, and the trailing comma is then removed. For example,
            // ids 12 and 34 build "12,34," and then "12,34".
            Stream.of(list).forEach(innerBean -> {
                snStr.append(innerBean.getProductId()+",");
            });
            if (snStr.toString().length() != 0) {
                snStr.deleteCharAt(snStr.length() - 1);
            }

            // No progress dialog is shown for this request. On success the parsed goods replace
            // the grid's data; on failure the grid is left unchanged.
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), snStr.toString(), (isok, resultCode, obj) -> {
                if (isok){
                    List<GoodsInfo_Bean> goodList=JSONObject.parseArray(obj,GoodsInfo_Bean.class);
                    productAdapter.setNewData(goodList);
                }
            });

        }
    }

    /**
     * The back icon and the back row both finish the activity.
     */
    @OnClick({R.id.iv_titleBack, R.id.rl_titleBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_titleBack:
                finish();
                break;
            case R.id.iv_titleBack:
                finish();
                break;
        }
    }
}
