/*
 * Shows one day's medication records for the current user and lets the user add a record for a
 * chosen drug at a chosen time, or delete one. Records for the day in time are fetched ten per
 * page. Pull-to-refresh sets pageNo to 0, load-more increments it, and page 0 replaces the list
 * while later pages are appended. The drug is picked on another screen and comes back as a
 * MessageEvent that fills drugDetail and medicationId. Picking an hour and minute then builds
 * dateTime and posts the record, and a successful add or any delete fetches the list again.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DrugInfo_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Model.MeditationRecord_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this screen with the router under this URL, the same URL scheme used to open the drug
 * list.
 */
@Route("native://patient.MK.com/MEDICATION_RECORD")
public class MedicationRecord_Activity extends BaseActivity {

    @BindView(R.id.easySwipeMenuLayout)
    EasySwipeMenuLayout easySwipeMenuLayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Zero-based page index sent to the server; it is shared by refresh, load-more and the add,
     * delete and date reloads, and decides whether a response replaces or extends the list.
     */
    private int pageNo = 0;
    private BaseQuickAdapter<MeditationRecord_Bean, BaseViewHolder> adapter;
    private List<DrugInfo_Bean> drugInfoBeanList;

    private OptionsPickerView namePickerView;
    private TimePickerView timePickerView;
    /**
     * Selected day as year-MM-dd with zero-padded month and day; it is the query date for records
     * and the prefix of dateTime.
     */
    private String time;
    private Calendar cal;
    /**
     * The last accepted day, with month zero-based as Calendar and DatePickerDialog use it, so the
     * date dialog opens on that day.
     */
    private int year, month, day;
    /**
     * time plus a space and HH:mm, set when a time is picked and sent as the new record's time.
     */
    private String dateTime;
    private String medicationId;//药品ID
    private DrugInfo_Bean drugDetail; //药品详细信息

    /**
     * The "00" pattern pads to two digits, so 3 becomes "03" and 12 stays "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");


    /**
     * Accepts a day only when TimeUtils.isAfterNow is false; otherwise it shows a short toast and
     * keeps the previous date. On acceptance it stores the day, rebuilds time, shows it as the
     * title and fetches that day's records.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year2, int month2, int dayOfMonth) {
            if (!TimeUtils.isAfterNow(year2, month2, dayOfMonth)) {
                year = year2;
                month = month2;
                day = dayOfMonth;
                // month has just been set to month2, so month + 1 is the picked month counted from
                // 1; a dialog value of 2 gives "03".
                time = year2 + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(dayOfMonth);
                setTitle(time);
                getHistoricMedication();
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }


        }
    };


    @Override
    protected void initView() {
        // Puts a drawable to the right of the toolbar title, which onClick uses to open the date
        // picker.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_drawright_down);
        toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        toolbar_title.setCompoundDrawablePadding(10);

        initRv();
        getDate();
        easySwipeMenuLayout.setCanLeftSwipe(false);
    }

    /**
     * Sets year, month and day from the current calendar and shows today as the title; time must
     * be set before getHistoricMedication runs because it is the query date.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        this.year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH);
        this.day = cal.get(Calendar.DAY_OF_MONTH);
        this.time = this.year + "-" + decimalFormat.format(this.month + 1) + "-" + decimalFormat.format(this.day);
        setTitle(this.time);

    }

    private void initRv() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 0 so the response replaces the list instead of being
            // appended.
            pageNo = 0;
            getHistoricMedication();
        });
        // Each row shows the drug name in the app colour, dosage and unit joined with no space
        // ("5" and "mg" give "5mg") and the record time; its delete view deletes that record by
        // id.
        adapter = new BaseQuickAdapter<MeditationRecord_Bean, BaseViewHolder>(R.layout.item_medication_delete, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MeditationRecord_Bean item) {
                helper.setText(R.id.tv_name, item.getMedication());
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.appColor));
                helper.setText(R.id.tv_amount, item.getDosage() + item.getUnit());
                helper.setText(R.id.tv_time, item.getDateTime());
                helper.getView(R.id.item_delete).setOnClickListener(v -> deleteMedicationRecord(item.getId()));
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this, recyclerView, adapter, 0.0f, R.color.transparent);
        adapter.setOnLoadMoreListener(() -> {
            // Requests the next page; the callback appends it because pageNo is no longer 0.
            pageNo++;
            getHistoricMedication();
        }, recyclerView);
    }

    @Override
    protected void initData() {
        getHistoricMedication();

    }

    @OnClick({R.id.tv_name, R.id.tv_time, R.id.toolbar_title})
    public void onClick(View view) {
        // When AntiShake.check reports the id, the click is dropped without any action.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_title://选择时间查看数据
                // Theme 0 uses the default dialog theme; the picker starts on the last accepted
                // day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, listener, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.tv_name:
                // Opens the drug list; the chosen drug comes back through onEventMainThread.
                RouterUtils.toAct(mContext, "native://patient.MK.com/MEDICATION_LIST");
                break;
            case R.id.tv_time:
                // A time can only be picked once tv_name shows a drug, because confirming a time
                // adds the record at once using drugDetail.
                if (StringUtils.isEmpty(tv_name.getText().toString())) {
                    showToastInfo("请先选择药品！");
                    return;
                }
                showTimePickerView();

                break;
        }
    }


    private void showTimePickerView() {
        // The picker is built once and reused. The six flags show only the hour and minute
        // columns. On confirm the time is formatted as HH:mm (say 08:05), shown in tv_time,
        // appended to time with a space to form dateTime, and the record is posted.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                tv_time.setText(format.format(date));
                dateTime = time + " " + format.format(date);
                addMedicationRecord(drugDetail.getName(), drugDetail.getUnit(), drugDetail.getDosage());
            })
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("", "", "", "时", "分", "")
                    .build();
        }
        timePickerView.show();
    }

    /**
     * Only events with code 700066 are handled, and their data is cast to DrugInfo_Bean. MAIN
     * delivery lets the text views be updated directly, and the stored drug and id are used by the
     * next add.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 700066) {
            drugDetail = (DrugInfo_Bean) event.getData();
            tv_name.setText(drugDetail.getName());
            tv_amount.setText(drugDetail.getDosage() + drugDetail.getUnit());
            medicationId = drugDetail.getId();
        }
    }

    /**
     * Posts the record with dateTime and medicationId, and does nothing when the request fails. On
     * success, if dateTime contains TimeUtils.getDate2(), it saves a HomeLocData_Bean as JSON
     * under KEY_USER_MEDICATION with that date, TimeUtils.getTime() and the drug name. It then
     * clears the inputs and reloads the list.
     */
    private void addMedicationRecord(String drugName, String drugUnit, String drugDosage) {
        HttpRequest.addMedicationRecord(getUserInfoBean().getUserId(), dateTime, medicationId, drugName, drugUnit, drugDosage,
                (isSuccess, resulCode, result) -> {
                    if (isSuccess) {
                        if (dateTime.contains(TimeUtils.getDate2())) {
                            SPUtils.put(MedicationRecord_Activity.this, SharedUtil_Code.KEY_USER_MEDICATION, JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate2(), TimeUtils.getTime(), tv_name.getText().toString())));
                        }
                        // An empty tv_name makes onClick refuse another time pick until a drug is
                        // chosen again.
                        tv_name.setText("");
                        tv_amount.setText("");
                        tv_time.setText("");
                        getHistoricMedication();
                    }
                }

        );

    }

    private void getAllDrugName() {
    }


    private void getHistoricMedication() {
        // Page number and page size are sent as strings, with a size of "10" that must match the
        // size check below.
        HttpRequest.getHistoricMedication(getUserInfoBean().getUserId(), time, pageNo + "", "10",
                (isSuccess, resulCode, result) -> {
                    // Stops the refresh spinner whichever way the request was started.
                    swipeRefreshLayout.setRefreshing(false);
                    List<MeditationRecord_Bean> meditationRecordBeans = JSONArray.parseArray(result, MeditationRecord_Bean.class);
                    if (pageNo == 0) {
                        adapter.setNewData(meditationRecordBeans);
                    } else {
                        adapter.addData(meditationRecordBeans);
                    }
                    // A page shorter than 10 marks the end. With 23 records, pages 0 and 1 return
                    // 10 each and call loadMoreComplete, and page 2 returns 3 and calls
                    // loadMoreEnd.
                    if (meditationRecordBeans.size() < 10) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
        );
    }

    /**
     * Reloads the list once the delete request returns, using the current pageNo, without checking
     * isSuccess.
     */
    final void deleteMedicationRecord(String id) {
        HttpRequest.deleteMedicationRecord(getUserInfoBean().getUserId(), id,
                (isSuccess, resulCode, result) -> getHistoricMedication()
        );
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_medication_record_;
    }
}
