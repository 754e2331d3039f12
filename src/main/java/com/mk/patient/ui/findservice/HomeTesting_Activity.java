/*
 * Shows one diagnosis direction's home-testing page, chosen by the directionId extra, as four
 * lists: service types, doctors, products and education items. initView reads the id and builds
 * the four adapters, and each onResume fetches the direction info again, so the lists reload
 * whenever the screen returns to the foreground. The reply fills the type, doctor and education
 * adapters directly. Its product entries carry only ids, which are joined and sent in a second
 * request whose goods fill the product grid. Taps open a type page, a doctor page, a goods page or
 * a private chat.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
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
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * @desc 家庭检测
 */
@Route("native://patient.MK.com/ACT_HOME_TESTING")
public class HomeTesting_Activity extends BaseActivity {
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.rv_doctor)
    RecyclerView rv_doctor;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_education)
    RecyclerView rv_education;

    private String title;
    /**
     * Set in initView from the intent. It is sent with the info request and passed on to every
     * service-type page that is opened from here.
     */
    private String directionId;

    /**
     * The adapters are created in initRv and filled only from network callbacks, so initRv has to
     * run before any reply arrives.
     */
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Doctor, BaseViewHolder> doctorAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;
    private BaseQuickAdapter<DiagDirectionInfo_Bean.Education, BaseViewHolder> educationAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_testing;
    }

    @Override
    protected void initView() {
        setTitle("家庭检测");
        directionId = getIntent().getStringExtra("directionId");
        initRv();
    }

    /**
     * Nothing loads here. The first fetch comes from onResume, which Android calls after the
     * activity is created.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Because the fetch runs here, coming back from a type, doctor or goods page reloads all
        // four lists and shows the progress dialog each time.
        super.onResume();
        getInfoData();
    }

    private void initRv() {
        typeAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Service, BaseViewHolder>(R.layout.item_hometesting_type) {
            @Override
            protected void convert(BaseViewHolder holder, DiagDirectionInfo_Bean.Service item) {
                View view = holder.getView(R.id.sbtn_name);
                SuperButton sbtn_name = (SuperButton) view;
                sbtn_name.setText(item.getName());
            }
        };
        // The type page receives the tapped service's name as its title, this page's directionId,
        // and the service id as typeId.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Service service = typeAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", service.getName());
            bundle.putString("directionId", directionId);
            bundle.putString("typeId", service.getId());
            RouterUtils.toAct(HomeTesting_Activity.this, "native://patient.MK.com/ACT_HOME_TESTINGTYPE", bundle);
        });
        RvUtils.initRVConfigUseFBLInNV(mContext, rv_type, typeAdapter, 0);

        doctorAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Doctor, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder holder, DiagDirectionInfo_Bean.Doctor item) {
                holder.setText(R.id.sbtn_visitNum, "访问量：" + item.getVisit());
                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(), (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_title, item.getQualification());
                // Hospital and duty share one line, separated by four spaces.
                holder.setText(R.id.tv_hospital, item.getHospital() + "    " + item.getDuty());
                holder.setText(R.id.tv_expert, item.getExpert());
                // The listener is set inside convert, so each time a recycled row is bound it is
                // replaced with one for the current doctor. It opens a private chat with the
                // doctor id as the target and the name as the title, and the empty-string prefix
                // turns both into strings.
                holder.getView(R.id.sbtn_consult).setOnClickListener(v -> {
                    RongIM.getInstance().startPrivateChat(mContext, "" + item.getDoctorId(), "" + item.getName());
                });
            }
        };
        // Tapping the row opens the doctor's home page by id. The consult button handles its own
        // clicks separately.
        doctorAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Doctor doctor = doctorAdapter.getItem(position);
            IntentUtils.JumpDoctorHome(HomeTesting_Activity.this, doctor.getDoctorId());
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_doctor, doctorAdapter, 10, R.color.transparent);

        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getName());
                // With false, setGone collapses the introduce view, so this shared goods layout
                // shows only the image, name and price.
                holder.setGone(R.id.tv_introduce, false);
                holder.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        };
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean goodsInfo_bean = productAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", goodsInfo_bean.getGoodsid());
            RouterUtils.toAct(HomeTesting_Activity.this.mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);

        educationAdapter = new BaseQuickAdapter<DiagDirectionInfo_Bean.Education, BaseViewHolder>(R.layout.item_hometesting_education) {
            @Override
            protected void convert(BaseViewHolder holder, DiagDirectionInfo_Bean.Education item) {
                // Numbering comes from the layout position: position 0 with title "X" shows "1.X".
                holder.setText(R.id.tv_content, (holder.getLayoutPosition() + 1) + "." + item.getTitle());
            }
        };
        educationAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagDirectionInfo_Bean.Education education = educationAdapter.getItem(position);
            // TODO: 没有跳转？
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_education, educationAdapter, 0, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getDiagDirectionInfo(directionId, (huo, resultCode, result) -> {
            // The dialog is hidden before the success check, so it closes when the request fails
            // as well.
            hideProgressDialog();
            // Only a successful, non-empty reply is parsed. Otherwise the lists keep what they
            // showed before.
            if (huo && !Textutils.checkEmptyString(result)) {
                DiagDirectionInfo_Bean bean = JSONObject.parseObject(result, DiagDirectionInfo_Bean.class);
                setInfoData(bean);
            }
        });
    }

    private void setInfoData(DiagDirectionInfo_Bean bean) {
        // setNewData replaces each list's contents with the matching array from the reply.
        typeAdapter.setNewData(bean.getServiceArray());

        doctorAdapter.setNewData(bean.getDoctorArray());

        // Products arrive as ids only, so they go through a second request instead of straight
        // into productAdapter.
        getGoodsListInfoForSn(bean.getDiagnoseProductArray());

        educationAdapter.setNewData(bean.getDiagnoseEducationArray());
    }

    private void getGoodsListInfoForSn(List<DiagDirectionInfo_Bean.Product> list) {
        // A null or empty product list sends no request, so the product grid keeps whatever an
        // earlier load put there.
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            Stream.of(list).forEach(product -> {
                // Each id is appended with a trailing comma, and the last comma is then dropped:
                // ids 12 and 34 give "12,34," and then "12,34".
                stringBuffer.append(product.getProductId() + ",");
            });
            // The list is non-empty here and each append adds a comma, so there is always a
            // character to delete.
            if (stringBuffer.toString().length() != 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            // Sends the user info bean along with the joined ids. On success the parsed goods
            // replace the product grid. On failure the grid is left unchanged.
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), stringBuffer.toString(), (huo, resultCode, result) -> {
                if (huo) {

                    List<GoodsInfo_Bean> beans = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    productAdapter.setNewData(beans);
                }
            });
        }
    }
}
