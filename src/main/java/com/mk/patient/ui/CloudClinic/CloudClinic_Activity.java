/*
 * Builds the cloud clinic home screen. It shows three lists (disease segments, business teams,
 * case shares), all filled from one clinic-info request, and entry buttons that open the consult,
 * answer, team, case and online-clinic screens. initRecyclerView creates the three adapters, and
 * setInfoData later fills them from the parsed CloudClinic_Entity held in clinicEntity. One
 * onItemClick handles taps from all three lists by the id of the tapped item view. A team's
 * online-counsel button fetches a group-chat record and opens it in RongIM, and twenty seconds
 * after the view is set up a read request is sent for the current user.
 */
package com.mk.patient.ui.CloudClinic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.CloudClinic.adapter.BusinessTeamAdapter;
import com.mk.patient.ui.CloudClinic.adapter.CaseAdapter;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;
import com.mk.patient.ui.CloudClinic.entity.CLDisease_Entity;
import com.mk.patient.ui.CloudClinic.entity.Case_Entity;
import com.mk.patient.ui.CloudClinic.entity.CloudClinic_Entity;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.UserChat_Entity;
import com.mk.patient.ui.QA.QACounselAll_Activity;
import com.mk.patient.ui.QA.QACounselSubmit_Activity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

@Route("native://patient.MK.com/ACT_CLOUDCLINIC")
public class CloudClinic_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_disease)
    RecyclerView rvDisease;
    @BindView(R.id.rv_businessteam)
    RecyclerView rvBusinessteam;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;

    /**
     * Raw-typed because it holds an anonymous BaseQuickAdapter built inline in initRecyclerView,
     * unlike the two named adapter subclasses.
     */
    private BaseQuickAdapter diseaseAdapter;
    /**
     * Last parsed clinic info; stays null until the first successful, non-empty response.
     */
    private CloudClinic_Entity clinicEntity;
    private BusinessTeamAdapter businessTeamAdapter;
    private CaseAdapter caseAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cloudclinic;
    }

    @Override
    protected void initView() {
        setTitle("云诊所");
        initRecyclerView();
        // Fires cloudClinicRead20s once, 20000 ms (20 s) after initView; the callback checks
        // isFinishing, so a closed screen sends nothing.
        new Handler().postDelayed(() -> cloudClinicRead20s(),20000);
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void getInfoData() {
        // The dialog is hidden at the start of the callback whatever the outcome, so a failed
        // request does not leave it showing.
        showProgressDialog("");
        HttpRequest.getCloudClinicInfo(getUserInfoBean().getUserId(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // A failed or empty response leaves clinicEntity and the three lists unchanged.
                if (!Textutils.checkEmptyString(result)) {clinicEntity = JSONObject.parseObject(result, CloudClinic_Entity.class);
                    setInfoData();
                }
            }
        });
    }

    private void setInfoData() {
        // Replaces each adapter's data with one list from the entity; the adapters must already
        // exist, which initRecyclerView provides.
        diseaseAdapter.setNewData(clinicEntity.getSegment());
        businessTeamAdapter.setNewData(clinicEntity.getTeam());
        caseAdapter.setNewData(clinicEntity.getCaseShare());
    }

    @OnClick({R.id.ll_speedConsulting, R.id.ll_businessAnswers, R.id.stv_businessteam, R.id.stv_case,R.id.iv_online_clinic})
    public void onViewClicked(View view) {
        // One Intent is reused; only the three branches that call setClass use it, while the
        // router branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_speedConsulting:
                intent.setClass(this, QACounselSubmit_Activity.class);
                startActivity(intent);
                break;
            case R.id.ll_businessAnswers://专家解答
                intent.setClass(this, QACounselAll_Activity.class);
                startActivity(intent);
                break;
            case R.id.stv_businessteam://热门业务团队
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_HOTMDTTEAMS");
                break;
            case R.id.stv_case://成功案例分享
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_SUCCESSFUL_CASES");
                break;
            case R.id.iv_online_clinic: //在线门诊
                intent.setClass(this, ClinicOnline_Activity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each list is set up for use inside a NestedScrollView through RvUtils, with the same 0.0f
     * and transparent colour arguments for all three.
     */
    private void initRecyclerView() {
        //左 业务
        diseaseAdapter = new BaseQuickAdapter<CLDisease_Entity, BaseViewHolder>(R.layout.item_cloudclinic_disease_v, null) {
            @Override
            protected void convert(BaseViewHolder helper, CLDisease_Entity item) {
                ImageView imageView = helper.getView(R.id.iv_avatar);
                Glide.with(mContext)
                        .load(item.getIcon())
                        .into(imageView);

                helper.setText(R.id.tv_name, item.getLabel());

            }
        };
        diseaseAdapter.setOnItemClickListener(this);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvDisease, diseaseAdapter, 0.0f, R.color.transparent);


        //中 团队
        businessTeamAdapter = new BusinessTeamAdapter(new ArrayList<BusinessTeam_Entity>());
        // Only the team adapter registers a child-click listener, so onItemChildClick sees taps
        // from team rows only.
        businessTeamAdapter.setOnItemChildClickListener(this);
        businessTeamAdapter.setOnItemClickListener(this);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvBusinessteam, businessTeamAdapter, 0.0f, R.color.transparent);

        //右 案例
        caseAdapter = new CaseAdapter(new ArrayList<Case_Entity>());
        caseAdapter.setOnItemClickListener(this);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvCase, caseAdapter, 0.0f, R.color.transparent);
    }

    /**
     * Shared by all three adapters: the branch is chosen by the id of the tapped item's root view,
     * not by which adapter fired. Disease and team items are sent as Serializable under the key
     * "Item", which DiseaseBusinessInfo_Activity reads back, and a case opens its community
     * article by circle id. An id matching none of the cases does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_disease:
                CLDisease_Entity clDiseaseEntity = (CLDisease_Entity) adapter.getItem(position);
                bundle.putSerializable("Item", clDiseaseEntity);
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_DISEASEBUSINESSINFO", bundle);
                break;

            case R.id.rl_businessTeam:
                BusinessTeam_Entity businessTeamEntity = (BusinessTeam_Entity) adapter.getItem(position);
                bundle.putSerializable("Item", businessTeamEntity);
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MDTTEAMINFO", bundle);
                break;

            case R.id.rl_case:
                Case_Entity caseEntity = (Case_Entity) adapter.getItem(position);
                CommunityIntentUtils.JumpArticleInfo(mContext, caseEntity.getCircleId());

                break;
        }
    }

    /**
     * Reacts only to the tv_onLineCounsel button, passing the team's id and icon to
     * getMDTRongGroupInfo.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_onLineCounsel) {
            BusinessTeam_Entity item = (BusinessTeam_Entity) adapter.getItem(position);
            getMDTRongGroupInfo(item.getId(), item.getIcon());
        }
    }

    /**
     * 云诊所阅读数
     */
    private void cloudClinicRead20s() {
        // Skipped when the activity is already finishing, since the delayed post can outlive the
        // screen.
        if (!isFinishing()) {
            HttpRequest.cloudClinicRead20s(getUserInfoBean().getUserId(),
                    (isSuccess, code, result) -> {
                        if (isSuccess) {
                            if (!Textutils.checkEmptyString(result)) {
                            }
                        }
                    });
        }
    }

    /**
     * Requests the chat group for the given team and the current user. On success it first saves
     * the conversation type "business_segment" and the team image through SPUtils. It then opens
     * the group chat with the returned id and title, and finally marks that group's messages as
     * read. A failed or empty response only shows a short toast.
     */
    private void getMDTRongGroupInfo(String doctorId, String img) {
        showProgressDialog("");
        HttpRequest.getMDTRongGroupInfo(getUserInfoBean().getUserId(), doctorId, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                UserChat_Entity item = JSONObject.parseObject(result, UserChat_Entity.class);
                SPUtils.put(this, SharedUtil_Code.KEY_CONVERSATION_TYPE, "business_segment");
                SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, img + "");
                RongIM.getInstance().startGroupChat(mContext, item.getGroupId(), item.getTitle());
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, item.getGroupId(), null);
            } else {
                ToastUtils.showShort("MDT聊天信息获取失败");
            }
        });
    }

}
