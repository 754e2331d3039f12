/*
 * Lets the user search a food list by keyword and send one pick back through EventBus. initView
 * reads the isFrist extra and wires up the list and the search key, and initData runs the first
 * search. getData fetches, converts and shows the results, and a tap sets isSelected, posts the
 * food and closes the screen. onKeyDown decides whether a back press also posts the close event.
 */
package com.mk.patient.ui.surveyform;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.mk.patient.Adapter.RightAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DataUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择食物: 按名称搜索食物库, 选中后以事件 10000009 交给记录食物页面.
 * 记录页面首次打开本页("isFrist")而未选食物就返回时, 以事件 10000013 一并关闭记录页面
 */
public class AddDietActivity extends BaseActivity {

    /**
     * Sent as the category with every search, so results are never narrowed by category.
     */
    private static final String ALL_TYPE = "全部分类";

    private EditText edt_search;
    private RightAdapter mAdapter;
    private boolean isFrist;
    private boolean isSelected = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_diet_select;
    }

    @Override
    protected void initView() {
        setTitle("选择食物");
        // Defaults to false when the caller leaves out the extra.
        isFrist = getIntent().getBooleanExtra("isFrist", false);
        edt_search = findViewById(R.id.edt_search);
        ListView lv_food = findViewById(R.id.lv_food);
        mAdapter = new RightAdapter(this, food -> {
            // Records the pick, so a later back press posts no close event.
            isSelected = true;
            EventBus.getDefault().post(new MessageEvent(10000009, food));
            finish();
        });
        lv_food.setAdapter(mAdapter);
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
            }
            // Returning false leaves the IME action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // An empty box still searches, with an empty keyword. The first load from initData does
        // exactly this.
        String keyword = edt_search.getText().toString().trim();
        showProgressDialog("加载中...");
        HttpRequest.searchFoodList(keyword, ALL_TYPE, (success, resultCode, response) -> {
            // Hidden on every outcome. On failure or an empty response the list keeps its current
            // rows.
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(response)) {
                List<FoodDetails_Bean> details = JSONArray.parseArray(response, FoodDetails_Bean.class);
                ArrayList<FoodInfo_Bean> foods = new ArrayList<>();
                // If parsing gives null, an empty list is shown.
                if (details != null) {
                    for (FoodDetails_Bean detail : details) {
                        foods.add(DataUtils.getFoodInfoBean(detail));
                    }
                }
                mAdapter.updateData(foods);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isFrist && !isSelected) {
            EventBus.getDefault().post(new MessageEvent(10000013));
        }
        // The key is not consumed, so back still closes the screen. For example, isFrist true with
        // no pick posts 10000013 and then finishes, while isFrist false posts nothing.
        return super.onKeyDown(keyCode, event);
    }
}
