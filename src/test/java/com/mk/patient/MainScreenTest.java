/*
 * Covers MainActivity's start and navigation. On a first start a consent AlertDialog appears.
 * Agreeing stores the flag, lets the third-party setup run, which is seen through a static field
 * read by reflection, and leaves the tabs and the centre popup working. Refusing finishes the
 * activity with nothing set up. Other tests preset the flag to skip the dialog and check the
 * double back press to exit and the mine tab's login offer when no user is stored. A @Before step
 * gives Robolectric a bound HomeBleService so the home page can bind to it.
 */
package com.mk.patient;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.chenenyu.router.Router;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Fragment.HomeCenterPopup;
import com.mk.patient.Fragment.Home_Fragment_New;
import com.mk.patient.Fragment.Mall_Fragment_New;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.ui.Community.Fragment.Community_Fragment2;
import com.mk.patient.ui.UserCenter.My_Fragment;
import com.mk.patient.ui.login.LoginNew_Activity;

import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: first-run consent, the four tabs and the centre popup. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public AppServer server = new AppServer();

    /** Android creates the service the home page binds; Robolectric needs it handed over. */
    @Before
    public void bleServiceAnswersBinding() {
        // setupService runs the service's onCreate; its binder is then registered so that
        // bindService calls for this component receive it.
        HomeBleService service = Robolectric.setupService(HomeBleService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), HomeBleService.class), service.onBind(null));
    }

    @Test
    public void agreeingOnceThenTabsSwitchAndTheCentrePopupOpens() throws Exception {
        TestUser.register("13800138001", "abc123");
        LoginNew_Activity login = Robolectric.buildActivity(LoginNew_Activity.class).setup().get();
        // The router only records the intent as the login screen's next activity, so it is
        // replayed into buildActivity here.
        Router.build("native://patient.MK.com/actMain").go(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        // Before consent is given, the location platform's static field is still null.
        assertNull(thirdSdkLocation());

        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The positive button means agree.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default passed is true, so a missing key would fail the check; only a stored false
        // passes.
        assertFalse((boolean) SPUtils.get(main, SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, true));
        assertNotNull(thirdSdkLocation()); // initThirdSDKAfter ran
        assertFalse(main.isFinishing());

        assertTrue(shown(main, Home_Fragment_New.class));
        main.findViewById(R.id.main_tab_community).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_COMMUNITY, main.getCurrentTab());
        assertTrue(shown(main, Community_Fragment2.class));
        assertFalse(shown(main, Home_Fragment_New.class));
        main.findViewById(R.id.main_tab_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, Mall_Fragment_New.class));
        main.findViewById(R.id.main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main, My_Fragment.class));
        assertFalse(shown(main, Mall_Fragment_New.class));

        main.findViewById(R.id.main_tab_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is found in the decor view by its class rather than by id.
        View popup = find(main.getWindow().getDecorView(), HomeCenterPopup.class);
        assertNotNull(popup);
        assertNotNull(AppServer.withText(popup, "记膳食"));
        // The centre button opens the popup without changing tab, so the mine tab stays current.
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());

        // agreed once: the next start asks no more
        Dialog before = ShadowDialog.getLatestDialog();
        // A second MainActivity is started; the latest dialog is compared by identity, so any new
        // consent dialog would fail the check.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void refusingTheConsentClosesTheApp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button means refuse.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // The flag keeps its default, so the dialog will be asked again on the next start.
        assertTrue((boolean) SPUtils.get(controller.get(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, true));
        assertNull(thirdSdkLocation());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        // Presetting the flag skips the consent dialog, so the back key reaches the activity
        // directly.
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only warns and leaves the activity running.
        assertEquals("再按一次退出" + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A real sleep of 2.1 seconds, rather than a looper advance, puts the next press outside
        // the two-second window.
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing()); // too late: asks again
        // This press comes right after the previous warning, inside the window, so the activity
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineTabWithoutAUserOffersTheLogin() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If no My_Fragment is found, mine stays null and the next line throws.
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof My_Fragment) {
                mine = f.getView();
            }
        }
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        // The user block is INVISIBLE, not GONE, when no user is stored.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.rl_user_info).getVisibility());
        mine.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginNew_Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A tab counts as shown only when its fragment is added and not hidden; an earlier tab's
     * fragment can still be in the list after a switch.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches depth-first and returns the first match in child order, or null when none matches.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The location platform that MyApplication.initThirdSDKAfter sets up. */
    private static Object thirdSdkLocation() throws ReflectiveOperationException {
        // Reads the private static field by reflection; it stays null until the third-party setup
        // has run.
        Field f = Class.forName("com.mk.patient.RxLocation.RxLocation").getDeclaredField("sManager");
        f.setAccessible(true);
        return f.get(null);
    }
}
