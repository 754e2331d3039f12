/*
 * Shows one user's medication records for a single day and lets the user change them. Records are
 * grouped into three rows labelled 早, 中 and 晚, and the user can step through past days, enter the
 * day from their routine in one step, add a single record or delete one. onResume asks the server
 * for the routine list and for the selected day's record. Each reply switches between the routine
 * and no-routine button sets, or between the empty view and the list. The selected day is kept in
 * dateTime, which the day fetch, the routine save and the add request all read, so a date change
 * must set it before refetching.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Model.MediCationRecord_Bean;
import com.mk.patient.Model.MedicationRoutine_Bean;
import com.mk.patient.Model.MedicationSave_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用药记录
 */
@Route("native://patient.MK.com/ACT_MEDICATION_RECORD_NEW")
public class MedicationRecordNew_Activity extends BaseActivity {
    @BindView(R.id.sbtn_oneKeyAddRoutine_hasDayRecord)
    SuperButton sbtnOneKeyAddRoutineHasDayRecord;
    @BindView(R.id.sbtn_oneKeyAddRoutine_noDayRecord)
    SuperButton sbtnOneKeyAddRoutineNoDayRecord;
    @BindView(R.id.title_titleName)
    TextView titleName;
    @BindView(R.id.tv_titleRight)
    TextView titleRight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.sbtn_addRoutine_hasDayRecord)
    SuperButton sbtnAddRoutineHasDayRecord;
    @BindView(R.id.sbtn_singleRecord_hasDayRecord)
    SuperButton sbtnSingleRecordHasDayRecord;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sbtn_addRoutine_noDayRecord)
    SuperButton sbtnAddRoutineNoDayRecord;
    @BindView(R.id.sbtn_singleRecord_noDayRecord)
    SuperButton sbtnSingleRecordNoDayRecord;
    @BindView(R.id.view_hasDayRecord)
    RelativeLayout viewHasDayRecord;
    @BindView(R.id.view_noDayRecord)
    LinearLayout viewNoDayRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Picker fields: month is zero-based as Calendar gives it. Only getDate and onDateSet set
     * these three, so the arrow buttons do not move the picker's starting date.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Selected day as year-month-day with two-digit month and day. Every day-scoped request reads
     * it when it runs.
     */
    private String dateTime;
    /**
     * The device date from getDate. It is written to preferences as the last-open date whether or
     * not a routine exists.
     */
    private String todayDateTime; //当前日期
    private Calendar cal;
    /**
     * Pads single digits, so month index 2 plus one gives "03" and day 7 gives "07".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private Boolean isTodayFrist = true;
    /**
     * One row per time-of-day list, in the fixed order built in getMedicationRecordForDaySucess; a
     * row's position picks its label.
     */
    private BaseQuickAdapter<List<MediCationRecord_Bean.MediCation>, BaseViewHolder> adapter;

    /**
     * Set only when the routine request succeeds with a non-empty body; an empty or failed reply
     * leaves the previous value and views untouched.
     */
    private List<MedicationRoutine_Bean> routineList;
    /**
     * Last parsed day record; each getMedicationRecordForDay reply overwrites it, whichever date
     * it was asked for.
     */
    private MediCationRecord_Bean dayMediCationRecordBean;
    /**
     * Picker callback: a future date is rejected with a toast and changes nothing. Otherwise year,
     * month and day are stored, dateTime is rebuilt the same way getDate builds it, and the
     * records are refetched.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int years, int month, int dayOfMonth) {
            if (!TimeUtils.isAfterNow(years, month, dayOfMonth)) {
                year = years;
                MedicationRecordNew_Activity.this.month = month;
                day = dayOfMonth;
                dateTime = year + "-" + decimalFormat.format(MedicationRecordNew_Activity.this.month + 1) + "-" + decimalFormat.format(day);
                titleName.setText(dateTime);
                getMedicationRecordForDay();
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };
    /**
     * Full take-time string built by addMedicationRecordForDay; it is a field because the request
     * callback reads it after the request returns.
     */
    String dateTimes;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_medication_record;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // Label for the link to the routine screen; whether it shows is decided later by the
        // routine reply.
        titleRight.setText("用药常规");
        getDate();
        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on each resume, including the return from the routine or single-record
        // screens, so edits made there appear here. Their replies may arrive in either order,
        // since each touches its own views.
        getMedicationRoutine();
        getMedicationRecordForDay();
    }

    /**
     * Reads the device calendar once, fills the picker fields and shows the date in the title;
     * todayDateTime keeps this value even after dateTime moves.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);

        dateTime = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
        titleName.setText(dateTime);
        todayDateTime = dateTime;
    }


    /**
     * 获取用药常规列表
     */
    private void getMedicationRoutine() {
        HttpRequest.getMedicationRoutine(getUserInfoBean().getUserId(),
                (isSucceed, resultCode, result) -> {
                    if (isSucceed) {
                        if (ObjectUtils.isNotEmpty(result)) {
                            // fastjson maps the JSON array onto MedicationRoutine_Bean; a
                            // non-empty body that parses to an empty list takes the no-routine
                            // branch below.
                            routineList = JSONObject.parseArray(result, MedicationRoutine_Bean.class);
                            getMedicationRoutineSucess();
                        }
                    }
                }
        );
    }

    /**
     * 获取用药常规列表成功
     */
    private void getMedicationRoutineSucess() {
        if (ObjectUtils.isEmpty(routineList)) {
            //无常规
            SPUtils.getInstance().put(SharedUtil_Code.KEY_MEDICATION_OPENDATE, todayDateTime);
            setNoRoutineView();
        } else {
            //有常规
            setHasRoutineView();
            // The check reads the date saved under this key, so it must run before the key is
            // overwritten on the next line.
            isTodayFrist = TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_MEDICATION_OPENDATE);
            if (isTodayFrist) {
                SPUtils.getInstance().put(SharedUtil_Code.KEY_MEDICATION_OPENDATE, todayDateTime);
                // The negative button has no listener and just closes the dialog; the positive one
                // saves the routine for dateTime, which is whatever day is selected when the
                // button is tapped.
                DialogUtil.showCommonDialog(this, "提示", "请问您今天是否按常规服药", "否，有变动", "是，一键录入", null, view -> {
                    saveMedicationRecordForRoutine();
                });
            }
        }
    }

    /**
     * No routine: the add-routine buttons are shown in both the empty and the list views, the
     * one-key buttons are hidden, and the title link to the routine screen goes away.
     */
    private void setNoRoutineView() {
        tvTips.setText("支持生成自己的用药常规");
        sbtnAddRoutineNoDayRecord.setVisibility(View.VISIBLE);
        sbtnOneKeyAddRoutineNoDayRecord.setVisibility(View.GONE);
        sbtnSingleRecordNoDayRecord.setVisibility(View.VISIBLE);

        llBottom.setVisibility(View.VISIBLE);
        sbtnAddRoutineHasDayRecord.setVisibility(View.VISIBLE);
        sbtnOneKeyAddRoutineHasDayRecord.setVisibility(View.GONE);
        sbtnSingleRecordHasDayRecord.setVisibility(View.VISIBLE);

        titleRight.setVisibility(View.GONE);
    }

    /**
     * With a routine this is the reverse: the one-key buttons replace the add-routine buttons and
     * the title link shows. The single-record buttons show in both cases.
     */
    private void setHasRoutineView() {
        tvTips.setText("今日未记录服药");
        sbtnAddRoutineNoDayRecord.setVisibility(View.GONE);
        sbtnOneKeyAddRoutineNoDayRecord.setVisibility(View.VISIBLE);
        sbtnSingleRecordNoDayRecord.setVisibility(View.VISIBLE);

        llBottom.setVisibility(View.VISIBLE);
        sbtnAddRoutineHasDayRecord.setVisibility(View.GONE);
        sbtnOneKeyAddRoutineHasDayRecord.setVisibility(View.VISIBLE);
        sbtnSingleRecordHasDayRecord.setVisibility(View.VISIBLE);

        titleRight.setVisibility(View.VISIBLE);
    }


    /**
     * 获取指定日期服药记录
     */
    private void getMedicationRecordForDay() {
        HttpRequest.getMedicationRecordForDay(getUserInfoBean().getUserId(), dateTime, (isSucceed, resultCode, result) -> {
            if (isSucceed) {
                // A failed request leaves the screen on its previous state, even if dateTime has
                // already changed.
                dayMediCationRecordBean = JSONObject.parseObject(result, MediCationRecord_Bean.class);
                getMedicationRecordForDaySucess();
            }
        });
    }

    /**
     * 获取指定日期服药记录成功
     */
    private void getMedicationRecordForDaySucess() {
        // A null record or three empty time lists both count as no record and show the empty view;
        // one non-empty list is enough to show all three rows.
        if (ObjectUtils.isEmpty(dayMediCationRecordBean)
                || (ObjectUtils.isEmpty(dayMediCationRecordBean.getZaoArr()) &&
                ObjectUtils.isEmpty(dayMediCationRecordBean.getZhongArr()) &&
                ObjectUtils.isEmpty(dayMediCationRecordBean.getWanArr()))) {
            viewNoDayRecord.setVisibility(View.VISIBLE);
            viewHasDayRecord.setVisibility(View.GONE);
        } else {
            // Position 0 is morning, 1 noon and 2 evening, which the labels in initRv depend on.
            // An empty slot still takes a row and is collapsed when bound.
            List<List<MediCationRecord_Bean.MediCation>> list = new ArrayList<>();
            list.add(dayMediCationRecordBean.getZaoArr());
            list.add(dayMediCationRecordBean.getZhongArr());
            list.add(dayMediCationRecordBean.getWanArr());
            adapter.setNewData(list);
            viewNoDayRecord.setVisibility(View.GONE);
            viewHasDayRecord.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 按常规一键录入当前日期的服药记录
     */
    private void saveMedicationRecordForRoutine() {
        HttpRequest.saveMedicationRecordForRoutine(getUserInfoBean().getUserId(), dateTime, (isSucceed, resultCode, result) -> {
            if (isSucceed) {
                // Only saves for today update the home-screen summary; the check looks for today's
                // date string inside dateTime.
                if (dateTime.contains(TimeUtils.getDate2())) {
                    // This uses the app's own SPUtils helper, not the utilcode one used elsewhere
                    // in this class, and stores today's date, the current time and "已记录" as JSON.
                    com.mk.patient.Utils.SPUtils.put(this, SharedUtil_Code.KEY_USER_MEDICATION, JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate2(), TimeUtils.getTime(), "已记录")));
                }
                getMedicationRecordForDay();
            }
        });
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<List<MediCationRecord_Bean.MediCation>, BaseViewHolder>(R.layout.item_medicationrecord_parent, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, List<MediCationRecord_Bean.MediCation> item) {

                LinearLayout llContent = helper.getView(R.id.ll_content);
                // Rows are recycled, so both branches set the height and visibility; otherwise a
                // row reused for an empty list would keep the expanded height of an earlier one.
                ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
                if (ObjectUtils.isNotEmpty(item)) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    llContent.setLayoutParams(layoutParams);
                    llContent.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.height = 0;
                    llContent.setLayoutParams(layoutParams);
                    llContent.setVisibility(View.GONE);
                }

                // Labels come from the row position, which only matches because the list always
                // has three items in the fixed morning, noon, evening order.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        helper.setText(R.id.tv_typeName, "早");
                        break;
                    case 1:
                        helper.setText(R.id.tv_typeName, "中");
                        break;
                    case 2:
                        helper.setText(R.id.tv_typeName, "晚");
                        break;
                }

                RecyclerView childRecyclerView = helper.getView(R.id.recyclerView);
                // A new child adapter is built each time the row is bound, wrapping that row's
                // list directly.
                BaseQuickAdapter<MediCationRecord_Bean.MediCation, BaseViewHolder> childAdapter = new BaseQuickAdapter<MediCationRecord_Bean.MediCation, BaseViewHolder>(R.layout.item_medicationrecord_child, item) {

                    @Override
                    protected void convert(BaseViewHolder helper, MediCationRecord_Bean.MediCation bean) {
                        helper.setText(R.id.tv_name, bean.getName());
                        // Dosage and unit are joined with no space between them.
                        helper.setText(R.id.tv_usage, bean.getDosage() + bean.getUnit());
                        helper.setText(R.id.tv_time, bean.getDateTime());
                        // Each delete button is tied to its own record id; deleteMedicationRecord
                        // refreshes the whole day afterwards.
                        helper.getView(R.id.item_delete).setOnClickListener(v -> deleteMedicationRecord(bean.getMedicationRecordId()));
                    }
                };
                // Same list setup as the outer list but with a transparent divider, so items
                // within a time group are not separated.
                RvUtils.initRecycleViewConfigNoEmpty(mContext, childRecyclerView, childAdapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this, recyclerView, adapter, 0, R.color.color_e1e1e1);
    }

    /**
     * 删除用药记录
     */
    final void deleteMedicationRecord(String medicationRecordId) {
        // The refresh runs whether or not the delete succeeded, so the list always shows what the
        // server currently returns.
        HttpRequest.deleteMedicationRecord(getUserInfoBean().getUserId(), medicationRecordId, (isSucceed, resultCode, result) -> {
            getMedicationRecordForDay();
        });
    }

    @OnClick({R.id.rl_titleBack, R.id.iv_titleBack, R.id.title_arrowL, R.id.title_arrowR, R.id.title_titleName, R.id.tv_titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;
            case R.id.title_arrowL:
                // 点击左侧箭头显示前一天
                dateTime = TimeUtils.getSpecifiedDayBefore(dateTime);
                titleName.setText(dateTime);
                getMedicationRecordForDay();
                break;
            case R.id.title_arrowR:
                // 点击右侧箭头显示后一天
                if (dateTime.equals(TimeUtils.getDate2())) {
                    ToastUtils.showShort("不可选择今天之后的日期");
                } else {
                    dateTime = TimeUtils.getSpecifiedDayAfter(dateTime);
                    titleName.setText(dateTime);
                    getMedicationRecordForDay();
                }
                break;
            case R.id.title_titleName:
                // 点击指定日期弹出日期选择器
                new DatePickerDialog(this, 0, dateSetListener, year, month, day).show();
                break;
            case R.id.tv_titleRight:
                //常规
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MEDICATION_ROUTINE");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.sbtn_addRoutine_hasDayRecord, R.id.sbtn_oneKeyAddRoutine_hasDayRecord, R.id.sbtn_singleRecord_hasDayRecord,
            R.id.sbtn_addRoutine_noDayRecord, R.id.sbtn_oneKeyAddRoutine_noDayRecord, R.id.sbtn_singleRecord_noDayRecord})
    public void onSbtnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_addRoutine_hasDayRecord:
            case R.id.sbtn_addRoutine_noDayRecord:
                //添加用药常规
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MEDICATION_ROUTINE");
                break;
            case R.id.sbtn_oneKeyAddRoutine_hasDayRecord:
            case R.id.sbtn_oneKeyAddRoutine_noDayRecord:
                //一键录入常规
                saveMedicationRecordForRoutine();
                break;
            case R.id.sbtn_singleRecord_hasDayRecord:
            case R.id.sbtn_singleRecord_noDayRecord:
                //单次记录用药
                Bundle bundle = new Bundle();
                // The same number is the event code handled in onEventMainThread, which is how the
                // chosen medication comes back and gets saved for dateTime.
                bundle.putInt("bugTag", 700066);
                RouterUtils.toAct(mContext, "native://patient.MK.com/MEDICATION_LIST", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 事件返回数据
     *
     * @param event 用药数据bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only code 700066 is handled; its data is cast to MedicationSave_Bean without a check, so
        // that code must always carry that type.
        switch (event.getCode()) {
            case 700066:
                addMedicationRecordForDay((MedicationSave_Bean) event.getData());
                break;
            default:
                break;
        }
    }

    private void addMedicationRecordForDay(MedicationSave_Bean event) {

        // Prefixes each take time with the selected day: with dateTime D and take time "t1,t2",
        // the replace gives "t1,D t2" and the next line gives "D t1,D t2".
        dateTimes = event.getTakeTime().replace(",", ("," + dateTime + " "));
        dateTimes = dateTime + " " + dateTimes;

        HttpRequest.addMedicationRecordForDay(getUserInfoBean().getUserId(), dateTimes, event, (isSucceed, resultCode, result) -> {
            if (isSucceed) {
                // As with the routine save, the home summary is updated only when the times
                // include today's date; a successful add then refreshes the day.
                if (dateTimes.contains(TimeUtils.getDate2())) {
                    com.mk.patient.Utils.SPUtils.put(this, SharedUtil_Code.KEY_USER_MEDICATION, JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate2(), TimeUtils.getTime(), "已记录")));
                }
                getMedicationRecordForDay();
            }
        });
    }


}
