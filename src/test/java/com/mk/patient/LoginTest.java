/*
 * Registers a user through HttpRequest, then drives the login screen in password mode. A wrong
 * password shows an error toast, starts nothing and stores no user info. The right password
 * finishes the login screen, starts MainActivity, and stores the user's JSON and id in shared
 * preferences. Both attempts run on the same screen instance, so their order matters.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.login.LoginNew_Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login: a user registered on the server logs in with phone and password on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void registeredUserLogsInAndReachesTheMainScreen() throws Exception {
        // A one-element array lets the registration callback record success from inside the
        // lambda.
        boolean[] registered = {false};
        // Registration goes straight through HttpRequest so the login screen has an account to
        // check against; the password here is the one the second attempt uses.
        HttpRequest.subjectRegisterData("13800138000", "abc123", "", "张三", "1", "1990-01-01", "170", "65",
                "", "", "小张", "", "", "", (success, code, data) -> registered[0] = success);
        waitFor(() -> registered[0]);

        LoginNew_Activity login = Robolectric.buildActivity(LoginNew_Activity.class).setup().get();
        // Switches the screen to the password form; the idle lets that switch run before the
        // fields are filled.
        login.findViewById(R.id.tv_type_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("wrong-1");
        ((CheckBox) login.findViewById(R.id.ckb_agree)).setChecked(true);
        login.findViewById(R.id.stv_login).performClick();
        // The error toast comes after a server answer, so it is polled.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty stored user info shows the failed attempt saved nothing.
        assertEquals("", SPUtils.get(login, SharedUtil_Code.KEY_USER_USERINFO, ""));

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // a second tap, a while later
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("abc123");
        login.findViewById(R.id.stv_login).performClick();
        // The screen finishing is the sign that the login went through.
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user info is parsed back from JSON to check that it holds a real user id.
        UserInfo_Bean user = JSONObject.parseObject((String) SPUtils.get(RuntimeEnvironment.getApplication(),
                SharedUtil_Code.KEY_USER_USERINFO, ""), UserInfo_Bean.class);
        assertNotNull(user.getUserId());
        // The id is also saved under its own key, and it must match the one inside the user info.
        assertEquals(user.getUserId(), SPUtils.get(login, SharedUtil_Code.KEY_USER_ID, ""));
    }
}
