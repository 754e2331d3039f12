/*
 * Shows a doctor's home page: it reads the doctor id from the launching intent, fetches the
 * profile from the server and fills the header, tag list, service goods, article and
 * treatment-team sections. setInfoData hands lists straight to the four adapters, so initRv must
 * already have created them. Service goods need a second request, in which the drug product ids
 * from the profile are joined into a comma list and turned into goods records. Clicks on the team
 * and honor tabs swap between the member list and the introduction text, and item clicks open
 * goods details or the article page.
 */
package com.mk.patient.ui.finddoctor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.DoctorHome_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route string so other screens can open it through the router, passing the
 * doctor id as the "doctorId" extra.
 */
@Route("native://patient.MK.com/ACT_DOCTOR_HOME")
public class DoctorHome_Activity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.sbtn_visitNum)
    SuperButton sbtnVisitNum;
    @BindView(R.id.tv_docTitle)
    TextView tvDocTitle;
    @BindView(R.id.tv_docQualification)
    TextView tvDocQualification;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_goodAt)
    TextView tvGoodAt;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.ll_serviceTitle)
    LinearLayout llServiceTitle;
    @BindView(R.id.rl_service)
    RecyclerView rlService;
    @BindView(R.id.ll_articleTitle)
    RelativeLayout llArticleTitle;
    @BindView(R.id.rl_article)
    RecyclerView rlArticle;
    @BindView(R.id.ll_teamTitle)
    LinearLayout llTeamTitle;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.rl_member)
    RecyclerView rlMember;
    @BindView(R.id.tv_honorContent)
    TextView tvHonorContent;
    /**
     * Each adapter is created once in initRv, and afterwards only receives new lists from
     * setInfoData or getGoodsListInfoForSn.
     */
    private BaseQuickAdapter<DoctorHome_Bean.Tag, BaseViewHolder> tagAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> serviceAdapter;
    private BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder> articleAdapter;
    private BaseQuickAdapter<DoctorHome_Bean.Member, BaseViewHolder> memberAdapter;

    /**
     * Used both for the profile request and for opening the doctor's published articles; it is
     * null when the launching intent lacks the extra.
     */
    private String doctorId;
    @Override
    protected void initView() {
        doctorId = getIntent().getStringExtra("doctorId");
        setTitle("");
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();

    }

    /**
     * Builds one adapter per section and attaches it to its RecyclerView through RvUtils, with a
     * different spacing value and colour for each list.
     */
    private void initRv() {
        //标签
        tagAdapter = new BaseQuickAdapter<DoctorHome_Bean.Tag, BaseViewHolder>(R.layout.item_doc_tag_child) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorHome_Bean.Tag item) {
                helper.setText(R.id.sbtn_name, item.getTagName());


            }
        };
        RvUtils.initRVConfigUseFBLInNV(mContext, rvTag, tagAdapter, 0);
        //问诊服务（药品）
        serviceAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getName());
                // The shared goods item layout has an introduction line that this page hides.
                helper.setGone(R.id.tv_introduce, false);
                // The price is prefixed with the yuan sign, so a price of 25 shows as "￥25".
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        };
        // Opens goods details, passing the goods id under the key "goodid".
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean item = serviceAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", item.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rlService, serviceAdapter, 10, R.color.transparent);

        //文章
        articleAdapter = new BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder>(R.layout.item_doctorhome_article) {
            @Override
            protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
                helper.setText(R.id.tv_title, item.getHeadline());
                helper.setText(R.id.tv_content, item.getBrief());
                // Each count gets a Chinese suffix for replies, likes, shares or favourites, so 3
                // replies shows as "3 评论".
                helper.setText(R.id.tv_replyNum, item.getReply() + " 评论");
                helper.setText(R.id.tv_loveNum, item.getLove() + " 赞");
                helper.setText(R.id.tv_shareNum, item.getShare() + " 转发");
                helper.setText(R.id.tv_collectNum, item.getCollect() + " 收藏");
                helper.setText(R.id.tv_time, item.getTimeElapse());
            }
        };
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleInfo_Bean item = articleAdapter.getItem(position);
            // The circle id is appended to an empty string so the article page receives it as
            // text.
            CommunityIntentUtils.JumpArticleInfo(mContext, item.getCircleId() + "");
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(DoctorHome_Activity.this, rlArticle, articleAdapter, 0.5f, R.color.color_e1e1e1);

        //治疗团队
        memberAdapter = new BaseQuickAdapter<DoctorHome_Bean.Member, BaseViewHolder>(R.layout.item_service_doctor) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorHome_Bean.Member item) {
                // The reused doctor item hides its visit-count badge and its consult button, and
                // shows only the member's avatar, name, title, hospital and expertise.
                helper.setGone(R.id.sbtn_visitNum, false);
                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(), helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name, item.getMemberName());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_hospital, item.getHospital());
                helper.setText(R.id.tv_expert, item.getExpert());
                helper.setGone(R.id.sbtn_consult, false);

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(DoctorHome_Activity.this, rlMember, memberAdapter, 0, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        // The progress dialog is hidden whether or not the call succeeds. On failure or an empty
        // body, nothing is filled in and the page keeps its layout defaults.
        HttpRequest.getDoctorHomeInfo(doctorId, (isSuc, code, result) -> {
            hideProgressDialog();
            if (isSuc) {
                if (!Textutils.checkEmptyString(result)) {
                    DoctorHome_Bean bean = JSONObject.parseObject(result, DoctorHome_Bean.class);
                    setInfoData(bean);
                }
            }
        });
    }

    /**
     * Fills the header from the profile, then feeds each section's adapter and hides the sections
     * whose data is empty.
     */
    private void setInfoData(DoctorHome_Bean bean) {
        tvName.setText(bean.getUserName());
        sbtnVisitNum.setText("访问量：" + bean.getVisit());
        tvDocTitle.setText(bean.getTitle());
        tvDocQualification.setText(bean.getQualification());
        tvLocation.setText(bean.getHospital());
        GlideImageLoader.displayImage(this, bean.getPicUrl(), ivAvatar);
        tvGoodAt.setText(bean.getExpert());
        //标签
        tagAdapter.setNewData(bean.getTagArray());
        //问诊服务（药品）
        tagAdapter.setNewData(bean.getTagArray());
        // With no drugs, the service title and list are hidden. Otherwise, a second request fills
        // serviceAdapter once it returns.
        if (ObjectUtils.isEmpty(bean.getDrugArray())) {
            llServiceTitle.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
        } else {
            getGoodsListInfoForSn(bean.getDrugArray());
        }

        //文章
        List<CircleInfo_Bean> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(bean.getAppCircle())) {
            list.add(bean.getAppCircle());
        } else {
            rlArticle.setVisibility(View.GONE);
        }
        articleAdapter.setNewData(list);
        //治疗团队
        memberAdapter.setNewData(bean.getMemberArray());
        tvHonorContent.setText(bean.getIntroduce());

        // The team header is hidden only when both the member list and the introduction are empty.
        // If either one exists, the tabs stay visible.
        if (ObjectUtils.isEmpty(bean.getMemberArray()) && ObjectUtils.isEmpty(bean.getIntroduce())) {
            llTeamTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_doctorhome;
    }


    /**
     * Team and honor act as two tabs: the selected one turns blue at size 16, the other grey at
     * size 14, and either the member list or the introduction text is shown. The more-articles
     * view opens the doctor's published posts using doctorId.
     */
    @OnClick({R.id.tv_articleMore, R.id.tv_team, R.id.tv_honor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_team:
                tvTeam.setTextColor(ColorUtils.getColor(R.color.color_1773ff));
                tvTeam.setTextSize(16);
                tvHonor.setTextColor(ColorUtils.getColor(R.color.color_6a6a6b));
                tvHonor.setTextSize(14);
                rlMember.setVisibility(View.VISIBLE);
                tvHonorContent.setVisibility(View.GONE);
                break;
            case R.id.tv_honor:
                tvTeam.setTextColor(ColorUtils.getColor(R.color.color_6a6a6b));
                tvTeam.setTextSize(14);
                tvHonor.setTextColor(ColorUtils.getColor(R.color.color_1773ff));
                tvHonor.setTextSize(16);
                rlMember.setVisibility(View.GONE);
                tvHonorContent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_articleMore:
                //医生发表界面
                CommunityIntentUtils.JumpDoctorRelease(DoctorHome_Activity.this, doctorId);
                break;

        }
    }

    /**
     * 获取关联的商品信息集合
     */
    private void getGoodsListInfoForSn(List<DoctorHome_Bean.Drug> sn) {
        // A null or empty drug list sends no request, so the service list keeps whatever data it
        // already had.
        if (ObjectUtils.isEmpty(sn)) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        // Each product id is appended with a comma, so ids 7 and 9 build "7,9,". The trim below
        // then turns this into "7,9".
        Stream.of(sn).forEach(drug -> {
            buffer.append(drug.getProductId() + ",");
        });

        // The length check skips the trim when nothing was appended, because deleteCharAt on an
        // empty buffer would throw.
        if (buffer.toString().length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        // The request sends the user info together with the comma-separated ids. On success, the
        // parsed goods array replaces the service list; on failure, the list stays as it was.
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), buffer.toString(), (isSuc, code, result) -> {
            if (isSuc) {
                List<GoodsInfo_Bean> goodsInfo_beans = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                serviceAdapter.setNewData(goodsInfo_beans);
            }
        });
    }
}
