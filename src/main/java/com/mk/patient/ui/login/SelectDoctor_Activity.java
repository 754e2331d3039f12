/*
 * Lists doctors for the user to bind to, then saves the chosen one and returns to login. Which
 * doctors are listed depends on the extras: the scan screen supplies qrCode, while the hospital
 * screen supplies hospitalId and deptId. All three are passed to the doctor-list request whether
 * they are set or not. The adapter is built in initView so that it exists when the list request's
 * callback fills it.
 */
package com.mk.patient.ui.login;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册 选择医生
 *
 */
@Route("native://patient.MK.com/ACT_REGISTER_SELECTDOCTOR")
public class SelectDoctor_Activity extends BaseActivity  {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private String qrCode;
    private String userId;

    /**
     * Extras that are absent leave these null, and getDoctorList then sends them as null.
     */
    private String hospitalId;
    private String deptId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("科室");
        this.qrCode = getIntent().getExtras().getString("qrCode");
        this.userId = getIntent().getExtras().getString("userId");

        this.hospitalId = getIntent().getExtras().getString("hospitalId");
        this.deptId = getIntent().getExtras().getString("deptId");

        initRecyclerView();
    }

    @Override
    protected void initData() {
        getDoctorList();
    }

    /**
     * 医生列表
     */
    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<Doctor_Entity, BaseViewHolder>(R.layout.item_register_select_doctor, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Doctor_Entity item) {
                helper.setText(R.id.tv_name, item.getUserName());
                GlideImageLoader.displayCircleImage(mContext, item.getUserAvatar(), ((ImageView) helper.getView(R.id.iv_avatar)));
            }
        };
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
        SelectDoctor_Activity activity = this;
        // Tapping a row asks for confirmation and names the doctor; only the confirm callback
        // saves the binding.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Doctor_Entity doctor = (Doctor_Entity) activity.mAdapter.getItem(position);
            DialogUtil.showCommonDialog(activity, "确定要绑定" + doctor.getUserName() + "医生吗？", null,
                    v -> {
                                    // The repeat-click check uses the dialog button's id, so quick
                                    // repeated confirmations are dropped before a second save
                                    // request starts.
                                    if (AntiShake.check(v.getId())) {
                                        return;
                                    }
                        activity.saveDoctorForUser(doctor.getUserId());
                                });
        });
    }


    /**
     * 根据二维码和科室获取医生列表
     */
    private void getDoctorList() {
        showProgressDialog("加载中...");
        SelectDoctor_Activity activity = this;
        HttpRequest.getDoctorList(this.hospitalId, this.deptId, this.qrCode, (success, resultCode, result) -> {
            // The progress dialog is hidden on both success and failure. On failure the list stays
            // as it was.
            activity.hideProgressDialog();
            if (success) {
                // The result is parsed as a JSON array of Doctor_Entity and replaces the adapter's
                // data.
                List<Doctor_Entity> data = JSONArray.parseArray(result, Doctor_Entity.class);
                activity.mAdapter.setNewData(data);
                // The title changes to the first doctor's department name only when the list has
                // entries; an empty result keeps 科室.
                if (!ObjectUtils.isEmpty(data)) {
                    activity.setTitle(data.get(0).getDepartmentName());
                }
            }
        });
    }


    /**
     * 选择医生
     */
    private void saveDoctorForUser(String doctorId) {
        showProgressDialog("加载中...");
        SelectDoctor_Activity activity = this;
        // On failure the screen stays open so the user can try again. On success it opens login
        // and finishes.
        HttpRequest.saveDoctorForUser(this.userId, doctorId, (success, resultCode, result) -> {
            activity.hideProgressDialog();
            if (success) {
                RouterUtils.toAct(activity, "native://patient.MK.com/actLogin_New");
                activity.finish();
            }
        });
    }
}
