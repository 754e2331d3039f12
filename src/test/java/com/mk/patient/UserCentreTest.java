/*
 * Tests the user centre screens after a fresh registration and login. @Before binds a
 * Robolectric-created HomeBleService for bindService calls, stores the privacy-agreement flag as
 * false and registers a user through TestUser. The tests cover the mine page and nickname editing,
 * where blank input is refused and the new name shows after a fresh start. They also cover cache
 * size, clearing and logout in settings, the hidden server-address screen reached by five title
 * taps, and feedback submission. openMine starts MainActivity on the mine tab, and mine finds that
 * tab's fragment view.
 */
package com.mk.patient;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.ui.UserCenter.BaseUrl_Activity;
import com.mk.patient.ui.UserCenter.EditUserInfo_Activity;
import com.mk.patient.ui.UserCenter.FeedBack_Activity;
import com.mk.patient.ui.UserCenter.My_Fragment;
import com.mk.patient.ui.UserCenter.Setting_Activity;
import com.mk.patient.ui.login.LoginNew_Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user centre: the "mine" page, profile editing, settings, the server address, feedback. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Rule
    public AppServer server = new AppServer();

    @Before
    public void loggedInAfterTheConsent() throws Exception {
        // setupService creates the service. Its binder is registered so bindService calls for that
        // component connect to this instance.
        HomeBleService service = Robolectric.setupService(HomeBleService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), HomeBleService.class), service.onBind(null));
        // The flag is stored before any activity is built, so every screen reads it already set.
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
        // Every test starts with this account logged in and its session stored.
        TestUser.register("13500135000", "abc123");
    }

    @Test
    public void minePageShowsTheUserAndAnEditedNicknameIsKept() throws Exception {
        MainActivity main = openMine();
        // The nickname arrives from the server after the page opens, so the test waits for it.
        waitFor(() -> withText(mine(main), "小张") != null);
        assertEquals(R.id.tv_name, withText(mine(main), "小张").getId());

        withText(mine(main), "小张").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the name records an intent for the profile editor, which is then built from that
        // intent.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditUserInfo_Activity.class.getName(), edit.getComponent().getClassName());
        EditUserInfo_Activity editor = Robolectric.buildActivity(EditUserInfo_Activity.class, edit).setup().get();
        assertEquals("小张", ((SuperTextView) editor.findViewById(R.id.nickname_stv)).getRightString());
        editor.findViewById(R.id.nickname_stv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.findViewById(R.id.input_edt)).setText("  ");
        editor.findViewById(R.id.sure_sbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容后提交", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        // Advances the looper two seconds before the same button is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ((EditText) editor.findViewById(R.id.input_edt)).setText("张医生的病人");
        editor.findViewById(R.id.sure_sbtn).performClick();
        waitFor(editor::isFinishing);

        // a new start of the page reads the user from the server
        MainActivity again = openMine();
        waitFor(() -> withText(mine(again), "张医生的病人") != null);
        assertEquals(R.id.tv_name, withText(mine(again), "张医生的病人").getId());
    }

    @Test
    public void settingsMeasureAndClearTheCacheThenLogOut() throws Exception {
        // 2048 bytes in the cache directory: 2048 / 1024 gives the expected "2.00KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        SuperTextView cache = settings.findViewById(R.id.activitySetting_clear_cache);
        waitFor(() -> "2.00KB".equals(cache.getRightString()));
        // The phone number is shown with its middle four digits masked.
        assertEquals("手机号：135****5000", ((SuperTextView) settings.findViewById(R.id.activitySetting_phone)).getLeftString());

        cache.performClick();
        // After clearing, the size reads "0.00B" and the file is gone.
        waitFor(() -> "0.00B".equals(cache.getRightString()));
        assertFalse(cached.exists());

        settings.findViewById(R.id.activitySetting_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout asks for confirmation in a dialog, confirmed by the button bearing the app's sure
        // string.
        Dialog ask = ShadowDialog.getLatestDialog();
        withText(ask.getWindow().getDecorView(), settings.getString(R.string.sure)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertEquals(LoginNew_Activity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logging out empties the stored user info.
        assertEquals("", SPUtils.get(settings, SharedUtil_Code.KEY_USER_USERINFO, ""));
    }

    @Test
    public void fiveTapsOnTheSettingsTitleLeadToTheServerAddress() throws Exception {
        // The current base address is kept so it can be entered again on the address screen. This
        // preference store is the utility library's "URL" one, not the app's SPUtils.
        String address = com.blankj.utilcode.util.SPUtils.getInstance("URL").getString(HttpUrlPath.IP);
        // The stored address is emptied before the settings screen is built.
        com.blankj.utilcode.util.SPUtils.getInstance("URL").put(HttpUrlPath.IP, "");
        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        // Each tap is followed by idling, so all five are handled before the next started activity
        // is read.
        for (int i = 0; i < 5; i++) {
            settings.toolbar_title.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BaseUrl_Activity.class.getName(), next.getComponent().getClassName());
        BaseUrl_Activity baseUrl = Robolectric.buildActivity(BaseUrl_Activity.class, next).setup().get();
        ((EditText) baseUrl.findViewById(R.id.edt_host)).setText(address);
        baseUrl.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // the app's requests now go to the address saved
        assertEquals(address, HttpUrlPath.getBaseUrl());
        boolean[] answered = {false};
        HttpRequest.getVocations((ok, code, data) -> answered[0] = ok);
        waitFor(() -> answered[0]);
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
        FeedBack_Activity feedback = Robolectric.buildActivity(FeedBack_Activity.class).setup().get();
        // Submitting with no text is refused with a toast.
        feedback.findViewById(R.id.sure_sbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容后提交", ShadowToast.getTextOfLatestToast());
        // Advances the looper two seconds before the same button is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ((EditText) feedback.findViewById(R.id.input_edt)).setText("记录页面希望能导出");
        feedback.findViewById(R.id.sure_sbtn).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the root view of the attached My_Fragment. It throws AssertionError when none is
     * found, so the test fails with a clear message.
     */
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof My_Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    private static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after the tab tap lets the fragment switch finish before the view is searched.
        main.findViewById(R.id.main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
