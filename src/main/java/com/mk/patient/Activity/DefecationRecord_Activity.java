/*
 * Shows the signed-in user's defecation records for a date range, loaded page by page from the
 * server into a swipe-to-refresh list whose rows open the record detail screen. The range starts
 * 30 days before today and ends today. It is kept both as year/month/day ints, with zero-based
 * months as Calendar returns them, and as yyyy-MM-dd strings sent with each request. A range
 * change, pull to refresh, return to the screen or successful delete sets pageNo to 0 and reloads,
 * replacing the list, while load more increments pageNo and appends. At start it also fetches
 * abnormality warnings and may show a warning dialog.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.DefecationRecord_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;
import com.mk.patient.ui.diagnose.entity.WarmType_Entity;
import com.mk.patient.ui.diagnose.view.DiagnosisWarm_Dialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route("native://patient.MK.com/DEFECATIONRECORD")
public class DefecationRecord_Activity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    /**
     * Months here are zero-based, as Calendar.MONTH gives them; +1 is added only when formatting
     * labels and request strings. pageNo is the page index sent to the server, and 0 means the
     * result replaces the list.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay, pageNo;
    private String startDateStr, endDateStr;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_defecation_record;
    }


    /**
     * 刷新控件
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @BindView(R.id.tv_startYear)
    TextView tvStartYear;

    @BindView(R.id.tv_startMonthDay)
    TextView tvStartMonthDay;

    @BindView(R.id.tv_endYear)
    TextView tvEndYear;

    @BindView(R.id.tv_endMonthDay)
    TextView tvEndMonthDay;

    private TimePickerView startTimePickerView, endTimePickerView;
    /**
     * Pads to two digits, so month index 2 formats as 03 and day 7 as 07, in both the labels and
     * the request strings.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");

    /**
     * Read from the launching intent. When it is empty, confirming the warning dialog opens the
     * self-help screen; otherwise confirming closes this screen.
     */
    private String directionId;

    @Override
    protected void initView() {
        setTitle("排便情况");
        // initDate runs before the pickers are built because the picker callbacks compare against
        // the start and end fields it fills. The first list load comes from onResume, not from
        // here.
        initDate();
        initTimePicker();
        initRecycleView();

        directionId = getIntent().getStringExtra("directionId");
        getAbnormalDefecationWarm();
    }


    @Override
    protected void initData() {
    }

    /**
     * Fills the end fields and labels from today, then reuses the same Calendar for the start. For
     * month index 0, the label shows 01 and the string carries -01-.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);

        tvEndYear.setText(endYear + "年");
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);

        // Calendar.add rolls the month and year back as needed, so the start can fall in an
        // earlier month or year than the end.
        calendar.add(Calendar.DATE, -30);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
    }

    /**
     * 初始化日期选择对话框
     */
    private void initTimePicker() {
        startTimePickerView = new YMDPickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int tempYear = calendar.get(Calendar.YEAR);
            int tempMonth = calendar.get(Calendar.MONTH);
            int tempDay = calendar.get(Calendar.DATE);


            // The picked date becomes the start only if TimeUtils.isStartBeforeEnd accepts it
            // against the current end. Fields, labels and the request string are updated together,
            // and dismiss is called only on acceptance; otherwise a toast is shown.
            if (TimeUtils.isStartBeforeEnd(tempYear, tempMonth, tempDay, endYear, endMonth, endDay)) {
                startYear = tempYear;
                startMonth = tempMonth;
                startDay = tempDay;
                tvStartYear.setText(startYear + "年");
                tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
                startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
                startTimePickerView.dismiss();

                // A new range restarts at the first page so the response replaces the list instead
                // of appending to it.
                pageNo = 0;
                getDefecationRecordList();
            } else {
                ToastUtils.showShort("开始日期不可大于结束日期");
            }

        }).build();
        TimePickerUtils.setTimePickerDialog(startTimePickerView);

        endTimePickerView = new YMDPickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int tempYear = calendar.get(Calendar.YEAR);
            int tempMonth = calendar.get(Calendar.MONTH);
            int tempDay = calendar.get(Calendar.DATE);

            // Mirror of the start picker: the picked end is checked against the current start, and
            // only then are the end fields, labels and string updated and the list reloaded from
            // page 0.
            if (TimeUtils.isStartBeforeEnd(startYear, startMonth, startDay, tempYear, tempMonth, tempDay)) {
                endYear = tempYear;
                endMonth = tempMonth;
                endDay = tempDay;
                tvEndYear.setText(endYear + "年");
                tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
                endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);
                endTimePickerView.dismiss();

                pageNo = 0;
                getDefecationRecordList();
            } else {
                ToastUtils.showShort("结束日期不可小于开始日期");
            }

        }).build();
        TimePickerUtils.setTimePickerDialog(endTimePickerView);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);


        // Reuses the shared submit menu, removing the confirm item's icon and giving it a text
        // title. Selecting it opens the detail route with an empty bundle, unlike row taps, which
        // pass a record.
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("新增");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            RouterUtils.toAct(this, "native://patient.MK.com/DEFECATIONINFO", new Bundle());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the detail screen when the user comes
        // back, and it also performs the screen's first load.
        pageNo = 0;
        getDefecationRecordList();
    }

    @OnClick({R.id.rl_startDate, R.id.rl_endDate})
    public void onClick(View view) {
        // DebouncingUtils rejects rapid repeat clicks on the same view, so a picker is not shown
        // twice.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_startDate:
                startTimePickerView.show();
                break;
            case R.id.rl_endDate:
                endTimePickerView.show();
                break;
            default:
                break;
        }
    }

    private void getDefecationRecordList() {
        showProgressDialog("加载中...");
        // pageNo is sent as a string. The callback reads the field when the response arrives, so
        // the replace-or-append choice follows pageNo's value at that moment, not at request time.
        HttpRequest.getDefecationRecordList(getUserInfoBean().getUserId(), startDateStr, endDateStr, pageNo + "", new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    List<DefecationRecord_Bean> list = JSONArray.parseArray(result, DefecationRecord_Bean.class);
                    swipeRefreshLayout.setRefreshing(false);
                    // Page 0 replaces the adapter data; later pages append. A later page holding
                    // 10 or more items is treated as possibly having more, so load more stays
                    // enabled. Fewer items, or a null list, calls loadMoreEnd.
                    if (pageNo == 0) {
                        mAdapter.setNewData(list);
                    } else {
                        mAdapter.addData(list);
                        if (list != null && list.size() >= 10) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
            }
        });
    }

    private void delRecord(int detailId) {
        showProgressDialog("");
        // Sends the record id and the current toolbar title text with the user id. On success, the
        // list reloads from page 0 so the deleted row disappears.
        HttpRequest.delDefecationRecord(getUserInfoBean().getUserId(), detailId + "", toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    pageNo = 0;
                    getDefecationRecordList();
                }
            }


        });
    }

    private void initRecycleView() {

        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getDefecationRecordList();
        });

        // Each row shows the record's time. Tapping the content area passes the whole bean,
        // serialized under the key DefecationRecord_Bean, to the same detail route the add button
        // uses.
        mAdapter = new BaseQuickAdapter<DefecationRecord_Bean, BaseViewHolder>(R.layout.item_time_text_del, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, DefecationRecord_Bean item) {
                helper.setText(R.id.tv_time, item.getDateTime());
                helper.getView(R.id.ll_content).setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) return;      //判断是否多次点击

                    Bundle data = new Bundle();
                    data.putSerializable("DefecationRecord_Bean", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/DEFECATIONINFO", data);
                });

            }
        };


        // pageNo is incremented before the request, so the callback takes its append branch and
        // then decides whether more pages remain.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getDefecationRecordList();
        }, mRecyclerView);

        RvUtils.initRecycleViewConfigInNestedScrollView(this, mRecyclerView, mAdapter);
    }

    /**
     * Failed or empty results show nothing. The loop returns after the first entry whose itemType
     * is 1 and which is flagged abnormal, so at most one dialog appears even if several entries
     * match.
     */
    private void getAbnormalDefecationWarm() {
        showProgressDialog("加载中...");
        HttpRequest.getSelfHelpAbnormalWarm(getUserInfoBean().getUserId(), directionId, (isSuccess, resulCode, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<WarmType_Entity> list = JSONObject.parseArray(result, WarmType_Entity.class);
                for (WarmType_Entity item : list) {
                    if (item.getItemType() == 1 && item.getAbnormal()) {
                        showWarmDialog(item.getItemType(), item.getDirectionId());
                        return;

                    }
                }
            }
        });
    }

    /**
     * The directionId parameter, from the warning entry, shadows the field. Inside the listener,
     * this.directionId is the value from the intent, while the bare name is the warning's id
     * passed to the self-help screen.
     */
    private void showWarmDialog(int warmType, String directionId) {
        DiagnosisWarm_Dialog dialog = DiagnosisWarm_Dialog.getInstance(warmType);
        dialog.setOnSureListener(() -> {
            if (StringUtils.isEmpty(this.directionId)) {
                Bundle data = new Bundle();
                data.putString("id", directionId);
                RouterUtils.toAct(DefecationRecord_Activity.this, "native://patient.MK.com/ACT_SELFHELP", data);
            } else {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), DiagnosisWarm_Dialog.TAG);
    }
}
