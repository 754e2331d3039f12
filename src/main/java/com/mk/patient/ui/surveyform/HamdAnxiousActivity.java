/*
 * Shows an anxiety rating form built from a bundled JSON list of questions, lets the user pick one
 * option per question, keeps a running total and posts the answers. initView loads the question
 * beans into datas and builds an outer list in which each row holds a nested two-column grid of
 * checkbox options. A check or uncheck writes the option index into the shared bean as both
 * position and score, then redraws the whole list and recomputes totalScore. Saving serializes
 * datas together with that cached total and closes the screen only when the request reports
 * success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route("native://patient.MK.com/HAMDANXIOUS")
public class HamdAnxiousActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreTotal;
    BaseQuickAdapter adapter;

    private MenuItem menuItem;

    /**
     * The row binder, the checkbox listeners and the scoring and submit methods all share this
     * list. initView replaces it with the list from getListData before any row is built.
     */
    List<FormLable_Bean> datas = new ArrayList<>();//总Data
    private String patientId, assessAdviceDetailId;
    private List<String> items = new ArrayList<>();
    String separator = "----";

    /**
     * Only changeTotalScore writes this and submitData reads it, so a save with no answers ever
     * checked sends a total of 0.
     */
    private int totalScore = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hamd_anxious;
    }

    @Override
    protected void initView() {
        // getExtras() returns null when the launching Intent has no extras, so this screen must be
        // started with the assessAdviceDetailId and title extras.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();

        setTitle(getIntent().getExtras().getString("title"));

        datas = getListData(this);
        initRecyclerView();
    }

    /**
     * 改变总分
     */
    final void changeTotalScore(){
        totalScore = getTotalScore(datas);
        tvScoreTotal.setText(totalScore + "分");
    }

    @Override
    protected void initData() {
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_hamd_anxious, datas) {

            @Override
            protected void convert(BaseViewHolder helper, final FormLable_Bean item) {

                // This is captured on each bind. Each checkbox change calls notifyDataSetChanged
                // on the outer adapter, which rebinds the rows, so the index the listeners below
                // use stays current.
                final int position = helper.getLayoutPosition();

                helper.setText(R.id.tv_name, item.getName());//问题
                helper.setText(R.id.tv_subname, item.getDesc());//答案

                RecyclerView recyclerView = helper.getView(R.id.recyclerView_child);

                // 所有题目共用第一题的选项
                List<String> datas = Arrays.asList(HamdAnxiousActivity.this.datas.get(0).getOptions().split(separator));

                // The local datas shadows the field, which is why the listeners reach the
                // questions through HamdAnxiousActivity.this.datas. The options come from entry 0
                // split on "----", so for example "A----B----C" gives three checkboxes on every
                // row.
                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, datas) {//ui子项list

                    @Override
                    protected void convert(BaseViewHolder helper, String item1) {

                        int  subPosition = helper.getLayoutPosition();
                        helper.setText(R.id.ckb, item1);

                        // Check state is redrawn from the stored selectPosition rather than from
                        // the view. After the outer rebind only the option whose index matches
                        // stays checked, which keeps one choice per question.
                        if (item.getSelectPosition() != null) {
                            if (subPosition == item.getSelectPosition()) {
                                helper.setChecked(R.id.ckb, true);
                            } else {
                                helper.setChecked(R.id.ckb, false);
                            }
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }



                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {

                            // The zero-based option index doubles as its score: checking the third
                            // option stores 2 in both fields. Unchecking clears both, so the
                            // question then adds nothing to the total.
                            if (isChecked) {
                                //保存结果，为存储json的对象
                                HamdAnxiousActivity.this.datas.get(position).setSelectPosition(subPosition);
                                HamdAnxiousActivity.this.datas.get(position).setSelectScore(subPosition);
                            } else {
                                HamdAnxiousActivity.this.datas.get(position).setSelectPosition(null);
                                HamdAnxiousActivity.this.datas.get(position).setSelectScore(null);
                            }
                            // Rebinding every row rebuilds each nested adapter, so the other
                            // checkboxes of this question are redrawn unchecked.
                            HamdAnxiousActivity.this.adapter.notifyDataSetChanged();
                            changeTotalScore();

                        });
                    }

                };


                // A recycled row keeps the grid manager it was given, so the two-column manager is
                // created only the first time a row view is bound.
                if (recyclerView.getLayoutManager() == null) {
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                    recyclerView.setLayoutManager(manager);
                }


                recyclerView.setAdapter(adapter);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }

    public final List<FormLable_Bean> getListData(Context context) {
        String jsonData = StringUtils.getJson(context, "form_hamd_anxious.json");
        Type listType = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<FormLable_Bean> retList = gson.fromJson(jsonData, listType);
        return retList;
    }

    public final int getTotalScore(List<FormLable_Bean> lists){
        // Sums selectScore over all questions and counts unanswered ones as 0; for example, scores
        // 2, null and 3 give 5.
        return (int)Stream.of(lists).mapToInt(FormLable_Bean -> FormLable_Bean.getSelectScore() == null ? 0 : FormLable_Bean.getSelectScore()).sum();
    }

    public final String getSubData(int totalScore, List<FormLable_Bean> lists){
        // Keys are each bean's enName, so two beans with the same enName keep only the later
        // score. Unanswered questions map to an empty string, and the passed total is added under
        // totalScore.
        Map<String, String> maps = new HashMap<>();
        Stream.of(lists).forEach(en -> {
            maps.put(en.getEnName(), en.getSelectScore() == null ? "" : en.getSelectScore() + "");
        });
        maps.put("totalScore", totalScore + "");

        return JSONObject.toJSONString(maps);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            submitData();
        }

        // The save request completes asynchronously, and the menu event is still handed to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        // patientId is passed as both of the first two arguments. The activity finishes only on
        // success, so after a failure the form stays open with the answers kept.
        HttpRequest_SurveyForm.saveHamdAnxious(patientId, patientId, getSubData(totalScore, datas), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String msg) {
                if (success) {
                    finish();
                }
            }
        });
    }
}
