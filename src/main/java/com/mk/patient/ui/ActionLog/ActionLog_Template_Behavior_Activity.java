/*
 * Builds a behavior log from four groups of tasks read from string arrays, lets the user rate
 * every task and choose who can see the log, then posts it. initData fills dataList before
 * creating the adapter and expands every group. Publishing first writes the ratings into content
 * and stops at the first unrated task, then requires a free-text reflection, which is appended to
 * content before sending.
 */
package com.mk.patient.ui.ActionLog;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Behavior_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.View.NestedExpandaleListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route("native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_BEHAVIOR")
public class ActionLog_Template_Behavior_Activity extends BaseActivity {
    @BindView(R.id.expandableListView)
    NestedExpandaleListView expandableListView;
    @BindView(R.id.mind_edt)
    EditText mindEdt;
    private List<Behavior_Bean> dataList = new ArrayList<>();
    BehaviorExpandAdapter mAdapter;
    /**
     * Rebuilt on each getUserSelectData call, so text from a failed attempt never carries over to
     * the next one.
     */
    private StringBuffer content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_log_template_behavior;
    }

    @Override
    protected void initView() {
        setTitle("活动任务执行-行为日志");
        permissionSelectStv.setRightString(permissions[2]);

    }

    @Override
    protected void initData() {
        // Must run before the adapter is created and the expand loop runs, since both read
        // dataList.
        getListDate();
        mAdapter = new BehaviorExpandAdapter(this, dataList);
        expandableListView.setAdapter(mAdapter);

        for (int i = 0; i < dataList.size(); i++) {
            expandableListView.expandGroup(i);
        }
//取消箭头显示
        expandableListView.setGroupIndicator(null);
        // Returning true consumes group clicks so the expanded groups cannot be collapsed.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {

            // Tapping a task opens a picker of the three ratings; the chosen rating is stored on
            // that child and the list is redrawn.
            DialogUtil.showListDialog(
                    ActionLog_Template_Behavior_Activity.this,
                    dataList.get(groupPosition).getChildList().get(childPosition).getName(),
                    Arrays.asList(selects),
                    ((view, position) -> {
                        dataList.get(groupPosition).getChildList().get(childPosition).setState(selects[position]);
                        mAdapter.notifyDataSetChanged();
                        return true;
                    }), null);
            return false;
        });

    }

    String[] selects = new String[]{"良", "达标", "未达标"};
    String[] permissions = new String[]{"仅自己可见", "公开(医生/营养师可见)", "共享(同时分享迈友圈)"};
    @BindView(R.id.permission_select_stv)
    SuperTextView permissionSelectStv;

    /**
     * Sent as 1 to 3. The default 3 matches permissions[2], shown in initView, and a pick at
     * position p stores p + 1, so the public option at position 1 sends 2.
     */
    private int permissionStatus = 3;//1仅自己可见 2公开(医生/营养师可见) 3共享(同时分享迈友圈)

    @OnClick(R.id.permission_select_stv)
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        DialogUtil.showListDialog(
                ActionLog_Template_Behavior_Activity.this,
                "权限设置",
                Arrays.asList(permissions),
                ((view1, position) -> {
                    permissionSelectStv.setRightString(permissions[position]);
                    permissionStatus = position + 1;
                    return true;
                }), null);
    }

    /**
     * Pairs the i-th title with the i-th task array, so log_title must have no more than four
     * entries; every task starts with an empty rating.
     */
    private void getListDate() {
        String[] title = getResources().getStringArray(R.array.log_title);
        List<String[]> dataAll = new ArrayList<>();
        dataAll.add(getResources().getStringArray(R.array.log_diet_task));
        dataAll.add(getResources().getStringArray(R.array.log_monitoring_task));
        dataAll.add(getResources().getStringArray(R.array.log_target_task));
        dataAll.add(getResources().getStringArray(R.array.log_attitude_expression));

        for (int i = 0; i < title.length; i++) {
            List<Behavior_Bean.Child> childList = new ArrayList<>();
            for (int j = 0; j < dataAll.get(i).length; j++) {
                Behavior_Bean.Child child = new Behavior_Bean.Child(dataAll.get(i)[j], "");
                childList.add(child);
            }
            Behavior_Bean Bean = new Behavior_Bean(title[i], childList);
            dataList.add(Bean);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem confirmTv = menu.findItem(R.id.action_confirm);
        confirmTv.setIcon(null);
        confirmTv.setTitle("发表");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // Ratings are checked before the reflection, so a missing rating is reported first.
            if (getUserSelectData()) {
                String mind_str = mindEdt.getText().toString().trim();
                if (StringUtils.isEmpty(mind_str)) {
                    showToastInfo("请填写今日活动心迹表述");
                } else {
                    content.append("今日活动心迹表述：" + mind_str + "；");
                    sendBehaviorActionLog();
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendBehaviorActionLog() {
        showProgressDialog("");

        // The title is today's date as yyyy-MM-dd followed by a fixed suffix; the screen closes
        // only on success, and a failure just hides the dialog.
        HttpRequest.sendBehaviorActionLog(getUserInfoBean().getUserId(),
                TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")) + "-" + "活动任务执行",
                content.toString(),
                permissionStatus + "",

                (flag, resultCode, result) -> {
                    hideProgressDialog();
                    if (flag) {
                        showToastInfo("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Each group title goes on its own line, then each task as name, colon, rating and semicolon.
     * A task is appended before its rating is checked, and the first empty rating shows a toast
     * naming that task and returns false.
     */
    private Boolean getUserSelectData() {
        content = new StringBuffer();
        for (Behavior_Bean b :
                dataList) {
            content.append(b.getTitle() + "\n");
            for (Behavior_Bean.Child c :
                    b.getChildList()) {
                content.append(c.getName() + "：" + c.getState() + "；\n");
                if (StringUtils.isEmpty(c.getState())) {
                    showToastInfo(c.getName() + "  未选择");
                    return false;
                }
            }
        }
        return true;
    }
}
