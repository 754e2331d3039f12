/*
 * Loads the logged-in user's current activity scheme from the server and displays it. The screen
 * shows the name and date range, three numbered lists (ICD entries, P/E/S diagnoses, and goals
 * with an optional phase) and a block naming the responsible staff. initView creates the three
 * adapters with empty lists, and initData starts the request. The request's callback parses the
 * JSON into SchemeCurrent_Bean and hands it to setViewData, which fills those adapters and text
 * views. setViewData therefore depends on initRecycleView having already run.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Doctor_Bean;
import com.mk.patient.Model.SchemeCurrent_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @desc 当前活动方案
 */
@Route("native://patient.MK.com/SchemeCurrent")
public class SchemeCurrent_Activity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rv_icd)
    RecyclerView rv_icd;
    @BindView(R.id.rv_cfb)
    RecyclerView rv_cfb;
    @BindView(R.id.rv_activitygoal)
    RecyclerView rv_activitygoal;
    @BindView(R.id.tv_doctors)
    TextView tv_doctors;

    BaseQuickAdapter icdAdapter;
    BaseQuickAdapter cfbAdapter;
    BaseQuickAdapter goalAdapter;


    /**
     * Scratch builder used by the diagnosis adapter; each row bind replaces it with a fresh one.
     */
    StringBuilder tempSbStr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scheme_current;
    }


    @Override
    protected void initView() {
        setTitle("活动方案");


        initRecycleView();

    }

    @Override
    protected void initData() {
        getSchemeCurrent();
    }

    private void getSchemeCurrent() {
        showProgressDialog("加载中...");
        // The progress dialog is hidden as soon as the callback runs. The view is filled only when
        // the request succeeded and Textutils.checkEmptyString does not flag the body as empty;
        // otherwise the screen keeps its empty state.
        HttpRequest.currentActivity(getUserInfoBean().getUserId(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                SchemeCurrent_Bean schemeCurrentBean = JSONObject.parseObject(result, SchemeCurrent_Bean.class);
                setViewData(schemeCurrentBean);
            }

        });
    }

    private void setViewData(SchemeCurrent_Bean bean) {
        tv_name.setText(bean.getName());
        // Start and end times are joined by the character 至 into one line.
        tv_time.setText(bean.getStartTime() + "至" + bean.getEndTime());
        // The ICD array is wrapped into a list only when it is present and non-empty; otherwise
        // the adapter keeps its initial empty list.
        if (bean.getICD() != null && bean.getICD().length != 0) {
            icdAdapter.setNewData(Arrays.asList(bean.getICD()));
        }
        cfbAdapter.setNewData(bean.getDiagnosisList());
        goalAdapter.setNewData(bean.getTargetArray());
        //添加MDT团队名字
        StringBuffer virtualName = new StringBuffer();
        if (!ObjectUtils.isEmpty(bean.getMDTTeam())) {
            // Names are joined with 、 only between entries, so a team A, B, C gives "A、B、C" and a
            // single member gives just "A".
            for (int i = 0; i < bean.getMDTTeam().size(); i++) {
                virtualName.append(((Doctor_Bean) bean.getMDTTeam().get(i)).getName());
                if (i != bean.getMDTTeam().size() - 1) {
                    virtualName.append("、");
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // The doctor and dietician lines are always shown. The nurse and MDT lines are appended
        // only when they have text, and the participant line uses the logged-in user's name.
        sb.append("主管医师：" + bean.getDoctorName() + "\n主管营养师：" + bean.getDieticianName());
        if (!StringUtils.isEmpty(bean.getNurseName())) {
            sb.append("\n主管护师：" + bean.getNurseName());
        }
        if (!StringUtils.isEmpty(virtualName.toString())) {
            sb.append("\nMDT小组：" + virtualName.toString());
        }
        sb.append("\n参与者：" + getUserInfoBean().getName());
        tv_doctors.setText(sb);
    }

    private void initRecycleView() {
        icdAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_act_scheme_current, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Position 0 becomes "1、": the int sum is computed first and then concatenated
                // with the string.
                helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "、");
                helper.setText(R.id.tv_total, item);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_icd, icdAdapter, R.color.transparent);
        cfbAdapter = new BaseQuickAdapter<SchemeCurrent_Bean.Diagnosis, BaseViewHolder>(R.layout.item_act_scheme_current, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SchemeCurrent_Bean.Diagnosis item) {
                helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "、");
                tempSbStr = new StringBuilder();
                // Each diagnosis shows as three lines prefixed P, E and S, for question, pathogeny
                // and signs/symptoms.
                tempSbStr.append("P:" + item.getQuestion() + "\nE:" + item.getPathogeny() + "\nS:" + item.getSignsSymptoms());
                helper.setText(R.id.tv_total, tempSbStr.toString());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_cfb, cfbAdapter, R.color.transparent);
        goalAdapter = new BaseQuickAdapter<SchemeCurrent_Bean.Function, BaseViewHolder>(R.layout.item_act_scheme_current, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SchemeCurrent_Bean.Function item) {
                helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "、");
                helper.setText(R.id.tv_total, item.getContent());
                // Both branches set text and visibility because rows are recycled. A row reused
                // from one that had a phase must have its stage label and value hidden again. A
                // blank or whitespace-only phase counts as missing.
                if (StringUtils.isTrimEmpty(item.getPhases())) {
                    helper.setText(R.id.tv_stage, "");
                    helper.setGone(R.id.tv_stageName, false);
                    helper.setGone(R.id.tv_stage, false);
                } else {
                    helper.setText(R.id.tv_stage, item.getPhases());
                    helper.setGone(R.id.tv_stageName, true);
                    helper.setGone(R.id.tv_stage, true);
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_activitygoal, goalAdapter, R.color.transparent);
    }


}
