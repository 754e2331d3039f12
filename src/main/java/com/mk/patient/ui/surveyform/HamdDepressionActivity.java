/*
 * Shows a depression rating form loaded from a bundled JSON list in which each question carries
 * its own options, and lets the user choose one option per question. Checking an option stores its
 * index as both the selection and the score in the shared bean, redraws the whole outer list and
 * recomputes totalScore. The total is the sum of all answered scores, minus the lower of the two
 * answers at list indexes 15 and 16 when both are answered. Saving sends the per-question scores
 * and the cached total, then closes the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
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

@Route("native://patient.MK.com/HAMDDEPRESSION")
public class HamdDepressionActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_scoreNow)
    TextView tvScoreTotal;

    private MenuItem menuItem;
    BaseQuickAdapter adapter;

    /**
     * The row binder, the checkbox listeners and the scoring and submit code all share this list.
     * initView replaces it with the parsed list before any row is built.
     */
    List<FormLable_Bean> datas = new ArrayList<>();//总Data
    private String patientId, assessAdviceDetailId;
    private List<String> items = new ArrayList<>();
    String separator = "----";

    /**
     * Only changeTotalScore updates this, so a save made before any checkbox change sends 0.
     */
    private int totalScore = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_hamd_depression;
    }

    @Override
    protected void initView() {

        // getExtras() is null when the launching Intent carries no extras, so callers must pass
        // assessAdviceDetailId and title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        setTitle(getIntent().getExtras().getString("title"));

        datas = getListData(this);
        initRecyclerView();

    }

    @Override
    protected void initData() {
    }

    /**
     * 改变总分
     */
    final void changeTotalScore(){
        totalScore = getTotalScore(datas);
        tvScoreTotal.setText(totalScore + "分");
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_hamddepression, datas) {

            @Override
                protected void convert(BaseViewHolder helper, final FormLable_Bean item) {

                final int position = helper.getLayoutPosition();

                helper.setText(R.id.tv_name, item.getName());//问题
                // Picks the header text, where setGone with true shows a view and false hides it.
                // With name1, tv_subname shows name1 and both views are visible. Otherwise, with
                // name2, tv_subname shows name2 and tv_name is hidden. With neither, tv_subname is
                // cleared and hidden, so only tv_name shows.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.getName1())) {
                    helper.setText(R.id.tv_subname, item.getName1());
                    helper.setGone(R.id.tv_name, true);
                    helper.setGone(R.id.tv_subname, true);
                } else if (!com.blankj.utilcode.util.StringUtils.isEmpty(item.getName2())) {
                    helper.setText(R.id.tv_subname, item.getName2());
                    helper.setGone(R.id.tv_name, false);
                    helper.setGone(R.id.tv_subname, true);
                } else {
                    helper.setText(R.id.tv_subname, "");
                    helper.setGone(R.id.tv_name, true);
                    helper.setGone(R.id.tv_subname, false);
                }


                // Each question splits its own options string on "----". The local datas shadows
                // the field, so the listeners reach the questions through
                // HamdDepressionActivity.this.datas.
                String[] childs = item.getOptions().split(separator);
                List<String> datas = Arrays.asList(childs);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_child);

                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamddepression_child, datas) {//ui子项list

                    @Override
                    protected void convert(BaseViewHolder helper, String item1) {
                        int subPosition = helper.getLayoutPosition();

                        helper.setText(R.id.ckb, item1);

                        // Check state comes from the stored selectPosition, so after the outer
                        // rebind only this question's chosen option is checked.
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
                            // The zero-based option index is the score: the first option scores 0
                            // and the fourth scores 3. Unchecking clears both fields.
                            if (isChecked) {
                                //保存结果，为存储json的对象
                                HamdDepressionActivity.this.datas.get(position).setSelectPosition(subPosition);
                                HamdDepressionActivity.this.datas.get(position).setSelectScore(subPosition);
                            } else {
                                HamdDepressionActivity.this.datas.get(position).setSelectPosition(null);
                                HamdDepressionActivity.this.datas.get(position).setSelectScore(null);
                            }
                            // Rebinding all rows rebuilds each nested adapter, which redraws the
                            // other checkboxes of this question as unchecked.
                            HamdDepressionActivity.this.adapter.notifyDataSetChanged();
                            changeTotalScore();
                        });
                    }

                };

                // This runs on every bind, so the nested list is configured again with a fresh
                // adapter each time its row is redrawn.
                RvUtils.initRecycleViewConfig(mContext, recyclerView, adapter, 10, R.color.transparent);

            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }

    public final List<FormLable_Bean> getListData(Context context) {
        String jsonData = StringUtils.getJson(context, "form_hamd_depression.json");
        Type listType = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<FormLable_Bean> retList = gson.fromJson(jsonData, listType);
        return retList;
    }

    public final int getTotalScore(List<FormLable_Bean> lists){

        // Requires at least 17 questions, since indexes 15 and 16 are the 16th and 17th entries.
        Integer mD1 = lists.get(15).getSelectScore();
        Integer mD2 = lists.get(16).getSelectScore();

        int mInt = 0;

        // The lower score is removed only when both are answered, so just the higher one counts.
        // For example, scores 1 and 3 add 4 to the sum and 1 is taken off, leaving 3. If either is
        // unanswered, nothing is subtracted.
        if(mD1 != null && mD2 != null){
            mInt = mD1 > mD2 ? mD2 : mD1;//取得星号题中分数低的那一个
        }


        // The sum counts unanswered questions as 0 before the deduction is applied.
        return (int)Stream.of(lists).mapToInt(FormLable_Bean -> FormLable_Bean.getSelectScore() == null ? 0 : FormLable_Bean.getSelectScore()).sum() - mInt;
    }

    public final String getSubData(int totalScore, List<FormLable_Bean> lists){
        // Each enName key gets its own score, including both paired questions, so the payload
        // still lists the lower score even though totalScore excludes it. Unanswered questions map
        // to an empty string.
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
            // patientId fills both leading arguments. The screen finishes only when the request
            // succeeds, and the menu event is still passed to the superclass afterwards.
            HttpRequest_SurveyForm.saveHamdDepression(patientId, patientId, getSubData(totalScore, datas), assessAdviceDetailId, new ResultListener() {
                @Override
                public void onResult(boolean success, ResulCodeEnum resultCode, String msg) {
                    if (success) {
                        finish();
                    }
                }
            });
        }

        return super.onOptionsItemSelected(item);
    }
}
