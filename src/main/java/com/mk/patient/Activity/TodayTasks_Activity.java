package com.mk.patient.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.guojunustb.library.WeekHeaderView;
import com.jaeger.library.StatusBarUtil;
import com.mk.patient.Base.BaseStatusBarActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.ActivityScheme_Bean;
import com.mk.patient.Model.DailyTask_Bean;
import com.mk.patient.Model.UserTask_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.MissionCompleteDialog;
import com.mk.patient.ui.surveyform.FormIntentUtils;
import com.mk.patient.ui.surveyform.SurveyFormWebActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:今日任务activity
 */
@Route("native://patient.MK.com/actTodayTasks")
public class TodayTasks_Activity extends BaseStatusBarActivity {

    @BindView(R.id.actToday_toolbar)
    Toolbar toolbar;
    @BindView(R.id.actToday_title_tv)
    TextView title_tv;
    @BindView(R.id.actToday_needagree)
    ImageView needAgree;//需要我同意安排
    @BindView(R.id.view_need_offset)
    View view_need_offset;
    @BindView(R.id.actToday_weekheaderview)
    WeekHeaderView mWeekHeaderView;
    /**
     * Starts as the current moment and is replaced by the week header's pick; it only seeds the
     * header's selected day.
     */
    private Calendar select_calendar;//被选中的日期
    /**
     * Date string sent with both task requests; showDialog compares it with today_time, and the
     * tap handlers pass it to TimeUtils.isAfterNow to block recording on future days.
     */
    String select_time;//被选中的日期
    /**
     * Captured once in initView and not updated afterwards, so "today" means the day the screen
     * was opened.
     */
    private String today_time;//今日的时间 yyyy-MM-dd
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.stv_mdStv)
    SuperTextView stv_mdStv;
    @BindView(R.id.rv_mdTask)
    RecyclerView mdTasksRv;
    @BindView(R.id.stv_todayStv)
    SuperTextView stv_todayStv;
    @BindView(R.id.rv_todayTask)
    RecyclerView todayTasksRv;
    @BindView(R.id.stv_disTaskStv)
    SuperTextView stv_disTaskStv;
    @BindView(R.id.rv_disTask)
    RecyclerView disTaskRv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;//空布局
    @BindView(R.id.tv_stage)
    TextView tvStage;//疗程阶段
    /**
     * The three adapters share one row layout; each is filled by its setter method, never bound to
     * the lists directly.
     */
    private BaseQuickAdapter mdTaskAdapter,todayTaskAdapter,disTaskAdapter;//医嘱任务、今日任务、出院任务Adapter
    private MissionCompleteDialog missionCompleteDialog;//任务完成弹窗
    /**
     * Replaced by each successful daily-task response and stays null until the first one;
     * setDisTask dereferences it to decide the empty layout.
     */
    private DailyTask_Bean dailyTaskBean;//每日任务列表集合
    private List<String> oldTaskState=new ArrayList<>();//原先任务是否完成记录状态
    /**
     * Starts true and is only ever set to false in this class, so the completion dialog can appear
     * at most once per activity instance.
     */
    private Boolean isComplete=true;//任务是否全部完成
    /**
     * False means collapsed: the advice and discharge sections then show at most their first two
     * rows.
     */
    private Boolean isExpansionMdTasks=false,isExpansionDisTasks=false;//是否展开医嘱任务,是否展开出院任务
    private String userId;///用户id
    /**
     * Replaced wholesale by the advice list of each daily response, never appended to.
     */
    private List<DailyTask_Bean.AdviceTask_Bean>mdTaskList=new ArrayList<>();//医嘱任务list
    private List<UserTask_Bean> todayTaskList = new ArrayList<>();//今日任务list
    /**
     * Replaced wholesale by each successful discharge response; setDisTask reads it when the
     * header is toggled.
     */
    private List<UserTask_Bean> disTaskList = new ArrayList<>();//出院任务list

    @Override
    protected int setLayoutId() {
        return R.layout.activity_today_tasks;
    }
    @Override
    protected void initView() {
        // Offsets the content by view_need_offset so the layout sits below a translucent status
        // bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, view_need_offset);
        toolbar.setNavigationOnClickListener(v -> finish());
        select_time = TimeUtils.getDate2();//yyyy-MM-dd
        // Copies the start date so showDialog can later tell whether the selected day is still the
        // opening day.
        today_time=select_time;
        select_calendar =Calendar.getInstance();//当前时间
        title_tv.setText(select_time);//默认为当前日期
        // Cached for the daily, discharge and view-time requests; getAppointmentContent reads the
        // user id again itself.
        userId =getUserInfoBean().getUserId();
        missionCompleteDialog = MissionCompleteDialog.instance();
        // Adapters are created here so the setters called from network callbacks always have an
        // adapter to fill.
        initRecyclerView();
        initWeekDayView();
    }

    @Override
    protected void initData() {
        // Only the plan query runs here; task lists load from onResume, so they refresh whenever
        // the screen returns to the front.
        getAppointmentContent();
    }

    @OnClick({R.id.actToday_needagree, R.id.stv_mdStv,R.id.stv_disTaskStv})
    public void onClick(View v){
        // Returns early when AntiShake.check flags a repeat tap on the same view id.
        if (AntiShake.check(v.getId()))return;//防抖
        switch (v.getId()){
            case R.id.actToday_needagree:
                //我同意的话，将首页管控方式变更方式置成“只读”
                SPUtils.put(mContext, SharedUtil_Code.KEY_HOME_JUMP_TYPE, "HOME_JUMP_TYPE_READ_ONLY");
                RouterUtils.toAct(mContext,"native://patient.MK.com/APPOINTMENT");
                break;
            case R.id.stv_mdStv://医嘱任务
                // The label is set from the old flag value: an expanded section gets "展开" because
                // it is about to collapse.
                if (isExpansionMdTasks){
                    stv_mdStv.setRightString("展开");
                    stv_mdStv.setRightIcon(R.mipmap.title_drawright_down);
                }else {
                    stv_mdStv.setRightString("收起");
                    stv_mdStv.setRightIcon(R.mipmap.title_drawright_up);
                }
                isExpansionMdTasks=!isExpansionMdTasks;
                // Re-applies the two-row cap with the flipped flag, e.g. five advice tasks go from
                // two rows to five.
                setMdTasksRvData();//重置数据
                break;
            case R.id.stv_disTaskStv://出院任务
                if (isExpansionDisTasks){
                    stv_disTaskStv.setRightString("展开");
                    stv_disTaskStv.setRightIcon(R.mipmap.title_drawright_down);
                }else {
                    stv_disTaskStv.setRightString("收起");
                    stv_disTaskStv.setRightIcon(R.mipmap.title_drawright_up);
                }
                isExpansionDisTasks=!isExpansionDisTasks;
                // setDisTask also re-evaluates the empty layout, not just the discharge rows.
                setDisTask();
                break;
        }
    }

    //设置医嘱任务数据
    private void setMdTasksRvData() {
        // ObjectUtils.isEmpty also treats a null list as empty, which hides both the header and
        // the list.
        if (ObjectUtils.isEmpty(mdTaskList)){
            stv_mdStv.setVisibility(View.GONE);
            mdTasksRv.setVisibility(View.GONE);
        }else {
            stv_mdStv.setVisibility(View.VISIBLE);
            mdTasksRv.setVisibility(View.VISIBLE);
            if (!isExpansionMdTasks){//未展开
                // Example: five tasks collapsed gives subList(0,2), the first two rows; with
                // exactly two or fewer the whole list is passed.
                if (mdTaskList.size()>2){//数据大于两条，取两条
                    mdTaskAdapter.setNewData(mdTaskList.subList(0,2));
                }else {//数据小于两条直接加载
                    mdTaskAdapter.setNewData(mdTaskList);
                }
            }else {//展开
                mdTaskAdapter.setNewData(mdTaskList);
            }
        }
    }
    //设置今日任务数据
    private void setTodayTasksRvData() {
        // Daily tasks have no expand/collapse cap; all rows are shown when the list is non-empty.
        if (ObjectUtils.isEmpty(todayTaskList)){
            stv_todayStv.setVisibility(View.GONE);
            todayTasksRv.setVisibility(View.GONE);
        }else {
                stv_todayStv.setVisibility(View.VISIBLE);
                todayTasksRv.setVisibility(View.VISIBLE);
                todayTaskAdapter.setNewData(todayTaskList);
        }

    }

    //查询计划书
    private void getAppointmentContent() {

        // The response only drives the needAgree icon; it does not touch the task lists.
        HttpRequest.requestAppointmentContent(getUserInfoBean().getUserId(), (isSuccess, resultCode, result) -> {
            if (isSuccess&&!Textutils.checkEmptyString(result)){
                ActivityScheme_Bean appointmentContent_bean = JSONObject.parseObject(result, ActivityScheme_Bean.class);
                //pathFlag为1且有计划书内容时，根据患者状态决定是否显示“我同意安排”
                if (appointmentContent_bean.getPathFlag().equals("1")&& appointmentContent_bean.getNote()!=null) {
                    if (appointmentContent_bean.getNote().getPatientState().equals("0")) {
                        needAgree.setVisibility(View.GONE);
                    } else {
                        needAgree.setVisibility(View.VISIBLE);
                    }
                }else {
                    needAgree.setVisibility(View.GONE);
                }
            }else {
                needAgree.setVisibility(View.GONE);
            }
        });
    }
    /**每日任务列表
     */

    private void initDataHttp() {
        // Fetches advice and daily tasks for select_time; a failed or empty response changes
        // nothing, so the previous lists stay on screen and discharge tasks are not fetched.
        HttpRequest.getDailyTask(userId, select_time, (isSuccess, resultCode, result) -> {

            if (isSuccess && !Textutils.checkEmptyString(result)) {
                dailyTaskBean = JSONArray.parseObject(result, DailyTask_Bean.class);
                setDailyTask();
                // Chained after setDailyTask because setDisTask reads dailyTaskBean to decide
                // between the empty layout and the scroll view.
                getDisTaskList();
            }
        });
    }
    //出院任务
    private void getDisTaskList() {
        HttpRequest.getDisTaskList(userId, select_time, (isSuccess, resultCode, result) -> {
            if (isSuccess&&!Textutils.checkEmptyString(result)) {
                // On failure the old discharge list and rows are kept unchanged.
                disTaskList = JSONArray.parseArray(result, UserTask_Bean.class);
                setDisTask();
            }
        });
    }
    //开启弹窗 参数,当前需要操作的任务
    private void showDialog(List<UserTask_Bean> list) {
        //只有是今日的任务才需要有弹窗
        if (!select_time.equals(today_time))return;
        //如果有医嘱任务存在则不显示弹窗
        if (!ObjectUtils.isEmpty(mdTaskList))return;
        //任务集合为空则不显示弹窗
        if (ObjectUtils.isEmpty(list))return;
        // Any record equal to "no" marks the day incomplete; every other value counts as done.
        for (UserTask_Bean item : list) {
            if (item.getRecord().equals("no")) {
                isComplete = false;
                break;
            }
        }
        // Example: on today's date with no advice tasks and records yes, yes, the flag stays true,
        // the dialog shows, and the flag drops to false.
        if (isComplete) {
                // The dialog is shown through the support fragment manager with an empty tag.
                missionCompleteDialog.show(getSupportFragmentManager(),"");
            isComplete = false;
        }
    }
    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //医嘱任务
        mdTaskAdapter = new BaseQuickAdapter<DailyTask_Bean.AdviceTask_Bean,BaseViewHolder>(R.layout.item_act_todaytask, new ArrayList<>()) {
            // Advice rows show the creation time in the content slot, make the type badge visible
            // with the type name, and always use the green "去完成" button styling.
            @Override
            protected void convert( BaseViewHolder helper, DailyTask_Bean.AdviceTask_Bean item) {
                //项内容
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_content, item.getCreateTime());
                helper.setGone(R.id.sbtn_type, true);
                helper.setText(R.id.sbtn_type,item.getTypeName());
                SuperButton view = helper.getView(R.id.sbtn_state);
                view.setText("去完成");
                view.setTextColor(Color.WHITE);
                view.setShapeSolidColor(getResources().getColor(R.color.color_90C484)).setUseShape();
                view.setOnClickListener(v -> {
                    if (view.getText().equals("已完成"))return;
                    Intent intent=new Intent();
                    // "assess" opens the form by id, name, assess type and bio flag; "nutrition"
                    // opens the nutrition advice page by detail id; any other type opens the
                    // knowledge detail with type "mdTask".
                    if (item.getType().equals("assess")) {
                        //assess问诊(跳转表单)nutrition营养处方(跳转营养详情)其余跳转知识库详情
                        FormIntentUtils.intentActivity(mContext,item.getId()+"",item.getName(),item.getAssessType(),item.getIsBio());
                    } else if (item.getType().equals("nutrition")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("assessAdviceDetailId", item.getId() + "");
                        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NUTRITION_ADVICE", bundle);
                    } else {
                        //知识库详情，教育计划等
                        intent.setClass(mContext, KnowledgeInfo_Activity.class);
                        intent.putExtra("healthyId",item.getId()+"");
                        intent.putExtra("type","mdTask");
                        startActivity(intent);
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this,mdTasksRv,mdTaskAdapter);

        //今日任务
        todayTaskAdapter = new BaseQuickAdapter<UserTask_Bean,BaseViewHolder>(R.layout.item_act_todaytask, new ArrayList<>()) {
            // Daily rows hide the type badge and show the reminder text under the task name.
            @Override
            protected void convert(BaseViewHolder helper, UserTask_Bean item) {
                //项内容
                helper.setText(R.id.tv_name, item.getTaskName());
                helper.setText(R.id.tv_content, item.getReminder());
                helper.setGone(R.id.sbtn_type, false);
                SuperButton view = helper.getView(R.id.sbtn_state);
                // A record of "yes" gives green text on a white button reading "已完成"; anything
                // else gives white text on green reading "去完成".
                view.setText(item.getRecord().equals("yes") ? "已完成" : "去完成");

                view.setTextColor(item.getRecord().equals("yes") ? getResources().getColor(R.color.color_90C484) : Color.WHITE);
                view.setShapeSolidColor(item.getRecord().equals("yes") ? Color.WHITE : getResources().getColor(R.color.color_90C484)).setUseShape();
                view.setOnClickListener(v -> {
                    // Done rows and future dates ignore taps silently here, unlike the discharge
                    // list, which toasts for a future date.
                    if (view.getText().equals("已完成"))return;
                    if (TimeUtils.isAfterNow(select_time))return;//未到记录/执行时间
                    // goRecord routes by the item's operate value.
                    goRecord(item);
                });
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this,todayTasksRv,todayTaskAdapter);

        //出院任务
        disTaskAdapter = new BaseQuickAdapter<UserTask_Bean,BaseViewHolder>(R.layout.item_act_todaytask, new ArrayList<>()) {
            // Discharge rows use the same done/undone styling as daily rows but route by type on
            // tap.
            @Override
            protected void convert(BaseViewHolder helper, UserTask_Bean item) {
                //项内容
                helper.setText(R.id.tv_name, item.getTaskName());
                helper.setText(R.id.tv_content, item.getReminder());
                helper.setGone(R.id.sbtn_type, false);
                SuperButton view = helper.getView(R.id.sbtn_state);
                view.setText(item.getRecord().equals("yes") ? "已完成" : "去完成");

                view.setTextColor(item.getRecord().equals("yes") ? getResources().getColor(R.color.color_90C484) : Color.WHITE);
                view.setShapeSolidColor(item.getRecord().equals("yes") ? Color.WHITE : getResources().getColor(R.color.color_90C484)).setUseShape();
                view.setOnClickListener(v -> {
                    // Done discharge rows open only for "assess" tasks, showing the result page in
                    // a web view keyed by taskId; done rows of other types do nothing.
                    if (view.getText().equals("已完成")){
                        if (item.getType().equals("assess")){//表单任务,跳转结果界面
                            Bundle bundle = new Bundle();
                            bundle.putString("url", HttpUrlPath.getBaseUrl()+"requestCode=DR0012&taskId=" + item.getTaskId());
                            bundle.putString("title", item.getTaskName());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                        }
                        return;
                    }
                    // Not-yet-done tasks on a future date only show a toast.
                    if (TimeUtils.isAfterNow(select_time)){
                        ToastUtils.showShort("未到记录/执行时间");
                        return;//未到记录/执行时间
                    }
                    if (item.getType().equals("monitor")){//监测任务
                        // Monitor tasks carry their record kind in taskType, so it is copied into
                        // operate for goRecord's switch.
                        item.setOperate(item.getTaskType());//通过operate来打开对应的记录页面
                        goRecord(item);
                    }else if (item.getType().equals("assess")){//表单
                        Intent intent=new Intent();
                        Bundle bundle=new Bundle();
                        bundle.putString("assessAdviceDetailId",item.getTaskId()+"");
                        bundle.putString("title",item.getTaskName());
                        bundle.putString("type",item.getTaskType());
                        bundle.putBoolean("isDis",true);
                        intent.putExtras(bundle);
                        intent.setClass(mContext, SurveyFormWebActivity.class);
                        startActivity(intent);
                    }else if (item.getType().equals("review")) {//检查
                        Bundle bundle = new Bundle();
                        bundle.putString("id",item.getId());
                        bundle.putString("name", item.getTaskName());
                        bundle.putBoolean("isDrgs", true);
                        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_DISCHECK_PROJECT_EDIT", bundle);
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(this,disTaskRv,disTaskAdapter);

    }

    /*医嘱任务、今日任务列表*/
    private void setDailyTask(){
        //任务类型，0:总目标1:第一阶段2:第二阶段3:第三阶段4:第四阶段
        if(dailyTaskBean.getStage() == null){
            tvStage.setVisibility(View.INVISIBLE);
        }else {
            // getStage is passed to an int parameter, so a non-null stage is unboxed here.
            tvStage.setText(getEventTargetName(dailyTaskBean.getStage()));
            tvStage.setVisibility(View.VISIBLE);
        }
        // The empty layout is judged here on advice and daily tasks only; setDisTask re-judges it
        // once discharge tasks arrive.
        if (ObjectUtils.isEmpty(dailyTaskBean.getTask())&&ObjectUtils.isEmpty(dailyTaskBean.getAdvice())){
            llEmpty.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        }else {
            llEmpty.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            //----------医嘱任务----------
            mdTaskList=dailyTaskBean.getAdvice();
            setMdTasksRvData();   //设置医嘱任务rv数据
            //----------今日任务----------
            showDialog(dailyTaskBean.getTask());//开启弹窗,需在赋值前判断
            todayTaskList = dailyTaskBean.getTask();
            setTodayTasksRvData();//设置今日任务rv数据
        }
    }

    /*出院任务列表*/
    private void setDisTask(){
        // Example: no daily or advice tasks but three discharge tasks shows the scroll view with
        // only the discharge section visible.
        if (ObjectUtils.isEmpty(dailyTaskBean.getTask())&&ObjectUtils.isEmpty(dailyTaskBean.getAdvice())&&ObjectUtils.isEmpty(disTaskList)){
            llEmpty.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        }else {
            llEmpty.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            //----------出院任务----------
            if (ObjectUtils.isEmpty(disTaskList)){
                stv_disTaskStv.setVisibility(View.GONE);
                disTaskRv.setVisibility(View.GONE);
            }else {
                stv_disTaskStv.setVisibility(View.VISIBLE);
                disTaskRv.setVisibility(View.VISIBLE);

                if(!isExpansionDisTasks){//未展开
                    // Same two-row cap as the advice list, controlled by isExpansionDisTasks.
                    if (disTaskList.size()>2){//数据大于两条，取两条
                        disTaskAdapter.setNewData(disTaskList.subList(0,2));
                    }else {//数据小于两条直接加载
                        disTaskAdapter.setNewData(disTaskList);
                    }
                }else {//展开
                    disTaskAdapter.setNewData(disTaskList);
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here refreshes the done/undone states after returning from a record or form
        // page.
        initDataHttp();
    }

    private void initWeekDayView(){
        // The header starts on select_calendar, which is today at this point.
        mWeekHeaderView.setSelectedDay(select_calendar);
        // Picking a day updates the calendar, date string and title, then reloads; expansion flags
        // keep their current values.
        mWeekHeaderView.setDateSelectedChangeListener((oldCalendar, calendar) -> {
            select_calendar=calendar;
            select_time = TimeUtils.getDateforCalendar(calendar);
            title_tv.setText(select_time);
            initDataHttp();
        });

        // Scrolling the week alone neither changes the selected day nor reloads data.
        mWeekHeaderView.setScrollListener((oldCalendar, calendar) -> {

        });
    }

    /**
     * eventBus回调
     * @param messageEvent 根据code进行对应操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        // Only code 700064 is handled; its data must be the knowledge item id as a String, or the
        // cast fails.
        if (messageEvent.getCode() == 700064) { // 知识库-保存点击查看时间
            saveKnowledgeInfoSeeTime((String) messageEvent.getData());
        }
    }

    /**
     * 保存点击查看时间
     */
    private void saveKnowledgeInfoSeeTime(String knowledgeInfoId) {
        HttpRequest.saveKnowledgeInfoSeeTime(userId, knowledgeInfoId, (isSuccess, resultCode, result) -> {
            // Posts 700065 with "1" on success or "0" on failure; the response body is not
            // inspected.
            EventBus.getDefault().post(new MessageEvent(700065, "" + (isSuccess ? 1 : 0)));
        });
    }
    /**
     * The date bundle is built from the title text, which always mirrors select_time; biochemistry
     * tasks are routed first and receive operate as their type.
     */
    final void goRecord(UserTask_Bean item) {
        Bundle bundle = new Bundle();
        bundle.putString("date",title_tv.getText().toString());//选择的日期
        // biochemistry为生化监测
        if (!StringUtils.isEmpty(item.getBioTaskType())&&item.getBioTaskType().equals("biochemistry")){
            bundle.putString("type",item.getOperate());
            bundle.putString("taskName",item.getTaskName());
            RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_BIOCHEMICALTESTS_SELECT",bundle);
            return;
        }
        // An operate value matching no case does nothing; glucose, exercise, medicine, Bristol
        // stool and in/out routes are opened without the date bundle.
        switch (item.getOperate()) {
            case "glucose"://血糖
                RouterUtils.toAct(mContext,"native://patient.MK.com/actGlycemic");
                break;
            case "symptom"://症状记录
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_SYMPTOM_RECORD",bundle);
                break;
            case "diet"://饮食记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/actRecordDiet",bundle);
                break;
            case "exercise"://运动记录
                RouterUtils.toAct(mContext, "native://patient.MK.com/SPORTSCALE");
                break;
            case "sleep"://睡眠记录
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_SLEEP",bundle);
                break;
            case "pressure"://血压记录
                RouterUtils.toAct(mContext,"native://patient.MK.com/BloodPressureRecord",bundle);
                break;
            case "medicine":
                RouterUtils.toAct(mContext,"native://patient.MK.com/MEDICATION_RECORD");
                break;
            case "weight":
                RouterUtils.toAct(mContext,"native://patient.MK.com/weighingAdd",bundle);
                break;
            case "intestinal"://排便
                RouterUtils.toAct(mContext,"native://patient.MK.com/DEFECATIONRECORD",bundle);
                break;
            case "WHR": //腰围臀围
                RouterUtils.toAct(mContext,"native://patient.MK.com/WHR",bundle);
                break;
            case "PEF":  //峰流速
                RouterUtils.toAct(mContext,"native://patient.MK.com/Asthma",bundle);
                break;
            case "bristol-stool-scale":  //布里斯托大便分类
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_BRISTOL_STOOL_RECORD");
                break;
            case "inbound-outbound":  //出入量添加
                RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_IO_LIST");
                break;
        }
    }
    // 获取阶段名称
    public static String getEventTargetName(int targetId) {
        // Maps stage ids 0 to 4 to their names; any other id returns an empty string, so the label
        // is shown blank.
        String targetName = "";
        switch (targetId) {
            case 0:
                targetName = "总目标";
                break;
            case 1:
                targetName = "第一阶段";
                break;
            case 2:
                targetName = "第二阶段";
                break;
            case 3:
                targetName = "第三阶段";
                break;
            case 4:
                targetName = "第四阶段";
                break;
            default:
                break;
        }
        return targetName;
    }

}
