/*
 * Shows one day's diet analysis: it fetches the day record for the date held in the toolbar title,
 * parses it into infoBean, and setViewData spreads that record over a warning panel, a per-meal
 * intake list, an energy pie chart with detail rows, a macronutrient pie chart with detail rows
 * and a collapsible micronutrient list. The toolbar arrows move the date one day back or forward
 * and fetch again. Each detail row is classified against its recommended range before it reaches
 * an adapter. Once a record has been shown, the share button captures the scroll view, merges it
 * with a title image and opens a share panel, and the bitmaps are recycled on destroy.
 */
package com.mk.patient.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.mk.patient.Adapter.DietAnalyzeIntakeAdapter;
import com.mk.patient.Adapter.ElementAdapter;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DietAnalyzeIntake_Bean;
import com.mk.patient.Model.DietDayInfo_Bean;
import com.mk.patient.Model.DietElementValue_Bean;
import com.mk.patient.Model.Fasting_Bean;
import com.mk.patient.Model.FoodAndFeel_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.PieChartFactory;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.ShotUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 膳食分析页面
 */
public class DietAnalyze_Activity extends ShareBase_Activity {
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_PWarm)
    RelativeLayout rlPWarm;
    @BindView(R.id.tv_PWarm)
    TextView tvPWarm;
    @BindView(R.id.rv_diet)
    RecyclerView rvDiet;
    @BindView(R.id.chart_energy)
    PieChart chartEnergy;
    @BindView(R.id.rv_energy)
    RecyclerView rvEnergy;
    @BindView(R.id.chart_nutrient)
    PieChart chartNutrient;
    @BindView(R.id.rv_nutrient)
    RecyclerView rvNutrient;
    @BindView(R.id.rv_microelement)
    RecyclerView rvMicroelement;
    private MenuItem menuItem;//分享按钮
    /**
     * Set to true by the first successful setViewData and never cleared, so it only holds sharing
     * back until some day's data has been rendered.
     */
    private Boolean isLoadDataOver = false;
    /**
     * Latest parsed day record, replaced on each successful fetch and read by every set*Data
     * method, so those methods must run only after it is non-null.
     */
    private DietDayInfo_Bean infoBean;
    private DietAnalyzeIntakeAdapter dietAnalyzeIntakeAdapter;
    private BaseQuickAdapter energyAdapter;
    private BaseQuickAdapter nutrientAdapter;
    private BaseQuickAdapter microelementAdapter;

    /**
     * Title image, scroll-view capture and their merged result for sharing; all three are recycled
     * in onDestroy.
     */
    private Bitmap bitmapTitle, bitmapContent, bitmap;

    @Override
    protected void initView() {
        initToolbarData();
        initRecyclerView();
        // The "time" extra is passed to setTitle; getDayDietInfo and the arrow handlers later read
        // the date back from the toolbar_title text.
        setTitle(getIntent().getExtras().getString("time"));
        // Renders only when a record already exists; otherwise the views stay empty until the
        // callback in getDayDietInfo calls setViewData.
        if (null != infoBean) {
            setViewData();
        }
    }

    @Override
    protected void initData() {
        getDayDietInfo();
    }

    private void initRecyclerView() {
        // All four adapters start with no data and get their lists later through setNewData in
        // setViewData.
        dietAnalyzeIntakeAdapter = new DietAnalyzeIntakeAdapter(null);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvDiet, dietAnalyzeIntakeAdapter, 0.5f, R.color.act_bj);
        energyAdapter = new ElementAdapter(null);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvEnergy, energyAdapter, 0, R.color.transparent);
        nutrientAdapter = new ElementAdapter(null);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvNutrient, nutrientAdapter, 0, R.color.transparent);
        // Each Recommend item becomes a titled row whose details are shown by a nested
        // ElementAdapter inside the row's own RecyclerView.
        microelementAdapter = new BaseQuickAdapter<DietDayInfo_Bean.Recommend, BaseViewHolder>(R.layout.item_dietanalyze_mic_title, null) {
            @Override
            protected void convert(BaseViewHolder helper, DietDayInfo_Bean.Recommend item) {
                helper.setText(R.id.tv_name, item.getName());
                TextView tv_oper = helper.getView(R.id.tv_oper);
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // The expanded state lives only in the label text: a label reading "收起" (collapse)
                // means the list is showing, so a click hides it and switches the label to "展开"
                // (expand), and any other label makes the list visible.
                tv_oper.setOnClickListener(v -> {
                    if (tv_oper.getText().equals("收起")) {
                        tv_oper.setText("展开");
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        tv_oper.setText("收起");
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                });
                ElementAdapter elementAdapter = new ElementAdapter(item.getDetail());
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, elementAdapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvMicroelement, microelementAdapter, 0, R.color.transparent);
    }

    private void initToolbarData() {
        // Back arrow: moves the title date one day earlier with no lower limit and fetches again;
        // when AntiShake.check returns true for the view id, the repeated tap is dropped.
        showToolbarArrowIcon(v -> {
            if (AntiShake.check(v.getId()))
                return;
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore((toolbar_title.getText()).toString()));
            getDayDietInfo();

        }, v -> {
            if (AntiShake.check(v.getId()))
                return;
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter((toolbar_title.getText()).toString()));
                getDayDietInfo();
            }

        });
    }

    /**
     * 设置界面数据
     */
    private void setViewData() {
        //PError异常提示值
        if (!ObjectUtils.isEmpty(infoBean.getAbnormal())) {
            rlPWarm.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            // Builds one numbered line per abnormal item, e.g. two items give "P1: a\nP2: b" with
            // no trailing newline.
            for (int i = 0; i < infoBean.getAbnormal().size(); i++) {
                stringBuffer.append("P" + (i + 1) + ": " + infoBean.getAbnormal().get(i).getName());
                if (i != infoBean.getAbnormal().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            tvPWarm.setText(stringBuffer.toString());
        } else {
            rlPWarm.setVisibility(View.GONE);
        }

        // The title view is inflated and captured again on every render, not only once.
        initShareBitmap();
        List<DietAnalyzeIntake_Bean> list = new ArrayList<>();
        //判空，其他数据都为正常标准
        if (ObjectUtils.isNotEmpty(infoBean.getZao()) || checkMealFeel(infoBean.getZao().getFeel())) {
            list.add(new DietAnalyzeIntake_Bean("早餐", infoBean.getZao().getDiet(), infoBean.getZao().getFeel()));
        }
        if (ObjectUtils.isNotEmpty(infoBean.getWu()) || checkMealFeel(infoBean.getWu().getFeel())) {
            list.add(new DietAnalyzeIntake_Bean("午餐", infoBean.getWu().getDiet(), infoBean.getWu().getFeel()));
        }if (ObjectUtils.isNotEmpty(infoBean.getWan()) || checkMealFeel(infoBean.getWan().getFeel())) {
            list.add(new DietAnalyzeIntake_Bean("晚餐", infoBean.getWan().getDiet(), infoBean.getWan().getFeel()));
        }
        // Every snack entry gets its own row labelled "加餐", placed after the three main meals.
        if (ObjectUtils.isNotEmpty(infoBean.getJia())) {
            for (FoodAndFeel_Bean foodAndFeel_bean : infoBean.getJia()) {
                list.add(new DietAnalyzeIntake_Bean("加餐", foodAndFeel_bean.getDiet(), foodAndFeel_bean.getFeel()));
            }
        }
        dietAnalyzeIntakeAdapter.setNewData(list);

        setEnergyData();//设置能量摄入饼图及详情数据
        setNutrientsData();//设置三大元素饼图及详情数据
        setMicroelElementData();//设置微量元素及详情数据
        // Enables the share button from now on.
        isLoadDataOver = true;
    }

    /**
     * 设置能量摄入饼图及详情数据
     */
    private void setEnergyData() {
        //设置详情数据
        List<DietElementValue_Bean> list = new ArrayList<>();
        // stringList and floatList stay aligned index by index because both are appended in the
        // same branch; a meal with zero or negative energy gets no pie slice but still gets a
        // detail row with value 0.
        List<String> stringList = new ArrayList<>();
        List<Float> floatList = new ArrayList<>();//计算各能量所占百分比数组
        // Total energy is only a detail row, never a slice; the pie gets the raw kcal of each
        // meal, e.g. 400 kcal breakfast and 600 kcal lunch give two slices and no dinner or snack
        // slice.
        if (infoBean.getKcal() > 0) {
            list.add(new DietElementValue_Bean("总能量", infoBean.getKcal(), "千卡", infoBean.getrEnergy()));
        } else
            list.add(new DietElementValue_Bean("总能量", 0d, "千卡", infoBean.getrEnergy()));

        if (infoBean.getEnergy1() > 0) {
            stringList.add("早餐");
            floatList.add(new Double(infoBean.getEnergy1()).floatValue());
            list.add(new DietElementValue_Bean("早餐", infoBean.getEnergy1(), "千卡", infoBean.getrZao()));
        } else {
            list.add(new DietElementValue_Bean("早餐", 0d, "千卡", infoBean.getrZao()));
        }
        if (infoBean.getEnergy2() > 0) {
            stringList.add("午餐");
            floatList.add(new Double(infoBean.getEnergy2()).floatValue());
            list.add(new DietElementValue_Bean("午餐", infoBean.getEnergy2(), "千卡", infoBean.getrWu()));
        } else {
            list.add(new DietElementValue_Bean("午餐", 0d, "千卡", infoBean.getrWu()));
        }
        if (infoBean.getEnergy3() > 0) {
            stringList.add("晚餐");
            floatList.add(new Double(infoBean.getEnergy3()).floatValue());
            list.add(new DietElementValue_Bean("晚餐", infoBean.getEnergy3(), "千卡", infoBean.getrWan()));
        } else {
            list.add(new DietElementValue_Bean("晚餐", 0d, "千卡", infoBean.getrWan()));
        }
        if (infoBean.getEnergy4() > 0) {
            stringList.add("加餐");
            floatList.add(new Double(infoBean.getEnergy4()).floatValue());
            list.add(new DietElementValue_Bean("加餐", infoBean.getEnergy4(), "千卡", infoBean.getrJia()));
        } else {
            list.add(new DietElementValue_Bean("加餐", 0d, "千卡", infoBean.getrJia()));
        }
        //设置饼图
        PieChartFactory.setPieChartData(chartEnergy, stringList, floatList);
        //根据数据设置Type,根据不同的type设置相对应的View样式
        for (DietElementValue_Bean foundsBean : list) {
            setElementValueType(foundsBean);
        }
        //设置详情数据List
        energyAdapter.setNewData(list);
    }

    /**
     * 设置三大元素饼图及详情数据
     */
    private void setNutrientsData() {
        //饼图pieValues的键值，String
        List<String> keyValues = new ArrayList<>();
        keyValues.add("蛋白质");
        keyValues.add("碳水化合物");
        keyValues.add("脂肪");

        //键值对应的value数组
        List<Float> regularFloats = new ArrayList<>();
        // Converts grams to energy at 4 kcal per gram for protein and carbohydrate and 9 for fat,
        // and each slice is its percentage of that total: 50 g protein, 200 g carbohydrate and 40
        // g fat give 200 + 800 + 360 = 1360 kcal and slices of about 14.7, 58.8 and 26.5.
        Float totalNum = new Double(infoBean.getProtein() * 4 + infoBean.getCarbo() * 4 + infoBean.getFat() * 9).floatValue();
        regularFloats.add(new Double(infoBean.getProtein()).floatValue() * 4 * 100 / totalNum);
        regularFloats.add(new Double(infoBean.getCarbo()).floatValue() * 4 * 100 / totalNum);
        regularFloats.add(new Double(infoBean.getFat()).floatValue() * 9 * 100 / totalNum);
        //设置三大元素饼图数据界面
        PieChartFactory.setPieChartData(chartNutrient, keyValues, regularFloats);
        //设置详情数据
        List<DietElementValue_Bean> list = new ArrayList<>();
        // Detail values are rounded half-up to one decimal, e.g. 12.25 becomes 12.3, while the
        // recommended value is passed as a string for setElementValueType to parse.
        DietElementValue_Bean keysBean1 = new DietElementValue_Bean("蛋白质", new BigDecimal(infoBean.getProtein()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue(), "克", infoBean.getrProtein() + "");
        DietElementValue_Bean keysBean2 = new DietElementValue_Bean("碳水化合物", new BigDecimal(infoBean.getCarbo()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue(), "克", infoBean.getrCarbo() + "");
        DietElementValue_Bean keysBean3 = new DietElementValue_Bean("脂肪", new BigDecimal(infoBean.getFat()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue(), "克", infoBean.getrFat() + "");
        list.add(keysBean1);
        list.add(keysBean2);
        list.add(keysBean3);
        //根据数据设置Type,根据不同的type设置相对应的View样式
        for (DietElementValue_Bean foundBean : list) {
            setElementValueType(foundBean);
        }
        //设置详情数据List
        nutrientAdapter.setNewData(list);
    }

    /**
     * 设置微量元素及详情数据
     */
    private void setMicroelElementData() {
        List<DietDayInfo_Bean.Recommend> recommend = infoBean.getRecommend();
        // Classifies every detail of every Recommend group in place before the list reaches the
        // adapter, so the nested rows bind with type and range already set.
        Stream.of(recommend).forEach(recommend1 -> Stream.of(recommend1.getDetail()).forEach(foundsBean -> setElementValueType(foundsBean)));
        microelementAdapter.setNewData(recommend);
    }

    /**
     * 根据数据设置Type,根据不同的type设置相对应的View样式
     */
    private void setElementValueType(DietElementValue_Bean foundsBean) {
        // An entry with an empty recommendation keeps its existing type and min/max untouched.
        if (!ObjectUtils.isEmpty(foundsBean.getRecommend())) { //有推荐范围值
            Double minValue, maxValue;
            // A recommendation is either "min;max" or a single target used as both bounds, and
            // only the first two parts are read: "50;65" with value 70 gives type 1 and range 50
            // to 65, while "30" with value 30 gives type 0.
            if (foundsBean.getRecommend().indexOf(";") != -1) {
                String[] recommends = foundsBean.getRecommend().split(";");
                minValue = Double.valueOf(recommends[0]);
                maxValue = Double.valueOf(recommends[1]);
            } else {
                minValue = Double.valueOf(foundsBean.getRecommend());
                maxValue = Double.valueOf(foundsBean.getRecommend());
            }
            // The bounds are inclusive: a value equal to minValue or maxValue counts as within
            // range.
            if (foundsBean.getValue() < minValue) {
                foundsBean.setType(-1);//不足类型
            } else if (foundsBean.getValue() > maxValue) {
                foundsBean.setType(1);//超高类型
            } else
                foundsBean.setType(0);//满足类型
            foundsBean.setMinValue(minValue);
            foundsBean.setMaxValue(maxValue);
        }
    }

    /**
     * 获取饮食信息数据
     */
    private void getDayDietInfo() {
        showProgressDialog("加载中...");
        DietAnalyze_Activity activity = this;
        // Requests the record for the user id and the date now in the toolbar title; the progress
        // dialog is hidden whatever the outcome.
        HttpRequest.getDayDietInfo(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), (isSuccess, resulCodeEnum, response) -> {
            activity.hideProgressDialog();
            if (isSuccess) {
                // On failure or an empty response, infoBean and the views keep whatever was loaded
                // before.
                if (!Textutils.checkEmptyString(response)) {
                    infoBean = JSONObject.parseObject(response, DietDayInfo_Bean.class);
                    setViewData();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diet_analyze;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a generic confirm menu and swaps its icon, so the share action is recognised by
        // R.id.action_confirm below.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(R.mipmap.shopping_details_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // Until some record has been rendered, the share button only shows a toast.
            if (isLoadDataOver) {
                DietAnalyze_Activity mActivity = this;
                // Posting to the scroll view runs the capture as a later message on the UI thread
                // rather than inside the menu callback.
                nestedScrollView.post(() -> {
                    // Captures the scroll view's content and merges it with the title image from
                    // initShareBitmap; the results are kept in fields so onDestroy can recycle
                    // them.
                    bitmapContent = ShotUtils.shotScrollView(nestedScrollView);
                    bitmap = ShotUtils.mergeBitmap(bitmapTitle, bitmapContent);
                    UMImage image = new UMImage(mActivity, bitmap);
                    // Shares the merged image with the fixed text "膳食助手" on the two listed share
                    // targets, reporting to umShareListener, which is not declared here.
                    new ShareAction(mActivity)
                            .withText("膳食助手")
                            .withMedia(image)
                            .setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)
                            .open();
                });
            } else {
                ToastUtils.showShort("暂无可分享数据");
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 初始化分享用到的bitmap
     */
    private void initShareBitmap() {
        // The title view is laid out against the screen's width and height before capture, because
        // a view inflated with no parent has no size of its own.
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        View view = LayoutInflater.from(this).inflate(R.layout.view_share_title, null, false);
        ((TextView) view.findViewById(R.id.activityDietAnalyze_sharetitle_time_tv)).setText(TimeUtils.getDate4());
        ShotUtils.layoutView(view, width, height);
        bitmapTitle = ShotUtils.loadBitmapFromView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A bitmap may never have been created when nothing was rendered or shared, hence the null
        // checks; each field is cleared after recycling.
        if (bitmapTitle != null && !bitmapTitle.isRecycled()) {
            bitmapTitle.recycle();
            bitmapTitle = null;
        }

        if (bitmapContent != null && !bitmapContent.isRecycled()) {
            bitmapContent.recycle();
            bitmapContent = null;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @OnClick({R.id.tv_energy, R.id.tv_nutrient, R.id.iv_PCloed})
    public void onClick(View v) {
        // Ignores a repeated tap that AntiShake.check flags for the same view id, on top of the
        // debouncing listener set by the binding.
        if (AntiShake.check(v.getId()))    //判断是否多次点击
            return;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both info buttons open a bundled HTML page through the agentweb route, passing its
            // asset url and page title in the bundle.
            case R.id.tv_energy://三餐比例
                bundle.putString("url", "file:///android_asset/heatratio.html");
                bundle.putString("title", "三餐比例常识");
                RouterUtils.toAct(DietAnalyze_Activity.this, "native://patient.MK.com/agentweb", bundle);
                break;
            case R.id.tv_nutrient://三大营养素比例常识
                bundle.putString("url", "file:///android_asset/nutrient.html");
                bundle.putString("title", "三大营养素比例常识");
                RouterUtils.toAct(DietAnalyze_Activity.this, "native://patient.MK.com/agentweb", bundle);
                break;
            // The close icon only hides the warning panel; the next setViewData shows it again if
            // abnormal items exist.
            case R.id.iv_PCloed:
                rlPWarm.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 判断是否有进食情况，如果有，返回true；否则，返回false
     */
    private Boolean checkMealFeel(Fasting_Bean fastingBean) {
        // Returns false for an empty record, or when getAbrosia, getDinnerParty and getEatOut all
        // equal "0" and getMealFeel, getMealTime, getMealSalty and getOily are all empty; any
        // other filled field gives true, e.g. getEatOut returning "1" alone.
        if (ObjectUtils.isEmpty(fastingBean))
            return false;
        if (fastingBean.getAbrosia().equals("0") &&
                fastingBean.getDinnerParty().equals("0") &&
                fastingBean.getEatOut().equals("0") &&
                com.blankj.utilcode.util.StringUtils.isEmpty(fastingBean.getMealFeel()) &&
                com.blankj.utilcode.util.StringUtils.isEmpty(fastingBean.getMealTime()) &&
                com.blankj.utilcode.util.StringUtils.isEmpty(fastingBean.getMealSalty()) &&
                com.blankj.utilcode.util.StringUtils.isEmpty(fastingBean.getOily())){
            return false;
        }else
            return true;
    }

    private void getStandard(float calorie) {
        double bottle = new BigDecimal(calorie).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
