/*
 * Shows asthma symptom notes for one month, keeping only entries whose memo has visible text. The
 * title starts as today's date and initData loads the current year and month. A calendar icon in
 * the toolbar opens a year-month picker; choosing a month that is not in the future reloads the
 * list and updates the title. getData sends the year and month as strings and, on success,
 * replaces the adapter's contents with the filtered symptoms.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AsthmaStatistic_Bean;
import com.mk.patient.Model.AsthmaSymptom_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 笔记详情
 */
@Route("native://patient.MK.com/NOTE_DETAILS")
public class NoteDetails_Activity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_note_details;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in initView over an empty list; later loads replace its contents through
     * setNewData rather than building a new adapter.
     */
    private BaseQuickAdapter<AsthmaSymptom_Bean, BaseViewHolder> adapter;

    @Override
    protected void initView() {
        setTitle(StringUtils.getDateToString1(System.currentTimeMillis()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AsthmaSymptom_Bean, BaseViewHolder>(R.layout.item_add_glycemic, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, AsthmaSymptom_Bean item) {
                helper.setText(R.id.item_title,item.getDate());
                helper.setText(R.id.item_content,item.getMemo());
            }
        };

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2 and the +1 sends "3" to the server.
        getData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu's confirm item, swapping its icon for a calendar so it
        // acts as the month picker button.
        menu.findItem(R.id.action_confirm).setIcon(R.mipmap.calendar_icn);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The setType flags below show only year and month columns; day, hour, minute and
            // second are hidden.
            new TimePickerBuilder(NoteDetails_Activity.this, (date, v) -> {
                // A future date is rejected with a toast, leaving both the list and the title
                // unchanged.
                if (TimeUtils.isAfterNow(date)) {
                    ToastUtils.showShort("请选择有效日期！");
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    getData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                    // The title is built from the full picked timestamp, set after the request is
                    // started.
                    setTitle(StringUtils.getDateToString1(calendar.getTimeInMillis()));
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .build()
                    .show();
            return true;
        }
        // Any other menu item, such as the home button, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void getData(int year, int month) {
        showProgressDialog("加载中...");
        HttpRequest.getAsthmaRecord(getUserInfoBean().getUserId(), year + "", month + "",
                (isSuccess, mResultCode, data) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        // The response is parsed as a single statistics object, through the
                        // parseObject method that JSONArray inherits from fastjson's JSON.
                        AsthmaStatistic_Bean statistic_bean = JSONArray.parseObject(data, AsthmaStatistic_Bean.class);
                        // isTrimEmpty drops memos that are null, "" or whitespace only such as "
                        // ", so only notes with visible text are listed; on a failed request the
                        // current list stays as it was.
                        adapter.setNewData(Stream.of(statistic_bean.getSymptpm()).filter(asthmaSymptom_bean -> !com.blankj.utilcode.util.StringUtils.isTrimEmpty(asthmaSymptom_bean.getMemo())).collect(Collectors.toList()));
                    }
                });
    }
}
