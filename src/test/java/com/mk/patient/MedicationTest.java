/*
 * Drives a logged-in user through the medication screens under Robolectric. The record screen
 * starts with its empty-day view and opens the drug list. On the list, a drug row is picked, and
 * confirming is refused by toast until a dosage and then a time are given; confirming after that
 * closes the list. The same record screen object is then checked for the new intake in its day
 * list, and deleting that intake brings the empty-day view back. pickerConfirm finds the time
 * picker's confirm text by walking the view tree.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mk.patient.Activity.MedicationList_Activity;
import com.mk.patient.Activity.MedicationRecordNew_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Medication: record a single intake of a drug (dosage, unit, time) and see it in the day's medication. */
@RunWith(RobolectricTestRunner.class)
public class MedicationTest {

    /**
     * JUnit creates a new instance of this rule for each test method.
     */
    @Rule
    public AppServer server = new AppServer();

    @Test
    public void singleIntakeIsRecordedForTheDay() throws Exception {
        Users.logIn();
        MedicationRecordNew_Activity record = Robolectric.buildActivity(MedicationRecordNew_Activity.class).setup().get();
        TextView tips = record.findViewById(R.id.tv_tips);
        // The visibility check below runs only after this wait, so it sees the screen once the
        // tips text has been set, not the layout's first state.
        waitFor(() -> "支持生成自己的用药常规".contentEquals(tips.getText()));
        assertEquals(View.VISIBLE, record.findViewById(R.id.view_noDayRecord).getVisibility());
        record.findViewById(R.id.sbtn_singleRecord_noDayRecord).performClick();
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(MedicationList_Activity.class.getName(), next.getComponent().getClassName());

        MedicationList_Activity list = Robolectric.buildActivity(MedicationList_Activity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> AppServer.withText(root, "二甲双胍片") != null);
        View row = AppServer.withText(root, "二甲双胍片");
        // withText can return a view nested inside a row; climbing until the parent is the
        // RecyclerView gives the row's item view, which is what takes the click. If the text were
        // not inside a RecyclerView item, the loop would reach a parent that is not a View and the
        // cast would throw.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the tasks the row click posted on the main looper, so the selection dialog is in
        // place before tv_sure is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View sure = list.findViewById(R.id.tv_sure);
        sure.performClick();
        // Dosage is checked before time, so the first refusal names the dosage; typing "1" moves
        // the refusal on to the missing time.
        assertEquals("请选择用量！", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.item_weight_et)).setText("1");
        sure.performClick();
        assertEquals("请选择时间！", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.iv_addTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // pickerConfirm searches the list screen's decor view; if the time picker were not
        // attached there it would return null and this click would throw.
        pickerConfirm(root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sure.performClick();
        // With both dosage and time given, the confirm finishes the list screen at once, so this
        // is asserted without waiting.
        assertEquals(true, list.isFinishing());

        RecyclerView day = record.findViewById(R.id.recyclerView);
        waitFor(() -> record.findViewById(R.id.view_hasDayRecord).getVisibility() == View.VISIBLE);
        // measure with zero (UNSPECIFIED) specs and layout with fixed 1000x3000 bounds make the
        // RecyclerView create its row views; without them withText would find no rows.
        day.measure(0, 0);
        day.layout(0, 0, 1000, 3000);
        assertNotNull(AppServer.withText(day, "二甲双胍片"));
        // The row shows the dosage typed as "1" together with its unit.
        assertNotNull(AppServer.withText(day, "1片"));

        // deleting the intake empties the day again
        day.findViewById(R.id.item_delete).performClick();
        // findViewById returns the first item_delete in the list, which is the only row here.
        waitFor(() -> record.findViewById(R.id.view_noDayRecord).getVisibility() == View.VISIBLE);
    }

    /** The confirm text of the time picker (the drug dialog's own one has an id). */
    private static View pickerConfirm(View v) {
        // Matches only a TextView whose text is exactly "确定" and that has no id. The search is
        // depth-first in child order, so the first such view in tree order is returned, and null
        // comes back when there is none.
        if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) && v.getId() == View.NO_ID) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = pickerConfirm(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
