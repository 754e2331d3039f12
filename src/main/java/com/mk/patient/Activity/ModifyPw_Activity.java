/*
 * Checks the password-change form and, if it passes, sends the old and new passwords with the
 * user's phone and id to the server; the screen closes on success.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;

/*修改密码*/
@Route("native://patient.MK.com/actAlterPw")
public class ModifyPw_Activity extends BaseActivity {

    @BindView(R.id.activityModifyPwd_pwdOdl)
    EditText pwdOldEdit;  //旧密码
    @BindView(R.id.activityModifyPwd_pwdNew)
    EditText pwdNewEdit;  //新密码
    @BindView(R.id.activityModifyPwd_pwdNew2)
    EditText pwdNew2Edit;  //新密码（确认）

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView() {
        setTitle("\u4fee\u6539\u5bc6\u7801");
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.activityModifyPwd_submitBut)
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // check runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        String pwdOld = pwdOldEdit.getText().toString();
        //判断旧密码是否为空
        if (Textutils.checkEmptyString(pwdOld)) {
            ToastUtils.showShort("\u539f\u5bc6\u7801\u4e0d\u53ef\u4e3a\u7a7a");
            return;
        }
        //判断新密码是否为空
        String pwdNew = pwdNewEdit.getText().toString();

        if (Textutils.checkEmptyString(pwdNew)) {
            ToastUtils.showShort("\u65b0\u5bc6\u7801\u4e0d\u53ef\u4e3a\u7a7a");
            return;
        }
        //判断确认密码是否为空
        String pwdNew2 = pwdNew2Edit.getText().toString();

        if (Textutils.checkEmptyString(pwdNew2)) {
            ToastUtils.showShort("\u786e\u8ba4\u65b0\u5bc6\u7801\u4e0d\u53ef\u4e3a\u7a7a");
            return;
        }
        //判断新密码与确认密码是否一致
        if (!pwdNew.equals(pwdNew2)) {
            ToastUtils.showShort("\u8bf7\u786e\u8ba4\u4e24\u6b21\u65b0\u5bc6\u7801\u662f\u5426\u4e00\u81f4");
            return;
        }
        // Only length is checked, 6 to 14 inclusive; e.g. 5 characters are rejected, while 6 and
        // 14 are accepted.
        if (pwdNew.length() < 6 || pwdNew.length() > 14) {
            ToastUtils.showShort("\u5bc6\u7801\u683c\u5f0f\u4e0d\u6b63\u786e\uff0c6-14\u4f4d\u7684\u6570\u5b57\u3001\u5b57\u6bcd\u6216\u7b26\u53f7");
        } else {
            setPwd(pwdOld, pwdNew);
        }
    }

    private void setPwd(String pwdOld, String pwdNew) {
        HttpRequest.modifyPw(getUserInfoBean().getPhone(), getUserInfoBean().getUserId(), pwdOld, pwdNew, (success, code, result) -> {
            // On failure nothing is shown here and the screen stays open.
            if (success) {
                ToastUtils.showShort("\u4fee\u6539\u6210\u529f");
                finish();
            }
        });
    }
}
