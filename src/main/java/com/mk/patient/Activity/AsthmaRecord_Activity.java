/*
 * Shows one day's asthma record; the toolbar title holds the selected date as a string, starting
 * at today, and the two arrow buttons move it one day back or forward and then refetch.
 * getInfoData sends the user id and that title string to the server. It feeds the returned record
 * list to both the medication list and the PEF line chart, and fills the symptom and memo texts
 * from the same response. The title text is the only place the selected date is kept, so anything
 * that changes the date must update toolbar_title before calling getInfoData.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.AsthmaPEF_Bean;
import com.mk.patient.Model.Asthma_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.HelloCharUtil2;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

@Route(value = "native://patient.MK.com/AsthmaRecord")
public class AsthmaRecord_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.lineChart)
    LineChartView lineChart;

    @BindView(R.id.tv_nolineChart)
    TextView tv_nolineChart;

    /**
     * Typed in initRecyclerView for AsthmaPEF_Bean rows; each successful load replaces its whole
     * list through setNewData.
     */
    BaseQuickAdapter adapter;

    /**
     * Created on the first non-empty chart load and kept, so later loads only push new values into
     * the same chart.
     */
    private HelloCharUtil2 helloCharUtil;


    @Override
    protected void initView() {
        // Today's date in the format StringUtils.getDateToString produces; the forward arrow
        // compares the title with a fresh string from the same helper, so both must keep using it.
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        // The first listener steps back a day with no lower limit; the second steps forward but
        // refuses once the title already equals today's date.
        showToolbarArrowIcon(view -> {
                    // A tap that AntiShake.check flags for this view id is ignored, so a burst of
                    // taps yields one date change and one request.
                    if (AntiShake.check(view.getId())) {     //判断是否多次点击
                        return;
                    }
                    toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
                    getInfoData();
                },
                view -> {
                    if (AntiShake.check(view.getId())) {     //判断是否多次点击
                        return;
                    }
                    // Plain string equality with today, so the limit only works while the title
                    // stays in exactly the getDateToString format.
                    if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                        ToastUtils.showShort("不可选择今天之后的日期");
                    } else {
                        toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                        getInfoData();
                    }
                });
        initRecyclerView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_asthma_record;
    }

    @Override
    protected void initData() {
          getInfoData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1.0F,
                getResources().getColor(R.color.common_bg)));
        // Each row shows the record's creation time as HH:mm and a medication flag; only the
        // string "1" from getUsed reads as taken (已用药), and any other value reads as not taken
        // (未用药).
        adapter = new BaseQuickAdapter<AsthmaPEF_Bean, BaseViewHolder>(R.layout.item_asthma_medication, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, AsthmaPEF_Bean asthmaPEF_bean) {
                holder.setText(R.id.tv_time, TimeUtils.getHHmm(asthmaPEF_bean.getCreateTime()));
                if (asthmaPEF_bean.getUsed().equals("1")) {
                    holder.setText(R.id.tv_medication, "已用药");
                } else {
                    holder.setText(R.id.tv_medication, "未用药");
                }
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }

    private void getInfoData() {
        showProgressDialog("加载中...");
        // The date sent is whatever the title shows at this moment. The dialog is hidden for every
        // result; on failure the list, chart and texts keep the previous day's content.
        HttpRequest.getAsthmaRecord(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultInfo, String json) {
                hideProgressDialog();
                if (isSuccess) {
                    Asthma_Bean asthma_bean = JSONArray.parseObject(json, Asthma_Bean.class);
                    // The same record list drives both the rows and the chart, so row order and
                    // point order match.
                    adapter.setNewData(asthma_bean.getRecord());
                    setLineCharData(asthma_bean.getRecord());
                    if (!ObjectUtils.isEmpty(asthma_bean)) {
                        // With no symptom object in the response the texts are cleared, so a day
                        // without one does not keep showing the previous day's symptom and memo.
                        if (!ObjectUtils.isEmpty(asthma_bean.getSymptpm())) {
                            tv_symptom.setText(asthma_bean.getSymptpm().getSymptom());
                            tv_remark.setText(asthma_bean.getSymptpm().getMemo());
                        } else {
                            tv_symptom.setText("");
                            tv_remark.setText("");
                        }
                    } else {
                        tv_symptom.setText("");
                        tv_remark.setText("");
                    }
                }
            }
        });
    }

    /**
     * PEF折线图
     */
    private void setLineCharData(List<AsthmaPEF_Bean> list) {
        // A null or empty list hides the chart and shows the empty-state text in its place.
        if (list == null || list.size() == 0) {
            lineChart.setVisibility(View.GONE);
            tv_nolineChart.setVisibility(View.VISIBLE);
        } else {
            lineChart.setVisibility(View.VISIBLE);
            tv_nolineChart.setVisibility(View.GONE);
            List<PointValue> mPointValues = new ArrayList<>();
            List<AxisValue> mAxisValues = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AsthmaPEF_Bean asthmaPEF_bean = list.get(i);
                // Axis index i and point x are always equal because mPointValues.size() equals i
                // before each add; records at 08:00, 12:30 and 20:15 give points x = 0, 1, 2
                // labelled with those times, with y taken from getDrugUse.
                mAxisValues.add(new AxisValue(i).setLabel(TimeUtils.getHHmm(asthmaPEF_bean.getCreateTime())));
                mPointValues.add(new PointValue(mPointValues.size(), Float.valueOf(asthmaPEF_bean.getDrugUse())));
            }
            // The chart is set up once through initLineChart; later loads hand new values to
            // updateChart instead of building a second helper.
            if (helloCharUtil == null) {
                helloCharUtil = new HelloCharUtil2();
                helloCharUtil.initLineChart(lineChart, mPointValues, mAxisValues, 6, 2, 2, 5);
            } else
                helloCharUtil.updateChart(mPointValues, mAxisValues);
        }
    }
}
