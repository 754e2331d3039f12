/*
 * Binds each order to a card showing its item count, total, creation time and status text, plus a
 * bottom button bar chosen by status and a nested list of the order's goods. The total is given in
 * points for REDEEM_GOODS orders and as an amount of money otherwise. Each bind builds a fresh
 * child adapter over the order's goods, and each goods row shows its own after-sale state and
 * buttons. Tapping the card or any goods row opens the order detail screen with the order. Action
 * buttons send a numeric code and the order to the one `OnMkItemChildClickListener` set through
 * `setOnItemChildClickListener`, and do nothing while none is set.
 */
package com.mk.patient.Adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.OnMkItemChildClickListener;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderInfo_Bean, BaseViewHolder> {
    public OrderTypeAdapter(List<OrderInfo_Bean> data) {
        super(R.layout.item_fragment_ordertype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo_Bean s) {
        helper.setText(R.id.tv_totalNum, "\u5171" + s.getGoodsNum() + "\u4ef6\u5546\u54c1");
        // Requires a non-null order type; calling `equals` on null throws.
        if (s.getOrder_type().equals("REDEEM_GOODS")) {
            helper.setText(R.id.tv_totalPrice,s.getRedeem_score()+"\u79ef\u5206");
        } else {
            helper.setText(R.id.tv_totalPrice, "\uffe5 " + s.getOrderAmount());
        }
        // `createtime` is in seconds and is turned into milliseconds. The 1000L forces long
        // arithmetic, so a value like 1,600,000,000 s gives 1,600,000,000,000 ms instead of
        // overflowing int.
        helper.setText(R.id.tv_time, StringUtils.getDateToString(s.getCreatetime() * 1000L));
        helper.setText(R.id.tv_status, s.getStatusText());
        // Sets which bottom buttons show and binds their click handlers for this order.
        intTypeButton(helper, s);

        RecyclerView mRvChild = helper.getView(R.id.rv_child);
        // A new child adapter is built on every bind and captures this order `s`. Its rows and
        // buttons therefore always refer to the order bound now, and a recycled card gets a new
        // adapter when it is rebound.
        BaseQuickAdapter<OrderInfo_Bean.Goods, BaseViewHolder> childAdapter = new BaseQuickAdapter<OrderInfo_Bean.Goods, BaseViewHolder>(R.layout.item_goods_info, s.getGoodsList()) {
            @Override
            protected void convert(BaseViewHolder helper_, OrderInfo_Bean.Goods goods) {
                GlideImageLoader.displayImage(mContext, goods.getThumbnail(), (ImageView) helper_.getView(R.id.iv_goodsImg));
                helper_.setText(R.id.tv_goodsTitle, goods.getGoodsName());
                helper_.setText(R.id.tv_goodsNum, "\u00d7" + goods.getGoodsNum() );
                // Redeem orders hide all three after-sale views whatever state each good is in.
                if (s.getOrder_type().equals("REDEEM_GOODS")) {
                    helper_.setText(R.id.tv_goodsPrice,s.getRedeem_score()+"\u79ef\u5206");
                    //退换货
                    helper_.setGone(R.id.tv_refundState, false);
                    //申请售后
                    helper_.setGone(R.id.sbtn_refundApply, false);

                    //退货退款
                    helper_.setGone(R.id.sbtn_afterSales, false);
                } else {
                    helper_.setText(R.id.tv_goodsPrice, goods.getGoodsPrice() + "");
                    // The emptiness check keeps a null `Integer` from being unboxed in the == 1
                    // comparison.
                    if (ObjectUtils.isNotEmpty(goods.getHasSellback()) && goods.getHasSellback() == 1) {
                        //有售后
                        helper_.setGone(R.id.tv_refundState, true);
                        //申请售后
                        helper_.setGone(R.id.sbtn_refundApply, false);

                        //退货退款
                        helper_.setGone(R.id.sbtn_afterSales, true);

                        helper_.setText(R.id.tv_refundState, goods.getStateText());
                    } else {
                        //没有售后
                        //退换货
                        helper_.setGone(R.id.tv_refundState, false);
                        //退货退款
                        helper_.setGone(R.id.sbtn_afterSales, false);
                        String status = s.getStatus();
                        // The refund-apply button shows only when the order status is one of four
                        // fixed strings; `intTypeButton` matches the same strings in its switch. A
                        // null status throws here.
                        if (status.equals("\u4e70\u5bb6\u5df2\u4ed8\u6b3e") || status.equals("\u5356\u5bb6\u5df2\u53d1\u8d27") || status.equals("\u5df2\u6536\u8d27") || status.equals("\u4ea4\u6613\u6210\u529f")) {
                            helper_.setGone(R.id.sbtn_refundApply, true);
                        } else {
                            helper_.setGone(R.id.sbtn_refundApply, false);
                        }
                    }
                }
                helper_.itemView.setOnClickListener(v_ -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OrderInfo_Bean", s);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actOrderInfo", bundle);
                });

                //退货退款
                helper_.getView(R.id.sbtn_afterSales).setOnClickListener(v_ -> {
                    if (childClickListener != null) {
                        // The two goods-row buttons pass the row position, while the card's bottom
                        // buttons pass null; the listener tells them apart by the code.
                        childClickListener.OnItemChildClick(3000071, s, helper_.getLayoutPosition());
                    }
                });

                //申请退款
                helper_.getView(R.id.sbtn_refundApply).setOnClickListener(v_ -> {
                    if (childClickListener != null) {
                        childClickListener.OnItemChildClick(300004, s, helper_.getLayoutPosition());
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, mRvChild, childAdapter, 0, R.color.white);
        helper.itemView.setOnClickListener(v_1 -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OrderInfo_Bean", s);
            RouterUtils.toAct(mContext, "native://patient.MK.com/actOrderInfo", bundle);
        });
    }


    /**
     * 初始化底部按钮状态
     */
    private void intTypeButton(BaseViewHolder helper_, OrderInfo_Bean orderInfo_child) {
        // Switching on a string throws on a null status. Every case that shows `ll_bottom` also
        // sets all five buttons, because a recycled card keeps the visibility from its last order.
        // Cases that hide the bar leave the buttons as they were, which has no effect while their
        // container is gone.
        switch (orderInfo_child.getStatus()) {
            case "\u7b49\u5f85\u4e70\u5bb6\u4ed8\u6b3e":
                //订单
                helper_.setGone(R.id.ll_bottom, true);
                //取消订单
                helper_.setGone(R.id.tv_cancelOrder, true);
                //删除订单
                helper_.setGone(R.id.tv_deleteOrder, false);
                //再次购买
                helper_.setGone(R.id.tv_buyAgain, false);
                //确认收货、是否退款 发货
                helper_.setGone(R.id.tv_confirmReceipt, false);
                //付款 、退货退款
                helper_.setGone(R.id.tv_payment, true);
                break;

            case "\u4e70\u5bb6\u5df2\u4ed8\u6b3e":
                helper_.setGone(R.id.ll_bottom, false);
                break;
            case "\u5356\u5bb6\u5df2\u53d1\u8d27":
                //订单
                helper_.setGone(R.id.ll_bottom, true);
                //取消订单
                helper_.setGone(R.id.tv_cancelOrder, false);
                //删除订单
                helper_.setGone(R.id.tv_deleteOrder, false);
                //再次购买
                helper_.setGone(R.id.tv_buyAgain, false);
                //确认收货、是否退款 发货
                helper_.setGone(R.id.tv_confirmReceipt, true);
                //付款 、退货退款
                helper_.setGone(R.id.tv_payment, false);
                break;
            case "\u5df2\u6536\u8d27":
                helper_.setGone(R.id.ll_bottom, false);
                break;

            // These two statuses fall through to the same branch and hide the bar.
            case "\u552e\u540e\u7533\u8bf7\u4e2d":
            case "\u9000\u6b3e\u7533\u8bf7\u4e2d":
                helper_.setGone(R.id.ll_bottom, false);
                break;
            case "\u4ea4\u6613\u6210\u529f":
                //订单
                helper_.setGone(R.id.ll_bottom, true);
                //取消订单
                helper_.setGone(R.id.tv_cancelOrder, false);
                //删除订单
                helper_.setGone(R.id.tv_deleteOrder, true);
                //再次购买
                if (ObjectUtils.isEmpty(orderInfo_child.getGoodsList()) || orderInfo_child.getGoodsList().size() < 1) {
                    helper_.setGone(R.id.tv_buyAgain, true);
                } else {
                    helper_.setGone(R.id.tv_buyAgain, false);
                }
                //确认收货、是否退款 发货
                helper_.setGone(R.id.tv_confirmReceipt, false);
                //付款 、退货退款
                helper_.setGone(R.id.tv_payment, false);
                // When any good has state 1, a non-empty goods list hides the whole bottom bar,
                // and an empty list leaves buy-again visible.
                if (isExistRefund(orderInfo_child)) {
                    if (ObjectUtils.isEmpty(orderInfo_child.getGoodsList()) || orderInfo_child.getGoodsList().size() < 1) {
                        helper_.setGone(R.id.tv_buyAgain, true);
                    } else {
                        helper_.setGone(R.id.tv_buyAgain, false);
                        helper_.setGone(R.id.ll_bottom, false);
                    }
                }
                break;

            case "\u4ea4\u6613\u5173\u95ed":
                //订单
                helper_.setGone(R.id.ll_bottom, true);
                //取消订单
                helper_.setGone(R.id.tv_cancelOrder, false);
                //删除订单
                helper_.setGone(R.id.tv_deleteOrder, true);
                //再次购买
                if (ObjectUtils.isEmpty(orderInfo_child.getGoodsList()) || orderInfo_child.getGoodsList().size() < 1) {
                    helper_.setGone(R.id.tv_buyAgain, true);
                } else {
                    helper_.setGone(R.id.tv_buyAgain, false);
                }
                //确认收货、是否退款 发货
                helper_.setGone(R.id.tv_confirmReceipt, false);
                //付款 、退货退款
                helper_.setGone(R.id.tv_payment, false);
                break;
            // Any status not listed hides the bottom bar.
            default:
                helper_.setGone(R.id.ll_bottom, false);
                break;
        }
        // Click handlers are bound on every bind, including for buttons that are hidden, so they
        // always carry the current order.
        intTypeButtonClick(helper_, orderInfo_child);
    }

    //商品数据中是否存在售后的情况
    private Boolean isExistRefund(OrderInfo_Bean s) {
        Boolean isExistRefund = false;
        List<OrderInfo_Bean.Goods> refundList = s.getGoodsList();
        // The loop does not stop at the first match: it scans every good, skips null states and
        // returns true if any state equals 1. An empty list gives false.
        for (OrderInfo_Bean.Goods orderInfo_child : refundList) {
            if (ObjectUtils.isNotEmpty(orderInfo_child.getState()) && orderInfo_child.getState() == 1) {
                isExistRefund = true;
            }
        }
        return isExistRefund;
    }

    /**
     * 初始化按钮点击事件
     */
    private void intTypeButtonClick(BaseViewHolder helper, OrderInfo_Bean orderInfo_child) {
        // Each bottom button sends its own fixed code with a null position, and the listener is
        // read when tapped, not when bound.
        helper.getView(R.id.tv_cancelOrder).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.OnItemChildClick(300001, orderInfo_child, null);
            }
        });
        helper.getView(R.id.tv_deleteOrder).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.OnItemChildClick(300002, orderInfo_child, null);
            }
        });
        helper.getView(R.id.tv_buyAgain).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.OnItemChildClick(300003, orderInfo_child, null);
            }
        });
        helper.getView(R.id.tv_confirmReceipt).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.OnItemChildClick(300005, orderInfo_child, null);
            }
        });
        helper.getView(R.id.tv_payment).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.OnItemChildClick(300007, orderInfo_child, null);
            }
        });
    }


    /**
     * One listener is shared by the card's bottom buttons and by the buttons in every child row.
     */
    OnMkItemChildClickListener childClickListener;

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public OrderTypeAdapter setOnItemChildClickListener(OnMkItemChildClickListener listener) {
        this.childClickListener = listener;
        return this;
    }

}
