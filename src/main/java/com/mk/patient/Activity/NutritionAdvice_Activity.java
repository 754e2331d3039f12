/*
 * Shows a patient's nutrition orders for one assessment detail, lets the user switch each dose on
 * or off and set a reason or a time for it, and saves the edited list. The detail id comes from
 * the intent extras. The request callbacks write into the reason dialog, the time picker's list
 * and the two-level adapter. Each order row holds a nested list of dose records, padded up to the
 * order's daily times count. A click on a dose stores its row and dose positions in shared fields,
 * and the reason and time callbacks later use them to find the record to change. Saving sends the
 * adapter's current data as JSON and closes the screen on success.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Label_Bean;
import com.mk.patient.Model.NutritionAdvice_Bean;
import com.mk.patient.Model.YingYangPrescript_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.Utils.YMDHMPickerBuilder;
import com.mk.patient.View.NAReason_Dialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 营养处方列表界面
 */

@Route("native://patient.MK.com/ACT_NUTRITION_ADVICE")
public class NutritionAdvice_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)  RecyclerView recyclerView ;
    @BindView(R.id.yingyangchufang_diet_container)  LinearLayout dietContainer;
    @BindView(R.id.fragment_prescription_nutrient_diet_energy)  TextView dietEnergy;

    /**
     * Each TextView from here down to salt shows one field of the diet plan and is filled by
     * setDietPrescriptionData.
     */
    @BindView(R.id.zhushi)  TextView zhushi;
    @BindView(R.id.shucai)  TextView shucai;
    @BindView(R.id.jidan)  TextView jidan;
    @BindView(R.id.niunai)  TextView niunai;
    @BindView(R.id.roulei)  TextView roulei;
    @BindView(R.id.douzhipin)  TextView douzhipin;
    @BindView(R.id.zhiwuyou)  TextView zhiwuyou;
    @BindView(R.id.danbaizhi)  TextView danbaizhi;
    @BindView(R.id.zhifang)  TextView zhifang;
    @BindView(R.id.tanglei)  TextView tanglei;
    @BindView(R.id.nut)  TextView nut;
    @BindView(R.id.fruit)  TextView fruit;
    @BindView(R.id.salt)  TextView salt;

    /**
     * Outer adapter over the order list; each bound row builds its own child adapter for that
     * order's dose records.
     */
    BaseQuickAdapter<NutritionAdvice_Bean, BaseViewHolder> mAdapter ;
    private MenuItem menuItem;
    /**
     * Reason labels loaded by getNAReason and handed to the reason dialog.
     */
    private List<Label_Bean> lableBeanList;
    NAReason_Dialog reasonDialog ;
    TimePickerView timePickerView ;

    /**
     * Holds the list parsed and padded in getData; the switch toggle, the time picker and the
     * reason dialog all change records through it and then refresh the adapter.
     */
    List<NutritionAdvice_Bean> nutritionAdviceBeanList ;
    int groupSelectPosition ;//二级rv条目所在一级条目的下标
    int childSelectPosition ;//二级rv选中条目的下标
    /**
     * Read from the intent extras in initView and sent with the list, prescription and save
     * requests; getNAReason does not use it.
     */
    private String assessAdviceDetailId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_nutritionadvice;
    }

    @Override
    protected void initView() {
        setTitle("营养医嘱");
        // The intent must carry an extras bundle here; if the key is absent getString gives null,
        // and that null is then passed to the requests.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        // The request callbacks write into reasonDialog and mAdapter, so both must exist before
        // any of those callbacks run.
        initDialog();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The three requests run independently; getNAReason and getData each show and hide the
        // progress dialog, while getNutrientPrescription shows none.
        getNAReason();
        getData() ;
        getNutrientPrescription() ;
    }

    private void initRecyclerView() {
        // The list field is still unset at this point; the parsed list is handed over later
        // through setNewData in getData.
        mAdapter = new BaseQuickAdapter<NutritionAdvice_Bean, BaseViewHolder>(R.layout.item_nutritionadvice, nutritionAdviceBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, NutritionAdvice_Bean item) {
                helper.setText(R.id.tv_drugName,""+item.getProductName());
                helper.setText(R.id.tv_doseNum,item.getQuantity()+item.getUnit()+"/次");
                helper.setText(R.id.tv_doseDay,item.getTimes()+"次/天");
                helper.setText(R.id.tv_usage,"用法:"+item.getUsage());
                // This is the nested list inside the order row, which hides the activity's own
                // recyclerView field within convert.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);

                // A fresh child adapter is made each time an order row is bound, over that order's
                // records, so a full refresh redraws every dose from the current data.
                BaseQuickAdapter<NutritionAdvice_Bean.DoseRecord, BaseViewHolder> childAdapter =
                        new BaseQuickAdapter<NutritionAdvice_Bean.DoseRecord, BaseViewHolder>
                                (R.layout.item_nutritionadvice_child, item.getRecords()) {
                            @Override
                            protected void convert(BaseViewHolder childHelper, NutritionAdvice_Bean.DoseRecord item) {
                                // A dose counts as switched on only when enable is exactly 1; both
                                // null and 0 show the closed switch.
                                Boolean isSelected = item.getEnable()!=null && item.getEnable()==1;

                                // The dose label is 1-based: the child at position 0 reads as the
                                // first dose.
                                childHelper.setText(R.id.tv_dosesNum,"第"+(childHelper.getLayoutPosition()+1)+"次服用");
                                childHelper.setText(R.id.tv_reason,item.getReason());
                                childHelper.setText(R.id.tv_time,item.getTime());

                                // A switched-on dose shows the time row and hides the reason row;
                                // a switched-off dose shows the reason row instead.
                                if (isSelected){
                                    childHelper.setImageResource(R.id.iv_select,R.mipmap.iv_switch_open);
                                    childHelper.setGone(R.id.rl_reason,false);
                                    childHelper.setGone(R.id.rl_time,true);
                                }else {
                                    childHelper.setImageResource(R.id.iv_select,R.mipmap.iv_switch_close);
                                    childHelper.setGone(R.id.rl_reason,true);
                                    childHelper.setGone(R.id.rl_time,false);
                                }

                                //选中/不选中
                                childHelper.getView(R.id.iv_select).setOnClickListener(view -> {
                                    // Positions are read at click time from both holders, giving
                                    // the order's index in the outer list and the dose's index in
                                    // its records.
                                    groupSelectPosition = helper.getLayoutPosition() ;
                                    childSelectPosition = childHelper.getLayoutPosition() ;
                                    // Flips the flag using isSelected as captured at bind time;
                                    // the full refresh that follows rebinds the row, so the
                                    // captured value matches the new state again.
                                    nutritionAdviceBeanList.get(groupSelectPosition).getRecords().get(childSelectPosition).setEnable(isSelected?0:1);
                                    // Refreshing the outer adapter rebinds every order row, which
                                    // rebuilds each child adapter through convert.
                                    mAdapter.notifyDataSetChanged();
                                });

                                //原因
                                childHelper.getView(R.id.tv_reason).setOnClickListener(view -> {
                                    // The target record is stored before the dialog opens; the
                                    // confirm listener set in initDialog writes the chosen reason
                                    // to that record.
                                    groupSelectPosition = helper.getLayoutPosition() ;
                                    childSelectPosition = childHelper.getLayoutPosition() ;
                                    reasonDialog.show(getSupportFragmentManager(), NAReason_Dialog.TAG);
                                });

                                //时间
                                childHelper.getView(R.id.tv_time).setOnClickListener(view -> {
                                    // As with the reason, the picker callback in initDialog writes
                                    // the chosen time to the record found by these two positions.
                                    groupSelectPosition = helper.getLayoutPosition() ;
                                    childSelectPosition = childHelper.getLayoutPosition() ;
                                    timePickerView.show();
                                });
                            }
                        };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext,recyclerView,childAdapter,20,R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this,recyclerView,mAdapter,00,R.color.transparent);
    }

    private void getData() {
        showProgressDialog("加载中...");
        HttpRequest.getNAList(getUserInfoBean().getUserId(), assessAdviceDetailId, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess){
                // Parsed into a local list that is padded first and only then stored in the field
                // and given to the adapter.
                List<NutritionAdvice_Bean> nutritionAdviceBeanList = JSONArray.parseArray(result, NutritionAdvice_Bean.class);
                for (int i = 0; i < nutritionAdviceBeanList.size(); i++) {
                    NutritionAdvice_Bean nutritionAdviceBean = nutritionAdviceBeanList.get(i);
                    // A missing record list becomes an empty one so the padding below can add to
                    // it.
                    if (nutritionAdviceBean.getRecords() == null)
                        nutritionAdviceBeanList.get(i).setRecords(new ArrayList<>());
                    // Example: times 3 with 1 saved record gives i1 = 2, so two empty DoseRecord
                    // entries are appended; if records already reach or pass times, nothing is
                    // added or removed.
                    int entityNum = nutritionAdviceBean.getRecords().size();
                    int countNum = nutritionAdviceBean.getTimes();
                    int i1 = countNum - entityNum;
                    if (i1>0){
                        for (int j = 0; j < i1; j++) {
                            nutritionAdviceBeanList.get(i).getRecords().add(new NutritionAdvice_Bean.DoseRecord());
                        }
                    }
                }
                this.nutritionAdviceBeanList = nutritionAdviceBeanList ;
                mAdapter.setNewData(this.nutritionAdviceBeanList);
            }
        });
    }

    private void getNAReason() {
        showProgressDialog("加载中...");
        HttpRequest.getNAReason(getUserInfoBean().getUserId(), (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess){
                // The parsed labels become the choices shown in the reason dialog.
                lableBeanList = JSONArray.parseArray(result, Label_Bean.class);
                reasonDialog.setRvData(lableBeanList);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu, replacing its icon with a text title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The save runs asynchronously; the super call still runs for every menu item.
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    // 选择时间与原因弹窗
    private void initDialog() {
        // The selected date is formatted to minute precision as year-month-day hour:minute and
        // written to the record picked by the last time click.
        timePickerView = new YMDHMPickerBuilder(this, (date, v) -> {//选中事件回调
            String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            nutritionAdviceBeanList.get(groupSelectPosition).getRecords().get(childSelectPosition).setTime(time);
            mAdapter.notifyDataSetChanged();
        }).build();
        TimePickerUtils.setTimePickerDialog(timePickerView);

        reasonDialog = NAReason_Dialog.getInstance();
        reasonDialog.setOnDialogConfirmListener(itemReason -> {
            // Uses the positions stored by the last reason click; the reason chosen in the dialog
            // becomes that record's reason.
            NutritionAdvice_Bean.DoseRecord doseRecord = nutritionAdviceBeanList.get(groupSelectPosition).getRecords().get(childSelectPosition);
            doseRecord.setReason(itemReason);
            mAdapter.notifyDataSetChanged();
        });
    }


    private void submitData() {
        //提交数据
        List<NutritionAdvice_Bean> dataList = mAdapter.getData();
        String s = JSONObject.toJSONString(dataList);
        showProgressDialog("加载中...");
        HttpRequest.saveNAList(getUserInfoBean().getUserId(), assessAdviceDetailId, s, (isSuccess, code, result) -> {
            hideProgressDialog();
            // On failure the screen stays open and the edits stay in the list.
            if (isSuccess)
                finish();
        });
    }

    private void getNutrientPrescription() {
        HttpRequest.getNutrientPrescription(getUserInfoBean().getUserId(), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String result) {
                if (isSuccess){
                    YingYangPrescript_Bean yingYangPrescript_bean = JSONObject.parseObject(result, YingYangPrescript_Bean.class);
                    // With no diet plan the whole diet section is hidden; otherwise the energy is
                    // passed through Tools.convertScaleTwoDouble and shown.
                    if (yingYangPrescript_bean.getDietPlan() != null ){
                        dietContainer.setVisibility(View.VISIBLE);
                        dietEnergy.setText(Tools.convertScaleTwoDouble(yingYangPrescript_bean.getDietPlan().getEnergy())+"");
                        setDietPrescriptionData(yingYangPrescript_bean.getDietPlan()) ;
                    }else dietContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Copies each diet-plan field to its TextView; protein, fat and sugar show as value slash
     * total, so values 60 and 80 display as 60/80.
     */
    private void setDietPrescriptionData(YingYangPrescript_Bean.DietPlanEntity entity) {
        zhushi.setText(entity.getStapleFood());
        shucai.setText(entity.getVegetables());
        jidan.setText(entity.getEgg());
        niunai.setText(entity.getMilk());
        roulei.setText(entity.getMeat());
        douzhipin.setText(entity.getBean());
        zhiwuyou.setText(entity.getOil());
        danbaizhi.setText(entity.getProtein()+"/"+entity.getProteinTotal());
        zhifang.setText(entity.getFat()+"/"+entity.getFatTotal());
        tanglei.setText(entity.getSugar()+"/"+entity.getCarboTotal());
        nut.setText(entity.getNuts());
        fruit.setText(entity.getFruits());
        salt.setText(entity.getSalinity());
    }
}
