/*
 * Shows a list of diagnosis entries for the plan currently stored in shared preferences. initData,
 * and again each event with code 520002, reads the selected-plan JSON under SELECTED_PLAN, parses
 * it into a plan entity and requests the entries for its id and type. The reply replaces all of
 * the adapter's data. Each row shows three labelled fields, and a tap on the first one toggles a
 * container below it.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DynamicDiagnose_Bean;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态诊断
 */
public class DynamicDiagnose_Fragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    /**
     * Created in initRv; the request callbacks in initData and in the event handler write into it.
     */
    private BaseQuickAdapter<DynamicDiagnose_Bean, BaseViewHolder> baseQuickAdapter;



    public static DynamicDiagnose_Fragment newInstance(String param1, String param2) {
        DynamicDiagnose_Fragment fragment = new DynamicDiagnose_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both argument strings are read in onCreate, before any view exists.
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override protected void initView() {
        initRv();
    }

    private void initRv() {
        baseQuickAdapter = new BaseQuickAdapter<DynamicDiagnose_Bean, BaseViewHolder>(R.layout.item_dynamic_diagnose) {

            @Override protected void convert(BaseViewHolder helper, DynamicDiagnose_Bean item) {
                SuperTextView superTextViewP = helper.getView(R.id.stv_p);
                // The prefixes P, E and S label the question, pathogeny and signs/symptoms fields.
                superTextViewP.setLeftString("P:" + item.getQuestion());
                SuperTextView superTextViewE = helper.getView(R.id.stv_e);
                superTextViewE.setLeftString("E:" + item.getPathogeny());
                SuperTextView superTextViewS = helper.getView(R.id.stv_s);
                superTextViewS.setLeftString("S:" + item.getSignsSymptoms());

                superTextViewP.setOnClickListener(v -> {
                    // The flag is read before it is flipped. If it is set, the container is shown
                    // with the "收起" label; if not, the container is removed from layout with the
                    // "展开" label. The flag is then inverted for the next tap. setGone with true
                    // makes the view visible, and with false makes it gone.
                    if(item.isOpen()){
                        superTextViewP.setRightString("收起");
                        helper.setGone(R.id.ll_container,true);
                    }else{
                        superTextViewP.setRightString("展开");
                        helper.setGone(R.id.ll_container,false);
                    }
                    item.setOpen(!item.isOpen());
                });
            }
        };
        RvUtils.initRecycleViewConfig(mActivity,recyclerView,baseQuickAdapter);
    }

    @Override protected void initData() {
        // An empty string is the default when no plan is stored; in that case nothing is requested
        // and the list keeps its current rows.
        String selectPlanJson =
                (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
        if (!Textutils.checkEmptyString(selectPlanJson)) {
            EventPlan_Entity eventPlanEntity = JSONObject.parseObject(selectPlanJson, EventPlan_Entity.class);
            HttpRequest.getDynamicDiagnose(eventPlanEntity.getId(), eventPlanEntity.getType(),(success, resultCode, json) -> {
                    // The parsed list replaces all rows at once.
                    List<DynamicDiagnose_Bean> list = JSONObject.parseArray(json, DynamicDiagnose_Bean.class);
                    baseQuickAdapter.setNewData(list);
            });
        }
    }

    @Override @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Code 520002 repeats the initData load, so the list is reloaded from whatever plan is
        // stored under the same key at that moment.
        if (messageEvent.getCode() == 520002) {
            String selectPlanJson =
                    (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
            if (!Textutils.checkEmptyString(selectPlanJson)) {
                EventPlan_Entity eventPlanEntity = JSONObject.parseObject(selectPlanJson, EventPlan_Entity.class);
                HttpRequest.getDynamicDiagnose(eventPlanEntity.getId(), eventPlanEntity.getType(),(success, resultCode, json) -> {
                    List<DynamicDiagnose_Bean> list = JSONObject.parseArray(json, DynamicDiagnose_Bean.class);
                    baseQuickAdapter.setNewData(list);
                });
            }
        }
    }

    @Override protected int setLayoutResourceID() {
        return R.layout.fragment_dynamic_diagnose;
    }
}
