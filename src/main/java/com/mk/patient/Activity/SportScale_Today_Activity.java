/*
 * Shows one day's sport energy summary, with a date picker, an add button and a link to history.
 * The selected day is held both as year, month and day (month zero-based, as Calendar and
 * DatePicker use it) and as the string time, formatted year-MM-dd. The view starts at today.
 * getDayDate fetches that day's data and passes the parsed bean to setContentViewData on the UI
 * thread. The date changes either through the picker, which rejects future days, or through a
 * 10087 event carrying a date. delRecord deletes an entry and then fetches the day again.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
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
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * 今日运动量卡路里页面
 * */
@Route("native://patient.MK.com/SPORT_SCALE_TODAY")
@Deprecated
public class SportScale_Today_Activity extends BaseActivity {

    String TAG = SportScale_Today_Activity.class.getSimpleName();

    @BindView(R.id.act_sport_scale_today_nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_sport_scale_today_backIv)
    ImageView backIv;
    @BindView(R.id.act_sport_scale_today_titleTv)
    TextView titleTv;
    @BindView(R.id.act_sport_scale_today_num_tv)
    TextView num_tv;
    @BindView(R.id.act_sport_scale_today_selectDateTv)
    ImageView selectDateTv;
    @BindView(R.id.act_sport_scale_today_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.act_sport_scale_today_add)
    Button todayAdd;
    @BindView(R.id.act_sport_scale_today_del)
    Button todayDel;
    @BindView(R.id.act_sport_scale_today_history)
    Button todayHistory;

    /**
     * These bind the fixed walking row in the layout; initData gives it the walking icon and title
     * and blank figures.
     */
    @BindView(R.id.item_sport_iv)
    ImageView walk_iv;
    @BindView(R.id.item_sport_title)
    TextView walk_title_tv;
    @BindView(R.id.item_sport_time)
    TextView walk_num_tv;
    @BindView(R.id.item_sport_energy)
    TextView walk_energy_tv;

    private BaseQuickAdapter mAdapter;

    /**
     * Pads month and day to two digits, so a month index of 2 becomes "03" and day 7 becomes "07".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");

    /**
     * year, month and day seed the picker dialog; month stays zero-based, and 1 is added only when
     * time is built.
     */
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    /**
     * Date string sent with every day request and shown in titleTv.
     */
    private String time;

    private String weightId;

    @OnClick({R.id.act_sport_scale_today_backIv, R.id.act_sport_scale_today_selectDateTv,
            R.id.act_sport_scale_today_del, R.id.act_sport_scale_today_add,
            R.id.act_sport_scale_today_history
    })
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.act_sport_scale_today_backIv:
                finish();
                break;
            case R.id.act_sport_scale_today_selectDateTv:
                // The picker opens on the stored year, month and day, which change only when a
                // date is accepted.
                new DatePickerDialog(this, 0, listener, year, month, day).show();
                break;
            case R.id.act_sport_scale_today_add:
                Bundle bundle = new Bundle();
                // titleTv always shows time, so the add screen receives the date being viewed.
                bundle.putString("time", titleTv.getText().toString());
                RouterUtils.toAct(this, "native://patient.MK.com/SPORTRECORDADD", bundle);
                break;
            case R.id.act_sport_scale_today_history:
                RouterUtils.toAct(this, "native://patient.MK.com/SPORTSCALE");
                break;
            default:
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_scale_today;
    }

    @Override
    protected void initView() {
        setTitleGone();
        getDate();
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so month + 1 is used for the text while the field keeps
        // the zero-based value for the picker.
        time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
        titleTv.setText(time);
    }

    @Override
    protected void initData() {
        walk_iv.setImageResource(R.mipmap.motioncurve_walkingsteps);
        walk_title_tv.setText("行走");
        walk_num_tv.setText("");
        walk_energy_tv.setText("");
        getDayDate();
    }

    private void getDayDate() {
        showProgressDialog("加载中...");
        // The request is keyed by user id and time; a failed response changes nothing on screen.
        HttpRequest.getDaySportData(getUserInfoBean().getUserId(), time, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    SportScaleInfo_Bean sportScaleInfo_bean = JSONArray.parseObject(result, SportScaleInfo_Bean.class);
                    // The bean is parsed in the callback, and the view update is posted to the
                    // main thread whichever thread the callback runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setContentViewData(sportScaleInfo_bean);
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes one entry by id, clears weightId whatever the result, and on success fetches the day
     * again so the totals reflect the deletion.
     */
    final void delRecord(String id) {
        showProgressDialog("加载中...");
        HttpRequest.delDaySport(getUserInfoBean().getUserId(), id,
                new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                        hideProgressDialog();
                        weightId = "";
                        if (isSuccess) {
                            ToastUtils.showShort("删除成功");
                            getDayDate();
                        }
                    }
                });
    }

    private void setContentViewData(SportScaleInfo_Bean bean) {
    }

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<SportScaleInfo_Bean.Sport,
                BaseViewHolder>(R.layout.item_sport, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SportScaleInfo_Bean.Sport item) {
                final EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipelayout);
                // Type 1 rows show a step count and cannot be swiped open; all other types show
                // minutes and can be swiped to reveal the delete button.
                if (item.getType() == 1) {
                    swipeMenuLayout.setCanLeftSwipe(false);
                    helper.setText(R.id.item_sport_time, item.getNumber() + "步");
                } else {
                    swipeMenuLayout.setCanLeftSwipe(true);
                    helper.setText(R.id.item_sport_time, item.getNumber() + "分钟");
                }
                GlideImageLoader.displayImage(mContext,
                        item.getImage(), (ImageView) helper.getView(R.id.item_sport_iv));
                helper.setText(R.id.item_sport_title, item.getName());
                // Energy is rounded half-up to one decimal, for example 12.25 becomes "12.3千卡".
                helper.setText(R.id.item_sport_energy, new BigDecimal(item.getEnergy()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "千卡");
                // The delete button sends the row's sportId, not its id.
                helper.getView(R.id.item_delete).setOnClickListener(view -> delRecord(item.getSportId() + ""));
                helper.getView(R.id.item_content).setOnClickListener(view -> {
                    if (AntiShake.check(view.getId())) return;
                });
            }
        };
        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        LogUtil.e("接收到消息");
        // The add screen posts 10087 with its date when it closes, so this screen moves to that
        // date and reloads; year, month and day are left as they were, so the picker keeps its
        // last selection.
        if (event.getCode() == 10087) {
            time = (String) event.getData();
            titleTv.setText(time);
            getDayDate();
        }
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            // The picker's month is zero-based and is passed unchanged to isAfterNow; a future
            // date only shows a toast and leaves all state as it was.
            if (!TimeUtils.isAfterNow(year, month, dayOfMonth)) {
                SportScale_Today_Activity.this.year = year;
                SportScale_Today_Activity.this.month = month;
                SportScale_Today_Activity.this.day = dayOfMonth;
                // Built the same way as in getDate, so time has the same format whichever path set
                // it.
                time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(dayOfMonth);
                titleTv.setText(time);
                getDayDate();
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };
}
