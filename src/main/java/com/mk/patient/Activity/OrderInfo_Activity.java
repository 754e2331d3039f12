/*
 * Shows the detail of one order received as a serialized OrderInfo_Bean extra and lets the user
 * act on it by status: cancel, delete, confirm receipt, pay, buy again, view logistics, or start a
 * refund or after-sales request per item. initView reads the bean and fills the header, shipping,
 * address, price and goods list. intTypeButton then picks the bottom buttons from the status text,
 * and initData draws a barcode and a QR code off the main thread. Paying runs from
 * SelectPay_Dialog through onSelect into payment, which fetches pay parameters and hands them to
 * WeChat (its result comes back as a MessageEvent) or to Alipay (its result comes back through
 * mHandler). A confirmed payment, cancel or delete closes the screen.
 */
package com.mk.patient.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.jiguang.analytics.android.api.Currency;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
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
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ALI_PayBean;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.PayResult;
import com.mk.patient.Model.RefundInfo_Bean;
import com.mk.patient.Model.WX_PayBean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.RefundNotice_Dialog;
import com.mk.patient.View.SelectPay_Dialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through this router URI; the caller must put an OrderInfo_Bean under the "OrderInfo_Bean"
 * extra, because every later method reads it without a null check.
 */
@Route(value = {"native://patient.MK.com/actOrderInfo"})
public class OrderInfo_Activity extends BaseActivity implements SelectPay_Dialog.OnSelectListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.orderinfo_state_tv)
    TextView state_tv;
    @BindView(R.id.orderinfo_num_tv)
    TextView num_tv;
    @BindView(R.id.orderinfo_time_tv)
    TextView time_tv;
    @BindView(R.id.orderinfo_ship_detail)
    TextView shipDetail;
    @BindView(R.id.orderinfo_ship_title)
    TextView shipTitle;
    @BindView(R.id.orderinfo_addressName)
    TextView addressName;
    @BindView(R.id.orderinfo_addressPhone)
    TextView addressPhone;
    @BindView(R.id.orderinfo_addressInfo)
    TextView addressInfo;
    @BindView(R.id.orderinfo_goodsTotalPrices)
    TextView goodsTotalPrices;
    @BindView(R.id.orderinfo_goodsDelivery)
    TextView goodsDelivery;
    @BindView(R.id.orderinfo_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_cancelOrder)
    TextView tv_cancelOrder;
    @BindView(R.id.tv_deleteOrder)
    TextView tv_deleteOrder;
    @BindView(R.id.tv_buyAgain)
    TextView tv_buyAgain;
    @BindView(R.id.tv_confirmReceipt)
    TextView tv_confirmReceipt;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.iv_barcode)
    ImageView iv_barcode;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.orderinfo_customerservice_stv)
    SuperTextView customerservice_btn;
    @BindView(R.id.ll_orderinfo_addressInfo)
    LinearLayout ll_addressInfo;
    // Lists the order's goods; isExistRefund reads its data, so it must be filled before the
    // buttons are chosen.
    private BaseQuickAdapter<OrderInfo_Bean.Goods, BaseViewHolder> mAdapter;
    private OrderInfo_Bean orderInfo_Bean;
    // The pay method last chosen in the dialog, stored by onSelect so the asynchronous callback in
    // payment knows which SDK to call.
    private int paymentMethod;
    private String goodid;
    // Formats money with two decimals, for example 28.0 becomes "28.00".
    DecimalFormat df = new DecimalFormat("0.00");
    private SelectPay_Dialog selectPay_dialog;
    private RefundNotice_Dialog refundNoticeDialog;
    // Comma-joined ids and names of the goods, built once in initView and passed to the purchase
    // analytics event after a successful payment.
    private String goodsIds, goodsNames;
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    // The Message.what that marks an Alipay result posted from the pay thread to mHandler.
    private static final int SDK_PAY_FLAG = 1;
    //微信支付
    IWXAPI msgApi;
    // Subscriptions for the QR code and barcode encoding, disposed in onDestroy.
    private Disposable disposable, barCodeDisposable;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        // Must come first, since every later step in initView reads this bean.
        orderInfo_Bean = (OrderInfo_Bean) getIntent().getSerializableExtra("OrderInfo_Bean");
        goodsIds = getGoodsIds();
        goodsNames = getGoodsNames();
        requestPermission();
        //获取IWXAPI对象
        msgApi = WXAPIFactory.createWXAPI(this, null);
        //注册到微信支付
        msgApi.registerApp("YOUR_WX_APP_ID");
        //选择支付方式弹框
        selectPay_dialog = SelectPay_Dialog.getInstance();
        selectPay_dialog.setOnSelectListener(this);

        // The adapter has to exist before setGoodsInfoView, which calls mAdapter.setNewData and,
        // through intTypeButton, reads the adapter data in isExistRefund.
        initRecycleView();
        setGoodsInfoView();
    }

    @Override
    protected void initData() {
        // With no code content, both images stay blank and no encoding work starts.
        if (StringUtils.isEmpty(orderInfo_Bean.getQrcode())) return;
        // The QR code is square at 63% of the screen width; on a 1080 px wide screen, 1080 × 0.63
        // = 680.4, truncated to 680 px.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.63);
        int height = BGAQRCodeUtil.dp2px(this, 150);
        int barCodeHeight = BGAQRCodeUtil.dp2px(this, 70);
        int barCodeTextSize = BGAQRCodeUtil.sp2px(this, 14);
        // The barcode and the QR code encode the same text; encoding runs on the io scheduler and
        // the bitmaps are set on the main thread.
        barCodeDisposable = Observable.just(orderInfo_Bean.getQrcode())
                .map(content -> QRCodeEncoder.syncEncodeBarcode(content, width, barCodeHeight, barCodeTextSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap != null) iv_barcode.setImageBitmap(bitmap);
                });
        disposable = Observable.just(orderInfo_Bean.getQrcode())
                .map(content -> QRCodeEncoder.syncEncodeQRCode(content, width))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (bitmap != null) iv_qrcode.setImageBitmap(bitmap);
                });

    }

    /**
     * 设置商品信息
     */
    private void setGoodsInfoView() {
        state_tv.setText(orderInfo_Bean.getStatusText());
        num_tv.setText("订单号：" + orderInfo_Bean.getSn());
        // The creation time is in seconds; casting to long before multiplying by 1000 keeps the
        // millisecond value from overflowing int, since for example 1,600,000,000 × 1000 is far
        // beyond the int range.
        time_tv.setText("时间：" + com.mk.patient.Utils.StringUtils.getDateToString((long) (orderInfo_Bean.getCreatetime()) * 1000));
        // Ship type "2" hides the carrier title and shows pickup text instead of a tracking
        // number; only status 5 reads as already picked up offline.
        if (orderInfo_Bean.getShipType().equals("2")) {
            shipTitle.setVisibility(View.GONE);
            if (orderInfo_Bean.getIntStatus() != 5) {
                shipDetail.setText("尚未取货");
            } else {
                shipDetail.setText("已线下取货");
            }
        } else {
            shipTitle.setVisibility(View.VISIBLE);
            shipTitle.setText(orderInfo_Bean.getLogiName());
            shipDetail.setText(orderInfo_Bean.getShipNo());
        }
        // The address block is hidden only when all four fields are empty; otherwise area and
        // street address are joined with no separator.
        if (StringUtils.isEmpty(orderInfo_Bean.getShipName()) && StringUtils.isEmpty(orderInfo_Bean.getShipMobile())
                && StringUtils.isEmpty(orderInfo_Bean.getShipArea()) && StringUtils.isEmpty(orderInfo_Bean.getShipAddr())) {
            ll_addressInfo.setVisibility(View.GONE);
        } else {
            addressName.setText(orderInfo_Bean.getShipName());
            addressPhone.setText(orderInfo_Bean.getShipMobile());
            addressInfo.setText(orderInfo_Bean.getShipArea() + orderInfo_Bean.getShipAddr());
        }

        //积分兑换显示积分数
        if (orderInfo_Bean.getOrder_type().equals("REDEEM_GOODS")) {
            goodsTotalPrices.setText(orderInfo_Bean.getRedeem_score() + "积分");
        } else {
            // The total is summed from item price × quantity, not taken from a total field of the
            // bean.
            goodsTotalPrices.setText("￥" + getCalculatedTotalPrice());
        }
        // The shipping amount is shown as it comes from the bean, without the two-decimal
        // formatting.
        goodsDelivery.setText("￥" + orderInfo_Bean.getShipAmount());
        mAdapter.setNewData(orderInfo_Bean.getGoodsList());
        // The status text decides which bottom buttons show; see intTypeButton.
        intTypeButton(orderInfo_Bean.getStatus());
        // Runs after intTypeButton, so for any order with at least one goods item, "buy again"
        // ends up hidden even where the status branch showed it.
        if (!ObjectUtils.isEmpty(orderInfo_Bean.getGoodsList()) && orderInfo_Bean.getGoodsList().size() >= 1) {
            tv_buyAgain.setVisibility(View.GONE);
        }

    }

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<OrderInfo_Bean.Goods, BaseViewHolder>(R.layout.item_goods_info, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder holder, OrderInfo_Bean.Goods bean) {
                // In BaseQuickAdapter, setGone(id, true) makes the view visible and false hides
                // it.
                GlideImageLoader.displayImage(mContext, bean.getThumbnail(), (ImageView) holder.getView(R.id.iv_goodsImg));
                holder.setText(R.id.tv_goodsTitle, bean.getGoodsName());
                holder.setText(R.id.tv_goodsNum, "×" + bean.getGoodsNum());
                // Redeemed goods never offer a refund or after-sales button.
                if (OrderInfo_Activity.this.orderInfo_Bean.getOrder_type().equals("REDEEM_GOODS")) {
                    holder.setText(R.id.tv_goodsPrice, OrderInfo_Activity.this.orderInfo_Bean.getRedeem_score() + "积分");
                    holder.setGone(R.id.sbtn_refundApply, false);
                    holder.setGone(R.id.sbtn_afterSales, false);
                } else {
                    holder.setText(R.id.tv_goodsPrice, bean.getGoodsPrice() + "");
                    // An item with hasSellback 1 already has a return: it shows the return state
                    // text and an after-sales entry instead of the refund apply button.
                    if (ObjectUtils.isNotEmpty(bean.getHasSellback()) && bean.getHasSellback() == 1) {
                        holder.setGone(R.id.tv_refundState, true);
                        holder.setGone(R.id.sbtn_refundApply, false);
                        holder.setGone(R.id.sbtn_afterSales, true);
                        holder.setText(R.id.tv_refundState, bean.getStateText());
                    } else {
                        holder.setGone(R.id.tv_refundState, false);
                        holder.setGone(R.id.sbtn_afterSales, false);
                        String orderStatu = orderInfo_Bean.getStatus();
                        // Without a return, refund apply shows only for paid, shipped, received or
                        // completed orders; matching is by exact status text.
                        if (orderStatu.equals("买家已付款") || orderStatu.equals("卖家已发货") || orderStatu.equals("已收货") || orderStatu.equals("交易成功")) {
                            holder.setGone(R.id.sbtn_refundApply, true);
                        } else {
                            holder.setGone(R.id.sbtn_refundApply, false);
                        }
                    }
                }

                // Routes taps on both buttons to onItemChildClick.
                holder.addOnClickListener(R.id.sbtn_refundApply, R.id.sbtn_afterSales);
            }
        };
        mAdapter.setOnItemChildClickListener(this);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, mAdapter, 0, R.color.transparent);


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderInfo_Bean.Goods orderGoodsBean = (OrderInfo_Bean.Goods) adapter.getItem(position);
        // Copies the order id onto the goods item, so the return screens receive the order id
        // together with the goods.
        orderGoodsBean.setOrderId(orderInfo_Bean.getOrderId() + "");
        if (view.getId() == R.id.sbtn_refundApply) {
            // The notice dialog is created once and reused; the continue listener is set again on
            // each tap, so it captures the item just tapped.
            if (refundNoticeDialog == null) refundNoticeDialog = RefundNotice_Dialog.getInstance();
            refundNoticeDialog.setOnContinueListener(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", orderGoodsBean);
                // Runs only after the user continues past the refund notice.
                RouterUtils.toAct(mContext, "native://patient.MK.com/actOrderReturn", bundle);
            });
            refundNoticeDialog.show(getSupportFragmentManager(), RefundNotice_Dialog.TAG);
        } else if (view.getId() == R.id.sbtn_afterSales) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods", orderGoodsBean);
            RouterUtils.toAct(mContext, "native://patient.MK.com/actOrderReturnInfo", bundle);
        }
    }

    // Sums price × quantity over all goods. For 12.5 × 2 and 3 × 1 this gives 28.0, returned as
    // "28.00"; an empty list gives "0.00".
    public String getCalculatedTotalPrice() {
        Double totalPrice = 0.00;
        for (OrderInfo_Bean.Goods data : orderInfo_Bean.getGoodsList()) {
            totalPrice += data.getGoodsPrice() * data.getGoodsNum();
        }
        return df.format(totalPrice) + "";
    }

    @OnClick({R.id.orderinfo_customerservice_stv, R.id.tv_cancelOrder, R.id.tv_deleteOrder, R.id.tv_buyAgain, R.id.tv_confirmReceipt, R.id.tv_payment, R.id.ll_logistics, 2131299375})
    public void onClick(View view) {
        // Returns early when AntiShake.check returns true for this view id, so the action below is
        // skipped.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.orderinfo_customerservice_stv:
                DialogUtil.callPhone(this, "");
                break;
            case R.id.tv_cancelOrder://取消订单
                DialogUtil.showCommonDialog(this, "确定取消订单？", null, view1 -> cancelOrder());
                break;
            case R.id.tv_deleteOrder://删除订单
                // Deletion needs the logged-in user's phone as well as the order id.
                DialogUtil.showCommonDialog(this, "确定删除订单？", null, v -> delOrder(getUserInfoBean().getPhone(), orderInfo_Bean.getOrderId() + ""));
                break;
            case R.id.tv_buyAgain://再次购买
                Bundle bundle = new Bundle();
                // Buy again opens the detail page of the order-level goods id, not of a single
                // list item.
                bundle.putString("goodid", orderInfo_Bean.getGoodsId() + "");
                RouterUtils.toAct(this, "native://patient.MK.com/actGoodsDetails", bundle);
                break;
            case R.id.tv_confirmReceipt://确认收货
                sureGoods();
                break;
            case R.id.tv_payment://支付商品
                // An order whose is_online is 0 had offline payment chosen, so the user must
                // confirm before picking an online method; a null value goes straight to the
                // dialog.
                if (orderInfo_Bean.getIs_online() != null && orderInfo_Bean.getIs_online() == 0) {
                    DialogUtil.showCommonDialog(this, "已选择线下付款，是否重选支付方式支付？", null, view1 -> selectPay_dialog.show(getSupportFragmentManager(), SelectPay_Dialog.TAG));
                } else {
                    selectPay_dialog.show(getSupportFragmentManager(), SelectPay_Dialog.TAG);
                }
                break;
            case R.id.ll_logistics: // 查看物流信息
                // Logistics open only when the carrier name does not contain "暂无"; the carrier and
                // tracking number are passed in a RefundInfo_Bean.ReturnShip.
                if (!orderInfo_Bean.getLogiName().contains("暂无")) {
                    RefundInfo_Bean.ReturnShip returnShip = new RefundInfo_Bean.ReturnShip();
                    returnShip.setShipName(orderInfo_Bean.getLogiName());
                    returnShip.setShipno(orderInfo_Bean.getShipNo());
                    Bundle bundleInfo = new Bundle();
                    bundleInfo.putSerializable("returnShip", returnShip);
                    bundleInfo.putString("orderId", orderInfo_Bean.getOrderId() + "");
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_RETURN_LOGISTICS", bundleInfo);
                }
                break;
        }
    }

    /**
     * 确认收货
     */
    private void sureGoods() {
        showProgressDialog("加载中...");
        // On success the screen closes; on failure only the progress dialog is hidden.
        HttpRequest.sureOrder(orderInfo_Bean.getOrderId() + "", getUserInfoBean().getPhone(), (success, code, msg) -> {
            hideProgressDialog();
            if (success) {
                finish();
            }
        });
    }

    /**
     * 删除订单
     */
    private void delOrder(String phone, String orderId) {
        showProgressDialog("加载中...");
        // Shows a success or failure toast and closes the screen in both cases.
        HttpRequest.delOrder(phone, orderId, (success, code, msg) -> {
            hideProgressDialog();
            ToastUtils.showShort(success ? "删除成功" : "删除失败");
            finish();
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        showProgressDialog("加载中...");
        // Sends an empty string as the third argument; as with confirm receipt, the screen closes
        // only on success.
        HttpRequest.cancelOrder(orderInfo_Bean.getOrderId() + "", getUserInfoBean().getPhone(), "", new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum code, final String msg) {
                hideProgressDialog();
                if (success) {
                    finish();
                }
            }
        });
    }

    /**
     * 支付
     */
    private void payment(int payMode) {
        showProgressDialog("生成订单中...");
        // The server reply in msg is JSON whose "payparams" string holds the SDK-specific
        // parameters; an empty reply starts no payment.
        HttpRequest.payment(orderInfo_Bean.getOrderId() + "", payMode, (success, code, msg) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(msg)) {
                if (Textutils.checkEmptyString(msg)) return;
                JSONObject json = JSONObject.parseObject(msg);
                // Method 1 goes to WeChat Pay and needs the WeChat app installed; method 2 goes to
                // Alipay. Both methods are read from the field set in onSelect.
                if (paymentMethod == 1) {
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtils.showShort("请安装微信");
                        return;
                    }
                    sendWXPay(JSONObject.parseObject(json.getString("payparams"), WX_PayBean.class));
                } else if (paymentMethod == 2) {
                    sendAliPay(JSONObject.parseObject(JSONObject.parseObject(msg).getString("payparams"), ALI_PayBean.class));
                }
            } else if (paymentMethod == 4) {
                ToastUtils.showShort("下单成功");
            }
        });
    }

    //微信支付
    private void sendWXPay(WX_PayBean mWX_PayBean) {
        // Copies the server-signed parameters into a WeChat PayReq; the values must be passed
        // unchanged, or the signature check fails.
        PayReq request = new PayReq();
        //开发者申请的APPID
        request.appId = mWX_PayBean.getAppid();
        //微信支付分配的商户号
        request.partnerId = mWX_PayBean.getPartnerid();
        //预支付订单
        request.prepayId = mWX_PayBean.getPrepayid();
        // WeChat app payment expects this fixed package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mWX_PayBean.getNoncestr();
        //时间戳
        request.timeStamp = mWX_PayBean.getTimestamp();
        //签名
        request.sign = mWX_PayBean.getSign();
        // Only launches WeChat; the outcome is not returned here but handled in onEventMainThread.
        msgApi.sendReq(request);
    }

    /**
     * 推送事件
     *
     * @param messageEvent
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Code 100 records a CNY purchase event with the goods names, ids, paid amount and total
        // quantity, then closes the screen.
        if (messageEvent.getCode() == 100) {//微信支付成功
            JEventUtils.onPurchaseEvent(OrderInfo_Activity.this, goodsNames, goodsIds, orderInfo_Bean.getPaymoney(), true, Currency.CNY, "", getPayGoodsNum(), null);
            finish();
        } else if (10000037 == messageEvent.getCode()) {
            finish();
        }
    }

    /**
     * 支付宝支付
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" counts as paid; any other status shows a failure
                    // toast and leaves the screen open so the user can pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToastInfo("支付成功");
                        // 订单支付成功
                        JEventUtils.onPurchaseEvent(OrderInfo_Activity.this, goodsIds, goodsNames, orderInfo_Bean.getPaymoney(), true, Currency.CNY, "", getPayGoodsNum(), null);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToastInfo("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 支付宝支付
     */
    private void sendAliPay(final ALI_PayBean mALI_PayBean) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread; true
        // asks the SDK to show its own loading indicator.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(mALI_PayBean.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result is posted to mHandler because views can only be touched on the main
            // thread.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 权限
     */
    private void requestPermission() {
        // Both permissions are requested together when either one is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Returns early on an empty result or on any denial; no branch here changes the
            // screen's state.
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length == 0) {
                    return;
                }
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 选择支付类型接口
     *
     * @param payMethod
     */
    @Override
    public void onSelect(int payMethod) {
        // Stores the method before the request, because payment's callback reads this field rather
        // than its argument.
        paymentMethod = payMethod;
        payment(payMethod);
    }

    // Joins goods ids with commas and removes the trailing comma, so ids 7 and 9 give "7,9" and an
    // empty list gives "".
    private String getGoodsIds() {
        StringBuffer ids = new StringBuffer();
        List<OrderInfo_Bean.Goods> goodsList = orderInfo_Bean.getGoodsList();
        for (OrderInfo_Bean.Goods goods : goodsList) {
            ids.append(goods.getGoodsId());
            ids.append(",");
        }
        if (ids.toString().length() != 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    // Builds the names the same way as getGoodsIds, for example "A,B".
    private String getGoodsNames() {
        StringBuffer ids = new StringBuffer();
        List<OrderInfo_Bean.Goods> goodsList = orderInfo_Bean.getGoodsList();
        for (OrderInfo_Bean.Goods goods : goodsList) {
            ids.append(goods.getGoodsName());
            ids.append(",");
        }
        if (ids.toString().length() != 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

    // Total quantity over all goods; quantities 2 and 1 give 3.
    private int getPayGoodsNum() {
        int num = 0;
        List<OrderInfo_Bean.Goods> goodsList = orderInfo_Bean.getGoodsList();
        for (OrderInfo_Bean.Goods goods : goodsList) {
            num = num + goods.getGoodsNum();
        }
        return num;
    }


    /**
     * 判断订单状态显示的按钮
     *
     * @param text
     */
    private void intTypeButton(String text) {

        // Matches the exact status text. Waiting for payment shows cancel and pay, shipped shows
        // confirm receipt, and completed or closed shows delete and buy again. Paid, received,
        // refund or after-sales pending, and any unknown text hide the whole bar.
        switch (text) {
            case "等待买家付款":
                bottomLayout.setVisibility(View.VISIBLE);
                tv_cancelOrder.setVisibility(View.VISIBLE);
                tv_deleteOrder.setVisibility(View.GONE);
                tv_buyAgain.setVisibility(View.GONE);
                tv_confirmReceipt.setVisibility(View.GONE);
                tv_payment.setVisibility(View.VISIBLE);
                break;
            case "买家已付款":
                bottomLayout.setVisibility(View.GONE);
                break;
            case "卖家已发货":
                bottomLayout.setVisibility(View.VISIBLE);
                tv_cancelOrder.setVisibility(View.GONE);
                tv_deleteOrder.setVisibility(View.GONE);
                tv_buyAgain.setVisibility(View.GONE);
                tv_confirmReceipt.setVisibility(View.VISIBLE);
                tv_payment.setVisibility(View.GONE);
                break;
            case "已收货":
                bottomLayout.setVisibility(View.GONE);
                break;
            case "交易成功":
                bottomLayout.setVisibility(View.VISIBLE);
                tv_cancelOrder.setVisibility(View.GONE);
                tv_deleteOrder.setVisibility(View.VISIBLE);
                tv_buyAgain.setVisibility(View.VISIBLE);
                tv_confirmReceipt.setVisibility(View.GONE);
                tv_payment.setVisibility(View.GONE);
                // A completed order with any item in state 1 and a non-empty goods list hides the
                // whole bar.
                if (isExistRefund()) {
                    if (!ObjectUtils.isEmpty(orderInfo_Bean.getGoodsList()) && orderInfo_Bean.getGoodsList().size() >= 1) {
                        tv_buyAgain.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        tv_buyAgain.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "交易关闭":
                bottomLayout.setVisibility(View.VISIBLE);
                tv_cancelOrder.setVisibility(View.GONE);
                tv_deleteOrder.setVisibility(View.VISIBLE);
                tv_buyAgain.setVisibility(View.VISIBLE);
                tv_confirmReceipt.setVisibility(View.GONE);
                tv_payment.setVisibility(View.GONE);
                if (!ObjectUtils.isEmpty(orderInfo_Bean.getGoodsList()) && orderInfo_Bean.getGoodsList().size() >= 1) {
                    tv_buyAgain.setVisibility(View.GONE);
                }
                break;
            case "售后申请中":
            case "退款申请中":
                bottomLayout.setVisibility(View.GONE);
                break;
            default:
                bottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    // True when any adapter item has state 1; a null state is skipped. It reads the adapter, so it
    // must run after setNewData.
    private Boolean isExistRefund() {
        Boolean isExist = false;
        for (OrderInfo_Bean.Goods data : mAdapter.getData()) {
            if (ObjectUtils.isNotEmpty(data.getState()) && data.getState() == 1) {
                isExist = true;
            }
        }
        return isExist;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending encode from setting bitmaps on views of a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (barCodeDisposable != null && !barCodeDisposable.isDisposed()) {
            barCodeDisposable.dispose();
        }
    }
}
