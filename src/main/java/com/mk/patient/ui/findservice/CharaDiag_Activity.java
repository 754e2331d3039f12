/*
 * Shows one diagnosis direction: sub-direction tiles in a two-column grid, a list of consulting
 * doctors and a list of hot products. initView reads directionId and builds the three adapters.
 * Each onResume refetches the direction info. Its parsed bean fills the direction and doctor lists
 * directly. Its product ids drive a second request, so the product list fills only after the first
 * response has arrived.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DiagDirectionInfo_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 特色诊断
 */
@Route("native://patient.MK.com/ACT_CHARA_DIAG")
public class CharaDiag_Activity extends BaseActivity {

    private String title;
    private String directionId;

    @BindView(R.id.rv_direction)
    RecyclerView rv_direction;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chara_diag;
    }

    @Override
    protected void initView() {
        setTitle("特色诊断");
        directionId = getIntent().getStringExtra("directionId");
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfoData();
    }

    private void initRv() {
        // Tile width is the screen width minus 30dp, halved for two columns, and height keeps a
        // 178:78 ratio. Example: a 1080 px screen at density 3 gives (1080 - 90) / 2 = 495 px wide
        // and 495 * 78 / 178 = 216 px high, after integer division.
        int directionItemW = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) / 2;
        int directionItemH = directionItemW * 78 / 178;
        directionAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder>(R.layout.item_charadiag_direction) {
            @Override
            protected void convert(BaseViewHolder holder, DiagDirectionInfo_Bean.Service item) {
                // The size is re-applied on every bind because rows are recycled views that may
                // carry other params.
                RelativeLayout rlContent = holder.getView(R.id.rl_content);
                ViewGroup.LayoutParams params = rlContent.getLayoutParams();
                params.width = directionItemW;
                params.height = directionItemH;
                rlContent.setLayoutParams(params);
                // BaseViewHolder.setGone takes the visible state, so the background image shows
                // only when the item has an icon URL.
                if (ObjectUtils.isNotEmpty(item.getIcon())) {
                    GlideImageLoader.displayImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_bg));
                    holder.setGone(R.id.iv_bg, true);
                } else {
                    holder.setGone(R.id.iv_bg, false);
                }
            }
        };
        directionAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = directionAdapter.getItem(position).getName();
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rv_direction, directionAdapter, 10, R.color.transparent);


        doctorAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder holder, DiagDirectionInfo_Bean.Doctor item) {
                // Each doctor row shows the visit count, avatar, name, qualification, hospital
                // with duty, and expertise.
                holder.setText(R.id.sbtn_visitNum, "访问量：" + item.getVisit());
                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_title, item.getQualification());
                holder.setText(R.id.tv_hospital, item.getHospital() + "    " + item.getDuty());
                holder.setText(R.id.tv_expert, item.getExpert());
                // The consult button opens a RongIM private chat with the doctor id as the target
                // and the name as the title; tapping the row itself opens the doctor's home page.
                holder.getView(R.id.sbtn_consult).setOnClickListener((view) -> {
                    RongIM.getInstance().startPrivateChat(mContext, "" + item.getDoctorId(), "" + item.getName());
                });
            }
        };
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentUtils.JumpDoctorHome(CharaDiag_Activity.this, doctorAdapter.getItem(position).getDoctorId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_doctor, doctorAdapter, 10, R.color.transparent);

        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_service_hotproduct) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_price, "￥" + item.getPrice());
                // Only the arrow icon opens goods details, passing goodsid under the "goodid" key.
                holder.getView(R.id.iv_goInfo).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodid", item.getGoodsid());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);

    }

    private void getInfoData() {
        // Called from onResume, so the screen refetches every time it returns to the foreground.
        showProgressDialog("");
        HttpRequest.getDiagDirectionInfo(directionId, (b, resulCodeEnum, s) -> {
            hideProgressDialog();
            // On failure or an empty body, the lists keep their current content.
            if (b && !Textutils.checkEmptyString(s)) {
                setInfoData(JSONObject.parseObject(s, DiagDirectionInfo_Bean.class));
            }
        });
    }

    private void setInfoData(DiagDirectionInfo_Bean data) {
        //子方向
        directionAdapter.setNewData(data.getServiceArray());
        //名医咨询
        doctorAdapter.setNewData(data.getDoctorArray());
        //获取热销商品
        getGoodsListInfoForSn(data.getDiagnoseProductArray());
    }

    /**
     * Joins product ids with commas. Example: ids 12 and 34 append "12,34,", and the trailing
     * comma is then removed to give "12,34". A null or empty list returns early, so no goods
     * request is made.
     */
    private void getGoodsListInfoForSn(List<DiagDirectionInfo_Bean.Product> products) {
        if (ObjectUtils.isEmpty(products)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        Stream.of(products).forEach(bean -> sb.append(bean.getProductId() + ","));
        if (sb.toString().length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), sb.toString(), (success, code, t) -> {
            // A failed goods request leaves the product list as it was.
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
