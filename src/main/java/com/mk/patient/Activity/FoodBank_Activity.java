/*
 * Lets the user search a food list and open a weighing screen for the chosen food. initView reads
 * the intent extras, wires the keyboard search action and builds the list, and initData runs the
 * first search. getData sends the box text and the category to searchFoodList, parses the JSON
 * array reply into beans and replaces the list contents. Tapping a row forwards that bean and the
 * select type to the foodScale route. A bus event with code 10003 closes the screen.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.ClearEditText2;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "native://patient.MK.com/actFoodBank")
public class FoodBank_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    BaseQuickAdapter mAdapter;
    String foodSelectType;
    @BindView(R.id.adddiet_search_clearedt)
    public ClearEditText2 search_clearedt;
    private String key_str = "";
    /**
     * Sent as the category with every search; nothing in this class changes it.
     */
    private String type = "全部分类";
    private int page = 0;
    private List<FoodDetails_Bean> datas = new ArrayList<>();
    private int TOTAL_COUNTER = 10;
    private String dietType;
    private String time;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initView() {
        //最外层布局
        swipeRefreshLayout.setEnabled(false);
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle or this throws.
        time = getIntent().getExtras().getString("time");
        dietType = getIntent().getStringExtra("dietType");
        foodSelectType = getIntent().getExtras().getString("FoodSelectType");
        setTitle("添加食材");
        // The listener returns false, so the keyboard's own handling of the action still runs
        // after the search.
        search_clearedt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key_str = v.getText().toString().trim();
                if (key_str == null)
                    key_str = "";
                getData();
            }
            return false;
        });
        initRecycleView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_foodbank;
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The key is always re-read from the box here, so the first load from initData searches
        // with whatever the box holds, normally an empty key.
        key_str = search_clearedt.getText().toString().trim();
        if (key_str == null)
            key_str = "";
        showProgressDialog("加载中...");
        HttpRequest.searchFoodList((success, resultCode, response) -> {
            // The dialog is hidden before success is checked, so it also closes on failure, in
            // which case the list keeps its previous rows.
            hideProgressDialog();
            if (success) {
                List<FoodDetails_Bean> pageInfo = JSONArray.parseArray(response, FoodDetails_Bean.class);
                initRecyclerViewData(pageInfo);
            }
        }, key_str, type);
    }


    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDecoration(this, 1));
        mAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_act_add_diet_recyclerview, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, FoodDetails_Bean bean) {

                holder.setText(R.id.item_act_add_diet_recyclerView_name, bean.getFoodName());
                // Energy is shown per 100 g, which is why a tap presets the unit to 100 before
                // opening the scale.
                holder.setText(R.id.item_act_add_diet_recyclerView_unit, bean.getEnercyKcal() + "  千卡/100g");
                GlideImageLoader.displayCorner8Image(mContext, bean.getFigure(), holder.getView(R.id.item_act_add_diet_recyclerView_icon), R.mipmap.default_picture_icn);
                // In this adapter setGone(id, false) hides the view, so both buttons stay gone and
                // their empty click handlers never fire.
                holder.setGone(R.id.iv_edit, false);
                holder.setGone(R.id.iv_delete, false);
                holder.setOnClickListener(R.id.iv_edit, view -> {
                });
                holder.setOnClickListener(R.id.iv_delete, view -> {
                });

                holder.itemView.setOnClickListener(view -> {
                    if (bean != null) {
                        // This mutates the adapter's own bean, so the same object with unit 100 is
                        // what gets serialized into the bundle.
                        bean.setUnit(100);
                        Bundle bundle = new Bundle();
                        bundle.putString("FoodSelectType", foodSelectType);
                        bundle.putSerializable("FoodDetails_Bean", bean);
                        RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", bundle);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        //设置空布局
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
    }

    private void initRecyclerViewData(List<FoodDetails_Bean> datas) {
        // Each search replaces the whole list rather than appending; an empty result shows the
        // empty layout set above.
        mAdapter.setNewData(datas);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Any other event code is ignored.
        switch (messageEvent.getCode()) {
            case 10003:
                finish();
                break;
        }
    }
}
