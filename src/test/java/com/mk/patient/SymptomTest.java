/*
 * Drives the symptom-entry screen under Robolectric. The first test logs a user in with
 * Users.logIn and builds SymptomAdd_Activity. It waits for the option and type lists, which fill
 * asynchronously, and checks the save button's checks in order: a time first, then a symptom
 * degree. It then saves and reads the record back through HttpRequest.getSymptomDayInfo for
 * today's date. The second test opens the side drawer, picks one more type and checks that the
 * default types stay in front of it. secondTap waits out the click debounce between taps on the
 * same button, and layout gives a RecyclerView a size so it creates row views.
 */
package com.mk.patient;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.SymptomAdd_Activity;
import com.mk.patient.Model.SymptomDict_Bean;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.TimeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Symptoms: a time and a chosen symptom degree are needed before the day's symptom is saved. */
@RunWith(RobolectricTestRunner.class)
public class SymptomTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void chosenSymptomIsSavedWithItsTime() throws Exception {
        // The user is kept for its id, which the read-back request at the end needs.
        UserInfo_Bean user = Users.logIn();
        SymptomAdd_Activity add = Robolectric.buildActivity(SymptomAdd_Activity.class).setup().get();
        View root = add.getWindow().getDecorView();
        RecyclerView options = add.findViewById(R.id.rv_option);
        // The options adapter fills after the screen starts, so this polls until both degree
        // options are present.
        waitFor(() -> options.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerViews have no child views, so a text search
        // through them would find nothing.
        layout(add.findViewById(R.id.rv_type));
        layout(options);
        assertTrue(AppServer.withText(add.findViewById(R.id.rv_type), "腹泻") != null);
        // Only the default types are listed until something is picked in the drawer.
        assertTrue(AppServer.withText(add.findViewById(R.id.rv_type), "头晕") == null); // not chosen in the drawer

        View save = add.findViewById(R.id.tv_titleRight);
        // Nothing is chosen yet, so the time prompt shows that the time is checked before the
        // symptom.
        save.performClick();
        assertEquals("请选择时间!", ShadowToast.getTextOfLatestToast());

        // Runs work still queued on the main looper before the time view is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_time).performClick();
        // Confirming the picker writes the chosen time into tv_time as two digits, a colon and two
        // digits.
        AppServer.withText(root, "确定").performClick();
        String time = ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(time.matches("\\d\\d:\\d\\d"));
        // The same save view is tapped again, so the debounce window must pass first or the click
        // is dropped.
        secondTap();
        save.performClick();
        // With a time set, the missing symptom is now the first failing check.
        assertEquals("请选择或输入症状！", ShadowToast.getTextOfLatestToast());

        AppServer.withText(options, "重度").performClick();
        secondTap();
        save.performClick();
        // The activity finishes only after the save succeeds, so its finishing state marks the end
        // of the request.
        waitFor(add::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());

        // The record is looked up by today's date in the form TimeUtils.getDate2 gives, the date
        // the save used.
        String today = TimeUtils.getDate2();
        // A one-element array lets the callback lambda assign the answer; null means no answer has
        // come yet.
        String[] stored = {null};
        HttpRequest.getSymptomDayInfo(user.getUserId(), today, (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        // The day's first record is checked: its time must equal the one picked, and its first
        // symptom must carry the expected type and id strings.
        JSONObject record = JSONArray.parseArray(stored[0]).getJSONObject(0);
        assertEquals(time, record.getString("time"));
        JSONObject diarrhea = record.getJSONArray("symptom").getJSONObject(0);
        assertEquals("1", diarrhea.getString("symptomType"));
        assertEquals("12", diarrhea.getString("symptomId"));
    }

    @Test
    public void drawerAddsOtherSymptomTypesButKeepsTheDefaults() throws Exception {
        Users.logIn();
        SymptomAdd_Activity add = Robolectric.buildActivity(SymptomAdd_Activity.class).setup().get();
        RecyclerView types = add.findViewById(R.id.rv_type);
        RecyclerView drawer = add.findViewById(R.id.rv_rightType);
        // The main list starts with the two default types, filled after startup.
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        add.findViewById(R.id.tv_select).performClick();
        layout(drawer);
        // The drawer lists three types: the two defaults plus one that is not shown by default.
        assertEquals(3, drawer.getAdapter().getItemCount());
        AppServer.withText(drawer, "头晕").performClick(); // chosen
        AppServer.withText(drawer, "腹泻").performClick(); // a default one stays
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer's save button applies the choices to the main type list.
        add.findViewById(R.id.tv_rightSave).performClick();
        List<String> shown = new ArrayList<>();
        // The adapter's data is read directly, so no layout of the list is needed here.
        for (Object type : ((BaseQuickAdapter<?, ?>) types.getAdapter()).getData()) {
            shown.add(((SymptomDict_Bean) type).getName());
        }
        // The defaults keep their place and order, the newly chosen type is appended, and tapping
        // a default in the drawer does not add it a second time.
        assertEquals(Arrays.asList("腹泻", "恶心", "头晕"), shown);
    }

    /** DebouncingUtils ignores a second tap on the same view within a second of the wall clock. */
    private static void secondTap() throws InterruptedException {
        // The debounce uses real time, so a real sleep just over one second is needed; the looper
        // is then advanced so anything it scheduled also runs.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    private static void layout(View v) {
        // A measure spec of 0 means UNSPECIFIED. The fixed 1000×2000 bounds give the RecyclerView
        // room to create its visible rows.
        v.measure(0, 0);
        v.layout(0, 0, 1000, 2000);
    }
}
