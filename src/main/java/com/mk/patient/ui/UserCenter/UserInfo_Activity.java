/*
 * Shows the user's profile menu and routes each row tap to its screen through RouterUtils. The row
 * for filling in basic info is hidden once getUserInfoBean reports the base info complete, and an
 * event with code 10000014 closes the screen. showIdCardDialog checks a name and a 15- or
 * 18-character ID number before confirmIdCard sends the number for real-name verification.
 */
package com.mk.patient.ui.UserCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_USER_USERINFO")
public class UserInfo_Activity extends BaseActivity {

  @BindView(R.id.addUserInfo_stv) SuperTextView addUserInfo_stv;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_userinfo;
  }

  @Override
  protected void initView() {
    setTitle("个人资料");

    // Checked only while the view is set up; nothing else here changes this row's visibility.
    if (getUserInfoBean().getCompleteBase()) {
      addUserInfo_stv.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initData() {

  }

  @OnClick({
      R.id.nickname_stv, R.id.nutritionaRecord_stv, R.id.process_stv, R.id.medicalHistoryFile_stv, R.id.idCardAuth_stv, R.id.addUserInfo_stv,
      R.id.visit_stv, R.id.inHos_stv
  }) public void onViewClicked(View v) {
    // A tap for which AntiShake.check returns true is ignored.
    if (AntiShake.check(v.getId())) return;
    switch (v.getId()) {
      case R.id.nickname_stv://昵称
        RouterUtils.toAct(this, "native://patient.MK.com/actPersonalInfo");
        break;
      case R.id.nutritionaRecord_stv://营养记录
        RouterUtils.toAct(this, "native://patient.MK.com/HealthRecords");
        break;
      case R.id.process_stv://营养进度
        RouterUtils.toAct(this, "native://patient.MK.com/ProcessList");
        break;
      case R.id.medicalHistoryFile_stv://电子病例
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_USER_ACT_USER_MEDICAHISTORY");
        break;
      case R.id.visit_stv://随访记录
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_VISIT_LIST");
        break;
      case R.id.idCardAuth_stv:
        RouterUtils.toAct(this, "native://patient.MK.com/IDCARDAUTH");
        break;
      case R.id.addUserInfo_stv://填写完成
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_EDITUSERBASICINFO");
        break;
      case R.id.inHos_stv//入院记录
          : {
        RouterUtils.toAct(UserInfo_Activity.this, "native://patient.MK.com/ACT_INHOS_LIST");
      }
      break;
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent messageEvent) {
    // Null events are ignored; code 10000014 finishes this screen, and any other code does
    // nothing.
    if (messageEvent == null) return;
    if (messageEvent.getCode() == 10000014) {
      finish();
    }
  }

  private void showIdCardDialog() {
    new CircleDialog.Builder().setTitle("实名认证").setSubTitle("").setBodyView(R.layout.dialog_idcardauth, (view) -> {
      EditText et_idCard = (EditText) view.findViewById(R.id.et_idCard);
    }).setPositive("确认", (view) -> {
      EditText et_name = (EditText) view.findViewById(R.id.et_name);
      EditText et_idCard = (EditText) view.findViewById(R.id.et_idCard);
      TextView tv_error = (TextView) view.findViewById(R.id.tv_error);
      // Errors are written into tv_error inside the dialog, and the ID number is checked only
      // after a name has been entered.
      if (StringUtils.isEmpty(et_name.getText().toString())) {
        tv_error.setText("请输入姓名");
      } else {
        String idCard = et_idCard.getText().toString();
        if (StringUtils.isEmpty(idCard)) {
          tv_error.setText("请输入身份证");
        } else if (idCard.length() == 15 || idCard.length() == 18) {
          if (idCard.length() == 15) {
            if (!RegexUtils.isIDCard15(idCard)) {
              tv_error.setText("身份证输入错误");
            } else {
              // Only the ID number goes on to confirmIdCard.
              confirmIdCard(idCard);
            }
          } else if (idCard.length() == 18) {
            if (!RegexUtils.isIDCard18(idCard)) {
              tv_error.setText("身份证输入错误");
            } else {
              confirmIdCard(idCard);
            }
          }
        } else {
          tv_error.setText("身份证输入错误");
        }
      }
    }).setNegative("取消", null).show(getSupportFragmentManager());
  }

  private void confirmIdCard(String code) {
    showProgressDialog("");
    // Sends the user id, an empty string and the ID number. On success a toast confirms; otherwise
    // only the progress dialog is hidden.
    HttpRequest.confirmIdCard(getUserInfoBean().getUserId(), "", code, new ResultListener() {
      @Override
      public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String result) {
        hideProgressDialog();
        if (b) {
          ToastUtils.showShort("实名认证成功");
        }
      }
    });
  }

  Boolean isCompleteBase;
}
