/*
 * Edits a recipe: the user sets a name, a meal type from a fixed list, a top flag and a list of
 * foods, and the total energy is recomputed whenever the food list changes. When an "id" extra is
 * present, initData loads that recipe and flattens its per-meal food lists into the adapter; foods
 * picked in the food bank come back as event 10000033 and are appended. Saving checks name and
 * foods, sends everything including the loaded figure and the id, posts event 10000034 and closes.
 * mealType is shared state: it drives the label, the food bank's diet type and the fallback meal
 * of each saved food.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CookBookFoodSub_Bean;
import com.mk.patient.Model.CookBook_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新建/编辑食谱: 名称、餐次、置顶与食物(从食物库添加); 有 "id" 时先加载该食谱
 */
@Route("native://patient.MK.com/ACT_COOKBOOK_EDIT")
public class CookBookEdit_Activity extends BaseActivity {

    /**
     * Parallel arrays: the dialog lists the names and the tapped position indexes the values, so
     * both must keep the same order and length; position 1 picks "2" and shows 午餐.
     */
    private static final String[] MEAL_TYPE_NAMES = {"早餐", "午餐", "晚餐", "加餐", "全部"};
    private static final String[] MEAL_TYPE_VALUES = {"1", "2", "3", "4", "all"};

    private EditText edt_name;
    private TextView tv_mealType;
    private CheckBox cb_top;
    private TextView tv_energy;
    private RecyclerView rv_food;
    private BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder> mAdapter;

    /**
     * Empty or null means a new recipe; the value is passed unchanged to the save call.
     */
    private String standardRecipeId = "";
    /**
     * Not editable on this screen; taken from the loaded recipe and sent back on save, so an edit
     * keeps it.
     */
    private String figure = "";
    /**
     * Starts as "all", which the label shows as 全部 until a meal is chosen or loaded.
     */
    private String mealType = "all";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cookbook_edit;
    }

    @Override
    protected void initView() {
        standardRecipeId = getIntent().getStringExtra("id");
        setTitle(StringUtils.isEmpty(standardRecipeId) ? "新建食谱" : "编辑食谱");
        edt_name = findViewById(R.id.edt_name);
        tv_mealType = findViewById(R.id.tv_mealType);
        cb_top = findViewById(R.id.cb_top);
        tv_energy = findViewById(R.id.tv_energy);
        rv_food = findViewById(R.id.rv_food);
        // Must run after tv_mealType is found, because setMealType writes its label.
        setMealType(mealType);
        tv_mealType.setOnClickListener(v -> DialogUtil.showListDialog(mContext, "餐次", Arrays.asList(MEAL_TYPE_NAMES),
                (view, position) -> {
                    setMealType(MEAL_TYPE_VALUES[position]);
                    return true;
                }, null));
        findViewById(R.id.tv_addFood).setOnClickListener(v -> {
            // 不带日期打开食物库, 称重页面确认后以事件 10000033 返回食物
            String dietType = "all".equals(mealType) ? "1" : mealType;
            // The food bank takes a single meal, so "all" is sent as "1"; any chosen meal is sent
            // as it is.
            IntentUtils.toFoodBank(mContext, "", dietType, "添加食物");
        });

        mAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_cookbook_food, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {
                helper.setText(R.id.tv_foodName, item.getFoodName());
                helper.setText(R.id.tv_foodWeight, item.getFoodnumber() + "克");
                // Each row's energy uses the same one-decimal rounding as the total.
                helper.setText(R.id.tv_foodEnergy, formatEnergy(item.getEnercyKcal()) + "千卡");
                helper.addOnClickListener(R.id.iv_delete);
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Removing by adapter position and then recomputing keeps the total in step with
                // the list.
                mAdapter.remove(position);
                updateEnergy();
            }
        });
        RvUtils.initRecycleViewConfig(this, rv_food, mAdapter);
    }

    @Override
    protected void initData() {
        if (!StringUtils.isEmpty(standardRecipeId)) {
            getCookBookInfo();
        }
    }

    /**
     * Linear match against the value array; an unknown value such as "5" still becomes mealType
     * but leaves the label showing the previous name.
     */
    private void setMealType(String type) {
        mealType = type;
        for (int i = 0; i < MEAL_TYPE_VALUES.length; i++) {
            if (MEAL_TYPE_VALUES[i].equals(type)) {
                tv_mealType.setText(MEAL_TYPE_NAMES[i]);
            }
        }
    }

    private void getCookBookInfo() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        if (userInfoBean == null) return;
        showProgressDialog("");
        HttpRequest.getCookBookInfo(userInfoBean.getUserId(), standardRecipeId, (isSuccess, resulCodeEnum, data) -> {
            // Hidden before the checks so the dialog also closes on failure or empty data.
            hideProgressDialog();
            if (!isSuccess || StringUtils.isEmpty(data)) return;
            CookBook_Bean bean = JSONObject.parseObject(data, CookBook_Bean.class);
            if (bean == null) return;
            edt_name.setText(bean.getName());
            figure = bean.getFigure() == null ? "" : bean.getFigure();
            if (!StringUtils.isEmpty(bean.getMealType())) {
                setMealType(bean.getMealType());
            }
            // The null check comes first so a missing isTop never unboxes; only 1 checks the box.
            cb_top.setChecked(bean.getIsTop() != null && bean.getIsTop() == 1);
            // Foods from getZao, getWu, getWan and each inner list of getJia are joined in that
            // order into one list; null lists are skipped, so a recipe without detail loads with
            // no foods.
            List<FoodDetails_Bean> foods = new ArrayList<>();
            CookBook_Bean.Detail detail = bean.getDetail();
            if (detail != null) {
                if (detail.getZao() != null) foods.addAll(detail.getZao());
                if (detail.getWu() != null) foods.addAll(detail.getWu());
                if (detail.getWan() != null) foods.addAll(detail.getWan());
                if (detail.getJia() != null) {
                    for (List<FoodDetails_Bean> jia : detail.getJia()) {
                        if (jia != null) foods.addAll(jia);
                    }
                }
            }
            mAdapter.setNewData(foods);
            updateEnergy();
        });
    }

    /**
     * Sums the raw float energies; rounding happens only when the value is shown or sent.
     */
    private float getTotalEnergy() {
        float total = 0f;
        for (FoodDetails_Bean item : mAdapter.getData()) {
            total += item.getEnercyKcal();
        }
        return total;
    }

    private String formatEnergy(float energy) {
        // new BigDecimal(float) keeps the float's exact binary value and then rounds half up to
        // one decimal, so 12.25f gives "12.3" and 3f gives "3.0".
        return new BigDecimal(energy).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
    }

    private void updateEnergy() {
        tv_energy.setText(formatEnergy(getTotalEnergy()) + "千卡");
    }

    /**
     * 食物明细, 与搭配食谱保存的格式相同
     */
    private String getFoodListStr() {
        // Each food becomes one entry carrying id, weight, food type, meal type and extra-meal
        // flag.
        List<CookBookFoodSub_Bean> list = new ArrayList<>();
        for (FoodDetails_Bean item : mAdapter.getData()) {
            CookBookFoodSub_Bean sub = new CookBookFoodSub_Bean();
            sub.setFoodId(item.getFoodid());
            sub.setFoodWeight(item.getFoodnumber());
            sub.setFoodType(item.getFoodType());
            // A food without its own diet type takes the recipe's current mealType, which may be
            // "all".
            sub.setMealType(StringUtils.isEmpty(item.getDiettype()) ? mealType : item.getDiettype());
            // extraMeal is turned into text by string concatenation.
            sub.setExtraMeal(item.getExtraMeal() + "");
            list.add(sub);
        }
        // An empty list gives an empty string rather than "[]", which is how saveCookBook detects
        // that no food was added.
        return list.isEmpty() ? "" : JSONObject.toJSONString(list);
    }

    private void saveCookBook() {
        // Trimmed so a name of only spaces is rejected as empty.
        String name = edt_name.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入食谱名称");
            return;
        }
        String foodJson = getFoodListStr();
        if (ObjectUtils.isEmpty(foodJson)) {
            ToastUtils.showShort("请添加食物");
            return;
        }
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // Without user info the save stops silently after validation has passed.
        if (userInfoBean == null) return;
        showProgressDialog("");
        // The energy sent is the same one-decimal string shown in tv_energy, and the top flag goes
        // as "1" or "0".
        HttpRequest.saveCookBookInfo(userInfoBean.getUserId(), standardRecipeId, name, figure, mealType,
                formatEnergy(getTotalEnergy()), cb_top.isChecked() ? "1" : "0", foodJson,
                (isSuccess, resulCodeEnum, data) -> {
                    hideProgressDialog();
                    // On failure nothing is shown and the screen stays open with its data.
                    if (isSuccess) {
                        ToastUtils.showShort("保存成功");
                        // 食谱列表从第一页重新加载
                        EventBus.getDefault().post(new MessageEvent(10000034));
                        finish();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        // Reuses the submit menu but swaps its icon for the text 保存.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            saveCookBook();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        // Only code 10000033 carrying a FoodDetails_Bean is handled; other events are ignored.
        if (event.getCode() == 10000033 && event.getData() instanceof FoodDetails_Bean) {
            mAdapter.addData((FoodDetails_Bean) event.getData());
            updateEnergy();
        }
    }
}
