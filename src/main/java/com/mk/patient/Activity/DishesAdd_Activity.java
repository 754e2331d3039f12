/*
 * Builds a dish from chosen ingredients, and edits an existing one when a FoodDetails_Bean arrives
 * in the intent extras. Ingredients come in as MessageEvent code 10004 from the food bank screen.
 * Each one is turned into a DishFood row whose energy is scaled from a per-100-gram value, and the
 * list drives the totals shown. Every add or remove recomputes the raw weight and total energy
 * from the whole list. Submitting sends the name, photo, totals, cooked weight and the list as
 * JSON, then posts event 10005 and closes on success.
 */
package com.mk.patient.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.FoodInfoSub_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：饭菜添加
 */

@Route("native://patient.MK.com/actDishesAdd")
public class DishesAdd_Activity extends SelectImageBase_Activity {

    @BindView(R.id.edt_dishesName)
    public EditText edtDishesName;
    @BindView(R.id.stv_dishesPhoto)
    public SuperTextView stvDishesPhoto;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.sbtn_addIngredients)
    SuperButton sbtnAddIngredients;
    @BindView(R.id.tv_rawWeight)
    public TextView tvRawWeight;
    @BindView(R.id.tv_totalEnergy)
    public TextView tvTotalEnergy;
    @BindView(R.id.edt_matureWeight)
    public EditText edtMatureWeight;

    /**
     * Raw type, so the code reading getData() casts each element back to
     * FoodDetails_Bean.DishFood.
     */
    BaseQuickAdapter mAdapter;

    private MenuItem menuItem;
    /**
     * Empty for a new dish; setEditData sets it to the dish id, and it is sent with every submit.
     */
    private String editId = "";
    /**
     * Running totals shown on screen and sent on submit; a list change rebuilds them from zero.
     */
    private Float totalEnergy = 0f, totalWeight = 0f;
    private FoodDetails_Bean detailsBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dishes_add;
    }

    @Override
    protected void initView() {
        setTitle("添加菜肴");
        // Points the inherited photoImageView at the row's right icon, so the picked or loaded
        // photo shows there.
        photoImageView = stvDishesPhoto.getRightIconIV();
        initRecycleView();
    }

    @Override
    protected void initData() {
        // A non-empty bean means edit mode; with none, the screen stays blank and editId stays
        // empty.
        detailsBean = (FoodDetails_Bean) getIntent().getExtras().getSerializable("FoodDetails_Bean");
        if (!ObjectUtils.isEmpty(detailsBean)) {
            setEditData();
        }
    }

    @OnClick({R.id.stv_dishesPhoto, R.id.sbtn_addIngredients})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.stv_dishesPhoto:
                pickPhotoPic();
                break;
            case R.id.sbtn_addIngredients://添加食材
                Bundle bundle = new Bundle();
                // "menuChild" tells the food bank screen which selection mode to use; the picked
                // food comes back through onEventMainThread.
                bundle.putString("FoodSelectType", "menuChild");
                RouterUtils.toAct(mContext, "native://patient.MK.com/actFoodBank", bundle);
                break;
        }
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDecoration(this, 1));
        mAdapter = new BaseQuickAdapter<FoodDetails_Bean.DishFood, BaseViewHolder>(R.layout.item_dishes_add, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, FoodDetails_Bean.DishFood item) {
                SuperTextView superTextView = holder.getView(R.id.stv);
                superTextView.setCenterString(item.getUnit() + "克");
                superTextView.setLeftString(item.getName());
                // The position is read when the icon is tapped, not when the row is bound, so the
                // row removed is the one on screen now; totals are then rebuilt.
                superTextView.getRightIconIV().setOnClickListener(v -> {
                    mAdapter.remove(holder.getLayoutPosition());
                    getTotalEnergyWeight();
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Kept so submitData can switch the item's checkable state around the request.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("完成");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        // Still passes every item to the superclass, so inherited menu handling keeps working.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交
     */
    private void submitData() {
        // Checks run in order, so only the first missing field among name, ingredients and cooked
        // weight is reported.
        String name = edtDishesName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToastInfo("请输入名称");
            return;
        }
        if (mAdapter.getData().size() == 0) {
            showToastInfo("请添加食物");
            return;
        }
        String matureWeight = edtMatureWeight.getText().toString().trim();
        if (StringUtils.isEmpty(matureWeight)) {
            showToastInfo("请输入熟重");
            return;
        }
        // Switched off for the request and back on in the callback whether or not it succeeded; on
        // failure the screen stays open with its data.
        menuItem.setCheckable(false);
        showProgressDialog("");
        // Totals go as plain float strings, e.g. 200.5f becomes "200.5"; imgUrl is the inherited
        // upload result and may be unset if no photo was picked.
        HttpRequest.addMineFood(getUserInfoBean().getUserId(), editId, name, imgUrl, totalEnergy + "", totalWeight + ""
                , getSubListStr(), matureWeight, (success, o, errorMsg) -> {
                    hideProgressDialog();
                    menuItem.setCheckable(true);
                    if (success) {
                        showToastInfo("提交成功");
                        EventBus.getDefault().post(new MessageEvent(10005));
                        finish();
                    }
                });
    }

    /**
     * 统计营养和总重量
     */
    final void getTotalEnergyWeight() {
        // Rebuilds from zero rather than adjusting, so removals and additions can't leave drift.
        // E.g. rows of 120 kcal/50 g and 80.5 kcal/30 g give "200.50" and "80.0".
        totalEnergy = 0f;
        totalWeight = 0f;
        Stream.of(mAdapter.getData()).forEach(m -> {
            FoodDetails_Bean.DishFood dishFood = (FoodDetails_Bean.DishFood) m;
            Float NenuKcal = dishFood.getNenuKcal();
            // Rows with no energy or weight are skipped, not counted as errors.
            if (!ObjectUtils.isEmpty(NenuKcal)) totalEnergy += NenuKcal;
            Float data = dishFood.getUnit();
            if (!ObjectUtils.isEmpty(data)) totalWeight += data;
        });
        tvTotalEnergy.setText(String.format("%.2f", totalEnergy));
        tvRawWeight.setText(totalWeight + "");
    }

    /**
     * 获取子数据
     */
    private String getSubListStr() {
        List<FoodInfoSub_Bean> mList = new ArrayList<>();
        Stream.of(mAdapter.getData()).forEach(m -> {
            FoodDetails_Bean.DishFood dishFood = (FoodDetails_Bean.DishFood) m;
            // Each row is sent with the fixed type "common" and its gram weight as a string.
            mList.add(new FoodInfoSub_Bean(dishFood.getId(), dishFood.getName(), "common", dishFood.getUnit() + ""));
        });
        return GsonUtils.toJson(mList);
    }

    /**
     * 接收选中的食物并加入列表
     */
    @SuppressLint("DefaultLocale")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getCode() == 10004) {//各种食物搜索
            FoodDetails_Bean bean = (FoodDetails_Bean) event.getData();
            FoodDetails_Bean.DishFood dishFood = new FoodDetails_Bean.DishFood();
            dishFood.setId(bean.getId());
            dishFood.setName(bean.getFoodName());
            // Throws NumberFormatException if the food number isn't numeric text.
            dishFood.setUnit(Float.valueOf(bean.getFoodnumber()));
            dishFood.setType("common");
            // Stores the energy for this weight, not the per-100-gram value the bean carries.
            dishFood.setNenuKcal(getValueStr(bean.getEnercyKcal(), dishFood.getUnit()));
            mAdapter.addData(dishFood);
            getTotalEnergyWeight();
        }
    }

    /**
     * 设置值
     */
    private void setEditData() {
        editId = detailsBean.getId() + "";
        edtDishesName.setText(detailsBean.getFoodName());
        GlideImageLoader.displayImage(mContext, detailsBean.getFigure(), photoImageView, R.mipmap.default_picture_icn);
        // Missing totals become 0 on the bean itself, so the screen shows 0.00 and 0.0 and a later
        // submit sends numbers.
        if (detailsBean.getEnercyKcal() == null) detailsBean.setEnercyKcal(0f);
        // The totals come from the saved dish, not from the list, until the list next changes.
        totalEnergy = detailsBean.getEnercyKcal();
        if (detailsBean.getUnit() == null) detailsBean.setUnit(0f);
        totalWeight = detailsBean.getUnit();

        tvTotalEnergy.setText(String.format("%.2f", totalEnergy));
        tvRawWeight.setText(totalWeight + "");
        edtMatureWeight.setText(detailsBean.getCookedUnit() + "");

        mAdapter.setNewData(detailsBean.getFood());
    }

    /**
     * 求值  营养/100*克数
     */
    private Float getValueStr(Float kcal, Float unit) {
        if (kcal == null || unit == null) return 0f;
        // Per-100-gram energy scaled to the weight: 250 kcal at 80 g gives 250 × 80 / 100 = 200.
        Float kcalFloat = kcal * unit / 100f;
        // Zero or negative results come back as 0, so a bad input can't lower the total.
        if (kcalFloat != null && kcalFloat > 0) {
            return kcalFloat;
        } else {
            return 0f;
        }
    }


}
