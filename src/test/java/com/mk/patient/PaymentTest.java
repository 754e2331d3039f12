/*
 * Checks what happens after a payment way is picked, on the pay screen and in the points exchange.
 * payWith reuses OrderTest's buyNow and prompt to reach the payment dialog and tap the given way.
 * The tests then wait for the outcome's toast and check that the screen did not close. The points
 * test fetches a points good's detail through HttpRequest, gives it to the points pay screen as a
 * serialized bean, and asserts that no success screen is started.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.JiFenPaySuccess_Activity;
import com.mk.patient.Activity.JiFenPay_Activity;
import com.mk.patient.Activity.Pay_Activity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.JiFenGoodsDetail_Bean;
import com.mk.patient.Model.UserInfo_Bean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static com.mk.patient.ShopUser.child;
import static com.mk.patient.ShopUser.later;
import static com.mk.patient.ShopUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Payment: Alipay or WeChat answer unpaid and the app says so; points without points are refused. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        Pay_Activity pay = payWith("支付宝");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The first row of the order list keeps the unpaid status after the failed payment.
        RecyclerView orders = OrderTest.orderList(pay).findViewById(R.id.ordertype_mRecyclerView);
        assertEquals("待付款", text(child(orders, 0, R.id.tv_status)));
    }

    @Test
    public void weChatPayWithoutWeChatSaysSoAndStaysOnTheScreen() throws Exception {
        Pay_Activity pay = payWith("微信支付");
        waitFor(() -> "请安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void pointsExchangeIsRefusedWithoutPoints() throws Exception {
        UserInfo_Bean user = ShopUser.login();
        ShopUser.saveAddress(user);
        // A one-element array lets the callback lambda store the answer; null means the request
        // has not answered yet.
        String[] detail = {null};
        HttpRequest.getJiFenGoodsDetail("401", (success, code, data) -> detail[0] = data);
        waitFor(() -> detail[0] != null);
        Bundle bundle = new Bundle(); // what the points good's confirm popup hands on
        // fastjson parses the detail JSON into the bean, which is put under the key
        // "goods_detail".
        bundle.putSerializable("goods_detail", JSONObject.parseObject(detail[0], JiFenGoodsDetail_Bean.class));
        JiFenPay_Activity pay = Robolectric.buildActivity(JiFenPay_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiFenPay_Activity.class).putExtras(bundle)).setup().get();
        waitFor(() -> "李四".equals(text(pay, R.id.activityPay_addressName)));
        // The good costs 500 points.
        assertEquals("500积分", text(pay, R.id.tv_goods_score));
        later();
        pay.findViewById(R.id.activityPay_pay).performClick();
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Every started intent is drained until getNextStartedActivity returns null. A success
        // screen started at any point, not only the last one, therefore fails the test.
        for (Intent started; (started = shadowOf(pay).getNextStartedActivity()) != null; ) {
            assertNotEquals(JiFenPaySuccess_Activity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** A logged-in user with an address buys one good now and picks the payment way. */
    private static Pay_Activity payWith(String way) throws Exception {
        UserInfo_Bean user = ShopUser.login();
        ShopUser.saveAddress(user);
        Pay_Activity pay = OrderTest.buyNow("301");
        waitFor(() -> "李四".equals(text(pay, R.id.activityPay_addressName)));
        // One unit of good 301 totals 68.00 here, which matches the 68.0 that the order list shows
        // in OrderTest.
        assertEquals("￥ 68.00", text(pay, R.id.activityPay_goodsTotalPrices));
        ((RadioButton) pay.findViewById(R.id.activityPay_shipping_method_online)).setChecked(true);
        later();
        pay.findViewById(R.id.activityPay_sendPayBut).performClick();
        waitFor(() -> OrderTest.prompt(pay) != null);
        // way must match the exact visible text of an entry in the payment dialog.
        withText(OrderTest.prompt(pay).getWindow().getDecorView(), way).performClick();
        return pay;
    }
}
