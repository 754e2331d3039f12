/*
 * Shows the HAD questionnaire, with questions and options from a bundled JSON asset drawn as an
 * outer list of questions, each holding a nested option list. Each answer is stored on its
 * question bean as selectPosition and selectScore. The checkbox listeners write these values, the
 * running total reads them, and rebinding a question redraws its checkboxes from them. Saving
 * first checks that every question has a score, then sends each question's enName mapped to its
 * score and finishes when the request succeeds. A help link opens a web page titled with the
 * screen title.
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
import com.blankj.utilcode.util.DebouncingUtils;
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
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route("native://patient.MK.com/HAD")


public class HADActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView                 recyclerView;
    @BindView(R.id.tv_scoreNow)
    TextView                     tvScoreTotal; //评分实时
    List<FormLable_Bean> datas       = new ArrayList<>();
    BaseQuickAdapter             adapter;
    private MenuItem menuItem;
    private String   assessAdviceDetailId;
    private String   separator = "----";
    private int totalScore = 0;
    private String patientId;
    private String title;
    private List<String> items = new ArrayList<>();

    @Override
    protected void initView() {
        // Both values come from the launching intent's extras, which must be present. title is
        // kept so it can be reused as the help page title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // Replaces the empty initial list, so datas must be set here before initRecyclerView
        // builds the adapter over it.
        datas = getListData(this);
        initRecyclerView();

    }

    @Override
    protected void initData() {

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
        if (item.getItemId() == R.id.action_confirm) {
            // Saving is blocked with a toast while any question lacks a score; the menu event
            // still goes to the superclass.
            if (isHaveUnSelect(datas)) {
                ToastUtils.showShort("有未选择问题，请检查!");
                return super.onOptionsItemSelected(item);
            }
            HttpRequest_SurveyForm.saveHAD(patientId, patientId, getSubData(datas), assessAdviceDetailId, new ResultListener() {
                @Override
                public void onResult(boolean isSuccess, ResulCodeEnum result_code, String resultContent) {
                    if (isSuccess) {
                        finish();
                    }
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.tv_desc)
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the debounce window are ignored, so only one web
        // page opens.
        if (!DebouncingUtils.isValid(view)) return;
        if (view.getId() == R.id.tv_desc) {
            Bundle bundle = new Bundle();
            bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=HAD");
            bundle.putString("title", title);
            Intent intent = new Intent(this, AgentWeb_Activity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas) {
            @Override
            protected void convert(BaseViewHolder adapterHelper, FormLable_Bean item) {
                // The outer row position is captured at bind time, and the option listeners use it
                // to find which question in datas to update.
                final int position = adapterHelper.getLayoutPosition();
                adapterHelper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerViewChild = adapterHelper.getView(R.id.recyclerView_child);
                BaseQuickAdapter<FormLable_Bean.Option, BaseViewHolder> adapterChild = new BaseQuickAdapter<FormLable_Bean.Option, BaseViewHolder>(R.layout.item_hamd_anxious_child, item.getOptionList()) {

                    @Override
                    protected void convert(BaseViewHolder viewHolder, FormLable_Bean.Option option) {
                        final int position2 = viewHolder.getLayoutPosition();
                        viewHolder.setText(R.id.ckb, option.getName() + "（" + option.getScore() + "分）");


                        // A null selectPosition means the question is unanswered, so every option
                        // shows unchecked. Otherwise only the option whose row matches the stored
                        // position is checked.
                        if (item.getSelectPosition() != null && position2 == item.getSelectPosition()) {
                            viewHolder.setChecked(R.id.ckb, true);
                        } else {
                            viewHolder.setChecked(R.id.ckb, false);
                        }
                        viewHolder.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                // Checking stores both the option's row and its score on the
                                // question. Unchecking clears both to null, which counts as
                                // unanswered.
                                datas.get(position).setSelectPosition(position2);
                                datas.get(position).setSelectScore(option.getScore());
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            // Rebinding the question row builds a new option adapter that redraws
                            // checkboxes from selectPosition. This is what unchecks the previous
                            // choice and keeps each question single-choice.
                            adapter.notifyItemChanged(position);
                            changeTotalScore();
                        });
                    }

                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerViewChild, adapterChild, 0.0F, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0.0F, R.color.transparent);
    }


    final void changeTotalScore() {
        totalScore = getTotalScore(datas);
        tvScoreTotal.setText(totalScore + "分");
    }

    public final List<FormLable_Bean> getListData(Context context) {
        String json = StringUtils.getJson(context, "form_had.json");
        Type type = new TypeToken<List<FormLable_Bean>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public final int getTotalScore(List<FormLable_Bean> bean) {
        // Null scores count as zero, so a partly answered form still gets a running total. For
        // example, scores 2, 0 and 3 plus one unanswered question sum to 5.
        return Stream.of(bean).mapToInt(formBean -> formBean.getSelectScore() == null ? 0 : formBean.getSelectScore()).sum();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_had;
    }


    public final String getSubData(List<FormLable_Bean> values) {
        Map<String, String> map = new HashMap<>();
        // Unanswered questions are sent as an empty string. Questions sharing an enName overwrite
        // one another, and the HashMap gives the JSON keys no fixed order.
        Stream.of(values).forEach(formBean -> map.put(formBean.getEnName(), formBean.getSelectScore() == null ? "" : formBean.getSelectScore() + ""));
        return JSONObject.toJSONString(map);
    }

    public final Boolean isHaveUnSelect(List<FormLable_Bean> datas) {
        Boolean isHave = false;
        for (FormLable_Bean bean : datas) {
            // A score of -1 is treated the same as a missing score. An empty list has nothing to
            // check and returns false.
            boolean isPositionNegative = bean.getSelectScore() == null ? true : bean.getSelectScore() == -1 ? true : false;
            if (isPositionNegative) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }
}
