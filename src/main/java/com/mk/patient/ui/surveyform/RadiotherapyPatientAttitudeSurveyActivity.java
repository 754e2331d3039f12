/*
 * Presents a scored questionnaire loaded from a bundled JSON asset, where the user picks an option
 * for each question while a running total is kept, and then saves the result. getListData parses
 * the asset into MIS_Bean items stored in datas. The outer adapter shows each item with a nested
 * option list. Checkbox changes in that nested list write selectPosition and selectScore back into
 * datas, then recompute totalScore. The Save menu action serialises datas and the total through
 * getSubData and posts them, and the screen closes only if the post succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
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
import com.mk.patient.ui.surveyform.Model.MIS_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The starting intent must carry extras with assessAdviceDetailId and title.
 */
@Route("native://patient.MK.com/RADIOTHERAPYPATIENTATTITUDE")
public class RadiotherapyPatientAttitudeSurveyActivity extends BaseActivity {

    private MenuItem menuItem;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.stv_totalscore)
    SuperTextView tvScoreTotal;

    /**
     * Replaced in initView by the parsed list. The adapter shows that same list, and the checkbox
     * listeners change its items in place.
     */
    List<MIS_Bean> datas = new ArrayList<>();
    BaseQuickAdapter adapter;
    private String assessAdviceDetailId;
    private String patientId;
    /**
     * Changed only by changeTotalScore, so a save before any pick submits 0.
     */
    private int totalScore = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_radiotherapy_patient_attitude_survey;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        String title = getIntent().getExtras().getString("title");
        // The logged-in user's id, later passed as both of the first two arguments of the save
        // call.
        patientId = getUserInfoBean().getUserId();

        //设置title
        toolbar_title.setSingleLine(false);
        // The title may wrap onto two lines at 16sp, centred horizontally.
        toolbar_title.setMaxLines(2);
        toolbar_title.setFocusable(false);
        toolbar_title.setFocusableInTouchMode(false);
        toolbar_title.setTextSize(16.0f);
        toolbar_title.setGravity(Gravity.CENTER_HORIZONTAL);
        toolbar_title.setText(title);
        setTitle(title);
        // Must run before initRecyclerView, because the adapter is built over datas.
        datas = getListData(this);
        initRecyclerView();
    }

    public final List<MIS_Bean> getListData(Context context) {
        // Reads the asset text, and Gson parses it with a TypeToken so the generic element type
        // MIS_Bean is kept.
        String radiotherapypatientattitude = StringUtils.getJson(context, "radiotherapypatientattitude.json");
        Type type = new TypeToken<List<MIS_Bean>>() {
        }.getType();
        Gson gson = new Gson();
        List<MIS_Bean> infoList = gson.fromJson(radiotherapypatientattitude, type);
        return infoList;
    }

    @Override
    protected void initData() {

    }

    public final int getTotalScore(List<MIS_Bean> datas) {
        // Unanswered items (null score) count as 0, e.g. scores 2, null and 3 sum to 5.
        return Stream.of(datas).mapToInt(value -> value.getSelectScore() == null ? 0 : value.getSelectScore()).sum();
    }

    public final String getSubData(int totalScore, List<MIS_Bean> datas) {
        Map<String, Object> map = new HashMap<>();
        Stream.of(datas).forEach(value -> {
            // Keys are each item's enName and unanswered items map to "", e.g.
            // {"q1":2,"q2":"","totalScore":"2"}; items sharing a key overwrite each other.
            map.put(value.getEnName(), value.getSelectScore() == null ? "" : value.getSelectScore());
        });
        // Put last, so it overwrites any item whose enName is "totalScore"; the total is stored as
        // a string.
        map.put("totalScore", totalScore + "");
        return JSONObject.toJSONString(map);
    }


    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<MIS_Bean, BaseViewHolder>(R.layout.item_mis, datas) {
            @Override
            protected void convert(BaseViewHolder holder, MIS_Bean item) {
                // The outer position is captured at bind time and used by the option listeners to
                // find the item in datas.
                int position = holder.getLayoutPosition();
                // setGone shows the view when its flag is true, so the title, name and spacer
                // appear only when their text is non-empty.
                holder.setGone(R.id.tv_titlename, !com.blankj.utilcode.util.StringUtils.isEmpty(item.getTitleName()));
                holder.setText(R.id.tv_titlename, item.getTitleName());
                holder.setGone(R.id.tv_name, !com.blankj.utilcode.util.StringUtils.isEmpty(item.getName()));
                holder.setText(R.id.tv_name, item.getName());
                holder.setTextColor(R.id.tv_name, Color.parseColor("#49AC96"));
                holder.setGone(R.id.view_10, !com.blankj.utilcode.util.StringUtils.isEmpty(item.getName()));
                RecyclerView recyclerView = holder.getView(R.id.recyclerView_child);

                BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder> adapter2 = new BaseQuickAdapter<MIS_Bean.Option, BaseViewHolder>(R.layout.item_mis_option, item.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder holder, MIS_Bean.Option item2) {
                        int layoutPosition = holder.getLayoutPosition();
                        holder.setText(R.id.ckb, item2.getName() + "(" + item2.getScore() + "分)");
                        // An option is checked only when its row position equals the item's
                        // selectPosition; a null selectPosition leaves every option unchecked.
                        if (item.getSelectPosition() != null && layoutPosition == item.getSelectPosition()) {
                            holder.setChecked(R.id.ckb, true);
                        } else {
                            holder.setChecked(R.id.ckb, false);
                        }
                        holder.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                // Checking stores the option's row and score, and unchecking
                                // clears both back to null.
                                datas.get(position).setSelectPosition(layoutPosition);
                                datas.get(position).setSelectScore(item2.getScore());
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            // Rebinding the outer row rebuilds the option list from
                            // selectPosition, so the checkboxes reflect the stored choice.
                            adapter.notifyItemChanged(position);
                            changeTotalScore();
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter2, 10, R.color.transparent);

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }

    final void changeTotalScore() {
        totalScore = getTotalScore(datas);
        tvScoreTotal.setRightString(totalScore + "分");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The confirm item is shown as the text "保存" with its icon removed.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        // The superclass handler still runs after a submit is started.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交接口
     */
    private void submitData() {
        // The post runs in the background; on failure the screen stays open with the answers kept.
        HttpRequest_SurveyForm.saveRadiotherapyPatientAttitudeSurvey(patientId, patientId, getSubData(totalScore, datas), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                if (isSuccess) {
                    finish();
                }
            }
        });
    }
}
