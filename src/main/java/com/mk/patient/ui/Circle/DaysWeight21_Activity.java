/*
 * Shows a fixed-id weight-loss challenge page: a web introduction, a list of member check-in
 * posts, and a status button whose label and action follow the challenge state. getInfo loads the
 * challenge record, and setViewData turns it into the button, the counters and the web
 * introduction. onViewClicked then reads the button's label to choose between signing up and
 * posting a check-in. Paying goes through the selected method: the WeChat SDK reports back through
 * an EventBus MessageEvent, and Alipay runs on a worker thread and hands its result to mHandler.
 * Both success paths call getInfo again so the button shows the new join state.
 */
package com.mk.patient.ui.Circle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.Currency;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.mk.patient.Activity.ShareBase_Activity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ALI_PayBean;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.DaysWeightInfo21_Bean;
import com.mk.patient.Model.PayOrder_Bean;
import com.mk.patient.Model.PayResult;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.Model.WX_PayBean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AgentLayout;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.SelectPay_Dialog;
import com.mk.patient.View.StickyScrollView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Route(value = {"native://patient.MK.com/CIRCLE_DAYSWEIGHT21"})
public class DaysWeight21_Activity extends ShareBase_Activity implements SelectPay_Dialog.OnSelectListener {
    // The Message.what value that sendAliPay sets and mHandler matches to recognise an Alipay
    // result.
    private static final int SDK_PAY_FLAG = 1;
    // Request code shared by requestPermission and onRequestPermissionsResult; the result is
    // handled only when the codes match.
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    @BindView(R.id.nestedScrollView)
    StickyScrollView nestedScrollView;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.joinNum_tv)
    TextView joinNumTv;
    @BindView(R.id.bonus_tv)
    TextView bonusTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.ranklist_rl)
    RelativeLayout ranklistRl;
    @BindView(R.id.calendar_rl)
    RelativeLayout calendarRl;
    @BindView(R.id.bonus_rl)
    RelativeLayout bonusRl;
    @BindView(R.id.introduction_ll)
    RelativeLayout introduction_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ArticleAdapter adapter;

    // Tab order matters: the listener treats position 1 as the dynamics list and any other
    // position as the introduction.
    private String[] titles = {"活动介绍", "挑战动态"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private SelectPay_Dialog selectPay_dialog;

    // Set by onSelect and read later inside the payment callback to choose which SDK's parameters
    // to parse, so it must be assigned before payment runs.
    private int paymentMethod;
    // Last record from getInfo; the click, share and purchase-tracking code all read it, so they
    // expect a load to have finished first.
    private DaysWeightInfo21_Bean daysWeightInfo21_bean;
    private PayOrder_Bean payOrderBean;
    private AddressInfo_Bean addressInfoBean;
    private IWXAPI msgApi;
    private AgentWeb mAgentWeb;

    // Backing list for the adapter; getPunchDynamic replaces the reference and passes the new list
    // to setNewData.
    private List<CircleInfo_Bean> dynamicDatas = new ArrayList<>();
    // Sent to the routed rank-list, calendar and release pages and to the dynamics request.
    private String activityId = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_21daysweight;
    }

    @Override
    protected void initView() {
        setTitle("");
        // The WeChat API object is created and registered here, before payment calls
        // isWXAppInstalled or sendWXPay calls sendReq on it.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        mTabEntities.add(new TabEntity(titles[0], 0, 0));
        mTabEntities.add(new TabEntity(titles[1], 0, 0));
        tablayout.setTabData(mTabEntities);
        // Only one of the two content views is visible at a time, and both switches reset the
        // outer scroll to the top so the newly shown tab starts from its head.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    introduction_ll.setVisibility(View.GONE);
                    nestedScrollView.scrollTo(0, 0);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    introduction_ll.setVisibility(View.VISIBLE);
                    nestedScrollView.scrollTo(0, 0);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Nested scrolling is off so the list scrolls with the enclosing StickyScrollView instead
        // of by itself; focus is off so the list does not take focus away from the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this));
        adapter = new ArticleAdapter(false, getUserInfoBean().getUserId(), -1, dynamicDatas, false);
        // Shown by the adapter while the check-in list is empty, such as before the first
        // getPunchDynamic reply arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_21daysweight_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // This activity listens to the payment-method dialog, so the chosen method arrives in
        // onSelect.
        selectPay_dialog = SelectPay_Dialog.getInstance();
        selectPay_dialog.setOnSelectListener(this);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    // A progress dialog covers the request and is hidden in the callback on both success and
    // failure. The view is updated only when the call succeeds with a non-empty body.
    private void getInfo() {
        showProgressDialog("");
        HttpRequest.get21DaysWeightInfo(getUserInfoBean().getUserId(), "1", (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                daysWeightInfo21_bean = JSONObject.parseObject(result, DaysWeightInfo21_Bean.class);
                setViewData(daysWeightInfo21_bean);
            }
        });
    }

    // Maps the status and join pair to the button. Status 0 gives a disabled grey button. Status 1
    // with join 0 gives an enabled sign-up button showing the price, and also asks for
    // permissions. Status 1 with join 1 gives a disabled waiting button. Status 2 with join 0
    // gives a disabled grey button. Status 2 with join 1 gives an enabled green check-in button.
    // Other pairs leave the button as it was. onViewClicked matches on the texts 报名挑战 and 打卡, so
    // changing these labels changes what a click does.
    private void setViewData(DaysWeightInfo21_Bean daysWeightInfo21_bean) {
        if (daysWeightInfo21_bean.getStatus() == 0) {
            statusTv.setEnabled(false);
            statusTv.setText("已结束，请等待下一期");
            statusTv.setBackgroundColor(Color.parseColor("#bdbdbd"));
        } else if (daysWeightInfo21_bean.getStatus() == 1) {
            if (daysWeightInfo21_bean.getJoin() == 0) {
                statusTv.setEnabled(true);
                statusTv.setText("支付" + daysWeightInfo21_bean.getPrice() + "元报名挑战");
                statusTv.setBackgroundColor(Color.parseColor("#ff9c4c"));

                requestPermission();
            } else if (daysWeightInfo21_bean.getJoin() == 1) {
                statusTv.setEnabled(false);
                statusTv.setText("已报名，请等待活动开始后打卡");
                statusTv.setBackgroundColor(Color.parseColor("#bdbdbd"));
            }
        } else if (daysWeightInfo21_bean.getStatus() == 2) {
            if (daysWeightInfo21_bean.getJoin() == 0) {
                statusTv.setText("活动已开始，请等待下一期");
                statusTv.setBackgroundColor(Color.parseColor("#bdbdbd"));
                statusTv.setEnabled(false);
            } else if (daysWeightInfo21_bean.getJoin() == 1) {
                statusTv.setText("打卡");
                statusTv.setEnabled(true);
                statusTv.setBackgroundColor(Color.parseColor("#86ce6f"));
            }
        }

        joinNumTv.setText("已有" + daysWeightInfo21_bean.getUsernum() + "人参加");
        bonusTv.setText("累计奖金\n" + daysWeightInfo21_bean.getBouns() + "元");
        setIntroduction(daysWeightInfo21_bean.getActivityUrl());
    }

    // Builds a new AgentWeb inside introduction_ll for the given URL and stores it in mAgentWeb,
    // so the lifecycle callbacks act on the latest instance. The web view has nested scrolling
    // (API 21 and up) and focus turned off, like the list, so it scrolls with the outer page.
    private void setIntroduction(String url) {
        AgentLayout layout = new AgentLayout(this);
        if (Build.VERSION.SDK_INT >= 21) {
            layout.getWebView().setNestedScrollingEnabled(false);
        }
        layout.getWebView().setFocusable(false);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(introduction_ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebLayout(layout)
                .createAgentWeb()
                .ready()
                .go(url);

        AgentWebConfig.debug();
    }

    // Called from onResume, so the list refreshes each time the user comes back, for example after
    // posting a check-in. Failed or empty replies keep the current list.
    private void getPunchDynamic() {
        HttpRequest.get21DaysWeightPunchDynamic(getUserInfoBean().getUserId(), activityId, (success, resultCode, result) -> {
            if (success && !Textutils.checkEmptyString(result)) {
                dynamicDatas = JSONObject.parseArray(result, CircleInfo_Bean.class);
                adapter.setNewData(dynamicDatas);
            }
        });
    }


    @OnClick({R.id.ranklist_rl, R.id.calendar_rl, R.id.bonus_rl, R.id.status_tv})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true the click is dropped, which filters rapid repeat taps
        // on the same view.
        if (AntiShake.check(view.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        switch (view.getId()) {
            case R.id.ranklist_rl:
                // The rank list and calendar open only when the status is neither 0 nor 1;
                // statuses 0 and 1 show a toast instead.
                if (daysWeightInfo21_bean.getStatus() == 0) {
                    ToastUtils.showShort("活动已结束");
                } else if (daysWeightInfo21_bean.getStatus() == 1) {
                    ToastUtils.showShort("活动未开始");
                } else {
                    RouterUtils.toAct(this, "native://patient.MK.com/CIRCLE_DAYSWEIGHT21RANKLIST", bundle);
                }
                break;
            case R.id.calendar_rl:
                if (daysWeightInfo21_bean.getStatus() == 0) {
                    ToastUtils.showShort("活动已结束");
                } else if (daysWeightInfo21_bean.getStatus() == 1) {
                    ToastUtils.showShort("活动未开始");
                } else {
                    RouterUtils.toAct(this, "native://patient.MK.com/CIRCLE_DAYSWEIGHT21CALENDAR", bundle);
                }
                break;
            case R.id.bonus_rl:
                break;
            case R.id.status_tv:
                // The button is enabled only in the sign-up and check-in states, so the branch is
                // picked by the label that setViewData wrote.
                if (statusTv.getText().toString().indexOf("报名挑战") != -1) {
                    // The first sign-up builds a default address from the user's name and phone
                    // plus fixed region ids and text; later taps reuse the stored address.
                    if (addressInfoBean == null) {
                        addressInfoBean = new AddressInfo_Bean();
                        addressInfoBean.setPerson(getUserInfoBean().getName());
                        addressInfoBean.setPhone(getUserInfoBean().getPhone());
                        addressInfoBean.setProvinceId("23");
                        addressInfoBean.setCityId("303");
                        addressInfoBean.setDistrictId("36780");
                        addressInfoBean.setProvince("山西");
                        addressInfoBean.setCity("太原市");
                        addressInfoBean.setDistrict("小店区");
                        addressInfoBean.setAddress("示例大厦");
                        createOrder(addressInfoBean);
                    } else {
                        createOrder(addressInfoBean);
                    }
                } else if (statusTv.getText().toString().indexOf("打卡") != -1) {
                    Date now = TimeUtils.getNowDate();
                    // Day number in the challenge. A result below zero, meaning now is not after
                    // the start, gives the label 0天. Otherwise the label is one more than the
                    // result. For a start at midnight and now three days and five hours later, the
                    // result is 3 and the label is 4天.
                    int day = differentDaysByMillisecond(now, TimeUtils.string2Date(daysWeightInfo21_bean.getStartTime()));
                    String dayStr;
                    if (day < 0) {
                        dayStr = "0天";
                    } else {
                        dayStr = (day + 1) + "天";
                    }
                    // The hint shown on the release page combines the challenge name with the day
                    // label, and classify marks the post as an activity post.
                    bundle.putString("contentHint", daysWeightInfo21_bean.getName() + "打卡第" + dayStr);
                    bundle.putString("classify", "activity");
                    RouterUtils.toAct(this, "native://patient.MK.com/CircleRelease", bundle);
                }
                break;
        }
    }

    /**
     * 计算两个日期之间相差的天数 （取整）
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Returns -1 unless date1 is after date2. Otherwise it moves date1 itself to that day's
        // midnight, keeping milliseconds, and divides the gap by one day, with integer division
        // rounding toward zero. For a start at 08:00 today and now at 10:00, the truncated gap is
        // minus eight hours, which gives 0. The caller then shows day 1.
        if (date1.after(date2)) {
            date1.setHours(0);
            date1.setMinutes(0);
            date1.setSeconds(0);
            int days = (int) ((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24));
            return days;
        } else {
            return -1;
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the base class pauses, and a browse event is recorded with
        // the base class's pageTime.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
        JEventUtils.onBrowseEvent(this, "", "title", "", pageTime, null);
    }

    @Override
    protected void onResume() {
        // The web view is resumed first, then the dynamics list is reloaded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();

        getPunchDynamic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onSelect(int paymentMethod) {
        this.paymentMethod = paymentMethod;
        if (paymentMethod == 1) {
            payment(1);
        } else if (paymentMethod == 2) {
            payment(2);
        }
    }

    private void createOrder(AddressInfo_Bean addressInfoBean) {
        showProgressDialog("加载中...");
    }

    // Asks the server to prepare payment for the order. The reply's payparams string is parsed
    // into the bean for the method stored in paymentMethod. WeChat is checked for installation
    // before its request is built, and an empty or failed reply does nothing after the dialog
    // closes.
    private void payment(int payment) {
        showProgressDialog("生成订单中...");
        HttpRequest.payment(payOrderBean.getOrder_id(), payment, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                JSONObject resultObject = JSONObject.parseObject(result);
                if (paymentMethod == 1) {
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtils.showShort("请安装微信");
                        return;
                    }
                    WX_PayBean wx_payBean = JSONObject.parseObject(resultObject.getString("payparams"), WX_PayBean.class);
                    sendWXPay(wx_payBean);
                } else if (paymentMethod == 2) {
                    ALI_PayBean ali_payBean = JSONObject.parseObject(resultObject.getString("payparams"), ALI_PayBean.class);
                    sendAliPay(ali_payBean);
                }
            }
        });
    }

    /**
     * 发起微信支付
     */
    private void sendWXPay(WX_PayBean wx_payBean) {
        // Copies the server-signed fields into the SDK request. packageValue is the fixed value
        // the WeChat app-pay request uses. The SDK reports the result outside this method.
        PayReq request = new PayReq();
        request.appId = wx_payBean.getAppid();
        request.partnerId = wx_payBean.getPartnerid();
        request.prepayId = wx_payBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wx_payBean.getNoncestr();
        request.timeStamp = wx_payBean.getTimestamp();
        request.sign = wx_payBean.getSign();
        msgApi.sendReq(request);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        LogUtil.e("onEventMainThread支付成功");
        // Only event code 100 counts as a completed payment. It reloads the challenge so the
        // button moves out of the sign-up state.
        if (messageEvent.getCode() == 100) {
            if (ObjectUtils.isEmpty(daysWeightInfo21_bean)) {
                JEventUtils.onPurchaseEvent(this, daysWeightInfo21_bean.getGoodsid(), daysWeightInfo21_bean.getName(), Double.parseDouble(daysWeightInfo21_bean.getPrice()), true, Currency.CNY, "", 1, null);
            }
            getInfo();
        }
    }

    /**
     * 支付宝支付
     */
    private void sendAliPay(ALI_PayBean aliPayBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
        // back through mHandler to reach the UI thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) DaysWeight21_Activity.this.mContext);
            Map<String, String> result = alipay.payV2(aliPayBean.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToastInfo("支付成功");
                        // After a successful payment the challenge is reloaded so the button
                        // reflects the new join state; any other status only shows a failure
                        // toast.
                        if (ObjectUtils.isEmpty(daysWeightInfo21_bean)) {
                            JEventUtils.onPurchaseEvent(DaysWeight21_Activity.this, daysWeightInfo21_bean.getGoodsid(), daysWeightInfo21_bean.getName(), Double.parseDouble(daysWeightInfo21_bean.getPrice()), true, Currency.CNY, "", 1, null);
                        }
                        getInfo();
                    } else {
                        // 支付失败
                        showToastInfo("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    // Uses the text after the last fileName= marker, skipping its nine characters, as a file name
    // in the app's external cache. For …?fileName=intro.html the name is intro.html. A cached file
    // is loaded straight away. Otherwise xUtils downloads the file to that path with auto-rename
    // off, so the saved name matches the next cache check.
    private void getURLContent(String url) {
        int index = url.lastIndexOf("fileName=");
        String name = url.substring(index + 9);
        String filePath = PathUtils.getExternalAppCachePath() + File.separator + name;
        if (FileUtils.isFileExists(filePath)) {
            setIntroduction("file:///" + filePath);
            return;
        }
        RequestParams requestParams = new RequestParams(url);
        requestParams.setSaveFilePath(filePath);
        requestParams.setAutoRename(false);
        x.http().get(requestParams, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                //下载成功
                LogUtils.e("下载成功" + result.getAbsolutePath());
                // A finished download is shown in the introduction through a file URL; the other
                // callbacks only log.
                setIntroduction("file:///" + result.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("下载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("取消下载");
            }

            @Override
            public void onFinished() {
                LogUtils.e("结束下载");
            }

            @Override
            public void onWaiting() {
                LogUtils.e("等待下载");
            }

            @Override
            public void onStarted() {
                LogUtils.e("开始下载");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                LogUtils.e("正在下载中......" + (int) current);
            }

        });
    }

    // Returns null when the URL has no fileName= marker or no dot; otherwise the text stops just
    // before the last dot.
    public String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("fileName=");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 8, end);
        } else {
            return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared submit menu and swaps the confirm item's icon for a share icon.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setIcon(R.mipmap.shopping_details_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            UMImage image = new UMImage(mContext, R.mipmap.defult_share_icon);
            // Shares the activity's web URL with its name as the title, offering only WeChat chat
            // and Moments. umShareListener handles the outcome.
            UMWeb web = new UMWeb(daysWeightInfo21_bean.getActivityUrl());
            web.setTitle(daysWeightInfo21_bean.getName() + "");
            web.setThumb(image);  //缩略图
            web.setDescription("请关注【悦享健康】，了解活动详情");
            new ShareAction((Activity) mContext)
                    .withText("悦享健康")
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .open();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void requestPermission() {
        // Asks for both permissions together when either is missing; it is called only when the
        // sign-up button is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result array, or any denied entry, shows one toast and stops. Nothing else
            // about the payment flow changes here.
            if (grantResults.length == 0) {
                showToastInfo("无法获取支付宝支付所需的权限, 请到系统设置开启");
                return;
            }
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //弹出提示框 请求开启手机权限
                    showToastInfo("无法获取支付宝支付所需的权限, 请到系统设置开启");
                    return;
                }
            }
        }
    }
}
