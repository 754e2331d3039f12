/*
 * Shows a month calendar marking the days that have symptom records and, below it, the records of
 * one selected day, each with a delete action. Two pieces of state drive the requests: currentDate
 * picks the month whose marked days are fetched, and dayInfoDate picks the day whose records are
 * listed. Paging the month view, choosing a month in the picker or returning to the screen
 * refetches the marks; tapping a day refetches the day list; deleting a record refetches both.
 * After each month load the screen may jump to the add-symptom page when today has no record.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.SymptomDayInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMPickerBuilder;
import com.mk.patient.View.CustomDayView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route("native://patient.MK.com/ACT_SYMPTOM_RECORD")
public class SymptomRecord_Activity extends BaseActivity {

    @BindView(R.id.toolbar_arrowR)
    ImageView toolbarArrowR;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_oper)
    TextView tvOper;
    @BindView(R.id.ll_monthPager)
    LinearLayout llMonthPager;
    @BindView(R.id.monthPager)
    MonthPager monthPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MenuItem menuItem;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * Month being shown; its year and month form the query for marked days, and onResume reads it,
     * so it must be set before the screen resumes.
     */
    private CalendarDate currentDate;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private TimePickerView datePickerBuilder;
    /**
     * Pads month and day to two digits, so 3 becomes "03" and the dates read as year-MM or
     * year-MM-dd.
     */
    private DecimalFormat dateFormat = new DecimalFormat("00");
    private Boolean isCanChangeMonth = true;
    private BaseQuickAdapter<SymptomDayInfo_Bean, BaseViewHolder> adapter;
    /**
     * Day whose records are listed, as a year-MM-dd string; it starts at the value from
     * TimeUtils.getDate2 and then follows the last tapped calendar day.
     */
    private String dayInfoDate;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_symptom_record;
    }

    @Override
    protected void initView() {
        setTitle("症状记录");

        // Order matters: the picker must exist before any tap on tv_date, refreshClickDate writes
        // into tvDate, and initRv creates the adapter that the day-info callback fills.
        initTimePicker();
        refreshClickDate(new CalendarDate());
        initCalendarView();
        initRv();
        // Set here so the first onResume can request the day list; the same kind of string is
        // compared with the month data in isHaveTodayData.
        dayInfoDate = TimeUtils.getDate2();
    }

    @Override
    protected void onResume() {
        // Both loads run on every resume, so records added on the add-symptom page show up when
        // the user comes back.
        super.onResume();
        getSymptomMarkDayList();
        getSymptomDayInfo(dayInfoDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Reuses the submit menu as a text action: the icon is cleared and the title reads "记症状"
        // (record symptom).
        menuItem.setIcon(null).setTitle("记症状").setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SYMPTOM_ADD");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_oper, R.id.tv_date, R.id.tv_dateLeft, R.id.tv_dateRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // Opens the year-month picker; its callback in initTimePicker moves the calendar
                // and reloads the marks.
                datePickerBuilder.show();
                break;
            case R.id.tv_oper:
                // Collapses or expands the month calendar; the label always shows the action the
                // next tap will do.
                if (llMonthPager.getVisibility() == View.VISIBLE) {
                    tvOper.setText("展开");
                    llMonthPager.setVisibility(View.GONE);
                } else {
                    tvOper.setText("收起");
                    llMonthPager.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_dateLeft:
                // Moves one page back; the page listener in initMonthPager then updates the month
                // title and reloads the marks.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
            case R.id.tv_dateRight:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;

        }
    }

    private void initTimePicker() {
        datePickerBuilder = new YMPickerBuilder(this, (date, v) -> {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            int year1 = calendar.get(java.util.Calendar.YEAR);
            // java.util.Calendar months start at 0, so MONTH 2 becomes month 3 for CalendarDate;
            // the day is left as 0 because only a month is chosen.
            int month1 = calendar.get(java.util.Calendar.MONTH) + 1;
            CalendarDate date1 = new CalendarDate(year1, month1, 0);
            refreshClickDate(date1);
            // calendarAdapter is assigned later in initCalendarView, which works because this
            // callback only runs on a user choice after setup.
            calendarAdapter.notifyDataChanged(date1);
            // currentDate was just replaced by refreshClickDate, so this request fetches marks for
            // the chosen month.
            getSymptomMarkDayList();
        }).build();

        TimePickerUtils.setTimePickerDialog(datePickerBuilder);
    }

    private void initCalendarView() {

        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Month 3 and day 7 give the year followed by "-03-07"; the string is kept so
                // deletes and resumes reload the same day.
                dayInfoDate = date.getYear() + "-" + dateFormat.format(date.getMonth())+"-"+dateFormat.format(date.getDay());

                getSymptomDayInfo(dayInfoDate);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                monthPager.selectOtherMonth(offset);
            }
        };

        //绑定数据以及点击日期事件
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                this,
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Sunday,
                customDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {

            }
        });

        //初始化月视图
        initMonthPager();
    }

    /**
     * Stores the month being viewed and shows it as year年month月 without padding; each month change
     * goes through here before the marks are fetched.
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        tvDate.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        // Fades pages while swiping: alpha is sqrt(1 - |position|), so the centred page (0) is
        // fully opaque, a page 0.75 off centre has alpha 0.5 and one a full page away is
        // invisible.
        monthPager.setPageTransformer(false, (page, position) -> page.setAlpha((float) Math.sqrt(1 - Math.abs(position))));
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                // Page positions are mapped onto the adapter's pager list with a modulo: with 3
                // pagers, position 1000 uses pager 1000 % 3 = 1.
                currentCalendars = calendarAdapter.getPagers();

                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    // The selected pager's seed date supplies the year and month now shown.
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    refreshClickDate(date);
                    getSymptomMarkDayList();
                }
            }
        });
    }

    private void getSymptomMarkDayList() {
        // The dialog is hidden as soon as any response arrives; on failure the previous marks stay
        // as they were.
        showProgressDialog("加载中...");
        HttpRequest.getSymptomMarkDayList(getUserInfoBean().getUserId(), currentDate.getYear() + "-" + dateFormat.format(currentDate.getMonth()), (mRespCodeStatus, respCodeEnum, respString) -> {
            hideProgressDialog();
            if (mRespCodeStatus) {
                // The response body is a JSON array of date strings, one per day with a record in
                // that month.
                String[] data = JSONObject.parseObject(respString, String[].class);

                intNewMarkData(data);
                // Marks are set first, then the same list is checked for today.
                isHaveTodayData(data);
            }
        });
    }

    /**
     * 获取单天症状记录
     */
    private void getSymptomDayInfo(String dateTime) {
        showProgressDialog("加载中...");
        HttpRequest.getSymptomDayInfo(getUserInfoBean().getUserId(), dateTime, (mRespCodeStatus, respCodeEnum, respString) -> {
            hideProgressDialog();
            if (mRespCodeStatus) {
                List<SymptomDayInfo_Bean> data = JSONObject.parseArray(respString, SymptomDayInfo_Bean.class);
                // Replaces the whole list, so a day whose response is an empty array shows no
                // rows.
                adapter.setNewData(data);
            }
        });
    }

    /**
     * 设置日历上的点
     */
    private void intNewMarkData(String[] data) {
        // Every listed date maps to "1"; an empty or null response still installs an empty map,
        // which clears the previous month's marks.
        HashMap<String, String> markData = new HashMap<>();
        if (ObjectUtils.isNotEmpty(data)) {
            for (String date : data) {
                markData.put(date, "1");
            }
        }
        // Marks are handed to the calendar library's Utils rather than to this adapter, so the
        // current page is redrawn afterwards to show them.
        Utils.setMarkData(markData);
        calendarAdapter.invalidateCurrentCalendar();
    }

    private void initRv() {
        // Each row is one record time with a nested list of its projects; a new inner adapter is
        // built on every bind, so recycled rows never share one.
        adapter = new BaseQuickAdapter<SymptomDayInfo_Bean, BaseViewHolder>(R.layout.item_symptop_info, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder helper, SymptomDayInfo_Bean item) {
                helper.setText(R.id.tv_time, item.getTime());
                RecyclerView recyclerView = helper.getView(R.id.rv_child);
                BaseQuickAdapter adapter = new BaseQuickAdapter<SymptomDayInfo_Bean.Project, BaseViewHolder>(R.layout.item_symptop_info_child, new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper, SymptomDayInfo_Bean.Project item) {
                        helper.setText(R.id.tv_typeName, item.getName());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Builds text such as "symptom；other；" with full-width semicolons; a
                        // project with neither part shows an empty text.
                        if (ObjectUtils.isNotEmpty(item.getSymptom()))
                            stringBuffer.append(item.getSymptom() + "；");
                        if (ObjectUtils.isNotEmpty(item.getOther()))
                            stringBuffer.append(item.getOther() + "；");
                        helper.setText(R.id.tv_symptom, stringBuffer.toString());
                        // The delete button asks for confirmation first; only the callback passed
                        // to the dialog sends the delete for this project's id.
                        helper.getView(R.id.right).setOnClickListener(v -> {
                            DialogUtil.showCommonDialog(mContext, "确定要删除吗？", null, view -> {
                                delSymptomRecord(item.getId());
                            });
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 0, R.color.transparent);
                // Here item is the outer record again, since the inner convert's parameters shadow
                // it only inside that method.
                adapter.setNewData(item.getDetail());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 15, R.color.transparent);
    }

    final void delSymptomRecord(String recordId) {
        showProgressDialog("加载中...");
        HttpRequest.delSymptomRecord(getUserInfoBean().getUserId(), recordId, (mRespCodeStatus, respCodeEnum, respString) -> {
            hideProgressDialog();
            if (mRespCodeStatus) {
                // On success both the month marks and the selected day reload, so a day that lost
                // its last record also loses its mark.
                getSymptomMarkDayList();
                getSymptomDayInfo(dayInfoDate);
            }
        });
    }

    /**
     * 当天没有记录且今日首次打开本页时，跳转到记症状页面
     */
    private void isHaveTodayData(String[] data) {
        Boolean isNOHaveTodayData;
        // Only the last date in the list is compared with today, so the check relies on the server
        // listing today last when present. Because it runs after every month load, browsing
        // another month finds no match and the first-open check alone decides.
        if (ObjectUtils.isNotEmpty(data))
            isNOHaveTodayData = !data[data.length - 1].equals(TimeUtils.getDate2());
        else
            isNOHaveTodayData = true;

        if (isNOHaveTodayData && TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_SYMPTOM_OPENDATE)) {
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_SYMPTOM_ADD");
        }
    }
}
