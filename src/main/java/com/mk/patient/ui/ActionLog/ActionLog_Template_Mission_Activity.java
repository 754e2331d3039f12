/*
 * Shows the day's action tasks as a list in which the user picks an execution status and a quality
 * grade for each row, and keeps a running statistics text up to date. initData requests the day's
 * tasks, and the callback sets taskNum and builds the RecyclerView through getListDate and
 * setAdapter. Each pick in a row dialog writes into missionTaskBeans and recomputes the
 * statistics, which getStatisticsString also caches in statisticsBuffer. Tapping the menu item
 * runs getUserSelectData to validate the inputs and assemble submitBuffer, and only on success
 * does sendBehaviorActionLog post it with permissionStatus.
 */
package com.mk.patient.ui.ActionLog;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Behavior_Bean;
import com.mk.patient.Model.DailyTask_Bean;
import com.mk.patient.Model.MissionTask_Bean;
import com.mk.patient.Model.UserTask_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(value = {"native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_ACTION"})
public class ActionLog_Template_Mission_Activity extends BaseActivity {

    @BindView(R.id.permission_select_stv)
    SuperTextView permissionSelectStv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<Behavior_Bean> dataList = new ArrayList<>();
    @BindView(R.id.statistics_tv)
    TextView statistics_tv;//统计数字
    @BindView(R.id.seeInstanceForThree_tv)
    TextView seeInstanceForThreeTv;
    @BindView(R.id.three_11_edit)
    EditText three11Edit;
    @BindView(R.id.three_12_edit)
    EditText three12Edit;
    @BindView(R.id.three_13_edit)
    EditText three13Edit;
    @BindView(R.id.three_21_edit)
    EditText three21Edit;
    @BindView(R.id.three_22_edit)
    EditText three22Edit;
    @BindView(R.id.three_23_edit)
    EditText three23Edit;
    @BindView(R.id.incomplete_task_seeInstance_tv)
    TextView incompleteTaskSeeInstanceTv;
    BaseQuickAdapter mAdapter;

    // Option labels and their display colours are parallel arrays: the colour at index i is
    // applied in the adapter when a row's text equals the label at index i. The labels are also
    // the values stored in MissionTask_Bean and compared in getStatisticsString.
    String[] selects1 = {"已完成", "未完成"};
    String[] colors1 = {"#6AC773", "#F15151"};
    String[] selects2 = {"良", "达标", "未达标"};
    String[] colors2 = {"#6AC773", "#FF9E2B", "#F15151"};
    // Dialog indices 0..2 of this array map to permissionStatus 1..3 through which + 1.
    String[] permissions = {"仅自己可见", "公开(医生/营养师可见)", "共享(同时分享迈友圈)"};
    // Defaults to 3, matching permissions[2], which initView shows; it is sent to the server as a
    // string.
    private int permissionStatus = 3;//1仅自己可见 2公开 3共享
    // Rebuilt by each getUserSelectData call and read by sendBehaviorActionLog, so it must be
    // built before posting.
    private StringBuffer submitBuffer;
    // Returned by getStatisticsString while taskNum is 0; initView sets it to the empty string.
    private String twoEmptyStr;
    // Backing list of the adapter; getListDate appends rows and the row dialogs edit them in place
    // by position.
    List<MissionTask_Bean> missionTaskBeans = new ArrayList<>();
    // Task count used as the denominator of the execution rate; while it is 0, getStatisticsString
    // returns early.
    private int taskNum = 0;
    // Holds the last text built by getStatisticsString so getUserSelectData can copy it into the
    // report without recomputing; it starts empty.
    private StringBuffer statisticsBuffer = new StringBuffer();

    @Override
    protected int setLayoutId() {
        return (R.layout.activity_log_template_mission);
    }

    @Override
    protected void initView() {
        setTitle("今日行动任务执行情况");
        permissionSelectStv.setRightString(permissions[2]);
        twoEmptyStr = "";
    }

    @Override
    protected void initData() {
        // Fills the statistics view before the request returns; with taskNum still 0 this shows
        // twoEmptyStr.
        statistics_tv.setText(getStatisticsString());
        getDayTask();
    }

    // Appends one row per task with empty status strings, so rows start unpicked and
    // getUserSelectData rejects them until both values are chosen; it then configures the
    // RecyclerView and attaches the adapter.
    private void getListDate(List<UserTask_Bean> userTask_beanList) {
        for (UserTask_Bean task_bean : userTask_beanList) {
            missionTaskBeans.add(new MissionTask_Bean(task_bean.getTaskName(), "", ""));
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        setAdapter();
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        // Clears the icon so the item shows its text title instead.
        menuItem.setIcon(null);
        menuItem.setTitle("发表");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Posting happens only when validation passes; the event is consumed either way.
            if (getUserSelectData()) {
                sendBehaviorActionLog();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendBehaviorActionLog() {
        showProgressDialog("");
        // The log title is today's date as yyyy-MM-dd followed by a fixed suffix. The progress
        // dialog is hidden on any result, but only success shows a toast and closes the screen.
        HttpRequest.sendBehaviorActionLog(getUserInfoBean().getUserId(), TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "-今日活动任务执行", submitBuffer.toString(), permissionStatus + "", (is, ce, str) -> {
            hideProgressDialog();
            if (is) {
                showToastInfo("提交成功");
                finish();
            }
        });
    }

    @OnClick({R.id.permission_select_stv, R.id.seeInstanceForThree_tv, R.id.incomplete_task_seeInstance_tv})
    public void onViewClicked(View view) {
        // Clicks for which AntiShake.check reports true are dropped before the switch.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.permission_select_stv:
                DialogUtil.showListDialog(this, "权限设置", Arrays.asList(permissions), (dialog, which) -> {
                    permissionSelectStv.setRightString(permissions[which]);
                    // List index 0..2 becomes status 1..3; for example, picking the second entry
                    // stores 2.
                    permissionStatus = which + 1;
                    return true;
                }, null);
                break;
        }
    }

    private void setAdapter() {
        // Binds each MissionTask_Bean to item_basictask: it sets the name and both status texts,
        // colours each status by its label, and attaches click listeners that open a pick dialog.
        mAdapter = new BaseQuickAdapter<MissionTask_Bean, BaseViewHolder>(R.layout.item_basictask, missionTaskBeans) {
            @Override
            protected void convert(BaseViewHolder helper, MissionTask_Bean missionTask_bean) {
                helper.setText(R.id.name_tv, missionTask_bean.getName());
                TextView textView12 = helper.getView(R.id.executeStatus_tv);
                TextView textView22 = helper.getView(R.id.qualityStatus_tv);
                if (StringUtils.isEmpty(missionTask_bean.getExecuteStatus())) {
                    textView12.setText("");
                } else {
                    textView12.setText(missionTask_bean.getExecuteStatus());
                }

                if (StringUtils.isEmpty(missionTask_bean.getQualityStatus())) {
                    textView22.setText("");
                } else {
                    textView22.setText(missionTask_bean.getQualityStatus());
                }

                // Colour changes only when the text matches a label; an empty status leaves the
                // text colour unchanged.
                if (textView12.getText().toString().equals(selects1[0])) {
                    textView12.setTextColor(Color.parseColor(colors1[0]));
                } else if (textView12.getText().toString().equals(selects1[1])) {
                    textView12.setTextColor(Color.parseColor(colors1[1]));
                }
                if (textView22.getText().toString().equals(selects2[0])) {
                    textView22.setTextColor(Color.parseColor(colors2[0]));
                } else if (textView22.getText().toString().equals(selects2[1])) {
                    textView22.setTextColor(Color.parseColor(colors2[1]));
                } else if (textView22.getText().toString().equals(selects2[2])) {
                    textView22.setTextColor(Color.parseColor(colors2[2]));
                }
                helper.getView(R.id.executeStatus_tv).setOnClickListener(view -> DialogUtil.showListDialog(mContext, missionTask_bean.getName(), Arrays.asList(selects1), (dialog, which) -> {
                    // The row is looked up by getLayoutPosition at click time rather than through
                    // the bean captured at bind time; it is then re-bound and the statistics are
                    // recomputed.
                    missionTaskBeans.get(helper.getLayoutPosition()).setExecuteStatus(selects1[which]);
                    mAdapter.notifyItemChanged(helper.getLayoutPosition());
                    statistics_tv.setText(getStatisticsString());
                    return true;
                }, null));

                helper.getView(R.id.qualityStatus_tv).setOnClickListener(view -> DialogUtil.showListDialog(mContext, missionTask_bean.getName(), Arrays.asList(selects2), (dialog, which) -> {
                    missionTaskBeans.get(helper.getLayoutPosition()).setQualityStatus(selects2[which]);
                    mAdapter.notifyItemChanged(helper.getLayoutPosition());
                    statistics_tv.setText(getStatisticsString());
                    return true;
                }, null));
            }


        };
    }

    /**
     * 获取当天详细任务列表
     */
    private void getDayTask() {
        // Requests today's tasks for the user. A JSONException from parsing is caught and leaves
        // the screen unchanged. On a non-null result, taskNum is taken from the list's size before
        // getListDate fills the rows and the statistics are redrawn.
        HttpRequest.getDailyTask(getUserInfoBean().getUserId(), com.mk.patient.Utils.TimeUtils.getDate2(), (is, ce, str) -> {
            try {
                if (is) {
                    DailyTask_Bean task_bean = JSONArray.parseObject(str, DailyTask_Bean.class);
                    if (task_bean != null) {
                        List<UserTask_Bean> userTaskBeans = new ArrayList<>();
                        taskNum = userTaskBeans.size();
                        getListDate(userTaskBeans);
                        statistics_tv.setText(getStatisticsString());
                    }
                }
            } catch (JSONException e) {
            }
        });
    }

    /**
     * 获取统计情况
     */
    final String getStatisticsString() {

        // With no tasks the method returns early, so statisticsBuffer keeps its previous content.
        if (taskNum == 0) {
            return twoEmptyStr;
        }

        // Each task can score at most 2 points (良), so the full score is twice the task count.
        int taskNumFull = taskNum * 2;
        int taskNumGood = 0;// 已执行任务个数
        int actualScore = 0;// 实际得分
        int qualified = 0;//达标个数
        int excellent = 0;//优良
        if (missionTaskBeans == null) {
            missionTaskBeans = new ArrayList<>();
        }
        // The counts are independent: a row's quality is counted whether or not its execution is
        // 已完成. Empty statuses match no label.
        for (MissionTask_Bean bean : missionTaskBeans) {
            if (bean.getExecuteStatus().equals(selects1[0])) {
                taskNumGood += 1;
            }
            if (bean.getQualityStatus().equals(selects2[1])) {
                qualified += 1;
            }
            if (bean.getQualityStatus().equals(selects2[0])) {
                excellent += 1;
            }
        }

        // Example: taskNum 4 with 3 已完成, 2 达标 and 1 良 gives executeRate 75, qualifiedRate 66 (2/3
        // truncated), excellentRate 33, actualScore 2*1 + 1*2 = 4 out of 8, and a behavior score
        // of 50.
        float b = 0;
        if (taskNum != 0) {
            b = (float) taskNumGood / (float) taskNum;//已执行个数/任务总数量
        }
        int executeRate = (int) (b * 100);//任务执行率

        float b2 = 0;
        // The quality rates divide by executed tasks, not by all tasks; with none executed they
        // stay 0 instead of dividing by zero.
        if (taskNumGood != 0) {
            b2 = (float) qualified / (float) taskNumGood;//任务中达标/已执行个数
        }
        int qualifiedRate = (int) (b2 * 100);//达标率

        float b3 = 0;
        if (taskNumGood != 0) {
            b3 = (float) excellent / (float) taskNumGood;
        }
        int excellentRate = (int) (b3 * 100);//优良率

        // A 达标 row earns 1 point and a 良 row earns 2.
        actualScore = (qualified * 1) + (excellent * 2);
        float b4 = 0;
        if (taskNumFull != 0) {
            b4 = (float) actualScore / (float) taskNumFull;
        }
        int taskBehaviorScore = (int) (b4 * 100);//行为评分

        // Replaced on each call so the cached text always matches the last returned string.
        statisticsBuffer = new StringBuffer();

        statisticsBuffer.append("1.基本任务数量：" + taskNum + "个\n");
        statisticsBuffer.append("2.已执行任务个数：" + taskNumGood + "个，任务执行率" + executeRate + "%\n");
        statisticsBuffer.append("3.任务中达标：" + qualified + "个，达标率" + qualifiedRate + "%\n");
        statisticsBuffer.append("4.任务中优良" + excellent + "个，优良率" + excellentRate + "%\n");
        statisticsBuffer.append("5.任务满分" + taskNumFull + "分，得分" + actualScore + "分\n");
        statisticsBuffer.append("6.任务行为评分" + taskBehaviorScore + "分");
        return statisticsBuffer.toString();
    }

    // Builds the report in submitBuffer section by section and checks each input right after
    // appending it. The first empty input shows a toast naming it and returns false, leaving a
    // partial buffer that the next attempt rebuilds. Returns true only when every row and all six
    // text fields are filled.
    private Boolean getUserSelectData() {
        submitBuffer = new StringBuffer();
        submitBuffer.append("（一）基本任务\n");
        for (MissionTask_Bean user : missionTaskBeans) {
            submitBuffer.append(user.getName() + "：" + user.getExecuteStatus() + ",任务质量：" + user.getQualityStatus() + "\n");
            // Both status picks must be non-empty; otherwise the toast names the row.
            if (!StringUtils.isEmpty(user.getExecuteStatus()) && !StringUtils.isEmpty(user.getQualityStatus())) {

            } else {
                showToastInfo(user.getName() + "  未选择");
                return false;
            }
        }
        submitBuffer.append("（二）任务执行统计\n");
        // Copies the cached statistics from the last recompute, which follows every status pick.
        submitBuffer.append(statisticsBuffer.toString() + "\n");

        submitBuffer.append("（三）今日任务执行障碍分析\n");
        submitBuffer.append("1.客观/外在/环境因素-导致的“行动问题”\n");
        // Inputs are trimmed, so text made only of whitespace counts as empty.
        String factor1 = three11Edit.getText().toString().trim();
        submitBuffer.append("工具因素:" + factor1 + "\n");
        if (StringUtils.isEmpty(factor1)) {
            showToastInfo("工具因素未填写");
            return false;
        }
        String factor2 = three12Edit.getText().toString().trim();
        submitBuffer.append("条件/难度/困难因素:" + factor2 + "\n");
        if (StringUtils.isEmpty(factor2)) {
            showToastInfo("条件/难度/困难因素未填写");
            return false;
        }
        String factor3 = three13Edit.getText().toString().trim();
        submitBuffer.append("环境氛围因素:" + factor3 + "\n");
        if (StringUtils.isEmpty(factor3)) {
            showToastInfo("环境氛围因素未填写");
            return false;
        }
        submitBuffer.append("2.个人因素-自我“态度倾向/心态”宣教”\n");
        String factor4 = three21Edit.getText().toString().trim();
        submitBuffer.append("动力/驱力因素（意志/心愿）:" + factor4 + "\n");
        if (StringUtils.isEmpty(factor4)) {
            showToastInfo("动力/驱力因素（意志/心愿）未填写");
            return false;
        }
        String factor5 = three22Edit.getText().toString().trim();
        submitBuffer.append("认识因素/必要性/重要性/意愿/知性:" + factor5 + "\n");
        if (StringUtils.isEmpty(factor5)) {
            showToastInfo("认识因素/必要性/重要性/意愿/知性未填写");
            return false;
        }
        String factor6 = three23Edit.getText().toString().trim();
        submitBuffer.append("感受因素/情愿/兴趣:" + factor6 + "\n");
        if (StringUtils.isEmpty(factor6)) {
            showToastInfo("感受因素/情愿/兴趣未填写");
            return false;
        }
        return true;
    }

}
