/*
 * Lists the items fetched by HttpRequest.getIPAdvice for the plan the user has selected, as
 * expandable parent rows with children. The selected plan is read from shared preferences as a
 * JSON string and parsed into an EventPlan_Entity, whose id and type go into the request. The
 * reply is flattened into adapter items. This load runs on every onResume and again when event
 * code 520002 arrives. Event code 700064 instead saves a reading time for a knowledge id and
 * reports the outcome as event 700065.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mk.patient.Adapter.DoctorAdviceAdapter;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DoctorAdviceSub_Bean;
import com.mk.patient.Model.DoctorAdvice_Bean;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IPDoctorAdvice_Fragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public IPDoctorAdvice_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment IPDoctorAdvice_Fragment.
     */
    public static IPDoctorAdvice_Fragment newInstance(String param1, String param2) {
        IPDoctorAdvice_Fragment fragment = new IPDoctorAdvice_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the empty constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_ipdoctor_advice;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DoctorAdviceAdapter adapter;

    /**
     * Relies on recyclerView being bound already when initView runs. The adapter starts with an
     * empty list and is filled only by the network callbacks below.
     */
    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new DoctorAdviceAdapter(new ArrayList<>());
        RvUtils.initRecycleViewConfig(mActivity, recyclerView, adapter, 0f, R.color.transparent);
        // The adapter is still empty here, so expandAll has nothing to expand at this point.
        adapter.expandAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The empty default means no plan is selected; then nothing is requested and the rows
        // already shown stay.
        String selectPlan = (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
        if (!Textutils.checkEmptyString(selectPlan)) {
            EventPlan_Entity event = JSONObject.parseObject(selectPlan, EventPlan_Entity.class);
            // Each reply is parsed into new objects, so sub-items are added to fresh parents and
            // repeated loads do not pile up duplicate children.
            HttpRequest.getIPAdvice(event.getId(), event.getType(), (success, resultCode, response) -> {
                List<DoctorAdvice_Bean> list = JSONObject.parseArray(response, DoctorAdvice_Bean.class);
                // A null or empty parsed list leaves the current rows untouched instead of
                // clearing them.
                if (ObjectUtils.isNotEmpty(list)) {
                    List<MultiItemEntity> entities = new ArrayList<>();
                    for (DoctorAdvice_Bean doctorAdviceBean : list) {
                        // Moves each parent's list into its sub-items so the adapter can show them
                        // under it; a parent holding 3 entries becomes one row with 3 expandable
                        // children.
                        for (DoctorAdviceSub_Bean sub_bean : doctorAdviceBean.getList()) {
                            doctorAdviceBean.addSubItem(sub_bean);
                        }
                        entities.add(doctorAdviceBean);
                    }
                    adapter.setNewData(entities);
                }
            });
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (event.getCode() == 700064) {
            // Event 700064 must carry a String id; any other data type fails this cast.
            String id = (String) event.getData();
            saveKnowledgeInfoSeeTime(id);
        }
        if (event.getCode() == 520002) {
            String selectPlan = (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
            if (!Textutils.checkEmptyString(selectPlan)) {
                EventPlan_Entity planEntity = JSONObject.parseObject(selectPlan, EventPlan_Entity.class);
                HttpRequest.getIPAdvice(planEntity.getId(), planEntity.getType(), (success, resultCode, response) -> {
                    List<DoctorAdvice_Bean> list = JSONObject.parseArray(response, DoctorAdvice_Bean.class);
                    if (ObjectUtils.isNotEmpty(list)) {
                        List<MultiItemEntity> entities = new ArrayList<>();
                        for (DoctorAdvice_Bean doctorAdviceBean : list) {
                            for (DoctorAdviceSub_Bean sub_bean : doctorAdviceBean.getList()) {
                                doctorAdviceBean.addSubItem(sub_bean);
                            }
                            entities.add(doctorAdviceBean);
                        }
                        adapter.setNewData(entities);
                    }
                });
            }
        }
    }

    /**
     * 保存知识信息阅读时长
     *
     * @param knowledgeId
     */
    private void saveKnowledgeInfoSeeTime(String knowledgeId) {
        // The outcome goes back on the bus as event 700065, carrying "1" on success and "0"
        // otherwise, whatever the response body holds.
        HttpRequest.saveKnowledgeInfoSeeTime(getUserInfoBean().getUserId(), knowledgeId, (success, resultCode, response) -> EventBus.getDefault().post(new MessageEvent(700065, success ? "1" : "0")));
    }
}
