/*
 * Logs in, stores a sleep habit through the app's own request, then opens the sleep screen and
 * accepts the dialog that offers to take the habit over as the day's record. The second opening of
 * the screen must show the stored values without asking again. With no habit stored, the screen
 * shows placeholders and refuses to save. button(activity, text) looks for a view with the given
 * text inside the dialogs of the screen's dialog fragments.
 */
package com.mk.patient;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.mk.patient.Activity.Sleep_Activity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Sleep: the day's record (yesterday) is taken over from the sleep habit, or refused when empty. */
@RunWith(RobolectricTestRunner.class)
public class SleepTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void habitIsRecordedAsYesterdaysSleep() throws Exception {
        UserInfo_Bean user = Users.logIn();
        // A one-element array, so the callback lambda can set the flag the wait then reads.
        boolean[] saved = {false};
        // One night entry. Its sleepDuration of 07:30 is expected back as the night sleep text,
        // and its bedridden value of 08:00 as the bed-time text on the second opening.
        HttpRequest.saveSleepCustom(user.getUserId(), "[{\"type\":\"night\",\"bedridden\":\"08:00\",\"sleepDuration\":\"07:30\","
                + "\"bedTime\":\"23:00\",\"wakeUpTime\":\"07:00\",\"fallAsleep\":\"00:20\",\"getUp\":\"00:10\",\"sleepcondition\":\"良好\"}]",
                (ok, code, data) -> saved[0] = ok);
        waitFor(() -> saved[0]);

        Sleep_Activity sleep = Robolectric.buildActivity(Sleep_Activity.class).setup().get();
        // The dialog appears only after the screen has loaded its data, so this waits until its
        // button can be found.
        waitFor(() -> button(sleep, "是") != null);
        button(sleep, "是").performClick();
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        TextView nightSleep = sleep.findViewById(R.id.tv_nightSleepDuration);
        waitFor(() -> "07小时30分钟".contentEquals(nightSleep.getText()));

        // opened again the same day: no question, the stored record is shown
        Sleep_Activity again = Robolectric.buildActivity(Sleep_Activity.class).setup().get();
        TextView bedTime = again.findViewById(R.id.tv_nightBedDuration);
        waitFor(() -> "08小时00分钟".contentEquals(bedTime.getText()));
        // A null result means no dialog fragment of the screen shows that text, which proves the
        // question was not asked.
        assertNull(button(again, "是"));
    }

    @Test
    public void emptyRecordIsRefused() throws Exception {
        Users.logIn();
        Sleep_Activity sleep = Robolectric.buildActivity(Sleep_Activity.class).setup().get();
        TextView nightSleep = sleep.findViewById(R.id.tv_nightSleepDuration);
        // Dashes stand in for hours and minutes while there is no record; the wait makes sure
        // loading has finished before the tap.
        waitFor(() -> "--小时--分钟".contentEquals(nightSleep.getText()));
        sleep.findViewById(R.id.sbtn_sure).performClick();
        assertEquals("请完善日间/夜间睡眠！", ShadowToast.getTextOfLatestToast());
    }

    /** A button of a dialog the screen shows. */
    static View button(FragmentActivity activity, String text) {
        // Fragments are checked in the fragment manager's order, and the first match wins. A
        // DialogFragment whose dialog is still null is skipped, so a dialog that is not showing
        // yet counts as absent.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View found = AppServer.withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when no dialog shows the text.
        return null;
    }
}
