/*
 * Loads a fixed questionnaire from a bundled JSON asset and splits its first fifteen questions
 * into three groups of five. Each group is shown in its own RecyclerView, where every question row
 * holds a nested list of options, and each group keeps its own running score. Every question uses
 * the option labels and scores of the first question. Picking an option stores its index and score
 * on the question's FormLable_Bean, redraws that row and recomputes the group's total. Saving
 * requires every question to have a score, then posts the per-question scores plus the three
 * totals as one JSON string and closes the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康干预——环境
 */
@Route("native://patient.MK.com/ACT_HEALTH_INTERVENTION")
public class HealthIntervention_FormActivity extends BaseActivity {

    @BindView(R.id.tv_projectScoreTotal1)
    TextView tvProjectScoreTotal1;
    @BindView(R.id.rv_project1)
    RecyclerView rvProject1;
    @BindView(R.id.tv_projectScoreTotal2)
    TextView tvProjectScoreTotal2;
    @BindView(R.id.rv_project2)
    RecyclerView rvProject2;
    @BindView(R.id.tv_projectScoreTotal3)
    TextView tvProjectScoreTotal3;
    @BindView(R.id.rv_project3)
    RecyclerView rvProject3;
    private String assessAdviceDetailId;
    private String patientId;
    private String title;
    /**
     * datas holds the full parsed list; datas1..datas3 are subList views over it, so they share
     * the same bean objects, and a selection stored through a group list is also visible in datas.
     */
    private List<FormLable_Bean> datas = new ArrayList<>();
    List<FormLable_Bean> datas1 = new ArrayList<>();
    List<FormLable_Bean> datas2 = new ArrayList<>();
    List<FormLable_Bean> datas3 = new ArrayList<>();
    BaseQuickAdapter adapter1, adapter2, adapter3;
    /**
     * String.split treats this as a regular expression, and '-' outside a character class matches
     * literally, so the four dashes split as plain text.
     */
    private String separator = "----"; //选项之间的分隔符
    /**
     * options and scores are index-aligned: scores.get(i) is the score shown for, and stored when
     * picking, options.get(i).
     */
    List<String> options;
    List<String> scores;
    private Integer totalScore = 0;
    /**
     * Per-group totals sent on save; they change only through changeTotalScore1..3, so each starts
     * at 0 and matches its group only after a pick in that group.
     */
    private Integer totalScore1 = 0;
    private Integer totalScore2 = 0;
    private Integer totalScore3 = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_intervention_form;
    }

    @Override
    protected void initView() {
        // The launching Intent must carry extras, because getExtras() returns null otherwise and
        // this call would throw.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        // The logged-in user's id is later passed as both the userId and the clientId arguments of
        // saveData.
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
    }

    @Override
    protected void initData() {
        datas = getListData(HealthIntervention_FormActivity.this);
        // The asset must hold at least fifteen entries or subList throws
        // IndexOutOfBoundsException; any entries after the fifteenth are never shown or submitted.
        datas1 = datas.subList(0, 5);
        datas2 = datas.subList(5, 10);
        datas3 = datas.subList(10, 15);
        //选项和分数（都需要手动计算和保存）
        options = Arrays.asList(datas.get(0).getOptions().split(separator));
        // Labels and scores come from the first question only and are reused for all fifteen.
        // Every scores entry must parse with Integer.valueOf when picked, and scores needs at
        // least as many entries as options, or the rows throw.
        scores = Arrays.asList(datas.get(0).getScores().split(separator));
        initRecyclerView();
    }

    /**
     * 改变总的分数
     */
    final void changeTotalScore1() {
        // Sums the group's stored scores, counting unanswered questions as 0. For example, picks
        // scoring 2, 3, none, 1, 0 give 6, shown as "6分".
        totalScore1 = getTotalScore(datas1);
        tvProjectScoreTotal1.setText(totalScore1 + "分");
    }

    /**
     * 改变总的分数
     */
    final void changeTotalScore2() {
        totalScore2 = getTotalScore(datas2);
        tvProjectScoreTotal2.setText(totalScore2 + "分");
    }

    /**
     * 改变总的分数
     */
    final void changeTotalScore3() {
        totalScore3 = getTotalScore(datas3);
        tvProjectScoreTotal3.setText(totalScore3 + "分");
    }

    private MenuItem menuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The shared submit menu is reused with its icon removed, so the item shows the text title
        // set below.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            List<FormLable_Bean> datasubmit = new ArrayList<>();
            // The groups are concatenated in order, so the submitted list follows the asset order
            // of entries 0 to 14.
            datasubmit.addAll(datas1);
            datasubmit.addAll(datas2);
            datasubmit.addAll(datas3);
            if (isHaveUnSelect(datasubmit)) {
                ToastUtils.showShort("有未选择问题，请检查!");
            } else {
                //提交信息到接口
                saveData(patientId, patientId, datasubmit, assessAdviceDetailId);
            }
        }
        // Every item, including the save item, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 保存数据
     */
    public final void saveData(String userId, String clientId, List<FormLable_Bean> datasFinal, String statusId) {
        showProgressDialog("");
        // The totals are sent from the cached fields, not recomputed here. The progress dialog is
        // hidden for any result. Only a true success flag closes the screen; code and msg are
        // ignored, so on failure the user stays on the form.
        HttpRequest.saveAmbient(userId, getSubData(datasFinal, totalScore1 + "", totalScore2 + "", totalScore3 + ""), statusId, (boo, code, msg) -> {
            hideProgressDialog();
            if (boo) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_desc)
    public void onViewClicked(View view) {
        // DebouncingUtils.isValid rejects a repeat tap on the same view that comes within its
        // debounce window, so the web page is not opened twice.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        if (view.getId() == R.id.tv_desc) {
            //使用WEB
            Bundle bundle = new Bundle();
            // The query string is appended directly to whatever getBaseUrl returns; the screen
            // title is passed on as the web page's title.
            bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=AMBIENT");
            bundle.putString("title", title);
            Intent intent = new Intent(HealthIntervention_FormActivity.this, AgentWeb_Activity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // Each question row in group one builds a fresh child adapter over the shared options
        // every time it is bound.
        adapter1 = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas1) {
            @Override
            protected void convert(BaseViewHolder holder, FormLable_Bean item) {
                // The row index captured at bind time is the index into datas1 that the option
                // listener later writes to.
                final int position = holder.getLayoutPosition();
                holder.setText(R.id.tv_name, item.getName());
                RecyclerView mrv = holder.getView(R.id.recyclerView_child);
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, options) {
                    @Override
                    protected void convert(final BaseViewHolder holder, String option) {
                        final int layoutPosition = holder.getLayoutPosition();
                        // For an option "X" whose matching score string is "2", the checkbox reads
                        // "X（2分）".
                        holder.setText(R.id.ckb, option + "（" + scores.get(layoutPosition) + "分）");

                        // Only the option whose index equals the question's saved selectPosition
                        // is checked; with no selection, all options render unchecked.
                        if (item.getSelectPosition() != null && layoutPosition == item.getSelectPosition()) {
                            holder.setChecked(R.id.ckb, true);
                        } else {
                            holder.setChecked(R.id.ckb, false);
                        }
                        // Checking an option stores its index and parsed score; unchecking clears
                        // both, so the question then counts 0 in the total and blocks saving.
                        holder.setOnCheckedChangeListener(R.id.ckb, (CompoundButton buttonView, boolean isChecked) -> {
                            if (isChecked) {
                                datas1.get(position).setSelectPosition(layoutPosition);
                                datas1.get(position).setSelectScore(Integer.valueOf(scores.get(layoutPosition)));
                            } else {
                                datas1.get(position).setSelectPosition(null);
                                datas1.get(position).setSelectScore(null);
                            }
                            // Rebinding the question row rebuilds its option list from
                            // selectPosition, which unchecks any previously chosen option, so each
                            // question keeps at most one choice.
                            adapter1.notifyItemChanged(position);
                            changeTotalScore1();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, mrv, adapterChild, 0, R.color.transparent);
            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvProject1, adapter1, 0, R.color.transparent);

        // Same row logic as group one, but reading and writing datas2, refreshing adapter2 and
        // updating the second total.
        adapter2 = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas2) {
            @Override
            protected void convert(BaseViewHolder holder, FormLable_Bean item) {
                final int position = holder.getLayoutPosition();
                holder.setText(R.id.tv_name, item.getName());
                RecyclerView mrv = holder.getView(R.id.recyclerView_child);
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, options) {
                    @Override
                    protected void convert(final BaseViewHolder holder, String option) {
                        final int layoutPosition = holder.getLayoutPosition();
                        holder.setText(R.id.ckb, option + "（" + scores.get(layoutPosition) + "分）");

                        if (item.getSelectPosition() != null && layoutPosition == item.getSelectPosition()) {
                            holder.setChecked(R.id.ckb, true);
                        } else {
                            holder.setChecked(R.id.ckb, false);
                        }
                        holder.setOnCheckedChangeListener(R.id.ckb, (CompoundButton buttonView, boolean isChecked) -> {
                            if (isChecked) {
                                datas2.get(position).setSelectPosition(layoutPosition);
                                datas2.get(position).setSelectScore(Integer.valueOf(scores.get(layoutPosition)));
                            } else {
                                datas2.get(position).setSelectPosition(null);
                                datas2.get(position).setSelectScore(null);
                            }
                            adapter2.notifyItemChanged(position);
                            changeTotalScore2();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, mrv, adapterChild, 0, R.color.transparent);
            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvProject2, adapter2, 0, R.color.transparent);


        // Same row logic as group one, but reading and writing datas3, refreshing adapter3 and
        // updating the third total.
        adapter3 = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas3) {
            @Override
            protected void convert(BaseViewHolder holder, FormLable_Bean item) {
                final int position = holder.getLayoutPosition();
                holder.setText(R.id.tv_name, item.getName());
                RecyclerView mrv = holder.getView(R.id.recyclerView_child);
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, options) {
                    @Override
                    protected void convert(final BaseViewHolder holder, String option) {
                        final int layoutPosition = holder.getLayoutPosition();
                        holder.setText(R.id.ckb, option + "（" + scores.get(layoutPosition) + "分）");

                        if (item.getSelectPosition() != null && layoutPosition == item.getSelectPosition()) {
                            holder.setChecked(R.id.ckb, true);
                        } else {
                            holder.setChecked(R.id.ckb, false);
                        }
                        holder.setOnCheckedChangeListener(R.id.ckb, (CompoundButton buttonView, boolean isChecked) -> {
                            if (isChecked) {
                                datas3.get(position).setSelectPosition(layoutPosition);
                                datas3.get(position).setSelectScore(Integer.valueOf(scores.get(layoutPosition)));
                            } else {
                                datas3.get(position).setSelectPosition(null);
                                datas3.get(position).setSelectScore(null);
                            }
                            adapter3.notifyItemChanged(position);
                            changeTotalScore3();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, mrv, adapterChild, 0, R.color.transparent);
            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvProject3, adapter3, 0, R.color.transparent);
    }

    /**
     * 获取集合
     */
    public final List<FormLable_Bean> getListData(Context context) {
        // The asset is read into one string, and Gson maps the JSON array onto FormLable_Bean
        // objects using the reflected List type.
        String json = AssetsJsonUtils.getJson("form_jkgyhdhjys.json", context);
        Type type = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        List<FormLable_Bean> categoryModels = new Gson().fromJson(json, type);
        return categoryModels;
    }

    /**
     * 根据结合动态计算总分
     */
    public final int getTotalScore(List<FormLable_Bean> data) {
        // A null score adds 0, so an empty list or an unanswered group sums to 0.
        return Stream.of(data).mapToInt(value -> value.getSelectScore() == null ? 0 : value.getSelectScore()).sum();
    }


    /**
     * 组装提交的数据
     */
    public final String getSubData(List<FormLable_Bean> data, String t1, String t2, String t3) {
        // Keys are each question's enName, with the score as a string, or "" when unanswered.
        // Duplicate enNames keep the last value, and the three fixed total keys are written last,
        // so they replace any question keyed the same.
        Map map = new HashMap();
        Stream.of(data).forEach(value -> map.put(value.getEnName(), value.getSelectScore() == null ? "" : value.getSelectScore() + ""));
        map.put("skillScore", t1);
        map.put("supportScore", t2);
        map.put("familyScore", t3);
        return JSONObject.toJSONString(map);
    }

    /**
     * 是否有未选中的选项
     */
    public final Boolean isHaveUnSelect(List<FormLable_Bean> data) {
        // A question counts as unanswered when its score is null or -1; the loop stops at the
        // first one found, and an empty list returns false.
        Boolean isHave = false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getSelectScore() == null || data.get(i).getSelectScore() == -1) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }
}
