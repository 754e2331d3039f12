/*
 * Verifies the user's real name against an ID card number. initData prefills the name field from
 * the stored user info when it holds a name; a tap on submit checks that both fields are filled,
 * that the number has 15 or 18 characters and that it matches the RegexUtils pattern for its
 * length, then sends it. A successful reply posts event 10000014 on EventBus and closes the
 * screen.
 */
package com.mk.patient.ui.UserCenter;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe 实名认证
 */
@Route("native://patient.MK.com/IDCARDAUTH")
public class IDCardAuth_Activity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_idcard)
    EditText edt_idcard;


    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        // A tap that AntiShake treats as a repeat returns before any field is read.
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }

        String userName = edt_name.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        String idCard = edt_idcard.getText().toString();
        if (StringUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入身份证");
            return;
        }
        // The length check runs first so the format checks below only ever see 15 or 18
        // characters; for example a 16-character entry is rejected here without any regex, while
        // an 18-character one goes on to isIDCard18.
        if (idCard.length() != 15 && idCard.length() != 18) {
            ToastUtils.showShort("身份证输入错误");
            return;
        }
        if (idCard.length() == 15) {
            if (!RegexUtils.isIDCard15(idCard)) {
                ToastUtils.showShort("身份证输入错误");
                return;
            }
        } else if (idCard.length() == 18) {
            if (!RegexUtils.isIDCard18(idCard)) {
                ToastUtils.showShort("身份证输入错误");
                return;
            }
        }

        confirmIdCard(userName, idCard);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_idcard_auth;
    }

    @Override
    protected void initView() {
        setTitle("实名认证");
    }

    @Override
    protected void initData() {
        // Only the name is prefilled; the ID field always starts empty.
        UserInfo_Bean userInfo_bean = getUserInfoBean();
        if (!StringUtils.isEmpty(userInfo_bean.getName())) {
            edt_name.setText(userInfo_bean.getName());
        }
    }

    private void confirmIdCard(String userName, String idCard) {
        // No progress dialog is shown and nothing happens when b is false, so the screen stays
        // open for another try.
        HttpRequest.confirmIdCard(getUserInfoBean().getUserId(), userName, idCard, (b, rce, data) -> {
            if (b) {
                ToastUtils.showShort("实名认证成功");
                EventBus.getDefault().post(new MessageEvent(10000014));
                finish();
            }
        });
    }

}
