/*
 * Tests the shopping cart, with goods put in through their details screens while logged in as a
 * shop user. addToCart opens a good's details by id, waits for it to load and taps add, and the
 * cart then shows each good with amount 1. The first test changes amounts and checks on the rows
 * and follows the total and the count on the pay button. It confirms a new cart screen keeps the
 * amounts, then that only checked goods travel to the pay screen. The second test checks that an
 * empty selection neither pays nor deletes, then selects all and deletes. Taps on the same screen
 * are separated by later().
 */
package com.mk.patient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.mk.patient.Activity.Cart_Activity;
import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.Activity.Pay_Activity;
import com.mk.patient.Model.GoodsInfo_Bean;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.ShopUser.child;
import static com.mk.patient.ShopUser.later;
import static com.mk.patient.ShopUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cart: goods added on their details screen, amounts changed, totals of the checked goods. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void addedGoodsShowInTheCartWithTotalsOfTheCheckedOnes() throws Exception {
        ShopUser.login();
        // Goods 301 and 302 cost 68 and 158, as the starting total of 226.00 shows, with good 301
        // in row 0.
        GoodsDetails_Activity vitamins = addToCart("301");
        addToCart("302");

        later();
        vitamins.findViewById(R.id.tv_shoppingCart).performClick();
        Intent toCart = shadowOf(vitamins).getNextStartedActivity();
        // The started intent must target the cart before the test builds that screen from it.
        assertEquals(Cart_Activity.class.getName(), toCart.getComponent().getClassName());
        Cart_Activity cart = Robolectric.buildActivity(Cart_Activity.class, toCart).setup().get();
        RecyclerView goods = cart.findViewById(R.id.rv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        // Both goods start checked. The total is 68 + 158 = 226.00, and the button counts pieces:
        // 1 + 1 = 2.
        assertEquals("￥226.00", text(cart, R.id.tv_totalPrice));
        assertEquals("去结算(2)", text(cart, R.id.btn_goPay));

        child(goods, 0, R.id.iv_numAdd).performClick();  // 2 x 68 + 158
        child(goods, 0, R.id.iv_numAdd).performClick();  // 3 x 68 + 158
        // After two additions row 0 holds 3 pieces: 3 x 68 + 158 = 362.00, and the count is 3 + 1
        // = 4.
        assertEquals("￥362.00", text(cart, R.id.tv_totalPrice));
        assertEquals("去结算(4)", text(cart, R.id.btn_goPay));
        child(goods, 0, R.id.iv_numReduce).performClick(); // 2 x 68 + 158
        child(goods, 1, R.id.iv_check).performClick();     // 2 x 68
        // Row 0 goes back to 2 pieces and row 1 is unchecked, leaving 2 x 68 = 136.00 and a count
        // of 2.
        assertEquals("￥136.00", text(cart, R.id.tv_totalPrice));
        assertEquals("去结算(2)", text(cart, R.id.btn_goPay));

        // amounts are kept: a new visit shows them again
        Cart_Activity again = Robolectric.buildActivity(Cart_Activity.class).setup().get();
        RecyclerView kept = again.findViewById(R.id.rv_goods);
        assertEquals("2", text(child(kept, 0, R.id.tv_num)));

        // only the checked goods go on to the order
        later();
        cart.findViewById(R.id.btn_goPay).performClick();
        Intent toPay = shadowOf(cart).getNextStartedActivity();
        assertEquals(Pay_Activity.class.getName(), toPay.getComponent().getClassName());
        // The pay screen gets the checked goods as a serializable list under "goodsInfoBeans"; the
        // unchecked row 1 is not in it.
        List<GoodsInfo_Bean> paying = (List<GoodsInfo_Bean>) toPay.getSerializableExtra("goodsInfoBeans");
        assertEquals(1, paying.size());
        assertEquals("复合维生素片", paying.get(0).getName());
        assertEquals(2, paying.get(0).getPayCount());
        // totalPrice is amount times unit price: 2 x 68 = 136.
        assertEquals(136.0, paying.get(0).getTotalPrice(), 0.001);
    }

    @Test
    public void emptySelectionNeitherPaysNorDeletes() throws Exception {
        ShopUser.login();
        addToCart("303");
        Cart_Activity cart = Robolectric.buildActivity(Cart_Activity.class).setup().get();
        RecyclerView goods = cart.findViewById(R.id.rv_goods);
        // Unchecking the only row leaves nothing selected.
        child(goods, 0, R.id.iv_check).performClick();
        later();
        assertEquals("￥0.00", text(cart, R.id.tv_totalPrice));
        // With nothing selected the total is zero and the button shows no count.
        assertEquals("去结算", text(cart, R.id.btn_goPay));
        cart.findViewById(R.id.btn_goPay).performClick();
        assertEquals("你还没有选择任何商品", ShadowToast.getTextOfLatestToast());
        later();
        cart.findViewById(R.id.sbtn_del).performClick();
        assertEquals("请勾选你要删除的商品", ShadowToast.getTextOfLatestToast());
        // The refused delete leaves the row in place.
        assertEquals(1, goods.getAdapter().getItemCount());

        later();
        cart.findViewById(R.id.tv_selectAll).performClick();
        // Select all checks the row again, and 239.00 is one piece of good 303.
        assertEquals("￥239.00", text(cart, R.id.tv_totalPrice));
        later();
        cart.findViewById(R.id.sbtn_del).performClick();
        // The delete empties this screen, and a new cart screen has no rows either, so the
        // deletion is kept.
        assertEquals(0, goods.getAdapter().getItemCount());
        assertEquals(0, Robolectric.buildActivity(Cart_Activity.class).setup().get()
                .<RecyclerView>findViewById(R.id.rv_goods).getAdapter().getItemCount());
    }

    /** Opens a good's details (by id, as the app's other screens do) and adds it to the cart. */
    static GoodsDetails_Activity addToCart(String goodId) throws Exception {
        // The good's id travels as the "goodid" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetails_Activity.class).putExtra("goodid", goodId);
        GoodsDetails_Activity details = Robolectric.buildActivity(GoodsDetails_Activity.class, intent).setup().get();
        // The spec list's adapter being set is taken as the sign that the good's details have
        // loaded.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.rv_spec)).getAdapter() != null);
        later();
        details.findViewById(R.id.sbtn_addCart).performClick();
        // The toast is checked right after the click, with no wait.
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        return details;
    }
}
