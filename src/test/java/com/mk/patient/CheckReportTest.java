/*
 * Tests the check-report screens: the main screen's count, the add screen, the list, the info
 * screen and deleting from the list. Adding a report and resuming the main screen must raise its
 * count from "0份" to "1份". In the list, the report's row is found by its title; iv_see opens an
 * info screen with the stored title and description, and item_delete removes the row. The second
 * test checks the save button's validation toasts in order. It then shows that a failed save
 * request leaves the add screen open: the base-URL setting is pointed at port 1, so nothing is
 * saved.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mk.patient.Activity.CheckReportAdd_Activity;
import com.mk.patient.Activity.CheckReportInfo_Activity;
import com.mk.patient.Activity.CheckReportList_Activity;
import com.mk.patient.Activity.CheckReportMain_Activity;
import com.mk.patient.Http.Xutils.HttpUrlPath;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Check reports: add one with title and description, count it, list it, open it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CheckReportTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void addedReportIsCountedListedAndShown() throws Exception {
        Users.logIn();
        ActivityController<CheckReportMain_Activity> screen = Robolectric.buildActivity(CheckReportMain_Activity.class).setup();
        CheckReportMain_Activity main = screen.get();
        TextView num = main.findViewById(R.id.tv_num);
        // Waiting for the first count here means the later "1份" comes from a fresh load after the
        // add.
        waitFor(() -> "0份".contentEquals(num.getText()));

        main.findViewById(R.id.sbtn_add).performClick();
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        CheckReportAdd_Activity add = Robolectric.buildActivity(CheckReportAdd_Activity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.edt_title)).setText("血常规");
        ((EditText) add.findViewById(R.id.edt_describe)).setText("白细胞偏高");
        add.findViewById(R.id.sbtn_save).performClick();
        // The add screen finishes only after the save request is answered, and the success toast
        // follows.
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Resuming the main screen is what makes it count the reports again.
        screen.pause().resume(); // back from the add screen
        waitFor(() -> "1份".contentEquals(num.getText()));

        main.findViewById(R.id.cv_list).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        CheckReportList_Activity list = Robolectric.buildActivity(CheckReportList_Activity.class, toList).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Both conditions are polled: the adapter must hold rows, and a laid-out row must show the
        // title, since rows only become views after layout.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && AppServer.withText(layout(rv), "血常规") != null);
        ((ViewGroup) AppServer.withText(rv, "血常规").getParent()).findViewById(R.id.iv_see).performClick();
        Intent toInfo = shadowOf(list).getNextStartedActivity();
        CheckReportInfo_Activity info = Robolectric.buildActivity(CheckReportInfo_Activity.class, toInfo).setup().get();
        assertEquals("血常规", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("白细胞偏高", ((TextView) info.findViewById(R.id.tv_content)).getText().toString());

        ((ViewGroup) AppServer.withText(rv, "血常规").getParent()).findViewById(R.id.item_delete).performClick();
        // The row disappears only after the delete is answered and the list is laid out again.
        waitFor(() -> AppServer.withText(layout(rv), "血常规") == null);
    }

    @Test
    public void reportNeedsTitleAndDescriptionAndStaysWhenTheServerIsDown() throws Exception {
        Users.logIn();
        CheckReportAdd_Activity add = Robolectric.buildActivity(CheckReportAdd_Activity.class).setup().get();
        // With both fields empty the title is checked first.
        add.findViewById(R.id.sbtn_save).performClick();
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_title)).setText("血常规");
        // Moving the clock two seconds ahead makes the next tap count as a new one.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        add.findViewById(R.id.sbtn_save).performClick();
        assertEquals("请输入描述！", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.edt_describe)).setText("白细胞偏高");
        // The rule had set this same key before the test, and overwriting it sends the save
        // request to port 1; the test relies on the app reading the setting when it sends.
        SPUtils.getInstance("URL").put(HttpUrlPath.IP, "http://127.0.0.1:1/mobapp/apiRequest?");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        add.findViewById(R.id.sbtn_save).performClick();
        // The failure toast arrives asynchronously, once the request fails.
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    /**
     * Gives the list a fixed size so its adapter binds rows that the text search can reach.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }
}
