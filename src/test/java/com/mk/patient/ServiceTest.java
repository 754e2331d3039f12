/*
 * Each test logs in a user by phone, starts the find-service screen, and reaches the lists inside
 * the one page of its view pager through list(id). list reads the field services, so each test has
 * to set it before calling list. The first test taps the second offline store and builds the store
 * screen from the intent that tap started, then checks the store's staff list. The second test
 * taps each of four directions in turn and checks the goods-list intent each tap starts.
 */
package com.mk.patient;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.GoodsList_Activity;
import com.mk.patient.Activity.Store_Activity;
import com.mk.patient.Model.FindService_Bean;
import com.mk.patient.Model.StoreInfo_Bean;
import com.mk.patient.ui.findservice.FindService_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Find services: the service page of the server's starting data, its stores and their pages. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Holds the screen the current test built; list(id) looks up the pager in it.
     */
    private FindService_Activity services;

    private RecyclerView list(int id) throws Exception {
        ViewPager pager = services.findViewById(R.id.viewpager);
        // The pager gets its adapter and its single page only after the screen's data has loaded,
        // so this waits for both before asking for page 0.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        // Takes the fragment of page 0 from the pager's own adapter. Its view can still be null at
        // this point, so the next line waits for it.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        waitFor(() -> page.getView() != null);
        return page.getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aStoreOfTheServicePageShowsItsStaff() throws Exception {
        QATest.logIn("13500135000");
        services = Robolectric.buildActivity(FindService_Activity.class).setup().get();
        BaseQuickAdapter<FindService_Bean.OfflineStore, ?> stores =
                (BaseQuickAdapter<FindService_Bean.OfflineStore, ?>) list(R.id.rv_offlineStore).getAdapter();
        // The server's starting data holds two offline stores.
        assertEquals(2, stores.getData().size());
        // The decor view is searched for this exact text, including its surrounding spaces.
        assertNotNull(withText(services.getWindow().getDecorView(), "   诊断服务   "));

        // Calls the adapter's click listener directly with position 1, the second store, as a tap
        // on that row would.
        stores.getOnItemClickListener().onItemClick(stores, null, 1);
        // Takes the intent the service screen started, so the store screen is built with the same
        // extras.
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(Store_Activity.class.getName(), next.getComponent().getClassName());
        Store_Activity store = Robolectric.buildActivity(Store_Activity.class, next).setup().get();
        RecyclerView staff = store.findViewById(R.id.rv_doctor);
        // The staff list fills only after its request returns, so this waits until exactly one
        // doctor is held.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) staff.getAdapter()).getData().size() == 1);
        assertNotNull(withText(store.getWindow().getDecorView(), "市中心医院"));
        // The first row's bean is expected to carry the doctor name from the server's data.
        assertEquals("张医生", ((StoreInfo_Bean.Doctor) ((BaseQuickAdapter<?, ?>) staff.getAdapter()).getData().get(0)).getName());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachDirectionOpensTheGoodsListOfItsCategory() throws Exception {
        QATest.logIn("13500135001");
        services = Robolectric.buildActivity(FindService_Activity.class).setup().get();
        BaseQuickAdapter<FindService_Bean.Direction, ?> directions =
                (BaseQuickAdapter<FindService_Bean.Direction, ?>) list(R.id.rv_direction).getAdapter();
        // The catid each direction's intent is expected to carry, indexed by its position in the
        // list.
        int[] catids = {161, 206, 203, 206};
        for (int i = 0; i < catids.length; i++) {
            directions.getOnItemClickListener().onItemClick(directions, null, i);
            Intent next = shadowOf(services).getNextStartedActivity();
            assertEquals(GoodsList_Activity.class.getName(), next.getComponent().getClassName());
            // The directionId extra is the position plus one, as a string: position 0 gives "1",
            // position 3 gives "4".
            assertEquals(String.valueOf(i + 1), next.getStringExtra("directionId"));
            assertEquals(catids[i], next.getIntExtra("catid", -1));
        }
    }
}
