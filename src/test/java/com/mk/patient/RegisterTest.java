/*
 * Registers a phone through both registration steps and then logs in with a verification code.
 * Each code is read from standard output, which captureStdout copies into a buffer where a line
 * "verification code for <phone>: <digits>" appears. The other tests feed invalid input to each
 * step, check the toast that names the first failing field, and check that a given marker text
 * never shows up in the captured output. Before each repeated tap, the next and submit helpers
 * advance the main looper two seconds.
 */
package com.mk.patient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Activity.Register_FristStep_Activity;
import com.mk.patient.Activity.Register_NextStep_Activity;
import com.mk.patient.Activity.Vocations_Activity;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.UserCenter.NickName_Activity;
import com.mk.patient.ui.login.LoginNew_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with a verification code, then the verification-code login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Collects everything written to System.out during a test; codeSentTo reads it and clears it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Holds the original stream, so the copying stream can forward to it and restoreStdout can put
     * it back.
     */
    private PrintStream stdout;

    @Before
    public void captureStdout() {
        stdout = System.out;
        // Each chunk written goes into the buffer and also to the original stream, so output stays
        // visible while it is captured; autoflush is on.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                stdout.write(b, off, len);
            }
        });
    }

    @After
    public void restoreStdout() {
        // Puts the original stream back after each test, so later tests print to it directly.
        System.setOut(stdout);
    }

    @Test
    public void registerWithTheSentCodeThenLogInWithACode() throws Exception {
        Register_FristStep_Activity first = Robolectric.buildActivity(Register_FristStep_Activity.class).setup().get();
        ((EditText) first.findViewById(R.id.act_register_firststep_phoneNum_edt)).setText("13700137000");
        first.findViewById(R.id.act_register_firststep_sendvercode_btn).performClick();
        // codeSentTo waits for the code line and then clears the buffer, so a later call sees only
        // codes sent after this one.
        String code = codeSentTo("13700137000");
        // The send button also turns disabled, and this is awaited so the screen has handled the
        // send before the form is filled.
        waitFor(() -> !first.findViewById(R.id.act_register_firststep_sendvercode_btn).isEnabled());
        ((EditText) first.findViewById(R.id.act_register_firststep_vercode_edt)).setText(code);
        ((EditText) first.findViewById(R.id.act_register_firststep_pwd_edt)).setText("abc123");
        first.findViewById(R.id.act_register_firststep_next_btn).performClick();
        // On a correct code the first step finishes and starts the next step; that screen is built
        // from the started intent below.
        waitFor(first::isFinishing);

        Intent nextIntent = shadowOf(first).getNextStartedActivity();
        assertEquals(Register_NextStep_Activity.class.getName(), nextIntent.getComponent().getClassName());
        Register_NextStep_Activity next = Robolectric.buildActivity(Register_NextStep_Activity.class, nextIntent).setup().get();
        // pick confirms the first choice of the project picker; the assertion on the project field
        // further down shows which text that is.
        pick(next, R.id.activity_register_nextstep_project_tv, next);
        ((EditText) next.findViewById(R.id.activity_register_nextstep_name_edt)).setText("王五");
        pick(next, R.id.activity_register_nextstep_sex_tv, next);
        next.findViewById(R.id.activity_register_nextstep_birthDate_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is a plain Dialog, so it is taken from ShadowDialog rather than found
        // through a fragment.
        Dialog datePicker = ShadowDialog.getLatestDialog();
        withText(datePicker.getWindow().getDecorView(), "确定").performClick();
        ((EditText) next.findViewById(R.id.activity_register_nextstep_height_edt)).setText("175");
        ((EditText) next.findViewById(R.id.activity_register_nextstep_weight_edt)).setText("70");
        next.findViewById(R.id.activity_register_nextstep_vocation_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Vocations_Activity vocations = Robolectric.buildActivity(Vocations_Activity.class,
                shadowOf(next).getNextStartedActivity()).setup().get();
        RecyclerView list = vocations.findViewById(R.id.recyclerView);
        // Three vocations must load. measure and layout with 480x800 create row views, and
        // findContainingItemView climbs from the matched text up to its row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findContainingItemView(withText(list, "教师")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vocations.isFinishing());
        // The choice made on the vocation list shows up in the next-step screen's field.
        assertEquals("教师", ((TextView) next.findViewById(R.id.activity_register_nextstep_vocation_tv)).getText().toString());
        assertEquals("肿瘤", ((TextView) next.findViewById(R.id.activity_register_nextstep_project_tv)).getText().toString());
        next.findViewById(R.id.activity_register_nextstep_subject_btn).performClick();
        waitFor(next::isFinishing);

        // the verification-code login: a wrong code is refused, the sent one lets the user in
        LoginNew_Activity login = Robolectric.buildActivity(LoginNew_Activity.class).setup().get();
        // Switches the login screen to code mode; the agreement box is checked before the code is
        // requested.
        login.findViewById(R.id.tv_type_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13700137000");
        ((CheckBox) login.findViewById(R.id.ckb_agree)).setChecked(true);
        login.findViewById(R.id.tv_vercode).performClick();
        // The wrong code is "111111" unless the sent code happens to be exactly that, and then it
        // is "222222", so it never equals the sent code: a sent "483920" gives "111111".
        String loginCode = codeSentTo("13700137000");
        ((EditText) login.findViewById(R.id.edt_vercode)).setText(loginCode.equals("111111") ? "222222" : "111111");
        login.findViewById(R.id.stv_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts nothing and saves no user id, so the default "" comes back.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.get(login, SharedUtil_Code.KEY_USER_ID, ""));

        // Running two seconds of looper time lets tasks that the previous tap delayed run before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ((EditText) login.findViewById(R.id.edt_vercode)).setText(loginCode);
        login.findViewById(R.id.stv_login).performClick();
        // A successful login is detected by the stored user id becoming non-empty.
        waitFor(() -> !"".equals(SPUtils.get(login, SharedUtil_Code.KEY_USER_ID, "")));

        // registered without a nickname: the login asks for one, then opens the main screen
        Intent nickIntent = shadowOf(login).getNextStartedActivity();
        // A user registered without a nickname is sent to the nickname screen, with the registered
        // user in the "userInfo" extra.
        assertEquals(NickName_Activity.class.getName(), nickIntent.getComponent().getClassName());
        UserInfo_Bean answered = (UserInfo_Bean) nickIntent.getSerializableExtra("userInfo");
        assertEquals("王五", answered.getName());
        NickName_Activity nick = Robolectric.buildActivity(NickName_Activity.class, nickIntent).setup().get();
        ((EditText) nick.findViewById(R.id.edit_nickname)).setText("小王");
        nick.findViewById(R.id.stv_next).performClick();
        waitFor(nick::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(nick).getNextStartedActivity().getComponent().getClassName());
        // The user info stored as JSON under KEY_USER_USERINFO now holds the new nickname and the
        // registered phone.
        UserInfo_Bean user = JSONObject.parseObject((String) SPUtils.get(RuntimeEnvironment.getApplication(),
                SharedUtil_Code.KEY_USER_USERINFO, ""), UserInfo_Bean.class);
        assertEquals("小王", user.getNickName());
        assertEquals("13700137000", user.getPhone());
    }

    @Test
    public void aWrongCodeDoesNotPassTheFirstStep() throws Exception {
        Register_FristStep_Activity first = Robolectric.buildActivity(Register_FristStep_Activity.class).setup().get();
        ((EditText) first.findViewById(R.id.act_register_firststep_phoneNum_edt)).setText("13700137001");
        first.findViewById(R.id.act_register_firststep_sendvercode_btn).performClick();
        String code = codeSentTo("13700137001");
        ((EditText) first.findViewById(R.id.act_register_firststep_vercode_edt)).setText(code.equals("111111") ? "222222" : "111111");
        // 14 characters, the longest password allowed, goes on to the server's check of the code
        ((EditText) first.findViewById(R.id.act_register_firststep_pwd_edt)).setText("abcdefghij1234");
        first.findViewById(R.id.act_register_firststep_next_btn).performClick();
        // The wrong code passes every local check and is refused only by the code check; no next
        // step is started.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void firstStepChecksPhoneCodeAndPasswordBeforeAskingTheServer() throws Exception {
        Register_FristStep_Activity first = Robolectric.buildActivity(Register_FristStep_Activity.class).setup().get();
        EditText phone = first.findViewById(R.id.act_register_firststep_phoneNum_edt);
        EditText code = first.findViewById(R.id.act_register_firststep_vercode_edt);
        EditText pwd = first.findViewById(R.id.act_register_firststep_pwd_edt);
        // Each call fixes one field and triggers the next local check: a 10-digit phone fails the
        // format check and 11 digits pass, while passwords of 5 and of 15 characters both fall
        // outside 6 to 14.
        next(first, "手机号不可为空");
        phone.setText("1370013700");
        next(first, "手机号格式不正确");
        phone.setText("13700137002");
        next(first, "验证码不可为空");
        code.setText("123456");
        next(first, "密码不可为空");
        pwd.setText("abc12");
        next(first, "密码格式不正确，6-14位的数字、字母或符号");
        pwd.setText("abcdefghij12345");
        next(first, "密码格式不正确，6-14位的数字、字母或符号");
        assertFalse(first.isFinishing());
        // The output captured during all these taps must not contain "P10038".
        assertFalse(out.toString("UTF-8").contains("P10038"));
    }

    @Test
    public void nextStepAsksForTheFirstMissingField() throws Exception {
        // The next step is given a phone and a password as extras, so it can be tested without
        // passing the first step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register_NextStep_Activity.class)
                .putExtra("phone", "13700137003").putExtra("pwd", "abc123");
        Register_NextStep_Activity next = Robolectric.buildActivity(Register_NextStep_Activity.class, intent).setup().get();
        // Fields are checked in the order project, name, sex, age. The birth date is never set
        // here, so the last submit stops at the age.
        submit(next, "请选择体验项目");
        pick(next, R.id.activity_register_nextstep_project_tv, next);
        submit(next, "请输入姓名");
        ((EditText) next.findViewById(R.id.activity_register_nextstep_name_edt)).setText("赵六");
        submit(next, "请选择性别");
        pick(next, R.id.activity_register_nextstep_sex_tv, next);
        submit(next, "请选择年龄");
        assertFalse(next.isFinishing());
        assertFalse(out.toString("UTF-8").contains("P10012"));
    }

    private static void next(Register_FristStep_Activity first, String toast) throws Exception {
        // Advancing two seconds first lets tasks delayed by the previous tap run; the toast is
        // then retried through waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        first.findViewById(R.id.act_register_firststep_next_btn).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void submit(Register_NextStep_Activity next, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        next.findViewById(R.id.activity_register_nextstep_subject_btn).performClick();
        // Idling after the click lets the posted toast appear before it is asserted without
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the picker under the view and confirms its first choice. */
    private static void pick(Activity screen, int viewId, Activity host) {
        // In every call here screen and host are the same activity, and "确定" is searched in the
        // host's window, so the picker must be attached there.
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(host.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the server stand-in sent to the phone (it prints it instead of sending a text). */
    private String codeSentTo(String phone) throws Exception {
        Pattern p = Pattern.compile("verification code for " + phone + ": (\\d+)");
        String[] code = {null};
        waitFor(() -> {
            Matcher m = p.matcher(out.toString("UTF-8"));
            // Every match is scanned and the last one kept, so when several codes were printed for
            // the phone the latest wins: lines ending ": 111" then ": 222" give "222".
            while (m.find()) {
                code[0] = m.group(1);
            }
            return code[0] != null;
        });
        // Clearing the buffer means later reads, including the output checks in other tests'
        // flows, see only text printed after this point.
        out.reset();
        return code[0];
    }
}
