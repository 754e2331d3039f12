/*
 * Shows the user's sport history as a line chart of energy per record plus a swipeable list of the
 * individual sports for one selected record. Data is fetched in onResume, so returning from the
 * add screen or finishing a delete reloads everything. A successful load replaces datas, and
 * setContentViewData either shows an empty-state text or selects the last record and draws the
 * chart. Tapping a chart point swaps the list to that record's sports. The adapter is created in
 * initView and must exist before any load result arrives, since both setContentViewData and the
 * chart listener call setNewData on it.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.SportScaleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.HelloCharUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 类名称：运动记录
 */
@Route(value = "native://patient.MK.com/SPORTSCALE")
public class Sport_Scale_Activity extends BaseActivity {
    @BindView(R.id.act_sport_scale_backIv)
    ImageView backIv;
    @BindView(R.id.act_sport_scale_titleTv)
    TextView titleTv;
    @BindView(R.id.act_sport_scale_lineChart)
    LineChartView lineChart;
    @BindView(R.id.act_sport_scale_nolineChart_tv)
    TextView nolineChart_tv;
    @BindView(R.id.act_sport_scale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.act_sport_scale_add)
    Button add_btn;
    /**
     * Ordered list of records from the server; chart x index i and list selection both index into
     * this list, so it must not be reordered independently of the chart.
     */
    private List<SportScaleInfo_Bean> datas = new ArrayList<>();
    private int year;
    private int month;// 获取当前月份
    private int day;// 获取当前月份的日期号码
    /**
     * Pads month and day to two digits, e.g. 3 becomes "03".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private String currentTime;
    private Calendar cal;
    private HelloCharUtil helloCharUtil;
    /**
     * Created once in initRecycleView; reloads only change its data.
     */
    private BaseQuickAdapter mAdapter;
    DecimalFormat df = new DecimalFormat("#0.0");


    @Override
    protected void initView() {
        setTitleGone();
        initRecycleView();

    }

    /**
     * 设置数据
     */
    private void setContentViewData() {
        // With no records the chart is hidden and the list is emptied, so stale sports from an
        // earlier load are not left on screen.
        if (datas == null || datas.size() == 0) {
            nolineChart_tv.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            mAdapter.setNewData(null);
        } else {
            // The last record is selected by default, so the list opens on the final entry of the
            // returned series.
            SportScaleInfo_Bean bean = datas.get(datas.size() - 1);
            currentTime = bean.getTime();
            mAdapter.setNewData(bean.getSports());
            nolineChart_tv.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            setLineChartData();
        }
    }

    @Override
    protected void initData() {
        getDate();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_scale;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in initData, means every return to this screen refetches, which is how
        // a newly added record appears.
        getSportScaleData();
    }

    @OnClick({R.id.act_sport_scale_backIv, R.id.act_sport_scale_add})
    public void onClick(View view) {
        // Returns early whenever AntiShake.check reports true for this view id, ignoring that
        // click.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.act_sport_scale_backIv:
                finish();
                break;
            case R.id.act_sport_scale_add:
                Bundle bundle = new Bundle();
                // The add screen receives the current time, converted by
                // StringUtils.getDateToString, under the key "time".
                bundle.putString("time", StringUtils.getDateToString(System.currentTimeMillis()));
                RouterUtils.toAct(this, "native://patient.MK.com/SPORTRECORDADD", bundle);
                break;
        }
    }


    private void getDate() {
        cal = Calendar.getInstance();// 获取当前日期
        year = cal.get(Calendar.YEAR);//获取年份
        month = cal.get(Calendar.MONTH);//获取月份
        day = cal.get(Calendar.DATE);//获取日
        // Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5 gives "03" and "05"
        // in the resulting string.
        currentTime = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);//获取当前时间

    }

    /**
     * 设置chart显示数据
     */
    private void setLineChartData() {
        List<PointValue> listOne = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Each record becomes one point whose x is its list index and whose y is its energy,
            // parsed through its string form; the matching axis label is the record's time
            // converted by TimeUtils.converData5.
            listOne.add(new PointValue(i, Float.valueOf(datas.get(i).getEnergy() + "")));
            axisValues.add(new AxisValue(i).setLabel(TimeUtils.converData5(datas.get(i).getTime())));
        }
        // The chart is configured only on the first draw; later loads call updateChart so settings
        // from initLineChart are not reapplied.
        if (helloCharUtil == null) {
            helloCharUtil = new HelloCharUtil();
            helloCharUtil.initLineChart(lineChart, listOne, axisValues, 6, 2, 8, 0);
        } else {
            helloCharUtil.updateChart(listOne, axisValues);
        }

        // 点击Pointer，刷新RV
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int i, int i1, PointValue pointValue) {
                if (datas == null || datas.size() == 0) {
                    return;
                }
                // The second index (i1) is the point's position in the line, which equals its
                // index in datas because points were added in list order.
                currentTime = datas.get(i1).getTime();
                mAdapter.setNewData(datas.get(i1).getSports());
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }


    /**
     * 获取运动
     */
    private void getSportScaleData() {
        showProgressDialog("加载中...");
        HttpRequest.getSportScaleData(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean mIsTrue, ResulCodeEnum paramResulCodeEnum, String mObject) {
                hideProgressDialog();
                // Only a successful, non-empty response replaces datas; on failure the dialog
                // closes and the previous chart and list stay as they were.
                if (mIsTrue && !Textutils.checkEmptyString(mObject)) {
                    LogUtil.e(mObject);
                    datas = JSONObject.parseArray(mObject, SportScaleInfo_Bean.class);
                    setContentViewData();
                }
            }
        });
    }

    /**
     * 删除运动记录
     */
    final void delRecord(int sportId) {
        // An id of 0 is rejected before any request is sent.
        if (sportId == 0) {
            ToastUtils.showShort("删除ID错误");
            return;
        }
        showProgressDialog("加载中...");
        HttpRequest.delDaySport(getUserInfoBean().getUserId(), sportId + "", new ResultListener() {
            @Override
            public void onResult(boolean mIsTrue, ResulCodeEnum paramResulCodeEnum, String mObject) {
                hideProgressDialog();
                // After a successful delete the whole list is refetched, which also redraws the
                // chart and reselects the last record.
                if (mIsTrue) {
                    ToastUtils.showShort("删除成功");
                    getSportScaleData();
                }
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent e) {
        LogUtil.e("接收到消息");
        switch (e.getCode()) {
            // This event code only shows the progress dialog; it is dismissed by whichever request
            // callback next calls hideProgressDialog.
            case 10089:
                showProgressDialog("加载中...");
                break;
        }
    }

    /**
     * 初始化统计列表
     */

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<SportScaleInfo_Bean.Sport, BaseViewHolder>(R.layout.item_sport, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SportScaleInfo_Bean.Sport item) {
                EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipelayout);
                // Type 1 rows show a count in steps and cannot be swiped open, so they have no
                // reachable delete button; all other types show minutes and can be swiped to
                // delete.
                if (item.getType() == 1) {
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.setText(R.id.item_sport_time, (item.getNumber()) + "步");

                } else {
                    swipeMenuLayout.setCanLeftSwipe(true);
                    helper.setText(R.id.item_sport_time, (item.getNumber()) + "分钟");
                }
                GlideImageLoader.displayImage(mContext, item.getImage(), helper.getView(R.id.item_sport_iv));
                helper.setText(R.id.item_sport_title, item.getName());
                // Energy is rounded half-up to one decimal before display, e.g. 7.26 is shown as
                // 7.3 followed by the unit text.
                helper.setText(R.id.item_sport_energy, new BigDecimal(item.getEnergy().doubleValue()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()+ "千卡");
                // The delete button captures this row's item, so it deletes the record bound at
                // the time of the last convert call for this holder.
                helper.getView(R.id.item_delete).setOnClickListener(w -> {
                    delRecord(item.getSportId());
                });
                helper.getView(R.id.item_content).setOnClickListener(view -> {
                    if (AntiShake.check(view.getId()))
                        return;
                });
            }
        };

        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter);


    }

}
