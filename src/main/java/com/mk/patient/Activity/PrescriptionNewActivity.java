/*
 * Shows intervention orders in tabs, one for each type returned by the nutritional-type request,
 * and keeps a start and an end date chosen by the user. Each tab's fragment is built from the
 * current user id and that tab's type code. The range starts with TimeUtils.getAppointedDate(1, …)
 * and today. Each accepted change is written to SPUtils under START_TIME or END_TIME as a
 * "yyyy-M-d" string. One picker dialog serves both dates, and timePickerType records which date is
 * being edited.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Fragment.PrescriptionNewFragment;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.Message_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.Tools;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/Prescription")
public class PrescriptionNewActivity extends BaseSupportActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.start_time)
    TextView startTimeTv;
    @BindView(R.id.end_time)
    TextView endTimeTv;
    private int currentPosition=0;
    /**
     * getItem indexes this list by page position, so it must keep the order and length of the
     * titles built from it.
     */
    private List<Message_Bean> types;
    private TimePickerView timePickerView;
    /**
     * Set to 1 while the start date is being picked and 2 for the end date. The picker callback
     * treats any value other than 1 as the end date.
     */
    private int timePickerType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_prescription_new;
    }

    @Override
    protected void initView() {
        setTitle("干预医嘱");
        initDatePicker();
        initDate();
    }

    @Override
    protected void initData() {
        // Tabs are set up only when the request succeeds with a non-empty body. Otherwise the
        // pager gets no adapter.
        HttpRequest_QA.getNutritionalType((success, s, info) -> {
            if (success) {
                if (!Textutils.checkEmptyString(info)) {
                    types = JSONObject.parseArray(info, Message_Bean.class);
                    String[] mTitles = new String[types.size()];
                    for (int i = 0; i < types.size(); i++) {
                        mTitles[i] = types.get(i).getName();
                    }
                    initTabLayout(mTitles);
                }
            }
        });
    }

    private void initTabLayout(String[] mTitles) {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PrescriptionNewFragment.newInstance(getUserInfoBean().getUserId(), types.get(position).getType());
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // The adapter is attached first because setViewPager reads the pager's adapter together
        // with mTitles.
        tabLayout.setViewPager(viewPager, mTitles);

    }


    @OnClick({R.id.filter, R.id.select_start_time, R.id.select_end_time})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.filter:
                // The event carries no dates. The current range is whatever was last written to
                // SPUtils under START_TIME and END_TIME.
                EventBus.getDefault().post(new MessageEvent(50007));
                break;
            case R.id.select_start_time:
                timePickerType=1;
                timePickerView.show();
                break;
            case R.id.select_end_time:
                timePickerType=2;
                timePickerView.show();
                break;
        }
    }
    private void initDate() {
        // The start label puts the year last so that getDate can colour it. The request string
        // uses "yyyy-M-dd".
        startTimeTv.setText(getDate(TimeUtils.getAppointedDate(1, "M月dd日yyyy年"), true));
        startTimeForRequest=TimeUtils.getAppointedDate(1, "yyyy-M-dd");
        SPUtils.getInstance().put(SharedUtil_Code.START_TIME, startTimeForRequest);
        // Splitting on "-" gives year, month and day. The month is lowered by one to match
        // Calendar's zero-based MONTH, so month 3 in the string is stored as 2.
        String[] date = startTimeForRequest.split("-");
        year_start = Integer.parseInt(date[0]);
        month_start = Integer.parseInt(date[1]) - 1;
        day_start = Integer.parseInt(date[2]);

        endTimeTv.setText(getDate(Tools.getCurrentTime("yyyy年M月dd日"), false));
        endTimeForRequest=Tools.getCurrentTime("yyyy-M-dd");
        SPUtils.getInstance().put(SharedUtil_Code.END_TIME, endTimeForRequest);
        String[] endtime = endTimeForRequest.split("-");
        year_end = Integer.parseInt(endtime[0]);
        month_end = Integer.parseInt(endtime[1]) - 1;
        day_end = Integer.parseInt(endtime[2]);
    }

    /**
     * The months here are zero-based, like Calendar's. Every comparison passes month + 1.
     */
    private String startTimeForRequest, endTimeForRequest;
    private int day_start, month_start, year_start;
    private int day_end, month_end, year_end;

    private void initDatePicker() {
        //时间选择器
        timePickerView = DialogUtil.showDateDialog(this, (date, v) -> {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(date);
            int year = selectedDate.get(Calendar.YEAR);
            int month = selectedDate.get(Calendar.MONTH);
            int day = selectedDate.get(Calendar.DAY_OF_MONTH);
            if (timePickerType == 1) {
                // A new start is kept only when TimeUtils.isAfterNow accepts it against the stored
                // end date. If it is refused, nothing changes and a toast says the start cannot be
                // later than the end.
                if (TimeUtils.isAfterNow(year, month + 1, day, year_end, month_end + 1, day_end)) {
                    year_start = year;
                    month_start = month;
                    day_start = day;
                    int k = month + 1;
                    // The label is rebuilt in initDate's month-day-year order. For example, month
                    // index 2 gives k = 3.
                    String data = k + "月" + day + "日" + year + "年";
                    startTimeForRequest = year + "-" + (k) + "-" + day;
                    startTimeTv.setText(getDate(data, true));
                    SPUtils.getInstance().put(SharedUtil_Code.START_TIME, startTimeForRequest);

                } else {
                    showToastInfo("开始时间不可大于结束时间");
                }
            } else {
                // The arguments are reversed here: the stored start comes first and the picked
                // date second. Both branches therefore test start-before-end with the same helper.
                if (TimeUtils.isAfterNow(year_start, month_start + 1, day_start, year, month + 1, day)) {
                    year_end = year;
                    month_end = month;
                    day_end = day;
                    int k = month + 1;
                    String data = year + "年" + k + "月" + day + "日";
                    endTimeForRequest = year + "-" + (k) + "-" + day;
                    endTimeTv.setText(getDate(data, false));
                    SPUtils.getInstance().put(SharedUtil_Code.END_TIME, endTimeForRequest);
                } else {
                    showToastInfo("结束时间不可小于开始时间");
                }

            }

        });
    }
    /**
     * For start labels ("M月dd日yyyy年") the span runs from just after "日" to the end. For end labels
     * ("yyyy年M月dd日") it runs from 0 through "年". Either way, only the year is drawn in appColor at
     * 14 dp.
     */
    public SpannableString getDate(String data, boolean isStart) {
        if (isStart) {
            return getSpecialString(data, getResources().getColor(R.color.appColor), 14, data.indexOf("日") + 1, data.length(), 18);
        } else {
            return getSpecialString(data, getResources().getColor(R.color.appColor), 14, 0, data.indexOf("年") + 1, 18);
        }

    }
    /**
     * Applies a colour span and an AbsoluteSizeSpan, sized in dp because dip is true, over [start,
     * end). The height argument is used as the setSpan flags for both spans.
     */
    public SpannableString getSpecialString(String data, int color, int size, int start, int end, int height) {
        SpannableString spannableString = new SpannableString(data);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(foregroundColorSpan, start, end, height);
        spannableString.setSpan(absoluteSizeSpan, start, end, height);
        return spannableString;
    }
}
