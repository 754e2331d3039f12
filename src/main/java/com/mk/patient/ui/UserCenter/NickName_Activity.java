/*
 * Lets the user set a nickname. The user record arrives as an intent extra. The next button sends
 * the entered nickname to the server with an empty signature. On success the updated record goes
 * to the main screen and this screen closes.
 */
package com.mk.patient.ui.UserCenter;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LoginUtils;

@Route("native://patient.MK.com/ACT_NICKNAME")
public class NickName_Activity extends BaseActivity {
    @BindView(R.id.edit_nickname)
    EditText edit_nickname;
    UserInfo_Bean userInfoBean;

    @Override
    protected void initView() {
        setTitle("");
        // Must be present, since editData reads the user id from it.
        userInfoBean = (UserInfo_Bean) getIntent().getSerializableExtra("userInfo");
    }



    @Override
    protected void initData() {
    }

    @OnClick(R.id.stv_next)
    public void onClick(View view) {
        // Repeated taps on the same view id are dropped here before any checks run.
        if (AntiShake.check(view.getId())) return;
        if (view.getId() == R.id.stv_next) {
            String nickname = edit_nickname.getText().toString();
            // Blank input only shows a toast, and no request is sent.
            if(ObjectUtils.isEmpty(nickname)){
                ToastUtils.showShort("请输入昵称！");
                return ;
            }
            editData(nickname);
        }
    }

    private void editData(String nickname) {
        HttpRequest.editUserNickNameAndSignaTure(userInfoBean.getUserId(), nickname, "", ((status, resultCode, result) -> {
            if(status){
                // The local record changes only after the server accepts the change; a failed
                // request leaves the screen open with nothing shown.
                userInfoBean.setNickName(nickname);
                LoginUtils.goMain(NickName_Activity.this, userInfoBean);
                finish();
            }
        }));
    }


    @Override
    protected int setLayoutId() {
        return R.layout.act_nickname;
    }
}
