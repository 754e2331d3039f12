/*
 * Checks the shop's order flow end to end under Robolectric, starting from the goods details
 * screen through buyNow, which presses the buy button and builds the pay screen from the intent it
 * started. placeOrderPaidOffline logs in, saves an address and places one order to be paid
 * offline. orderList then opens the order list through the router link and waits for rows; tests
 * that change an order reopen the list to see the new status. prompt returns the showing dialog
 * fragment that holds choices such as payment ways or confirmations. Some tests build detail
 * screens directly from an edited OrderInfo_Bean to reach states that the placed order alone does
 * not reach.
 */
package com.mk.patient;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.AddressList_Activity;
import com.mk.patient.Activity.Address_Activity;
import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.Activity.OrderInfo_Activity;
import com.mk.patient.Activity.OrderRefundInfo_Activity;
import com.mk.patient.Activity.OrderReturn_Activity;
import com.mk.patient.Activity.OrderTypeActivity;
import com.mk.patient.Activity.Pay_Activity;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.RouterUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static com.mk.patient.ShopUser.child;
import static com.mk.patient.ShopUser.later;
import static com.mk.patient.ShopUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Orders: placed with an address, listed by status, cancelled, received, refunded; the pay screen's amounts. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * JUnit creates this rule anew for each test method.
     */
    @Rule
    public AppServer server = new AppServer();

    @Test
    public void placedOrderIsListedAsUnpaidAndCanBeCancelled() throws Exception {
        OrderTypeActivity orders = orderList(placeOrderPaidOffline());
        RecyclerView list = orders.findViewById(R.id.ordertype_mRecyclerView);
        // A single row in the first tab: only the order placed above is listed.
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertEquals("待付款", text(child(list, 0, R.id.tv_status)));
        assertEquals("共1件商品", text(child(list, 0, R.id.tv_totalNum)));
        // The list shows the total with one decimal ("68.0"), while the pay screen shows "68.00"
        // for the same good, so the two screens format amounts differently.
        assertEquals("￥ 68.0", text(child(list, 0, R.id.tv_totalPrice)));
        // An unpaid order offers cancel and pay but not confirm receipt.
        assertEquals(View.VISIBLE, child(list, 0, R.id.tv_cancelOrder).getVisibility());
        assertEquals(View.VISIBLE, child(list, 0, R.id.tv_payment).getVisibility());
        assertEquals(View.GONE, child(list, 0, R.id.tv_confirmReceipt).getVisibility());

        // Tapping the row only records the started intent; Robolectric does not launch it, so the
        // details screen is built from that intent.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toInfo = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderInfo_Activity.class.getName(), toInfo.getComponent().getClassName());
        OrderInfo_Activity info = Robolectric.buildActivity(OrderInfo_Activity.class, toInfo).setup().get();
        later();
        info.findViewById(R.id.tv_cancelOrder).performClick();
        // The cancel tap opens a confirmation dialog fragment; prompt returns null until it is
        // showing, so the condition is retried.
        waitFor(() -> prompt(info) != null);
        // The "确定" button is searched in the dialog's own window, not the activity's, because the
        // dialog has a window of its own.
        withText(prompt(info).getWindow().getDecorView(), "确定").performClick();
        waitFor(info::isFinishing);

        // A new list screen reloads the orders, so the row now carries the state after the cancel.
        RecyclerView after = orderList(info).findViewById(R.id.ordertype_mRecyclerView);
        assertEquals("已取消", text(child(after, 0, R.id.tv_status)));
        // A cancelled order replaces cancel with delete.
        assertEquals(View.GONE, child(after, 0, R.id.tv_cancelOrder).getVisibility());
        assertEquals(View.VISIBLE, child(after, 0, R.id.tv_deleteOrder).getVisibility());
    }

    @Test
    public void withoutAnAddressNoOrderIsPlacedAndTheAddressScreenOpens() throws Exception {
        ShopUser.login();
        Pay_Activity pay = buyNow("301");
        // Without a saved address the pay screen shows the add-address entry instead of the
        // address block.
        waitFor(() -> pay.findViewById(R.id.activityPay_addAddressInfo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pay.findViewById(R.id.activityPay_addressLayout).getVisibility());
        ((RadioButton) pay.findViewById(R.id.activityPay_shipping_method_online)).setChecked(true);
        pay.findViewById(R.id.activityPay_sendPayBut).performClick();
        waitFor(() -> prompt(pay) != null);
        // The address is checked when a payment way is picked; the toast refuses the order and the
        // pay screen stays open.
        withText(prompt(pay).getWindow().getDecorView(), "支付宝").performClick();
        waitFor(() -> "收货地址不可为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        later();
        // The add-address entry opens the address list, which with no address starts the add
        // screen straight away during setup, as the next started intent shows.
        pay.findViewById(R.id.activityPay_addAddressInfo).performClick();
        Intent toList = shadowOf(pay).getNextStartedActivity();
        assertEquals(AddressList_Activity.class.getName(), toList.getComponent().getClassName());
        AddressList_Activity addresses = Robolectric.buildActivity(AddressList_Activity.class, toList).setup().get();
        Intent toAdd = shadowOf(addresses).getNextStartedActivity();
        assertEquals(Address_Activity.class.getName(), toAdd.getComponent().getClassName());
        Address_Activity add = Robolectric.buildActivity(Address_Activity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.edt_name)).setText("李四");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13900139000");
        ((EditText) add.findViewById(R.id.tv_addressInfo)).setText("人民路1号");
        // Name, phone and street are filled but no region is picked, so saving is refused with the
        // region toast and the screen stays open.
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_confirm)); // the toolbar's "保存"
        assertEquals("地区不可为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void shippedOrderIsConfirmedAsReceived() throws Exception {
        OrderTypeActivity orders = orderList(placeOrderPaidOffline());
        RecyclerView list = orders.findViewById(R.id.ordertype_mRecyclerView);
        // The adapter item is the bean behind the first row. Its status and status text are edited
        // here and passed on in a Bundle, which gives a details screen in the shipped state.
        OrderInfo_Bean order = (OrderInfo_Bean) ((BaseQuickAdapter) list.getAdapter()).getItem(0);
        order.setStatus("卖家已发货"); // as the seller's shipping leaves it
        order.setStatusText("待收货");
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderInfo_Bean", order);
        OrderInfo_Activity info = Robolectric.buildActivity(OrderInfo_Activity.class,
                new Intent(orders, OrderInfo_Activity.class).putExtras(bundle)).setup().get();
        // The details screen takes its state label and its buttons from the bean: a shipped order
        // shows only confirm receipt.
        assertEquals("待收货", text(info, R.id.orderinfo_state_tv));
        assertEquals(View.GONE, info.findViewById(R.id.tv_cancelOrder).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_payment).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_confirmReceipt).getVisibility());
        later();
        // Confirm receipt closes the screen with no dialog step in between.
        info.findViewById(R.id.tv_confirmReceipt).performClick();
        waitFor(info::isFinishing);

        // A new list screen re-reads the orders, so "已完成" shows the receipt was recorded and not
        // only the local edit of the bean.
        RecyclerView after = orderList(info).findViewById(R.id.ordertype_mRecyclerView);
        assertEquals("已完成", text(child(after, 0, R.id.tv_status)));
        assertEquals(View.VISIBLE, child(after, 0, R.id.tv_deleteOrder).getVisibility());
        assertEquals(View.GONE, child(after, 0, R.id.tv_confirmReceipt).getVisibility());
    }

    @Test
    public void refundIsAppliedForAndItsStateShown() throws Exception {
        OrderTypeActivity orders = orderList(placeOrderPaidOffline());
        RecyclerView list = orders.findViewById(R.id.ordertype_mRecyclerView);
        OrderInfo_Bean order = (OrderInfo_Bean) ((BaseQuickAdapter) list.getAdapter()).getItem(0);
        OrderInfo_Bean.Goods goods = order.getGoodsList().get(0);
        // String concatenation turns the order id into the string the goods line stores.
        goods.setOrderId(order.getOrderId() + ""); // as the list hands a goods line on
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        Intent intent = new Intent(orders, OrderReturn_Activity.class).putExtras(bundle);
        OrderReturn_Activity refund = Robolectric.buildActivity(OrderReturn_Activity.class, intent).setup().get();
        // One unit of this good shows a refund amount of 68.00, with two decimals.
        assertEquals("￥68.00", text(refund, R.id.tv_refundPrice));
        // The row is tapped before the first submit, so the only input still missing at that
        // submit is the reason.
        refund.findViewById(R.id.rl_refund).performClick();
        later();
        refund.findViewById(R.id.sbtn_submit).performClick();
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast());
        later();
        refund.findViewById(R.id.tv_refundReason).performClick();
        waitFor(() -> prompt(refund) != null);
        // The reason list is in the dialog's window, so it is looked up from that decor view.
        RecyclerView reasons = prompt(refund).getWindow().getDecorView().findViewById(R.id.recyclerView);
        // The first reason's text is read before it is chosen, so it can be compared with the
        // screen's field after confirming.
        String reason = text(child(reasons, 0, R.id.tv_name));
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        child(reasons, 0, R.id.tv_name); // the list is redrawn with the choice
        prompt(refund).getWindow().getDecorView().findViewById(R.id.sbtn_confirm).performClick();
        assertEquals(reason, text(refund, R.id.tv_refundReason));
        later();
        refund.findViewById(R.id.sbtn_submit).performClick();
        // A submit that includes a reason closes the screen; the toast is checked only after the
        // finish.
        waitFor(refund::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // The same bundle, whose goods line now carries the order id, opens the refund details for
        // that line.
        OrderRefundInfo_Activity shown = Robolectric.buildActivity(OrderRefundInfo_Activity.class,
                new Intent(orders, OrderRefundInfo_Activity.class).putExtras(bundle)).setup().get();
        waitFor(() -> "退款申请中".equals(text(shown, R.id.tv_stage)));
        assertEquals("商家预计在3日内处理完毕", text(shown, R.id.tv_stageExplain));
        assertEquals("复合维生素片", text(shown, R.id.tv_goodsTitle));
    }

    @Test
    public void payScreenTotalFollowsTheAmountAndKeepsAtLeastOne() throws Exception {
        ShopUser.login();
        Pay_Activity pay = buyNow("302");
        RecyclerView goods = pay.findViewById(R.id.rv_goods);
        // One unit is 158.00. Plus makes it 2 and 316.00. The first minus goes back to 1; the
        // second is refused at the minimum, so the total stays at 158.00.
        assertEquals("￥ 158.00", text(pay, R.id.activityPay_goodsTotalPrices));
        child(goods, 0, R.id.tv_countPlus).performClick();
        assertEquals("￥ 316.00", text(pay, R.id.activityPay_goodsTotalPrices));
        assertEquals("2", text(child(goods, 0, R.id.tv_goodsPayCount)));
        child(goods, 0, R.id.tv_countMinus).performClick();
        child(goods, 0, R.id.tv_countMinus).performClick();
        assertEquals("已达到最少购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("￥ 158.00", text(pay, R.id.activityPay_goodsTotalPrices));
    }

    /** A logged-in user with an address buys one good now and orders it, to be paid offline. */
    static Pay_Activity placeOrderPaidOffline() throws Exception {
        // saveAddress stores an address for the logged-in user; the wait below on the address name
        // shows the pay screen has loaded it.
        UserInfo_Bean user = ShopUser.login();
        ShopUser.saveAddress(user);
        Pay_Activity pay = buyNow("301");
        waitFor(() -> "李四".equals(text(pay, R.id.activityPay_addressName)));
        ((RadioButton) pay.findViewById(R.id.activityPay_shipping_method_online)).setChecked(true);
        pay.findViewById(R.id.activityPay_sendPayBut).performClick();
        waitFor(() -> prompt(pay) != null);
        // Choosing "线下支付" places the order without any payment step and closes the pay screen. The
        // closed screen is returned so callers can start the order list from it.
        withText(prompt(pay).getWindow().getDecorView(), "线下支付").performClick();
        waitFor(pay::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        return pay;
    }

    /** Opens "my orders" as the mall menu does and waits for its first tab's list. */
    static OrderTypeActivity orderList(FragmentActivity from) throws Exception {
        // The router link resolves to an intent started from `from`; since Robolectric does not
        // launch it, the intent is read back and built into the list screen.
        RouterUtils.toAct(from, "native://patient.MK.com/actOrderList");
        Intent intent = shadowOf(from).getNextStartedActivity();
        OrderTypeActivity orders = Robolectric.buildActivity(OrderTypeActivity.class, intent).setup().get();
        // Until the first tab's fragment is created and its data has arrived, the list view or its
        // adapter can be missing, so each is null-checked before counting.
        waitFor(() -> {
            RecyclerView list = orders.findViewById(R.id.ordertype_mRecyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return orders;
    }

    /** The dialog a screen shows as a fragment (progress dialogs are not). */
    static Dialog prompt(FragmentActivity activity) {
        // A Dialog shown without a DialogFragment is not among these fragments and is never
        // returned. Among the showing dialog fragments, the first in the manager's order is
        // returned, and null means none is showing yet.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** The details screen's "buy now": the pay screen with that one good. */
    static Pay_Activity buyNow(String goodId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetails_Activity.class).putExtra("goodid", goodId);
        GoodsDetails_Activity details = Robolectric.buildActivity(GoodsDetails_Activity.class, intent).setup().get();
        // An adapter on the spec list is taken as the sign that the details have loaded, before
        // the buy button is pressed.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.rv_spec)).getAdapter() != null);
        later();
        details.findViewById(R.id.sbtn_goPay).performClick();
        Intent toPay = shadowOf(details).getNextStartedActivity();
        // The pay screen is built from the intent the details screen started, which carries the
        // one good.
        assertEquals(Pay_Activity.class.getName(), toPay.getComponent().getClassName());
        return Robolectric.buildActivity(Pay_Activity.class, toPay).setup().get();
    }
}
