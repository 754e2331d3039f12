/*
 * Form for creating or editing a user-defined food with a name, energy, photo and a list of
 * nutrient values, submitted as JSON. initData builds one row per name in three dash-separated
 * string resources, plus a parallel valueArray of floats. If a FoodDetails_Bean extra is present,
 * setEditData fills the fields and rebuilds valueArray from it. Row inputs write back into
 * valueArray by layout position. getFoodDetails reads indices 0 to 22 into the bean, so the row
 * order must match the order of those indices. A successful submit posts event 10006 and closes
 * the screen.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.TraceElement_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CashierInputFilter;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义食物添加
 */
@Route("native://patient.MK.com/actCustomFoodAdd")
public class CustomFoodAdd_Activity extends SelectImageBase_Activity {

    @BindView(R.id.stv_foodPhoto)
    public SuperTextView stv_foodPhoto;
    @BindView(R.id.edt_foodName)
    public EditText edt_foodName;
    @BindView(R.id.edt_foodEnergy)
    public EditText edt_foodEnergy;
    @BindView(R.id.edt_foodUnit)
    public TextView edt_foodUnit;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private BaseQuickAdapter adapter;

    /**
     * One row per nutrient, in string-resource order.
     */
    private List<TraceElement_Bean> traceElementBeans = new ArrayList();
    /**
     * Parallel to traceElementBeans: entry i holds the value typed into row i.
     */
    List<Float> valueArray = new ArrayList();

    /**
     * One shared filter array used for the energy field and every row input.
     */
    InputFilter[] filters = {new CashierInputFilter()};
    /**
     * Empty for a new food. It is set from the bean's id when editing and sent as the id.
     */
    private String editId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customfood_add;
    }

    @Override
    protected void initView() {
        setTitle("自定义食物");
        edt_foodEnergy.setFilters(filters);
        // The photo row's right icon is where the chosen or existing photo is displayed.
        photoImageView = stv_foodPhoto.getRightIconIV();
        initRecyclerView();
    }

    private FoodDetails_Bean detailsBean;

    @Override
    protected void initData() {
        // A missing bean means a new food; a present one switches to edit mode.
        detailsBean = (FoodDetails_Bean) getIntent().getExtras().getSerializable("FoodDetails_Bean");
        // The i-th dash-separated piece of each resource forms row i. The other two resources need
        // at least as many pieces as cnNames.
        String[] cnNames = getResources().getString(R.string.traceElment_cnNames).split("-");
        String[] enNames = getResources().getString(R.string.traceElment_enNames).split("-");
        String[] unit = getResources().getString(R.string.traceElment_unit).split("-");
        for (int i = 0; i < cnNames.length; i++) {
            traceElementBeans.add(new TraceElement_Bean(cnNames[i], enNames[i], unit[i]));
            valueArray.add(0F);
        }
        // Edit mode replaces the zero-seeded values before the adapter is filled.
        if (!ObjectUtils.isEmpty(detailsBean)) {
            setEditData();
        }
        // Data is set only after valueArray is ready, so the first bind shows the right values.
        adapter.setNewData(traceElementBeans);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event code 98 closes this screen.
        if (event.getCode() == 98) {
            finish();
        }
    }

    @OnClick({R.id.stv_foodPhoto})
    public void onViewClicked(View view) {
        // A repeated tap caught by AntiShake is ignored.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        if (view.getId() == R.id.stv_foodPhoto) {
            pickPhotoPic();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1,
                getResources().getColor(R.color.common_bg)));
        adapter = new BaseQuickAdapter<TraceElement_Bean, BaseViewHolder>(R.layout.item_act_customfood_add, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, TraceElement_Bean item) {
                helper.setText(R.id.tv_name, item.getCnName());
                helper.setText(R.id.tv_unit, item.getUnit());
                EditText edt_text = helper.getView(R.id.edt_text);

                // A null value leaves the field blank. Any other value, including 0, is shown by
                // concatenation, e.g. 12.5 as "12.5".
                if (!ObjectUtils.isEmpty(valueArray.get(helper.getLayoutPosition()))) {
                    edt_text.setText("" + valueArray.get(helper.getLayoutPosition()));
                } else {
                    edt_text.setText("");
                }

                edt_text.setFilters(filters);
                // edit内容改变监听器
                if (edt_text.getTag() instanceof TextWatcher) {
                    // A recycled row still holds its previous watcher in the tag. It is removed so
                    // watchers do not pile up on one field.
                    edt_text.removeTextChangedListener((TextWatcher) edt_text.getTag());
                }
                // The position is read when the text changes. Empty text stores 0; otherwise the
                // text is parsed as a float.
                TextWatcher watcher = EditTextUtil.commonTextWatcher(text -> {
                    if (StringUtils.isEmpty(text)) {
                        valueArray.set(helper.getLayoutPosition(), 0F);
                    } else {
                        valueArray.set(helper.getLayoutPosition(), Float.valueOf(text));
                    }
                });
                edt_text.addTextChangedListener(watcher);
                edt_text.setTag(watcher);
            }
        };
        recyclerView.setAdapter(adapter);
        // The list does not scroll itself and does not take focus as a whole.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }


    private MenuItem menuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        // Shows the submit item as the text "完成" (done).
        menuItem.setTitle("完成");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Captured by submitData and read by getFoodDetails.
     */
    private String foodNameStr;
    private String foodEnergyStr;
    private float totalEnergy;

    private void submitData() {
        foodNameStr = edt_foodName.getText().toString();
        // The name and energy are required; each missing one shows a toast and sends nothing.
        if (StringUtils.isEmpty(foodNameStr)) {
            showToastInfo("请输入食物名称");
            return;
        }
        foodEnergyStr = edt_foodEnergy.getText().toString();
        if (StringUtils.isEmpty(foodEnergyStr)) {
            showToastInfo("请输入食物热量");
            return;
        }

        // Toggled off during the request and restored in the callback.
        menuItem.setCheckable(false);
        showProgressDialog("");
        HttpRequest.addCustomFood(getUserInfoBean().getUserId(), getFoodDetails(),
                (isSuccess, errorNo, responseObject) -> {
                    hideProgressDialog();
                    menuItem.setCheckable(true);
                    if (isSuccess) {
                        showToastInfo("提交成功");
                        // Event 10006 is posted before finishing so the listening screens can
                        // react.
                        EventBus.getDefault().post(new MessageEvent(10006));
                        finish();
                    }
                });
    }


    /**
     * 返回数据封装属性
     *
     * @return
     */
    private String getFoodDetails() {
        // The energy text is parsed as a float. imgUrl comes from the base image-selection screen.
        FoodDetails_Bean bean = new FoodDetails_Bean();
        bean.setId(editId);
        bean.setFoodName(foodNameStr);
        bean.setEnercyKcal(Float.valueOf(foodEnergyStr));
        bean.setFigure(imgUrl);
        //蛋白质（质）
        bean.setProcnt(valueArray.get(0));
        //脂肪（脂）
        bean.setFat(valueArray.get(1));
        //碳水化合物（糖）
        bean.setChocdf(valueArray.get(2));
        //维生素A（维.醇）
        bean.setVita(valueArray.get(3));
        //维生素C（维.C）
        bean.setVitc(valueArray.get(4));
        //维生素D(D3/D2)
        bean.setVitd(valueArray.get(5));

        //维生素E(生育酚)
        bean.setVitet(valueArray.get(6));
        //维生素K
        bean.setVitk(valueArray.get(7));
        //硫胺素（硫）
        bean.setThia(valueArray.get(8));
        //核黄素(核黄)
        bean.setRibf(valueArray.get(9));
        //维生素B12(维.B12)
        bean.setVitb12(valueArray.get(10));

        //叶酸（叶）（元素）
        bean.setFol(valueArray.get(11));
        //钙(元素)
        bean.setCa(valueArray.get(12));
        //镁(元素)
        bean.setMg(valueArray.get(13));
        //磷(元素)
        bean.setP(valueArray.get(14));
        //钾(元素)
        bean.setK(valueArray.get(15));

        //钠(元素)
        bean.setNa(valueArray.get(16));
        //氯(元素)
        bean.setChl(valueArray.get(17));
        //铁(元素)
        bean.setFe(valueArray.get(18));
        //锌(元素)
        bean.setZn(valueArray.get(19));
        //硒(元素)
        bean.setSe(valueArray.get(20));

        //碘(元素)
        bean.setIod(valueArray.get(21));
        //膳食纤维（纤维）
        bean.setFibtg(valueArray.get(22));
        // The bean is serialised to the JSON string sent by addCustomFood.
        return GsonUtils.toJson(bean);
    }


    private void setEditData() {
        editId = detailsBean.getId();
        // Energy is stored as a float and shown through concatenation, e.g. 120 as "120.0".
        totalEnergy = Float.valueOf(detailsBean.getEnercyKcal());
        edt_foodName.setText(detailsBean.getFoodName());
        edt_foodEnergy.setText("" + totalEnergy);
        imgUrl = detailsBean.getFigure();
        GlideImageLoader.displayCorner8Image(mContext, imgUrl, photoImageView, R.mipmap.default_picture_icn);

        // Cleared and refilled with 23 values in the same order getFoodDetails reads them.
        valueArray.clear();
        //蛋白质（质）
        valueArray.add(detailsBean.getProcnt());
        //脂肪（脂）
        valueArray.add(detailsBean.getFat());
        //碳水化合物（糖）
        valueArray.add(detailsBean.getChocdf());

        //维生素A（维.醇）
        valueArray.add(detailsBean.getVita());
        //维生素C（维.C）
        valueArray.add(detailsBean.getVitc());
        //维生素D(D3/D2)
        valueArray.add(detailsBean.getVitd());

        //维生素E(生育酚)
        valueArray.add(detailsBean.getVitet());
        //维生素K
        valueArray.add(detailsBean.getVitk());
        //硫胺素（硫）
        valueArray.add(detailsBean.getThia());
        //核黄素(核黄)
        valueArray.add(detailsBean.getRibf());
        //维生素B12(维.B12)
        valueArray.add(detailsBean.getVitb12());

        //叶酸（叶）（元素）
        valueArray.add(detailsBean.getFol());
        //钙(元素)
        valueArray.add(detailsBean.getCa());
        //镁(元素)
        valueArray.add(detailsBean.getMg());
        //磷(元素)
        valueArray.add(detailsBean.getP());
        //钾(元素)
        valueArray.add(detailsBean.getK());

        //钠(元素)
        valueArray.add(detailsBean.getNa());
        //氯(元素)
        valueArray.add(detailsBean.getChl());
        //铁(元素)
        valueArray.add(detailsBean.getFe());
        //锌(元素)
        valueArray.add(detailsBean.getZn());
        //硒(元素)
        valueArray.add(detailsBean.getSe());

        //碘(元素)
        valueArray.add(detailsBean.getIod());
        //膳食纤维（纤维）
        valueArray.add(detailsBean.getFibtg());

    }
}
