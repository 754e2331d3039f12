/*
 * Shows the current user's prescription orders in three groups (clinical, functional, behavioral)
 * and lets the user buy a group's prescribed goods. On every resume, getList fetches the
 * prescription info, and parseListData splits the items by type into the three adapters that
 * initRecycler created. parseListData also toggles the empty view, the group sections and the buy
 * buttons, and fills the nutrient totals. A buy click collects that group's product goods numbers
 * and asks the server for the matching goods. addGoodsNumForSn then copies each prescribed amount
 * onto the goods and opens Pay_Activity with them. The adapters are shared state, so initRecycler
 * must have run before any server response reaches parseListData.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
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
import com.mk.patient.Model.MedicalInfo_Bean;
import com.mk.patient.Model.MedicalPrescription_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route string so the router can open the screen by URI instead of by class.
 */
@Route("native://patient.MK.com/ACT_MEDICALPRESCRIPTION")
@Deprecated
public class MedicalPrescription_Activity extends BaseActivity {

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.rv_clinical)
    RecyclerView rvClinical;
    @BindView(R.id.rv_functional)
    RecyclerView rvFunctional;
    @BindView(R.id.rv_behavioral)
    RecyclerView rvBehavioral;
    @BindView(R.id.ll_clinical)
    LinearLayout ll_clinical;
    @BindView(R.id.ll_functional)
    LinearLayout ll_functional;
    @BindView(R.id.ll_behavioral)
    LinearLayout ll_behavioral;

    @BindView(R.id.ll_clinical_gopay)
    LinearLayout ll_clinical_gopay;
    @BindView(R.id.ll_functional_gopay)
    LinearLayout ll_functional_gopay;
    @BindView(R.id.ll_behavioral_gopay)
    LinearLayout ll_behavioral_gopay;

    @BindView(R.id.stv_energyTotal)
    SuperTextView stvEnergyTotal;
    @BindView(R.id.stv_proteinTotal)
    SuperTextView stvProteinTotal;
    @BindView(R.id.stv_fatTota)
    SuperTextView stvFatTota;
    @BindView(R.id.stv_carboTotal)
    SuperTextView stvCarboTotal;



    /**
     * One adapter per group, created once in initRecycler; parseListData replaces their data and
     * onViewClicked reads it back when paying.
     */
    BaseQuickAdapter myAdapterClinical;
    BaseQuickAdapter  myAdapterFunctional;
    BaseQuickAdapter  myAdapterBehavioral;
    /**
     * Holds the three group lists so the same setup can be applied to each in one loop.
     */
    private RecyclerView recyclerViews[];
    /**
     * Replaced by the list from each successful response; an empty or missing list switches the
     * screen to the empty view.
     */
    private List<MedicalPrescription_Bean> list=new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_medical_prescription;
    }
    @Override
    protected void initView() {
        setTitle("医嘱处方");
    }

    @Override
    protected void initData() {
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the prescriptions and totals are fetched again each
        // time the user comes back to this screen.
        getList();
    }

    private void getList(){
        // The dialog is hidden on any result, success or not; a failed request leaves the previous
        // contents on screen.
        showProgressDialog("");
        String uid=getUserInfoBean().getUserId();
        HttpRequest.medicalPrescriptionInfo(uid, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCodeEnum, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    MedicalInfo_Bean bean = JSONObject.parseObject(result, MedicalInfo_Bean.class);
                    parseListData(bean);
                }
            }
        });
    }
    /**
     * All three lists sit inside one NestedScrollView. The settings below make the outer view do
     * the scrolling and stop a list from taking focus and pulling the scroll position.
     */
    private void initRecycler() {
        recyclerViews = new RecyclerView[]{rvClinical, rvFunctional, rvBehavioral};
        for (RecyclerView rv : recyclerViews) {
            // With nested scrolling off, each list lays out its full height and the outer scroll
            // view moves all three together.
            rv.setNestedScrollingEnabled(false);
            rv.setHasFixedSize(true);
            rv.setFocusable(false);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        }
        // The three adapters bind rows the same way and differ only in which list they feed. A
        // change to the row layout or its fields has to be made in all three.
        myAdapterClinical = new BaseQuickAdapter<MedicalPrescription_Bean, BaseViewHolder>(R.layout.item_medical_prescription_child, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, MedicalPrescription_Bean item) {
                helper.setText(R.id.tv_name,item.getName());
                // Amount and unit are joined with no separator, so an amount of 200 with unit "ml"
                // shows as "200ml".
                helper.setText(R.id.tv_amount,item.getAmount()+item.getUnit());
                helper.setText(R.id.tv_freq,item.getFreq());
                SuperTextView  stv_remark=helper.getView(R.id.stv_remarks);
                if(!StringUtils.isEmpty(item.getComments())){
                    stv_remark.setVisibility(View.VISIBLE);
                    stv_remark.setCenterString(item.getComments());
                }else {
                    stv_remark.setVisibility(View.GONE);
                }

            }
        };
        rvClinical.setAdapter(myAdapterClinical);

        myAdapterFunctional = new BaseQuickAdapter<MedicalPrescription_Bean, BaseViewHolder>(R.layout.item_medical_prescription_child, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, MedicalPrescription_Bean item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_amount,item.getAmount()+item.getUnit());
                helper.setText(R.id.tv_freq,item.getFreq());
                SuperTextView  stv_remark=helper.getView(R.id.stv_remarks);
                if(!StringUtils.isEmpty(item.getComments())){
                    stv_remark.setVisibility(View.VISIBLE);
                    stv_remark.setCenterString(item.getComments());
                }else {
                    stv_remark.setVisibility(View.GONE);
                }
            }
        };
        rvFunctional.setAdapter(myAdapterFunctional);

        myAdapterBehavioral = new BaseQuickAdapter<MedicalPrescription_Bean, BaseViewHolder>(R.layout.item_medical_prescription_child, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, MedicalPrescription_Bean item) {
                helper.setText(R.id.tv_name,item.getName());
                helper.setText(R.id.tv_amount,item.getAmount()+item.getUnit());
                helper.setText(R.id.tv_freq,item.getFreq());
                SuperTextView  stv_remark=helper.getView(R.id.stv_remarks);
                if(!StringUtils.isEmpty(item.getComments())){
                    stv_remark.setVisibility(View.VISIBLE);
                    stv_remark.setCenterString(item.getComments());
                }else {
                    stv_remark.setVisibility(View.GONE);
                }
            }
        };
        rvBehavioral.setAdapter(myAdapterBehavioral);
    }

    /**
     * Splits the items by type: 1 goes to functional, 2 to clinical and 3 to behavioral. Any other
     * type is dropped. For example, types [2, 1, 2, 5] give clinical two items, functional one,
     * behavioral none, and the type 5 item is shown nowhere.
     */
    private void parseListData(MedicalInfo_Bean bean) {
        list = bean.getList();
        if (ObjectUtils.isEmpty(list)) {
            rl_empty.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            List<MedicalPrescription_Bean> messageBeans = new ArrayList<>();
            List<MedicalPrescription_Bean> messageBeans2 = new ArrayList<>();
            List<MedicalPrescription_Bean> messageBeans3 = new ArrayList<>();
            for (MedicalPrescription_Bean medicalPrescription_bean : list) {
                if (medicalPrescription_bean.getType() == 1) {//功能
                    messageBeans.add(medicalPrescription_bean);
                } else if (medicalPrescription_bean.getType() == 2) {//临床
                    messageBeans2.add(medicalPrescription_bean);
                } else if (medicalPrescription_bean.getType() == 3) {//行为
                    messageBeans3.add(medicalPrescription_bean);
                }
            }
            // The type-2 list feeds the clinical adapter and the type-1 list feeds the functional
            // one. The variable numbering does not follow the section order.
            myAdapterClinical.setNewData(messageBeans2);
            myAdapterFunctional.setNewData(messageBeans);
            myAdapterBehavioral.setNewData(messageBeans3);
            // A group's buy button is shown only when at least one of its items has a non-empty
            // product goods number. This code only ever makes the buttons visible.
            if (getCanBuyPrescription(messageBeans2).size() != 0) {
                ll_clinical_gopay.setVisibility(View.VISIBLE);
            }
            if (getCanBuyPrescription(messageBeans).size() != 0) {
                ll_functional_gopay.setVisibility(View.VISIBLE);
            }
            if(getCanBuyPrescription(messageBeans3).size() != 0){
                ll_behavioral_gopay.setVisibility(View.VISIBLE);
            }
            // Each section is hidden when its group has no items, so only groups with
            // prescriptions take space.
            if(ObjectUtils.isEmpty(messageBeans2)){
                ll_clinical.setVisibility(View.GONE);
            }else {
                ll_clinical.setVisibility(View.VISIBLE);
            }
            if(ObjectUtils.isEmpty(messageBeans)){
                ll_functional.setVisibility(View.GONE);
            }else {
                ll_functional.setVisibility(View.VISIBLE);
            }
            if(ObjectUtils.isEmpty(messageBeans3)){
                ll_behavioral.setVisibility(View.GONE);
            }else {
                ll_behavioral.setVisibility(View.VISIBLE);
            }
            // The totals come from the response bean rather than being summed from the list. Each
            // value goes through Tools.convertScaleOnefloat before its unit and percentage are
            // added.
            stvEnergyTotal.setCenterString(Tools.convertScaleOnefloat(bean.getEnergyTotal()) + "kcal");
            stvProteinTotal.setCenterString(Tools.convertScaleOnefloat(bean.getProteinTotal()) + "g "+Tools.convertScaleOnefloat(bean.getProteinPercent()) + "%");
            stvFatTota.setCenterString(Tools.convertScaleOnefloat(bean.getFatTotal()) + "g"+"   "+Tools.convertScaleOnefloat(bean.getFatPercent()) + "%");
            stvCarboTotal.setCenterString(Tools.convertScaleOnefloat(bean.getCarboTotal()) + "g "+Tools.convertScaleOnefloat(bean.getCarboPercent()) + "%");
        }

    }

    private void intentPay(){
        Intent intent = new Intent(this, Pay_Activity.class);
        ArrayList<GoodsInfo_Bean> infoBeans_prescript = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfoBeans", infoBeans_prescript);
        bundle.putBoolean("isPrescription",true);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * 获取可以购买的处方商品
     *
     * @param prescriptionList
     * @return
     */
    private List<MedicalPrescription_Bean> getCanBuyPrescription(List<MedicalPrescription_Bean> prescriptionList) {
        // Keeps only items that carry a product goods number, which marks them as buyable. The
        // result is only used for its size, to decide whether to show a buy button.
        List<MedicalPrescription_Bean> beans = new ArrayList<>();
        for (MedicalPrescription_Bean myData : prescriptionList) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(myData.getProdGoodsno())) {
                beans.add(myData);
            }
        }
        return beans;
    }

    /**
     * 获取可以购买的处方SN
     *
     * @param prescriptionList
     * @return
     */
    private String getCanBuyPrescriptionSnStr(List<MedicalPrescription_Bean> prescriptionList) {
        // Builds a comma-separated list of goods numbers from the buyable items. For goods numbers
        // "A", "" and "B", the empty one is skipped, the buffer reads "A,B," and the trailing
        // comma is removed to give "A,B". With no buyable items the result is "".
        StringBuffer stringBuffer = new StringBuffer();
        for (MedicalPrescription_Bean myData : prescriptionList) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(myData.getProdGoodsno())) {
                stringBuffer.append(myData.getProdGoodsno());
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.toString().length() != 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    private List<GoodsInfo_Bean> createBuyGoods(List<MedicalPrescription_Bean> prescriptionList) {
        List<GoodsInfo_Bean> goodsInfoBeans = new ArrayList<>();
        for (MedicalPrescription_Bean myData : prescriptionList) {
            GoodsInfo_Bean bean = new GoodsInfo_Bean();
            bean.setName(myData.getName());
            bean.setPayCount(myData.getProdAmount());
            bean.setUnit(myData.getUnit());
            bean.setSn(myData.getProdGoodsno());
            bean.setChecked(true);
            goodsInfoBeans.add(bean);
        }
        return goodsInfoBeans;
    }

    /**
     * Handles all three buy buttons. The clicked view's id picks the adapter whose current data is
     * both the source of the goods numbers and the list later matched against the server's goods.
     */
    @OnClick({R.id.clinical_gopay, R.id.functional_gopay, R.id.behavioral_gopay})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped and no request
        // is sent.
        if(AntiShake.check(view.getId())){
            return;
        }
        BaseQuickAdapter adapter=null;
        String snStr=null;
        switch (view.getId()){
            case R.id.clinical_gopay:
                adapter=myAdapterClinical;
                snStr=getCanBuyPrescriptionSnStr(myAdapterClinical.getData());
                break;
            case R.id.functional_gopay:
                adapter=myAdapterFunctional;
                snStr=getCanBuyPrescriptionSnStr(myAdapterFunctional.getData());
                break;
            case R.id.behavioral_gopay:
                adapter=myAdapterBehavioral;
                snStr=getCanBuyPrescriptionSnStr(myAdapterBehavioral.getData());
                break;
        }
        // The adapter's full data is passed, not just the buyable items. Matching in
        // addGoodsNumForSn works by goods number, so items without one simply never match.
        getGoodsListInfoForSn(snStr,adapter == null ? null : adapter.getData());
    }

    /**
     * 从商品SN列表的方式获取商品信息
     */
    private void getGoodsListInfoForSn(String snStr,List<MedicalPrescription_Bean> prescriptionList) {
        showProgressDialog("");
        // Sends the user info and the comma-separated goods numbers. Only a successful response
        // reaches the payment step; a failure just hides the dialog.
        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), snStr, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCodeEnum, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    List<GoodsInfo_Bean> goodsInfoList = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    addGoodsNumForSn(prescriptionList,goodsInfoList);
                }
            }
        });
    }

    /**
     * 给商品SN的商品数量赋值
     * @param goodsInfoList 根据商品SN获取数据返回的商品信息List
     */
    private void addGoodsNumForSn(List<MedicalPrescription_Bean> prescriptionList,List<GoodsInfo_Bean> goodsInfoList) {
        for (GoodsInfo_Bean bean : goodsInfoList) {
            for(MedicalPrescription_Bean myData:prescriptionList){
                if (myData.getProdGoodsno() != null && myData.getProdGoodsno().equals(bean.getSn())) {
                    bean.setPayCount(myData.getProdAmount());
                    // The factor 1.0 makes the product a double whatever numeric types price and
                    // count have. For example, price 12.5 and count 2 give a total of 25.0.
                    bean.setTotalPrice(bean.getPrice() * 1.0 * bean.getPayCount());
                    bean.setChecked(true);//默认选中
                }
            }

        }
        Intent intent = new Intent(this, Pay_Activity.class);
        Bundle bundle = new Bundle();
        // Bundle.putSerializable needs a Serializable, hence the cast of the parsed list. The list
        // is passed under "goodsInfoBeans" with "isPrescription" set to true.
        bundle.putSerializable("goodsInfoBeans", (Serializable) goodsInfoList);
        bundle.putBoolean("isPrescription",true);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
