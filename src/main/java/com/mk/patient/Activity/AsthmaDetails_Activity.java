/*
 * Shows one month of asthma peak-flow readings for the current user, as a list and as a line
 * chart. On start, initData loads the current month. The calendar menu item opens a year-and-month
 * picker that reloads data for the chosen month. getData fetches the records, refills the list
 * adapter and either hides the chart when there are no records or redraws it. The chart helper is
 * created on the first non-empty result and only updated after that, so later months reuse the
 * same chart setup.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.mk.patient.Model.AsthmaStatistic_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.HelloCharUtil2;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.LineChartInScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

@Route(value = "native://patient.MK.com/ASTHMADETAILS")
public class AsthmaDetails_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.asthma_statistic_flow_lineChart)
    LineChartInScrollView lineChart;
    @BindView(R.id.asthma_statistic_flow_empty)
    TextView lineChartEmpty;
    /**
     * Null until a month with records arrives; the null check in getData decides between
     * first-time setup and update.
     */
    private HelloCharUtil2 helloCharUtil;

    /**
     * Starts with an empty list; each getData success replaces its whole data set.
     */
    private BaseQuickAdapter<AsthmaPEF_Bean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_asthma_details;
    }

    @Override
    protected void initView() {
        setTitle(StringUtils.getDateToString1(System.currentTimeMillis()));
        initRv();
    }

    private void initRv() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AsthmaPEF_Bean, BaseViewHolder>(R.layout.item_asthma_medication, new ArrayList<AsthmaPEF_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, AsthmaPEF_Bean item) {
                // Each row shows the record's time and its value followed by the unit "L/min".
                helper.setText(R.id.tv_time, TimeUtils.getMMddHHmmss(item.getCreateTime()));
                helper.setText(R.id.tv_medication, item.getDrugUse() + "  L/min");
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to send the calendar month number; January
        // gives 0 + 1 = 1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        getData(year, month);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem submitItem = menu.findItem(R.id.action_confirm);
        submitItem.setIcon(R.mipmap.calendar_icn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 响应每个菜单项(通过菜单项的ID)
        if (item.getItemId() == R.id.action_confirm) {
            // Captured so the anonymous listener below can call back into this activity.
            AsthmaDetails_Activity activity = this;
            TimePickerView timePickerView = new TimePickerBuilder(AsthmaDetails_Activity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A chosen month after the current time is rejected with a toast and nothing
                    // is reloaded.
                    if (TimeUtils.isAfterNow(date)) {
                        ToastUtils.showShort("请选择有效日期！");
                    } else {

                        Calendar c = Calendar.getInstance();
                        c.setTime(date);

                        // Same zero-based month shift as in initData; picking March sends month 2
                        // + 1 = 3. The title is then set from the chosen date.
                        activity.getData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                        activity.setTitle(StringUtils.getDateToString1(c.getTimeInMillis()));
                    }
                }
            }).setType(new boolean[]{true, true, false, false, false, false}).build();

            timePickerView.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getData(int year, int month) {
        showProgressDialog("加载中...");
        HttpRequest.getAsthmaRecord(getUserInfoBean().getUserId(), year + "", month + "", new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String result) {
                // The dialog is hidden before the success check so it also closes when the request
                // fails.
                hideProgressDialog();
                if (success) {
                    List<AsthmaPEF_Bean> data = JSONArray.parseObject(result, AsthmaStatistic_Bean.class).getRecord();

                    // The list is refreshed before the empty check, so an empty month clears rows
                    // left from the previous month.
                    adapter.setNewData(data);
                    // With no records, the chart is hidden and the empty-state text takes its
                    // place.
                    if (ObjectUtils.isEmpty(data)) {
                        lineChartEmpty.setVisibility(View.VISIBLE);
                        lineChart.setVisibility(View.GONE);
                    } else {
                        lineChartEmpty.setVisibility(View.GONE);
                        lineChart.setVisibility(View.VISIBLE);


                        List<PointValue> points = new ArrayList<PointValue>();
                        List<AxisValue> labels = new ArrayList<AxisValue>();
                        for (int i = 0; i < data.size(); i++) {
                            AsthmaPEF_Bean asthmaPEF_bean = data.get(i);
                            // X positions follow list order: record i gets axis index i and a
                            // label made of its day of month plus the "日" suffix.
                            labels.add(new AxisValue(i).setLabel(TimeUtils.getdd(asthmaPEF_bean.getCreateTime()) + "日"));
                            // points.size() equals i at this step, so each point lines up with its
                            // label. The y value is the record's reading parsed as a float.
                            points.add(new PointValue(points.size(), Float.valueOf(asthmaPEF_bean.getDrugUse())));
                        }
                        if (helloCharUtil == null) {
                            helloCharUtil = new HelloCharUtil2();
                            helloCharUtil.initLineChart(lineChart, points, labels, 6, 2, 2, 5);
                        } else {
                            helloCharUtil.updateChart(points, labels);
                        }
                    }

                }
            }
        });

    }
}
