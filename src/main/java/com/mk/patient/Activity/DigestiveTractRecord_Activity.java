/*
 * Shows the user's symptom records for a start-to-end date range as a paged list fetched from the
 * server. initView sets the range to today and thirty days earlier, builds the two date pickers
 * and sets up the adapter; onResume then loads page 0. Pull to refresh, a confirmed picker date
 * and resume each set pageNo to 0 before calling getDigestivetractreRecord, while load-more
 * increments it. The response handler uses pageNo to choose between replacing and appending. The
 * start and end year/month/day fields are shared by both pickers, and each picker checks its new
 * date against the other bound before storing it.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Digestivetractre_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route("native://patient.MK.com/DIGESTIVETRACT_RECORD")
public class DigestiveTractRecord_Activity extends BaseActivity {
    @BindView(R.id.tv_startMonthDay)
    TextView tvStartMonthDay;
    @BindView(R.id.tv_startYear)
    TextView tvStartYear;
    @BindView(R.id.tv_endMonthDay)
    TextView tvEndMonthDay;
    @BindView(R.id.tv_endYear)
    TextView tvEndYear;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_digestive_tract_record;
    }

    @Override
    protected void initView() {
        setTitle("症状记录");
        // The date fields and strings must be filled before any fetch, since the request sends
        // startDateStr and endDateStr.
        initDate();
        initTimePicker();
        initRv();
    }

    private void initRv() {
        swipeRefreshLayout.setOnRefreshListener(()->{
            // Refresh goes back to the first page so the response replaces the list instead of
            // appending to it.
            pageNo=0;
            getDigestivetractreRecord();
        });
        mAdapter=new BaseQuickAdapter<Digestivetractre_Bean, BaseViewHolder>(R.layout.item_time_text_del,new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Digestivetractre_Bean item) {
            helper.setText(R.id.tv_time,item.getDateTime());
            // A non-empty supplement is shown in parentheses, so symptom "A" with supplement "B"
            // displays as "A(B)".
            if (TextUtils.isEmpty(item.getSupplement())){
                helper.setText(R.id.tv_text,item.getSymptom());
            }else{
                helper.setText(R.id.tv_text,item.getSymptom()+"("+item.getSupplement()+")");
            }
            helper.getView(R.id.item_delete).setOnClickListener(view -> {
                delRecord(item.getId());
            });
            helper.getView(R.id.ll_content).setOnClickListener(view -> {
                // A true result from AntiShake.check is treated as a repeated tap and ignored.
                if (AntiShake.check(view.getId()))//判断是否多次点击
                {
                   return;
                }
                Bundle bundle=new Bundle();
                // The whole record is serialized so the detail screen can show it, whereas the add
                // path in onOptionsItemSelected sends only measureType.
                bundle.putSerializable("Digestivetractre_Bean",item);
                RouterUtils.toAct(mContext,"native://patient.MK.com/DIGESTIVETRACTINFO",bundle);
            });
            }
        };
        // Each load-more asks for the next page with the same date range, and the page-size check
        // in the response handler decides whether more pages are offered.
        mAdapter.setOnLoadMoreListener(() -> {
                pageNo++;
                getDigestivetractreRecord();
        }, recyclerView);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null));
        RvUtils.initRecycleViewConfigInNestedScrollView(this,recyclerView, mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made on the detail screen and also performs the
        // first load, since initData is empty.
        pageNo=0;
        getDigestivetractreRecord();
    }

    private void initDate() {
        Calendar c = Calendar.getInstance();
        endYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so months are stored as 0–11 and 1 is added only when
        // formatting; month index 2 and day 5 become "03" and "05".
        endMonth = c.get(Calendar.MONTH);
        endDay = c.get(Calendar.DAY_OF_MONTH);
        tvEndYear.setText(endYear + "年");
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);

        //往前推30天
        c.add(Calendar.DAY_OF_MONTH,-30);
        startYear = c.get(Calendar.YEAR);
        startMonth = c.get(Calendar.MONTH);
        startDay = c.get(Calendar.DAY_OF_MONTH);
        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay)+"日");
        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
    }
    private TimePickerView endTimePickerView, startTimePickerView;
    private void initTimePicker() {
        startTimePickerView = new YMDPickerBuilder(this, new YMDPickerBuilder.OnClickListener() {

            @Override
            public void btnSureOnclick(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // The new start is stored only if TimeUtils.isStartBeforeEnd accepts it against
                // the stored end; otherwise the picker stays open and a toast is shown.
                if (TimeUtils.isStartBeforeEnd(year, month, day, endYear, endMonth, endDay)) {
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    tvStartYear.setText(startYear + "年");
                    tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
                    startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1 ) + "-" + decimalFormat.format(startDay);
                    startTimePickerView.dismiss();
                    pageNo=0;
                    getDigestivetractreRecord();
                } else {
                    ToastUtils.showShort("开始日期不可大于结束日期");
                }
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(startTimePickerView);

        endTimePickerView = new YMDPickerBuilder(this, new YMDPickerBuilder.OnClickListener() {
            @Override
            public void btnSureOnclick(Date date, View v) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // The mirror of the start check: the chosen end is tested against the stored start
                // before it replaces the end fields.
                if (TimeUtils.isStartBeforeEnd(startYear, startMonth, startDay, year, month, day)) {
                    endYear = year;
                    endMonth = month;
                    endDay = day;
                    tvEndYear.setText(endYear + "年");
                    tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay)+"日");
                    endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1 ) + "-" + decimalFormat.format(endDay);
                    endTimePickerView.dismiss();
                    pageNo=0;
                    getDigestivetractreRecord();
                } else {
                    ToastUtils.showShort("结束日期不可小于开始日期");
                }
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(endTimePickerView);
    }

    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * "00" pads month and day to two digits, so both the labels and the year-month-day request
     * strings have a fixed width.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private String startDateStr, endDateStr;
    @OnClick({R.id.rl_startDate, R.id.rl_endDate})
    public void onClick(View v) {
       // This check adds to the debouncing click listener that the binding class installs on these
       // views.
       if (!DebouncingUtils.isValid(v)) return;
        switch (v.getId()) {
            case R.id.rl_startDate:
                startTimePickerView.show();
                break;
            case R.id.rl_endDate:
                endTimePickerView.show();
                break;
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("新增");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.action_confirm){
            Bundle bundle=new Bundle();
            // The add screen is opened with measureType 1000 and no record, unlike the edit path
            // from a list item.
            bundle.putInt("measureType",1000);
            RouterUtils.toAct(this,"native://patient.MK.com/DIGESTIVETRACTINFO",bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void getDigestivetractreRecord() {
        showProgressDialog("");
        HttpRequest.getDigestivetractreRecord(getUserInfoBean().getUserId(), startDateStr, endDateStr, pageNo+"", ((success, resultCode, response) -> {
            hideProgressDialog();
            List<Digestivetractre_Bean> beanList = JSONArray.parseArray(response, Digestivetractre_Bean.class);
            swipeRefreshLayout.setRefreshing(false);
            // Page 0 replaces the data and never calls loadMoreComplete or loadMoreEnd, so only
            // later pages change the load-more state.
            if (pageNo == 0) {
                mAdapter.setNewData(beanList);
            } else {
                mAdapter.addData(beanList);
                // A page of 10 or more items counts as "more may follow"; a shorter page such as 7
                // items, or a null list, ends load-more.
                if (beanList != null  && beanList.size() >= 10) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }));
    }
    private int pageNo;
    final void delRecord(int id) {
        showProgressDialog("");
    }

    private BaseQuickAdapter<Digestivetractre_Bean, BaseViewHolder> mAdapter;
}
