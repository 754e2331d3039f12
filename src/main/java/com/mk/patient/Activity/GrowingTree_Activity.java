/*
 * Shows a patient's growth-tree home: a rotating image, today's energy intake against a target
 * with a circular progress arc, a three-item task grid and a nine-row list of health records.
 * initView builds the grid and the list with blank values, and every onResume asks the server for
 * the day's summary. setInfoData then copies the energy figures and each record's latest time and
 * value into those rows. Grid and list taps open other screens by route, and the first grid item
 * goes through getAppointmentContent, which checks the user's behaviour agreement first.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ActivityScheme_Bean;
import com.mk.patient.Model.CountEnergy_Bean;
import com.mk.patient.Model.GrowTreeProject_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.CircleProgress;
import com.mk.patient.View.HomePageDialog;
import com.mk.patient.View.Prescription_Dialog;
import com.mk.patient.View.ReturnVisit_Dialog;
import com.mk.patient.View.RotateImageView;
import com.mk.patient.service.HomeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 我的成长树页面
 */
@Route("native://patient.MK.com/ACT_HOME_GROWING_TREE")
public class GrowingTree_Activity extends BaseActivity {

    @BindView(R.id.rotateImageView)
    RotateImageView rotateImageView;
    @BindView(R.id.arcProgress)
    CircleProgress arcProgress;
    @BindView(R.id.tv_intakeStatus)
    TextView tvIntakeStatus;
    @BindView(R.id.tv_nowEnergy)
    TextView tvNowEnergy;
    @BindView(R.id.sbtn_targetEnergy)
    SuperButton sbtnTargetEnergy;

    @BindView(R.id.gridView)
    RecyclerView gridView;

    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    private HomePageDialog appointmentDialog;      //预约对话框
    BaseQuickAdapter gridAdapter;
    /**
     * Grid icons are picked by adapter position, so their order has to match the three titles in
     * initGridView.
     */
    private int[] icons = {R.mipmap.app_main_ic_renwu, R.mipmap.app_main_ic_gongneng, R.mipmap.app_main_ic_chufang};

    /**
     * Paired with projectNames by index when the list is built; both arrays hold nine entries in
     * the same order, because setInfoData and the row click handler address rows by positions 0 to
     * 8.
     */
    private int[] projectIcons = {R.mipmap.my_action_diet,
            R.mipmap.my_action_sport,
            R.mipmap.my_action_sleep,
            R.mipmap.my_action_weight,
            R.mipmap.my_action_bg,
            R.mipmap.my_action_blood_pressure,
            R.mipmap.my_action_stool,
            R.mipmap.my_action_medication,
            R.mipmap.my_action_symptom};

    private String[] projectNames = {"膳食记录",
            "运动记录",
            "睡眠记录",
            "体重记录",
            "血糖记录",
            "血压记录",
            "排便记录",
            "服药记录",
            "不适症状"};
    private BaseQuickAdapter<GrowTreeProject_Bean, BaseViewHolder> projectAdapter;
    private List<GrowTreeProject_Bean> projectList;
    private String JPushId;
    /**
     * Latest daily target from the server, kept as text; setEngryData also saves it to preferences
     * under the key "countEnergy".
     */
    private String countEnergy = "";

    /**
     * The pattern ".0" keeps one fractional digit and requires no integer digit, so 12.34 formats
     * as "12.3" and 0.56 as ".6".
     */
    private DecimalFormat decimalFomat = new DecimalFormat(".0");// 小数保留位数

    @Override
    protected int setLayoutId() {
        return R.layout.activity_growing_tree;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("", 0, R.color.appColor, R.color.white, false);
        rotateImageView.startRotate();
        // Both adapters are created here so the nine rows already exist when setInfoData writes
        // into them by index.
        initGridView();
        initRecyclerView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The summary is requested again each time the screen becomes visible, including on return
        // from the record screens it opens.
        getInfoData();
    }

    /**
     * 获取接口数据
     */
    private void getInfoData() {
        // The push id is read from preferences with an empty default and sent with the user id and
        // login token.
        JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        HttpRequest.isShowConsentForm(getUserInfoBean().getUserId(), JPushId, getUserInfoBean().getLoginToken(), (success, code, result) -> {
            // The dialog is hidden whatever the outcome; on failure or an empty parse result the
            // rows keep their previous values.
            hideProgressDialog();
            if (success) {
                CountEnergy_Bean countEnergy_bean = JSONObject.parseObject(result, CountEnergy_Bean.class);
                if (ObjectUtils.isEmpty(countEnergy_bean)) {
                    return;
                }
                setInfoData(countEnergy_bean);
            }
        });
    }

    /**
     * 各选项按钮及列表初始化
     */
    private void initGridView() {
        String[] gridTitles = {"今日任务", "监测任务", "行动日志"};
        // Three columns for three titles give a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        gridView.setLayoutManager(layoutManager);
        gridAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fragment_home_gridview, Arrays.asList(gridTitles)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.itemFragmentHomeGridView_title, item);
                // Position 0 gets icons[0] and so on; a fourth title would index past the end of
                // the array.
                helper.setImageResource(R.id.itemFragmentHomeGridView_img, icons[helper.getLayoutPosition()]);
            }
        };
        gridView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("actType", position+"");
            // Position 0 stores "HOME_JUMP_TYPE_TASK" before the request, because
            // getAppointmentContent reads that value back to choose where to go once the agreement
            // is already accepted.
            switch (position) {
                case 0://今日任务
                    SPUtils.put(this, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "HOME_JUMP_TYPE_TASK");
                    getAppointmentContent(4);
                    break;
                case 1://监测任务
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_MONITORING_TASK");
                    break;
                case 2://行动日志
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_ACTIONLOGLIST");
                    break;
            }
        });
    }

    /**
     * 初始化项目列表
     */
    private void initRecyclerView() {

        projectList = new ArrayList<>();
        for (int i = 0; i < projectNames.length; i++) {
            GrowTreeProject_Bean projectBean = new GrowTreeProject_Bean();
            projectBean.setImageId(projectIcons[i]);
            projectBean.setName(projectNames[i]);
            projectList.add(projectBean);
        }

        projectAdapter = new BaseQuickAdapter<GrowTreeProject_Bean, BaseViewHolder>(R.layout.item_grow_tree_project, projectList) {
            @Override
            protected void convert(BaseViewHolder holder, GrowTreeProject_Bean item) {
                holder.setImageResource(R.id.iv_icon, item.getImageId());
                holder.setText(R.id.tv_name, item.getName());
                // setGone(id, true) shows the view and false hides it, so the time label
                // disappears for rows with no time, as every row has before the first response.
                if (StringUtils.isEmpty(item.getTime())) {
                    holder.setGone(R.id.tv_time, false);
                } else {
                    holder.setGone(R.id.tv_time, true);
                }
                // A missing value or time is shown as empty text rather than passed on as null.
                holder.setText(R.id.tv_value, ObjectUtils.isEmpty(item.getValue()) ? "" : item.getValue());
                holder.setText(R.id.tv_time, ObjectUtils.isEmpty(item.getTime()) ? "" : item.getTime());
                // The listener is reattached on every bind and reads the current layout position,
                // so the case numbers follow the order of projectNames: 0 is the diet record and 8
                // the discomfort symptoms.
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    switch (holder.getLayoutPosition()) {
                        case 0://膳食记录
                            RouterUtils.toAct(mContext, "native://patient.MK.com/actRecordDiet");
                            break;
                        case 1:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/SPORTSCALE");
                            break;
                        case 2:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SLEEP");
                            break;
                        case 3:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/weightRecord");
                            break;
                        case 4:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/actGlycemic");
                            break;
                        case 5:
                            // Only the blood pressure route receives a Bundle, and it is empty.
                            RouterUtils.toAct(mContext, "native://patient.MK.com/BloodPressureRecord", bundle);
                            break;
                        case 6:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/DEFECATIONINFO");
                            break;
                        case 7:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_MEDICATION_RECORD_NEW");
                            break;
                        case 8:
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_SYMPTOM_RECORD");
                            break;
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvProject, projectAdapter, 0.5f, R.color.color_e1e1e1);


    }

    /**
     * 请求签约之后步骤
     */
    private void getAppointmentContent(final int flag) {
        // This screen passes only 4. A flag of 0 also allows the prescription dialog below, and
        // any flag other than 0 or 4 gets a toast when there is no activity scheme.
        HttpRequest.requestAppointmentContent(getUserInfoBean().getUserId(), (success, code, result) -> {
            Log.e("约定书详情", success + "++" + result);
            // Nothing happens on a failed request or an empty body.
            if (success && !Textutils.checkEmptyString(result)) {
                ActivityScheme_Bean bean = JSONObject.parseObject(result, ActivityScheme_Bean.class);
                //弹出返回处方对话框
                if (flag == 0 && !ObjectUtils.isEmpty(bean) && !ObjectUtils.isEmpty(bean.getPrescriptionFlag()) && bean.getPrescriptionFlag() == 1) {
                    Prescription_Dialog fragment = Prescription_Dialog.getInstance();
                    fragment.setOnSureListener(() -> RouterUtils.toAct(this, "native://patient.MK.com/Prescription?currentTab=1"));
                    fragment.show(getSupportFragmentManager(), ReturnVisit_Dialog.TAG);
                }
                // Path flag "0" ends here: flag 4 opens today's tasks directly, flag 0 stays
                // silent, and any other flag shows the no-scheme toast.
                if (bean.getPathFlag().equals("0")) {
                    if (flag == 4) {
                        RouterUtils.toAct(this, "native://patient.MK.com/actTodayTasks");
                    } else if (flag != 0) {
                        ToastUtils.showShort("当前无活动方案！");
                    }
                    return;
                }
                // Without a note there is no agreement to show, so the user gets a toast and
                // nothing opens.
                if (bean.getNote() == null) {
                    ToastUtils.showShort("当前无行为约定书！");
                    return;
                }
                // State "0" brings up a dialog asking the patient to read and agree to the
                // agreement; its confirm button opens the agreement screen and passes flag on in
                // the bundle.
                if (bean.getNote().getPatientState().equals("0")) {
                    appointmentDialog = HomePageDialog.instance("您有一份“活动和参与行为约定书”需要查看并同意", R.mipmap.bg_dialog_agreement);
                    appointmentDialog.setOnConfirmListener(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", flag);
                        RouterUtils.toAct(this, "native://patient.MK.com/APPOINTMENT", bundle);
                    });
                    appointmentDialog.show(getSupportFragmentManager(), "");
                } else {
                    // Otherwise the stored jump type decides: "HOME_JUMP_TYPE_SCHEME" opens the
                    // current scheme, "HOME_JUMP_TYPE_TASK" opens today's tasks, and the default
                    // "-1" opens nothing. Trace from the first grid item: type TASK, path flag
                    // "1", a note with state "1", so the user lands on today's tasks.
                    String jumpType = (String) SPUtils.get(this, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "-1");
                    if (jumpType.equals("HOME_JUMP_TYPE_SCHEME")) {
                        RouterUtils.toAct(this, "native://patient.MK.com/SchemeCurrent");
                    }
                    if (jumpType.equals("HOME_JUMP_TYPE_TASK")) {
                        RouterUtils.toAct(this, "native://patient.MK.com/actTodayTasks");
                    }

                }
            }
        });
    }

    /**
     * 项目数据设置
     */
    private void setInfoData(CountEnergy_Bean countEnergy_bean) {
        // Sets the energy header first, then copies each record's latest time and value into the
        // row at the matching index, from 0 for energy to 8 for digestive symptoms; every
        // sub-object of the bean is read without a null check.
        setEngryData(countEnergy_bean);

        //行动项目数据
        projectList.get(0).setTime(countEnergy_bean.getEnergy().getTime());
        projectList.get(0).setValue(countEnergy_bean.getEnergy().getValue());
        projectList.get(1).setTime(countEnergy_bean.getSport().getTime());
        projectList.get(1).setValue(countEnergy_bean.getSport().getValue());
        projectList.get(2).setTime(countEnergy_bean.getSleep().getTime());
        projectList.get(2).setValue(countEnergy_bean.getSleep().getValue());
        projectList.get(3).setTime(countEnergy_bean.getWeight().getTime());
        projectList.get(3).setValue(countEnergy_bean.getWeight().getValue());
        projectList.get(4).setTime(countEnergy_bean.getBloodGlucose().getTime());
        projectList.get(4).setValue(countEnergy_bean.getBloodGlucose().getValue());
        projectList.get(5).setTime(countEnergy_bean.getPreasure().getTime());
        projectList.get(5).setValue(countEnergy_bean.getPreasure().getValue());
        projectList.get(6).setTime(countEnergy_bean.getDefecation().getTime());
        projectList.get(6).setValue(countEnergy_bean.getDefecation().getValue());
        projectList.get(7).setTime(countEnergy_bean.getMedicationRecord().getTime());
        projectList.get(7).setValue(countEnergy_bean.getMedicationRecord().getValue());
        projectList.get(8).setTime(countEnergy_bean.getDigestiveSymptom().getTime());
        projectList.get(8).setValue(countEnergy_bean.getDigestiveSymptom().getValue());
        // Passing the same list back redraws all nine rows with the new values.
        projectAdapter.setNewData(projectList);

    }

    /**
     * 能量数据设置
     */
    private void setEngryData(CountEnergy_Bean countEnergy_bean) {
        //摄入能量数据
        sbtnTargetEnergy.setText("今日目标" + countEnergy_bean.getCountEnergy() + "千卡");
        // The target is text: it is shown as is in the button, then parsed with Float.valueOf
        // below, which throws NumberFormatException if it is not a number.
        countEnergy = countEnergy_bean.getCountEnergy();
        SPUtils.put(this, "countEnergy", countEnergy);

        Float energy = countEnergy_bean.getEnergy1() + countEnergy_bean.getEnergy2() + countEnergy_bean.getEnergy3() + countEnergy_bean.getEnergy4();
        Integer sumEnergy = Tools.floatToInt(energy);
        Integer sumEnergyInt = Tools.floatToInt(Float.valueOf(countEnergy_bean.getCountEnergy()));
        // This is float division: an intake of 1500 against a target of 1800 gives 0.833 × 100 =
        // 83.33, cast to 83, and 2000 against 1800 gives 111. A target of 0 makes the quotient
        // infinite, or NaN when intake is also 0, and the int cast turns these into
        // Integer.MAX_VALUE or 0.
        int progressValue = (int) ((energy / sumEnergyInt) * 100);
        LogUtil.e("progressValue= " + progressValue);
        //摄入能量与目标能量比较
        if (energy > sumEnergyInt) {
            tvIntakeStatus.setText("已超出");
            tvIntakeStatus.setBackgroundResource(R.drawable.main_intake_red_text_bg);
            tvNowEnergy.setText(sumEnergy - sumEnergyInt + "");
            tvNowEnergy.setTextColor(getResources().getColor(R.color.color_fef11a));
        } else {
            tvIntakeStatus.setText("已摄入");
            tvIntakeStatus.setBackgroundColor(Color.TRANSPARENT);
            tvNowEnergy.setText(sumEnergy + "");
            tvNowEnergy.setTextColor(getResources().getColor(R.color.white));
        }
        arcProgress.setProgress(progressValue);

        if (energy != 0.0f || countEnergy_bean.getProtein() != 0.0f) {
            StringBuffer line1 = new StringBuffer();
            line1.append("今日摄入");
            if (energy != 0.0f) {
                line1.append("能量" + sumEnergy + "千卡 ");
            }
            if (countEnergy_bean.getProtein() != 0.0f) {
                line1.append("蛋白质" + decimalFomat.format(countEnergy_bean.getProtein()) + "克");
            }
        }

        // Runs at the end of every successful summary load.
        HomeUtil.clearDbData();
    }

    @OnClick(R.id.iv_back)
    public void backClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against the bound field already being null when the screen is destroyed.
        if (rotateImageView != null) {
            rotateImageView.stopRotate();
        }
    }
}
