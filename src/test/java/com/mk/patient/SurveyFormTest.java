/*
 * The tests open forms the way a user does, through open. It taps the forms screen's entry, picks
 * a row of the list in its dialog, and builds the screen from the intent that pick starts. Row
 * positions 0, 1, 2 and 5 lead to the KPS, ECOG, PG-SGA and health anxiety screens. The nutrition
 * risk form is instead started by FormIntentUtils with the type "NRS". Scores are read from the
 * screens' total views after each answer. The helpers lay out lists in tall bounds and run the
 * main looper, because rows exist only after layout and score updates may be posted. Submissions
 * are checked by waiting for the screen to finish and, for PG-SGA, by reading the stored form back
 * from the server.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.ui.surveyform.FormIntentUtils;
import com.mk.patient.ui.surveyform.HealthAnxietyScore_Activity;
import com.mk.patient.ui.surveyform.NutritionRiskScreeningFormActivity;
import com.mk.patient.ui.surveyform.PgSgaActivity;
import com.mk.patient.ui.surveyform.PgSgaGuidleActivity;
import com.mk.patient.ui.surveyform.PgSga_2_Fragment;
import com.mk.patient.ui.surveyform.PgSga_4_Fragment;
import com.mk.patient.ui.surveyform.KpsList_Activity;
import com.mk.patient.ui.surveyform.SurveyForms_Activity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Survey forms: pick a form from the forms screen, answer it, submit it, see it done in the list. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Submits a KPS score, then checks that the forms list marks it done and opens it as a web
     * page.
     */
    @Test
    public void kpsScoreIsSubmittedAndTheFormShowsDone() throws Exception {
        Users.logIn();
        ActivityController<SurveyForms_Activity> screen = Robolectric.buildActivity(SurveyForms_Activity.class).setup();
        SurveyForms_Activity forms = screen.get();
        // Row 0 of the forms dialog routes to the KPS screen.
        KpsList_Activity kps = (KpsList_Activity) open(forms, 0, KpsList_Activity.class);
        assertEquals("KPS功能状态", ((TextView) kps.findViewById(R.id.tv_name)).getText().toString());

        // Laid out first, so the rows exist as children for getChildAt below.
        RecyclerView rv = layout(kps.findViewById(R.id.recyclerView));
        // Confirming with no row chosen only shows a toast, and the screen stays open.
        shadowOf(kps).clickMenuItem(R.id.action_confirm);
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertFalse(kps.isFinishing());

        // With the tall layout, child 3 is the fourth row, whose score is expected to read 70.
        View row = rv.getChildAt(3);
        assertEquals("70", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        row.performClick();
        shadowOf(kps).clickMenuItem(R.id.action_confirm);
        // Submission goes through the server, so this waits for the screen to finish.
        waitFor(kps::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The list is then awaited, because its items arrive asynchronously.
        screen.pause().resume(); // back on the forms screen
        RecyclerView list = forms.findViewById(R.id.recyclerView);
        waitFor(() -> AppServer.withText(layout(list), "KPS功能状态评分") != null);
        // withText returns the title's text view, and its parent is the row holding the status and
        // the click.
        View item = (View) AppServer.withText(list, "KPS功能状态评分").getParent();
        assertEquals("已完成", ((TextView) item.findViewById(R.id.sbtn_status)).getText().toString());
        item.performClick(); // the filled form opens as the server's page of it
        Intent page = shadowOf(forms).getNextStartedActivity();
        assertEquals(AgentWeb_Activity.class.getName(), page.getComponent().getClassName());
        // The page URL is expected to carry the form's request code, an assessment id and the KPS
        // type.
        assertTrue(page.getStringExtra("url").contains("requestCode=PD0008&assessId="));
        assertTrue(page.getStringExtra("url").endsWith("&type=KPS&appType=patient"));
    }

    @Test
    public void ecogScoresByRowFromZero() throws Exception {
        Users.logIn();
        SurveyForms_Activity forms = Robolectric.buildActivity(SurveyForms_Activity.class).setup().get();
        KpsList_Activity ecog = (KpsList_Activity) open(forms, 1, KpsList_Activity.class);
        RecyclerView rv = layout(ecog.findViewById(R.id.recyclerView));
        assertEquals("ECOG体力状况", ((TextView) ecog.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("4", ((TextView) rv.getChildAt(4).findViewById(R.id.tv_score)).getText().toString());
    }

    /** Items 5, 9, 13, 17 and 19 of the health anxiety scale score backwards (4..1), the rest 1..4. */
    @Test
    public void healthAnxietyScoresReversedItemsBackwards() throws Exception {
        Users.logIn();
        SurveyForms_Activity forms = Robolectric.buildActivity(SurveyForms_Activity.class).setup().get();
        // Row 5 of the forms dialog routes to the health anxiety screen.
        HealthAnxietyScore_Activity form = (HealthAnxietyScore_Activity) open(forms, 5, HealthAnxietyScore_Activity.class);
        RecyclerView rv = form.findViewById(R.id.recyclerView);
        TextView now = form.findViewById(R.id.tv_scoreNow);

        // Trace: row 0 option 1 gives 1. Row 4, a reversed item, option 1 gives 4, total 5. Row 1
        // option 4 gives 4, total 9. Changing row 1 to option 2 replaces 4 with 2, total 7.
        answer(rv, 0, R.id.ckb_1);
        assertEquals("1分", now.getText().toString());
        answer(rv, 4, R.id.ckb_1);
        assertEquals("5分", now.getText().toString());
        answer(rv, 1, R.id.ckb_4);
        assertEquals("9分", now.getText().toString());
        answer(rv, 1, R.id.ckb_2); // a changed answer replaces the old one
        assertEquals("7分", now.getText().toString());
    }

    /** PG-SGA: each page scores its own answers (a changed answer replaces the old), the pages add up. */
    @Test
    public void pgSgaPagesAddUpToTheSubmittedTotal() throws Exception {
        UserInfo_Bean user = Users.logIn();
        SurveyForms_Activity forms = Robolectric.buildActivity(SurveyForms_Activity.class).setup().get();
        PgSgaActivity pgSga = (PgSgaActivity) open(forms, 2, PgSgaActivity.class);
        // Opening the PG-SGA screen starts its guide screen first.
        assertEquals(PgSgaGuidleActivity.class.getName(), shadowOf(pgSga).getNextStartedActivity().getComponent().getClassName());
        ViewPager pager = pgSga.findViewById(R.id.viewpager);
        // The pager is laid out and the looper run, so its page fragments are created before
        // page() searches for them.
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView total = pgSga.findViewById(R.id.tv_scoreTotal);

        View eating = page(pgSga, PgSga_2_Fragment.class);
        // Trace: 1 + 4 = 5 on the eating page. Adding 3 from the activity page gives 8. Replacing
        // that 3 with 1 gives 6.
        check(eating, R.id.ckb_1_3); // intake less than usual: 1
        check(eating, R.id.ckb_2_6); // only by tube or vein: 4
        assertEquals("5分", total.getText().toString());
        View activity = page(pgSga, PgSga_4_Fragment.class);
        check(activity, R.id.ckb_1_5); // 3
        assertEquals("8分", total.getText().toString());
        check(activity, R.id.ckb_1_2); // 1 instead of 3
        assertEquals("6分", total.getText().toString());

        shadowOf(pgSga).clickMenuItem(R.id.action_confirm);
        // Moves the main looper's clock one second ahead before waiting for the submission to
        // finish the screen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        waitFor(pgSga::isFinishing);
        String[] stored = {null};
        // The first entry of the user's stored forms is expected to be the submitted PG-SGA, with
        // the total and the eating page's score as shown.
        HttpRequest.getSurveyFormsList(user.getUserId(), (ok, code, data) -> stored[0] = data);
        waitFor(() -> stored[0] != null);
        JSONObject form = JSONArray.parseArray(stored[0]).getJSONObject(0);
        assertEquals("PG-SGA", form.getString("type"));
        assertEquals("6", form.getString("totalScore"));
        assertEquals("5", form.getString("eatScore"));
        assertEquals("1-1", form.getString("pg_activity"));
    }

    /**
     * Nutrition risk screening (a task's "NRS" form): BMI under 18.5 and age 70 or over are ticked
     * from the data; each section scores its highest box, the total is their sum.
     */
    @Test
    public void nutritionRiskScoresEachSectionByItsHighestBox() throws Exception {
        Users.logIn();
        SurveyForms_Activity host = Robolectric.buildActivity(SurveyForms_Activity.class).setup().get();
        // Starts the form with the type "NRS" rather than through the forms dialog.
        FormIntentUtils.intentActivity(host, "31", "营养风险筛查", "NRS", null);
        Intent next = shadowOf(host).getNextStartedActivity();
        NutritionRiskScreeningFormActivity nrs = (NutritionRiskScreeningFormActivity) Robolectric
                .buildActivity(NutritionRiskScreeningFormActivity.class, next).setup().get();
        TextView score = nrs.findViewById(R.id.tv_scoreNow);

        nrs.findViewById(R.id.stv_dateOfBirth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = findView(picker, NumberPicker.class);
        // Born 76 years before the current year, so the age counts as 70 or over.
        int born = Calendar.getInstance().get(Calendar.YEAR) - 76;
        // The year picker's value is the year minus 1900. setValue does not notify the change
        // listener, so the next line calls it by hand.
        year.setValue(born - 1900);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, born - 1900);
        AppServer.withText(picker, "确定").performClick();
        ((EditText) nrs.findViewById(R.id.edt_weight)).setText("45"); // 168 cm: BMI 15.9
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        nrs.findViewById(R.id.sbtn_write).performClick();
        // Pressing write applies the ticks taken from the data: BMI adds 3 and age adds 1.
        assertEquals("4分", score.getText().toString()); // BMI 3 + age 1

        ((CheckBox) nrs.findViewById(R.id.radioButton_1_1)).setChecked(true);
        // Each box is set directly, and the score view updates at once without idling.
        assertEquals("5分", score.getText().toString());
        ((CheckBox) nrs.findViewById(R.id.radioButton_2_1)).setChecked(true);
        ((CheckBox) nrs.findViewById(R.id.radioButton_1_2)).setChecked(true);
        assertEquals("6分", score.getText().toString()); // the highest of 1, 1 and 2
        ((CheckBox) nrs.findViewById(R.id.radioButton_5_3)).setChecked(true);
        assertEquals("6分", score.getText().toString()); // 3 is already the highest of its section
        ((CheckBox) nrs.findViewById(R.id.radioButton_8_1)).setChecked(true); // clears sections 1 to 3
        // Ticking box 8_1 is expected to untick the boxes of sections 1 to 3, and the total drops
        // back to 5.
        assertFalse(((CheckBox) nrs.findViewById(R.id.radioButton_2_1)).isChecked());
        assertEquals("5分", score.getText().toString());

        // Confirming submits the form; the wait passes once the screen finishes.
        shadowOf(nrs).clickMenuItem(R.id.action_confirm);
        waitFor(nrs::isFinishing);
    }

    /**
     * Without a birth date, pressing write is refused; with an age of 17, the screen answers that
     * the form does not apply and hides the form.
     */
    @Test
    public void nutritionRiskScreeningIsOnlyForAdultsUpTo90() throws Exception {
        Users.logIn();
        SurveyForms_Activity host = Robolectric.buildActivity(SurveyForms_Activity.class).setup().get();
        FormIntentUtils.intentActivity(host, "31", "营养风险筛查", "NRS", null);
        NutritionRiskScreeningFormActivity nrs = (NutritionRiskScreeningFormActivity) Robolectric
                .buildActivity(NutritionRiskScreeningFormActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        nrs.findViewById(R.id.sbtn_write).performClick();
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());

        // Lets the looper clock run on before the birth date is picked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        nrs.findViewById(R.id.stv_dateOfBirth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = findView(picker, NumberPicker.class);
        // Born 17 years before the current year, so under age.
        int born = Calendar.getInstance().get(Calendar.YEAR) - 17;
        year.setValue(born - 1900);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 0, born - 1900);
        AppServer.withText(picker, "确定").performClick();
        ((EditText) nrs.findViewById(R.id.edt_weight)).setText("45");
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Thread.sleep(1100); // a second tap on the same view, a while later
        nrs.findViewById(R.id.sbtn_write).performClick();
        assertEquals("不适用对象", ShadowToast.getTextOfLatestToast());
        // The form's section is hidden rather than shown to an unsuited person.
        assertEquals(View.GONE, nrs.findViewById(R.id.ll_form).getVisibility());
    }

    /** Picks the form at the position of the forms screen's dialog and starts the screen it routes to. */
    private static android.app.Activity open(SurveyForms_Activity forms, int position, Class<? extends android.app.Activity> screen) {
        // This tap opens the forms dialog, a fragment tagged "circleDialog".
        forms.findViewById(R.id.comment_stv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) forms.getSupportFragmentManager().findFragmentByTag("circleDialog");
        ListView items = findList(dialog.getView());
        // Picks the row with a null view, passing the position as both position and id.
        items.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(forms).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Fails the assertion above when the row routes to a different screen than the one
        // expected.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Returns the view of the first fragment of the given class. When none is attached, it throws
     * with the class name, so the test fails and says which page is missing.
     */
    private static View page(PgSgaActivity pgSga, Class<?> page) {
        for (Fragment f : pgSga.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /**
     * setChecked runs the button's checked-change listener, and idling runs any score update
     * posted from it.
     */
    private static void check(View page, int option) {
        ((RadioButton) page.findViewById(option)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out again before each answer, so row indexes match the rows that exist.
     */
    private static void answer(RecyclerView rv, int row, int option) {
        View item = layout(rv).getChildAt(row);
        item.findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A height of 100000 lets every row be laid out as a child, so getChildAt(i) is the i-th row
     * while the list is not scrolled.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 100000);
        return rv;
    }

    private static ListView findList(View root) {
        return findView(root, ListView.class);
    }

    /**
     * Depth-first and root first: returns the first view of the type in that order, or null when
     * none exists.
     */
    private static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
