/*
 * Confirms and pays for a purchase order of goods passed in through the intent, optionally tied to
 * a prescription or a team order. Each change to the goods list (check toggle, quantity, delete)
 * posts event code 101, and calculatedTotalPriceThread recomputes the total from the checked
 * items. Paying runs as a chain: the agreement signing status check leads to either the agreement
 * dialog, a direct order when the total is zero, or the payment method dialog; then onSelect,
 * createOrderNew, createOrder or isOrderExist, handleOrderData and payment. WeChat requests go out
 * through msgApi, while Alipay runs on a worker thread and reports back through mHandler. The
 * shipping address comes from the default-address request on resume, or from an address event with
 * code 10022.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.Currency;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ALI_PayBean;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.Model.CreateOrderType_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.PayOrder_Bean;
import com.mk.patient.Model.PayResult;
import com.mk.patient.Model.PlaceOrder_Bean;
import com.mk.patient.Model.WX_PayBean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.GoodsServiceAgreement_Dialog;
import com.mk.patient.View.SelectPay_Dialog;
import com.mk.patient.ui.CloudClinic.entity.BPOrder_Entity;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购药订单支付界面
 */
@SuppressWarnings({"AliDeprecation", "FieldCanBeLocal"})
public class Pay_Activity extends BaseActivity implements SelectPay_Dialog.OnSelectListener, GoodsServiceAgreement_Dialog.OnSureListener {

    // Message code the Alipay worker thread puts on its result; handleMessage acts only on this
    // value.
    private static final int SDK_PAY_FLAG = 1;
    // Request code for the permission request in requestPermission, matched again in
    // onRequestPermissionsResult.
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.activityPay_shipping_method)
    RadioGroup mRadioGroup;
    @BindView(R.id.activityPay_addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.activityPay_addAddressInfo)
    LinearLayout activityPay_addAddressInfo;
    @BindView(R.id.activityPay_addressName)
    TextView addressNameTxt;
    @BindView(R.id.activityPay_addressPhone)
    TextView addressPhoneTxt;
    @BindView(R.id.activityPay_addressInfo)
    TextView addressInfoTxt;

    @BindView(R.id.activityPay_goodsDelivery)
    TextView goodsDeliveryTxt;
    @BindView(R.id.activityPay_goodsTotalPrices)
    TextView goodsTotalPriceTxt;

    @BindView(R.id.sbtn_isDefault)
    SuperButton sbtn_isDefault;
    private SelectPay_Dialog selectPay_dialog;
    private GoodsServiceAgreement_Dialog serviceAgreementDialog;
    // Built over goodsInfoBeans itself, so removing from or editing that list shows up after the
    // adapter is notified.
    private BaseQuickAdapter mAdapter;
    IWXAPI msgApi;
    AddressInfo_Bean addressInfoBean;
    // Replaced in initView by the intent extra; the adapter, the total, the unit count and the
    // order payload all read this one list. Only items with the checked flag count toward the
    // price and the unit count.
    List<GoodsInfo_Bean> goodsInfoBeans = new ArrayList<>();
    // Sum of price times count over the checked items, written only by calculatedTotalPriceThread;
    // read for display, analytics and the zero-price check.
    private Double purchasePrice;
    // Method picked in SelectPay_Dialog (1 WeChat, 2 Alipay, 4 handled as order-only); when the
    // zero-price path skips the dialog, it keeps its previous value.
    private int paymentMethod;
    // Two-decimal formatter, e.g. 25.5 becomes "25.50"; the zero-price test compares its output
    // with "0.00".
    DecimalFormat df = new DecimalFormat("#0.00");
    // Last order returned by createOrder or isOrderExist; payment takes its order id from here.
    private PayOrder_Bean payOrderBean;
    private BPOrder_Entity bpOrderEntity;
    Boolean isPrescription = false;
    private String prescriptionId;//处方单id
    // Controls whether a missing address pops the add-address prompt in setAddressView.
    private Boolean isFristGetAddress = true;
    // Set to false once an address arrives by event 10022, so onResume stops replacing the chosen
    // address with the default one.
    private Boolean isCanGetAddress = true;
    // Computed once in initView from the initial list and used only for purchase analytics.
    private String goodsSNs, goodsNames;
    // Ids returned by the agreement status request; a non-empty value routes payment to the
    // agreement dialog and is passed on to the agreement screen.
    private String signAgreementIds;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                     /*
					 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToastInfo("支付成功");
                        // Records the purchase with the SNs, names, total and unit count of
                        // checked goods before the screen closes.
                        JEventUtils.onPurchaseEvent(Pay_Activity.this, goodsSNs, goodsNames, purchasePrice, true, Currency.CNY, "", getPayGoodsNum(), null);
                        Pay_Activity.this.finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToastInfo("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.activityPay_sendPayBut, R.id.activityPay_addressLayout, R.id.activityPay_custom_service, R.id.activityPay_addAddressInfo})
    public void onClick(View view) {
        // A click is dropped whenever AntiShake.check returns true for this view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.activityPay_addressLayout://地址栏
                RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList");
                break;
            case R.id.activityPay_addAddressInfo://无地址按钮
                RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList?isToAdd=true");
                break;
            case R.id.activityPay_sendPayBut://提交支付
                // Submitting does not create the order directly; it first asks the server whether
                // goods service agreements still need signing.
                getServiceAgreementSignStatus();
                break;
            case R.id.activityPay_custom_service://联系客服
                DialogUtil.callPhone(this, "");
                break;
        }
    }

    @Override
    protected void initView() {
        requestPermission();
        setTitle("确认订单");
        // A non-null team entity makes createOrder use the BSTM order type with its team id.
        bpOrderEntity = (BPOrder_Entity) getIntent().getSerializableExtra("BPOrder_Entity");
        goodsInfoBeans = (List<GoodsInfo_Bean>) getIntent().getSerializableExtra("goodsInfoBeans");
        // With a single item the row click is ignored, so it is checked here; otherwise it could
        // never enter the total.
        if (!ObjectUtils.isEmpty(goodsInfoBeans) && goodsInfoBeans.size() == 1) {//只有一个商品时默认选中
            goodsInfoBeans.get(0).setChecked(true);
        }
        // Taken before any deletion, so later removals do not change these strings.
        goodsSNs = getGoodsSNs();
        goodsNames = getGoodsNames();
        isPrescription = getIntent().getBooleanExtra("isPrescription", false);
        prescriptionId = getIntent().getStringExtra("prescriptionId");
        // msgApi is needed later both to test that WeChat is installed and to send the pay
        // request.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("WX_APP_ID");
        initDialog();
        initRecycleView();
        // Code 101 makes calculatedTotalPriceThread compute the first total and fill the price
        // views.
        EventBus.getDefault().post(new MessageEvent(101));
    }

    private void initDialog() {
        selectPay_dialog = SelectPay_Dialog.getInstance();
        selectPay_dialog.setOnSelectListener(this);
        serviceAgreementDialog = GoodsServiceAgreement_Dialog.getInstance();
        serviceAgreementDialog.setOnSureListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, e.g. when returning from the address list, and reloads the default
        // address unless one has been chosen through event 10022.
        if (isCanGetAddress) {
            getAddressInfo();
            isFristGetAddress = false;
        }
    }

    @Override
    protected void initData() {
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 10, getResources().getColor(R.color.act_bj)));
        // Rows bind straight to goodsInfoBeans; each button edits the list at the row's layout
        // position, then posts 101 so the total follows.
        mAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_pay_goods, goodsInfoBeans) {
            @Override
            protected void convert(final BaseViewHolder holder, GoodsInfo_Bean item) {
                // setGone(id, true) shows the view: prescription orders show the select and delete
                // icons only when they hold more than one item, and other orders never show them.
                if (isPrescription) {//来自处方单
                    if (goodsInfoBeans.size() > 1) {//只有一个商品时隐藏选择按钮，多个时显示选择按钮
                        holder.setGone(R.id.iv_select, true);
                        holder.setGone(R.id.iv_delete, true);
                    } else {
                        holder.setGone(R.id.iv_select, false);
                        holder.setGone(R.id.iv_delete, false);
                    }
                } else {
                    holder.setGone(R.id.iv_select, false);
                    holder.setGone(R.id.iv_delete, false);
                }
                if (item.getChecked()) {
                    holder.setImageResource(R.id.iv_select, R.mipmap.radiobutton_selection);
                } else {
                    holder.setImageResource(R.id.iv_select, R.mipmap.radiobutton_not_selected);
                }
                // The isEmpty check guards against a null flag before the comparison unboxes it;
                // the hospital icon shows only for value 1.
                if (!ObjectUtils.isEmpty(item.getHosflag()) && item.getHosflag() == 1) {
                    holder.setGone(R.id.iv_hos_flag, true);
                } else {
                    holder.setGone(R.id.iv_hos_flag, false);
                }
                if (StringUtils.isEmpty(item.getBrandname())){
                    holder.setGone(R.id.tv_brand,false);
                }else {
                    holder.setGone(R.id.tv_brand,true);
                    holder.setText(R.id.tv_brand,"品牌："+item.getBrandname());
                }
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) holder.getView(R.id.iv_goodsImg));
                holder.setText(R.id.tv_unit, "规格：" + item.getSelectSpecs());
                holder.setText(R.id.tv_goodsName, item.getName());
                holder.setText(R.id.tv_goodsPrice, item.getPrice() + "");
                holder.setText(R.id.tv_goodsPayCount, item.getPayCount() + "");
                // Deletion is refused on the last row, so the list never empties this way; a full
                // refresh follows because positions shift.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {//删除
                    if (getItemCount() > 1) {
                        goodsInfoBeans.remove(holder.getLayoutPosition());
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new MessageEvent(101));
                    }
                });
                // Count never drops below 1; price 12.5 at count 3 becomes count 2 with totalPrice
                // 25.0.
                holder.getView(R.id.tv_countMinus).setOnClickListener(v -> {//减数量
                    int payCount = item.getPayCount();
                    if (payCount > 1) {
                        goodsInfoBeans.get(holder.getLayoutPosition()).setPayCount(payCount - 1);
                        goodsInfoBeans.get(holder.getLayoutPosition()).setTotalPrice(item.getPrice() * (payCount - 1));
                        EventBus.getDefault().post(new MessageEvent(101));
                        notifyItemChanged(holder.getLayoutPosition());
                    } else {
                        ToastUtils.showShort("已达到最少购买数量");
                    }
                });
                // No upper limit; the per-item totalPrice is updated together with the count.
                holder.getView(R.id.tv_countPlus).setOnClickListener(v -> {//加数量
                    int payCount = item.getPayCount();
                    goodsInfoBeans.get(holder.getLayoutPosition()).setPayCount(payCount + 1);
                    goodsInfoBeans.get(holder.getLayoutPosition()).setTotalPrice(item.getPrice() * (payCount + 1));
                    EventBus.getDefault().post(new MessageEvent(101));
                    notifyItemChanged(holder.getLayoutPosition());
                });
                // Tapping a row flips its checked flag, which decides whether the row counts
                // toward the price; single-item lists keep the flag set in initView.
                holder.itemView.setOnClickListener(v -> {
                    if (goodsInfoBeans.size() == 1) return;
                    if (item.getChecked()) {
                        goodsInfoBeans.get(holder.getLayoutPosition()).setChecked(false);
                    } else {
                        goodsInfoBeans.get(holder.getLayoutPosition()).setChecked(true);
                    }
                    EventBus.getDefault().post(new MessageEvent(101));
                    notifyItemChanged(holder.getLayoutPosition());
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    // Only code 101 is handled here. Checked items 10.0 × 2 and 5.5 × 1 give 25.5, shown as "￥
    // 25.50"; unchecked items add nothing and delivery always shows "￥ 0".
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calculatedTotalPriceThread(MessageEvent event) {
        if (event.getCode() == 101) {
            Double money = 0.d;
            for (GoodsInfo_Bean bean : goodsInfoBeans) {
                if (bean.getChecked()) {
                    money += bean.getPrice() * bean.getPayCount();
                }
            }
            goodsDeliveryTxt.setText("￥ 0");
            purchasePrice = money;
            goodsTotalPriceTxt.setText("￥ " + df.format(purchasePrice));
        }
    }

    /**
     * 获取地址信息
     */
    private void getAddressInfo() {
        // An empty response clears the address and shows the add prompt; a failed request leaves
        // the current address and views unchanged.
        showProgressDialog("加载中...");
        HttpRequest.getdefaultAddressInfo(getUserInfoBean().getUserId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    addressInfoBean = JSONObject.parseObject(response, AddressInfo_Bean.class);
                } else {
                    addressInfoBean = null;
                }
                setAddressView(addressInfoBean);
            }
        });
    }

    private void setAddressView(AddressInfo_Bean addressInfoBean) {

        // With an address, the address block replaces the add button and shows name, phone and the
        // joined province, city, district and street.
        if (addressInfoBean != null) {
            addressLayout.setVisibility(View.VISIBLE);
            activityPay_addAddressInfo.setVisibility(View.GONE);
            addressNameTxt.setText(addressInfoBean.getPerson());
            addressPhoneTxt.setText(addressInfoBean.getPhone());
            addressInfoTxt.setText(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getAddress());
            // The isEmpty check avoids unboxing a null options value; the default badge shows only
            // for value 1.
            if (!ObjectUtils.isEmpty(addressInfoBean.getOptions()) && addressInfoBean.getOptions() == 1) {
                sbtn_isDefault.setVisibility(View.VISIBLE);
            } else {
                sbtn_isDefault.setVisibility(View.GONE);
            }
        } else {
            addressLayout.setVisibility(View.GONE);
            activityPay_addAddressInfo.setVisibility(View.VISIBLE);
            // The warning dialog offers a shortcut to the address screen in add mode.
            if (isFristGetAddress) {
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_ShippingAddress))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.add), view ->
                                RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList?isToAdd=true"))
                        .show(getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onGoodsServiceAgreementSure() {
        // Confirming the agreement dialog only opens the agreement screen with the pending ids; no
        // order is created on this path.
        Bundle bundle = new Bundle();
        bundle.putString("signAgreementIds", signAgreementIds);
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_ADD", bundle);
    }

    @Override
    public void onSelect(int paymentMethod) {
        this.paymentMethod = paymentMethod;
        createOrderNew();
    }

    /**
     * 创建订单
     */
    private void createOrderNew() {
        String shipping_type = "";
        // Online delivery maps to "1" and offline pickup to "2"; with no choice made the flow
        // stops with a toast.
        switch (mRadioGroup.getCheckedRadioButtonId()) {
            case R.id.activityPay_shipping_method_online:
                shipping_type = "1";
                break;
            case R.id.activityPay_shipping_method_offline:
                shipping_type = "2";//线下自提
                break;
            default:
                showToastInfo("请选择配送方式！");
                return;
        }
        // An address is required for both shipping types.
        if (addressInfoBean == null) {
            showToastInfo("收货地址不可为空");
            return;
        }
        // For a prescription the server is asked first whether an order already exists, so an
        // existing one can be paid instead of creating another.
        if (prescriptionId != null) {//来自处方单，查看订单是否存在
            isOrderExist(shipping_type);
        } else {
            createOrder(shipping_type);
        }
    }

    /**
     * 查看订单是否存在
     */
    private void isOrderExist(String shipping_type) {
        showProgressDialog("加载中...");
        // An existing order with amount 0 or no sn counts as absent and a new one is created;
        // otherwise that order is paid. An empty response stops the flow.
        HttpRequest.isOrderExist(prescriptionId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    payOrderBean = JSONArray.parseObject(jsonObject.getString("order"), PayOrder_Bean.class);
                    if (payOrderBean.getOrder_amount().doubleValue() == 0 || payOrderBean.getSn() == null) {
                        createOrder(shipping_type);
                    } else {
                        payment(paymentMethod);
                    }
                }
            }
        });
    }

    /**
     * 创建订单
     */
    private void createOrder(String shipping_type) {
        showProgressDialog("加载中...");
        // Order type priority: team entity gives BSTM with team id, otherwise a non-empty
        // prescription id gives NIP, otherwise MALL with the user's hospital id; it is sent as a
        // JSON string.
        CreateOrderType_Bean endType = new CreateOrderType_Bean();
        if (bpOrderEntity != null) {
            endType.setCode("BSTM");
            endType.setBsteamid(bpOrderEntity.getTeamId());
        } else {
            if (!StringUtils.isEmpty(prescriptionId)) {
                endType.setCode("NIP");
                endType.setPrescriptionId(prescriptionId);
            } else {
                endType.setCode("MALL");
                endType.setMarkethid(getUserInfoBean().getHospitalId());
            }

        }

        // The payload sends goods from getPlaceOrderString plus the recipient and region fields of
        // the selected address.
        HttpRequest.createOrder(getUserInfoBean(),
                shipping_type,
                getPlaceOrderString(),
                addressInfoBean.getPerson(),
                addressInfoBean.getPhone(),
                addressInfoBean.getPhone(),
                addressInfoBean.getProvinceId(),
                addressInfoBean.getCityId(),
                addressInfoBean.getDistrictId(),
                "",
                addressInfoBean.getProvince(),
                addressInfoBean.getCity(),
                addressInfoBean.getDistrict(),
                "",
                addressInfoBean.getAddress(),
                JSONObject.toJSONString(endType),
                (success, resultCode, response) -> {
                    hideProgressDialog();
                    if (success) {
                        if (!Textutils.checkEmptyString(response)) {
                            handleOrderData(response);
                            // Code 10000030 is posted only after a non-empty successful response.
                            EventBus.getDefault().post(new MessageEvent(10000030));
                        }
                    }
                });
    }

    /**
     * 处理创建成功的数据
     */
    private void handleOrderData(String response) {
        // The "order" object replaces payOrderBean; team info is saved with its sn before paying,
        // and a zero amount ends the flow without payment.
        JSONObject jsonObject = JSONObject.parseObject(response);
        payOrderBean = JSONArray.parseObject(jsonObject.getString("order"), PayOrder_Bean.class);
        saveBusinessProductOrderInfo();
        if (payOrderBean.getOrder_amount().doubleValue() == 0) {
            showToastInfo("下单成功");
            finish();
        } else {
            payment(paymentMethod);
        }
    }


    /**
     * 线上支付
     */
    private void payment(int paymentMethod) {
        showProgressDialog("生成订单中...");
        // Requests payment parameters for the order. Method 1 needs WeChat installed and sends a
        // PayReq; method 2 starts Alipay; an empty response with method 4 counts as a completed
        // order and closes the screen.
        HttpRequest.payment(payOrderBean.getOrder_id(), paymentMethod, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    if (this.paymentMethod == 1) {
                        if (!msgApi.isWXAppInstalled()) {
                            ToastUtils.showShort("请安装微信");
                            return;
                        }
                        sendWXPay(JSONObject.parseObject(jsonObject.getString("payparams"), WX_PayBean.class));
                    } else if (this.paymentMethod == 2) {
                        sendAliPay(JSONObject.parseObject(JSONObject.parseObject(response).getString("payparams"), ALI_PayBean.class));
                    }
                } else {
                    if (this.paymentMethod == 4) {
                        ToastUtils.showShort("下单成功");
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 保存团队订单信息
     */
    private void saveBusinessProductOrderInfo() {
        // Only team orders are saved; the order sn is copied onto the entity first, and the
        // callback ignores the result.
        if (bpOrderEntity != null) {
            bpOrderEntity.setOrdersn(payOrderBean.getSn());
            HttpRequest.saveBusinessProductOrderInfo(getUserInfoBean().getUserId(), bpOrderEntity, (success, resultCode, response) -> {
            });
        }
    }

    /**
     * 微信支付
     */
    private void sendWXPay(WX_PayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        // Fixed package value that WeChat app-pay requests use; the other fields come from the
        // server's payparams.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // Hands the request to WeChat and returns; this method does not wait for the payment
        // outcome.
        msgApi.sendReq(req);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Code 100 records the purchase and closes the screen; code 10022 carries the address
        // picked elsewhere.
        if (event.getCode() == 100) {
            JEventUtils.onPurchaseEvent(this, goodsNames, goodsSNs, purchasePrice, true, Currency.CNY, "", getPayGoodsNum(), null);
            finish();
        } else if (event.getCode() == 10022) {
            // Blocks later reloads in onResume, then fills the address views the same way
            // setAddressView does, without the missing-address prompt.
            isCanGetAddress = false;
            addressInfoBean = (AddressInfo_Bean) event.getData();
            addressLayout.setVisibility(View.VISIBLE);
            activityPay_addAddressInfo.setVisibility(View.GONE);
            addressNameTxt.setText(addressInfoBean.getPerson());
            addressPhoneTxt.setText(addressInfoBean.getPhone());
            addressInfoTxt.setText(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getAddress());
            if (!ObjectUtils.isEmpty(addressInfoBean.getOptions()) && addressInfoBean.getOptions() == 1) {
                sbtn_isDefault.setVisibility(View.VISIBLE);
            } else {
                sbtn_isDefault.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void sendAliPay(ALI_PayBean bean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map goes
        // to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) mContext);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 申请权限
     */
    private void requestPermission() {

        // Both permissions are requested together if either is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//外部存储权限

            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSIONS_REQUEST_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // An empty result array means the request was interrupted.
                if (grantResults.length == 0) return;
                for (int i : grantResults) if (i == PackageManager.PERMISSION_DENIED) return;
                break;
        }
    }

    // Units across checked items only, e.g. counts 2 and 1 give 3.
    private int getPayGoodsNum() {
        int num = 0;
        for (GoodsInfo_Bean bean : goodsInfoBeans) {
            if (bean.getChecked()) {
                num += bean.getPayCount();
            }
        }
        return num;
    }

    // Pairs product id and count for every item in the list, checked or not, serialized as a JSON
    // array.
    private String getPlaceOrderString() {
        List<PlaceOrder_Bean> placeOrderBeans = new ArrayList<>();
        for (GoodsInfo_Bean bean : goodsInfoBeans) {
            placeOrderBeans.add(new PlaceOrder_Bean(bean.getSelectProductId(), bean.getPayCount()));
        }
        return JSONArray.toJSONString(placeOrderBeans);
    }

    // Joins non-empty SNs with commas and drops the trailing comma, e.g. "A1,B2"; returns an empty
    // string when no item has an SN.
    private String getGoodsSNs() {
        StringBuffer buffer = new StringBuffer();
        for (GoodsInfo_Bean bean : goodsInfoBeans) {
            if (ObjectUtils.isNotEmpty(bean.getSelectSN())) {
                buffer.append(bean.getSelectSN());
                buffer.append(",");
            }
        }
        if (buffer.toString().length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    // Comma-joins every item's name, with the trailing comma removed.
    private String getGoodsNames() {
        StringBuffer buffer = new StringBuffer();
        for (GoodsInfo_Bean bean : goodsInfoBeans) {
            buffer.append(bean.getName());
            buffer.append(",");
        }
        if (buffer.toString().length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    // Sets each item's totalPrice to price times count, e.g. 5.5 × 2 = 11.0.
    private void initTotalPrices() {
        for (GoodsInfo_Bean bean : goodsInfoBeans) {
            bean.setTotalPrice(bean.getPrice() * bean.getPayCount());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * 获取商品服务协议签署状态
     */
    private void getServiceAgreementSignStatus() {
        showProgressDialog("加载中...");
        // SNs are rebuilt from the current list here, so deleted items are left out of the query.
        HttpRequest.getGoodsServiceAgreementSignStatus(getUserInfoBean().getUserId(),
                getGoodsSNs(),
                (success, resultCode, signAgreementIds) -> {
                    hideProgressDialog();
                    if (success) {
                        this.signAgreementIds = signAgreementIds;
                        getServiceAgreementSignStatusSucess();
                    }
                }
        );
    }

    private void getServiceAgreementSignStatusSucess() {
        // Empty ids mean nothing is left to sign. A total formatting to "0.00" (0.004 rounds there
        // too) creates the order without the payment dialog; any other total opens the payment
        // method dialog.
        if (ObjectUtils.isEmpty(signAgreementIds)) {
            if (df.format(purchasePrice).equals("0.00")) {
                createOrderNew();
            } else {
                selectPay_dialog.show(getSupportFragmentManager(), SelectPay_Dialog.TAG);
            }
        } else {
            serviceAgreementDialog.show(getSupportFragmentManager(), GoodsServiceAgreement_Dialog.TAG);
        }
    }

}
