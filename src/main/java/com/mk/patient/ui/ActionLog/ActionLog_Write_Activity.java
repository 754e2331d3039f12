package com.mk.patient.ui.ActionLog;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;

import java.util.Arrays;

/**
 * 写行动日志: 标题、内容与可见权限, 提交后返回日志列表(列表在返回时刷新)
 */
@Route("native://patient.MK.com/ACT_ACTIONLOG_WRITE")
public class ActionLog_Write_Activity extends BaseActivity {

    private String[] permissions = new String[]{"仅自己可见", "公开(医生/营养师可见)", "共享(同时分享迈友圈)"};
    private int permissionStatus = 3;//1仅自己可见 2公开(医生/营养师可见) 3共享(同时分享迈友圈)

    private EditText edt_title;
    private EditText edt_content;
    private TextView tv_permission;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_actionlog_write;
    }

    @Override
    protected void initView() {
        setTitle("写日志");
        edt_title = findViewById(R.id.edt_title);
        edt_content = findViewById(R.id.edt_content);
        tv_permission = findViewById(R.id.tv_permission);
        tv_permission.setText(permissions[permissionStatus - 1]);
        tv_permission.setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {
                return;
            }
            DialogUtil.showListDialog(mContext, "权限设置", Arrays.asList(permissions), (view, position) -> {
                tv_permission.setText(permissions[position]);
                permissionStatus = position + 1;
                return true;
            }, null);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem confirm = menu.findItem(R.id.action_confirm);
        confirm.setIcon(null);
        confirm.setTitle("发表");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        String title = edt_title.getText().toString().trim();
        String content = edt_content.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入日志内容");
            return;
        }
        UserInfo_Bean userInfoBean = getUserInfoBean();
        if (userInfoBean == null) return;
        showProgressDialog("");
        HttpRequest.sendBehaviorActionLog(userInfoBean.getUserId(), title, content, permissionStatus + "", (is, ce, str) -> {
            hideProgressDialog();
            if (is) {
                showToastInfo("提交成功");
                finish();
            }
        });
    }
}
