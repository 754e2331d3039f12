/*
 * Tests the mall against the test server. The mall tab of MainActivity lists three recommended
 * goods, and tapping one opens its details with spec, name, price and brand. A keyword search on
 * the goods list screen returns the single match. A good id the server lacks shows the server's
 * error and cannot be added to the cart. A points good's buy button is enabled only when the
 * stored score covers its price. ShopUser supplies the login, the service binding set-up and the
 * view-reading helpers.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.Activity.GoodsList_Activity;
import com.mk.patient.Activity.JiFenGoodsDetail_Activity;
import com.mk.patient.Activity.JiFenGoodsList_Activity;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.ShopUser.child;
import static com.mk.patient.ShopUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall: the mall tab shows the goods the server offers, a good its details; search; points goods. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void mallTabShowsGoodsAndAGoodShowsItsDetails() throws Exception {
        ShopUser.login();
        // This is the same binding set-up MainScreenTest does before MainActivity starts.
        ShopUser.bleServiceAnswersBinding();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // selectTab switches to the mall directly instead of clicking the tab view.
        main.selectTab(MainActivity.TAB_MALL);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recommend = main.findViewById(R.id.rv_recommend);
        // The recommended goods arrive from the server, so the item count is polled until all
        // three are in.
        waitFor(() -> recommend.getAdapter().getItemCount() == 3);
        assertEquals("复合维生素片", text(child(recommend, 0, R.id.tv_name)));
        // Prices show with the currency sign and one decimal, so 68 reads as ￥68.0 and the
        // original price 88 as ￥88.0.
        assertEquals("￥68.0", text(child(recommend, 0, R.id.tv_price)));
        assertEquals("￥88.0", text(child(recommend, 0, R.id.tv_originalPrice)));

        recommend.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records the details intent, which is replayed into a new activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetails_Activity.class.getName(), next.getComponent().getClassName());
        GoodsDetails_Activity details = Robolectric.buildActivity(GoodsDetails_Activity.class, next).setup().get();
        RecyclerView specs = details.findViewById(R.id.rv_spec);
        // The spec list's adapter is set only once the details answer arrives, so its presence
        // marks loading as done.
        waitFor(() -> specs.getAdapter() != null);
        assertEquals("60片", text(child(specs, 0, R.id.itemTextView)));
        assertEquals("复合维生素片", text(details, R.id.tv_goodsName));
        assertEquals("￥68.0", text(details, R.id.tv_goodsPrice));
        assertEquals("品牌：康健", text(details, R.id.tv_brandName));
    }

    @Test
    public void searchListsTheMatchingGoods() throws Exception {
        Bundle bundle = new Bundle(); // as the mall page's search hands it on
        bundle.putSerializable("keyword", "蛋白");
        bundle.putSerializable("catid", -1);
        bundle.putSerializable("ClassifySelectPosition", -1);
        GoodsList_Activity list = Robolectric.buildActivity(GoodsList_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsList_Activity.class).putExtras(bundle)).setup().get();
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        // Waits until the list is non-empty, then the next line checks that exactly one good
        // matched.
        waitFor(() -> goods.getAdapter() != null && ((BaseQuickAdapter) goods.getAdapter()).getData().size() > 0);
        assertEquals(1, ((BaseQuickAdapter) goods.getAdapter()).getData().size());
        assertEquals("蛋白粉", ((GoodsInfo_Bean) ((BaseQuickAdapter) goods.getAdapter()).getItem(0)).getName());
    }

    @Test
    public void aGoodTheServerLacksCannotBeAddedToTheCart() throws Exception {
        ShopUser.login();
        // The test name says this id is one the server does not have.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetails_Activity.class).putExtra("goodid", "999");
        GoodsDetails_Activity details = Robolectric.buildActivity(GoodsDetails_Activity.class, intent).setup().get();
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast())); // the server's answer
        ShopUser.later();
        details.findViewById(R.id.sbtn_addCart).performClick();
        // The latest toast is still the server's error, so adding to the cart produced no success
        // toast.
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast()); // no "加入成功"
        // The local cart count stays at zero.
        assertEquals(0, DbDataUtil.getCartNum());
    }

    @Test
    public void pointsGoodCanBeBoughtOnlyWithEnoughPoints() throws Exception {
        ShopUser.login();
        JiFenGoodsList_Activity list = Robolectric.buildActivity(JiFenGoodsList_Activity.class).setup().get();
        RecyclerView goods = list.findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter) goods.getAdapter()).getData().size() > 0);
        assertEquals("运动水杯", text(child(goods, 0, R.id.item_name_tv)));
        assertEquals("500积分", text(child(goods, 0, R.id.item_score_tv)));
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent is kept so two detail screens can be built from it, each with a different
        // stored score.
        Intent toDetail = shadowOf(list).getNextStartedActivity();

        // A score of 499 is one short of the 500-point price, so the buy button must be disabled.
        SPUtils.put(list, SharedUtil_Code.SCORE, "499"); // the points the score page keeps
        JiFenGoodsDetail_Activity poor = Robolectric.buildActivity(JiFenGoodsDetail_Activity.class, toDetail).setup().get();
        waitFor(() -> "500积分购买".equals(text(poor, R.id.sb_pay)));
        assertFalse(poor.findViewById(R.id.sb_pay).isEnabled());

        // A score exactly equal to the price enables the button, so the check treats equality as
        // enough.
        SPUtils.put(list, SharedUtil_Code.SCORE, "500");
        // A new screen is built so it reads the updated score; no wait is needed because the first
        // screen already loaded the same good.
        JiFenGoodsDetail_Activity enough = Robolectric.buildActivity(JiFenGoodsDetail_Activity.class, toDetail).setup().get();
        assertTrue(enough.findViewById(R.id.sb_pay).isEnabled());
    }
}
