/*
 * Records one meal of a day: the intent's dietType picks breakfast, lunch, dinner or extra meal,
 * and time gives the day. Every resume reloads that meal from the server and shows its foods, its
 * energy and nutrient totals, a summary of meal conditions and the eating time. The user can set
 * an eating time in a picker, or edit meal conditions in a dialog whose result returns as event
 * 10027. The user can also delete a food, open a food to change its amount, or go to the food bank
 * to add more. Deleting a food or saving conditions triggers a fresh load, so the screen matches
 * the server.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Fasting_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.SameDayMeal_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.Fasting_Dialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/actAddRecordDiet")
public class AddDietRecord_Activity extends BaseActivity {

    @BindView(R.id.stv_ingested)
    SuperTextView stv_ingested;
    @BindView(R.id.stv_protein)
    SuperTextView stv_protein;
    @BindView(R.id.stv_fat)
    SuperTextView stv_fat;
    @BindView(R.id.stv_carbohydrate)
    SuperTextView stv_carbohydrate;
    @BindView(R.id.tv_eatTime)
    TextView tv_eatTime;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.eatingInfo_tv)
    TextView eatingInfo_tv;

    String mealTime;
    /**
     * Day of the meal, taken from the intent. It keys every load, and joined with an "HH:mm" time
     * it forms the dining time sent on each save.
     */
    String time;
    /**
     * Meal code from the intent: "1" to "4" choose the title, and "4" also keeps the returned
     * extraMeal value in preferences after a time is saved.
     */
    String dietType;
    String mTitle;
    private String eatingInfo;
    /**
     * Current dining time. A non-empty value lets the continue button go straight to the food bank
     * and lets setDataView show the time row.
     */
    private String eatTime;
    private BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> mAdapter;
    /**
     * Pads the hour and minute to two digits, so 7 becomes "07".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    /**
     * Latest server copy of the meal. It is null until the first load succeeds, and the conditions
     * dialog creates an empty one if needed.
     */
    private SameDayMeal_Bean sameDayMealBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_record_adddiet;
    }

    @Override
    protected void initView() {
        dietType = getIntent().getStringExtra("dietType");
        String title = "";
        // Any other code leaves the title empty and mTitle unset.
        if (dietType.equals("1")) {
            title = "早餐";
            mTitle = "添加早餐";
        } else if (dietType.equals("2")) {
            title = "午餐";
            mTitle = "添加午餐";
        } else if (dietType.equals("3")) {
            title = "晚餐";
            mTitle = "添加晚餐";
        } else if (dietType.equals("4")) {
            title = "加餐";
            mTitle = "加餐";
        }
        setTitle(title);
        time = getIntent().getStringExtra("time");
        eatingInfo = getIntent().getStringExtra("eatingInfo");
        // The summary passed in the intent is shown until the first load replaces it through
        // setDataView.
        if (StringUtils.isEmpty(eatingInfo)) {
            eatingInfo_tv.setVisibility(View.GONE);
        } else {
            eatingInfo_tv.setVisibility(View.VISIBLE);
            eatingInfo_tv.setText(eatingInfo);
        }

        eatTime = getIntent().getStringExtra("eatTime");
        if (!StringUtils.isEmpty(eatTime)) {
            tv_eatTime.setVisibility(View.VISIBLE);
            tv_eatTime.setText(eatTime);
        }

        initRecycleView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes foods added or edited on screens opened from here appear
        // on return.
        super.onResume();

        getSameDayMeal(time, dietType);
    }

    @OnClick({R.id.tv_eatTime, R.id.modifyInfo_sb, R.id.sbtn_continueAdd})
    public void onClick(View view) {

        if (AntiShake.check(view.getId())) {
            return;
        }//判断是否多次点击

        switch (view.getId()) {
            case R.id.modifyInfo_sb:
                // Ensures the dialog gets a non-null conditions object even before any meal data
                // has loaded.
                if (ObjectUtils.isEmpty(sameDayMealBean))
                    sameDayMealBean = new SameDayMeal_Bean();
                if (ObjectUtils.isEmpty(sameDayMealBean.getFile()))
                    sameDayMealBean.setFile(new Fasting_Bean());

                // The dialog is given event code 10027, and its result comes back through
                // onEventMainThread.
                Fasting_Dialog.getInstance(sameDayMealBean.getFile(), 10027).show(getSupportFragmentManager(), "DialogDuanShi");
                break;
            case R.id.tv_eatTime:
                showDialog();
                break;
            case R.id.sbtn_continueAdd:
                // With no foods and no eating time yet, the user is asked for the time first, and
                // the picker then continues to the food bank.
                if (!ObjectUtils.isEmpty(mAdapter.getData()) || !StringUtils.isEmpty(eatTime)) {
                    // 添加食物
                    IntentUtils.toFoodBank(mContext, time, dietType, mTitle);
                } else {
                    showDialog();
                }
                break;
        }

    }

    private void showDialog() {
        // Only the hour and minute columns are enabled. For example, picking 7:05 yields "07:05",
        // which is saved as time + " 07:05" with the other condition fields empty.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String hour = dateDecimalFormat.format(calendar.get(Calendar.HOUR_OF_DAY));
            String min = dateDecimalFormat.format(calendar.get(Calendar.MINUTE));
            String eatTime1 = hour + ":" + min;

            // The extra-meal value stored in preferences is sent with this save, with the
            // conditions save and with each load.
            HttpRequest.saveDuanShi(getUserInfoBean().getUserId(),
                    time + " " + eatTime1,
                    "", dietType, "", "", "", "", "",
                    (String) SPUtils.get(mContext, SharedUtil_Code.EXTRA_MEAL, ""), "", (isSuccess, code, data) -> {
                        if (isSuccess) {
                            showToastInfo("保存成功");
                            String mExtraMeal = JSONObject.parseObject(data).getString("extraMeal");
                            eatTime = JSONObject.parseObject(data).getString("diningTime");

                            // Only the extra meal keeps the returned extraMeal in preferences, so
                            // later loads and saves use it.
                            if (dietType.equals("4")) {
                                SPUtils.put(mContext, SharedUtil_Code.EXTRA_MEAL, mExtraMeal);
                            }
                            // The food bank opens automatically only while the meal has no foods;
                            // otherwise the user stays on this screen.
                            if (mAdapter.getData().size() == 0) {
                                IntentUtils.toFoodBank(mContext, time, dietType, mTitle);
                            }
                        }
                    });
            // Runs as soon as a time is confirmed, without waiting for the save to respond.
            setTitle(com.mk.patient.Utils.StringUtils.getDateToString1(calendar.getTimeInMillis()));
        }).setCancelText("跳过").addOnCancelClickListener(v -> {
            IntentUtils.toFoodBank(mContext, time, dietType, mTitle);
        }).setTitleText("请选择进食时间").isDialog(true)
                .setType(new boolean[]{false, false, false, true, true, false}).build();

        pvTime.show();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Events with any other code are ignored here.
        if (event.getCode() == 10027) {
            Fasting_Bean inputData = (Fasting_Bean) event.getData();
            showProgressDialog("加载中...");
            HttpRequest.saveDuanShi(getUserInfoBean().getUserId(),
                    time + " " + inputData.getTime(),
                    inputData.getAbrosia(), dietType, inputData.getEatOut(), inputData.getMealFeel(), inputData.getMealTime(), inputData.getMealSalty(), inputData.getDinnerParty(),
                    (String) SPUtils.get(mContext, SharedUtil_Code.EXTRA_MEAL, ""), inputData.getOily(), new ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, ResulCodeEnum code, String data) {
                            hideProgressDialog();
                            // Only a successful save with non-empty data updates eatTime from the
                            // response and reloads the meal.
                            if (isSuccess && !Textutils.checkEmptyString(data)) {
                                eatTime = JSONObject.parseObject(data).getString("diningTime");

                                getSameDayMeal(time, dietType);
                            }
                        }
                    });
        }
    }

    private void setDataView() {
        mAdapter.setNewData(sameDayMealBean.getDiet());
        // Energy is converted with Tools.floatToInt, while protein, fat and carbohydrate are cast
        // to int, which drops the fraction: 12.9 shows as "12克".
        stv_ingested.setRightString(Tools.floatToInt(sameDayMealBean.getEnergy()) + "千卡");
        stv_protein.setRightString((int) sameDayMealBean.getProtein() + "克");
        stv_fat.setRightString((int) sameDayMealBean.getFat() + "克");
        stv_carbohydrate.setRightString((int) sameDayMealBean.getCarbo() + "克");

        if (StringUtils.isEmpty(getEatingInfo(sameDayMealBean.getFile())))
            eatingInfo_tv.setVisibility(View.GONE);
        else {
            eatingInfo_tv.setVisibility(View.VISIBLE);
            eatingInfo_tv.setText(getEatingInfo(sameDayMealBean.getFile()));
        }

        // The row is shown only while eatTime is set, but its text comes from the loaded
        // conditions' diningTime, or is empty when there are no conditions.
        if (!StringUtils.isEmpty(eatTime)) {
            tv_eatTime.setVisibility(View.VISIBLE);
            tv_eatTime.setText(ObjectUtils.isEmpty(sameDayMealBean.getFile()) ? "" : sameDayMealBean.getFile().getDiningTime());
        }
    }

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_act_dietanalysis_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {
                SuperTextView view = helper.getView(R.id.item_stv);
                GlideImageLoader.displayCorner8Image(mContext, item.getFigure(), view.getLeftIconIV(), R.mipmap.default_picture_icn);
                //食物
                view.setCenterTopString(item.getFoodName());
                view.setCenterBottomString(item.getFoodnumber() + "克");
                view.setRightString(Tools.floatToInt(item.getEnercyKcal()) + "千卡");
                //操作
                helper.getView(R.id.item_delete).setOnClickListener((v) -> {
                    // Deleting reloads the whole meal, which refreshes the totals as well as the
                    // list.
                    delDiet(item.getId());
                });

                helper.getView(R.id.item_stv).setOnClickListener((v) -> {
                    // Copies the food's amount into its unit before opening the scale screen,
                    // which receives this entry's id as editId.
                    item.setUnit(Float.valueOf(item.getFoodnumber()));

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("FoodDetails_Bean", item);
                    mBundle.putString("time", time);
                    mBundle.putString("dietType", dietType);
                    mBundle.putString("FoodSelectType", item.getFoodType());
                    mBundle.putString("editId", item.getId());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", mBundle);
                });
            }
        };
        // With nested scrolling off, the list does not scroll separately from its container.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0, Color.TRANSPARENT));
        mRecyclerView.setAdapter(mAdapter);
    }


    private void getSameDayMeal(String time, String dietType) {
        showProgressDialog("加载中...");
        HttpRequest.getSameDayMeal(getUserInfoBean().getUserId(), time, dietType,
                (String) SPUtils.get(mContext, SharedUtil_Code.EXTRA_MEAL, ""),
                (isSuccess, code, data) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        // A failed request leaves the previous data on screen.
                        sameDayMealBean = JSONArray.parseObject(data, SameDayMeal_Bean.class);
                        setDataView();
                    }
                });
    }

    final void delDiet(String id) {
        showProgressDialog("加载中...");
        HttpRequest.delDeit(getUserInfoBean().getUserId(), id, (isSuccess, code, data) -> {
            hideProgressDialog();
            if (isSuccess) {

                getSameDayMeal(time, dietType);
            }
        });
    }

    /**
     * Builds the one-line summary of meal conditions. A fasting value of "1" gives just "断食".
     * Otherwise the non-empty fields are appended, each followed by a space: mealTime "A",
     * mealFeel "B" and eatOut "1" give "A B 外餐 ". With no conditions object it returns "".
     */
    private String getEatingInfo(Fasting_Bean file) {
        if (ObjectUtils.isEmpty(file))
            return "";
        StringBuilder info = new StringBuilder();

        if (file.getAbrosia().equals("1")) {
            info.append("断食");
        } else {
            if (!StringUtils.isEmpty(file.getMealTime()))
                info.append(file.getMealTime() + " ");
            if (!StringUtils.isEmpty(file.getMealFeel()))
                info.append(file.getMealFeel() + " ");
            if (!StringUtils.isEmpty(file.getMealSalty()))
                info.append(file.getMealSalty() + " ");
            if (!StringUtils.isEmpty(file.getOily()))
                info.append(file.getOily() + " ");
            if (file.getEatOut().equals("1"))
                info.append("外餐 ");
            if (file.getDinnerParty().equals("1"))
                info.append("统计困难/多人聚餐");
        }
        return info.toString();
    }


}
