/*
 * Binds a phone number and password to the account details passed in the intent, then logs the
 * user in. Both buttons run the same click handler, which first validates the phone number. Only
 * the next button also checks the password and calls bindIngPhone. That sends the request with the
 * stored push id. On success it clears two local tables, saves the returned user info and opens
 * the main screen.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import org.xutils.ex.DbException;

@Route("native://patient.MK.com/BINDINGPHONENUM")
public class BindIng_PhoneNum_Activity extends BaseActivity {
    @BindView(R.id.act_register_firststep_phoneNum_edt)
    EditText phoneNum_edt;
    @BindView(R.id.act_register_firststep_vercode_edt)
    EditText vercode_edt;
    @BindView(R.id.act_register_firststep_sendvercode_btn)
    Button sendvercode_btn;
    @BindView(R.id.act_register_firststep_pwd_edt)
    EditText pwd_edt;
    @BindView(R.id.act_register_firststep_next_btn)
    SuperButton next_btn;
    private String phoneNum_str;
    private String newpwd_str;
    private String nickName;
    private String headImg;
    private String unionId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_binding_phonenum;
    }

    @Override
    protected void initView() {
        setTitle("绑定手机号");
        nickName = getIntent().getStringExtra("nickName");
        headImg = getIntent().getStringExtra("headImg");
        unionId = getIntent().getStringExtra("unionId");
        // Only nickName is tested. When it is absent, all three extras are reset to empty strings,
        // so the request never carries nulls from here.
        if(nickName == null) {
            nickName="";
            headImg="";
            unionId="";
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.act_register_firststep_sendvercode_btn, R.id.act_register_firststep_next_btn})
    public void onViewClick(View view) {
        // AntiShake.check returning true ends the click early, ignoring rapid repeat taps on the
        // same view.
        if (AntiShake.check(view.getId())) return;
        phoneNum_str = phoneNum_edt.getText().toString();
        if (Textutils.checkEmptyString(phoneNum_str)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        }
        // RegexUtils.isMobileSimple checks a simple mobile-number pattern; anything else is
        // rejected with a toast.
        if (!RegexUtils.isMobileSimple(phoneNum_str)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        if (view.getId() == R.id.act_register_firststep_next_btn) {
            newpwd_str = pwd_edt.getText().toString();
            if (Textutils.checkEmptyString(newpwd_str)) {
                ToastUtils.showShort("密码不可为空");
                return;
            }
            // Length bounds are inclusive: 5 characters fails, 6 and 14 pass, 15 fails. The
            // characters themselves are not checked.
            if (newpwd_str.length() < 6 || newpwd_str.length() > 14) {
                ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                return;
            }
            bindIngPhone();
        }
    }

    private void bindIngPhone() {
        //推送id
        String jPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("加载中...");
        HttpRequest.bindingPhone(phoneNum_str, newpwd_str, nickName, headImg, unionId, jPushId, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCode, String result) {
                hideProgressDialog();
                if (success) {
                    // Locally stored body fat and glucose rows are removed before the new user is
                    // saved. A DbException is only printed and does not stop the login.
                    try {
                        MyApplication.getDbManager().delete(BodyFatData_Bean.class);
                        MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    // The parsed user is serialized back to JSON and stored under
                    // KEY_USER_USERINFO for later reads.
                    UserInfo_Bean userInfo_bean = JSONObject.parseObject(result, UserInfo_Bean.class);
                    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfo_bean));
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actMain");
                    // Finishing removes this screen, so pressing back from the main screen does
                    // not return here.
                    finish();
                }
            }
        });
    }

}
