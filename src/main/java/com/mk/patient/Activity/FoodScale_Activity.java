/*
 * Records a portion of one food by weight. The food and its context (select type, date, meal type,
 * edit id) arrive as intent extras. The weight can come from the tape ruler, from typing, or from
 * a 10008 event. Each change is stored in foodWeightStr and rebuilds the nutrient list through
 * initFoodData. On confirm, the entry takes one of three paths. It is posted as events to an
 * earlier screen, or sent to the server when a date is present, or copied with every Float field
 * scaled to the weight and posted back.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CashierInputFilter;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.TapeView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.KeyValue;

@Route("native://patient.MK.com/foodScale")
public class FoodScale_Activity extends FoodScaleBase_Activity implements TapeView.ValueListener {
    private static String TAG = "营养秤";
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.stv_food)
    SuperTextView stv_food;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.sbtn_replacementOfFoodScale)
    SuperButton sbtn_replacementOfFoodScale;
    @BindView(R.id.tv_bleState)
    TextView tv_bleState;
    @BindView(R.id.tapeView)
    TapeView tapeView;
    @BindView(R.id.tv_value)
    AppCompatEditText edt_value;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    //代表食物数量修改的时候的ID
    private String editId = "";
    //有日期时直接提交到服务器，否则返回给上一个页面
    private String time;
    private String dietType;
    private BaseQuickAdapter<KeyValue, BaseViewHolder> mAdapter;
    private Unbinder unbinder;
    private InputFilter[] filters = {new CashierInputFilter(1)};
    private FoodDetails_Bean foodInfoBean;
    private FoodDetails_Bean realFoodInfo;
    /**
     * Current weight as text. The text watcher, OnValue, the 10008 event and initData write it;
     * confirm and setRealFoodInfo read it. An empty value means nothing has been entered yet.
     */
    private String foodWeightStr = "";

    /**
     * Shows at least two and at most three decimals, e.g. 2 shows as "2.00" and 0.1234 as "0.123".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00#");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foodscale);
        // Binding has to come before any use of the annotated fields below.
        unbinder = ButterKnife.bind(this);
        eventBusRegister();
        toolbar_title.setText("记录食物");
        tapeView.setValueListener(this);
        getIntentDate();
        edt_value.setFilters(filters);
        // Empty text is treated as weight "0", so the list goes back to zero values; other text is
        // parsed as a float.
        edt_value.addTextChangedListener(EditTextUtil.commonTextWatcher(s -> {
            if (StringUtils.isEmpty(s)) {
                foodWeightStr = "0";
                mAdapter.setNewData(initFoodData(foodInfoBean, 0f));
            } else {
                foodWeightStr = s;
                mAdapter.setNewData(initFoodData(foodInfoBean, Float.valueOf(s)));
            }
        }));
        initRecycleView();
        initData();
    }


    @OnClick({R.id.tv_sure, R.id.toolbar_back, R.id.toolbar_img, R.id.tv_change, R.id.sbtn_replacementOfFoodScale})
    public void onClick(View v) {

        // Returns early on a repeated tap of the same view id.
        if (AntiShake.check(v.getId())) //判断是否多次点击
            return;
        int i = v.getId();
        if (i == R.id.toolbar_back || i == R.id.toolbar_img) {
            finish();
        } else if (i == R.id.tv_change) {
            finish();
        } else if (i == R.id.tv_sure) {
            // Confirm is refused when no food is loaded, for example after getIntentDate fell back
            // to an empty bean.
            if (foodInfoBean == null || Textutils.checkEmptyString(foodInfoBean.getFoodName())) {
                ToastUtils.showShort("请选择食物");
                return;
            }

            // The weight has to be non-empty and greater than zero; "0" from a cleared field is
            // refused here.
            if (!StringUtils.isEmpty(foodWeightStr)) {
                Double foodNum = Double.valueOf(foodWeightStr);
                if (foodNum <= 0) {
                    ToastUtils.showShort("请输入食物的分量");
                    return;
                }
                // The weight is stored as a Double string, e.g. 150 becomes "150.0".
                foodInfoBean.setFoodnumber(foodNum + "");
                foodInfoBean.setFoodType(foodSelectType);
                // "menuChild" hands the bean back through events 10004 and 10003. With a date, the
                // entry is saved on the server. Without one, a scaled copy is returned through
                // events 10000033 and 98.
                if (foodSelectType.equals("menuChild")) {
                    EventBus.getDefault().post(new MessageEvent(10004, foodInfoBean));
                    EventBus.getDefault().post(new MessageEvent(10003));
                    finish();
                } else {
                    if (ObjectUtils.isNotEmpty(time)) {
                        sumitFoodInfo();
                    } else {
                        createRealFoodInfo();
                        realFoodInfo.setFoodnumber(foodNum + "");
                        EventBus.getDefault().post(new MessageEvent(10000033, realFoodInfo));
                        EventBus.getDefault().post(new MessageEvent(98));
                        finish();
                    }
                }

            } else {
                ToastUtils.showShort("请输入食物的分量");
            }
        } else if (i == R.id.sbtn_replacementOfFoodScale) {
            // The label changes from "select" to "change" the first time, before the
            // scale-selection screen opens.
            if (sbtn_replacementOfFoodScale.getText().equals("选择食物称")) {
                sbtn_replacementOfFoodScale.setText("更换食物称");
            }
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_SELECT_FOODSCALE");
        }
    }


    /**
     * 获取上一个页面传递过来的值
     */
    private void getIntentDate() {
        // The intent has to carry an extras bundle; only the food bean read below is guarded.
        foodSelectType = getIntent().getExtras().getString("FoodSelectType", "");
        time = getIntent().getExtras().getString("time");
        dietType = getIntent().getExtras().getString("dietType");
        editId = getIntent().getExtras().getString("editId");
        // A missing food extra ends up as a NullPointerException here and is replaced by an empty
        // bean, so the screen still opens without food details.
        try {
            foodInfoBean = (FoodDetails_Bean) getIntent().getExtras().getSerializable("FoodDetails_Bean");
            stv_food.setCenterTopString(foodInfoBean.getFoodName());
            GlideImageLoader.displayCorner8Image(this, foodInfoBean.getFigure(), stv_food.getLeftIconIV(), R.mipmap.default_picture_icn);
            stv_food.setLeftImageViewClickListener(view -> DialogUtil.picPreview(FoodScale_Activity.this, foodInfoBean.getFigure()));
        } catch (NullPointerException e) {
            foodInfoBean = new FoodDetails_Bean();
        }
        Float mValue;
        // The reference weight is the cooked unit when it is non-zero, otherwise the raw unit. For
        // example, cookedUnit 0 and unit 100 gives "…千卡/100.0克".
        if (foodInfoBean.getCookedUnit() == 0f) {
            mValue = foodInfoBean.getUnit();
        } else {
            mValue = foodInfoBean.getCookedUnit();
        }
        stv_food.setCenterBottomString(String.format("%.2f", foodInfoBean.getEnercyKcal()) + "千卡" + "/" + mValue + "克");
        tv_unit.setText("g");
        // When editing, the reference weight is posted as event 10008, which onEventMainThread
        // uses to fill the weight field and tape.
        if (!StringUtils.isEmpty(editId)) {
            EventBus.getDefault().post(new MessageEvent(10008, mValue + ""));
        }

    }

    /**
     * Fills the list from whatever the weight field already holds; unparsable text falls back to 0
     * and leaves foodWeightStr unchanged.
     */
    protected void initData() {
        if (StringUtils.isEmpty(edt_value.getText().toString())) {
            mAdapter.setNewData(initFoodData(foodInfoBean, 0f));
        } else {
            try {
                mAdapter.setNewData(initFoodData(foodInfoBean, Float.valueOf(edt_value.getText().toString())));
                foodWeightStr = edt_value.getText().toString();
            } catch (NumberFormatException e) {
                mAdapter.setNewData(initFoodData(foodInfoBean, 0f));
                e.printStackTrace();
            }
        }
    }


    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        // Each row is a KeyValue whose value has to be a Float; a null value shows the "--:--"
        // placeholder.
        mAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_activity_food_recycle, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValue item) {
                helper.setText(R.id.itemFragmentHomeRecycle_name, item.key);
                Float value = (Float) item.value;
                if (value == null) {
                    helper.setText(R.id.itemFragmentHomeRecycle_statue, "--:--");
                } else {
                    helper.setText(R.id.itemFragmentHomeRecycle_statue, decimalFormat.format(value));
                }

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 提交数据
     */
    private void sumitFoodInfo() {
        // Builds the server payload. The id is "-1" for a new entry and editId when an existing
        // one is being changed.
        FoodInfo_Bean foodInfo = new FoodInfo_Bean();
        if (!TextUtils.isEmpty(editId)) {
            foodInfo.setId(editId);
        } else {
            foodInfo.setId("-1");
        }
        foodInfo.setFoodType(foodSelectType);
        foodInfo.setComponentname(foodInfoBean.getFoodName());
        foodInfo.setFoodid(foodInfoBean.getFoodid());
        foodInfo.setLogo(foodInfoBean.getFigure());
        foodInfo.setFoodnumber(foodInfoBean.getFoodnumber());

        // The filter limits the JSON to these six properties, so other fields of FoodInfo_Bean are
        // not sent.
        String[] include = {"id", "foodid", "logo", "componentname", "foodnumber", "foodType"};
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter(FoodInfo_Bean.class, include);
        String jsonStr = JSONObject.toJSONString(foodInfo, filter);
        showProgressDialog("加载中...");
        // The stored extra-meal value from the last save goes with the request.
        String extraMeal = (String) SPUtils.get(this, SharedUtil_Code.EXTRA_MEAL, "");

        HttpRequest.addDiet(getUserInfoBean().getUserId(), dietType, time, jsonStr, extraMeal, (success, resultCode, response) -> {
            hideProgressDialog();
            // On failure only the dialog is hidden and the screen stays open.
            if (success) {
                ToastUtils.showShort( "保存成功");
                String currentTime = TimeUtils.getDate2();
                // The latest-meal summary is saved only when the record's date equals today's
                // TimeUtils.getDate2 string. It uses the first list row, so the list has to be
                // non-empty.
                if (currentTime.equals(time)) {
                    //保存当天最新一餐的记录
                    SPUtils.put(FoodScale_Activity.this, SharedUtil_Code.KEY_USER_FOODRECORD, JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate(), TimeUtils.getTime(), mAdapter.getData().get(0).getValueStr())));
                }
                // The response is parsed as a JSON object to read its extraMeal value.
                JSONObject json = JSONObject.parseObject(response);
                String extraMeal1 = json.getString("extraMeal");
                if (dietType.equals("4")) {
                    //加餐时保存服务器返回的加餐值，否则置为0
                    SPUtils.put(FoodScale_Activity.this, SharedUtil_Code.EXTRA_MEAL, extraMeal1);
                } else {
                    SPUtils.put(FoodScale_Activity.this, SharedUtil_Code.EXTRA_MEAL, "0");
                }
                EventBus.getDefault().post(new MessageEvent(10007));
                finish();
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Event 10008 carries weight text. The field shows it unchanged, while the tape is capped
        // at 1500 and rounded: "1234.6" moves the tape to 1235, and "2000" moves it to 1500.
        if (messageEvent.getCode() == 10008) {
            foodWeightStr = (String) messageEvent.getData();
            edt_value.setText(foodWeightStr);
            Float data = Float.valueOf(foodWeightStr);
            if (data > 1500) {
                data = 1500f;
            }
            tapeView.setCurrentValue((int) (data + 0.5));
        } else if (messageEvent.getCode() == 10009) {
            // Event 10009 carries status text for the Bluetooth label.
            tv_bleState.setText((String) messageEvent.getData());
        }
    }

    /**
     * Called by the tape with a whole-gram value. Setting the text also fires the text watcher.
     */
    @Override
    public void OnValue(int value) {
        foodWeightStr = value + "";
        edt_value.setText(foodWeightStr);
        // Turning focusability off clears focus from the field; turning touch focus back on lets
        // the user tap into it again.
        edt_value.setFocusable(false);
        edt_value.setFocusableInTouchMode(true);
        mAdapter.setNewData(initFoodData(foodInfoBean, value));
    }


    /**
     * 复制食物信息，并按当前分量换算各项数值
     */
    private void createRealFoodInfo() {
        // Deep cloning keeps foodInfoBean unscaled, so it still supplies the base values and the
        // reference weight.
        realFoodInfo = CloneUtils.deepClone(foodInfoBean, FoodDetails_Bean.class);
        setRealFoodInfo(realFoodInfo);
    }

    /**
     * Uses reflection to visit each field declared directly on the object's class. Only fields of
     * boxed Float type are scaled, so primitive float and inherited fields are skipped. A null
     * value is left as it is. A field without a matching getX/setX(Float) pair is logged and left
     * unchanged.
     */
    private void setRealFoodInfo(Object realFoodInfo) {

        Field[] fields = realFoodInfo.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].getName();
            // For example "enercyKcal" becomes "EnercyKcal", which is looked up as getEnercyKcal
            // and setEnercyKcal.
            name = name.substring(0, 1).toUpperCase() + name.substring(1); //将属性的首字符大写，方便构造get，set方法
            String type = fields[i].getGenericType().toString(); //获取属性的类型
            if (type.equals("class java.lang.Float")) { //如果type是类类型，则前面包含"class "，后面跟类名
                try {
                    Method m = realFoodInfo.getClass().getMethod("get" + name);
                    Float value = (Float) m.invoke(realFoodInfo); //调用getter方法获取属性值
                    if (value != null) {
                        Float mValue;
                        // The reference is read from the unscaled foodInfoBean, so scaling unit or
                        // cookedUnit on the copy does not shift the fields handled after them.
                        if (foodInfoBean.getCookedUnit() == 0f) {
                            mValue = foodInfoBean.getUnit();
                        } else {
                            mValue = foodInfoBean.getCookedUnit();
                        }
                        // The scaled value comes from getValue, given the field's value, the
                        // entered weight and the reference weight.
                        Float newValue = getValue(value, Float.valueOf(foodWeightStr), mValue);
                        m = realFoodInfo.getClass().getMethod("set" + name, Float.class);
                        m.invoke(realFoodInfo, newValue);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }

    }


}
