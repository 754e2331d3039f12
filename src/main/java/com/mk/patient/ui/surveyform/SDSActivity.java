/*
 * Shows the SDS questionnaire, lets the user pick one scored option per question, and saves the
 * answers to the server. initView loads the question list from the bundled asset form_sds.json and
 * then builds the RecyclerView. Each row holds a nested list of options. Checking an option writes
 * its index and score onto the shared FormLable_Bean in datas. The Save menu item first checks
 * that every question has an answer, then sends each enName with its score as one JSON string
 * through HttpRequest_SurveyForm.saveSDS. The screen closes only when the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route("native://patient.MK.com/ACT_SDS")
public class SDSActivity extends BaseActivity {
    /**
     * The outer per-question adapter. Checkbox listeners in the nested option lists call
     * notifyItemChanged on it to redraw their row.
     */
    BaseQuickAdapter adapter;
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreTotal;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced in initView by the parsed asset list. The outer adapter, the checkbox listeners and
     * the save path all read and write this same list of beans.
     */
    List<FormLable_Bean> datas = new ArrayList<>();
    private MenuItem menuItem;
    private String assessAdviceDetailId,patientId;
    private String title;
    private List<String> items = new ArrayList<>();
    /**
     * Splits each bean's options and scores strings. The two must split into lists of the same
     * length and order, because the option at index i is scored by scores[i].
     */
    String separator ="----";
    private  int totalScore =0;


    /**
     * Reuses the right_submit menu but shows its confirm item as the text "保存" with no icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    /**
     * When any question is unanswered, only a toast is shown and nothing is sent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            if (isHaveUnSelect(datas)) {
                ToastUtils.showShort("有未选择问题，请检查!");
            } else {
                saveSDS();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public void saveSDS(){
        HttpRequest_SurveyForm.saveSDS(patientId, patientId, getSubData(datas), assessAdviceDetailId, (IsSuccess, resultCodeEnum, jsonStr) -> {
            if (IsSuccess) {
                SDSActivity.this.finish();
            }
        });
    }
    /**
     * Builds a map from each bean's enName to its score as text, with "" for an unanswered
     * question, then serialises it with fastjson. For example, enName "q1" scored 3 gives
     * {"q1":"3"}. A duplicate enName keeps the later bean's value.
     */
    public  final  String getSubData(List<FormLable_Bean> datas){
        Map<String, String> data = new HashMap<>();
        Stream.of(datas).forEach(val -> {
            data.put(val.getEnName(), val.getSelectScore() == null ? "" : val.getSelectScore().intValue() + "");
        });
        return JSONObject.toJSONString(data);
    }



    @Override
    protected void initView() {
        // The launching Intent must carry extras holding assessAdviceDetailId and title. Without
        // them getExtras() returns null and this line throws.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // Must run before initRecyclerView, because the adapter is built around whatever list
        // datas refers to at that moment.
        datas = getListData(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FormLable_Bean item) {
                // The row index is captured here and used later by the option listeners to find
                // this question's bean in datas.
                int position = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerViewChild = helper.getView(R.id.recyclerView_child);
                // With options "A----B----C" and scores "1----2----3", choosing B (child index 1)
                // records position 1 and score 2.
                List<String> options = Arrays.asList(datas.get(position).getOptions().split(separator));
                List<String> scores = Arrays.asList(datas.get(position).getScores().split(separator));
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, options) {
                    @Override
                    protected void convert(BaseViewHolder helper, String option) {
                        int positionChild = helper.getLayoutPosition();
                        helper.setText(R.id.ckb, option);
                        // Row views are recycled, so each checkbox's state is restored from the
                        // bean's stored selection on every bind.
                        if (item.getSelectPosition() != null && positionChild == item.getSelectPosition().intValue()) {
                            helper.setChecked(R.id.ckb, true);
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }
                        // Checking an option stores its index and parsed score, and unchecking
                        // clears both. The whole row is then rebound so the other options in that
                        // row are unchecked, keeping one answer per question.
                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(position).setSelectPosition(positionChild);
                                // Integer.valueOf throws if a score entry in the asset is not an
                                // integer.
                                datas.get(position).setSelectScore(Integer.valueOf(scores.get(positionChild)));
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            SDSActivity.this.adapter.notifyItemChanged(position);
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerViewChild, adapterChild, 10, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 1, R.color.transparent);
    }
    /**
     * Sums the selected scores and shows the total with the "分" suffix. For example, answers
     * scoring 1, 2 and 4 show "7分".
     */
    private void changeTotalScore() {
        totalScore =  getTotalScore( datas);
        tvScoreTotal.setText( totalScore+"分");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_desc)
    public void onViewClicked(View view) {
        // A repeated tap on the same view within AntiShake's window returns here and does nothing.
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_desc) {
            Bundle bundle = new Bundle();
            // Opens the SDS description page in AgentWeb_Activity, reusing the questionnaire
            // title.
            bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=SDS");
            bundle.putString("title", title);
            Intent intent = new Intent(this, AgentWeb_Activity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }




    /**
     * Returns true at the first question whose score is null or -1. An empty list returns false.
     */
    public final Boolean isHaveUnSelect(List<FormLable_Bean> listData) {
        Boolean bln = false;
        for (FormLable_Bean val : listData) {
            if (val.getSelectScore() == null || val.getSelectScore().intValue() == -1) {
                bln = true;
                break;
            }
        }
        return bln;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sds;
    }

    public final List<FormLable_Bean> getListData(Context mContext) {
        // Gson turns the asset JSON array into beans that must supply name, enName, options and
        // scores for the adapter and save path to work.
        String jsonList = AssetsJsonUtils.getJson("form_sds.json", mContext);
        Type listType = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        List<FormLable_Bean> listData = new Gson().fromJson(jsonList, listType);
        return listData;
    }


    /**
     * Unanswered questions count as 0 toward the total.
     */
    public  final  int   getTotalScore(List<FormLable_Bean>  datas){
      return Stream.of(datas).mapToInt(val -> val.getSelectScore() == null?0:val.getSelectScore().intValue()).sum();
    }
}
