/*
 * Runs a dated dietary intake survey screen. It loads the chosen day's food records into four
 * lists and fills in nutrient totals, lets the user add or delete entries, opens a
 * copy-from-earlier screen, and submits the survey. initView reads the intent extras, builds the
 * date picker and the four adapters, and sets the date to today. initData sends that date to
 * HttpRequest.getYinShiJiLuInfo, and the parsed result goes to getInfoSucess, which refills every
 * list and summary text. The shared time field is sent with each load, add, copy and submit
 * request. Picking a date, deleting a record, or receiving event code 10000010 all reload through
 * initData.
 */
package com.mk.patient.ui.surveyform;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodRecordInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.View.DividerItemDecoration1Column;
import com.mk.patient.ui.surveyform.Model.DietaryIntakeQuestionnaire_Bean;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 膳食摄入调查
 */
@Route("native://patient.MK.com/ACT_DIETART_INTAKE_QUE")
public class DietaryIntakeQuestionnaireActivity extends BaseActivity {
    /**
     * The generated DietaryIntakeQuestionnaireActivity_ViewBinding assigns these view fields; they
     * are null once it unbinds.
     */
    @BindView(R.id.stv_date)
    SuperTextView stv_date;
    @BindView(R.id.stv_1)
    SuperTextView stv1;
    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.stv_2)
    SuperTextView stv2;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.stv_3)
    SuperTextView stv3;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.stv_4)
    SuperTextView stv4;
    @BindView(R.id.rv_4)
    RecyclerView rv4;
    @BindView(R.id.tv_carbohydrate)
    TextView tvCarbohydrate;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_dietaryfiber)
    TextView tvDietaryfiber;
    @BindView(R.id.tv_energy)
    TextView tvEnergy;


    /**
     * Each adapter backs one list: getInfoSucess fills adapter1 to adapter4 from getZao, getWu,
     * getWan and getJia in that order, and stv_1 to stv_4 open FoodAddActivity with dietType 1 to
     * 4 for the matching list.
     */
    BaseQuickAdapter adapter1, adapter2, adapter3, adapter4;

    /**
     * Pads month and day to two digits, so 9 becomes "09" and 12 stays "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private TimePickerView timePickerView;
    /**
     * Survey date as yyyy-MM-dd. It defaults to today in initView, only the picker changes it, and
     * loads, submits, adds and copies all send it.
     */
    private String time;
    String patientId;

    private MenuItem menuItem;
    private String assessAdviceDetailId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dietary_intake_questionnaire;
    }

    @Override
    protected void initView() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; the same id is forwarded to every request and child screen.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        String title = getIntent().getExtras().getString("title");
        setTitle(title);
        patientId = getUserInfoBean().getUserId();
        initTimePicker();
        initRecyclerView();
        // Uses the same yyyy-MM-dd shape the picker writes, so the server sees one date format
        // either way.
        time = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        stv_date.setRightString(time);
    }

    @Override
    protected void initData() {
        // Parses result as DietaryIntakeQuestionnaire_Bean and hands it to getInfoSucess, which
        // rebuilds all four lists and the totals.
        HttpRequest.getYinShiJiLuInfo(getUserInfoBean().getUserId(), time, assessAdviceDetailId, (success, code, result) ->
        {
            getInfoSucess(JSONArray.parseObject(result, DietaryIntakeQuestionnaire_Bean.class));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu's confirm item as a text action by clearing its icon and
        // setting a title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("从以往复制");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // The copy screen gets the current date as saveTime, which tells it which day to copy
            // into.
            Intent intent = new Intent(this, DietaryCopyActivity.class);
            intent.putExtra("patientId", patientId);
            intent.putExtra("saveTime", time);
            intent.putExtra("assessAdviceDetailId", assessAdviceDetailId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.stv_1, R.id.stv_2, R.id.stv_3, R.id.stv_4, R.id.stv_date, R.id.tv_complete})
    public void onViewClicked(View view) {
        // Drops a repeated click on the same view that arrives too soon, so a double tap cannot
        // open two add screens or submit twice.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.stv_date:
                timePickerView.show();
                break;
            case R.id.stv_1:
                intentAddFood(1);
                break;
            case R.id.stv_2:
                intentAddFood(2);
                break;
            case R.id.stv_3:
                intentAddFood(3);
                break;
            case R.id.stv_4:
                intentAddFood(4);
                break;
            case R.id.tv_complete:
                executeDietaryIntake();
                break;
        }
    }

    /**
     * The argument becomes the dietType extra, so it must match the list the tapped header belongs
     * to.
     */
    private void intentAddFood(int patientTypeId) {
        // Guards against an empty date. initView always sets one, so this only matters if time is
        // cleared elsewhere.
        if (StringUtils.isEmpty(time)) {
            ToastUtils.showShort("请先选择调查日期");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("patientId", patientId);
        intent.putExtra("assessAdviceDetailId", assessAdviceDetailId);
        intent.setClass(this, FoodAddActivity.class);
        // Sent as a string, for example 2 becomes "2".
        intent.putExtra("dietType", patientTypeId + "");
        intent.putExtra("time", time);
        startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)    //定义处理接收方法
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Only code 10000010 triggers a reload; every other event is ignored here.
        if (event.getCode() == 10000010) {
            initData();
        }
    }

    private void initTimePicker() {
        //时间选择器
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(date);
            int year = mCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is why the line below adds 1; September arrives
            // as 8 and is written as "09".
            int month = mCalendar.get(Calendar.MONTH);
            int day = mCalendar.get(Calendar.DATE);
            // A future day is rejected with a toast and time stays as it was, on top of the
            // picker's own upper limit set by setRangDate.
            if (com.mk.patient.Utils.TimeUtils.isAfterNow(year, month, day)) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                // For example, month 8 and day 5 produce "-09-05" after the year.
                time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
                stv_date.setRightString(time);
                initData();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//使用弹框
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // Makes the picker dialog full width and slides it in from the bottom; this is skipped if
        // the picker built no dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
            }
        }
    }

    /**
     * Sets up the four lists in the same way. Nested scrolling is off and focus is disabled so the
     * lists scroll with the page and do not take focus.
     */
    private void initRecyclerView() {
        rv1.setNestedScrollingEnabled(false);
        rv1.setHasFixedSize(true);
        rv1.setFocusable(false);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemDecoration1Column(this, LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.common_bg)));
        // Each list starts empty. A row shows the food name on the left and the quantity joined to
        // the unit with no space on the right, and it registers its right child view so the
        // child-click listener below fires.
        adapter1 = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodRecordInfo_Bean bean) {
                SuperTextView tv = helper.getView(R.id.superTextView);
                tv.setLeftString(bean.getComponentname());
                tv.setRightString(bean.getFoodnumber() + bean.getFoodunit());
                helper.addOnClickListener(R.id.right);
            }
        };
        // A click on a row's right view asks to delete that record by its id.
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            FoodRecordInfo_Bean item = (FoodRecordInfo_Bean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.right:
                    delRecord(item.getId());
                    break;
            }
        });
        rv1.setAdapter(adapter1);

        rv2.setNestedScrollingEnabled(false);
        rv2.setHasFixedSize(true);
        rv2.setFocusable(false);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemDecoration1Column(this, LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.common_bg)));
        adapter2 = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodRecordInfo_Bean bean) {
                SuperTextView tv = helper.getView(R.id.superTextView);
                tv.setLeftString(bean.getComponentname());
                tv.setRightString(bean.getFoodnumber() + bean.getFoodunit());
                helper.addOnClickListener(R.id.right);
            }
        };
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            FoodRecordInfo_Bean item = (FoodRecordInfo_Bean) adapter2.getData().get(position);
            switch (view.getId()) {
                case R.id.right:
                    delRecord(item.getId());
                    break;
            }
        });
        rv2.setAdapter(adapter2);

        rv3.setNestedScrollingEnabled(false);
        rv3.setHasFixedSize(true);
        rv3.setFocusable(false);
        rv3.setLayoutManager(new LinearLayoutManager(this));
        rv3.addItemDecoration(new DividerItemDecoration1Column(this, LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.common_bg)));
        adapter3 = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodRecordInfo_Bean bean) {
                SuperTextView tv = helper.getView(R.id.superTextView);
                tv.setLeftString(bean.getComponentname());
                tv.setRightString(bean.getFoodnumber() + bean.getFoodunit());
                helper.addOnClickListener(R.id.right);
            }
        };
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            FoodRecordInfo_Bean item = (FoodRecordInfo_Bean) adapter3.getData().get(position);
            switch (view.getId()) {
                case R.id.right:
                    delRecord(item.getId());
                    break;
            }
        });
        rv3.setAdapter(adapter3);

        rv4.setNestedScrollingEnabled(false);
        rv4.setHasFixedSize(true);
        rv4.setFocusable(false);
        rv4.setLayoutManager(new LinearLayoutManager(this));
        rv4.addItemDecoration(new DividerItemDecoration1Column(this, LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.common_bg)));
        adapter4 = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodRecordInfo_Bean bean) {
                SuperTextView tv = helper.getView(R.id.superTextView);
                tv.setLeftString(bean.getComponentname());
                tv.setRightString(bean.getFoodnumber() + bean.getFoodunit());
                helper.addOnClickListener(R.id.right);
            }
        };
        adapter4.setOnItemChildClickListener((adapter, view, position) -> {
            FoodRecordInfo_Bean item = (FoodRecordInfo_Bean) adapter4.getData().get(position);
            switch (view.getId()) {
                case R.id.right:
                    delRecord(item.getId());
                    break;
            }
        });
        rv4.setAdapter(adapter4);
    }


    /**
     * Shows a confirmation dialog, and only confirming sends the delete request. Its callback
     * reloads the whole day whatever the response, so the lists reflect the server.
     */
    private void delRecord(String id) {
        DialogUtil.showCommonDialog(this, "是否确认删除？", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.delMealRecord(patientId, id, (success, code, result) -> {
                    initData();
                });
            }
        });

    }

    /**
     * Macronutrient shares use 4 kcal per gram for protein and carbohydrate and 9 for fat. For
     * example, protein 10, carbohydrate 50 and fat 10 give 40 + 200 + 90 = 330, so carbohydrate
     * shows 200 * 100 / 330 = 60.6%.
     */
    public void getInfoSucess(DietaryIntakeQuestionnaire_Bean bean) {
        adapter1.setNewData(bean.getZao());
        adapter2.setNewData(bean.getWu());
        adapter3.setNewData(bean.getWan());
        adapter4.setNewData(bean.getJia());

        Float floatSum = (float) (bean.getProtein() * 4 + bean.getChocdf() * 4 + bean.getFat() * 9);
        // Forcing 0 when a nutrient is 0 avoids dividing by a zero floatSum, which would give NaN
        // when everything is 0.
        Float carbohydratefloat = bean.getChocdf() == 0 ? 0 : bean.getChocdf() * 4 * 100 / floatSum;
        Float fatfloat = bean.getFat() == 0 ? 0 : bean.getFat() * 9 * 100 / floatSum;
        Float proteinfloat = bean.getProtein() == 0 ? 0 : bean.getProtein() * 4 * 100 / floatSum;

        // The Float is turned into a string, rounded to one decimal place and wrapped, so 60.60606
        // becomes "(60.6%)".
        String carbohydrate = "(" + convertScaleDouble("" + carbohydratefloat, 1) + "%" + ")";
        String fat = "(" + convertScaleDouble("" + fatfloat, 1) + "%" + ")";
        String protein = "(" + convertScaleDouble("" + proteinfloat, 1) + "%" + ")";

        tvCarbohydrate.setText(convertScaleDouble("" + bean.getChocdf(), 1) + carbohydrate);
        tvFat.setText(convertScaleDouble("" + bean.getFat(), 1) + fat);
        tvProtein.setText(convertScaleDouble("" + bean.getProtein(), 1) + protein);
        tvDietaryfiber.setText(convertScaleDouble("" + bean.getFiber(), 1) + "");
        // Total energy is the sum of the four per-list energy values, rounded to one decimal place
        // for display.
        Float sumEnergy = (float) (bean.getEnergy1() + bean.getEnergy2() + bean.getEnergy3() + bean.getEnergy4());
        tvEnergy.setText(convertScaleDouble("" + sumEnergy, 1) + "");
    }

    /**
     * 四舍五入
     */
    public static Double convertScaleDouble(String vule, int scale) {
        // An empty or null string gives 0.0. Otherwise the number is rounded half-up at the given
        // scale, so ("2.45", 1) gives 2.5. A non-numeric string such as "NaN" makes the BigDecimal
        // constructor throw NumberFormatException.
        if (StringUtils.isEmpty(vule)) {
            return 0.0;
        }
        return new BigDecimal(vule).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Submits the current date's survey and closes the screen as soon as the callback fires.
     */
    protected void executeDietaryIntake() {
        HttpRequest.executeDietaryIntake(getUserInfoBean().getUserId(), time, assessAdviceDetailId, (success, code, result) ->
        {
            finish();
        });
    }
}
