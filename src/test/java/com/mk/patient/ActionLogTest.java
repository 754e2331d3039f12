/*
 * Exercises the action-log screens under Robolectric, with the AppServer rule serving the app's
 * requests. The first test follows a user's path. It opens the list, taps the write entry in the
 * list's header row and fills the write screen. It picks the first visibility option from the
 * dialog, confirms through the toolbar menu, then returns to the list and checks the new row and
 * its visibility label. The second test confirms with empty fields and checks the validation
 * toasts in order: title first, then content.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mk.patient.ui.ActionLog.ActionLogList_Activity;
import com.mk.patient.ui.ActionLog.ActionLog_Write_Activity;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Action log: write an entry (title, content, who may see it) and find it in the log list. */
@RunWith(RobolectricTestRunner.class)
public class ActionLogTest {

    /**
     * Before each test the rule starts a server on a free port and points the app's base-URL
     * setting and HTTP proxy at it, so no test reaches a real host.
     */
    @Rule
    public AppServer server = new AppServer();

    @Test
    public void writtenEntryShowsInTheList() throws Exception {
        Users.logIn();
        ActivityController<ActionLogList_Activity> screen = Robolectric.buildActivity(ActionLogList_Activity.class).setup();
        ActionLogList_Activity list = screen.get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The write entry lives inside a RecyclerView row. That row only exists as a child view
        // after the list is measured and laid out, which layout does first.
        layout(rv).findViewById(R.id.writeRecord_ll).performClick();
        // The click only records the intent in the shadow. Building the write screen from that
        // same intent keeps any extras the list put on it.
        Intent toWrite = shadowOf(list).getNextStartedActivity();
        ActionLog_Write_Activity write = Robolectric.buildActivity(ActionLog_Write_Activity.class, toWrite).setup().get();
        ((EditText) write.findViewById(R.id.edt_title)).setText("今日散步");
        ((EditText) write.findViewById(R.id.edt_content)).setText("饭后散步三十分钟");
        write.findViewById(R.id.tv_permission).performClick();
        // Running posted work commits the dialog fragment so the lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("circleDialog");
        ListView items = findList(dialog.getView());
        // Position 0 selects the first option, and the assertion below expects its label on
        // tv_permission.
        items.performItemClick(items.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("仅自己可见", ((TextView) write.findViewById(R.id.tv_permission)).getText().toString());
        shadowOf(write).clickMenuItem(R.id.action_confirm);
        // Submitting answers on another thread, so the test spins the main looper until the screen
        // finishes, failing after ten seconds.
        waitFor(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the list is how the test returns to it, and the wait below relies
        // on the list reloading then.
        screen.pause().resume(); // back from the write screen
        // Layout is redone on every poll because newly loaded rows only become child views after
        // another layout pass.
        waitFor(() -> AppServer.withText(layout(rv), "今日散步") != null);
        // The title's parent is taken as the row, and its permission_tv must show the visibility
        // chosen above.
        View row = (View) AppServer.withText(rv, "今日散步").getParent();
        assertEquals("仅自己可见", ((TextView) row.findViewById(R.id.permission_tv)).getText().toString());
    }

    @Test
    public void entryNeedsTitleAndContent() throws Exception {
        Users.logIn();
        ActionLog_Write_Activity write = Robolectric.buildActivity(ActionLog_Write_Activity.class).setup().get();
        // With both fields empty the title is checked first, so only its toast appears.
        shadowOf(write).clickMenuItem(R.id.action_confirm);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.edt_title)).setText("今日散步");
        // Once a title is set, the content is the next check to fail.
        shadowOf(write).clickMenuItem(R.id.action_confirm);
        assertEquals("请输入日志内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
    }

    private static RecyclerView layout(RecyclerView rv) {
        // A spec of 0 is UNSPECIFIED with size 0; the fixed 1000 by 2000 layout then makes the
        // adapter bind rows as child views.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Depth-first search that returns the first ListView in pre-order, or null when the tree holds
     * none; the caller uses the result without a null check.
     */
    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
