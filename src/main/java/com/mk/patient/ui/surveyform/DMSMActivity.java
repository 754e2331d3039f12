/*
 * Runs one survey form: rows are read from the JSON asset "form_dmsm.json" and shown in a list,
 * each with a two-column grid of checkbox options. Ticking an option writes its position and score
 * back into the row's bean in datas. A range seek bar sets gradeStr. The save menu action checks
 * that a grade is set and that every row has a score, builds a JSON map with getSubData and sends
 * it with HttpRequest_SurveyForm.saveDMSM, closing the screen only on success. Tapping the
 * description text opens a web page about the form.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.DividerItemDecoration2Column;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The starting intent must carry extras with assessAdviceDetailId and title, because initView
 * reads both through getExtras().
 */
@Route("native://patient.MK.com/DMSM")
public class DMSMActivity extends BaseActivity implements OnRangeChangedListener {

    @BindView(R.id.iv_rangeSeekBar_left)
    ImageView ivRangeSeekBarLeft;
    @BindView(R.id.rangeSeekBar)
    RangeSeekBar rangeSeekBar;
    @BindView(R.id.edt_other)
    EditText edtOther;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Taken from the logged-in user; saveDMSM receives it as both of its first two arguments.
     */
    private String patientId;
    private MenuItem menuItem;
    private String assessAdviceDetailId;

    /**
     * Form rows; selectPosition and selectScore are written by the checkbox listeners and read by
     * isHaveUnSelect and getSubData.
     */
    List<FormLable_Bean> datas = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Stays null until the seek bar reports a change, and saving is refused while it is empty.
     */
    private String gradeStr;
    private List<String> items = new ArrayList<>();
    /**
     * Splits a row's options and scores strings; index k of the options pairs with index k of the
     * scores.
     */
    String separator = "----";
    private int totalScore = 0;
    private String title;
    private String otherStr = "";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_dmsm;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        rangeSeekBar.setOnRangeChangedListener(this);
        // Must run before initRecyclerView, because the adapter is built on this list reference.
        datas = getListData(DMSMActivity.this);
        initRecyclerView();
    }


    @Override
    protected void initData() {

    }


    /**
     * Gson needs a TypeToken here because the element type of a generic List is erased at runtime.
     */
    public final List<FormLable_Bean> getListData(Context context) {
        String data = StringUtils.getJson(context, "form_dmsm.json");
        Type type = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        return new Gson().fromJson(data, type);
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_dmsm, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FormLable_Bean item) {
                // The position is captured at bind time, and the child listeners use it to write
                // back into datas.
                int position = helper.getLayoutPosition();

                // A row is highlighted when its proName equals its name.
                if (item.getProName().equals(item.getName())) {//字体高亮
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_2FB5FA));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_666666));
                }
                helper.setGone(R.id.tv_proName, item.getShowProName());
                helper.setText(R.id.tv_proName, item.getProName());
                helper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerViewChild = helper.getView(R.id.recyclerView_child);

                // Options and scores are always taken from the first row, so every row shows the
                // same option set. With options "A----B" and scores "0----1", ticking B stores
                // position 1 and score 1.
                List<String> mDatas = Arrays.asList(datas.get(0).getOptions().split(separator));
                List<String> mScores = Arrays.asList(datas.get(0).getScores().split(separator));
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, mDatas) {
                    @Override
                    protected void convert(BaseViewHolder childHelper, String option) {
                        int positionChild = childHelper.getLayoutPosition();
                        childHelper.setText(R.id.ckb, option);
                        // Each checkbox's state is restored from the bean, because recycled views
                        // keep their old state.
                        if (item.getSelectPosition() != null && positionChild == item.getSelectPosition()) {
                            childHelper.setChecked(R.id.ckb, true);
                        } else {
                            childHelper.setChecked(R.id.ckb, false);
                        }
                        // Checking stores the option's position and its parsed score;
                        // Integer.valueOf throws if that score text is not numeric. Unchecking
                        // clears both values to null.
                        childHelper.setOnCheckedChangeListener(R.id.ckb, (compoundButton, state) -> {
                            if (state) {
                                datas.get(position).setSelectPosition(positionChild);
                                datas.get(position).setSelectScore(Integer.valueOf(mScores.get(positionChild)));
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            // Rebinding the row builds a fresh child adapter from the bean, so
                            // only the stored option stays checked. This makes each row
                            // single-choice.
                            adapter.notifyItemChanged(position);
                        });


                    }
                };
                // The layout manager and divider are added only once per recycled child view;
                // adding the decoration on every bind would stack dividers.
                if (recyclerViewChild.getLayoutManager() == null) {
                    recyclerViewChild.setNestedScrollingEnabled(false);
                    recyclerViewChild.setHasFixedSize(true);
                    recyclerViewChild.setFocusable(false);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                    recyclerViewChild.setLayoutManager(manager);
                    recyclerViewChild.addItemDecoration(new DividerItemDecoration2Column(mContext, 5, 0));
                }

                recyclerViewChild.setAdapter(adapterChild);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(DMSMActivity.this, recyclerView, adapter, 0f, R.color.transparent);
    }


    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The left icon switches to its selected drawable once the left thumb moves off zero.
        if (leftValue == 0) {
            ivRangeSeekBarLeft.setImageResource(R.drawable.rangeseekbar_left);
        } else {
            ivRangeSeekBarLeft.setImageResource(R.drawable.rangeseekbar_left_select);
        }
        // The cast happens before the division, so the result is truncated. For example, 37.5
        // becomes 37 and then 3, giving "3". The right value is ignored.
        gradeStr = "" + (int) leftValue / 10;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }


    /**
     * Returns true on the first row whose score is null or -1; an empty list gives false.
     */
    public final Boolean isHaveUnSelect(List<FormLable_Bean> datas) {
        for (FormLable_Bean bean : datas) {
            if (bean.getSelectScore() == null || bean.getSelectScore() == -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The icon is removed so the action shows the text title instead.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // The grade is checked first, and the free text is read only after it passes.
            if (com.blankj.utilcode.util.StringUtils.isEmpty(gradeStr)) {
                ToastUtils.showShort("请选择等级!");
                return true;
            }
            otherStr = edtOther.getText().toString();
            if (isHaveUnSelect(datas)) {
                ToastUtils.showShort("有未选择问题，请检查!");
            } else {
                // The activity finishes only when state is true; on failure it stays open and this
                // callback shows nothing.
                HttpRequest_SurveyForm.saveDMSM(patientId, patientId, getSubData(gradeStr, datas, otherStr), assessAdviceDetailId, new ResultListener() {
                    @Override
                    public void onResult(boolean state, ResulCodeEnum resulCode, String msg) {
                        if (state) {
                            finish();
                        }
                    }
                });
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_desc})
    public void onViewClicked(View view) {
        // Clicks that come too quickly after the previous one are dropped.
        if (!DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.tv_desc:
                Bundle bundle = new Bundle();
                // The query is appended straight to the base URL, and the form title is passed on
                // to the web page.
                String content = HttpUrlPath.getBaseUrl() + "requestCode=PD0048" + "&type=DMSM";
                bundle.putString("url", content);
                bundle.putString("title", title);
                Intent intent = new Intent(this, AgentWeb_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Each row's enName maps to its score as text, or to "" when the score is null; rows sharing
     * an enName overwrite each other. Despite its key, totalScore holds the grade and not a sum of
     * scores. One row q1 with score 2, grade "3" and empty text gives
     * {"q1":"2","totalScore":"3","other":""}, with key order depending on the HashMap.
     */
    public final String getSubData(String gradeStr, List<FormLable_Bean> datas, String otherStr) {
        Map<String, String> params = new HashMap<>();
        Stream.of(datas)
                .forEach(it -> params.put(it.getEnName(), (it.getSelectScore() == null ? "" : "" + it.getSelectScore())));

        params.put("totalScore", gradeStr + "");
        params.put("other", otherStr + "");
        return JSONObject.toJSONString(params);
    }
}
