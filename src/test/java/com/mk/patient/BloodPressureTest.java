package com.mk.patient;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.BloodPressureAdd_Activity;
import com.mk.patient.Activity.BloodPressureHistory_Activity;
import com.mk.patient.Activity.BloodPressureRecord_Activity;
import com.mk.patient.Activity.BloodPresure_WaySelectActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BloodPressure_Bean;
import com.mk.patient.Model.UserInfo_Bean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.Screens.drag;
import static com.mk.patient.Screens.itemView;
import static com.mk.patient.Screens.next;
import static com.mk.patient.Screens.open;
import static com.mk.patient.Screens.rows;
import static com.mk.patient.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Blood pressure: a reading typed in on the tapes, seen on the record and history screens, deleted. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {

    /**
     * Each test gets a newly started server through this rule.
     */
    @Rule
    public AppServer server = new AppServer();

    @Test
    public void readingAddedByHandIsShownInTheRecordAndHistoryAndDeleted() throws Exception {
        Users.logIn();
        // the home screen's "记血压" entry
        ActivityController<BloodPressureRecord_Activity> record = open("native://patient.MK.com/BloodPressureRecord", BloodPressureRecord_Activity.class);
        BloodPressureRecord_Activity info = record.get();
        // Before any reading is stored, the record screen must show 0/0 as systolic/diastolic.
        waitFor(() -> "0/0".contentEquals(text(info, R.id.act_bloodpressure_num_tv)));

        // The record screen's confirm item starts the way-select screen, and next builds whatever
        // activity was last started from the given one.
        shadowOf(info).clickMenuItem(R.id.action_confirm);
        BloodPresure_WaySelectActivity way = next(info, BloodPresure_WaySelectActivity.class).get();
        way.findViewById(R.id.tv_manual).performClick();
        BloodPressureAdd_Activity add = next(way, BloodPressureAdd_Activity.class).get();
        // tape_hight sets systolic and tape_low sets diastolic. tv_value follows the systolic
        // tape, which is why it reads 130.
        drag(add.findViewById(R.id.tape_hight), 130);
        drag(add.findViewById(R.id.tape_low), 85);
        assertEquals("130", text(add, R.id.tv_value));
        add.findViewById(R.id.sbtn_save).performClick();
        // The add screen finishes only once the save request has been answered.
        waitFor(add::isFinishing);

        record.pause().resume();
        waitFor(() -> "130/85".contentEquals(text(info, R.id.act_bloodpressure_num_tv)));
        // For 130/85 the expected word is index 2 of bloodpressure_unscramble; the band test below
        // covers the other indexes.
        assertEquals(info.getResources().getStringArray(R.array.bloodpressure_unscramble)[2],
                text(info, R.id.act_bloodpressure_unscramble_tv));

        BloodPressureHistory_Activity history = open("native://patient.MK.com/BloodPressurerHistory", BloodPressureHistory_Activity.class).get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Exactly one row is expected; a second row would mean the reading was stored twice.
        waitFor(() -> rows(list) == 1);
        // The bean behind row 0 is read from the adapter's data, and recordType 0 marks a reading
        // entered by hand.
        BloodPressure_Bean row = (BloodPressure_Bean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        assertEquals(0, (int) row.getRecordType()); // typed in, not from a cuff
        View item = itemView(list, 0);
        assertEquals("130/85", text(item, R.id.tv_value));
        // The delete is a request, so the row leaves the list only after the answer.
        item.findViewById(R.id.item_delete).performClick();
        waitFor(() -> rows(list) == 0);

        // Once the only reading is deleted, the record screen must show 0/0 again.
        record.pause().resume();
        waitFor(() -> "0/0".contentEquals(text(info, R.id.act_bloodpressure_num_tv)));
    }

    @Test
    public void diastolicNotBelowSystolicIsRefused() throws Exception {
        UserInfo_Bean user = Users.logIn();
        BloodPressureAdd_Activity add = open("native://patient.MK.com/BloodPressureAdd", BloodPressureAdd_Activity.class).get();
        drag(add.findViewById(R.id.tape_hight), 80);
        // Equal values are refused too: the rule rejects any diastolic that is greater than or
        // equal to the systolic, so 80/80 fails.
        drag(add.findViewById(R.id.tape_low), 80);
        add.findViewById(R.id.sbtn_save).performClick();
        assertEquals("舒张压不可大于等于收缩压", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // A one-element array lets the callback lambda hand its result out; null means no answer
        // yet.
        String[] stored = {null};
        // The history is asked for directly from the server to prove nothing was stored, and the
        // answer must be an empty JSON array.
        HttpRequest.getBloodPressureHistory(user.getUserId(), 0, 31, (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        assertEquals("[]", stored[0]);
    }

    @Test
    public void editedReadingReplacesTheOldOne() throws Exception {
        UserInfo_Bean user = Users.logIn();
        boolean[] saved = {false};
        // addBloodPressure takes diastolic before systolic, so "80", "120" is stored as 120/80, as
        // the edit screen and history below show.
        HttpRequest.addBloodPressure(user.getUserId(), "", 0, "2026-01-05 08:30", "80", "120", (ok, code, data) -> saved[0] = ok);
        waitFor(() -> saved[0]);

        ActivityController<BloodPressureHistory_Activity> screen = open("native://patient.MK.com/BloodPressurerHistory", BloodPressureHistory_Activity.class);
        BloodPressureHistory_Activity history = screen.get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);
        // iv_edit opens the add screen filled with this row's reading.
        itemView(list, 0).findViewById(R.id.iv_edit).performClick();
        BloodPressureAdd_Activity edit = next(history, BloodPressureAdd_Activity.class).get();
        // The edit screen shows only the date part of the stored time and, in tv_value, the
        // systolic value.
        assertEquals("2026-01-05", text(edit, R.id.tv_date));
        assertEquals("120", text(edit, R.id.tv_value));
        // Only systolic changes while diastolic stays 80, so the row must read 145/80.
        drag(edit.findViewById(R.id.tape_hight), 145);
        edit.findViewById(R.id.sbtn_save).performClick();
        waitFor(edit::isFinishing);

        screen.pause().resume();
        // There must still be exactly one row, so the edit replaced the reading instead of adding
        // a second one.
        waitFor(() -> rows(list) == 1 && "145/80".equals(text(itemView(list, 0), R.id.tv_value)));
        // The stored time, minutes included, is kept through the edit.
        assertEquals("2026-01-05 08:30", text(itemView(list, 0), R.id.tv_time));
    }

    @Test
    public void readingIsJudgedBySystolicAndDiastolicBands() throws Exception {
        UserInfo_Bean user = Users.logIn();
        String[] words = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.bloodpressure_unscramble);
        ActivityController<BloodPressureRecord_Activity> record = open("native://patient.MK.com/BloodPressureRecord", BloodPressureRecord_Activity.class);
        // Each case is systolic, diastolic, expected word and expected progress as text. The last
        // pair falls in no band, which gives an empty word and progress 0.
        String[][] cases = {
                {"85", "55", words[0], "8"},     // low
                {"110", "70", words[1], "24"},   // rather low
                {"125", "95", words[3], "58"},   // normal
                {"150", "105", words[4], "74"},  // rather high
                {"185", "80", words[5], "91"},   // too high: systolic alone decides
                {"85", "95", "", "0"},           // no band holds this pair
        };
        int minute = 0;
        for (String[] c : cases) {
            boolean[] saved = {false};
            // Each reading is stamped today at a later minute (00:00, 00:01, …) so that the one
            // just added is the newest; a single digit covers the six cases.
            String time = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis()) + " 00:0" + minute++;
            // c[1] is diastolic and goes first, c[0] is systolic and goes second, matching the
            // argument order used for seeded readings above.
            HttpRequest.addBloodPressure(user.getUserId(), "", 0, time, c[1], c[0], (ok, code, data) -> saved[0] = ok);
            waitFor(() -> saved[0]);
            record.pause().resume();
            BloodPressureRecord_Activity info = record.get();
            // The screen shows the newest reading, so the wait ends once this case's pair appears.
            waitFor(() -> (c[0] + "/" + c[1]).contentEquals(text(info, R.id.act_bloodpressure_num_tv)));
            // Each assertion's message names the pair, so a failure points at the case that broke.
            assertEquals(c[0] + "/" + c[1], c[2], text(info, R.id.act_bloodpressure_unscramble_tv));
            assertEquals(c[0] + "/" + c[1], Integer.parseInt(c[3]),
                    ((android.widget.ProgressBar) info.findViewById(R.id.regularprogressbar)).getProgress());
        }
    }

    @Test
    public void deletingAReadingAlreadyGoneShowsTheServersAnswer() throws Exception {
        UserInfo_Bean user = Users.logIn();
        boolean[] saved = {false};
        HttpRequest.addBloodPressure(user.getUserId(), "", 0, "2026-01-05 08:30", "80", "120", (ok, code, data) -> saved[0] = ok);
        waitFor(() -> saved[0]);
        BloodPressureHistory_Activity history = open("native://patient.MK.com/BloodPressurerHistory", BloodPressureHistory_Activity.class).get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);

        // deleted meanwhile on the record screen
        BloodPressure_Bean row = (BloodPressure_Bean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        boolean[] gone = {false};
        // Deleting over HTTP leaves the row still on screen, pointing at a reading the server no
        // longer has.
        HttpRequest.delBloodPressure(user.getUserId(), row.getId(), row.getTime(), (ok, code, data) -> gone[0] = ok);
        waitFor(() -> gone[0]);

        itemView(list, 0).findViewById(R.id.item_delete).performClick();
        // The toast carries the server's answer text and arrives asynchronously, hence the wait.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDayAfterTodayCannotBePicked() throws Exception {
        Users.logIn();
        BloodPressureAdd_Activity add = open("native://patient.MK.com/BloodPressureAdd", BloodPressureAdd_Activity.class).get();
        // The add screen opens with today's date, which a refused pick must leave unchanged.
        String today = text(add, R.id.tv_date);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(add, day);
        assertEquals("不可选择今天之后的日期", ShadowToast.getTextOfLatestToast());
        assertEquals(today, text(add, R.id.tv_date));

        // Going two days back from tomorrow gives yesterday, which is allowed.
        day.add(Calendar.DAY_OF_MONTH, -2);
        pickDate(add, day);
        // %tF formats as yyyy-MM-dd, the form tv_date shows.
        assertEquals(String.format(Locale.US, "%tF", day), text(add, R.id.tv_date));
    }

    private static void pickDate(BloodPressureAdd_Activity add, Calendar day) {
        // Moving the looper clock two seconds ahead makes this tap count as a new one rather than
        // a quick repeat of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // a new tap, a while later
        add.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, like the month updateDate expects, so it is passed
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date, and running the looper lets the screen's listener
        // react before the caller checks.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
