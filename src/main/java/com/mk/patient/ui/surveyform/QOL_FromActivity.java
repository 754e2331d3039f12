/*
 * Presents a quality-of-life questionnaire read from the form_QOL.json asset, each question shown
 * with a nested list of single-choice options. Six face checkboxes act as one more single-choice
 * item scored 0 to 5. Every answer change recomputes the total, shown with a rank label. The save
 * action only proceeds when every question and a face are chosen; it then sends per-question
 * scores, the face score and the total as a JSON map and closes the screen on success. A text link
 * opens an explanatory web page.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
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

@Route("native://patient.MK.com/ACT_QOL")
public class QOL_FromActivity extends BaseActivity {

    /**
     * Bound to tv_scoreTotal; changeTotalScore writes the rank label here and hides it while the
     * total is 0.
     */
    @BindView(R.id.tv_scoreTotal)
    TextView tvScoreRank;
    /**
     * Bound to tv_scoreNow; changeTotalScore shows the running total here with the 分 suffix.
     */
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreTotal;
    @BindView(R.id.ckb_facial_0)
    CheckBox ckbFacial0;
    @BindView(R.id.ckb_facial_1)
    CheckBox ckbFacial1;
    @BindView(R.id.ckb_facial_2)
    CheckBox ckbFacial2;
    @BindView(R.id.ckb_facial_3)
    CheckBox ckbFacial3;
    @BindView(R.id.ckb_facial_4)
    CheckBox ckbFacial4;
    @BindView(R.id.ckb_facial_5)
    CheckBox ckbFacial5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_1)
    TextView tv_1;
    BaseQuickAdapter adapter;
    private String title;
    private MenuItem menuItem;
    private String patientId;
    private String assessAdviceDetailId;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_qol__from;
    }

    @Override
    protected void initView() {
        // getExtras() returns null when the intent has no extras, so a launch without
        // assessAdviceDetailId and title fails here.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        String userId = getUserInfoBean().getUserId();
        // The patient is the signed-in user; this id is later sent as both the test id and the
        // patient id.
        patientId = userId;
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        tv_1.setText("总记分：");

        // Added in reverse, so list index i holds ckb_facial_(5-i); the face handlers rely on this
        // order.
        ckbList.add(ckbFacial5);
        ckbList.add(ckbFacial4);
        ckbList.add(ckbFacial3);
        ckbList.add(ckbFacial2);
        ckbList.add(ckbFacial1);
        ckbList.add(ckbFacial0);
    }

    @Override
    protected void initData() {
        // Must load before the adapter is built, because the adapter binds datas directly.
        datas = getListData(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FormLable_Bean item) {
                int parentPosition = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView childRecyclerView = helper.getView(R.id.recyclerView_child);
                // Options and scores are each stored as one string split on the separator. Scores
                // come from the first question only, so it must list at least as many scores as
                // any question has options, or scroreList.get throws.
                List<String> optionsList = Arrays.asList(datas.get(parentPosition).getOptions().split(separator));
                // 所有题目使用第一题的分值
                List<String> scroreList = Arrays.asList(datas.get(0).getScores().split(separator));
                BaseQuickAdapter<String, BaseViewHolder> childAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, optionsList) {
                    @Override
                    protected void convert(BaseViewHolder helper, String option) {
                        int layoutPosition = helper.getLayoutPosition();
                        // Example: option "A" with score "3" is shown as "A（3分）".
                        helper.setText(R.id.ckb, option + "（" + scroreList.get(layoutPosition) + "分）");

                        //判断选中
                        if (item.getSelectPosition() != null && layoutPosition == item.getSelectPosition()) {
                            helper.setChecked(R.id.ckb, true);

                        } else
                            helper.setChecked(R.id.ckb, false);

                        // Checking stores the option's index and integer score; unchecking clears
                        // both. notifyItemChanged then rebinds the parent row, building a new
                        // child adapter so only the stored option shows checked, and the total is
                        // recomputed.
                        helper.setOnCheckedChangeListener(R.id.ckb, (compoundButton, b) -> {
                            if (b) {
                                datas.get(parentPosition).setSelectPosition(layoutPosition);
                                datas.get(parentPosition).setSelectScore(Integer.valueOf(scroreList.get(layoutPosition)));
                            } else {
                                datas.get(parentPosition).setSelectPosition(null);
                                datas.get(parentPosition).setSelectScore(null);
                            }
                            adapter.notifyItemChanged(parentPosition);
                            changeTotalScore();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, childRecyclerView, childAdapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }

    /**
     * Adds the face score, counting no face as 0, to the sum of question scores. Example:
     * questions summing to 33 plus face 4 give 37, which falls in the 31 to 40 band.
     */
    final void changeTotalScore() {
        totalScore = getTotalScore() + (ckbScore == null ? 0 : ckbScore);
        tvScoreTotal.setText(totalScore + "分");
        tvScoreRank.setText("生活质量" + getRankStr(totalScore));
        tvScoreRank.setVisibility(totalScore == 0 ? View.GONE : View.VISIBLE);
    }


    private int totalScore;
    /**
     * Delimiter inside each question's options and scores strings.
     */
    String separator = "----";
    List<FormLable_Bean> datas = new ArrayList<>();
    private List<CheckBox> ckbList = new ArrayList<>();
    /**
     * Index into ckbList of the face most recently checked; null until one is.
     */
    private Integer ckbClickedPosition = null;
    /**
     * Face score 0..5, or null while no face is checked; saving requires it to be set.
     */
    private Integer ckbScore = null;

    @OnClick({R.id.tv_desc})
    public void onViewClicked(View view) {
        // Ignores repeated taps on the same view within the debounce interval.
        if (!DebouncingUtils.isValid(view))
            return;
        switch (view.getId()) {
            case R.id.tv_desc:
                Bundle bundle = new Bundle();
                String url = HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=QOL";
                bundle.putString("url", url);
                bundle.putString("title", title);
                Intent intent = new Intent(this, AgentWeb_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                //上传数据
                if (!isHaveUnSelect() && ckbScore != null) {
                    saveQOL(patientId, patientId, assessAdviceDetailId, "" + ckbScore, "" + totalScore);
                } else {
                    ToastUtils.showShort("有未选择问题，请检查!");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the asset as a string and parses it with Gson as a JSON array of FormLable_Bean.
     */
    public final List<FormLable_Bean> getListData(Context context) {
        String json = AssetsJsonUtils.getJson("form_QOL.json", context);
        Type listType = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<FormLable_Bean> peopleList = gson.fromJson(json, listType);
        return peopleList;
    }

    /**
     * Unanswered questions count as 0.
     */
    public final int getTotalScore() {
        int count = Stream.of(datas)
                .mapToInt(value -> value.getSelectScore() == null ? 0 : value.getSelectScore())
                .sum();
        return count;
    }

    /**
     * Keys are each question's enName, so questions sharing an enName keep only the later score;
     * unanswered ones map to an empty string. The face and total strings are put last and
     * overwrite any question key with the same name.
     */
    public final String getSubData(String face, String totalScore) {
        Map<String, String> map = new HashMap<>();
        Stream.of(datas).forEach(value -> {
            map.put(value.getEnName(), value.getSelectScore() == null ? "" : "" + value.getSelectScore());
        });
        map.put("face", face);
        map.put("totalScore", totalScore);
        String s = JSONObject.toJSONString(map);
        return s;
    }

    /**
     * Returns true at the first question whose score is null or -1.
     */
    public final Boolean isHaveUnSelect() {
        boolean b = false;
        for (FormLable_Bean item : datas) {
            if ((item.getSelectScore() == null) || item.getSelectScore() == -1) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * The progress dialog is hidden on every callback, but the screen closes only on success, so a
     * failed request leaves the answers in place for another try.
     */
    public final void saveQOL(String testId, String patientId, String assessAdviceDetailId, String face, String totalScore) {
        showProgressDialog("");
        HttpRequest.saveQOL(testId, getSubData(face, totalScore), assessAdviceDetailId, (isSuccess, resultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                finish();
            }
        });
    }

    // 表情复选框按单选处理
    @OnCheckedChanged({R.id.ckb_facial_0, R.id.ckb_facial_1, R.id.ckb_facial_2, R.id.ckb_facial_3, R.id.ckb_facial_4, R.id.ckb_facial_5})
    public void onCompoundButtonClickedForKnowledgeAndCognition(CompoundButton buttonView, boolean isChecked) {
        // A face unchecked by the user or by setCheckBoxListStatus clears the face score and
        // refreshes the total.
        if (!isChecked) {
            ckbScore = null;
            changeTotalScore();
            return;
        }

        // Maps ckb_facial_n to list index 5-n, matching the reversed order of ckbList.
        switch (buttonView.getId()) {
            case R.id.ckb_facial_0:
                ckbClickedPosition = 5;
                break;
            case R.id.ckb_facial_1:
                ckbClickedPosition = 4;
                break;
            case R.id.ckb_facial_2:
                ckbClickedPosition = 3;
                break;
            case R.id.ckb_facial_3:
                ckbClickedPosition = 2;
                break;
            case R.id.ckb_facial_4:
                ckbClickedPosition = 1;
                break;
            case R.id.ckb_facial_5:
                ckbClickedPosition = 0;
                break;
        }
        if (isChecked)
            setCheckBoxListStatus();
    }

    /**
     * Unchecking the previously checked box fires the checked-change handler, which nulls
     * ckbScore, so the score must be set after this loop. The score is 5 minus the index:
     * ckb_facial_0 at index 5 scores 0 and ckb_facial_5 at index 0 scores 5.
     */
    private void setCheckBoxListStatus() {
        for (int i = 0; i < ckbList.size(); i++) {
            if (i != ckbClickedPosition) {
                ckbList.get(i).setChecked(false);
            }
        }
        ckbScore = 5 - ckbClickedPosition;
        changeTotalScore();
    }


    /**
     * Bands are 20 and below, 21 to 30, 31 to 40, 41 to 50 and 51 to 60; a total above 60 yields
     * an empty label.
     */
    public final String getRankStr(int totalScore) {
        String rank = "";
        if (totalScore <= 20) {
            rank = "极差";
        } else if (totalScore > 20 && totalScore <= 30) {
            rank = "差";
        } else if (totalScore > 30 && totalScore <= 40) {
            rank = "一般";
        } else if (totalScore > 40 && totalScore <= 50) {
            rank = "较好";
        } else if (totalScore > 50 && totalScore <= 60) {
            rank = "良好";
        }
        return rank;
    }
}
