/*
 * Shows one month of defecation records as a horizontal strip of days, loads the chosen day's
 * scored record, and draws a paged line chart of scores around that day. The shared fields year,
 * month and day pick the date for every request. onResume resets them to today, then
 * getMonthDefecationTimeList marks the days that have records, and getDayDefecationRecord loads
 * the chosen day. setDayRecordInfo fills the page and starts getDefecationScoreList, whose pages
 * setLineChartData draws. Scrolling the chart to either edge asks for more pages through the
 * chartsXxxPageNum counters and the load-complete flags.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.DefecationDict_Bean;
import com.mk.patient.Model.DefecationRecord_Bean;
import com.mk.patient.Model.RecTime_Bean;
import com.mk.patient.Model.ScorePage_Bean;
import com.mk.patient.Model.Score_Bean;
import com.mk.patient.Model.TimeStatus_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DefecationCharUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMPickerBuilder;
import com.mk.patient.View.LineChartInScrollView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容：日排便信息
 */
@Route("native://patient.MK.com/DEFECATIONINFO")

public class DefecationInfo_Activity extends BaseActivity{
    @BindView(R.id.tv_recordTime)
    TextView tvRecordTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rv_dayRecord)
    RecyclerView rvDayRecord;
    @BindView(R.id.rv_explain)
    RecyclerView rvExplain;
    @BindView(R.id.sbtn_explain)
    SuperButton sbtnExplain;
    @BindView(R.id.rv_days)
    RecyclerView rvDays;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.toolbar_arrowL)
    ImageView toolbarArrowL;
    @BindView(R.id.toolbar_arrowR)
    ImageView toolbarArrowR;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_abnormal)
    RelativeLayout llAbnormal;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.lineChart)
    LineChartInScrollView lineChart;

    /**
     * Calendar that only initDate uses; the month arrows and the picker build their own instances.
     */
    private Calendar cal;
    /**
     * The nowXxx fields hold today's date as of the last initDate call. year, month and day hold
     * the date being viewed. month is 1-based, since Calendar.MONTH + 1 is used throughout, and
     * day is 1-based, so day - 1 is its position in dayAdapter.
     */
    private int nowYear, year;
    private int nowMonth, month;
    private int nowDay, day;
    /**
     * Year-month picker built in initTimePicker and opened by tapping the toolbar title.
     */
    private TimePickerView datePickerBuilder;
    /**
     * Holds one TimeStatus_Bean per selectable day, with position equal to day - 1. A null total
     * score means that day has no record, and the click listener ignores such days.
     */
    BaseQuickAdapter<TimeStatus_Bean, BaseViewHolder> dayAdapter;
    BaseQuickAdapter<DefecationDict_Bean, BaseViewHolder> dayRecordAdapter;
    BaseQuickAdapter<DefecationRecord_Bean.BaiKe, BaseViewHolder> explainAdapter;
    /**
     * Today in the same dash-joined form used for request dates. isHaveTodayData compares it with
     * the newest record time of the month.
     */
    private String todayDateTime;
    /**
     * The record last parsed by setDayRecordInfo; the edit icon passes it to the add/edit screen.
     */
    private DefecationRecord_Bean currentDayRecordBean;
    /**
     * Dictionary template read once from an asset by getDict. setDayRecordInfo works on a copy, so
     * the answers from one day never stay in the template.
     */
    private List<DefecationDict_Bean> dictList;
    /**
     * Id of the record on screen, which delRecord sends to the server.
     */
    private String currentInfoId;
    private MenuItem menuItem;
    /**
     * Chart helper created on the first draw; later fresh loads reuse it through updateChart.
     */
    private DefecationCharUtil helloCharUtil;
    /**
     * Page counters for the chart. chartsFristPageNum is the page the server returned for a day's
     * first load. Left scrolling raises chartsLeftPageNum and right scrolling lowers
     * chartsRightPageNum from that anchor. chartsPageNum is the page sent with the next request,
     * and null lets the server choose.
     */
    private Integer chartsLeftPageNum = null;
    private Integer chartsRightPageNum = null;
    private Integer chartsFristPageNum =null;
    private Integer chartsPageNum = null;
    /**
     * A returned page shorter than this size is taken to mean there is no more data in that
     * direction.
     */
    private Integer chartsPageSize= 10;

    /**
     * False for a fresh load of a day, true when a chart edge scroll started the request. It
     * decides whether the chart is rebuilt or extended and whether the page counters are reset.
     */
    private Boolean isScollChangeData =false;
    /**
     * Null until the first edge scroll; after that it records the direction that setLineChartData
     * and setLoadComplete act on.
     */
    private Boolean isScollLeft =null;
    /**
     * onResume reloads everything unless this was set to false when opening the encyclopedia or
     * self-help screens, so returning from them keeps the viewed day. It is set back to true after
     * every onResume.
     */
    Boolean isReloadData = true;
    /**
     * Holds only the latest page of scores, sorted by time before drawing.
     */
    private List<Score_Bean> scoreList = new ArrayList<>();
    /**
     * True means another page may be requested in that direction. False blocks requests while one
     * is in flight or after a short page.
     */
    private Boolean isLoadRightPageDataComplete =true;
    private Boolean isLoadLeftPageDataComplete =true;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_defecation_info;
    }

    @Override
    protected void initView() {
        toolbarTitle.setBackgroundResource(R.drawable.toolbar_title_bg);
        toolbarArrowL.setVisibility(View.VISIBLE);
        toolbarArrowR.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.GONE);
        // The dictionary is read first because setDayRecordInfo copies dictList for every record.
        getDict();
        // The adapters are built here because initDate, called from onResume, writes straight into
        // dayAdapter.
        initDateRv();
        initContentRv();
        initTimePicker();
    }

    @Override
    protected void initData() {

    }

    private void initDate() {
        // Resets the view to today. For example, on the 15th getDayList returns 15 days, the last
        // one (day 15) is selected, and the strip scrolls to position 14.
        cal = Calendar.getInstance();
        nowYear = cal.get(Calendar.YEAR);
        year = nowYear;
        nowMonth = cal.get(Calendar.MONTH) + 1;
        month = nowMonth;
        nowDay = cal.get(Calendar.DAY_OF_MONTH);
        day = nowDay;
        setTitle(year + "年" + dateFormat.format(month) + "月");
        todayDateTime = "" + year + "-" + dateFormat.format(month) + "-" + dateFormat.format(day);
        List<TimeStatus_Bean> days = getDayList();
        // The last entry is today because the list for the current month stops at nowDay.
        days.get(days.size() - 1).setSelect(true);
        dayAdapter.setNewData(days);
        rvDays.scrollToPosition(day - 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A full reload jumps back to today and refetches the month unless a detail screen was
        // just opened.
        if (isReloadData) {
            initDate();
            getMonthDefecationTimeList();
        }
        isReloadData = true;

    }

    @OnClick({R.id.iv_del, R.id.iv_edit, R.id.toolbar_arrowL, R.id.toolbar_arrowR, R.id.toolbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // The record is deleted only after the user confirms the dialog.
                DialogUtil.showCommonDialog(this, "您是否要删除当日排便记录？", null, v -> delRecord());
                break;
            case R.id.iv_edit:
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("DefecationRecord_Bean", currentDayRecordBean);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_DEFECATIONADD", mBundle);
                break;
            case R.id.toolbar_arrowL:
                // The Calendar returned for the month before year/month supplies the new year and
                // month; the day strip and the data are then rebuilt for that month.
                Calendar cal = TimeUtils.getBeforeYYYYMM(year, month);
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH) + 1;
                setTitle(year + "年" + dateFormat.format(month) + "月");
                setDaysForYearMonth();
                getMonthDefecationTimeList();
                break;
            case R.id.toolbar_arrowR:
                Calendar cal2 = TimeUtils.getAfterYYYYMM(year, month);
                // Refuses a next month that is in the current year but after the current month.
                // For example, viewing month 5 when today is in month 5 gives month 6, which shows
                // the toast and leaves the view unchanged.
                if (cal2.get(Calendar.YEAR) == nowYear && cal2.get(Calendar.MONTH) + 1 > nowMonth) {
                    ToastUtils.showShort("不可选当月之后的日期");
                    return;
                }
                year = cal2.get(Calendar.YEAR);
                month = cal2.get(Calendar.MONTH) + 1;
                setTitle(year + "年" + dateFormat.format(month) + "月");
                setDaysForYearMonth();
                getMonthDefecationTimeList();
                break;
            case R.id.toolbar_title:
                datePickerBuilder.show();
                break;
        }
    }

    private void setDaysForYearMonth() {
        // Selects the last selectable day of the new month and makes it the viewed day. For
        // example, February in a non-leap year gives 28 entries and day = 28; in the current month
        // it gives today.
        List<TimeStatus_Bean> days = getDayList();
        days.get(days.size() - 1).setSelect(true);
        day = days.size();
        dayAdapter.setNewData(days);
        rvDays.scrollToPosition(day - 1);
    }

    private void initTimePicker() {
        // The picked date takes the same path as the arrow buttons: set the title, rebuild the
        // days, then fetch the month.
        datePickerBuilder = new YMPickerBuilder(this, (date, v) -> {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH) + 1;
            setTitle(year + "年" + dateFormat.format(month) + "月");
            setDaysForYearMonth();
            getMonthDefecationTimeList();
        }).build();
        TimePickerUtils.setTimePickerDialog(datePickerBuilder);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the submit menu, replacing its icon with a text label for adding a record.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("记排便");
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Opens the add screen without a bundle, unlike the edit icon, which passes the
            // current record.
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_DEFECATIONADD");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getMonthDefecationTimeList() {
        // Fetches the record dates of the viewed month. On failure or an empty result nothing on
        // screen changes and the day record is not reloaded.
        String yearMonthStr = "" + year + "-" + dateFormat.format(month);
        showProgressDialog("");
        HttpRequest.getMonthDefecationTimeList(getUserInfoBean().getUserId(), yearMonthStr, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess && ObjectUtils.isNotEmpty(result)) {
                List<RecTime_Bean> datas = JSONObject.parseArray(result, RecTime_Bean.class);
                // Clears totals left from an earlier fetch so that days whose records were deleted
                // lose their dot.
                for (TimeStatus_Bean bean : dayAdapter.getData()) {
                    bean.setTotalScore(null);
                }
                for (RecTime_Bean time : datas) {
                    // The day of the month picks the adapter slot: a time ending in -07 writes
                    // position 6. The day number must lie within the listed days.
                    int dayNum = TimeUtils.getDayNum(time.getTime());
                    dayAdapter.getData().get(dayNum - 1).setTotalScore(time.getTotalScore());
                }
                dayAdapter.notifyDataSetChanged();
                isHaveTodayData(datas);
                // The day record is requested only after the month totals arrive, so it is loaded
                // once per month fetch.
                getDayDefecationRecord();
            }
        });
    }

    //判断是否有当天数据
    private void isHaveTodayData(List<RecTime_Bean> datas) {
        // Only the last entry is compared, so the list is expected to have its newest date last.
        // Because todayDateTime is fixed, viewing another month also counts as having no record
        // today. The add screen opens automatically only when TimeUtils.isTodayFirstOpenPage
        // reports the first open of the day for this key.
        boolean isHave = true;
        if (ObjectUtils.isNotEmpty(datas)) {
            String lastDateTime = datas.get(datas.size() - 1).getTime();
            if (!lastDateTime.equals(todayDateTime)) {
                isHave = false;
            }
        } else {
            isHave = false;
        }
        if ((!isHave) && TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_DEFECATION_OPENDATE)) {
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_DEFECATIONADD");
        }
    }

    private void getDayDefecationRecord() {
        // Uses the viewed year, month and day, so callers must set day before calling.
        String dateStr = "" + year + "-" + dateFormat.format(month) + "-" + dateFormat.format(day);
        showProgressDialog("");
        HttpRequest.getDayDefecationRecord(getUserInfoBean().getUserId(), dateStr, (isSuccess, code, result) -> {
            hideProgressDialog();
            // On success setDayRecordInfo handles both a real record and an empty one.
            if (isSuccess) {
                setDayRecordInfo(result);
            }
        });
    }

    private void delRecord() {
        showProgressDialog("");
        // A successful delete refetches the month, which clears the deleted day's dot and reloads
        // the day record.
        HttpRequest.delDefecationRecord(getUserInfoBean().getUserId(), currentInfoId, toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    getMonthDefecationTimeList();
                }
            }
        });
    }

    private void initDateRv() {
        dayAdapter = new BaseQuickAdapter<TimeStatus_Bean, BaseViewHolder>(R.layout.item_day, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, TimeStatus_Bean item) {
                // A day with a total shows a dot in place of the status text. Totals below 4 are
                // green and others orange: 3 is green and 4 is orange, matching the 0–3 normal
                // band in setDayRecordInfo.
                helper.setText(R.id.tv_num, item.getNum() + "");
                if (item.getTotalScore() != null) {
                    helper.setGone(R.id.tv_status, false);
                    helper.setGone(R.id.sbtn_dot, true);
                    SuperButton sbtn_dot = helper.getView(R.id.sbtn_dot);
                    if (item.getTotalScore() < 4) {
                        sbtn_dot.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2abc6f)).setUseShape();
                    } else {
                        sbtn_dot.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_ff8726)).setUseShape();
                    }
                } else {
                    helper.setGone(R.id.tv_status, true);
                    helper.setGone(R.id.sbtn_dot, false);
                }
                // Selection is styled from the bean's flag, so a new selection takes effect only
                // after notifyDataSetChanged.
                if (item.getSelect()) {
                    helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.white));
                    helper.setBackgroundRes(R.id.ll_content, R.drawable.day_select_bg);
                } else {
                    helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.dark));
                    helper.setBackgroundRes(R.id.ll_content, R.drawable.day_noselect_bg);
                }
            }
        };

        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(this, rvDays, dayAdapter, 10f, R.color.transparent);
        // Taps on days without a record do nothing. Otherwise every flag is cleared, the tapped
        // one is set, day becomes position + 1, and that day's record is loaded.
        dayAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断当月某天是否有排便记录
            if (((TimeStatus_Bean) adapter.getData().get(position)).getTotalScore() == null) {
                return;
            }
            for (TimeStatus_Bean bean : dayAdapter.getData()) {
                bean.setSelect(false);
            }
            dayAdapter.getData().get(position).setSelect(true);
            dayAdapter.notifyDataSetChanged();
            day = position + 1;
            getDayDefecationRecord();
        });
    }

    private void initContentRv() {
        explainAdapter = new BaseQuickAdapter<DefecationRecord_Bean.BaiKe, BaseViewHolder>(R.layout.item_defecation_explain, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DefecationRecord_Bean.BaiKe item) {
                // Each entry is an encyclopedia item attached to the record, showing its name and
                // its system type.
                helper.setText(R.id.tv_problem, "P：" + item.getName());
                helper.setText(R.id.tv_come, "系统归属：" + item.getSysTypeName());
                helper.getView(R.id.sbtn_baike).setOnClickListener(v -> {
                });
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, BaikeDetail_Activity.class);
                    intent.putExtra("pediaId", item.getBkId());
                    startActivity(intent);
                    // Set after starting the detail screen so that the following onResume skips
                    // the reset to today.
                    isReloadData = false;
                });
                helper.getView(R.id.sbtn_seeProblem).setOnClickListener(v -> {
                    Bundle mBundle = new Bundle();
                    // Opens the self-help screen with the fixed id "2" and keeps the viewed day on
                    // return, as with the detail link.
                    mBundle.putString("id", "2");
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SELFHELP", mBundle);
                    isReloadData = false;
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvExplain, explainAdapter, 0f, R.color.transparent);
        dayRecordAdapter = new BaseQuickAdapter<DefecationDict_Bean, BaseViewHolder>(R.layout.item_defecation_dayrecord, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, DefecationDict_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                SuperButton sbtn_status = helper.getView(R.id.sbtn_status);
                if (ObjectUtils.isEmpty(item.getSelectPosition())) {
                    helper.setGone(R.id.sbtn_status, false);
                    helper.setGone(R.id.tv_value, false);
                } else {
                    helper.setGone(R.id.sbtn_status, true);
                    helper.setGone(R.id.tv_value, true);

                    // Joins the chosen option names and then drops the trailing comma. For
                    // example, "1,3" gives the names of options 1 and 3 separated by one comma.
                    StringBuffer allSelectValue = new StringBuffer();
                    String[] selectPosition = item.getSelectPosition().split(",");
                    for (int i = 0; i < selectPosition.length; i++) {
                        int value_position = Integer.valueOf(selectPosition[i]);
                        allSelectValue.append(item.getOptions().get(value_position).getName() + ",");
                    }
                    if (!StringUtils.isEmpty(allSelectValue.toString())) {
                        allSelectValue.deleteCharAt(allSelectValue.length() - 1);
                    }
                    helper.setText(R.id.tv_value, allSelectValue.toString());

                    //状态码显示
                    //大便是否异常规则：正常->不异常，不正常->异常。
                    //如果是“大便是否异常”的话，“正常”表示不异常，其它都属于异常
                    if(item.getEnName().equals("exceptional")){
                        // For the "exceptional" item, exactly "0" means normal. Otherwise the
                        // number of chosen options sets the level: one is mild, two moderate,
                        // three severe.
                        if(item.getSelectPosition().equals("0")){
                            sbtn_status.setText("正常");
                            sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_2abc6f));
                            sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_2abc6f))
                                    .setUseShape();
                        }else{
                            switch (selectPosition.length) {
                                case 1:
                                    sbtn_status.setText("轻度");
                                    sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                    sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                            .setUseShape();
                                    break;
                                case 2:
                                    sbtn_status.setText("中度");
                                    sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                    sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                            .setUseShape();
                                    break;
                                case 3:
                                    sbtn_status.setText("重度");
                                    sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                    sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                            .setUseShape();
                                    break;
                            }
                        }
                    }else{
                        //其它单选项，选中位置为0或1或2或3
                        switch(item.getSelectPosition()){
                            // Every other item holds a single index from 0 to 3, mapped to normal,
                            // mild, moderate and severe in that order.
                            case "0":
                                sbtn_status.setText("正常");
                                sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_2abc6f));
                                sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_2abc6f))
                                        .setUseShape();
                                break;
                            case "1":
                                sbtn_status.setText("轻度");
                                sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                        .setUseShape();
                                break;
                            case "2":
                                sbtn_status.setText("中度");
                                sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                        .setUseShape();
                                break;
                            case "3":
                                sbtn_status.setText("重度");
                                sbtn_status.setTextColor(ColorUtils.getColor(R.color.color_ff8726));
                                sbtn_status.setShapeStrokeColor(ColorUtils.getColor(R.color.color_ff8726))
                                        .setUseShape();
                                break;
                        }

                    }
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvDayRecord, dayRecordAdapter, 0.5f, R.color.color_e1e1e1);

    }

    //获取当月可选的天（当月只到今天）
    private List<TimeStatus_Bean> getDayList() {
        // Month is not zero-padded here, unlike the request strings. In the current month the list
        // stops at today, so future days cannot be picked.
        String mothStr = year + "-" + month + "-01";
        int days = TimeUtils.getDaysOfMonth(mothStr);
        List<TimeStatus_Bean> datas = new ArrayList<>();
        if (year == nowYear && month == nowMonth) {
            days = nowDay;
        }
        for (int i = 1; i <= days; i++) {
            datas.add(new TimeStatus_Bean(i));
        }
        return datas;
    }


    private void setDayRecordInfo(String result) {
        // A record without a dateTime counts as no record: the content is hidden and no chart is
        // loaded.
        currentDayRecordBean = JSONObject.parseObject(result, DefecationRecord_Bean.class);
        if (ObjectUtils.isEmpty(currentDayRecordBean.getDateTime())) {
            nestedScrollView.setVisibility(View.GONE);
            return;
        }
        // Resetting the page and the scroll flag makes getDefecationScoreList do a fresh,
        // server-anchored load for this day.
        chartsPageNum=null;
        isScollChangeData =false;
        getDefecationScoreList();
        currentInfoId = currentDayRecordBean.getId();
        nestedScrollView.setVisibility(View.VISIBLE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvRecordTime.setText("记录时间：" + TimeUtils.getHHmm(currentDayRecordBean.getDateTime(), simpleDateFormat));
        int totalScore = currentDayRecordBean.getTotalScore();
        tvScore.setText("" + totalScore);
        // Score bands are 0–3 normal, 4–15 mild, 16–22 moderate and 23–30 severe. For example, 17
        // shows moderate and reveals the abnormal section.
        if (totalScore >= 0 && totalScore <= 3) {
            tvResult.setText("正常");
            tvResult.setBackgroundResource(R.drawable.score_result_abnormal_bg);
            llAbnormal.setVisibility(View.GONE);
        } else if (totalScore >= 4 && totalScore <= 15) {
            tvResult.setText("轻度异常");
            tvResult.setBackgroundResource(R.drawable.score_result_normal_bg);
            llAbnormal.setVisibility(View.VISIBLE);
        } else if (totalScore >= 16 && totalScore <= 22) {
            tvResult.setText("中度异常");
            tvResult.setBackgroundResource(R.drawable.score_result_normal_bg);
            llAbnormal.setVisibility(View.VISIBLE);
        } else if (totalScore >= 23 && totalScore <= 30) {
            tvResult.setText("重度异常");
            tvResult.setBackgroundResource(R.drawable.score_result_normal_bg);
            llAbnormal.setVisibility(View.VISIBLE);
        }

        // The encyclopedia list comes straight from the record's bkArray.
        explainAdapter.setNewData(currentDayRecordBean.getBkArray());

        StringBuffer allSelectValue = new StringBuffer();
        // The raw JSON is parsed again as a map so that each dictionary item's enName can be
        // matched directly against the record's keys.
        Map<String, String> attrs = JSONObject.parseObject(result, Map.class);
        // A JSON round trip copies dictList, so setting selectPosition below changes only this
        // copy.
        List<DefecationDict_Bean> datas = JSONObject.parseArray(JSONObject.toJSONString(dictList), DefecationDict_Bean.class);
        for (DefecationDict_Bean dict : datas) {
            for (String attr : attrs.keySet()) {
                if (attr.equals(dict.getEnName())) {
                    dict.setSelectPosition(attrs.get(attr));
                    //"exceptional":大便是否异常
                    if (ObjectUtils.isNotEmpty(attrs.get(attr))) {
                        if (attr.equals("exceptional")) {
                            // A selection containing 0 counts as normal for this item and adds
                            // nothing to the summary.
                            if (dict.getSelectPosition().indexOf("0") != -1) {//表示该项排便的是否正常异常中的正常选项
                                continue;
                            }
                            // Adds the names of the chosen options in option order, not in
                            // selection order: "2,1" adds option 1, then option 2.
                            for(int i = 0; i < dict.getOptions().size(); i++){
                                String[] selectPosition = dict.getSelectPosition().split(",");
                                for (int j = 0; j < selectPosition.length; j++) {  //只保留选中的选项
                                    if (selectPosition[j].equals("" + i)) {
                                        allSelectValue.append(dict.getOptions().get(i).getName() + ",");
                                    }
                                }
                            }
                        } else {
                            // Single-choice items add their option name only when the index is
                            // above 0, so an answer of normal stays out of the summary. For
                            // example, "2" adds option 2's name.
                            int value_position = Integer.valueOf(dict.getSelectPosition());
                            if (value_position > 0) { //选中非正常
                                allSelectValue.append(dict.getOptions().get(value_position).getName() + ",");
                            }
                        }
                    }
                }
            }
        }
        // Removes dictionary items the record did not answer. i-- keeps the loop from skipping the
        // element that shifts into the removed slot.
        for(int i=0;i<datas.size();i++){
            if(ObjectUtils.isEmpty(datas.get(i).getSelectPosition())){
                datas.remove(i);
                i--;
            }
        }
        dayRecordAdapter.setNewData(datas);
        // Drops the trailing comma; an empty summary hides both the text and its button.
        if (allSelectValue.length() != 0) {
            allSelectValue.deleteCharAt(allSelectValue.length() - 1);
        }
        tvExplain.setText(allSelectValue.toString().trim());
        if(allSelectValue.length()==0){
            tvExplain.setVisibility(View.GONE);
            sbtnExplain.setVisibility(View.GONE);
        }else{
            tvExplain.setVisibility(View.VISIBLE);
            sbtnExplain.setVisibility(View.VISIBLE);
        }
    }

    private void getDict() {
        // Reads the bundled defecation_dict.json and converts it with Gson into the list type
        // captured by the TypeToken.
        String result = com.mk.patient.Utils.StringUtils.getJson(this, "defecation_dict.json");
        Type listType = new TypeToken<List<DefecationDict_Bean>>() {
        }.getType();
        dictList = new Gson().fromJson(result, listType);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The event with code 10000035 reloads the record for the day being viewed, without
        // refetching the month.
        if (event == null) return;
        if (event.getCode() == 10000035) { //排便详情
            getDayDefecationRecord();
        }
    }

    private void setLineChartData() {
        // The x values are page positions from 0 and the labels are the formatted times. Callers
        // reach this only with a non-empty scoreList, so values has a first and a last element.
        List<PointValue> values = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < scoreList.size(); i++) {
            Score_Bean bean =  scoreList.get(i);
            axisValues.add(new AxisValue(i).setLabel(TimeUtils.converData5(bean.getTime())));
            values.add(new PointValue(values.size(), bean.getTotalScore()));
        }
        // A fresh load builds the chart or replaces its data. A scroll load adds the page on the
        // side it came from.
        if(!isScollChangeData){
            if(helloCharUtil==null){
                helloCharUtil=new DefecationCharUtil();
                helloCharUtil.initLineChart(lineChart,values,axisValues,6,2,1,0);
            }else{
                helloCharUtil.updateChart(values, axisValues);
            }
        }else{
            if(isScollLeft){
                helloCharUtil.addLeftChartValue(values, axisValues);
            }else {
                helloCharUtil.addRightChartValue(values, axisValues);
            }
        }
        // The edges of this page are captured for the new listener, which replaces the previous
        // one.
        float firstXValue = values.get(0).getX();
        float lastXValue = values.get(values.size()-1).getX();
        lineChart.setViewportChangeListener(v -> {
            LogUtils.e("viewport.left"+v.left+"firstXValue"+firstXValue+"isLoadLeftPageDataComplete="+isLoadLeftPageDataComplete);
            LogUtils.e("viewport.right"+v.right+"lastXValue"+lastXValue+"isLoadRightPageDataComplete="+isLoadRightPageDataComplete);
            // When the viewport's left edge reaches the first point and no left load is pending,
            // the next higher page is requested. For example, with a first page of 3, left scrolls
            // ask for 4, then 5, and right scrolls ask for 2, then 1.
            if(isLoadLeftPageDataComplete&&v.left==firstXValue){//加载左边分页数据
                isLoadLeftPageDataComplete =false;
                chartsPageNum = ++chartsLeftPageNum;
                isScollChangeData =true;
                isScollLeft =true;
                getDefecationScoreList();
            }else if(isLoadRightPageDataComplete&&v.right==lastXValue){//加载右边分页数据
                isLoadRightPageDataComplete =false;
                chartsPageNum = --chartsRightPageNum;
                isScollChangeData =true;
                isScollLeft =false;
                getDefecationScoreList();
            }
        });
    }

    private void getDefecationScoreList() {
        // On a fresh load the listener is detached until setLineChartData installs one for the new
        // data, so a listener tied to the old day's pages cannot fire.
        if(chartsPageNum==null||chartsPageNum==chartsFristPageNum){
            lineChart.setViewportChangeListener(null);
        }
        String dateStr = "" + year + "-" + dateFormat.format(month) + "-" + dateFormat.format(day);
        showProgressDialog("");
        HttpRequest.getDefecationScoreList(getUserInfoBean().getUserId(), dateStr,chartsPageNum,chartsPageSize, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess) {
               ScorePage_Bean scorePage_bean= JSONArray.parseObject(result,ScorePage_Bean.class);
               // The page the server reports is stored. A fresh load also fixes the anchor and
               // resets both the left and right counters to it.
               chartsPageNum=scorePage_bean.getPageNo();
               if(!isScollChangeData){
                   chartsFristPageNum=chartsPageNum;
                   chartsLeftPageNum=chartsFristPageNum;
                   chartsRightPageNum=chartsFristPageNum;
               }
               scoreList = scorePage_bean.getArray();
               // Pages are sorted by time before drawing, so points run from earliest to latest.
               Collections.sort(scoreList,new sortClass());
               // An empty page draws nothing and leaves loading open. A short page is drawn and
               // closes its direction. A full page is drawn and leaves loading open. A failed
               // request also reopens loading so that a later scroll can retry.
               if(ObjectUtils.isEmpty(scoreList)){
                 setLoadComplete(true);
               }else if(scoreList.size()<chartsPageSize){//不足一页，没有更多数据
                   setLineChartData();
                   setLoadComplete(false);
               }else{
                   setLineChartData();
                   setLoadComplete(true);
               }
            }else{
                setLoadComplete(true);
            }
        });
    }

    private void setLoadComplete(Boolean isComplete) {
        // Before any scroll, both directions are set; after one, only the direction last scrolled
        // changes.
        if (isScollLeft == null) {
            isLoadLeftPageDataComplete =isComplete;
            isLoadRightPageDataComplete = isComplete;
        } else if (isScollLeft) {
            isLoadLeftPageDataComplete =isComplete;
        } else {
            isLoadRightPageDataComplete = isComplete;
        }
    }

    //比较时间的大小
    public class sortClass implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            // Compares the time strings lexically, which gives time order only when every time has
            // the same fixed-width format.
            Score_Bean d1 = (Score_Bean) o1;
            Score_Bean d2 = (Score_Bean) o2;
            return d1.getTime().compareTo(d2.getTime());
        }
    }

}
