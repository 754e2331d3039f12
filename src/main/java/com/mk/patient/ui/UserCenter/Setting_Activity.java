/*
 * Drives the logged-in user's settings screen. It routes taps to other screens, shows and clears
 * the app cache size, and binds or unbinds WeChat through the UMShare callback. It also checks for
 * updates, logs out, and switches between accounts. Authorized-account mode is kept in shared
 * preferences and re-read on every onResume, and it decides which section and bottom button
 * setLayout shows. The WeChat binding state lives both in preferences and in isBindingWechar, and
 * each bind or unbind success updates both before changing the row text. Cache work runs on RxJava
 * io threads, and its Disposables are released in onDestroy along with the share API.
 */
package com.mk.patient.ui.UserCenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.mk.patient.Activity.ConsentForm_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CustomUpdateParser;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.LoginUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ChangeAccount_Dialog;
import com.mk.patient.ui.login.LoginNew_Activity;
import com.mk.patient.ui.surveyform.Model.BaseAccountInfo_Bean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.mk.patient.Utils.FileUtil;
import org.xutils.common.util.LogUtil;

@Route("native://patient.MK.com/actSetting")
public class Setting_Activity extends BaseActivity {

  /**
   * Its right-hand text shows the cache size string produced by setCache.
   */
  @BindView(R.id.activitySetting_clear_cache) SuperTextView cache;
  @BindView(R.id.switch_recommend) Switch switchRecommend;
  @BindView(R.id.activitySetting_bindingWX) SuperTextView bindingWX;
  @BindView(R.id.activitySetting_phone) SuperTextView phone_stv;
  @BindView(R.id.activitySetting_number) TextView tv_other_number;
  @BindView(R.id.ll_my) LinearLayout ll_my;
  @BindView(R.id.ll_other) LinearLayout ll_other;
  @BindView(R.id.activitySetting_back) SuperButton sb_back;
  @BindView(R.id.activitySetting_out) SuperButton sb_out;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_setting;
  }

  @OnClick({
      R.id.sbtn_accountDestroy, R.id.activitySetting_privacy_policy, R.id.activitySetting_about,
      R.id.activitySetting_checkUpDate, R.id.activitySetting_clear_cache,
      R.id.activitySetting_explain, R.id.activitySetting_blacklist, R.id.activitySetting_out,
      R.id.activitySetting_modifyPw, R.id.activitySetting_bindingWX, R.id.activitySetting_phone,
      R.id.activitySetting_authorizedAccount, R.id.activitySetting_switchAuthorizedAccount,
      R.id.activitySetting_back
  }) public void onClickView(View v) {
    // When AntiShake.check returns true for this view id the tap is dropped, so none of the
    // branches below run.
    if (AntiShake.check(v.getId())) return;
    switch (v.getId()) {
      case R.id.activitySetting_blacklist:
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_BALCKLIST");
        break;
      case R.id.activitySetting_explain:
        Intent intent = new Intent(mContext, ConsentForm_Activity.class);
        startActivity(intent);
        break;
      case R.id.activitySetting_about:
        RouterUtils.toAct(this, "native://patient.MK.com/actAbout");
        break;
      case R.id.activitySetting_authorizedAccount:
        RouterUtils.toAct(this, "native://patient.MK.com/AccountAuthorization");

        break;
      case R.id.sbtn_accountDestroy:
        // Account destruction and plain logout both end in accountLogout after the user confirms;
        // only the dialog text differs.
        DialogUtil.showCommonDialog(Setting_Activity.this, "确定要注销当前账号吗？", null, v12 -> accountLogout());

        break;
      case R.id.activitySetting_out:
        DialogUtil.showCommonDialog(Setting_Activity.this, "确定要退出当前账号吗？", null, v12 -> accountLogout());

        break;
      case R.id.activitySetting_clear_cache:
        clearCache();
        break;
      case R.id.activitySetting_checkUpDate:
        appUpDateCheck();
        break;
      case R.id.activitySetting_phone:
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_USER_EDITPHONE");
        break;
      case R.id.activitySetting_bindingWX:
        // Only the value "1" counts as bound; anything else, including the empty default and "0",
        // starts a WeChat authorization whose result arrives in umAuthListener.
        if (isBindingWechar.equals("1")) {
          unbundlingWechar();
        } else {
          mShareAPI.getPlatformInfo(Setting_Activity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
        break;
      case R.id.activitySetting_privacy_policy:
        Bundle mPrivacyPolicyBundle = new Bundle();

        mPrivacyPolicyBundle.putString("url", HttpUrlPath.HTTP_PRIVATE);
        mPrivacyPolicyBundle.putString("title", "隐私政策");

        RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", mPrivacyPolicyBundle);
        break;
      case R.id.activitySetting_modifyPw:
        RouterUtils.toAct(this, "native://patient.MK.com/actAlterPw");
        break;
      case R.id.activitySetting_switchAuthorizedAccount:
        getSwitchList();
        break;
      case R.id.activitySetting_back:
        // Returns from an authorized account to the user's own by passing the stored user id as
        // both arguments. The response body is parsed as user info, and the stored login token is
        // copied into it. Auth mode is cleared before LoginUtils.goMain opens the main screen and
        // this one finishes.
        String userId = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_ID, "");
        HttpRequest.switchAccount(userId, userId, (aBoolean, resulCodeEnum, s) -> {
          SPUtils.put(Setting_Activity.this, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
          UserInfo_Bean userInfo_bean = JSONObject.parseObject(s, UserInfo_Bean.class);
          userInfo_bean.setLoginToken((String) SPUtils.get(Setting_Activity.this, SharedUtil_Code.KEY_LOGIN_TOKEN, ""));
          LoginUtils.goMain(Setting_Activity.this, userInfo_bean);
          finish();
        });
        break;
    }
  }

  /**
   * 退出登录
   */
  private void accountLogout() {
    // Clears the stored user info and auth mode and sets the password-dialog flag to true before
    // logging out of RongIM.
    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, "");
    SPUtils.put(mContext, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
    SPUtils.put(Setting_Activity.this, SharedUtil_Code.SHOW_PWD_DIALOG, true);
    RongIM.getInstance().logout();
    Intent intent = new Intent();
    intent.setClass(mContext, LoginNew_Activity.class);
    // CLEAR_TASK together with NEW_TASK removes the existing activities of the task, so back
    // cannot return to this screen after logout.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  private void switchAccount(String memberId) {
  }

  private void setLayout() {
    // In auth mode the own-account section and logout button are hidden, and the other section and
    // back button are shown with the phone from getUserInfoBean; otherwise the reverse.
    if (isAuthMode) {
      ll_my.setVisibility(View.GONE);
      ll_other.setVisibility(View.VISIBLE);
      sb_back.setVisibility(View.VISIBLE);
      sb_out.setVisibility(View.GONE);
      UserInfo_Bean bean = getUserInfoBean();
      tv_other_number.setText(bean.getPhone());
    } else {
      ll_my.setVisibility(View.VISIBLE);
      ll_other.setVisibility(View.GONE);
      sb_back.setVisibility(View.GONE);
      sb_out.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Read on every resume rather than once, so a change to this preference made while the screen
    // was in the background shows up when it returns.
    isAuthMode = (boolean) SPUtils.get(this, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
    setLayout();
  }

  /**
   * Uptime stamps of the last five toolbar-title taps, oldest first; they stay zero until five
   * taps have happened.
   */
  long[] counts = new long[5];

  @OnClick({R.id.toolbar_title})
  public void onToolBarTitleClickView(View v) {
    // Shifts the stamps one slot left and appends the current tap. The route opens when the oldest
    // of the five is less than 1500 ms old. For example, taps at 0, 300, 600, 900 and 1200 ms give
    // 0 > 1200 - 1500 = -300, so it opens.
    System.arraycopy(counts, 1, counts, 0, counts.length - 1);
    counts[counts.length - 1] = SystemClock.uptimeMillis();
    if (counts[0] > SystemClock.uptimeMillis() - 1500) {
      // 五次连续点击标题进入地址设置
      RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BASEURL");
    }
  }

  @Override
  protected void initData() {
    setCache();
  }

  private Disposable cleanCacheSubscribe;
  private Disposable getCacheSubscribe;

  UMShareAPI mShareAPI;
  private boolean isAuthMode = false;

  @Override
  protected void initView() {
    setTitle("系统设置");
    UserInfo_Bean infoBean = getUserInfoBean();
    String phone = infoBean.getPhone();
    // Masks the middle four digits, e.g. 13812345678 becomes 138****5678; the phone must have at
    // least seven characters or substring throws.
    phone_stv.setLeftString("手机号：" + phone.substring(0, 3) + "****" + phone.substring(7));

    mShareAPI = UMShareAPI.get(this);
    // The empty-string default shows the unbound state.
    isBindingWechar = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_ISBINDING_WECHAR, "");
    if (isBindingWechar.equals("1")) {
      bindingWX.setLeftString("微信：已绑定");
      bindingWX.setRightString("解绑");
    } else {
      bindingWX.setLeftString("微信：未绑定");
      bindingWX.setRightString("绑定");
    }

    // This flag is read and written through the library's default SPUtils instance, not the app's
    // SPUtils used elsewhere here, and it defaults to on.
    Boolean isOpenRecommend = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(SharedUtil_Code.KEY_ISOPENRECOMMEND, true);
    switchRecommend.setChecked(isOpenRecommend);
    switchRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        com.blankj.utilcode.util.SPUtils.getInstance().put(SharedUtil_Code.KEY_ISOPENRECOMMEND, b);
        // Each toggle saves the new state and posts event code 10000040 to EventBus subscribers.
        EventBus.getDefault().post(new MessageEvent(10000040));
      }
    });
  }

  /**
   * 获取缓存
   */
  private void setCache() {
    // Measures the cache directory on an io thread and sets the text on the main thread, where
    // views may be touched.
    getCacheSubscribe = Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) throws Exception {
        e.onNext(FileUtil.getCacheSize(new File(getCacheDir().getPath())));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
      @Override
      public void accept(String s) throws Exception {
        cache.setRightString(s);
      }
    });
  }

  /**
   * 清除缓存
   */
  private void clearCache() {
    // Cleans on an io thread, and with no observeOn the Consumer also runs there. It only
    // re-measures through setCache, which moves to the main thread itself. Each call replaces the
    // stored Disposable.
    cleanCacheSubscribe = Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        e.onNext(FileUtil.cleanInternalCache(mContext));
      }
    }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean clean) throws Exception {
        if (clean) {
          setCache();
        }
      }
    });
  }

  /**
   * 三方平台授权回调
   */
  private UMAuthListener umAuthListener = new UMAuthListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {
      // Hides any progress dialog when authorization begins; wayLogin shows its own once
      // authorization completes.
      hideProgressDialog();
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
      // A completed authorization passes the platform's profile map straight into the bind
      // request.
      wayLogin(share_media, map);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
      // 授权错误回调
      ToastUtils.showShort("Authorize fail" + throwable.toString());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
  };

  /**
   * 三方绑定登录
   */
  private void wayLogin(SHARE_MEDIA share_media, Map<String, String> map) {
    showProgressDialog("绑定中...");
    // uid, name and iconurl are the keys read from the platform map; a missing key gives null,
    // which is passed on as is.
    String openid = map.get("uid");
    String nickName = map.get("name");
    String headerImg = map.get("iconurl");
    HttpRequest.bindingWX(getUserInfoBean().getUserId(), headerImg, nickName, openid, new ResultListener() {
      @Override
      public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String result) {
        hideProgressDialog();
        // Success needs both the flag and a non-empty result. The result text is shown as the
        // toast, and preference and field become "1", so the next tap unbinds.
        if (b && !Textutils.checkEmptyString(result)) {
          ToastUtils.showShort(result);
          SPUtils.put(Setting_Activity.this.mContext, SharedUtil_Code.KEY_ISBINDING_WECHAR, "1");
          isBindingWechar = "1";
          bindingWX.setLeftString("微信：已绑定");
          bindingWX.setRightString("解绑");
        }
      }
    });
  }

  /**
   * Binding state as text, where "1" means bound; initView loads it from preferences and the bind
   * and unbind callbacks overwrite it.
   */
  private String isBindingWechar;

  /**
   * 解绑
   */
  private void unbundlingWechar() {
    showProgressDialog("解绑中...");
    HttpRequest.unBindingWX(getUserInfoBean().getUserId(), new ResultListener() {
      @Override
      public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String result) {
        hideProgressDialog();
        if (b && !Textutils.checkEmptyString(result)) {
          ToastUtils.showShort(result);
          // The preference returns to the empty string while the field becomes "0"; both read as
          // unbound because only "1" is checked.
          SPUtils.put(Setting_Activity.this.mContext, SharedUtil_Code.KEY_ISBINDING_WECHAR, "");
          isBindingWechar = "0";
          bindingWX.setLeftString("微信：未绑定");
          bindingWX.setRightString("绑定");
        }
      }
    });
  }

  /**
   * app更新检测
   */
  private void appUpDateCheck() {
    // Query string for the update endpoint, appended to the base URL; content below lists the same
    // fields plus timestamp and nonce in another order.
    String url_tail = "appCode=MAI002&device=android&requestCode=V20002&versionName=" + AppUtils.getAppVersionName() + "&versionCode=" +
        AppUtils.getAppVersionCode();

    String url = HttpUrlPath.getBaseUrl() + url_tail;
    Map<String, String> stringMap = new HashMap<>();
    stringMap.put("requestCode", "V20002");
    stringMap.put("versionName", AppUtils.getAppVersionName());
    long timestamp = System.currentTimeMillis();
    // Six-digit nonce: with r from Math.random() in [0,1), (r*9+1)*100000 lies in [100000,
    // 1000000); e.g. r = 0.5 gives 550000.
    int nonce = (int) ((Math.random() * 9 + 1) * 100000);
    String content = new StringBuffer().append("timestamp=" + timestamp + "&").append("appCode=" + "MAI002" + "&").append("device=" +
        "android" + "&").append("versionCode=" + AppUtils.getAppVersionCode() + "&").append("versionName=" + AppUtils.getAppVersionName() +
        "&").append("requestCode=" + "V20002" + "&").append("nonce=" + nonce).toString();

    // HMAC-SHA256 of content keyed with MyHttpUtils.key. The lowercased signature is appended
    // together with the same timestamp and nonce that went into content.
    String sign = EncryptUtils.encryptHmacSHA256ToString(content, MyHttpUtils.key);
    url = url + "&sign=" + sign.toLowerCase() + "&timestamp=" + timestamp + "&nonce=" + nonce;

    LogUtil.e("检查更新url=" + url);

    // XUpdate requests the signed URL, CustomUpdateParser reads the response, and background
    // updating is enabled.
    XUpdate.newBuild(this).updateUrl(url).updateParser(new CustomUpdateParser()).supportBackgroundUpdate(true).update();
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent messageEvent) {
    // Event code 97 is answered with a toast saying the app is already the latest version.
    if (messageEvent.getCode() == 97) {
      ToastUtils.showShort("已是最新版本");
    }
  }

  /**
   * 获取可切换账号列表
   */
  private void getSwitchList() {
    // Loads the accounts the stored user may switch to; a null or empty list ends with a toast and
    // no dialog.
    showProgressDialog("");
    String userId = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_ID, "");
    HttpRequest.getSwitchAccountList(userId, (aBoolean, resulCodeEnum, s) -> {
      hideProgressDialog();
      if (aBoolean) {
        List<BaseAccountInfo_Bean> accountList = JSONObject.parseArray(s, BaseAccountInfo_Bean.class);
        if (ObjectUtils.isEmpty(accountList)) {
          ToastUtils.showShort("没有可切换的账号");
          return;
        }
        ChangeAccount_Dialog switchAccountDialog = new ChangeAccount_Dialog(Setting_Activity.this, accountList);
        new XPopup.Builder(Setting_Activity.this).asCustom(switchAccountDialog).show();
        // Confirming switches to the chosen account, passing the user's own id as second argument.
        // It turns auth mode on and sets login type "400". Then it opens the main screen and
        // finishes this one.
        switchAccountDialog.setOnConfirmClickListener(accountId ->
            HttpRequest.switchAccount(accountId, (String) SPUtils.get(Setting_Activity.this, SharedUtil_Code.KEY_USER_ID, ""), (aBoolean1,
                resulCodeEnum1, s1) -> {
              SPUtils.put(this, SharedUtil_Code.KEY_IS_AUTH_MODE, true);
              UserInfo_Bean userInfo_bean = JSONObject.parseObject(s1, UserInfo_Bean.class);
              userInfo_bean.setLoginType("400");
              LoginUtils.goMain(Setting_Activity.this, userInfo_bean);
              finish();
              switchAccountDialog.dismiss();
            }));

      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the share API and disposes the cache subscriptions currently held in the two
    // fields.
    mShareAPI.release();
    if (getCacheSubscribe != null) {
      getCacheSubscribe.dispose();
    }
    if (cleanCacheSubscribe != null) {
      cleanCacheSubscribe.dispose();
    }
  }
}
