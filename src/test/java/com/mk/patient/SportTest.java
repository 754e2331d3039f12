/*
 * Opens the add-sport screen for today and waits for the server's three catalogue entries. It taps
 * the jogging row and sets 30 minutes on the tape of the dialog that opens. Saving closes the
 * screen and keeps today's energy in shared preferences. The test then reads the record back from
 * the server.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.SportRecordAdd_Activity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.TapeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sport: pick an exercise from the catalogue, set its minutes on the tape, save it for the day. */
@RunWith(RobolectricTestRunner.class)
public class SportTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void pickedExerciseIsSavedForTheDay() throws Exception {
        UserInfo_Bean user = Users.logIn();
        // The same date string is passed to the screen as its "time" extra and used below to read
        // the record back, so both refer to one day.
        String today = TimeUtils.getDate2();
        Intent intent = new Intent().putExtra("time", today);
        SportRecordAdd_Activity add = Robolectric.buildActivity(SportRecordAdd_Activity.class, intent).setup().get();
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // The list is built from the server's catalogue, so this waits until it holds all three
        // entries.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Without a measure and layout, the RecyclerView creates no row views, and withText would
        // find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // withText returns the text view itself. The click goes to its parent, the row.
        View jogging = AppServer.withText(list, "慢跑");
        ((View) jogging.getParent()).performClick();
        // Runs the posted dialog transaction, so the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("SportAdd_Dialog");
        // The catalogue gives jogging 7.0 kcal per 60 minutes.
        assertEquals("7.0千卡/60分钟", ((TextView) dialog.getView().findViewById(R.id.dialog_sportadd_time)).getText().toString());
        ((TapeView) dialog.getView().findViewById(R.id.dialog_sportadd_tape_view)).setCurrentValue(30); // 30 minutes
        // Confirms the dialog; the screen is expected to save the record and finish.
        dialog.getView().findViewById(R.id.dialog_sportadd_sure).performClick();
        waitFor(add::isFinishing);
        // today's energy (7 kcal an hour for half an hour) is kept for the home screen
        String last = (String) SPUtils.get(add, SharedUtil_Code.KEY_USER_SPORTLASTDATA, "");
        // 7.0 kcal × 30 / 60 minutes = 3.5 kcal.
        assertEquals(3.5, JSONObject.parseObject(last).getDoubleValue("caloriesValue"), 0.001);

        String[] stored = {null};
        // Reads back what the server stored for today through the app's own request.
        HttpRequest.getSportRecord(user.getUserId(), today, (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        JSONObject record = JSONArray.parseArray(stored[0]).getJSONObject(0);
        // The stored record carries the id of the picked exercise and the tape's minutes, both as
        // strings.
        assertEquals("2", record.getString("sportid"));
        assertEquals("30", record.getString("duration"));
    }
}
