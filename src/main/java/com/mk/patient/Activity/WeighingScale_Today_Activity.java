/*
 * Shows one day of weighing-scale readings for the logged-in user, with today as the default day
 * and other past days chosen in a date picker. The day string in time goes to the server. A
 * successful reply fills a trend message, a weight line chart, and a three-column grid of eleven
 * body metrics, each rated against fixed thresholds. A fetch runs on resume, after a date pick and
 * after a successful delete, and the result is applied on the UI thread. The chart and its touch
 * listener share the sorted weightingList, so a tapped point picks the record shown in the grid,
 * and that record's id in weightId is what the delete button removes.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.StringAndColor_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;
import com.mk.patient.Model.WeightingDay_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.HelloCharUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration;
import com.mk.patient.View.LineChartInScrollView;
import com.mylhyl.circledialog.CircleDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

/**
 * Reached through this router path. The add and history buttons use RouterUtils with sibling paths
 * in the same scheme to open other screens.
 */
@Route("native://patient.MK.com/weighingScaleToday")
public class WeighingScale_Today_Activity extends BaseActivity {

    String TAG = "WeighingScale_Today_Activity";

    @BindView(R.id.act_weighing_scale_today_backIv)
    ImageView backIv;
    @BindView(R.id.act_weighing_scale_today_titleTv)
    TextView titleTv;
    @BindView(R.id.act_weighing_scale_today_selectDateTv)
    ImageView selectDateTv;
    @BindView(R.id.act_weighing_scale_today_nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.act_weighing_scale_today_congratulations_tv)
    TextView congratulationsTv;
    @BindView(R.id.act_weighing_scale_today_weightNum_tv)
    TextView weightNumTv;
    @BindView(R.id.act_weighing_scale_today_bmi_tv)
    TextView bmiTv;
    @BindView(R.id.act_weighing_scale_today_state_tv)
    TextView stateTv;
    @BindView(R.id.act_weighing_scale_today_lineChart)
    LineChartInScrollView lineChart;
    @BindView(R.id.act_weighing_scale_today_compareDay_Num_tv)
    TextView compareDayNumTv;
    @BindView(R.id.act_weighing_scale_today_compareDay_day_tv)
    TextView compareDayDayTv;
    @BindView(R.id.act_weighing_scale_today_compareListTime_num_tv)
    TextView compareListTimeNumTv;
    @BindView(R.id.act_weighing_scale_today_compareListTime_time_tv)
    TextView compareListTimeTimeTv;
    @BindView(R.id.act_weighing_scale_today_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.act_weighing_scale_today_history)
    Button todayHistory;
    @BindView(R.id.act_weighing_scale_today_add)
    Button todayAdd;
    @BindView(R.id.act_weighing_scale_today_del)
    Button todayDel;
    @BindView(R.id.act_weighing_scale_today_empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.act_weighing_scale_today_empty_add_btn)
    Button emptyAddBtn;

    private Calendar cal;
    private int year, month, day;
    /**
     * Selected day as year-MM-dd, with month and day padded to two digits. Each day fetch sends it
     * as the date, and the title shows it.
     */
    private String time; // 选中时间

    /**
     * Pads month and day to two digits, so 3 becomes 03 and 12 stays 12.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    /**
     * Keeps one decimal place for BMI, so 22.46 shows as 22.5.
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");

    /**
     * A future day only shows a toast and changes nothing. Otherwise the pick is stored, the title
     * is reset and the day is fetched again.
     */
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int y, int m, int d) {
            //判断是否大于当前月 天 返回true 表示 选择的日期大于当前系统日期
            if (TimeUtils.isAfterNow(y, m, d)) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                year = y;
                month = m;
                day = d;
                // m is zero-based like Calendar.MONTH, hence month + 1. For m = 2 and d = 5 the
                // string ends in -03-05.
                time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
                titleTv.setText(time);
                getDayWeightingDate();
            }

        }
    };
    /**
     * Id of the record now shown in the grid. setRecyclerView sets it and delWeight clears it; an
     * empty value means there is nothing to delete.
     */
    private String weightId;

    @OnClick({R.id.act_weighing_scale_today_history, R.id.act_weighing_scale_today_add, R.id.act_weighing_scale_today_del, R.id.act_weighing_scale_today_backIv, R.id.act_weighing_scale_today_selectDateTv, R.id.act_weighing_scale_today_empty_add_btn})
    public void onClick(View view) {
        // Drops the click whenever AntiShake.check reports true for this view id, so no branch
        // below runs for that tap.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.act_weighing_scale_today_backIv:
                finish();
                break;
            case R.id.act_weighing_scale_today_selectDateTv:
                // Opens on the stored year, month and day, so the picker starts at the day now on
                // screen rather than always at today.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0, listener, year, month, day);
                datePickerDialog.show();

                break;

            // The empty-state button and the add button lead to the same add screen. Coming back
            // triggers onResume, which reloads the day.
            case R.id.act_weighing_scale_today_empty_add_btn:
            case R.id.act_weighing_scale_today_add:
                RouterUtils.toAct(this, "native://patient.MK.com/weighingAdd");
                break;
            case R.id.act_weighing_scale_today_del:
                // Guards the dialog itself, so the confirmation never appears when no record is
                // shown.
                if (TextUtils.isEmpty(weightId)) {
                    showToastInfo("暂无可删除数据!");
                    return;
                }
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_del))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.sure), view1 -> {
                            delWeight();
                        }).show(getSupportFragmentManager());
                break;
            case R.id.act_weighing_scale_today_history:
                RouterUtils.toAct(this, "native://patient.MK.com/weightRecord");
                break;
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_weighing_scale_today;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // Sets time to today before the onResume fetch reads it; without it the first request
        // would send a null date.
        getDate();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so a record added on another
        // screen shows up here without a manual refresh.
        getDayWeightingDate();
    }

    @Override
    protected void initData() {

    }

    /**
     * Resets the selection to the device's current date, using Calendar.DATE for the day of the
     * month.
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        time = year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day);
        titleTv.setText(time);
    }


    /**
     * 获取折线图信息
     */
    private void getDayWeightingDate() {
        // The dialog is hidden in the callback whatever the result, so a failed request leaves the
        // screen as it was without a spinner.
        showProgressDialog("加载中...");
        // Sends the user id and the selected day. A failed request changes no view and no field.
        HttpRequest.getDayWeightingDate(getUserInfoBean().getUserId(), time, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                hideProgressDialog();
                if (b) {
                    // Parses the reply text as one WeightingDay_Bean object.
                    final WeightingDay_Bean weightingDay_bean = JSONArray.parseObject(s, WeightingDay_Bean.class);
                    // Views are changed only inside runOnUiThread, because the callback thread is
                    // not assumed to be the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setContentViewData(weightingDay_bean);
                        }
                    });
                }
            }
        });
    }

    /**
     * Records of the current day sorted oldest first by createTime. The chart touch listener reads
     * this field, so point indices must keep matching its order.
     */
    private List<WeightingDay_Bean.Weighting> weightingList;

    /**
     * Chooses between the empty layout and the content, fills the trend message, then draws the
     * chart and the grid from the sorted list.
     */
    private void setContentViewData(WeightingDay_Bean bean) {
        //空数据处理
        if (null == bean || TextUtils.isEmpty(bean.getTime()) || null == bean.getList() || bean.getList().size() == 0) {
            emptyLl.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        } else {
            emptyLl.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            // number is the change since the previous weighing. Zero and a loss share one text
            // color, and a gain uses another.
            if (bean.getNumber() == 0) {
                congratulationsTv.setText(" 哎呀，与上次体重持平");
                congratulationsTv.setTextColor(Color.rgb(103, 181, 108));
            } else if (bean.getNumber() > 0) {
                congratulationsTv.setText(" 比上次又胖了" + bean.getNumber() + "公斤");
                congratulationsTv.setTextColor(Color.rgb(217, 81, 81));
            } else if (bean.getNumber() < 0) {
                // Math.abs drops the sign, so a number of -1.5 reads as a 1.5 kg drop.
                congratulationsTv.setText(" 体重降了" + Math.abs(bean.getNumber()) + "公斤");
                congratulationsTv.setTextColor(Color.rgb(103, 181, 108));
            }
            weightingList = bean.getList();
            // Sorting by createTime puts the newest record last. This is why the grid starts on
            // the final element and why chart index i matches list index i.
            Collections.sort(weightingList, new sortClass());
            setLineChartData(weightingList);
            // The grid and weightId start on the most recent record of the day.
            setRecyclerView(weightingList.get(weightingList.size() - 1));
        }
    }


    /**
     * Fills the weight and BMI headers, keeps the record's id for deletion, and builds twelve grid
     * cells from the record and from getTypeList ratings. Cell k uses rating k, so the two orders
     * must stay the same.
     */
    private void setRecyclerView(WeightingDay_Bean.Weighting weighting) {
        weightNumTv.setText(weighting.getWeight() + "");
        bmiTv.setText("BMI " + numDecimalFormat.format(weighting.getBmi()));
        // Because a tapped chart point also comes through here, delete removes whichever record is
        // on display, not always the latest one.
        weightId = weighting.getId();
        List<StringAndColor_Bean> typeList = getTypeList(weighting);
        List<WeighingScaleInfo_Bean> list = new ArrayList<>();
        // Each cell holds a label, the value as text, a unit, then the rating text and its color
        // from typeList at the same index.
        list.add(new WeighingScaleInfo_Bean("体重", weighting.getWeight() + "", "kg", typeList.get(0).getName(), false, typeList.get(0).getColor()));
        list.add(new WeighingScaleInfo_Bean("生理年龄", weighting.getPhysicalAge() + "", "岁", typeList.get(1).getName(), false, typeList.get(1).getColor()));
        list.add(new WeighingScaleInfo_Bean("BMI", numDecimalFormat.format(weighting.getBmi()), "", typeList.get(2).getName(), false, typeList.get(2).getColor()));
        list.add(new WeighingScaleInfo_Bean("体脂率", weighting.getFat() + "", "%", typeList.get(3).getName(), false, typeList.get(3).getColor()));
        list.add(new WeighingScaleInfo_Bean("肌肉率", weighting.getMuscle() + "", "%", typeList.get(4).getName(), false, typeList.get(4).getColor()));
        list.add(new WeighingScaleInfo_Bean("水分", weighting.getMoisture() + "", "%", typeList.get(5).getName(), false, typeList.get(5).getColor()));
        list.add(new WeighingScaleInfo_Bean("骨量", weighting.getBone() + "", "kg", typeList.get(6).getName(), false, typeList.get(6).getColor()));
        list.add(new WeighingScaleInfo_Bean("基础代谢率", weighting.getBasic() + "", "kcal", typeList.get(7).getName(), false, typeList.get(7).getColor()));
        list.add(new WeighingScaleInfo_Bean("内脏脂肪", weighting.getViscera() + "", "", typeList.get(8).getName(), false, typeList.get(8).getColor()));
        list.add(new WeighingScaleInfo_Bean("皮下脂肪", weighting.getSubcutaneous() + "", "%", typeList.get(9).getName(), false, typeList.get(9).getColor()));
        list.add(new WeighingScaleInfo_Bean("蛋白率", weighting.getProtein() + "", "%", typeList.get(10).getName(), false, typeList.get(10).getColor()));
        //占位符
        list.add(new WeighingScaleInfo_Bean("", "", "", "", false, textColor[1]));

        // The adapter, layout manager and divider are set up only once. Later calls just swap the
        // data, so dividers do not pile up on each reload.
        if (null == mAdapter) {
            mAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, list) {
                @Override
                protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {
                    helper.setText(R.id.tv_name, item.getName());
                    helper.setText(R.id.tv_num, item.getNum());
                    helper.setText(R.id.tv_unit, item.getUnit());
                    final SuperButton view = helper.getView(R.id.sbtn_type);
                    view.setText(item.getType());
                    // typeColor is parsed with Color.parseColor, so it must be a hex string such
                    // as those in textColor. The placeholder uses textColor[1] for that reason.
                    view.setTextColor(Color.parseColor(item.getTypeColor()));
                    view.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();
                }
            };
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new DividerItemDecoration(this));
        } else {
            // Replaces the adapter's data with this record's twelve cells.
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rating colors by index. Index 0 marks low or below-target results, index 1 standard, and
     * index 2 high.
     */
    String textColor[] = {"#feb537", "#82c769", "#ff4545"};

    /**
     * Returns exactly eleven ratings, in the same order as the grid cells: weight, physical age,
     * BMI, fat, muscle, moisture, bone, basal metabolism, visceral fat, subcutaneous fat, protein.
     * Ratings use the profile's sex (1 versus anything else), age and height from getUserInfoBean,
     * together with this record's own weight.
     */
    private List<StringAndColor_Bean> getTypeList(WeightingDay_Bean.Weighting weighting) {
        List<StringAndColor_Bean> list = new ArrayList<>();
        /**
         * 体重
         */
        String weightTxt = "";
        String weigjtColor = textColor[0];
        // Ideal weight is height minus 105, so a height of 170 gives 65.
        double ideal_weight = getUserInfoBean().getHeight() - 105;
        // Only an exact double match with the ideal weight rates as standard. For 65, a weight of
        // 65.1 already rates high.
        if (weighting.getWeight() < ideal_weight) {
            weightTxt = "偏低";
            weigjtColor = textColor[0];
        } else if (weighting.getWeight() == ideal_weight) {
            weightTxt = "标准";
            weigjtColor = textColor[1];
        } else {
            weightTxt = "偏高";
            weigjtColor = textColor[2];
        }
        list.add(new StringAndColor_Bean(weightTxt, weigjtColor));
        /**
         * 生理年龄
         */
        String physicalAgeTxt = "";
        String physicalAgeColor = textColor[0];
        // Compares physical age with the profile age. Lower rates as good with color index 0,
        // equal as standard, higher as high.
        if (weighting.getPhysicalAge() < Integer.valueOf(getUserInfoBean().getAge())) {
            physicalAgeTxt = "优";
            physicalAgeColor = textColor[0];
        } else if (weighting.getPhysicalAge() == Integer.valueOf(getUserInfoBean().getAge())) {
            physicalAgeTxt = "标准";
            physicalAgeColor = textColor[1];
        } else {
            physicalAgeTxt = "高";
            physicalAgeColor = textColor[2];
        }
        list.add(new StringAndColor_Bean(physicalAgeTxt, physicalAgeColor));
        /**
         * BMI
         */
        String bmiTxt = "";
        String bmiColor = textColor[0];
        // Bands are below 18.5, from 18.5 up to 24, from 24 up to 28, and 28 or more. A BMI of
        // 24.0 rates 偏高.
        if (weighting.getBmi() < 18.5) {
            bmiTxt = "偏低";
            bmiColor = textColor[0];
        } else if (weighting.getBmi() >= 18.5 && weighting.getBmi() < 24) {
            bmiTxt = "标准";
            bmiColor = textColor[1];
        } else if (weighting.getBmi() >= 24 && weighting.getBmi() < 28) {
            bmiTxt = "偏高";
            bmiColor = textColor[2];
        } else if (weighting.getBmi() >= 28) {
            bmiTxt = "高";
            bmiColor = textColor[2];
        }

        list.add(new StringAndColor_Bean(bmiTxt, bmiColor));

        /**
         * 体脂率
         */
        String fatTxt = "";
        String fatColor = textColor[0];
        // Fat bands depend on sex and on whether age is under 30. For example, sex 1, age 25 and
        // fat 18 falls in the 10 to 21 band and rates standard.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() < 30) {
                if (weighting.getFat() < 10) {
                    fatTxt = "偏低";
                    fatColor = textColor[0];
                } else if (weighting.getFat() >= 10 && weighting.getFat() < 21) {
                    fatTxt = "标准";
                    fatColor = textColor[1];
                } else if (weighting.getFat() >= 21 && weighting.getFat() < 26) {
                    fatTxt = "偏高";
                    fatColor = textColor[2];
                } else if (weighting.getFat() >= 26) {
                    fatTxt = "高";
                    fatColor = textColor[2];
                }
            } else {
                if (weighting.getFat() < 11) {
                    fatTxt = "偏低";
                    fatColor = textColor[0];
                } else if (weighting.getFat() >= 11 && weighting.getFat() < 22) {
                    fatTxt = "标准";
                    fatColor = textColor[1];
                } else if (weighting.getFat() >= 22 && weighting.getFat() < 27) {
                    fatTxt = "偏高";
                    fatColor = textColor[2];
                } else if (weighting.getFat() >= 27) {
                    fatTxt = "高";
                    fatColor = textColor[2];
                }
            }
        } else {
            if (getUserInfoBean().getAge() < 30) {
                if (weighting.getFat() < 16) {
                    fatTxt = "偏低";
                    fatColor = textColor[0];
                } else if (weighting.getFat() >= 16 && weighting.getFat() < 24) {
                    fatTxt = "标准";
                    fatColor = textColor[1];
                } else if (weighting.getFat() >= 24 && weighting.getFat() < 30) {
                    fatTxt = "偏高";
                    fatColor = textColor[2];
                } else if (weighting.getFat() >= 30) {
                    fatTxt = "高";
                    fatColor = textColor[2];
                }
            } else {
                if (weighting.getFat() < 19) {
                    fatTxt = "偏低";
                    fatColor = textColor[0];
                } else if (weighting.getFat() >= 19 && weighting.getFat() < 27) {
                    fatTxt = "标准";
                    fatColor = textColor[1];
                } else if (weighting.getFat() >= 27 && weighting.getFat() < 30) {
                    fatTxt = "偏高";
                    fatColor = textColor[2];
                } else if (weighting.getFat() >= 30) {
                    fatTxt = "高";
                    fatColor = textColor[2];
                }
            }
        }
        list.add(new StringAndColor_Bean(fatTxt, fatColor));

        /**
         * 肌肉率
         */
        String muscleTxt = "";
        String muscleColor = textColor[0];
        // Muscle rates as standard between the low and high limits: 40 to 60 for sex 1, 30 to 50
        // otherwise. A value at the upper limit already rates 偏高（优） with index 2.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting.getMuscle() < 40) {
                muscleTxt = "偏低";
                muscleColor = textColor[0];
            } else if (weighting.getMuscle() >= 60) {
                muscleTxt = "偏高（优）";
                muscleColor = textColor[2];
            } else {
                muscleTxt = "标准";
                muscleColor = textColor[1];
            }
        } else {
            if (weighting.getMuscle() < 30) {
                muscleTxt = "偏低";
                muscleColor = textColor[0];
            } else if (weighting.getMuscle() >= 50) {
                muscleTxt = "偏高（优）";
                muscleColor = textColor[2];
            } else {
                muscleTxt = "标准";
                muscleColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(muscleTxt, muscleColor));

        /**
         * 水分
         */

        String moistureTxt = "";
        String moistureColor = textColor[0];
        // Moisture follows the same pattern with limits of 55 to 65 for sex 1 and 45 to 60
        // otherwise.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting.getMoisture() < 55) {
                moistureTxt = "偏低";
                moistureColor = textColor[0];
            } else if (weighting.getMoisture() >= 65) {
                moistureTxt = "偏高（优）";
                moistureColor = textColor[2];
            } else {
                moistureTxt = "标准";
                moistureColor = textColor[1];
            }
        } else {
            if (weighting.getMoisture() < 45) {
                moistureTxt = "偏低";
                moistureColor = textColor[0];
            } else if (weighting.getMoisture() >= 60) {
                moistureTxt = "偏高（优）";
                moistureColor = textColor[2];
            } else {
                moistureTxt = "标准";
                moistureColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(moistureTxt, moistureColor));

        /**
         * 骨量
         */

        String boneTxt = "";
        String boneColor = textColor[0];
        if (getUserInfoBean().getSex() == 1) {
            // The bone band is chosen by body weight first. For sex 1 the standard bone range is
            // 2.4 to 2.6 under 60 kg, 3.1 to 3.3 from 75 kg, and 2.8 to 3.0 in between. Both ends
            // of each range count as standard.
            if (weighting.getWeight() < 60) {
                if (weighting.getBone() < 2.4) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 2.6) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            } else if (weighting.getWeight() >= 75) {
                if (weighting.getBone() < 3.1) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 3.3) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            } else {
                if (weighting.getBone() < 2.8) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 3.0) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            }
        } else {
            // The other sex uses weight splits at 45 and 60 kg, with standard ranges of 1.7 to
            // 1.9, 2.4 to 2.6 and 2.1 to 2.3.
            if (weighting.getWeight() < 45) {
                if (weighting.getBone() < 1.7) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 1.9) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            } else if (weighting.getWeight() >= 60) {
                if (weighting.getBone() < 2.4) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 2.6) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            } else {
                if (weighting.getBone() < 2.1) {
                    boneTxt = "偏低";
                    boneColor = textColor[0];
                } else if (weighting.getBone() > 2.3) {
                    boneTxt = "偏高（优）";
                    boneColor = textColor[2];
                } else {
                    boneTxt = "标准";
                    boneColor = textColor[1];
                }
            }
        }
        list.add(new StringAndColor_Bean(boneTxt, boneColor));

        /**
         * 基础代谢率
         */

        String basicTxt = "";
        String basicColor = textColor[0];
        // Basal metabolism is rated against a target of a constant plus weight times a factor,
        // chosen by sex and age band. For sex 1, age 35 and weight 70, the target is 879 + 812 =
        // 1691, and a lower value rates 未达标.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() >= 30) {
                if (weighting.getBasic() < (879 + (weighting.getWeight() * 11.6))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (weighting.getBasic() < (679 + (weighting.getWeight() * 15.3))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (weighting.getBasic() < (651 + (weighting.getWeight() * 17.5))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (weighting.getBasic() < (495 + (weighting.getWeight() * 22.7))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                // The constant is negative here, so a light enough weight gives a target below
                // zero, and any non-negative value then rates 已达标.
                if (weighting.getBasic() < (-54 + (weighting.getWeight() * 60.9))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            }
        } else {
            if (getUserInfoBean().getAge() >= 30) {
                if (weighting.getBasic() < (820 + (weighting.getWeight() * 8.7))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (weighting.getBasic() < (496 + (weighting.getWeight() * 14.7))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (weighting.getBasic() < (746 + (weighting.getWeight() * 12.2))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (weighting.getBasic() < (499 + (weighting.getWeight() * 22.5))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (weighting.getBasic() < (-51 + (weighting.getWeight() * 61))) {
                    basicTxt = "未达标";
                    basicColor = textColor[0];
                } else {
                    basicTxt = "已达标";
                    basicColor = textColor[1];
                }

            }
        }
        list.add(new StringAndColor_Bean(basicTxt, basicColor));


        /**
         * 内脏脂肪
         */

        String visceraTxt = "";
        String visceraColor = textColor[0];
        // Visceral fat has no low rating: below 9 is standard, 9 up to 14 is 偏高, and 14 or more is
        // 高.
        if (weighting.getViscera() < 9) {
            visceraTxt = "标准";
            visceraColor = textColor[1];
        } else if (weighting.getViscera() >= 9 && weighting.getViscera() < 14) {
            visceraTxt = "偏高";
            visceraColor = textColor[2];
        } else {
            visceraTxt = "高";
            visceraColor = textColor[2];
        }
        list.add(new StringAndColor_Bean(visceraTxt, visceraColor));

        /**
         * 皮下脂肪
         */

        String subcutaneousTxt = "";
        String subcutaneousColor = textColor[0];
        // For subcutaneous fat, 7 to 15 is standard for sex 1 and 11 to 17 otherwise, with both
        // ends included.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting.getSubcutaneous() < 7) {
                subcutaneousTxt = "偏低";
                subcutaneousColor = textColor[0];
            } else if (weighting.getSubcutaneous() > 15) {
                subcutaneousTxt = "偏高";
                subcutaneousColor = textColor[2];
            } else {
                subcutaneousTxt = "标准";
                subcutaneousColor = textColor[1];
            }
        } else {
            if (weighting.getSubcutaneous() < 11) {
                subcutaneousTxt = "偏低";
                subcutaneousColor = textColor[0];
            } else if (weighting.getSubcutaneous() > 17) {
                subcutaneousTxt = "偏高";
                subcutaneousColor = textColor[2];
            } else {
                subcutaneousTxt = "标准";
                subcutaneousColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(subcutaneousTxt, subcutaneousColor));

        /**
         * 蛋白率
         */
        String proteinTxt = "";
        String proteinColor = textColor[0];
        // For protein, 16 to 18 is standard for sex 1 and 14 to 16 otherwise, with both ends
        // included.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting.getProtein() < 16) {
                proteinTxt = "偏低";
                proteinColor = textColor[0];
            } else if (weighting.getProtein() > 18) {
                proteinTxt = "偏高";
                proteinColor = textColor[2];
            } else {
                proteinTxt = "标准";
                proteinColor = textColor[1];
            }

        } else {
            if (weighting.getProtein() < 14) {
                proteinTxt = "偏低";
                proteinColor = textColor[0];
            } else if (weighting.getProtein() > 16) {
                proteinTxt = "偏高";
                proteinColor = textColor[2];
            } else {
                proteinTxt = "标准";
                proteinColor = textColor[1];
            }

        }
        list.add(new StringAndColor_Bean(proteinTxt, proteinColor));

        return list;
    }

    /**
     * Created on the first chart load and reused after that, so later loads update the existing
     * chart instead of setting it up again.
     */
    private HelloCharUtil helloCharUtil;

    /**
     * Builds one point per record, with the list index as x and the weight as y, plus a time label
     * for each x. It then sets up or updates the chart and attaches the tap listener.
     */
    private void setLineChartData(List<WeightingDay_Bean.Weighting> weightingList) {
        List<PointValue> pointValues = new ArrayList<PointValue>();
        List<AxisValue> xAxisValueList = new ArrayList<AxisValue>();
        for (int i = 0; i < weightingList.size(); i++) {
            // The weight goes through its string form into Float.valueOf. A weight whose text does
            // not parse as a float would throw here.
            pointValues.add(new PointValue(i, Float.valueOf(weightingList.get(i).getWeight() + "")));
            xAxisValueList.add(new AxisValue(i).setLabel(TimeUtils.converData5(weightingList.get(i).getTime())));
        }
        // The first call passes the chart view and its setup values to initLineChart. Later calls
        // only hand new points and labels to updateChart.
        if (null == helloCharUtil) {
            helloCharUtil = new HelloCharUtil();
            helloCharUtil.initLineChart(lineChart, pointValues, xAxisValueList, 6, 2, 2, 30);
        } else {
            helloCharUtil.updateChart(pointValues, xAxisValueList);
        }
        // The listener is attached again on every load. It reads the field, not the parameter, so
        // it always indexes the latest sorted list.
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {

                if (WeighingScale_Today_Activity.this.weightingList == null || WeighingScale_Today_Activity.this.weightingList.size() == 0) {
                    return;
                }

                // pointIndex equals the list index because x was set to i. Tapping the third point
                // shows the third-oldest record and makes it the delete target.
                setRecyclerView(WeighingScale_Today_Activity.this.weightingList.get(pointIndex));
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    /**
     * 比较类
     */
    public class sortClass implements Comparator {
        /**
         * Orders records by createTime in ascending natural order. A null createTime on the first
         * argument would throw a NullPointerException during sorting.
         */
        public int compare(Object arg0, Object arg1) {
            WeightingDay_Bean.Weighting student0 = (WeightingDay_Bean.Weighting) arg0;
            WeightingDay_Bean.Weighting student1 = (WeightingDay_Bean.Weighting) arg1;
            return student0.getCreateTime().compareTo(student1.getCreateTime());
        }
    }

    private BaseQuickAdapter mAdapter;

    /**
     * Deletes the record whose id is in weightId, then reloads the day on success. The early
     * return repeats the click handler's check for direct calls.
     */
    private void delWeight() {
        if (TextUtils.isEmpty(weightId)) {
            return;
        }
        showProgressDialog("提交中...");
        HttpRequest.delDayWeightingDate(getUserInfoBean().getUserId(), weightId, (b, resulCodeEnum, s) -> {
            hideProgressDialog();
            // weightId is cleared whether or not the delete succeeded. A new id returns only when
            // a reload shows a record, and if the day is now empty it stays empty.
            weightId = "";
            if (b) {
                ToastUtils.showShort("删除成功");
                // The reload shows the empty layout or the newest remaining record, which sets the
                // next delete target.
                getDayWeightingDate();
            }
        });
    }

}
