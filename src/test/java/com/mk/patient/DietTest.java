/*
 * Follows a breakfast entry from the add-diet screen to the food scale and on into stored
 * preferences. The add screen is opened with the extras the day's diet record would pass. Clicking
 * the rice row starts an intent, which is reused to open the scale screen. There a weight is
 * typed, the nutrients for that weight are checked and the meal is saved.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.AddDiet_Activity;
import com.mk.patient.Activity.FoodScale_Activity;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Diet: choose a common food for breakfast, weigh it, see its nutrients for that weight and save the meal. */
@RunWith(RobolectricTestRunner.class)
public class DietTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void weighedFoodIsSavedAsBreakfast() throws Exception {
        Users.logIn();
        String today = TimeUtils.getDate2();
        // as the day's diet record opens it for breakfast
        Intent intent = new Intent().putExtra("time", today).putExtra("dietType", "1").putExtra("title", "添加早餐");
        AddDiet_Activity add = Robolectric.buildActivity(AddDiet_Activity.class, intent).setup().get();
        View root = add.getWindow().getDecorView();
        waitFor(() -> AppServer.withText(root, "米饭") != null);
        View row = AppServer.withText(root, "米饭");
        // The text view found by withText sits inside the row's layout, so the walk climbs to the
        // view whose parent is the RecyclerView, the item view that handles the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(FoodScale_Activity.class.getName(), next.getComponent().getClassName());

        FoodScale_Activity scale = Robolectric.buildActivity(FoodScale_Activity.class, next).setup().get();
        EditText weight = scale.findViewById(R.id.tv_value);
        RecyclerView nutrients = scale.findViewById(R.id.recyclerView);
        weight.setText("");
        scale.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入食物的分量", ShadowToast.getTextOfLatestToast());

        weight.setText("150");
        // Measuring and laying out the list by hand makes the RecyclerView create its child rows;
        // without a layout pass getChildAt has nothing to return.
        nutrients.measure(0, 0);
        nutrients.layout(0, 0, 1000, 4000);
        // 116 kcal and 2.6 g protein per 100 g of rice, for 150 g
        assertEquals("174.00", ((TextView) nutrients.getChildAt(0).findViewById(R.id.itemFragmentHomeRecycle_statue)).getText().toString());
        assertEquals("3.90", ((TextView) nutrients.getChildAt(1).findViewById(R.id.itemFragmentHomeRecycle_statue)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // a second tap, a while later
        scale.findViewById(R.id.tv_sure).performClick();
        waitFor(scale::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", SPUtils.get(scale, SharedUtil_Code.EXTRA_MEAL, ""));
        // the home screen's latest meal: today's breakfast energy
        JSONObject latest = JSONObject.parseObject((String) SPUtils.get(scale, SharedUtil_Code.KEY_USER_FOODRECORD, ""));
        // The saved energy is the same 174 kcal, but stored as "174.0" with one decimal, unlike
        // the two decimals in the nutrient list.
        assertEquals("174.0", latest.getString("value"));
    }
}
