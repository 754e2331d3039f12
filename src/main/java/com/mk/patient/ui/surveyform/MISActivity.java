/*
 * Shows a scored questionnaire loaded from a bundled JSON asset, lets the user pick at most one
 * option per question, keeps a running total, and posts the answers when the save action is
 * tapped. initView reads the launch extras, parses the asset into datas, and only then builds the
 * adapter, so the adapter and the listeners work on the same list. Each option's checked-change
 * listener writes the choice back into datas, rebinds the question row and recomputes totalScore.
 * saveMIS turns datas and that total into a JSON string and closes the screen only when the
 * request reports success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.MIS_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: MIS
 */
@Route(value = {"native://patient.MK.com/ACT_MIS"})
public class MISActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String title;
    @BindView(R.id.stv_totalscore)
    SuperTextView tvScoreTotal;


    List<MIS_Bean> datas = new ArrayList<>();
    BaseQuickAdapter adapter;

    private String patientId;
    private String assessAdviceDetailId;
    private MenuItem menuItem;
    private int totalScore = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mis;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The starting intent must carry extras. Both this id and the title are read from them,
        // and the id is passed unchanged with the save request.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");

        patientId = getUserInfoBean().getUserId();
        setTitle(getIntent().getExtras().getString("title"));

        // Replaces the initial empty list before initRecyclerView runs. If the adapter were built
        // first, it would stay bound to the discarded list while the listeners write into the new
        // one.
        datas = getListData(this);

        initRecyclerView();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The shared submit menu is reused with its icon removed and a text title set, so the
        // action shows as a text save button.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            saveMIS();
        }
        // Saving does not consume the event; the item is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }


    public void saveMIS() {
        // Sends the total last computed by changeTotalScore, which stays 0 if no option was ever
        // checked. On failure the callback does nothing and the screen stays open.
        HttpRequest_SurveyForm.saveMIS(patientId, patientId, getSubData(totalScore, datas), assessAdviceDetailId,
                (success, resultCode, message) -> {
                    if (success){
                        MISActivity.this.finish();
                    }
                });

    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<MIS_Bean, BaseViewHolder>(R.layout.item_mis, datas) {

            @Override
            protected void convert(BaseViewHolder helper, MIS_Bean item) {
                // The row position is captured when the row is bound, and the option listeners
                // created in this bind use it to find their question in datas.
                int position = helper.getLayoutPosition();
                // setGone takes a visibility flag here, so the section heading is shown only for
                // questions that carry a title name.
                helper.setGone(R.id.tv_titlename, !StringUtils.isEmpty(item.getTitleName()));
                helper.setText(R.id.tv_titlename, item.getTitleName());
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerViewChildItem =helper.getView(R.id.recyclerView_child);

                // A new option adapter is built on every bind of the row, so the options always
                // reflect the row's current selectPosition.
                BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder> adapterChild = new BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder>(R.layout.item_mis_option, item.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder helperChild, MIS_Bean.Option itemChild) {
                        int positionChild = helperChild.getLayoutPosition();

                        helperChild.setText(R.id.ckb, itemChild.getName() + "(" + itemChild.getScore() + "分)");

                        // An option is drawn checked only when its index equals the question's
                        // stored selection, which makes each question single-choice on screen.
                        if (item.getSelectPosition() != null && positionChild == item.getSelectPosition()) {
                            helperChild.setChecked(R.id.ckb, true);
                        }
                        else {
                            helperChild.setChecked(R.id.ckb, false);
                        }
                        // Checking an option stores its index and score; unchecking clears both.
                        // Rebinding the row then redraws its options from the model. For example,
                        // checking index 2 on a question where index 0 was selected leaves only
                        // index 2 checked, with selectScore set to option 2's score.
                        helperChild.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(position).setSelectPosition(positionChild);
                                datas.get(position).setSelectScore(itemChild.getScore());
                            }
                            else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            adapter.notifyItemChanged(position);
                            changeTotalScore();
                        });
                    }
                };

                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerViewChildItem, adapterChild, 10f, R.color.transparent);
            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }



    // 改变计算总分
    final void changeTotalScore() {
        totalScore = getTotalScore(datas);
        tvScoreTotal.setRightString(totalScore + "分");
    }


    //读本地JSON文件
    public final List<MIS_Bean> getListData(Context activity) {
        String json = AssetsJsonUtils.getJson("mis.json", activity);
        //使用GSON 转成集合
        Type listType = new TypeToken<List<MIS_Bean>>() {}.getType();
        List<MIS_Bean> datas = new Gson().fromJson(json, listType);
        return datas;
    }


    // 获取指定数组lambda表达式总和
    public final int getTotalScore(List<MIS_Bean> list) {
        // Unanswered questions count as 0. For selected scores 2, none and 3 the sum is 5, and an
        // empty list gives 0.
        return Stream.of(list)
                .mapToInt(
                        item -> {
                            return item.getSelectScore() == null ? 0 : item.getSelectScore();
                        })
                .sum();
    }


    // 获取提交的数据
    public final String getSubData(int totalScore, List<MIS_Bean> datas) {
        // Keys are each question's English name, and an unanswered question maps to an empty
        // string rather than 0. A repeated name keeps only the last item's score. totalScore is
        // written after the loop as a string, giving for example
        // {"q1":2,"q2":"","totalScore":"2"}. A HashMap gives no fixed key order.
        Map<String, Object> mapReplaceHandRate = new HashMap<>();
        Stream.of(datas)
                .forEach(
                        item -> {
                            mapReplaceHandRate.put(item.getEnName(), item.getSelectScore() == null ? "" : item.getSelectScore());
                        });
        mapReplaceHandRate.put("totalScore", totalScore + "");

        return JSONObject.toJSONString(mapReplaceHandRate);
    }
}
