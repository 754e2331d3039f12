/*
 * Shows one nutrition prescription: the prescription id and a pay flag come from the launching
 * intent, and the two product lists get their adapters before any data arrives. The HTTP fetch
 * then parses the response and fills the diet, functional, supplement, PN and totals sections,
 * hiding any section with no data. While it sorts the detail rows, it collects product sns and
 * quantities into two index-matched lists. Tapping the buy card sends the joined sns to a second
 * request, pairs each returned good with the quantity at the same index, and opens Pay_Activity
 * with that list.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.YingYangPrescript_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this router path, so it can be opened by URI as well as by class.
 */
@Route(value = {"native://patient.MK.com/NutritionalprescriptionInfo"})
public class PrescriptionNutrientActivity extends BaseActivity {
    // The @BindView fields are filled by ButterKnife when the layout is bound, so they must not be
    // touched before that; each holds the view with the given id.
    @BindView(R.id.fragment_prescription_nutrient_edittext)
    TextView contentEt; //处方原理

    @BindView(R.id.fragment_prescription_nutrient_top_energy)
    TextView topEnergy; //口服部分热量

    @BindView(R.id.fragment_prescription_nutrient_top_protein)
    TextView topProtein; //营养部分蛋白质

    @BindView(R.id.fragment_prescription_nutrient_pn_energy)
    TextView pnEnergy; //pn部分热量

    @BindView(R.id.fragment_prescription_nutrient_pn_protein)
    TextView pnProtein; //pn部分蛋白

    @BindView(R.id.fragment_prescription_nutrient_pn_fat)
    TextView pnFat; //pn部分脂肪

    @BindView(R.id.fragment_prescription_nutrient_pn_carbon)
    TextView pnCarbon; //pn部分碳水化合物

    @BindView(R.id.fragment_prescription_nutrient_bottom_energy)
    TextView bottomEnergy; //热量

    @BindView(R.id.fragment_prescription_nutrient_bottom_fat)
    TextView bottomFat; //脂肪

    @BindView(R.id.fragment_prescription_nutrient_bottom_amino_acid)
    TextView bottomAminoAcid; //氨基酸

    @BindView(R.id.fragment_prescription_nutrient_bottom_sugar)
    TextView bottomSugar; //糖

    @BindView(R.id.fragment_prescription_nutrient_pn_ll)
    LinearLayout pnContainer; //pn部分的背景控件

    //产品的购买卡片
    @BindView(R.id.fragment_prescription_nutrient_buy)
    CardView nutrient_buy;

    //饮食部分的背景控件
    @BindView(R.id.yingyangchufang_diet_container)
    LinearLayout dietContainer;

    //饮食处方的总能量
    @BindView(R.id.fragment_prescription_nutrient_diet_energy)
    TextView dietEnergy;

    //饮食处方的主食
    @BindView(R.id.zhushi)
    TextView zhushi;
    //蔬菜
    @BindView(R.id.shucai)
    TextView shucai;
    //鸡蛋
    @BindView(R.id.jidan)
    TextView jidan;
    //牛奶
    @BindView(R.id.niunai)
    TextView niunai;
    //肉类
    @BindView(R.id.roulei)
    TextView roulei;
    //豆制品
    @BindView(R.id.douzhipin)
    TextView douzhipin;
    //植物油
    @BindView(R.id.zhiwuyou)
    TextView zhiwuyou;
    //蛋白质
    @BindView(R.id.danbaizhi)
    TextView danbaizhi;
    //脂肪
    @BindView(R.id.zhifang)
    TextView zhifang;
    //糖类
    @BindView(R.id.tanglei)
    TextView tanglei;
    //坚果
    @BindView(R.id.nut)
    TextView nut;
    //水果
    @BindView(R.id.fruit)
    TextView fruit;
    //盐
    @BindView(R.id.salt)
    TextView salt;

    //功能性处方的背景控件
    @BindView(R.id.yingyangchufang_func_container)
    LinearLayout funcContainer;
    //功能性处方的能量
    @BindView(R.id.yingyangchufang_function_energy)
    TextView functionEnergy;
    //功能性处方的列表
    @BindView(R.id.yingyangchufang_function_vp)
    RecyclerView functionVp;

    //功能性处方的几天
    @BindView(R.id.yingyangchufang_function_day)
    SuperTextView functionDay_Stv;
    // Prescription id read from the "nurId" extra; it is sent with the prescription request and
    // passed to the pay screen as "prescriptionId". It is null when the extra is absent.
    private String id;

    //功能性处方的adapter
    private BaseQuickAdapter functionAdapter;
    //补充类的处方的能量
    @BindView(R.id.yingyangchufang_supply_energy)
    TextView supplyEnergy;
    //补充类处方的背景控件
    @BindView(R.id.yingyangchufang_supply_container)
    LinearLayout supplyContainer;
    //补充类处方的天数
    @BindView(R.id.yingyangchufang_supply_day)
    SuperTextView supplyDay_Stv;
    //补充类处方的列表
    @BindView(R.id.yingyangchufang_supply_rv)
    RecyclerView multiRv;
    //补充类处方的adapter
    private BaseQuickAdapter<YingYangPrescript_Bean.DetailsEntity, BaseViewHolder> multiSupplyAdapter;
    /**
     * 功能性处方的天数
     */
    private int functionDays;
    /**
     * 补充类处方的天数
     */
    private int supplyDays;
    //是否显示购买卡片
    private boolean canPay;

    //营养处方的商品Sn列表
    private List<String> goodSnList = new ArrayList<>();
    //商品需要购买的数量
    private List<Integer> goodsPayCount = new ArrayList<>();


    // Handles taps on the buy card. When AntiShake.check returns true for this view id, the tap is
    // dropped. Nothing is requested while no product sn has been collected.
    @OnClick(R.id.fragment_prescription_nutrient_buy)
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (!ObjectUtils.isEmpty(goodSnList)) {
            StringBuffer sbSns1 = new StringBuffer();
            // Every sn is followed by a comma, e.g. ["A1","B2"] builds "A1,B2,"; the trailing
            // comma is then removed to give "A1,B2".
            Stream.of(goodSnList).forEach(s -> sbSns1.append(s + ","));
            // The length check keeps deleteCharAt from running on an empty buffer.
            if (sbSns1.toString().length() != 0)
                sbSns1.deleteCharAt(sbSns1.length() - 1);
            getGoodsListInfoForSn(sbSns1.toString());
        }
    }

    // Reads the launch extras. canPay defaults to true when the caller does not set it. Both lists
    // are set up the same way: nested scrolling is off, so they move with the outer page instead
    // of scrolling on their own.
    @Override
    protected void initView() {
        setTitle("营养处方");
        id = getIntent().getStringExtra("nurId");
        canPay = getIntent().getBooleanExtra("canPay", true);
        functionVp.setNestedScrollingEnabled(false);
        functionVp.setHasFixedSize(true);
        functionVp.setFocusable(false);
        functionVp.setLayoutManager(new LinearLayoutManager(this));
        // Functional rows show one period's amounts. Money is price × quantity, turned into a
        // string and passed to Tools.convertScaleTwoDouble; e.g. price 12.5 and quantity 3 pass
        // "37.5". The count is the raw quantity followed by the spec unit.
        functionAdapter = new BaseQuickAdapter<YingYangPrescript_Bean.DetailsEntity, BaseViewHolder>(R.layout.item_function_prescription) {
            @Override
            protected void convert(BaseViewHolder helper, YingYangPrescript_Bean.DetailsEntity item) {
                helper.setText(R.id.function_prescription_item_second_name, item.getProductName());
                helper.setText(R.id.function_prescription_item_second_weight, "￥ " + Tools.convertScaleTwoDouble(item.getPrice() + "") + "/" + item.getSpecUnit());
                helper.setText(R.id.function_prescription_item_dosage, item.getDosage() + item.getUnit());
                helper.setText(R.id.function_prescription_item_count, item.getQuantity() + item.getSpecUnit());
                helper.setText(R.id.function_prescription_item_money, "￥ " + Tools.convertScaleTwoDouble(item.getPrice() * item.getQuantity() + ""));
            }
        };
        functionVp.setAdapter(functionAdapter);
        multiRv.setNestedScrollingEnabled(false);
        multiRv.setHasFixedSize(true);
        multiRv.setFocusable(false);
        multiRv.setLayoutManager(new LinearLayoutManager(this));
        // Supplement rows scale count and money by supplyDays, read each time a row binds. For
        // example, quantity 2, supplyDays 7 and price 10 show "14" plus the unit and pass "140.0"
        // for the money. supplyDays must hold the response value by the time rows are drawn.
        multiSupplyAdapter = new BaseQuickAdapter<YingYangPrescript_Bean.DetailsEntity, BaseViewHolder>(R.layout.item_supply_prescription, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, YingYangPrescript_Bean.DetailsEntity item) {
                helper.setText(R.id.supply_prescription_item_title, item.getProductName());
                helper.setText(R.id.supply_prescription_item_weight, "￥ " + Tools.convertScaleTwoDouble(item.getPrice() + "") + "/" + item.getSpecUnit());
                helper.setText(R.id.supply_prescription_item_dosage, item.getDosage() + item.getUnit());
                helper.setText(R.id.supply_prescription_item_count, item.getQuantity() * supplyDays + item.getSpecUnit());
                helper.setText(R.id.supply_prescription_item_money, "￥ " + Tools.convertScaleTwoDouble(item.getPrice() * item.getQuantity() * supplyDays + ""));
            }
        };
        multiRv.setAdapter(multiSupplyAdapter);
    }

    @Override
    protected void initData() {
        // Loading consists only of the prescription request; the buy flow starts later from the
        // card tap.
        getNutrientPrescription();
    }

    //获取营养处方的数据
    private void getNutrientPrescription() {
        // The listener acts only on success. On failure, no view is changed and the layout's
        // initial contents stay.
        HttpRequest.getNutrientPrescription(getUserInfoBean().getUserId(), id, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String resultJson) {
                if (success) {
                    YingYangPrescript_Bean prescript_bean = JSONObject.parseObject(resultJson, YingYangPrescript_Bean.class);
                    topEnergy.setText(prescript_bean.getEnergy());
                    topProtein.setText(prescript_bean.getProtein());
                    contentEt.setText(prescript_bean.getPrinciple());
                    //饮食处方的数据
                    if (prescript_bean.getDietPlan() != null) {
                        dietContainer.setVisibility(View.VISIBLE);
                        dietEnergy.setText(Tools.convertScaleTwoDouble(prescript_bean.getDietPlan().getEnergy()) + "");
                        setDietPrescriptionData(prescript_bean.getDietPlan());
                    } else {
                        dietContainer.setVisibility(View.GONE);
                    }
                    //营养处方的数据
                    List<YingYangPrescript_Bean.DetailsEntity> list = prescript_bean.getNutritiondetil();
                    // Each detail row is split by its type. Separately, its sn is kept for buying
                    // when the sn is not blank after trimming. goodSnList and goodsPayCount grow
                    // together, so index i in one always matches index i in the other. The
                    // quantity is cast to int, which truncates a fraction, e.g. 2.7 becomes 2.
                    List<YingYangPrescript_Bean.DetailsEntity> supplyList = new ArrayList();
                    List<YingYangPrescript_Bean.DetailsEntity> functionList = new ArrayList();
                    for (YingYangPrescript_Bean.DetailsEntity detailsEntity : list) {
                        // The sn check does not look at type, so a row of any type can still end
                        // up in the purchase.
                        if (!StringUtils.isTrimEmpty(detailsEntity.getProductSn())) {
                            goodSnList.add(detailsEntity.getProductSn());
                            goodsPayCount.add((int) detailsEntity.getQuantity());
                        }
                        // Only "function" and "supply" are sorted. A row of any other type is
                        // shown in neither list.
                        switch (detailsEntity.getType()) {
                            case "function"://功能类
                                functionList.add(detailsEntity);
                                break;
                            case "supply"://补充类
                                supplyList.add(detailsEntity);
                                break;
                        }
                    }
                    //设置功能型数据
                    if (ObjectUtils.isEmpty(functionList)) {
                        funcContainer.setVisibility(View.GONE);
                    } else {
                        funcContainer.setVisibility(View.VISIBLE);
                        functionEnergy.setText(Tools.convertScaleTwoDouble(prescript_bean.getFunctionEnergy()) + "");
                        functionAdapter.setNewData(functionList);
                        functionDay_Stv.setRightString(prescript_bean.getFunctionExecuteDay() + "天");
                        functionDays = prescript_bean.getFunctionExecuteDay();
                    }

                    //设置补充型数据
                    if (ObjectUtils.isEmpty(supplyList)) {
                        supplyContainer.setVisibility(View.GONE);
                    } else {
                        supplyContainer.setVisibility(View.VISIBLE);
                        supplyEnergy.setText(Tools.convertScaleTwoDouble(prescript_bean.getSupplyEnergy()) + "");
                        multiSupplyAdapter.setNewData(supplyList);
                        supplyDay_Stv.setRightString(prescript_bean.getSupplyExecuteDay() + "天");
                        supplyDays = prescript_bean.getSupplyExecuteDay();
                    }


                    //设置pn部分的数据，全部为空时隐藏背景容器
                    if (StringUtils.isEmpty(prescript_bean.getPnEnergy()) && StringUtils.isEmpty(prescript_bean.getPnProtein()) && StringUtils.isEmpty(prescript_bean.getPnCarbo()) && StringUtils.isEmpty(prescript_bean.getPnFat())) {
                        pnContainer.setVisibility(View.GONE);
                    } else {
                        pnContainer.setVisibility(View.VISIBLE);
                        pnEnergy.setText(prescript_bean.getPnEnergy()); //热量
                        pnProtein.setText((prescript_bean.getPnProtein())); //蛋白质
                        pnCarbon.setText(prescript_bean.getPnCarbo()); //碳水
                        pnFat.setText(prescript_bean.getPnFat()); //脂肪
                    }

                    // Each total is written only when its amount is non-empty; otherwise the view
                    // keeps its previous text. The percent follows the grams, e.g. fat total "50"
                    // and percent "30" give "50g 30%". The percent itself is not checked.
                    if (!StringUtils.isEmpty(prescript_bean.getEnergyTotal()))
                        bottomEnergy.setText(prescript_bean.getEnergyTotal() + " kcal"); //热量
                    if (!StringUtils.isEmpty(prescript_bean.getFatTotal()))
                        bottomFat.setText(prescript_bean.getFatTotal() + "g " + prescript_bean.getFatPercent() + "%");//脂肪
                    if (!StringUtils.isEmpty(prescript_bean.getProteinTotal()))
                        bottomAminoAcid.setText(prescript_bean.getProteinTotal() + "g " + prescript_bean.getProteinPercent() + "%"); //蛋白质
                    if (!StringUtils.isEmpty(prescript_bean.getCarboTotal()))
                        bottomSugar.setText(prescript_bean.getCarboTotal() + "g " + prescript_bean.getCarboPercent() + "%"); //糖类

                    // The buy card needs both at least one collected sn and canPay true; failing
                    // either hides it.
                    if (ObjectUtils.isEmpty(goodSnList) || !canPay) {
                        nutrient_buy.setVisibility(View.GONE);
                    } else {
                        nutrient_buy.setVisibility(View.VISIBLE);
                    }


                }
            }
        });


    }

    // Hides the container when Textutils.checkEmptyString reports the value empty. The text is set
    // either way.
    private void setPnData(LinearLayout container, TextView dataTv, String data) {
        container.setVisibility(Textutils.checkEmptyString(data) ? View.GONE : View.VISIBLE);
        dataTv.setText(data);
    }

    //饮食处方的数据
    private void setDietPrescriptionData(YingYangPrescript_Bean.DietPlanEntity dietPlan) {
        zhushi.setText(dietPlan.getStapleFood());
        shucai.setText(dietPlan.getVegetables());
        jidan.setText(dietPlan.getEgg());
        niunai.setText(dietPlan.getMilk());
        roulei.setText(dietPlan.getMeat());
        douzhipin.setText(dietPlan.getBean());
        zhiwuyou.setText(dietPlan.getOil());
        danbaizhi.setText(dietPlan.getProtein() + "/" + dietPlan.getProteinTotal());
        zhifang.setText(dietPlan.getFat() + "/" + dietPlan.getFatTotal());
        tanglei.setText(dietPlan.getSugar() + "/" + dietPlan.getCarboTotal());
        nut.setText(dietPlan.getNuts());
        fruit.setText(dietPlan.getFruits());
        salt.setText(dietPlan.getSalinity());

    }

    @Override
    protected int setLayoutId() {
        // The layout supplies every view id bound above, so a renamed id there must change here
        // too.
        return R.layout.fragment_prescription_nutrient;
    }


    /**
     * 通过sn获取商品列表
     */
    private void getGoodsListInfoForSn(String goodsSns1) {
        // A progress dialog is shown before the request. On success it is hidden and the response
        // is parsed as an array of goods.
        showProgressDialog("");
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), goodsSns1, (success, resultCode, resultJson) -> {
            if (success) {
                hideProgressDialog();
                List<GoodsInfo_Bean> list = JSONObject.parseArray(resultJson, GoodsInfo_Bean.class);

                addGoodsNumForSn(list);
            }
        });
    }


    /**
     * 添加商品的购买数量（sn）
     *
     * @param list
     */
    private void addGoodsNumForSn(List<GoodsInfo_Bean> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        for (int index = 0; index < list.size(); index++) {
            list.get(index).setPayCount(goodsPayCount.get(index));
            list.get(index).setTotalPrice(1d * list.get(index).getPrice() * list.get(index).getPayCount());
            list.get(index).setChecked(true);
            if (StringUtils.isEmpty(list.get(index).getSelectSpecs())) {
                list.get(index).setSelectSpecs("默认");
            }
        }

        // The pay screen gets the priced goods under "goodsInfoBeans", plus the prescription flag
        // and this prescription's id, under the keys it reads.
        Intent intent = new Intent(PrescriptionNutrientActivity.this, Pay_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfoBeans", (Serializable) list);
        bundle.putBoolean("isPrescription", true);
        bundle.putString("prescriptionId", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
