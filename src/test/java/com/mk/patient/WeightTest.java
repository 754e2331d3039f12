/*
 * Drives the weight screens end to end under Robolectric, each test logging in first. Weights go
 * in by clicking labelled keys on the add screen's number pad, through the scale add screen's text
 * field and confirm menu item, or straight through HttpRequest. They are read back from the record
 * grid, the history list or the server's weight history JSON. Saving and loading finish
 * asynchronously, so checks on their results follow a waitFor that polls for the expected state.
 */
package com.mk.patient;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.WeighingAdd_Activity;
import com.mk.patient.Activity.WeightHistory_Activity;
import com.mk.patient.Activity.WeightRecord_Activity;
import com.mk.patient.Activity.WeightingScaleAdd_Activity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
import static org.robolectric.Shadows.shadowOf;

/** Weight: a weight typed in on the number pad, seen on the record and history screens, deleted. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void weightTypedInIsShownInTheRecordAndHistoryAndDeleted() throws Exception {
        Users.logIn(); // 168 cm: the standard weight is 63 kg
        // the home screen's "记体重" entry
        ActivityController<WeightRecord_Activity> record = open("native://patient.MK.com/weightRecord", WeightRecord_Activity.class);
        RecyclerView grid = record.get().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter() != null);
        // Before any weight is saved, the placeholder text shows and the chart is hidden.
        assertEquals(View.VISIBLE, record.get().findViewById(R.id.tv_nolineChart).getVisibility());
        assertEquals(View.GONE, record.get().findViewById(R.id.lineChart).getVisibility());

        WeighingAdd_Activity add = open("native://patient.MK.com/weighingAdd", WeighingAdd_Activity.class).get();
        type(add, "6", "5", ".", "5");
        assertEquals("65.5", text(add, R.id.tv_value));
        withText(add.findViewById(R.id.keyboard_view), "确定").performClick();
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The record screen stayed open underneath the add screen; the test expects cycling it
        // through onPause and onResume to bring the new weight in.
        record.pause().resume();
        waitFor(() -> record.get().findViewById(R.id.lineChart).getVisibility() == View.VISIBLE);
        WeighingScaleInfo_Bean weight = (WeighingScaleInfo_Bean) ((BaseQuickAdapter) grid.getAdapter()).getData().get(0);
        assertEquals("体重", weight.getName());
        assertEquals("65.5", weight.getNum());
        // 65.5 kg is 2.5 kg above the 63 kg standard, so this entry is expected to be tagged 偏高.
        assertEquals("偏高", weight.getType());

        WeightHistory_Activity history = open("native://patient.MK.com/weightScaleHistory", WeightHistory_Activity.class).get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Exactly one row is expected, so the user must have no other weight record at this point.
        waitFor(() -> rows(list) == 1);
        View item = itemView(list, 0);
        assertEquals("65.5", text(item, R.id.tv_value));
        item.findViewById(R.id.item_delete).performClick();
        waitFor(() -> rows(list) == 0);
    }

    @Test
    public void padTakesOnlyAWeightUpTo200WithOneDecimal() throws Exception {
        Users.logIn();
        WeighingAdd_Activity add = open("native://patient.MK.com/weighingAdd", WeighingAdd_Activity.class).get();
        withText(add.findViewById(R.id.keyboard_view), "确定").performClick();
        assertEquals("请输入或测量体重", ShadowToast.getTextOfLatestToast());
        type(add, "0", "5");
        assertEquals("0", text(add, R.id.tv_value)); // no leading zero
        // Removes the lone 0, so the next keys start from an empty value.
        withText(add.findViewById(R.id.keyboard_view), "删除").performClick();
        // Trace: 2 gives 2, 5 gives 25, 0 is refused as 250 tops 200, the point gives 25., 5 gives
        // 25.5, and the second 5 is refused as a second decimal.
        type(add, "2", "5", "0", ".", "5", "5");
        assertEquals("25.5", text(add, R.id.tv_value)); // 250 is over 200; one decimal only
        // Neither the empty confirm nor the refused keys closed the screen.
        assertFalse(add.isFinishing());
    }

    @Test
    public void editedWeightReplacesTheOldOne() throws Exception {
        UserInfo_Bean user = Users.logIn();
        // A one-element array lets the callback lambda set a flag that the test then polls.
        boolean[] saved = {false};
        // Seeds one 70.0 kg record through the HTTP layer, so the history screen has a row to
        // edit.
        HttpRequest.addRecordTZ(user.getUserId(), "", 0, "70.0", "2026-01-05", "0", "0", "0", "0", "0", "0",
                "0", "0", "63", "0", "0", "0", (ok, code, data) -> saved[0] = ok);
        waitFor(() -> saved[0]);

        ActivityController<WeightHistory_Activity> screen = open("native://patient.MK.com/weightScaleHistory", WeightHistory_Activity.class);
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) == 1);
        itemView(list, 0).findViewById(R.id.iv_edit).performClick();
        WeighingAdd_Activity edit = next(screen.get(), WeighingAdd_Activity.class).get();
        assertEquals("2026-01-05", text(edit, R.id.tv_date));
        assertEquals("70.0", text(edit, R.id.tv_value));
        // Delete then 5 turns 70.0 into 70. and then into 70.5.
        withText(edit.findViewById(R.id.keyboard_view), "删除").performClick();
        type(edit, "5");
        withText(edit.findViewById(R.id.keyboard_view), "确定").performClick();
        waitFor(edit::isFinishing);

        screen.pause().resume();
        // One row holding 70.5 shows that the edit replaced the record rather than adding a second
        // one.
        waitFor(() -> rows(list) == 1 && "70.5".equals(text(itemView(list, 0), R.id.tv_value)));
        assertEquals("2026-01-05", text(itemView(list, 0), R.id.tv_time));
    }

    @Test
    public void weightEnteredOnTheScaleAddScreenIsKeptForTheDay() throws Exception {
        UserInfo_Bean user = Users.logIn();
        WeightingScaleAdd_Activity add = open("native://patient.MK.com/weighingScaleAdd", WeightingScaleAdd_Activity.class).get();
        // The confirm button is a menu item, so it is clicked through the Robolectric shadow.
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        assertEquals("请输入您的体重", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.act_weightingscaleadd_weight_edt)).setText("58.3");
        shadowOf(add).clickMenuItem(R.id.action_confirm);
        waitFor(() -> "提交信息成功".equals(ShadowToast.getTextOfLatestToast()));

        String[] stored = {null};
        HttpRequest.getWeightHistory(user.getUserId(), 0, 31, (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        JSONObject weight = JSONArray.parseArray(stored[0]).getJSONObject(0);
        // Compared with a 0.001 tolerance, as the value comes back as a parsed double.
        assertEquals(58.3, weight.getDoubleValue("weight"), 0.001);
        // The stored time must equal the date the screen shows.
        assertEquals(text(add, R.id.act_weightingscaleadd_date_tv), weight.getString("time"));
        assertEquals("63", weight.getString("standard")); // 168 cm - 105
    }

    /**
     * Clicks each label in order on the add screen's number pad.
     */
    private static void type(WeighingAdd_Activity add, String... keys) {
        for (String key : keys) {
            withText(add.findViewById(R.id.keyboard_view), key).performClick();
        }
    }
}
