/*
 * Shows one inpatient prescription and lets the patient pay for it by WeChat or Alipay. initView
 * reads the title, prescription id and code from the intent extras and sets up the WeChat API, the
 * payment dialog and the item list. initData then calls getData, which fetches the record, parses
 * it into infoBean and passes it to setViewInfoData to fill the views, encode the barcode and pick
 * the panel for the payment state. Tapping pay opens the dialog, whose onSelect stores the method
 * and calls payment; the server's payment parameters go to WeChat, or to Alipay on a worker
 * thread. Results come back through onEventMainThread or mHandler, and all of these read infoBean,
 * so they assume the record is already loaded.
 */
package com.mk.patient.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.jiguang.analytics.android.api.Currency;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ALI_PayBean;
import com.mk.patient.Model.PayResult;
import com.mk.patient.Model.PrescriotionInHospital_Bean;
import com.mk.patient.Model.WX_PayBean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.SelectPay_Dialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 住院处方详情
 */

@Route("native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_INFO")
public class PrescriptionInHospitalInfo_Activity extends BaseActivity implements SelectPay_Dialog.OnSelectListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_topStatus)
    RelativeLayout rl_topStatus;
    @BindView(R.id.tv_topStatus)
    TextView tv_topStatus;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_goPayment)
    TextView tvGoPayment;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.tv_paymentSuccess)
    TextView tvPaymentSuccess;

    @BindView(R.id.stv_hospitalNumber)
    TextView stvHospitalNumber;
    @BindView(R.id.stv_department)
    TextView stvDepartment;
    @BindView(R.id.stv_bedNo)
    TextView stvBedNo;
    @BindView(R.id.stv_name)
    TextView stvName;
    @BindView(R.id.stv_sex)
    TextView stvSex;
    @BindView(R.id.stv_age)
    TextView stvAge;
    @BindView(R.id.stv_prescriptionNumber)
    TextView stvPrescriptionNumber;
    @BindView(R.id.stv_visitNumber)
    TextView stvVisitNumber;
    @BindView(R.id.stv_date)
    TextView stvDate;

    @BindView(R.id.stv_doctorName)
    TextView stvDoctorName;

    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;

    @BindView(R.id.rv_project)
    RecyclerView rvProject;

    /**
     * Adapter for the prescription items; created in initRecyclerView and filled by
     * setViewInfoData once the record arrives.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Subscription for the background barcode encoding, kept so onDestroy can cancel it if the
     * page closes first.
     */
    private Disposable barCodeDisposable;

    // 选择支付方式
    private SelectPay_Dialog selectPay_dialog;
    /**
     * WeChat handle used twice: payment checks that the app is installed, and sendWXPay sends the
     * pay request through it.
     */
    private IWXAPI msgApi;
    /**
     * Tag on the message the Alipay worker thread posts; mHandler acts only on messages carrying
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to requestPermission.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Loaded prescription; null until a getData request succeeds, and then read by the item rows,
     * payment and both payment-result callbacks.
     */
    private PrescriotionInHospital_Bean infoBean;
    /**
     * Both come from the intent; getData uses the code when it is non-empty and falls back to this
     * id otherwise.
     */
    private String prescriptionId;
    private String prescriotionCode;
    /**
     * Set by onSelect just before payment runs; payment sends the WeChat type string for 1 and the
     * Alipay string for any other value, including 4.
     */
    private int paymentMethod; // 支付方式(1-微信，2-支付宝，4-无需支付)

    @Override
    protected int setLayoutId() {
        return R.layout.activity_prescriptioninhospital;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // Assumes the intent has extras; this title is shown only until setViewInfoData replaces
        // it with the record's name.
        String title = getIntent().getExtras().getString("title");
        tv_title.setText(StringUtils.isEmpty(title) ? "" : title);
        tv_title.setSelected(true);
        prescriptionId = getIntent().getExtras().getString("prescriptionId");
        prescriotionCode = getIntent().getExtras().getString("prescriotionCode");

        // The app must be registered with the API before sendReq can pass a pay request to WeChat.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");

        // One dialog is built here and reused each time pay is tapped; this activity receives the
        // chosen method through onSelect.
        selectPay_dialog = SelectPay_Dialog.getInstance(false);
        selectPay_dialog.setOnSelectListener(this);

        // The adapter must exist before setViewInfoData calls setNewData on it.
        initRecyclerView();
    }

    @Override
    protected void initData() {
        getData();

    }

    @OnClick({R.id.tv_goPayment, R.id.toolbar_back, R.id.toolbar_img})
    public void onClick(View view) {
        // A click that AntiShake.check reports as a repeat for the same view id is dropped, so the
        // dialog cannot be opened twice by a double tap.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back: // 返回
            case R.id.toolbar_img: // 返回
                finish();
                break;
            case R.id.tv_goPayment:  // 去支付
                selectPay_dialog.show(getSupportFragmentManager(), SelectPay_Dialog.TAG);
                break;
        }
    }

    private void getData() {
        showProgressDialog("");
        // An empty code selects the lookup by id; otherwise the code lookup is used.
        if (StringUtils.isEmpty(prescriotionCode)) {
            HttpRequest.getPrescriptionInHospitalInfo(getUserInfoBean().getUserId(), prescriptionId, (isSuccess, code, object) -> {
                hideProgressDialog();
                if (isSuccess && !Textutils.checkEmptyString(object)) {
                    infoBean = JSONObject.parseObject(object, PrescriotionInHospital_Bean.class);
                    setViewInfoData();
                } else {
                    // Only the id lookup closes the page when the request fails or returns
                    // nothing; a failed code lookup just hides the progress dialog and leaves the
                    // page open.
                    finish();
                }
            });
        } else {
            HttpRequest.getPrescriptionInHospitalInfoByCode(getUserInfoBean().getUserId(), prescriotionCode, (isSuccess, code, object) -> {
                hideProgressDialog();
                if (isSuccess && !Textutils.checkEmptyString(object)) {
                    infoBean = JSONObject.parseObject(object, PrescriotionInHospital_Bean.class);
                    setViewInfoData();
                }

            });
        }
    }

    // 设置页面信息
    private void setViewInfoData() {
        // Parsing can yield nothing usable, in which case the user is told the prescription was
        // not found and the page closes.
        if (ObjectUtils.isEmpty(infoBean)) {
            showToastInfo("未查找到该处方");
            finish();
            return;
        }
        tv_title.setText(infoBean.getpName());
        tv_title.setSelected(true);
        stvHospitalNumber.setText(infoBean.getHospitalNumber());
        stvDepartment.setText(infoBean.getDepartment());
        stvBedNo.setText(infoBean.getBedNo());
        stvName.setText(infoBean.getName());
        stvSex.setText(infoBean.getSex());
        stvAge.setText(infoBean.getAge());
        stvPrescriptionNumber.setText(infoBean.getPrescriptionNumber());
        stvVisitNumber.setText(infoBean.getVisitNumber());
        stvDate.setText(infoBean.getDate());
        stvDoctorName.setText(infoBean.getDoctorName());

        // Encoding starts here because it needs the barcode value from the loaded record.
        initBarCode();

        // Exactly one of the three branches runs for states 0, 1 and 2; any other value leaves
        // both panels as the layout set them. Only the unpaid state asks for permissions.
        if (infoBean.getPayType() == 0) { // 0-待缴费，1-缴费成功，2-已退费
            llPayment.setVisibility(View.VISIBLE);
            tvPaymentSuccess.setVisibility(View.GONE);

            // With a total of 12.5 this renders "金额：￥12.5", the label in grey and the amount in
            // red.
            String totalAmount = "<font color=\"#333333\">金额：</font><font color=\"#ED5A56\">￥" + infoBean.getTotlalAmount() + "</font>";
            tvTotalAmount.setText(Html.fromHtml(totalAmount));

            rl_topStatus.setVisibility(View.GONE);

            requestPermission();
        } else if (infoBean.getPayType() == 1) {
            llPayment.setVisibility(View.GONE);
            tvPaymentSuccess.setVisibility(View.VISIBLE);

            // Paid and refunded states hide the pay panel and show a status banner instead; the
            // amount line differs only in its leading word.
            String totalAmount = "<font color=\"#ED5A56\">缴费成功</font><font color=\"#333333\">，共计金额：</font><font color=\"#ED5A56\">￥" + infoBean.getTotlalAmount() + "</font>";
            tvPaymentSuccess.setText(Html.fromHtml(totalAmount));

            rl_topStatus.setVisibility(View.VISIBLE);
            tv_topStatus.setText("缴费成功");
        } else if (infoBean.getPayType() == 2) {
            llPayment.setVisibility(View.GONE);
            tvPaymentSuccess.setVisibility(View.VISIBLE);

            String totalAmount = "<font color=\"#ED5A56\">已退费</font><font color=\"#333333\">，共计金额：</font><font color=\"#ED5A56\">￥" + infoBean.getTotlalAmount() + "</font>";
            tvPaymentSuccess.setText(Html.fromHtml(totalAmount));

            rl_topStatus.setVisibility(View.VISIBLE);
            tv_topStatus.setText("已退费");
        }

        // Items are set last; each row also reads infoBean, which is assigned by this point.
        mAdapter.setNewData(infoBean.getProjects());
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<PrescriotionInHospital_Bean.Project, BaseViewHolder>(R.layout.item_prescriptioninhosinfo_project, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, PrescriotionInHospital_Bean.Project item) {
                // Example: name "A", 3 execution days, amount 2, unit "盒", price 10 gives "A" over
                // "执行天数3天" on the left and "2盒" over "￥10/盒" on the right. The day count comes
                // from the whole prescription, so every row shows the same value.
                SuperTextView stv = helper.getView(R.id.stv);
                stv.setLeftTopString(item.getName());
                stv.setLeftBottomString("执行天数" + infoBean.getExecutionDays() + "天");
                stv.setRightTopString(item.getAmount() + item.getUnit());
                stv.setRightBottomString("￥" + item.getPrice() + "/" + item.getUnit());
            }
        };
        RvUtils.initRecycleViewConfig(this, rvProject, mAdapter, 0, R.color.transparent);
    }

    // 初始化BarCode
    private void initBarCode() {
        // Width is three quarters of the screen, so 1080 px gives 810; the height of 70dp and the
        // text size of 14sp are converted to pixels for the encoder.
        Double width = new Double(0.75 * ScreenUtils.getScreenWidth());
        int w = width.intValue();
        int h = BGAQRCodeUtil.dp2px(this, 70);
        int textSize = BGAQRCodeUtil.sp2px(this, 14);
        // Encoding runs on an I/O thread and the bitmap is applied on the main thread; a null
        // bitmap leaves the image view unchanged.
        barCodeDisposable = Observable.just(infoBean.getBarCode())
                .map(s -> {
                    return QRCodeEncoder.syncEncodeBarcode(s, w, h, textSize);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        if (bitmap != null) {
                            ivBarcode.setImageBitmap(bitmap);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late encoding result from reaching views that belong to a destroyed
        // page.
        if (barCodeDisposable != null && !barCodeDisposable.isDisposed()) {
            barCodeDisposable.dispose();
        }
    }

    @Override
    public void onSelect(int code) {
        // The method is stored before calling payment because both payment and its response
        // callback read this field.
        paymentMethod = code;

        payment();
    }

    private void payment() {
        showProgressDialog("生成订单中...");
        String payType = paymentMethod == 1 ? "wx_app_pay" : "ali_app_pay";
        HttpRequest.paymentPrescriptionInHospital(getUserInfoBean().getUserId(), infoBean.getBarCode(), payType, (isSuccess, code, object) -> {
            hideProgressDialog();
            // On a non-empty success reply, the "payparams" field holds a nested JSON string,
            // which is parsed into the bean type matching the chosen method.
            if (isSuccess && !Textutils.checkEmptyString(object)) {

                if (Textutils.checkEmptyString(object)) {
                    return;
                }
                JSONObject payParams = JSONObject.parseObject(object);

                // 微信支付
                if (paymentMethod == 1) {

                    // WeChat must be installed to receive the request; otherwise the user is told
                    // to install it and nothing is sent.
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtils.showShort("请安装微信");
                        return;
                    }
                    WX_PayBean bean = JSONObject.parseObject(payParams.getString("payparams"), WX_PayBean.class);
                    sendWXPay(bean);
                } else if (paymentMethod == 2) { // 支付宝支付
                    ALI_PayBean bean = JSONObject.parseObject(JSONObject.parseObject(object).getString("payparams"), ALI_PayBean.class);
                    sendAliPay(bean);
                }
            } else {
                // Only method 4 produces a message here; for the other methods a failed or empty
                // reply hides the progress dialog and does nothing else.
                if (paymentMethod == 4) {
                    ToastUtils.showShort("下单成功");
                }
            }
        });
    }

    //  发送支付信息 -- 微信
    private void sendWXPay(WX_PayBean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        // The package value is the fixed string that WeChat app payment expects; every other field
        // is copied as-is from the server's parameters.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        msgApi.sendReq(request);
    }

    // 支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Code 100 takes the same success path as Alipay: it records the purchase in CNY for
        // analytics, broadcasts 700043 and closes the page. Code 700041 only closes the page, and
        // 700042 reloads the record.
        if (event.getCode() == 100) {
            JEventUtils.onPurchaseEvent(this, infoBean.getPrescriptionNumber(), getTitle().toString(), infoBean.getTotlalAmount().doubleValue(), true, Currency.CNY, "", 1, null);
            EventBus.getDefault().post(new MessageEvent(700043));
            finish();
        }
        if (event.getCode() == 700041) {
            finish();
        }
        if (event.getCode() == 700042) {
            getData();
        }
    }

    // 发送支付宝信息
    private void sendAliPay(ALI_PayBean bean) {
        // payV2 blocks while the Alipay flow runs, so it runs on a new thread; the result map is
        // handed to mHandler to be processed on the main thread.
        Runnable payRunnable = () -> {
            LogUtils.e("sendAliPay");
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 支付宝支付结果回调
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the page records the purchase, broadcasts 700043 and closes,
                        // the same as the WeChat path. Any other status shows a failure toast and
                        // keeps the page open so the user can retry.
                        showToastInfo("支付成功");
                        JEventUtils.onPurchaseEvent(mContext, infoBean.getPrescriptionNumber(), getTitle().toString(), infoBean.getTotlalAmount().doubleValue(), true, Currency.CNY, "", 1, null);
                        EventBus.getDefault().post(new MessageEvent(700043));
                        finish();
                    } else {
                        showToastInfo("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * If either permission is missing, both are requested in a single dialog.
     */
    private void requestPermission() {
        // 检查应用有没有READ_PHONE_STATE权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有 请求READ_PHONE_STATE权限以及WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Empty results or any denial return early, and a full grant just breaks out; in every
        // case nothing else happens afterwards.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length == 0) {
                    return;
                }
                // 遍历应用申请的权限 如果有一个被拒绝，则 return 结束掉该方法
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }
                break;

        }
    }

}
