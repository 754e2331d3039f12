/*
 * Shows one tab of the user's order list, pages it from the server, and runs the order actions:
 * pay, cancel, delete, confirm receipt, refund and goods detail. The tab position from the
 * arguments picks the status filter for getOrderList, whose reply feeds setViewData. After a
 * successful cancel, delete, confirm or mode-9 payment, pageNo goes back to 1 and the list
 * reloads. For paying, the tapped order is stored in orderInfoBean and SelectPay_Dialog opens.
 * onSelect hands the chosen mode to executePay, which starts the WeChat or Alipay SDK. The Alipay
 * result comes back through mHandler on the main thread, which reads orderInfoBean again for the
 * purchase event.
 */
package com.mk.patient.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import cn.jiguang.analytics.android.api.Currency;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Activity.OrderTypeActivity;
import com.mk.patient.Adapter.OrderTypeAdapter;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ALI_PayBean;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.OrderPage_Bean;
import com.mk.patient.Model.PayResult;
import com.mk.patient.Model.WX_PayBean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.OnMkItemChildClickListener;
import com.mk.patient.View.RefundNotice_Dialog;
import com.mk.patient.View.SelectPay_Dialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OrderTypeFragment extends BaseFragment implements SelectPay_Dialog.OnSelectListener, OnMkItemChildClickListener {

    /**
     * Argument keys shared by newInstance and onCreate; both must use the same key, or the values
     * read back as null and 0.
     */
    private static final String ORDER_TYPE = "ORDER_TYPE";
    private static final String POSITION = "POSITION";

    @BindView(R.id.ordertype_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ordertype_swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String orderType;
    /**
     * Tab index from the arguments; getRequestOrderStatus turns it into the server's status
     * filter.
     */
    private int position;
    /**
     * Page requested next, counting from 1. Refresh, resume and each successful action reset it to
     * 1; load-more increments it. setViewData reads it to decide between replacing and appending
     * rows.
     */
    private int pageNo = 1;
    private OrderTypeAdapter mAdapter;
    /**
     * Shared instance from getInstance. initData points its listener at this fragment, so the
     * chosen mode arrives in onSelect.
     */
    private SelectPay_Dialog selectPay_dialog;
    private RefundNotice_Dialog refundNoticeDialog;
    /**
     * Created and registered in initData; executePay and sendWXPay call it, so initData must have
     * run before any payment.
     */
    IWXAPI msgApi;
    /**
     * Tag on Alipay result messages, so mHandler handles only those.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order last tapped for payment, set in OnItemChildClick case 300007. executePay and mHandler
     * read it later, so tapping pay on another order before an Alipay result arrives changes which
     * order the purchase event reports.
     */
    private OrderInfo_Bean orderInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, orderType stays null and position stays 0, which selects the
        // all-statuses filter.
        if (getArguments() != null) {
            orderType = getArguments().getString(ORDER_TYPE);
            position = getArguments().getInt(POSITION);
            Log.e("ordertypefragment", "oncreate" + orderType + position);
        }
    }


    /**
     * Puts both values in the argument bundle, which Android restores when it recreates the
     * fragment.
     */
    public static OrderTypeFragment newInstance(String orderType, int position) {
        OrderTypeFragment fragment = new OrderTypeFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_TYPE, orderType);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh starts again at page 1, so setViewData replaces the list instead of
        // appending to it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            getOrderList();
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_order_type;
    }

    @Override
    protected void initData() {
        selectPay_dialog = SelectPay_Dialog.getInstance();
        selectPay_dialog.setOnSelectListener(this);
        msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        // Registers the app id with the WeChat SDK before any PayReq is sent through msgApi.
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment returns to the foreground.
        pageNo = 1;
        getOrderList();
    }

    /**
     * Maps the tab position to the comma-separated status filter sent to the server. For example,
     * position 4 sends "5", and any position outside 0–4 falls back to the same full list as
     * position 0.
     */
    private String getRequestOrderStatus() {
        switch (position) {
            case 0:
                return "0,1,2,3,4,5,6,7,8";
            case 1:
                return "1";
            case 2:
                return "2";
            case 3:
                return "3";
            case 4:
                return "5";
        }
        return "0,1,2,3,4,5,6,7,8";
    }

    private void getOrderList() {
        ((OrderTypeActivity) mActivity).showProgressDialog("加载中...");
        HttpRequest.getOrderList(getUserInfoBean().getPhone(), pageNo, getRequestOrderStatus(), (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity) mActivity).hideProgressDialog();
            if (isSuccess) {
                // The reply holds the page as a string under "orderPage", so it is parsed twice:
                // first the outer object, then that field into OrderPage_Bean.
                setViewData(JSONObject.parseObject(JSONObject.parseObject(result).getString("orderPage"), OrderPage_Bean.class));
            }else {
                // On a failed first load no adapter exists yet, so nothing on screen changes.
                if (mAdapter!=null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void setViewData(OrderPage_Bean mOrderPageBean) {
        //统计每个订单的商品总数
        for (int i = 0; i < mOrderPageBean.getResult().size(); i++) {
            OrderInfo_Bean infoBean = mOrderPageBean.getResult().get(i);
            int totalGoodsNum = 0;
            for (int j = 0; j < infoBean.getGoodsList().size(); j++) {
                totalGoodsNum=totalGoodsNum+infoBean.getGoodsList().get(j).getGoodsNum();
            }
            mOrderPageBean.getResult().get(i).setGoodsNum(totalGoodsNum);
        }
        // The first successful reply builds the adapter and configures the RecyclerView once;
        // later replies reuse them.
        if (mAdapter==null) {
            mAdapter = new OrderTypeAdapter(mOrderPageBean.getResult());
            // Load-more asks for the next page; because pageNo is then above 1, the reply is
            // appended.
            mAdapter.setOnLoadMoreListener(() -> {
                pageNo++;
                getOrderList();
            });
            mAdapter.setOnItemChildClickListener(this);
            RvUtils.initRecycleViewConfig(getContext(), mRecyclerView, mAdapter, 10, R.color.color_f5f5f5, R.layout.empty_layout);
        }else {
            // Page 1 replaces the data and scrolls to the top; later pages append.
            if (pageNo==1) {
                mAdapter.setNewData(mOrderPageBean.getResult());
                mRecyclerView.scrollToPosition(0);
            }else {
                mAdapter.addData(mOrderPageBean.getResult());
            }
            // Example: totalCount 25 with 20 rows loaded keeps load-more active, while 25 rows
            // ends it. This check runs only once the adapter already exists.
            if (mOrderPageBean.getTotalCount() > mAdapter.getData().size()) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Stops the refresh spinner after each successful load, whatever triggered it.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Confirms receipt. Success reloads page 1 so the order shows its new state; failure only
     * shows a toast.
     */
    private void sureGoods(String orderNo) {
        ((OrderTypeActivity) mActivity).showProgressDialog("加载中...");
        HttpRequest.sureOrder(orderNo, getUserInfoBean().getPhone(), (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity) mActivity).hideProgressDialog();
            if (isSuccess) {
                pageNo = 1;
                getOrderList();
            } else {
                ToastUtils.showShort("确认订单失败");
            }
        });
    }

    /**
     * Delete and cancel below follow the same pattern as sureGoods: a progress dialog, the
     * request, then a reload from page 1 on success or a toast on failure.
     */
    private void delOrder(String mPhone, String orderId) {
        ((OrderTypeActivity) mActivity).showProgressDialog("加载中...");
        HttpRequest.delOrder(mPhone, orderId, (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity) mActivity).hideProgressDialog();
            if (isSuccess) {
                pageNo=1;
                getOrderList();
            } else {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    private void cancelOrder(String orderId) {
        ((OrderTypeActivity) mActivity).showProgressDialog("加载中...");
        HttpRequest.cancelOrder(orderId, getUserInfoBean().getPhone(), "", (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity) mActivity).hideProgressDialog();
            if (isSuccess) {
                pageNo=1;
                getOrderList();
            } else {
                ToastUtils.showShort("取消订单失败");
            }
        });
    }


    @Override
    public void onSelect(int payMode) {
        executePay(payMode);
    }

    /**
     * 1：微信支付 2：支付宝支付 4：货到付款
     */
    private void executePay(int payMode) {
        ((OrderTypeActivity) mActivity).showProgressDialog("生成订单中...");
        // Depends on orderInfoBean having been set by the pay tap in OnItemChildClick.
        HttpRequest.payment(orderInfoBean.getOrderId() + "", payMode, (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity) mActivity).hideProgressDialog();
            LogUtils.e(result);
            if (isSuccess) {
                // A non-empty body carries "payparams" for mode 1 or 2. An empty body produces a
                // toast only for mode 4; an empty body with mode 1 or 2 does nothing.
                if (!Textutils.checkEmptyString(result)) {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    if (payMode == 1) {
                        //微信支付
                        boolean isPaySupported = msgApi.isWXAppInstalled();
                        if (!isPaySupported) {
                            ToastUtils.showShort("请安装微信");
                            return;
                        }
                        sendWXPay(JSONObject.parseObject(jsonObject.getString("payparams"), WX_PayBean.class));
                    } else if (payMode == 2) {
                        //支付宝支付
                        sendAliPay(JSONObject.parseObject(JSONObject.parseObject(result).getString("payparams"), ALI_PayBean.class));
                    }
                }else {
                    if (payMode==4) {
                        //货到付款
                        ToastUtils.showShort("下单成功");
                    }
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void sendWXPay(WX_PayBean payInfo) {
        // Copies the server's signed parameters into the SDK request; only packageValue is a fixed
        // string.
        PayReq request = new PayReq();
        request.appId = payInfo.getAppid();
        request.partnerId = payInfo.getPartnerid();
        request.prepayId = payInfo.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payInfo.getNoncestr();
        request.timeStamp = payInfo.getTimestamp();
        request.sign = payInfo.getSign();
        msgApi.sendReq(request);
    }

    /**
     * 支付宝支付
     */
    private void sendAliPay(ALI_PayBean payInfo) {
        //支付宝支付
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(payInfo.getOrderInfo(), true);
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
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as success. On success a purchase event is recorded
                // from orderInfoBean's goods, amount and count in CNY; any other status shows the
                // failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort("支付成功");
                    JEventUtils.onPurchaseEvent(mActivity, "" + orderInfoBean.getGoodsId(), orderInfoBean.getGoodsName(),
                            orderInfoBean.getPaymoney(), true, Currency.CNY, "", orderInfoBean.getGoodsNum(), null);
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        }
    };

    @Override
    public void OnItemChildClick(int viewId, Object object, Integer pos) {
        // Every clicked item is cast to OrderInfo_Bean, and viewId selects the action.
        OrderInfo_Bean order = (OrderInfo_Bean) object;
        switch (viewId) {
            case 300007:
                orderInfoBean = order;
                // REDEEM_GOODS orders are paid at once through payment with mode 9, without the
                // pay dialog.
                if (orderInfoBean.getOrder_type().equals("REDEEM_GOODS")) {
                    payment(order.getOrderId() + "", 9);
                } else {
                    // When is_online is 0, the user first confirms reopening the pay dialog; null
                    // or any other value opens it directly.
                    if (orderInfoBean.getIs_online() != null && orderInfoBean.getIs_online() == 0) {
                        DialogUtil.showCommonDialog(getActivity(), "已选择线下付款，是否重选支付方式支付？", null, view -> {
                            selectPay_dialog.show(getFragmentManager(), SelectPay_Dialog.TAG);
                        });
                    } else {
                        selectPay_dialog.show(getFragmentManager(), SelectPay_Dialog.TAG);
                    }
                }
                break;
            case 300001:
                //取消订单
                DialogUtil.showCommonDialog(getActivity(), "确定取消订单？", null, view -> cancelOrder(order.getOrderId() + ""));
                break;
            case 300002:
                //删除订单
                DialogUtil.showCommonDialog(getActivity(), "确定删除订单？", null, view -> delOrder(getUserInfoBean().getPhone(), order.getOrderId() + ""));
                break;
            case 300003:
                //查看商品详情
                Bundle bundle = new Bundle();
                bundle.putString("goodid", order.getGoodsId() + "");
                RouterUtils.toAct(getActivity(), "native://patient.MK.com/actGoodsDetails", bundle);

                break;
            case 300004:
                //商品退款
                Bundle refundBundle = new Bundle();
                // Refund is refused for REDEEM_GOODS orders, with a toast.
                if (order.getOrder_type().equals("REDEEM_GOODS")) {
                    ToastUtils.showShort("积分商品不支持该操作！");
                    return;
                }
                // The notice dialog is created once and reused. Its continue listener is replaced
                // on every tap, so it acts on the latest order and pos.
                if (refundNoticeDialog==null) {
                    refundNoticeDialog = RefundNotice_Dialog.getInstance();
                }
                refundNoticeDialog.setOnContinueListener(()->{
                    // Writes the order id onto the goods item at pos before passing that item to
                    // the return screen.
                    order.getGoodsList().get(pos).setOrderId(order.getOrderId() + "");
                    refundBundle.putSerializable("goods", order.getGoodsList().get(pos));
                    RouterUtils.toAct(getActivity(), "native://patient.MK.com/actOrderReturn", refundBundle);
                });
                refundNoticeDialog.show(getFragmentManager(), RefundNotice_Dialog.TAG);
                break;
            case 3000071:
                //查看退款详情
                Bundle refundInfoBundle = new Bundle();
                // Same handoff as refund, but it opens the refund detail screen without showing a
                // notice first.
                order.getGoodsList().get(pos).setOrderId(order.getOrderId() + "");
                refundInfoBundle.putSerializable("goods", order.getGoodsList().get(pos));
                RouterUtils.toAct(getActivity(), "native://patient.MK.com/actOrderReturnInfo", refundInfoBundle);
                break;
            case 300005:
                //确认收货
                sureGoods(order.getOrderId() + "");
                break;
        }
    }

    /**
     * Used only for the mode-9 path. Success reloads page 1 and shows a toast; failure shows
     * nothing.
     */
    private void payment(String orderId, int paymode) {
        ((OrderTypeActivity)mActivity).showProgressDialog("正在支付...");
        HttpRequest.payment(orderId, paymode, (isSuccess, resultCode, result) -> {
            ((OrderTypeActivity)mActivity).hideProgressDialog();
            if (isSuccess) {
                pageNo=1;
                getOrderList();
                ToastUtils.showShort("支付成功");
            }
        });
    }
}
