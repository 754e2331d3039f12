/*
 * Records one food portion for a meal and shows its nutrient breakdown. On start it reads the
 * advice id, diet type and time from the intent, builds an empty nutrient table and at once opens
 * AddDietActivity to pick a food. The pick comes back as EventBus event 10000009 carrying a
 * FoodInfo_Bean, which is stored in foodInfoBean. Each change to the amount field, and each new
 * pick, rebuilds the table with values scaled per 100 units of amount. The Add action checks that
 * a food and a positive amount are present, then sends the food as a one-element JSON array
 * through HttpRequest.addMeal.
 */
package com.mk.patient.ui.surveyform;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.View.DividerItemDecoration1Column;
import com.mk.patient.ui.surveyform.Model.KeyValue;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodAddActivity extends BaseActivity {
    @BindView(R.id.activityFoodScale_selectFood)
    TextView selectFoodTxt;
    @BindView(R.id.activityFoodScale_preUnit)
    TextView preUnitTxt;
    @BindView(R.id.activityFoodScale_showResult)
    EditText showResultEdit;
    @BindView(R.id.actFoodScale_recycler)
    RecyclerView mRecyclerView;
    private MenuItem menuItem;

    BaseQuickAdapter mAdapter;
    /**
     * time and dietType come from the intent unchanged and are passed to addMeal as the meal's
     * time and type.
     */
    String time, dietType;
    private InputMethodManager imm;
    private String patientId;//患者id
    private String assessAdviceDetailId;//护嘱执行id
    /**
     * Stays null until the first selection event; both the Add action and the nutrient table
     * depend on it.
     */
    FoodInfo_Bean foodInfoBean;
    private String editId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_food_add;
    }

    @Override
    protected void initView() {
        setTitle("记录食物");
        assessAdviceDetailId = getIntent().getStringExtra("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        dietType = getIntent().getStringExtra("dietType");
        time = getIntent().getStringExtra("time");

        // The amount text is parsed on every change. Empty text or a lone '.' makes Float.valueOf
        // throw, so the table is then rebuilt with weight 0 and shows placeholders.
        showResultEdit.addTextChangedListener(EditTextUtil.getDecimalRestrictionsTextWatcher(1, text -> {
            try {
                initFoodData(foodInfoBean,Float.valueOf(text.toString()));
            }catch (NumberFormatException e){
                initFoodData(foodInfoBean,0);
            }
        }));
        initRecycleView();
        // Fills the table before any food is chosen; with weight 0 every row shows its
        // placeholder.
        initFoodData(foodInfoBean,0f);
        // true marks the picker's first launch, as opposed to a tap on the food label, which
        // passes false.
        intentFoodList(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("添加");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The checks run in order: a chosen food with a name, then a non-empty amount, then an
            // amount above zero. Any failure only shows a toast.
            if(foodInfoBean==null||StringUtils.isEmpty(foodInfoBean.getComponentname())){
                ToastUtils.showShort("请选择食物");
            }else {
                String amount = showResultEdit.getText().toString();
                if (!StringUtils.isEmpty(amount)) {
                    double foodNumber = Double.valueOf(amount);
                    if (foodNumber > 0) {
                        // The amount is stored in the double's string form, so an entry of 150 is
                        // sent as "150.0".
                        foodInfoBean.setFoodnumber(foodNumber + "");
                        sumitFoodInfo();
                    } else {
                        ToastUtils.showShort("请输入食物的分量");
                    }
                } else {
                    ToastUtils.showShort("请输入食物的分量");
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void intentFoodList(Boolean isFrist){
        Intent intent =new Intent();
        intent.setClass(this, AddDietActivity.class);
        // The picker always receives diet type "1", whatever dietType extra this screen was given.
        intent.putExtra("dietType","1");
        intent.putExtra("isFrist",isFrist);
        startActivity(intent);
    }
    @OnClick({R.id.activityFoodScale_selectFood})
    public void onClick(View view) {
        // Repeated taps within the debounce window are dropped. This is on top of the debouncing
        // click listener that the binding installs.
        if (!DebouncingUtils.isValid(view)) {//防止重复点击
            return;
        }
        switch (view.getId()) {
            case R.id.activityFoodScale_selectFood://选择食物
                intentFoodList(false);
                break;
            default:
                break;
        }
    }
    private void sumitFoodInfo() {
        List<FoodInfo_Bean> list = new ArrayList<>();
        // The id is set to "-1" on the shared bean itself, so the selected food object keeps that
        // id afterwards.
        foodInfoBean.setId("-1");
        list.add(foodInfoBean);

        // The food is sent as a JSON array that holds just this one item.
        String foodJson = com.alibaba.fastjson.JSONArray.toJSONString(list);
        addMeal(time, dietType, foodJson, assessAdviceDetailId);
    }
    protected void addMeal(String dealTime, String dietType, String foodJson, String assessAdviceDetailId) {

        HttpRequest.addMeal(patientId, dealTime, dietType,
                foodJson, assessAdviceDetailId, (error, resulCodeEnum, result) -> {
                    // Only when the callback's error flag is true does it post event 10000010 and
                    // close the screen; otherwise the screen stays open.
                    if(error){
                        EventBus.getDefault().post(new MessageEvent(10000010));//跟新数据
                        finish();
                    }
                });
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration1Column(FoodAddActivity.this,
                LinearLayoutManager.VERTICAL, getResources().getColor(R.color.common_bg)));
        // Each row shows a KeyValue label and its value's toString. The adapter starts empty, and
        // initFoodData replaces its whole list.
        mAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_activity_food_recycle, new ArrayList<KeyValue>()) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                helper.setText(R.id.itemFragmentHomeRecycle_name, item.key);
                helper.setText(R.id.itemFragmentHomeRecycle_statue, item.value.toString());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The parameter shadows the field. When it is null, a fresh FoodInfo_Bean is used for this
     * call only and the field stays null.
     */
    protected void initFoodData(FoodInfo_Bean foodInfoBean, float weight) {//计算食物信息
        if (ObjectUtils.isEmpty(foodInfoBean)) {
            foodInfoBean = new FoodInfo_Bean();
        }
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("热量(Kcal)", getValueStr(foodInfoBean.getEnergy(), weight)));
        list.add(new KeyValue("蛋白质(克)", getValueStr(foodInfoBean.getProtein(), weight)));
        list.add(new KeyValue("脂肪(克)", getValueStr(foodInfoBean.getFat(), weight)));
        list.add(new KeyValue("碳水化合物(克)", getValueStr(foodInfoBean.getCarbo(), weight)));
        list.add(new KeyValue("膳食纤维(克)", getValueStr(foodInfoBean.getFibtg(), weight)));
        list.add(new KeyValue("维生素A(微克)", getValueStr(foodInfoBean.getVa(), weight)));
        list.add(new KeyValue("维生素B1(毫克)", getValueStr(foodInfoBean.getVb1(), weight)));
        list.add(new KeyValue("维生素B2(毫克)", getValueStr(foodInfoBean.getVb2(), weight)));
        list.add(new KeyValue("维生素c(毫克)", getValueStr(foodInfoBean.getVc(), weight)));
        list.add(new KeyValue("维生素e(毫克)", getValueStr(foodInfoBean.getVe(), weight)));
        list.add(new KeyValue("胆固醇(克)", getValueStr(foodInfoBean.getChole(), weight)));
        list.add(new KeyValue("钾(微克)", getValueStr(foodInfoBean.getK(), weight)));
        list.add(new KeyValue("钠(微克)", getValueStr(foodInfoBean.getNa(), weight)));
        list.add(new KeyValue("钙(微克)", getValueStr(foodInfoBean.getCa(), weight)));
        list.add(new KeyValue("镁(微克)", getValueStr(foodInfoBean.getMg(), weight)));
        list.add(new KeyValue("铁(微克)", getValueStr(foodInfoBean.getFe(), weight)));
        list.add(new KeyValue("锰(微克)", getValueStr(foodInfoBean.getMn(), weight)));
        list.add(new KeyValue("锌(微克)", getValueStr(foodInfoBean.getZn(), weight)));
        list.add(new KeyValue("铜(微克)", getValueStr(foodInfoBean.getCu(), weight)));
        list.add(new KeyValue("磷(微克)", getValueStr(foodInfoBean.getP(), weight)));
        list.add(new KeyValue("硒(微克)", getValueStr(foodInfoBean.getSe(), weight)));
        // setNewData swaps in all 21 rows at once, so the table always keeps the order in which
        // they are added above.
        mAdapter.setNewData(list);
    }
    private String getValueStr(float value,float weight) {
        // Nutrient values are taken per 100 units of amount. For example, 52 per 100 at an amount
        // of 150 gives 52*150/100 = 78, shown as "78.00".
        value = (value*weight)/100;
        // Zero or negative results show "--.--" instead of a number, and so does every result at
        // weight 0.
        if(value>0)
            return String.format("%.2f", value);
        else
            return "--.--";
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mMessageEvent) {
        if (mMessageEvent == null)
            return;
        // The cast assumes event 10000009 carries a FoodInfo_Bean. The label and table are then
        // refreshed with the amount already typed, or with 0 if that amount is empty or cannot be
        // parsed.
        if (mMessageEvent.getCode() == 10000009) {//选中食物
            foodInfoBean = (FoodInfo_Bean) mMessageEvent.getData();
            selectFoodTxt.setText(foodInfoBean.getComponentname());
            if (StringUtils.isEmpty(showResultEdit.getText().toString())){
                initFoodData(foodInfoBean,0);
            }else {
                try {
                    initFoodData(foodInfoBean,Float.valueOf(showResultEdit.getText().toString()));
                }catch (NumberFormatException e){
                    initFoodData(foodInfoBean,0);
                    e.printStackTrace();
                }
            }
        }else if (mMessageEvent.getCode() == 10000013) {//完成当前所有界面
            finish();
        }
    }

}
