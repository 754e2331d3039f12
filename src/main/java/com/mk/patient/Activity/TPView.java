/*
 * Shows a treatment plan summary as a compound LinearLayout that inflates its layout into itself,
 * binds the child views and prepares two lists, one of targets and one of plan groups. setData
 * takes an AM_Bean and passes each part to a Refresh method, which fills the theme, target list,
 * care team, environment or plan list; each Refresh method can also be called on its own. Tapping
 * a label toggles its section between shown and hidden. Tapping a target row opens
 * EventTargetInfo_Activity with the pathway stored by setData. unRegister releases the bound views
 * and belongs at the end of this view's use.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Adapter.TpDiagnosisPlanChildAdapter;
import com.mk.patient.Model.AM_Bean;
import com.mk.patient.Model.Doctor_Bean;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Model.EventTarget_Bean;
import com.mk.patient.Model.TpDiagnosisPlan_Bean;
import com.mk.patient.Model.TpDoctorGroup_Bean;
import com.mk.patient.Model.TpEnvironmentSave_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Tools;

import java.util.Iterator;
import java.util.List;

/**
 * 功能：tp
 */

public class TPView extends LinearLayout implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The views below are filled by the ButterKnife binding in init. They stay null until then and
     * become null again after unRegister.
     */
    @BindView(R.id.tp_content_ll)
    LinearLayout tpContentLl;
    @BindView(R.id.tp_theme_content_ll)
    LinearLayout tpThemeContentLl;
    @BindView(R.id.tp_theme_away_tv)
    TextView tpThemeAwayTv;

    /**
     * Handle returned by ButterKnife.bind; unRegister uses it to release the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.tp_theme_content_name_tv)
    TextView tpThemeContentNameTv;
    @BindView(R.id.tp_theme_content_time_tv)
    TextView tpThemeContentTimeTv;
    @BindView(R.id.tp_theme_content_period_tv)
    TextView tpThemeContentPeriodTv;
    @BindView(R.id.tp_target_rv)
    RecyclerView tpTargetRv;
    @BindView(R.id.tp_plan_rv)
    RecyclerView tpPlanRv;
    @BindView(R.id.tp_target_away_tv)
    TextView tpTargetAwayTv;
    @BindView(R.id.tp_plan_away_tv)
    TextView tpPlanAwayTv;
    @BindView(R.id.tp_mode_away_tv)
    TextView tpModeAwayTv;
    @BindView(R.id.tp_mode_away_ll)
    LinearLayout tpModeAwayLl;
    @BindView(R.id.tp_doctorgroup_away_tv)
    TextView tpDoctorGroupAwayTv;
    @BindView(R.id.tp_doctorgroup_ll)
    LinearLayout tpDoctorGroupLl;
    @BindView(R.id.tp_doctorgroup_doctor_tv)
    TextView tpDoctorGroupDoctorTv;
    @BindView(R.id.tp_doctorgroup_fundoctor_tv)
    TextView tpDoctorGroupFundoctorTv;
    @BindView(R.id.tp_doctorgroup_nurse_tv)
    TextView tpDoctorGroupNurseTv;
    @BindView(R.id.tp_doctorgroup_other_tv)
    TextView tpDoctorGroupOtherTv;
    @BindView(R.id.tp_doctorgroup_message_switch)
    Switch tpDoctorGroupMessageSwitch;
    @BindView(R.id.tp_environment_away_tv)
    TextView tpEnvironmentAwayTv;
    @BindView(R.id.tp_environment_ll)
    LinearLayout tpEnvironmentLl;
    @BindView(R.id.tp_environment_place_tv)
    TextView tpEnvironmentPlaceTv;
    @BindView(R.id.tp_environment_leading_tv)
    TextView tpEnvironmentLeadingTv;
    @BindView(R.id.tp_environment_means_tv)
    TextView tpEnvironmentMeansTv;
    @BindView(R.id.tp_environment_way_tv)
    TextView tpEnvironmentWayTv;


    /**
     * Context from the constructor, used for inflating, string lookups, list setup and starting
     * activities.
     */
    private Context mContext;
    /**
     * Both adapters are created in initTargetRv and initPlanRv with null data, and the Refresh
     * methods replace their contents through setNewData.
     */
    private BaseQuickAdapter targetAdapter;
    private BaseQuickAdapter planAdapter;

    /**
     * Pathway from the last setData call. onItemChildClick reads its id for the pathwayId extra,
     * so it must be set before a target row can be tapped.
     */
    private EventPlan_Entity mEventPlanEntity;

    /**
     * Last beans passed to the doctor-group and environment refreshes, stored even when null and
     * read only inside those methods.
     */
    private TpDoctorGroup_Bean tpDoctorGroupBean;
    private TpEnvironmentSave_Bean tpEnvironmentBean;
    private AM_Bean infoBean;

    /**
     * All three constructors finish with init, so a view built from code and one inflated from XML
     * are set up the same way.
     */
    public TPView(Context context) {
        super(context);
        init(context);
    }

    public TPView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TPView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout's children directly to it and
        // returns this view, which is then handed to ButterKnife.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_event_status_tp, this);
        // Binding must come before the list setup below, because initTargetRv and initPlanRv use
        // the bound RecyclerViews.
        unbinder = ButterKnife.bind(this, view);

        initTargetRv();
        initPlanRv();
    }

    /**
     * Nothing is released here; the bindings are released only through unRegister.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Unbinding sets every bound view field to null, so setData, the Refresh methods and the
     * toggles are meant to run only before this.
     */
    public void unRegister() {
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * infoBean must be non-null. The pathway is saved first for later target taps. The five
     * refreshes do not depend on each other, and a null pathway, doctor group or environment is
     * handled inside its own Refresh method.
     */
    public void setData(AM_Bean infoBean) {
        this.infoBean = infoBean;
        mEventPlanEntity = infoBean.getPathway();
        RefreshTpPathway(this.infoBean.getPathway());
        RefreshTpTarget(this.infoBean.getTargets());
        RefreshTpDoctorGroup(this.infoBean.getDoctorGroup());
        RefreshTpEnvironment(this.infoBean.getEnvironmental());
        RefreshTpDiagnosisPlan(this.infoBean.getPlans());
    }

    private void initTargetRv() {
        // Each row shows the stage name from Tools.getEventTargetName, the date range joined by 至
        // (a begin of A and an end of B shows as A至B) and the creation time. Only the R.id.content
        // child is registered for clicks.
        targetAdapter = new BaseQuickAdapter<EventTarget_Bean, BaseViewHolder>(R.layout.item_event_target, null) {

            @Override
            protected void convert(BaseViewHolder helper, EventTarget_Bean item) {
                helper.setText(R.id.tv_name, Tools.getEventTargetName(item.getStage()));
                helper.setText(R.id.tv_startEndDate, item.getBeginTime() + "至" + item.getEndTime());
                helper.setText(R.id.tv_createDate, item.getCreateTime());
                helper.addOnClickListener(R.id.content);
            }
        };
        // Child clicks from target rows are routed to onItemChildClick below.
        targetAdapter.setOnItemChildClickListener(this);

        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, tpTargetRv, targetAdapter, 0.0f);
    }

    /**
     * Only target rows register a child click id (R.id.content), and plan rows register none, so
     * every call here comes from the target list. The intent carries the row's stage and period
     * plus the id of the pathway saved by setData.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.content://跳转到目标
                EventTarget_Bean bean = (EventTarget_Bean) adapter.getItem(position);
                Intent intent = new Intent(mContext, EventTargetInfo_Activity.class);
                intent.putExtra("addStage", bean.getStage());
                intent.putExtra("pathwayId", mEventPlanEntity.getId());
                intent.putExtra("period", bean.getPeriod());
                mContext.startActivity(intent);
                break;
        }
    }


    @OnClick(R.id.tp_theme_away_tv)
    public void onThemeViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tp_theme_away_tv:
                // The current state is read from the label text. If it reads put_away the section
                // is open, so it is hidden and the label becomes expansion; any other text opens
                // it. The starting state therefore depends on the label text set in the layout.
                if (tpThemeAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpThemeContentLl.setVisibility(GONE);
                    tpThemeAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpThemeContentLl.setVisibility(VISIBLE);
                    tpThemeAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
        }
    }


    @OnClick(R.id.tp_target_away_tv)
    public void onTargetViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tp_target_away_tv:
                // Same label-driven toggle, applied to the target list.
                if (tpTargetAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpTargetRv.setVisibility(GONE);
                    tpTargetAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpTargetRv.setVisibility(VISIBLE);
                    tpTargetAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
        }
    }


    @OnClick(R.id.tp_plan_away_tv)
    public void onPlanViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tp_plan_away_tv:
                // Same toggle for the plan list as a whole; each plan group also gets its own
                // toggle in initPlanRv.
                if (tpPlanAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpPlanRv.setVisibility(GONE);
                    tpPlanAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpPlanRv.setVisibility(VISIBLE);
                    tpPlanAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
        }
    }

    private void initPlanRv() {
        // Each plan group row shows its type name, a nested list of its items and its own collapse
        // label.
        planAdapter = new BaseQuickAdapter<TpDiagnosisPlan_Bean, BaseViewHolder>(R.layout.item_tp_plan_parent, null) {
            @Override
            protected void convert(BaseViewHolder helper, TpDiagnosisPlan_Bean item) {
                helper.setText(R.id.item_tp_plan_parent_name_tv, item.getTypeName());
                TextView awayTv = helper.getView(R.id.item_tp_plan_parent_away_tv);
                RecyclerView rv = helper.getView(R.id.item_rv);

                // The listener is set again on every bind and replaces the previous one. The shown
                // or hidden state lives in the views, not in the item, so a reused row keeps the
                // state it was left in.
                awayTv.setOnClickListener(v -> {
                    if (awayTv.getText().equals(mContext.getString(R.string.put_away))) {
                        rv.setVisibility(GONE);
                        awayTv.setText(mContext.getString(R.string.expansion));
                    } else {
                        rv.setVisibility(VISIBLE);
                        awayTv.setText(mContext.getString(R.string.put_away));
                    }
                });

                // A new child adapter and a new list setup are made on every bind, from the item's
                // itemList.
                TpDiagnosisPlanChildAdapter mChildAdapter = new TpDiagnosisPlanChildAdapter(item.getItemList());
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rv, mChildAdapter, 0.0f);
            }
        };
        planAdapter.setOnItemChildClickListener(this);

        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, tpPlanRv, planAdapter, 0.0f);
    }

    /**
     * 刷新诊疗方案
     */
    public void RefreshTpDiagnosisPlan(List<TpDiagnosisPlan_Bean> list) {
        // Replaces the plan groups; each group's nested list is built when its row is bound.
        planAdapter.setNewData(list);
    }

    @OnClick({R.id.tp_doctorgroup_away_tv, R.id.tp_environment_away_tv, R.id.tp_mode_away_tv})
    public void onModeViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            // Three labels share this handler, and each case toggles its own section with the same
            // label-driven rule as the other toggles.
            case R.id.tp_doctorgroup_away_tv:
                if (tpDoctorGroupAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpDoctorGroupLl.setVisibility(GONE);
                    tpDoctorGroupAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpDoctorGroupLl.setVisibility(VISIBLE);
                    tpDoctorGroupAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
            case R.id.tp_environment_away_tv:
                if (tpEnvironmentAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpEnvironmentLl.setVisibility(GONE);
                    tpEnvironmentAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpEnvironmentLl.setVisibility(VISIBLE);
                    tpEnvironmentAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
            case R.id.tp_mode_away_tv:
                if (tpModeAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                    tpModeAwayLl.setVisibility(GONE);
                    tpModeAwayTv.setText(mContext.getString(R.string.expansion));
                } else {
                    tpModeAwayLl.setVisibility(VISIBLE);
                    tpModeAwayTv.setText(mContext.getString(R.string.put_away));
                }
                break;
        }
    }

    /**
     * 刷新tp主题
     */
    public void RefreshTpPathway(EventPlan_Entity plan) {
        // A null plan hides the theme content. A non-null plan fills the texts but leaves the
        // visibility as it is.
        if (plan == null) {
            tpThemeContentLl.setVisibility(GONE);
            return;
        }
        tpThemeContentNameTv.setText(plan.getPathway());
        tpThemeContentTimeTv.setText(plan.getStartTime() + "至" + plan.getEndTime());
        // For a period of 30 the text reads 活动周期：30天.
        tpThemeContentPeriodTv.setText("活动周期：" + plan.getPeriod() + "天");
    }


    /**
     * 刷新TP目标
     */
    public void RefreshTpTarget(List<EventTarget_Bean> list) {
        // Each entry is drawn with the row layout set up in initTargetRv.
        targetAdapter.setNewData(list);
    }


    /**
     * 刷新tp干预模式的组成人员
     */
    public void RefreshTpDoctorGroup(TpDoctorGroup_Bean doctorGroup) {
        // A null group is stored and then returns early, so texts from any earlier group stay on
        // screen.
        tpDoctorGroupBean = doctorGroup;
        if (tpDoctorGroupBean == null) return;
        tpDoctorGroupDoctorTv.setText(tpDoctorGroupBean.getDoctorName());
        // The colour is set after each text is filled, changing it to color_333333.
        tpDoctorGroupDoctorTv.setTextColor(getResources().getColor(R.color.color_333333));
        tpDoctorGroupFundoctorTv.setText(tpDoctorGroupBean.getDieticianName());
        tpDoctorGroupFundoctorTv.setTextColor(getResources().getColor(R.color.color_333333));
        tpDoctorGroupNurseTv.setText(tpDoctorGroupBean.getNurseName());
        tpDoctorGroupNurseTv.setTextColor(getResources().getColor(R.color.color_333333));
        // Team names are joined with commas and the trailing comma is removed: names A and B build
        // "A,B," and become "A,B". A null or empty team clears the field.
        if (!ObjectUtils.isEmpty(tpDoctorGroupBean.getMDTTeam())) {
            StringBuffer stringBuffer = new StringBuffer();
            for (Doctor_Bean bean : tpDoctorGroupBean.getMDTTeam()) {
                stringBuffer.append(bean.getName() + ",");
            }
            if (!StringUtils.isEmpty(stringBuffer.toString()))
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            tpDoctorGroupOtherTv.setText(stringBuffer.toString());
            tpDoctorGroupOtherTv.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            tpDoctorGroupOtherTv.setText("");
        }
        // The switch is checked only when sysPush equals 1; any other value leaves it off.
        tpDoctorGroupMessageSwitch.setChecked(tpDoctorGroupBean.getSysPush() == 1);
    }


    /**
     * 刷新tp干预环境
     */
    public void RefreshTpEnvironment(TpEnvironmentSave_Bean bean) {
        tpEnvironmentBean = bean;
        // As with the doctor group, null returns early and earlier values stay on screen.
        if (tpEnvironmentBean == null) return;
        tpEnvironmentPlaceTv.setText(tpEnvironmentBean.getVenue());
        tpEnvironmentLeadingTv.setText(tpEnvironmentBean.getLeadingParticipate());
        tpEnvironmentMeansTv.setText(tpEnvironmentBean.getOperationMode());
        tpEnvironmentWayTv.setText(tpEnvironmentBean.getActivityPath());

        // The colours are set only after all four texts are filled.
        tpEnvironmentPlaceTv.setTextColor(getResources().getColor(R.color.color_333333));
        tpEnvironmentLeadingTv.setTextColor(getResources().getColor(R.color.color_333333));
        tpEnvironmentMeansTv.setTextColor(getResources().getColor(R.color.color_333333));
        tpEnvironmentWayTv.setTextColor(getResources().getColor(R.color.color_333333));
    }
}
