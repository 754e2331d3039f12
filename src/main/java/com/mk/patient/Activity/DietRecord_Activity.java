/*
 * Shows one day's diet record: a date header, energy totals, macronutrient amounts and a list of
 * meal rows, each with its foods and post-meal notes. The selected date lives in time, and each
 * change of date, return to the screen, save or delete ends in reqeustOneAnalysis. That method
 * fetches the day's analysis, stores it in dietAnalyzeBean and redraws the header, the rows and
 * the nutrients from it. Rows map to diet types by position: rows 0 to 2 are types 1 to 3 and
 * every later row is type 4. The EXTRA_MEAL preference is written just before a meal is opened or
 * edited and is read back when the save request is sent, so that write must come first.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CookBookFoodSub_Bean;
import com.mk.patient.Model.DietAnalyze_Bean;
import com.mk.patient.Model.DietRecord_Bean;
import com.mk.patient.Model.Fasting_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.RequestFile_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.CirclePointSeekBar;
import com.mk.patient.View.CookBook_Dialog;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.Fasting_Dialog;
import com.mk.patient.ui.diagnose.entity.WarmType_Entity;
import com.mk.patient.ui.diagnose.view.DiagnosisWarm_Dialog;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述：饮食记录
 */
@Route("native://patient.MK.com/actRecordDiet")
public class DietRecord_Activity extends BaseActivity {
    String TAG = this.getClass().getSimpleName();
    /**
     * Outer meal-row adapter. Its data is replaced on each successful load and is read by the meal
     * buttons and by getCookBookListStr.
     */
    private BaseQuickAdapter<DietRecord_Bean, BaseViewHolder> mAdapter;
    /**
     * Selected day as year-MM-dd text. It is sent with every request and passed to every screen
     * opened from here; the arrow buttons derive the next day from the toolbar title, which
     * mirrors it.
     */
    String time;
    /**
     * Calendar for the selected day; its hour seeds the meal-time picker. year, month (0-based, as
     * Calendar gives it) and day seed the DatePickerDialog.
     */
    private Calendar cal;
    private int year;
    private int month;
    private int day;

    /**
     * Dining time of the last tapped meal row that had an eating record. It is appended to the
     * add-record route and is only overwritten when the tapped row has an eating record.
     */
    String eatTime = "";
    /**
     * Daily energy value read from preferences in initData, set to "0" when missing or empty.
     */
    private String countEnergy;
    /**
     * Last parsed server analysis for the selected day. It is null until the first successful
     * load, and while null getRecycleViewData builds four empty rows.
     */
    private DietAnalyze_Bean dietAnalyzeBean;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_arrowL)
    ImageView toolbar_arrowL;
    @BindView(R.id.toolbar_arrowR)
    ImageView toolbar_arrowR;
    @BindView(R.id.pb_carbon)
    ProgressBar pbCarbon;
    @BindView(R.id.tv_carbon)
    TextView tvCarbon;
    @BindView(R.id.pb_protein)
    ProgressBar pbProtein;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.pb_fat)
    ProgressBar pbFat;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_intake)
    TextView tvIntake;
    @BindView(R.id.tv_surplus)
    TextView tvSurplus;
    @BindView(R.id.circleSeekBar)
    CirclePointSeekBar circleSeekBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Pads a number to two digits, so month 2 becomes "02" and minute 5 becomes "05".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    private List<DietRecord_Bean> datas = new ArrayList<>();
    /**
     * Picker columns: hours 0 to 23, and minutes in steps of five from 0 to 55, which is twelve
     * values. Both are filled once in initData.
     */
    private List<Integer> hours = new ArrayList<>();
    private List<Integer> minutes = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_record_diet_new;
    }


    /**
     * Takes the date from the "date" extra and falls back to today. setTitle parses a given date
     * while getDate builds today's, and both leave year, month, day and cal consistent with time.
     * The abnormal-warning check runs here once rather than on each resume.
     */
    @Override
    protected void initView() {
        time = getIntent().getExtras().getString("date");
        if (StringUtils.isEmpty(time)) {
            getDate();
        } else {
            setTitle();
        }
        toolbar_arrowL.setVisibility(View.VISIBLE);
        toolbar_arrowR.setVisibility(View.VISIBLE);
        // Whether directionId is present decides, in showWarmDialog, if confirming a same-day
        // warning closes this screen or opens the self-help page.
        directionId = getIntent().getStringExtra("directionId");
        getAbnormalDefecationWarm();
    }

    /**
     * Parses time into cal and the date fields and shows it as the title. time must already hold a
     * date string that TimeUtils can parse.
     */
    private void setTitle() {
        cal = TimeUtils.String2Calendar(time);
        year = (cal.get(Calendar.YEAR));
        month = (cal.get(Calendar.MONTH));
        day = (cal.get(Calendar.DAY_OF_MONTH));
        setTitle(time);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = (cal.get(Calendar.YEAR));
        month = (cal.get(Calendar.MONTH));
        day = (cal.get(Calendar.DAY_OF_MONTH));
        // Calendar months are 0-based, hence the +1: month index 2 and day 5 give Y-03-05 for year
        // Y.
        time = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        setTitle(time);
    }

    @Override
    protected void initData() {
        countEnergy = (String) SPUtils.get(this, "countEnergy", "0");
        if (countEnergy == null || countEnergy.length() == 0) {
            countEnergy = "0";
        }
        // showDialog indexes these lists with the picker's selected options, so list order is
        // option order.
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        for (int i = 0; i < 60; i += 5) {
            minutes.add(i);
        }
        // The adapter must exist before onResume triggers reqeustOneAnalysis, which calls
        // mAdapter.setNewData.
        initRecycleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so records added or edited in other screens show
        // up. Passing true keeps the detail screen from opening.
        reqeustOneAnalysis(true);
    }

    /**
     * Handles date navigation, cookbook saving, analysis and the add bar. Each meal button first
     * writes EXTRA_MEAL ("0" for breakfast, lunch and dinner, "" for a new extra meal) because
     * showDialog and later screens read it. A meal with no foods and no dining time asks for the
     * eating time first; otherwise the button goes straight to the add screen.
     */
    @OnClick({R.id.toolbar_title, R.id.toolbar_arrowL, R.id.toolbar_arrowR,
            R.id.sbtn_cookBook, R.id.bottom_ll_quick, R.id.bottom_ll_mealaddition,
            R.id.bottom_ll_breakfast, R.id.bottom_ll_lunch, R.id.bottom_ll_dinner,
            R.id.sbtn_analyze
    })
    public void onClick(View view) {
        // When AntiShake.check reports this id, the tap is dropped.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.toolbar_title:
                // Opens at the stored year, month and day; the chosen date is handled by listener.
                DatePickerDialog dialog = new DatePickerDialog(DietRecord_Activity.this,
                        0, listener, year, month, day);
                dialog.show();
                break;
            case R.id.toolbar_arrowL://前一天
                // The step is computed from the title text, which setTitle keeps equal to time.
                time = TimeUtils.getSpecifiedDayBefore(toolbar_title.getText().toString());
                setTitle();
                reqeustOneAnalysis(true);
                break;
            case R.id.toolbar_arrowR://后一天，不可选择今天之后的日期
                // A title equal to TimeUtils.getDate2() is the last allowed day, so the forward
                // step stops there with a toast.
                if (toolbar_title.getText().toString().equals(TimeUtils.getDate2())) {
                    ToastUtils.showShort("不可选择今天之后的日期");
                    return;
                }
                time = TimeUtils.getSpecifiedDayAfter(toolbar_title.getText().toString());
                setTitle();
                reqeustOneAnalysis(true);
                break;
            case R.id.sbtn_cookBook:
                // The dialog and its listener are created once and reused on later clicks.
                // onActivityResult also relies on this instance to receive picked images.
                if (cookBookDialog == null) {
                    cookBookDialog = CookBook_Dialog.getInstance();
                    // With a photo, the image is uploaded first and saveCookBook receives the
                    // returned URL; without a photo it saves directly.
                    cookBookDialog.setOnSureListener((name, photo) -> {
                        if (ObjectUtils.isNotEmpty(photo)) {
                            uploadFoodPhoto(name, photo);
                        } else {
                            saveCookBook(name, photo);
                        }
                    });
                }
                cookBookDialog.show(getSupportFragmentManager(), CookBook_Dialog.TAG);
                break;
            // Passes the current date and the loaded analysis, which is still null if no load has
            // succeeded.
            case R.id.sbtn_analyze:
                Bundle bundle = new Bundle();
                bundle.putString("time", time);
                bundle.putSerializable("dietAnalyzeBean", dietAnalyzeBean);
                Intent intent = new Intent(mContext, DietAnalyze_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Quick add opens the cookbook list for this date, with isHideCopy passed as false.
            case R.id.bottom_ll_quick:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isHideCopy", false);
                bundle1.putString("time", time);
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COOKBOOK_LIST", bundle1);
                break;
            // A new extra meal starts with an empty EXTRA_MEAL and always goes through the time
            // dialog, whose save returns the extraMeal value to use.
            case R.id.bottom_ll_mealaddition:
                SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "");
                showDialog(4, "加餐");
                break;
            case R.id.bottom_ll_breakfast:
                SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "0");
                // Row 0 is always breakfast because getRecycleViewData adds the three main rows
                // before any extra rows. A meal with no foods and a missing or empty dining time
                // counts as unrecorded.
                if (!ObjectUtils.isNotEmpty(mAdapter.getData().get(0).getFoodRecordList()) && (mAdapter.getData().get(0).getEatingBean() == null || StringUtils.isEmpty(mAdapter.getData().get(0).getEatingBean().getDiningTime()))) {
                    showDialog(1, "添加早餐");
                } else {
                    intentAddDiet(1, "添加早餐");
                }
                break;
            case R.id.bottom_ll_lunch:
                SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "0");
                if (!ObjectUtils.isNotEmpty(mAdapter.getData().get(1).getFoodRecordList()) && (mAdapter.getData().get(1).getEatingBean() == null || StringUtils.isEmpty(mAdapter.getData().get(1).getEatingBean().getDiningTime()))) {
                    showDialog(2, "添加午餐");
                } else {
                    intentAddDiet(2, "添加午餐");
                }
                break;
            case R.id.bottom_ll_dinner:
                SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "0");
                if (!ObjectUtils.isNotEmpty(mAdapter.getData().get(2).getFoodRecordList()) && (mAdapter.getData().get(2).getEatingBean() == null || StringUtils.isEmpty(mAdapter.getData().get(2).getEatingBean().getDiningTime()))) {
                    showDialog(3, "添加晚餐");
                } else {
                    intentAddDiet(3, "添加晚餐");
                }
                break;
        }
    }

    /**
     * Asks for the meal's eating time before food is added. Confirming saves the time with
     * saveDuanShi and then opens the add screen; the cancel button skips the save and opens the
     * add screen directly.
     */
    private void showDialog(int type, String title) {

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Maps picker indexes back to values: options 8 and 1 give hours[8]=8 and
            // minutes[1]=5, so "08:05", which is sent as time plus a space plus that value.
            String value = dateDecimalFormat.format(hours.get(options1)) + ":" + dateDecimalFormat.format(minutes.get(option2));

            // Only the date-time, the type and the stored EXTRA_MEAL are filled; the remaining
            // fields go as empty strings.
            HttpRequest.saveDuanShi(getUserInfoBean().getUserId(),
                    time + " " + value,
                    "", type + "", "", "", "", "", "",
                    (String) SPUtils.get(mContext, SharedUtil_Code.EXTRA_MEAL, ""),
                    "", new ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String json) {
                            if (isSuccess) {
                                showToastInfo("保存成功");
                                JSONObject object = JSONObject.parseObject(json);
                                String extraMeal = object.getString("extraMeal");
                                // For a new extra meal, the server's extraMeal value replaces the
                                // empty marker written by the button, so the add screen works on
                                // that extra meal.
                                if (type == 4) {
                                    SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, extraMeal);
                                }
                                intentAddDiet(type, title);
                            }
                        }
                    });

        }).setCancelText("跳过").addOnCancelClickListener(v ->
                intentAddDiet(type, title)
        ).setTitleText("请选择进食时间").isDialog(true).setSelectOptions(cal.get(Calendar.HOUR_OF_DAY)).setLabels("时", "分", null).build();
        // Sets the two columns; the third is null, matching the null third label.
        pickerView.setNPicker(hours, minutes, null);

        pickerView.show();
    }

    /**
     * Opens the add-diet route with the date, the type number (1 to 4) and the title.
     */
    final void intentAddDiet(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("dietType", type + "");
        bundle.putString("title", title);
        RouterUtils.toAct(mContext, "native://patient.MK.com/actAddDiet", bundle);
    }


    /**
     * Accepts only dates that TimeUtils.isAfterNow does not flag. It stores year, month and day so
     * the picker reopens there, rebuilds time, sets the title and reloads.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int yearS, int monthOfYear,
                              int dayOfMonth) {

            if (!TimeUtils.isAfterNow(yearS, monthOfYear, dayOfMonth)) {
                year = (yearS);
                month = (monthOfYear);
                day = (dayOfMonth);
                // monthOfYear is 0-based like Calendar's, so it is incremented before padding.
                time = yearS + "-" + dateDecimalFormat.format(monthOfYear + 1) + "-" + dateDecimalFormat.format(dayOfMonth);
                toolbar_title.setText(time);
                reqeustOneAnalysis(true);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }

        }
    };


    /**
     * Builds the rows from dietAnalyzeBean. The three main rows come first in fixed order,
     * followed by one row per getJia entry, or by a single empty extra row when getJia is empty,
     * so the list always has at least four rows. A main row with no foods and no feel gets zero
     * intake and no eating info; otherwise its intake comes from that meal's energy value.
     */
    private List<DietRecord_Bean> getRecycleViewData() {
        List<DietRecord_Bean> datas = new ArrayList<>();

        if (ObjectUtils.isEmpty(dietAnalyzeBean)) {
            datas.add(new DietRecord_Bean("早餐", "0", 0, "", null, null));
            datas.add(new DietRecord_Bean("午餐", "0", 0, "", null, null));
            datas.add(new DietRecord_Bean("晚餐", "0", 0, "", null, null));
            datas.add(new DietRecord_Bean("加餐", "0", 0, "", null, null));
        } else {
            if (!ObjectUtils.isNotEmpty(dietAnalyzeBean.getZao().getDiet()) && dietAnalyzeBean.getZao().getFeel() == null)
                datas.add(new DietRecord_Bean("早餐", dietAnalyzeBean.getrZao(), 0, "", null, null));
            else
                datas.add(new DietRecord_Bean("早餐", dietAnalyzeBean.getrZao(), getIngestedNum(dietAnalyzeBean.getEnergy1()),
                        getEatingInfo(dietAnalyzeBean.getZao().getFeel()), dietAnalyzeBean.getZao().getFeel(), dietAnalyzeBean.getZao().getDiet()));
            if (!ObjectUtils.isNotEmpty(dietAnalyzeBean.getWu().getDiet()) && ObjectUtils.isEmpty(dietAnalyzeBean.getWu().getFeel()))
                datas.add(new DietRecord_Bean("午餐", dietAnalyzeBean.getrWu(), 0, "", null, null));
            else
                datas.add(new DietRecord_Bean("午餐", dietAnalyzeBean.getrWu(), getIngestedNum(dietAnalyzeBean.getEnergy2()),
                        getEatingInfo(dietAnalyzeBean.getWu().getFeel()), dietAnalyzeBean.getWu().getFeel(), dietAnalyzeBean.getWu().getDiet()));

            if (!ObjectUtils.isNotEmpty(dietAnalyzeBean.getWan().getDiet()) && dietAnalyzeBean.getWan().getFeel() == null)
                datas.add(new DietRecord_Bean("晚餐", dietAnalyzeBean.getrWan(), 0, "", null, null));
            else
                datas.add(new DietRecord_Bean("晚餐", dietAnalyzeBean.getrWan(), getIngestedNum(dietAnalyzeBean.getEnergy3()),
                        getEatingInfo(dietAnalyzeBean.getWan().getFeel()), dietAnalyzeBean.getWan().getFeel(), dietAnalyzeBean.getWan().getDiet()));

            // Each extra entry gets its own row. Its intake is the sum of its foods' kcal rather
            // than a per-meal energy field.
            if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getJia())) {
                for (int i = 0; i < dietAnalyzeBean.getJia().size(); i++) {
                    datas.add(new DietRecord_Bean("加餐", dietAnalyzeBean.getrJia(), getIngestedNum(dietAnalyzeBean.getJia().get(i).getDiet()),
                            getEatingInfo(dietAnalyzeBean.getJia().get(i).getFeel()), dietAnalyzeBean.getJia().get(i).getFeel(), dietAnalyzeBean.getJia().get(i).getDiet()));
                }
            } else datas.add(new DietRecord_Bean("加餐", dietAnalyzeBean.getrJia(), 0, "", null, null));

        }
        return datas;
    }

    /**
     * Row position of the last modify tap. onEventMainThread turns it into the meal type when the
     * dialog's result arrives.
     */
    int clickPosition;

    /**
     * Sets up the outer meal list; each row builds its own inner food list adapter in convert.
     */
    private void initRecycleView() {
        RequestOptions options = new RequestOptions();
        // Shared Glide options for the warning GIF, caching the source data on disk.
        options.diskCacheStrategy(DiskCacheStrategy.DATA);


        mAdapter = new BaseQuickAdapter<DietRecord_Bean, BaseViewHolder>(R.layout.item_act_dietanalysis, getRecycleViewData()) {
            @Override
            protected void convert(BaseViewHolder helper, DietRecord_Bean item) {
                helper.setText(R.id.tv_meal, item.getTypeName());
                // Extra-meal rows show no suggested range and never show the warning.
                if (helper.getLayoutPosition() >= 3) {
                    helper.setText(R.id.tv_suggestIntakeNum, "当日饮食及加餐");
                    helper.setTextColor(R.id.tv_ingestedNum, mContext.getResources().getColor(R.color.color_BDBDBD));
                    helper.setGone(R.id.iv_warning, false);
                    helper.setImageDrawable(R.id.iv_warning, null);
                } else {
                    // Suggested intake separates its bounds with ";", and it is shown with "-"
                    // instead.
                    helper.setText(R.id.tv_suggestIntakeNum, "建议摄入" + item.getSuggestIntakeNum().replace(";", "-") + "千卡");
                    Boolean toHigh = false;
                    // For a range such as "300;500" the first number, 300, is the limit, so 350
                    // kcal turns red; a single value such as "400" is used as it is. Intake is
                    // truncated with intValue before the comparison.
                    if (item.getSuggestIntakeNum().indexOf(";") != -1) {
                        String data[] = item.getSuggestIntakeNum().split(";");
                        toHigh = item.getIngestedNum().intValue() > Float.valueOf(data[0]) ? true : false;
                    } else {
                        toHigh = item.getIngestedNum().intValue() > Float.valueOf(item.getSuggestIntakeNum()) ? true : false;
                    }
                    if (toHigh) {
                        helper.setTextColor(R.id.tv_ingestedNum, mContext.getResources().getColor(R.color.red));
                        helper.setGone(R.id.iv_warning, true);
                        Glide.with(mContext)
                                .asGif()
                                .load(R.drawable.warning_gif)
                                .apply(options)
                                .into((ImageView) helper.getView(R.id.iv_warning));
                    } else {
                        helper.setTextColor(R.id.tv_ingestedNum, mContext.getResources().getColor(R.color.color_BDBDBD));
                        helper.setGone(R.id.iv_warning, false);
                        helper.setImageDrawable(R.id.iv_warning, null);
                    }
                }
                helper.setText(R.id.tv_ingestedNum, "已摄入" + item.getIngestedNum() + "千卡");

                // Tapping the meal header sets EXTRA_MEAL for the row, then opens the food bank
                // when the row has no foods, or the add-record screen when it has some. For extra
                // rows the value comes from the eating record, else from the first food, else it
                // is empty.
                helper.getView(R.id.rl_meal).setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) return;
                    // position + 1 >= 4 means position 3 or later, which are the extra rows.
                    if (helper.getLayoutPosition() + 1 >= 4) {
                        if (item.getEatingBean() != null) {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, item.getEatingBean().getExtraMeal());
                        } else if (!ObjectUtils.isEmpty(item.getFoodRecordList()) && item.getFoodRecordList().size() >= 1) {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, item.getFoodRecordList().get(0).getExtraMeal());
                        } else {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "");
                        }
                    } else {
                        SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "0");
                    }
                    if (item.getEatingBean() != null) eatTime = item.getEatingBean().getDiningTime();
                    // The type is position+1 for rows 0 to 2 and 4 beyond, matching the type
                    // numbers used everywhere else on this screen.
                    if (ObjectUtils.isEmpty(item.getFoodRecordList()))
                        IntentUtils.toFoodBank(mContext,
                                time,
                                (helper.getLayoutPosition() <= 2 ? helper.getLayoutPosition() + 1 : 4) + "",
                                "添加" + item.getTypeName());
                    else
                        RouterUtils.toAct(mContext,
                                "native://patient.MK.com/actAddRecordDiet" + "?time=" + time + "&dietType=" + (helper.getLayoutPosition() <= 2 ? helper.getLayoutPosition() + 1 : 4) + "&eatingInfo=" + item.getEatingInfo() + "&eatTime=" + eatTime
                        );
                });


                // The empty placeholder shows only when there is neither eating info text nor a
                // dining time.
                if (StringUtils.isTrimEmpty(item.getEatingInfo()) && (item.getEatingBean() == null || StringUtils.isTrimEmpty(item.getEatingBean().getDiningTime()))) {
                    helper.setVisible(R.id.empty_tv, true);
                    helper.setVisible(R.id.time_tv, false);
                    helper.setVisible(R.id.eatingInfo_tv, false);
                } else {
                    helper.setVisible(R.id.empty_tv, false);

                    // The info and time views are made visible here only when their own value is
                    // present.
                    if (!StringUtils.isTrimEmpty(item.getEatingInfo())) {
                        helper.setVisible(R.id.eatingInfo_tv, true);
                        helper.setText(R.id.eatingInfo_tv, item.getEatingInfo());
                    }
                    if (item.getEatingBean() != null) {
                        if (!StringUtils.isTrimEmpty(item.getEatingBean().getDiningTime())) {
                            helper.setVisible(R.id.time_tv, true);
                            // Shows only the part after the first space, so a dining time saved as
                            // date, space, hh:mm shows hh:mm, the form showDialog sends.
                            helper.setText(R.id.time_tv, item.getEatingBean().getDiningTime().split(" ")[1]);
                        }
                        if (!StringUtils.isTrimEmpty(item.getEatingBean().getMealTime()))
                            helper.setText(R.id.period_tv, item.getEatingBean().getMealTime());
                    }
                }

                // Opens Fasting_Dialog to edit the post-meal details for this row. EXTRA_MEAL and
                // clickPosition are set before it is shown because the answer arrives later as an
                // event with code 10028, and that handler reads both.
                helper.getView(R.id.modifyInfo_cl).setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) return;
                    if (helper.getLayoutPosition() + 1 >= 4) {
                        if (item.getEatingBean() != null) {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, item.getEatingBean().getExtraMeal());
                        } else if (!ObjectUtils.isEmpty(item.getFoodRecordList()) && item.getFoodRecordList().size() >= 1) {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, item.getFoodRecordList().get(0).getExtraMeal());
                        } else {
                            SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "");
                        }
                    } else {
                        SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, "0");
                    }

                    clickPosition = helper.getLayoutPosition();
                    Fasting_Dialog dialogDuanShi = Fasting_Dialog.getInstance(item.getEatingBean(), 10028);
                    dialogDuanShi.show(getSupportFragmentManager(), "DialogDuanShi");
                });


                // Inner list of the row's foods; a new adapter is built each time the row is
                // bound.
                RecyclerView foodListRecyclerView = helper.getView(R.id.rv_foodinfo);
                //食物列表
                BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> foodAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>
                        (R.layout.item_act_dietanalysis_food, item.getFoodRecordList()) {
                    @Override
                    protected void convert(BaseViewHolder helper1, FoodDetails_Bean food) {
                        SuperTextView item_stv = helper1.getView(R.id.item_stv);
                        GlideImageLoader.displayCorner8Image(mContext, food.getFigure(), item_stv.getLeftIconIV(), R.mipmap.default_picture_icn);
                        item_stv.setCenterTopString(food.getFoodName());
                        item_stv.setCenterBottomString(food.getFoodnumber() + "克");
                        item_stv.setRightString(Tools.floatToInt(food.getEnercyKcal()) + "千卡");
                        // Delete removes the food by id on the server and then reloads the whole
                        // day.
                        helper1.getView(R.id.item_delete).setOnClickListener(v -> delDiet(food.getId()));
                        item_stv.setLeftImageViewClickListener(v -> DialogUtil.picPreview(mContext, food.getFigure()));

                        // Tapping a food opens the scale screen to edit it. unit is set from
                        // foodnumber before the bean is sent, and the outer helper supplies the
                        // meal type.
                        item_stv.setOnClickListener(v -> {
                            if (AntiShake.check(v.getId())) return;
                            food.setUnit(Float.valueOf(food.getFoodnumber()));
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("FoodDetails_Bean", food);
                            bundle2.putString("time", time);
                            bundle2.putString("dietType", helper.getLayoutPosition() > 2 ? "4" : (helper.getLayoutPosition() + 1) + "");
                            bundle2.putString("FoodSelectType", food.getFoodType());
                            bundle2.putString("editId", food.getId());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", bundle2);
                        });

                    }
                };
                // The list sits inside the outer list, so its own nested scrolling and focus are
                // turned off.
                foodListRecyclerView.setNestedScrollingEnabled(false);
                foodListRecyclerView.setHasFixedSize(true);
                foodListRecyclerView.setFocusable(false);
                foodListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                foodListRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0, 0));
                foodListRecyclerView.setAdapter(foodAdapter);
            }
        };

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Loads the analysis for time and, on a successful non-empty reply, refreshes the header, the
     * rows and the nutrients. With openDetail false it also opens the analysis screen with the
     * result. Failures and empty replies leave the old data on screen.
     */
    private void reqeustOneAnalysis(Boolean openDetail) {
        showProgressDialog("加载中...");
        HttpRequest.getOneAnalysis(getUserInfoBean().getUserId(), time, (isSuccess, resulCodeEnum, json) -> {
            hideProgressDialog();
            if (isSuccess) {
                if (!Textutils.checkEmptyString(json)) {
                    dietAnalyzeBean = JSONObject.parseObject(json, DietAnalyze_Bean.class);
                    setTitleValueData();
                    mAdapter.setNewData(getRecycleViewData());
                    setNutrientView();
                    if (!openDetail) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dietAnalyzeBean", dietAnalyzeBean);
                        Intent intent = new Intent(mContext, DietAnalyze_Activity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Intake is the four meal energies summed, then converted to an int. Surplus is the suggested
     * energy minus intake, floored at zero, and progress is intake as a percentage of it. With
     * rEnergy "1800" and intake 900 this gives surplus 900 and progress 50; with intake 2000 it
     * gives surplus 0 and progress 111.
     */
    private void setTitleValueData() {
        tvConsume.setText(dietAnalyzeBean.getConsume());
        int ingestEnergy = Tools.floatToInt(dietAnalyzeBean.getEnergy1() + dietAnalyzeBean.getEnergy2() + dietAnalyzeBean.getEnergy3() + dietAnalyzeBean.getEnergy4());
        tvIntake.setText(ingestEnergy + "");
        int x = Tools.floatToInt(Float.valueOf(dietAnalyzeBean.getrEnergy())) - ingestEnergy;
        if (x < 0) tvSurplus.setText("0");
        else tvSurplus.setText(x + "");
        circleSeekBar.setCurProcess((int) (ingestEnergy / Double.parseDouble(dietAnalyzeBean.getrEnergy()) * 100));
    }


    /**
     * Receives the Fasting_Dialog result tagged 10028 and saves it as the post-meal record for the
     * row at clickPosition (type 1 to 3, or 4 for extra rows). The dining time is the selected
     * date plus the dialog's time, and EXTRA_MEAL is read back from preferences. A successful
     * non-empty reply triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        int bCode = event.getCode();
        if (10028 == bCode) {
            //餐后感觉提交
            Fasting_Bean fastingBean = (Fasting_Bean) event.getData();
            showProgressDialog("加载中...");
            HttpRequest.saveDuanShi(getUserInfoBean().getUserId(),
                    time + " " + fastingBean.getTime(),
                    fastingBean.getAbrosia(),
                    (clickPosition < 3 ? (clickPosition + 1) : 4) + "",
                    fastingBean.getEatOut(),
                    fastingBean.getMealFeel(),
                    fastingBean.getMealTime(),
                    fastingBean.getMealSalty(),
                    fastingBean.getDinnerParty(),
                    (String) SPUtils.get(mContext, SharedUtil_Code.EXTRA_MEAL, ""),
                    fastingBean.getOily(),
                    new ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String json) {
                            hideProgressDialog();
                            if (isSuccess) {
                                if (!Textutils.checkEmptyString(json)) {
                                    reqeustOneAnalysis(true);
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Deletes one food record by id and reloads the day on success; no local data is changed
     * directly.
     */
    final void delDiet(String id) {
        showProgressDialog("加载中...");
        HttpRequest.delDeit(getUserInfoBean().getUserId(), id, (isSuccess, resulCodeEnum, json) -> {
            hideProgressDialog();
            if (isSuccess) {
                reqeustOneAnalysis(true);
            }
        });
    }


    /**
     * Turns a post-meal record into the row's summary text, and returns "" for an empty record.
     * Flags are checked in order and the first match wins: abrosia "1" gives only the fasting
     * label. Otherwise eatOut "1" or dinnerParty "1" adds its label before feel, salty and oily
     * joined by spaces, and with neither flag those three stand alone. For example, eatOut "1"
     * with A, B and C gives "外餐 A B C".
     */
    private String getEatingInfo(Fasting_Bean mfasting_bean) {
        StringBuilder eatingInfo = new StringBuilder();
        if (ObjectUtils.isEmpty(mfasting_bean)) return "";
        if (mfasting_bean.getAbrosia().equals("1")) {//断食
            eatingInfo.append("断食");
        } else if (mfasting_bean.getEatOut().equals("1")) {//外餐
            eatingInfo.append("外餐 ").append(mfasting_bean.getMealFeel()).append(" ").append(mfasting_bean.getMealSalty()).append(" ").append(mfasting_bean.getOily());//餐后感觉
        } else if (mfasting_bean.getDinnerParty().equals("1")) {//统计困难
            eatingInfo.append("统计困难/多人聚餐 ").append(mfasting_bean.getMealFeel()).append(" ").append(mfasting_bean.getMealSalty()).append(" ").append(mfasting_bean.getOily());//餐后感觉
        } else {
            eatingInfo.append(mfasting_bean.getMealFeel()).append(" ").append(mfasting_bean.getMealSalty()).append(" ").append(mfasting_bean.getOily());//餐后感觉
        }
        return eatingInfo.toString();
    }

    /**
     * Sums the kcal of every food and turns the total into an int through the Tools converters.
     */
    private int getIngestedNum(List<FoodDetails_Bean> datas) {//餐摄取总量
        double total = 0l;
        for (FoodDetails_Bean item : datas) {
            total += item.getEnercyKcal();
        }
        return Tools.doubleToInt(Tools.convertScaleTwoDouble(total + ""));
    }

    /**
     * Overload for a meal's precomputed energy value.
     */
    private int getIngestedNum(float energy) {//摄取总量
        return Tools.floatToInt(energy);
    }

    private String directionId;
    private CookBook_Dialog cookBookDialog;

    /**
     * Fetches the warning entries and shows at most one dialog. The last abnormal entry of item
     * type 2 and the last of item type 3 are kept. A type 2 entry wins and shows if
     * isCanShowDayDialog allows it; otherwise a type 3 entry shows if isCanShowYesterdayDialog
     * allows it, and today's date is then stored for that check to compare against.
     */
    private void getAbnormalDefecationWarm() {
        showProgressDialog("加载中...");
        HttpRequest.getSelfHelpAbnormalWarm(getUserInfoBean().getUserId(), directionId, (isSuccess, resulCodeEnum, data) -> {
            hideProgressDialog();
            if (isSuccess) {
                if (!Textutils.checkEmptyString(data)) {
                    WarmType_Entity itemType2Warm = null;//当天
                    WarmType_Entity warmType_entity = null;//昨天
                    List<WarmType_Entity> giveFoodBeans = JSONObject.parseArray(data, WarmType_Entity.class);
                    for (WarmType_Entity item : giveFoodBeans) {
                        if (item.getItemType() == 2 && item.getAbnormal()) {//当天异常
                            itemType2Warm = item;
                        }
                        if (item.getItemType() == 3 && item.getAbnormal()) {//昨天异常
                            warmType_entity = item;
                        }
                    }
                    if (itemType2Warm != null) {
                        if (isCanShowDayDialog())
                            showWarmDialog(itemType2Warm.getItemType(), itemType2Warm.getDirectionId());
                    } else {
                        if (warmType_entity != null && isCanShowYesterdayDialog()) {
                            showWarmDialog(warmType_entity.getItemType(), warmType_entity.getDirectionId());
                            SPUtils.put(mContext, SharedUtil_Code.YESTERDAY_DIRT_WARM, TimeUtils.getToday());
                        }
                    }
                }
            }
        });
    }

    //展示异常弹框
    private void showWarmDialog(int itemType, String directionId1) {
        // For type 3, confirming opens the analysis screen for yesterday. For other types it opens
        // self-help with the entry's directionId when this screen was opened without a
        // directionId, and closes this screen otherwise.
        DiagnosisWarm_Dialog warm_dialog = DiagnosisWarm_Dialog.getInstance(itemType);
        warm_dialog.setOnSureListener(() -> {
            if (itemType == 3) {// 3--昨天
                Bundle bundle = new Bundle();
                bundle.putString("time", TimeUtils.getYesterday());
                Intent intent = new Intent(mContext, DietAnalyze_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {//没有directionId时进入自助页面，否则关闭自己
                if (StringUtils.isEmpty(directionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", directionId1);
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_SELFHELP", bundle);
                } else {
                    finish();
                }
            }
        });
        warm_dialog.show(getSupportFragmentManager(), DiagnosisWarm_Dialog.TAG);
    }

    //根据存入缓存的时间判断是否弹出弹窗，如果缓存中的时间为所选日期则不弹出
    private Boolean isCanShowYesterdayDialog() {
        // Shows the dialog unless the stored date equals the selected date. The local time shadows
        // the field, hence this.time.
        String time = (String) SPUtils.get(mContext, SharedUtil_Code.YESTERDAY_DIRT_WARM, "");
        if (time.equals(this.time)) return false;
        else return true;
    }

    /**
     * Same check against the DIET_DAYS_WARM key; a null stored value allows the dialog.
     */
    private Boolean isCanShowDayDialog() {
        String time = (String) SPUtils.get(mContext, SharedUtil_Code.DIET_DAYS_WARM, "");
        if (time != null) {
            if (time.equals(this.time)) return false;
            else return true;
        } else {
            return true;
        }
    }

    /**
     * Shows each nutrient rounded half-up to one decimal above its suggested range: 12.36 with
     * "50;80" becomes "12.4克" on one line and "50-80克" on the next.
     */
    private void setNutrientView() {
        Double carbon = new BigDecimal(dietAnalyzeBean.getChocdf()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        Double protein = new BigDecimal(dietAnalyzeBean.getProtein()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        Double fat = new BigDecimal(dietAnalyzeBean.getFat()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        tvCarbon.setText(carbon + "克\n" + (dietAnalyzeBean.getrCarbo().replace(";", "-") + "克"));
        tvProtein.setText(protein + "克\n" + (dietAnalyzeBean.getrProtein().replace(";", "-") + "克"));
        tvFat.setText(fat + "克\n" + (dietAnalyzeBean.getrFat().replace(";", "-") + "克"));
    }

    /**
     * Only successful results are handled. Request code 188 passes the picked images to the
     * cookbook dialog's compressLuban, if the dialog exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 188://图片选择返回
                    if (cookBookDialog != null)
                        cookBookDialog.compressLuban(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
    }

    /**
     * 以食物为数据基础，保存搭配菜谱
     */
    private void saveCookBook(String name, String photo) {
        // Returns early with a toast when no row has foods. The energy sent is the intake text in
        // the header, so it reflects the last loaded analysis.
        String foodJson = getCookBookListStr();
        if (ObjectUtils.isEmpty(foodJson)) {
            ToastUtils.showShort("没有可保存的食物！");
            return;
        }
        showProgressDialog("");
        HttpRequest.saveCookBookInfo(getUserInfoBean().getUserId(), "", name, photo, "all",
                tvIntake.getText().toString(), "0", foodJson,
                (isSuccess, resulCodeEnum, data) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        ToastUtils.showShort("保存成功");
                    }
                });
    }

    /**
     * 上传食物照片
     */
    private void uploadFoodPhoto(String name, String path) {
        // Uploads the photo as a POST with signed form fields. A success reply with a URL goes on
        // to saveCookBook with that URL; other replies only hide the progress dialog.
        showProgressDialog("");
        // A new request queue is created for each upload.
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Request<String> request = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        request.addHeader("requestCode", "F10001");
        request.addHeader("versionName", AppUtils.getAppVersionName());
        request.add("requestCode", "F10001");
        request.add("classify", "diet");
        request.add("device", "android");

        long timestamp = System.currentTimeMillis();
        // Six-digit nonce: random in [0,1) is scaled to [1,10) and multiplied by 100000, so 0.5
        // gives 550000 and the range is 100000 to 999999.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        // The signature input lists timestamp, classify, device, requestCode and nonce in this
        // fixed order with the same values sent as fields. The HMAC-SHA256 hex is lowercased and
        // sent as sign, alongside timestamp and nonce.
        String sign_body = "timestamp=" + timestamp + "&"
                + "classify=diet&"
                + "device=android&"
                + "requestCode=F10001&"
                + "nonce=" + nonce;
        String s = EncryptUtils.encryptHmacSHA256ToString(sign_body, MyHttpUtils.key);
        s = s.toLowerCase();
        request.add("sign", s);
        request.add("timestamp", "" + timestamp);
        request.add("nonce", "" + nonce);

        List<Binary> binaries = new ArrayList<>();
        binaries.add(new FileBinary(new File(path)));
        request.add("uploadLicence", binaries);
        requestQueue.add(0, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                // Only HTTP 200 is parsed, and the result must be "success" with a non-empty url.
                if (response.responseCode() == 200) {
                    RequestFile_Bean requestFile_bean = JSONObject.parseObject(response.get(), RequestFile_Bean.class);
                    if (requestFile_bean.getResult().equals("success") && !StringUtils.isEmpty(requestFile_bean.getUrl())) {
                        String fileUrl = requestFile_bean.getUrl();
                        saveCookBook(name, fileUrl);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
            }

            @Override
            public void onFinish(int what) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Flattens every row's foods into cookbook entries serialized as a JSON array, or returns ""
     * when there are none, which saveCookBook treats as nothing to save.
     */
    private String getCookBookListStr() {
        List<CookBookFoodSub_Bean> list = new ArrayList<>();
        List<DietRecord_Bean> mdata = mAdapter.getData();
        if (ObjectUtils.isNotEmpty(mdata)) {
            Stream.of(mdata).forEach(group -> {//收集各餐的食物
                if (ObjectUtils.isNotEmpty(group.getFoodRecordList())) {
                    Stream.of(group.getFoodRecordList()).forEach(item -> {
                        CookBookFoodSub_Bean cookBookFoodSubBean = new CookBookFoodSub_Bean();
                        cookBookFoodSubBean.setFoodId(item.getFoodid());
                        cookBookFoodSubBean.setFoodWeight(item.getFoodnumber());
                        cookBookFoodSubBean.setFoodType(item.getFoodType());
                        // Meal type and extraMeal come from the row's first food, so every food in
                        // a row shares them.
                        cookBookFoodSubBean.setMealType(group.getFoodRecordList().get(0).getDiettype());
                        cookBookFoodSubBean.setExtraMeal(group.getFoodRecordList().get(0).getExtraMeal() + "");
                        list.add(cookBookFoodSubBean);
                    });
                }
            });
        }
        if (ObjectUtils.isNotEmpty(list)) return JSONObject.toJSONString(list);
        else return "";
    }
}
