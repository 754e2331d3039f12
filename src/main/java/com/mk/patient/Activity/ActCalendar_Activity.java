/*
 * Shows a patient's health-intervention calendar: a header with the patient and current plan, four
 * top categories that each hold health types and their measurement items, a chart of the selected
 * item, a user-built list of analysis charts, and the plan's activity records. initView builds the
 * plan popup and the adapters and routes toolbar navigation, then initData starts two independent
 * requests, one for calendar info and one for saved analysis items. Selecting a category, a health
 * type or an item cascades down to selectInformation and getRecordBodyData, which fetches values
 * and redraws the main chart. Choosing another plan in the popup reloads info but refreshes only
 * the record list. Leaving by toolbar or back key first posts the analysis item ids and finishes
 * only when that request returns.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ActCal_Bean;
import com.mk.patient.Model.BodyValue_Bean;
import com.mk.patient.Model.NameId_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.ActChartUtil;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.EventPlanListPopupView;
import com.mk.patient.View.PageChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述：健康干预活动历
 */
@Route("native://patient.MK.com/ACT_ACTCALENDER")
public class ActCalendar_Activity extends BaseActivity {

    /**
     * Anchor view for the plan selection popup built in initPlanListPopupView.
     */
    @BindView(R.id.toolbarRootView)
    LinearLayout toolbarRootView;
    /**
     * Tapping it toggles the plan popup, but only once infoBean has loaded.
     */
    @BindView(R.id.tv_actSelect)
    ImageView tvActSelect;
    @BindView(R.id.tv_actName)
    TextView tvActName;
    @BindView(R.id.tv_actStartDate)
    TextView tvActStartDate;
    @BindView(R.id.tv_actEndDate)
    TextView tvActEndDate;

    /**
     * Plan header, hidden in initView when the user has no current pathway id.
     */
    @BindView(R.id.rl_actCurrent)
    RelativeLayout rlActCurrent;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ageSex)
    TextView tvAgeSex;

    /**
     * First of four category tabs; tv_function, tv_life, tv_behavior and tv_environment map to
     * record indexes 0 to 3 of infoBean.getRecord().
     */
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.tv_behavior)
    TextView tvBehavior;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.rv_healthType)
    RecyclerView rvHealthType;
    @BindView(R.id.rv_bodyType)
    RecyclerView rvBodyType;
    /**
     * Shown in place of pageChartView when the selected item has no values.
     */
    @BindView(R.id.tv_lineChartEmpty)
    TextView tvLineChartEmpty;
    @BindView(R.id.pageChartView)
    PageChartView pageChartView;
    /**
     * Wraps the analysis list; shown when items are added or loaded, hidden when the last one is
     * deleted.
     */
    @BindView(R.id.rl_analysis)
    RelativeLayout rlAnalysis;
    @BindView(R.id.rv_analysis)
    RecyclerView rvAnalysis;
    @BindView(R.id.rv_actRecordType)
    RecyclerView rvActRecordType;
    @BindView(R.id.rv_actRecord)
    RecyclerView rvActRecord;

    /**
     * Sent unchanged with every measurement request, so each request asks for page 0 with 10
     * values.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * Index of the current top category in infoBean.getRecord(), written by onTopTypeViewClicked.
     */
    private int topPosition;

    /**
     * Adapter chain: health types of the current category, measurement items of the selected type,
     * items pinned for analysis, record tabs, then the records themselves.
     */
    BaseQuickAdapter<ActCal_Bean.HealthType, BaseViewHolder> healthTypeAdapter;
    BaseQuickAdapter<ActCal_Bean.Information, BaseViewHolder> bodyTypeAdapter;
    BaseQuickAdapter<ActCal_Bean.Information, BaseViewHolder> analysisAdapter;
    BaseQuickAdapter<NameId_Bean, BaseViewHolder> actRecordTypeAdapter;
    BaseQuickAdapter<ActCal_Bean.ActRecord_Bean, BaseViewHolder> actRecordAdapter;
    private EventPlanListPopupView planListPopupView;
    /**
     * Null until the first successful info response; click handlers return early while it is null.
     */
    private ActCal_Bean infoBean;
    /**
     * Read from user info in initView, replaced by a popup selection, and sent with every info
     * request.
     */
    private String pathwayId;//当前执行方案Id
    private ActChartUtil chartUtil;

    /**
     * Each string becomes one record tab; its array position is the position the tab click switch
     * receives.
     */
    String[] actRecordTypes = {
            "活动进程记录"
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_actcalendar;
    }

    @Override
    protected void initView() {
        setTitle("健康干预活动历");
        // Read before the popup and adapters are built and before initData sends the first info
        // request.
        pathwayId = getUserInfoBean().getPathwayId();
        initPlanListPopupView();
        initRv();
        // Toolbar navigation saves the analysis list and finishes in the save callback instead of
        // closing at once; taps for which AntiShake.check returns true are ignored.
        getToolbar().setNavigationOnClickListener(view -> {
            if (AntiShake.check(view.getId())) return;
            saveAnalysisChart();
        });
        // With no current plan the plan header and both record lists are hidden, though initData
        // still requests info with the empty id.
        if (ObjectUtils.isEmpty(pathwayId)) {
            rlActCurrent.setVisibility(View.GONE);  //没有当前活动，隐藏活动历
            rvActRecordType.setVisibility(View.GONE);
            rvActRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // false selects the full setInfoData path rather than the record-only refresh.
        getInfoData(false);
        getAnalysisChartHistoryData();
    }

    /**
     * 顶部身体分类点击事件
     */
    @OnClick({R.id.tv_function, R.id.tv_life, R.id.tv_behavior, R.id.tv_environment})
    public void onTopTypeViewClicked(View view) {
        // Each case sets topPosition before checking that category, so a rejected click still
        // changes topPosition while the icons stay as they were. Tapping tv_life, for example,
        // sets topPosition to 1, and only if record 1 is non-empty does the life icon become the
        // single selected one.
        if (infoBean == null) return;
        switch (view.getId()) {
            case R.id.tv_function:
                topPosition = 0;
                if (ObjectUtils.isEmpty(infoBean.getRecord()) || ObjectUtils.isEmpty(infoBean.getRecord().get(topPosition)))
                    return;
                setDrawableTop(tvFunction, R.mipmap.icon_function_selected);
                setDrawableTop(tvLife, R.mipmap.icon_life_noselected);
                setDrawableTop(tvBehavior, R.mipmap.icon_behavior_noselected);
                setDrawableTop(tvEnvironment, R.mipmap.icon_environment_noselected);
                break;
            case R.id.tv_life:
                topPosition = 1;
                if (ObjectUtils.isEmpty(infoBean.getRecord().get(topPosition))) return;
                setDrawableTop(tvFunction, R.mipmap.icon_function_noselected);
                setDrawableTop(tvLife, R.mipmap.icon_life_selected);
                setDrawableTop(tvBehavior, R.mipmap.icon_behavior_noselected);
                setDrawableTop(tvEnvironment, R.mipmap.icon_environment_noselected);
                break;
            case R.id.tv_behavior:
                topPosition = 2;
                if (ObjectUtils.isEmpty(infoBean.getRecord().get(topPosition))) return;
                setDrawableTop(tvFunction, R.mipmap.icon_function_noselected);
                setDrawableTop(tvLife, R.mipmap.icon_life_noselected);
                setDrawableTop(tvBehavior, R.mipmap.icon_behavior_selected);
                setDrawableTop(tvEnvironment, R.mipmap.icon_environment_noselected);
                break;
            case R.id.tv_environment:
                topPosition = 3;
                if (ObjectUtils.isEmpty(infoBean.getRecord().get(topPosition))) return;
                setDrawableTop(tvFunction, R.mipmap.icon_function_noselected);
                setDrawableTop(tvLife, R.mipmap.icon_life_noselected);
                setDrawableTop(tvBehavior, R.mipmap.icon_behavior_noselected);
                setDrawableTop(tvEnvironment, R.mipmap.icon_environment_selected);
                break;
        }
        // Resets the category to a known state: only its first health type selected, and only that
        // type's first item selected; get(0) needs the category to hold at least one health type.
        if (ObjectUtils.isEmpty(infoBean.getRecord())) return;
        for (ActCal_Bean.HealthType healthType : infoBean.getRecord().get(topPosition).getHealthType()) {
            healthType.setSelected(false);
        }
        infoBean.getRecord().get(topPosition).getHealthType().get(0).setSelected(true);
        healthTypeAdapter.setNewData(infoBean.getRecord().get(topPosition).getHealthType());
        for (ActCal_Bean.Information information : healthTypeAdapter.getData().get(0).getInformation()) {
            information.setSelected(false);
        }
        if (ObjectUtils.isNotEmpty(healthTypeAdapter.getData().get(0).getInformation())) {
            healthTypeAdapter.getData().get(0).getInformation().get(0).setSelected(true);
        }
        bodyTypeAdapter.setNewData(healthTypeAdapter.getData().get(0).getInformation());
        // A first item triggers a fetch for it; otherwise the main chart switches to its empty
        // placeholder.
        if (ObjectUtils.isNotEmpty(bodyTypeAdapter.getData())) {
            rvBodyType.scrollToPosition(0);
            selectInformation = bodyTypeAdapter.getItem(0);
            getRecordBodyData();
        } else setCurrentChartView(null);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.sbtn_addAnalysis, R.id.tv_actSelect})
    public void onViewClicked(View view) {
        // Both buttons are ignored until infoBean has loaded.
        if (infoBean == null) return;
        switch (view.getId()) {
            case R.id.tv_actSelect:    // 方案选择
                planListPopupView.toggle();
                break;
            case R.id.sbtn_addAnalysis:
                // Only an item whose values have already been fetched can be added, and an item
                // whose id is already in the analysis list is not added twice.
                if (ObjectUtils.isNotEmpty(selectInformation) & ObjectUtils.isNotEmpty(selectInformation.getValue())) {
                    Boolean exist = false;
                    if (ObjectUtils.isNotEmpty(analysisAdapter.getData())) {
                        for (ActCal_Bean.Information information : analysisAdapter.getData()) {
                            if (information.getId().equals(selectInformation.getId())) {
                                exist = true;  //存在相同的身体测量项
                            }
                        }
                    }
                    if (!exist) {
                        // Records the main chart's current page so the analysis row's chart opens
                        // on the same page.
                        selectInformation.setPageNo(pageChartView.getPageNo());
                        analysisAdapter.getData().add(selectInformation);
                        analysisAdapter.notifyDataSetChanged();
                        rlAnalysis.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    private void getInfoData(Boolean selectPlan) {
        showProgressDialog("加载中...");
        // The dialog is hidden before success is checked, and a failed or empty response leaves
        // the previous infoBean and views untouched.
        HttpRequest.getActCalInfo(getUserInfoBean().getUserId(), pathwayId, (success, errorEnum, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    infoBean = JSONObject.parseObject(response, ActCal_Bean.class);
                    // A popup plan switch (true) refreshes only the record list; the initial load
                    // (false) fills the header and selects the first category as well.
                    if (selectPlan) setActRecordData();
                    else setInfoData();
                }
            }
        });
    }


    private void setInfoData() {
        // Header fields are filled only when a name is present; sex "1" shows 男, any other value
        // 女.
        if (ObjectUtils.isNotEmpty(infoBean.getName())) {
            tvName.setText(infoBean.getName());
            tvAgeSex.setText((infoBean.getSex().equals("1") ? "男" : "女") + "  " + infoBean.getAge() + "岁");
            tvActName.setText(infoBean.getPathway());
            tvActStartDate.setText(infoBean.getStart());
            tvActEndDate.setText(infoBean.getEnd());
        }
        // Goes through onTopTypeViewClicked to select the first category and load its first item's
        // chart.
        tvFunction.performClick();
        setActRecordData();
    }

    private void setActRecordData() {
        // Resets the record tabs to the first one and shows the disease course list, matching what
        // tab 0 shows on click.
        for (NameId_Bean nameId_bean : actRecordTypeAdapter.getData()) {
            nameId_bean.setChecked(false);
        }
        actRecordTypeAdapter.getData().get(0).setChecked(true);
        actRecordTypeAdapter.notifyDataSetChanged();
        actRecordAdapter.setNewData(infoBean.getDiseaseCourse());
    }

    /**
     * @param textView：操作的textview
     * @param resId：顶部图片的资源ID
     **/
    private void setDrawableTop(TextView textView, int resId) {
        // Uses the drawable's own size and clears the left, right and bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, this.mContext.getResources().getDrawable(resId), null, null);
    }

    /**
     * 方案选择弹窗配置
     */
    private void initPlanListPopupView() {
        // Popup is built once here and reused; its show and dismiss callbacks do nothing.
        planListPopupView = (EventPlanListPopupView) new XPopup.Builder(ActCalendar_Activity.this)
                .atView(toolbarRootView)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {
                    }
                }).asCustom(new EventPlanListPopupView(ActCalendar_Activity.this, getUserInfoBean().getUserId(), null));
        // The header shows the chosen plan's dates at once, then info is reloaded for the new id
        // with selectPlan true, so categories and charts keep the earlier plan's data.
        planListPopupView.setOnSelectListener((position, entity) -> {
            tvActName.setText(entity.getPathway());
            tvActStartDate.setText(entity.getStartTime());
            tvActEndDate.setText(entity.getEndTime());
            pathwayId = entity.getId();
            getInfoData(true);
        });
    }


    private void initRv() {
        // Every adapter is created here, before any network callback can use it.
        healthTypeAdapter = new BaseQuickAdapter<ActCal_Bean.HealthType, BaseViewHolder>(R.layout.item_healthtype, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ActCal_Bean.HealthType item) {
                helper.setText(R.id.tv_name, item.getName());
                // The bottom indicator is visible only for the selected health type; setGone with
                // true makes it visible.
                if (item.getSelected() != null && item.getSelected()) {
                    helper.setGone(R.id.iv_bottom, true);
                } else {
                    helper.setGone(R.id.iv_bottom, false);
                }
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(ActCalendar_Activity.this, rvHealthType, healthTypeAdapter, 10, R.color.transparent);
        // Single-select over health types, then the item list resets to the new type's first item;
        // an empty type clears selectInformation and shows the chart placeholder.
        healthTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActCal_Bean.HealthType healthType = healthTypeAdapter.getItem(position);
            for (ActCal_Bean.HealthType healthType1 : healthTypeAdapter.getData()) {
                healthType1.setSelected(false);
            }
            healthTypeAdapter.getData().get(position).setSelected(true);
            healthTypeAdapter.notifyDataSetChanged();

            for (ActCal_Bean.Information information : healthType.getInformation()) {
                information.setSelected(false);
            }
            bodyTypeAdapter.setNewData(healthType.getInformation());
            if (ObjectUtils.isNotEmpty(healthType.getInformation())) {
                rvBodyType.scrollToPosition(0);
                healthType.getInformation().get(0).setSelected(true);
                selectInformation = bodyTypeAdapter.getItem(0);
                getRecordBodyData();
            } else {
                selectInformation = null;
                setCurrentChartView(null);
            }
        });

        bodyTypeAdapter = new BaseQuickAdapter<ActCal_Bean.Information, BaseViewHolder>(R.layout.item_symptom_lable, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ActCal_Bean.Information item) {
                // Selected items are filled with color_2284EB and white text; others are white
                // with that colour as stroke and dark text.
                SuperButton sbtn_name = holder.getView(R.id.sbtn_name);
                sbtn_name.setText(item.getName());
                if (item.getSelected() != null && item.getSelected()) {
                    sbtn_name.setTextColor(Color.WHITE);
                    sbtn_name.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    sbtn_name.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    sbtn_name.setShapeSolidColor(ColorUtils.getColor(R.color.white)).setShapeStrokeColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                }
                // Click listener is reattached on every bind; the highlight uses the holder's
                // layout position while selectInformation takes the bound item.
                sbtn_name.setOnClickListener(v -> {
                    for (ActCal_Bean.Information information : bodyTypeAdapter.getData()) {
                        information.setSelected(false);
                    }
                    bodyTypeAdapter.getData().get(holder.getLayoutPosition()).setSelected(true);
                    bodyTypeAdapter.notifyDataSetChanged();
                    selectInformation = item;
                    getRecordBodyData();
                });
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(ActCalendar_Activity.this, rvBodyType, bodyTypeAdapter, 10, R.color.transparent);

        analysisAdapter = new BaseQuickAdapter<ActCal_Bean.Information, BaseViewHolder>(R.layout.item_act_analysis, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ActCal_Bean.Information item) {
                // Each analysis row keeps its own PageChartView, so the holder is not recycled for
                // another item.
                helper.setIsRecyclable(false);
                helper.setText(R.id.tv_name, item.getName());
                PageChartView pageChartView = helper.getView(R.id.pageChartView);
                // Starts the row's chart at the page stored on the item when it was added.
                pageChartView.setData(item, getUserInfoBean().getUserId(), item.getPageNo());
                helper.getView(R.id.sbtn_del).setOnClickListener(v -> {
                    // Removes by layout position and hides the whole section once the list is
                    // empty.
                    analysisAdapter.getData().remove(helper.getLayoutPosition());
                    analysisAdapter.notifyDataSetChanged();
                    rlAnalysis.setVisibility(ObjectUtils.isNotEmpty(analysisAdapter.getData()) ? View.VISIBLE : View.GONE);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(ActCalendar_Activity.this, rvAnalysis, analysisAdapter, 10, R.color.transparent);

        // Builds one tab per actRecordTypes entry with the first checked, matching the reset in
        // setActRecordData.
        List<NameId_Bean> typeList = new ArrayList<>();
        for (String typeName : actRecordTypes) {
            typeList.add(new NameId_Bean(typeName));
        }
        typeList.get(0).setChecked(true);
        actRecordTypeAdapter = new BaseQuickAdapter<NameId_Bean, BaseViewHolder>(R.layout.item_healthtype, typeList) {
            @Override
            protected void convert(BaseViewHolder helper, NameId_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (item.getChecked() != null && item.getChecked()) {
                    helper.setGone(R.id.iv_bottom, true);
                } else {
                    helper.setGone(R.id.iv_bottom, false);
                }
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(ActCalendar_Activity.this, rvActRecordType, actRecordTypeAdapter, 10, R.color.transparent);
        actRecordTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NameId_Bean bean = actRecordTypeAdapter.getItem(position);
            for (NameId_Bean nameId_bean : actRecordTypeAdapter.getData()) {
                nameId_bean.setChecked(false);
            }
            actRecordTypeAdapter.getData().get(position).setChecked(true);
            actRecordTypeAdapter.notifyDataSetChanged();
            // Position picks which infoBean list the record adapter shows; positions 0 and 1 both
            // show the disease course.
            switch (position) {
                case 0:  // 活动进程记录
                    actRecordAdapter.setNewData(infoBean.getDiseaseCourse());
                    break;
                case 1:
                    actRecordAdapter.setNewData(infoBean.getDiseaseCourse());
                    break;
                case 2:
                    actRecordAdapter.setNewData(infoBean.getDiagnosisReport());
                    break;
                case 3:
                    actRecordAdapter.setNewData(infoBean.getSummary());
                    break;
                case 4:
                    actRecordAdapter.setNewData(infoBean.getDynamicIp());
                    break;
            }
        });

        // Called from initView while infoBean is still null, so the list starts with null data
        // until setActRecordData supplies the disease course.
        actRecordAdapter = new BaseQuickAdapter<ActCal_Bean.ActRecord_Bean, BaseViewHolder>(R.layout.item_actcal_actrecord,
                ObjectUtils.isNotEmpty(infoBean) ? infoBean.getProcess() : null) {
            @Override
            protected void convert(BaseViewHolder helper, ActCal_Bean.ActRecord_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_date, item.getTime());
                helper.setText(R.id.tv_executeUser, "执行人：" + item.getExecuteUser());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(ActCalendar_Activity.this, rvActRecord, actRecordAdapter, 0, R.color.transparent);
        // Opens a progress-note screen chosen by the record's type code, passing the record as a
        // Serializable under "progressNoteBean"; other type codes do nothing.
        actRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActCal_Bean.ActRecord_Bean bean = actRecordAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("progressNoteBean", bean);
            if (bean.getType().equals("BC")) {
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_PROGRESSNOTE_DAILY", bundle);
            } else if (bean.getType().equals("JKCF")) {
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_PROGRESSNOTE_HEALTH", bundle);
            } else if (bean.getType().equals("SJCF")) {
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_PROGRESSNOTE_DOCTOR", bundle);
            }
        });
    }

    /**
     * 选中的身体测量项
     */
    ActCal_Bean.Information selectInformation;

    /**
     * 请求身体测量项指标数据
     */
    final void getRecordBodyData() {
        // Needs selectInformation set; the callback writes to whichever item is selected when the
        // response arrives.
        showProgressDialog("加载中...");
        HttpRequest.getRecordBodyData(getUserInfoBean().getUserId(), selectInformation.getId(), pageNo, pageSize, (success, errorEnum, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    List<BodyValue_Bean> value = JSONObject.parseArray(response, BodyValue_Bean.class);
                    // Values are reversed before storing, so server order [a, b, c] reaches the
                    // chart as [c, b, a]; a failed or empty response leaves the chart unchanged.
                    Collections.reverse(value);
                    selectInformation.setValue(value);
                    setCurrentChartView(value);
                }
            }
        });
    }

    private void setCurrentChartView(List<BodyValue_Bean> value) {
        // A null or empty list shows the placeholder; otherwise the chart is drawn from
        // selectInformation at page 0, which relies on its values having been stored first.
        if (ObjectUtils.isEmpty(value)) {
            tvLineChartEmpty.setVisibility(View.VISIBLE);
            pageChartView.setVisibility(View.GONE);
        } else {
            tvLineChartEmpty.setVisibility(View.GONE);
            pageChartView.setVisibility(View.VISIBLE);
            pageChartView.setData(selectInformation, getUserInfoBean().getUserId(), 0);
        }
    }

    /**
     * 保存分析页指标项
     */
    private void saveAnalysisChart() {
        // Joins the analysis item ids with commas: ids 3 and 7 give "3,7," and then "3,7" after
        // the trailing comma is removed; an empty list sends "".
        StringBuffer stringBuffer = new StringBuffer();
        if (ObjectUtils.isNotEmpty(analysisAdapter.getData())) {
            Stream.of(analysisAdapter.getData()).forEach(analysis -> stringBuffer.append(analysis.getId() + ","));
            if (stringBuffer.length() != 0) stringBuffer.deleteCharAt(stringBuffer.length() - 1);  //去掉末尾的逗号
        }
        showProgressDialog("加载中...");
        HttpRequest.saveAnalysisChartData(getUserInfoBean().getUserId(), stringBuffer.toString(),
                (success, errorEnum, response) -> {
                    hideProgressDialog();
                    // Finishes whether or not the save succeeded, but only after the response
                    // arrives.
                    finish();
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through the save, so the activity closes from the save
        // callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAnalysisChart();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores the analysis list saved on an earlier visit.
     */
    private void getAnalysisChartHistoryData() {
        showProgressDialog("加载中...");
        HttpRequest.getAnalysisChartHistoryData(getUserInfoBean().getUserId(), (success, errorEnum, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    List<ActCal_Bean.Information> list = JSONObject.parseArray(response, ActCal_Bean.Information.class);
                    // Drops items with no values and steps i back so the element that moves into
                    // the freed slot is still checked; for [A(empty), B], A is removed, i goes to
                    // -1 and then 0, so B is examined. Kept items have their values reversed to
                    // match the main chart's order.
                    for (int i = 0; i < list.size(); i++) {
                        if (ObjectUtils.isEmpty(list.get(i).getValue())) {
                            list.remove(i);
                            i--;
                        } else {
                            Collections.reverse(list.get(i).getValue());
                        }
                    }
                    analysisAdapter.setNewData(list);
                    // The section is only shown here, never hidden, so an empty result leaves its
                    // visibility as it was.
                    if (ObjectUtils.isNotEmpty(list)) {
                        rlAnalysis.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
