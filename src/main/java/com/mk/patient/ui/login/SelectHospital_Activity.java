/*
 * Lets the user pick a hospital and then one of its departments, using one RecyclerView that is
 * switched between two adapters. The hospital list comes from the server. Tapping a hospital
 * records its id, fills the department adapter with that hospital's departments and shows it.
 * Tapping a department opens doctor selection with hospitalId, deptId and userId. The toolbar back
 * button returns from departments to hospitals and closes the screen only while hospitals are
 * showing.
 */
package com.mk.patient.ui.login;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册 选择医院和科室
 *
 */
@Route("native://patient.MK.com/ACT_REGISTER_SELECTHOSTIPAL")
public class SelectHospital_Activity extends BaseActivity  {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private String userId;
    //当前显示的是医院
    private Boolean showHospitalList =true;
    private BaseQuickAdapter hosAdapter;
    private BaseQuickAdapter deptAdapter;
    /**
     * Written by the hospital click and read by the department click, so it matches the hospital
     * whose departments are shown.
     */
    private String hospitalId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("选择医院和科室");
        this.userId = getIntent().getExtras().getString("userId");
        SelectHospital_Activity activity = this;
        // Replaces the toolbar's navigation handling so that back can step between the two lists.
        getToolbar().setNavigationOnClickListener(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            // hosAdapter is checked here only for null; otherwise showHospitalList decides between
            // closing and returning to hospitals.
            if (ObjectUtils.isEmpty(activity.hosAdapter) || activity.showHospitalList) {
                activity.finish();
            } else {
                activity.showHospitalList = true;
                // Re-attaching hosAdapter restores the hospital list with its loaded data, without
                // another request.
                RvUtils.initRecycleViewConfig(activity, activity.mRecyclerView, activity.hosAdapter);
            }
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        getHospitalList();
    }

    /**
     * 医院和科室列表
     */
    private void initRecyclerView() {

        // deptAdapter starts empty and is built before the hospital click handler, which fills it.
        deptAdapter = new BaseQuickAdapter<Hospital_Entity.Dept, BaseViewHolder>(R.layout.item_supertextview, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Hospital_Entity.Dept item) {
                ((SuperTextView) helper.getView(R.id.stv)).setLeftString(item.getDept());
            }
        };

        SelectHospital_Activity activity = this;
        deptAdapter.setOnItemClickListener((adapter, view, position) -> {
            Hospital_Entity.Dept dept = (Hospital_Entity.Dept) activity.deptAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("hospitalId", activity.hospitalId);
            bundle.putString("deptId", dept.getId());
            bundle.putString("userId", activity.userId);
            // This screen is not finished here, so it stays below doctor selection.
            RouterUtils.toAct(activity, "native://patient.MK.com/ACT_REGISTER_SELECTDOCTOR", bundle);
        });

        hosAdapter = new BaseQuickAdapter<Hospital_Entity, BaseViewHolder>(R.layout.item_supertextview, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Hospital_Entity item) {
                ((SuperTextView) helper.getView(R.id.stv)).setLeftString(item.getHospital());
            }
        };
        // The hospital adapter is attached first, which matches the initial true value of
        // showHospitalList.
        RvUtils.initRecycleViewConfig(this, mRecyclerView, hosAdapter);
        hosAdapter.setOnItemClickListener((adapter, view, position) -> {
            Hospital_Entity item = (Hospital_Entity) activity.hosAdapter.getItem(position);
            activity.hospitalId = item.getId();
            activity.deptAdapter.setNewData(item.getDepts());
            // The flag flips before the adapter swap, so back handling treats the department list
            // as current.
            activity.showHospitalList = false;
            RvUtils.initRecycleViewConfig(activity, activity.mRecyclerView, activity.deptAdapter);
        });
    }

    /**
     * 获取医院列表
     */
    private void getHospitalList() {
        showProgressDialog("加载中...");
        SelectHospital_Activity activity = this;
        HttpRequest.getHospitalList((success, resultCode, result) -> {
            activity.hideProgressDialog();
            if (success) {
                List<Hospital_Entity> data = JSONArray.parseArray(result, Hospital_Entity.class);
                // On failure the hospital list stays empty; the progress dialog is hidden either
                // way.
                activity.hosAdapter.setNewData(data);
            }
        });
    }
}
