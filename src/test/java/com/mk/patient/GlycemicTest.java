/*
 * Exercises the blood glucose screens end to end. A logged-in user goes from the record screen
 * through the way-select screen to the add screen, picks a measuring time, turns the circular dial
 * and saves. The reading then shows on the record list and opens in the info screen with its
 * range, and after deletion the server returns an empty list. The second test stays on the add
 * screen and checks the validation toasts and the status icon at and past the range edges. Three
 * helpers switch to the list tab, press a dialog's confirm button and turn the dial with synthetic
 * touches.
 */
package com.mk.patient;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.mk.patient.Activity.BloodPresure_WaySelectActivity;
import com.mk.patient.Activity.GlycemicAdd_Activity;
import com.mk.patient.Activity.GlycemicInfo_Activity;
import com.mk.patient.Activity.GlycemicRecord_Activity;
import com.mk.patient.Fragment.GlycemicList_Fragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.View.CircleSeekBar;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static com.mk.patient.Screens.itemView;
import static com.mk.patient.Screens.next;
import static com.mk.patient.Screens.open;
import static com.mk.patient.Screens.rows;
import static com.mk.patient.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Blood glucose: a fasting reading set on the dial, listed by day, shown with its range, deleted. */
@RunWith(RobolectricTestRunner.class)
public class GlycemicTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void readingAddedByHandIsListedShownAndDeleted() throws Exception {
        // The logged-in user is kept so its id can query the server directly at the end.
        UserInfo_Bean user = Users.logIn();
        // the home screen's "记血糖" entry
        GlycemicRecord_Activity record = open("native://patient.MK.com/actGlycemic", GlycemicRecord_Activity.class).get();
        shadowOf(record).clickMenuItem(R.id.action_confirm);
        BloodPresure_WaySelectActivity way = next(record, BloodPresure_WaySelectActivity.class).get();
        way.findViewById(R.id.tv_manual).performClick();
        GlycemicAdd_Activity add = next(way, GlycemicAdd_Activity.class).get();
        SuperTextView value = add.findViewById(R.id.stv_value);
        // The measuring-time rows are clicked next, so the test waits until they have loaded.
        waitFor(() -> "0.0".equals(value.getCenterString())); // the day's measuring times are in
        itemView(add.findViewById(R.id.rv_type), 0).performClick(); // 空腹
        // The dial counts in tenths, so progress 56 should read 5.6, as the next line checks.
        turn(add.findViewById(R.id.circle_seek_bar), 56);
        assertEquals("5.6", value.getCenterString());
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A new record screen is opened so its list is loaded after the save, not before it.
        GlycemicRecord_Activity again = open("native://patient.MK.com/actGlycemic", GlycemicRecord_Activity.class).get();
        RecyclerView days = listOf(again);
        waitFor(() -> rows(days) == 1);
        View day = itemView(days, 0);
        assertEquals("5.6", text(day, R.id.itemActGlycemic_1));
        // Only one measuring time has a value that day; the other column shows a dash.
        assertEquals("-", text(day, R.id.itemActGlycemic_2));
        day.findViewById(R.id.itemActGlycemic_1).performClick();
        GlycemicInfo_Activity info = next(again, GlycemicInfo_Activity.class).get();
        assertEquals("5.6", ((SuperTextView) info.findViewById(R.id.stv_value)).getCenterString());
        assertEquals("空腹", ((SuperTextView) info.findViewById(R.id.stv_type)).getRightString());
        // The fasting range shown on the info screen is 4.4 to 7.0, and 5.6 falls inside it.
        assertEquals("4.4", text(info, R.id.tv_stageMin));
        assertEquals("7.0", text(info, R.id.tv_stageMax));
        // Index 1 of getCompoundDrawables is the top drawable; the marker appears only above the
        // label that matches the reading.
        assertNotNull(((TextView) info.findViewById(R.id.tv_normal)).getCompoundDrawables()[1]); // marked normal
        assertNull(((TextView) info.findViewById(R.id.tv_low)).getCompoundDrawables()[1]);

        shadowOf(info).clickMenuItem(R.id.action_confirm);
        // Deleting first asks in a DialogFragment, which must be confirmed before the screen
        // finishes.
        confirm(info);
        waitFor(info::isFinishing);
        // A one-element array lets the callback lambda write the answer, since lambdas can only
        // capture effectively final locals.
        String[] stored = {null};
        // Asks the server directly for the user's readings, bypassing the screens.
        HttpRequest.getGlycemicList(user.getUserId(), 0, 30, (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        // An empty JSON array shows the deletion reached the server.
        assertEquals("[]", stored[0]);
    }

    @Test
    public void readingIsJudgedAgainstTheRangeOfItsMeasuringTime() throws Exception {
        Users.logIn();
        GlycemicAdd_Activity add = open("native://patient.MK.com/actAddGlycemic", GlycemicAdd_Activity.class).get();
        SuperTextView value = add.findViewById(R.id.stv_value);
        waitFor(() -> "0.0".equals(value.getCenterString()));

        shadowOf(add).clickMenuItem(R.id.action_confirm);
        // Saving with no measuring time picked is refused with a toast, and the dial is not
        // checked yet.
        assertEquals("请选择提交的时间节点", ShadowToast.getTextOfLatestToast());
        itemView(add.findViewById(R.id.rv_type), 1).performClick(); // 早餐后: 4.4 to 10.0
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        // With a time picked but the dial still at 0.0, the value itself is refused.
        assertEquals("请选择一个有效数值", ShadowToast.getTextOfLatestToast());

        ImageView state = add.findViewById(R.id.activityAddGlycemic_imgState);
        turn(add.findViewById(R.id.circle_seek_bar), 100); // the end of the range is still normal
        // getCreatedFromResId tells which mipmap the image was set from.
        assertEquals(R.mipmap.icon_xuetangzhengchang, shadowOf(state.getDrawable()).getCreatedFromResId());
        // 101 means 10.1, just above the after-breakfast maximum of 10.0, so the icon turns to
        // high.
        turn(add.findViewById(R.id.circle_seek_bar), 101);
        assertEquals(R.mipmap.icon_xuetanggao, shadowOf(state.getDrawable()).getCreatedFromResId());
        // 43 means 4.3, just below the minimum of 4.4, so the icon turns to low.
        turn(add.findViewById(R.id.circle_seek_bar), 43);
        assertEquals(R.mipmap.icon_xuetangdi, shadowOf(state.getDrawable()).getCreatedFromResId());
        // The refused saves neither closed the screen nor started another one.
        assertFalse(add.isFinishing());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /** Opens the "列表" page of the glucose record screen. */
    private static RecyclerView listOf(GlycemicRecord_Activity record) {
        // withText finds the view with the tab's label, but the label may not hold the click
        // listener itself, so the loop climbs the parents until one does.
        View tab = withText(record.findViewById(R.id.tablayout), "列表");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // Moves the main looper's clock on by a second so the tab switch settles and the list
        // fragment is created.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The list page is found among the activity's fragments by its type, not by tag or
        // position.
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof GlycemicList_Fragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The test fails here if switching tabs never created the list page.
        throw new AssertionError("no list page");
    }

    /** Presses the positive button of the confirm dialog the screen shows. */
    private static void confirm(android.support.v4.app.FragmentActivity screen) {
        // Runs the posted work so the dialog fragment is committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                // Clicks the view showing the app's sure string inside the dialog's own window,
                // which is separate from the activity's view tree.
                withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), screen.getString(R.string.sure)).performClick();
                // Runs the click's follow-up work before returning, so the caller can wait on its
                // result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Turns the dial as a finger would until it shows the progress (tenths of mmol/L). */
    private static void turn(CircleSeekBar dial, int progress) {
        // A view that was never laid out has zero width; a 320 by 320 layout gives the touch maths
        // a real centre and radius.
        if (dial.getWidth() == 0) {
            dial.layout(0, 0, 320, 320);
        }
        // Uses 330 steps per full turn, clockwise from the top. For example, progress 56 gives 56
        // * 360 / 330, about 61.1 degrees.
        double angle = Math.toRadians(progress * 360.0 / 330);
        // A third of the smaller side, about 106.7 px for a 320 px dial, keeps the touch inside
        // the dial.
        float r = Math.min(dial.getWidth(), dial.getHeight()) / 3f;
        // Sine for x and minus cosine for y put angle 0 at the top and turn clockwise, since
        // screen y grows downward. For 56 this gives about x 253.4, y 108.4.
        float x = (float) (dial.getWidth() / 2f + r * Math.sin(angle));
        float y = (float) (dial.getHeight() / 2f - r * Math.cos(angle));
        // A down and an up event at the same point, 10 ms apart, make a tap rather than a drag.
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Checks that the dial landed on the intended step, so a rounding slip in the angle fails
        // here rather than in later value checks.
        assertEquals(progress, dial.getCurrentProgress());
    }
}
