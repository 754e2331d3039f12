/*
 * Shows a check-in calendar for one activity. It fills the header from the logged-in user's
 * profile, builds a month-paged calendar whose title follows the shown or tapped month, and then
 * fetches the user's punch record for the activity id passed in the intent. The calendar is built
 * in initView before the request returns, so setUserData can later push day marks into the adapter
 * that is already attached. The previous and next buttons and page swipes all move the MonthPager,
 * and each page change reads the new page's seed date back into the month title.
 */
package com.mk.patient.ui.Circle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.PunchInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CustomDayView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

@Route("native://patient.MK.com/CIRCLE_DAYSWEIGHT21CALENDAR")
public class DaysWeight21_Calendar_Activity extends BaseActivity {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.nickname_tv)
    TextView nickname_tv;
    @BindView(R.id.totalday_tv)
    TextView totaldayTv;
    @BindView(R.id.continuousday_tv)
    TextView continuousdayTv;
    @BindView(R.id.joinday_tv)
    TextView joindayTv;
    @BindView(R.id.currentDate_tv)
    TextView currentDate_tv;
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Date whose year and month appear in the title; it is replaced on each tap and each page
     * change.
     */
    private CalendarDate currentDate;
    /**
     * Created in initCalendarView and shared by the pager and the mark updates, so it must exist
     * before the network result arrives.
     */
    private CalendarViewAdapter calendarAdapter;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * Snapshot of the adapter's pager calendars, refreshed on each page selection.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private String activityId;
    /**
     * Stays null until the punch request succeeds; setUserData and intNewMarkData run only after
     * it is set.
     */
    private PunchInfo_Bean punchInfo_bean;
    @Override
    protected void initView() {
        // Key for the punch request in getData; it is null if the caller did not put it in the
        // intent.
        activityId=getIntent().getStringExtra("activityId");
        setTitle("打卡日历");
        // Falls back to the real name when the nickname is null or empty.
        if (StringUtils.isEmpty(getUserInfoBean().getNickName())){
            nickname_tv.setText(getUserInfoBean().getName());
        }else {
            nickname_tv.setText(getUserInfoBean().getNickName());
        }
        // The avatar is scaled to 55 by 55 pixels and cropped to a circle.
        RequestOptions options = new RequestOptions()
                .override(55, 55)
                .circleCrop();
        Glide.with(this).load(getUserInfoBean().getHeadimg()).apply(options).into(head_iv);
        //控制日历高度
        monthPager.setViewHeight(ConvertUtils.dp2px(270));
        //设置当前显示的日期
        refreshClickDate(new CalendarDate());
        //初始化日历

        initCalendarView();
    }

    /**
     * Stores the date and writes only its year and month into the title, joined by the Chinese
     * year and month characters; the day is not shown.
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        currentDate_tv.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
    }
    /**
     * 初始化 CalendarViewAdapter
     */
    private void initCalendarView() {
        // The listener has to exist first because the adapter constructor receives it.
        initListener();
        //设置内容视图的显示类，具体显示效果可调节 CustomDayView和 itemlayout
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        //初始化 CalendarPagerAdapter
        // 如果要实现周视图初始化传：CalendarAttr.CalendarType.WEEK
        calendarAdapter = new CalendarViewAdapter(this, onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);

        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {

            }
        });
        // The adapter is attached only after it is fully built.
        initMonthPager();

    }
    /**
     * 设置事件标记数据，这里初始化一些数据
     */
    private void initMarkData() {
        HashMap<String, String> markData = new HashMap<>();
        markData.put("2018-9-22", "1");
        markData.put("2018-10-9", "0");
        markData.put("2018-10-21", "1");
        markData.put("2018-10-22", "0");
        //打卡的情况 1成功 0 失败
        calendarAdapter.setMarkData(markData);
    }
    /**
     * Turns the fetched punch times into day marks; every punched day gets "1", and no "0" marks
     * are produced here.
     */
    private void intNewMarkData() {
        String[] times = punchInfo_bean.getTimes();
        // With no times, the adapter keeps whatever marks it already had.
        if (times == null || times.length == 0) return;
        HashMap<String, String> markData = new HashMap<>();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        for (String time : times) {
            try {
                // Parses a time in yyyy-MM-dd HH:mm form and keeps only its yyyy-MM-dd part as the
                // key, so several punches on the same day collapse into one mark.
                markData.put(df2.format(df1.parse(time)), "1");
            } catch (ParseException e) {
                // A time that fails to parse is skipped, and the rest are still marked.
                e.printStackTrace();
            }
        }
        calendarAdapter.setMarkData(markData);
        // Redraws the pages so marks set after the calendar was shown become visible.
        calendarAdapter.notifyDataChanged();
    }
    /**
     *监听事件
     */
    private void initListener(){
        // A tap on a day updates the title; a tap on a day from a neighbouring month moves the
        // pager by that offset.
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
            }
            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示减一个月 1表示加一个月  实现单击跳转的月份----点击事件
                monthPager.selectOtherMonth(offset);
            }
        };
    }
    private void  initMonthPager(){
        monthPager.setAdapter(calendarAdapter);
        // Starts at the same index that mCurrentPage holds initially.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float v) {
                // Fades pages as they slide. Offset 0 gives alpha 1, offset 0.75 gives sqrt(0.25)
                // = 0.5, and offset 1 or -1 gives 0.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(v)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;

                currentCalendars = calendarAdapter.getPagers();
                // The pager position is folded onto the adapter's calendars by modulo; with three
                // calendars, position 5 reads index 2. The title changes only when that slot holds
                // a calendar.
                if(currentCalendars.get(position% currentCalendars.size())!=null){
                    CalendarDate date = currentCalendars.get(position%currentCalendars.size()).getSeedDate();

                    refreshClickDate(date);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }

    @Override
    protected void initData() {
        getData();
    }
    private void getData() {
        HttpRequest.get21DaysWeightPunchInfo(getUserInfoBean().getUserId(), activityId, new ResultListener() {
            @Override
            public void onResult(boolean bSuccess, ResulCodeEnum resulCodeEnum, String strData) {
                // Only a successful call with a non-empty body is parsed; otherwise the counters
                // and marks stay as they were.
                if (bSuccess&&!Textutils.checkEmptyString(strData)){
                    punchInfo_bean=JSONObject.parseObject(strData,PunchInfo_Bean.class);
                    setUserData();
                }
            }
        });
    }

    private void setUserData() {
        totaldayTv.setText(punchInfo_bean.getTotal()+"天");
        continuousdayTv.setText(punchInfo_bean.getContinuous()+"天");
        // The joined-days label is left unchanged when no value comes back.
        if (!StringUtils.isEmpty(punchInfo_bean.getAdd())){
            joindayTv.setText(punchInfo_bean.getAdd()+"天");
        }
        // Marks are applied last, from the same parsed bean as the counters.
        intNewMarkData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_21dayweight_calendar;
    }


    @OnClick({R.id.last_month, R.id.next_month})
    public void onViewClicked(View view) {
        // Repeat taps that AntiShake catches for the same view id are dropped before the pager
        // moves.
        if (AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.last_month://上一月
                // Steps one position back or forward from the current page; the page change
                // listener then updates the title.
                monthPager.setCurrentItem(monthPager.getCurrentPosition()-1);
                break;
            case R.id.next_month://下一月
                monthPager.setCurrentItem(monthPager.getCurrentPosition()+1);
                break;
        }
    }
}
