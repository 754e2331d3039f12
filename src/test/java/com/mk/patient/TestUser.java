/*
 * Creates an account with HttpRequest.subjectRegisterData, then logs in with
 * HttpRequest.loginUser. It stores the logged-in user in SPUtils under the SharedUtil_Code keys,
 * as the login screen does. Login is called only after registration reports success, since it
 * needs the account to exist.
 */
package com.mk.patient;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import static com.mk.patient.AppServer.waitFor;

/** A user registered and logged in through the app's own requests, stored as the login screen stores it. */
final class TestUser {

    /**
     * Static helpers only; no instances.
     */
    private TestUser() {
    }

    /**
     * Blocks until registration succeeds and the login answer arrives, then returns the parsed
     * user.
     */
    static UserInfo_Bean register(String phone, String password) throws Exception {
        boolean[] registered = {false};
        HttpRequest.subjectRegisterData(phone, password, "肿瘤", "张三", "1", "1990-01-01", "170", "65",
                "1.4", "教师", "小张", "", "", "", (success, code, data) -> registered[0] = success);
        // Only a successful registration sets the flag, so a failed one never ends this wait.
        waitFor(() -> registered[0]);
        String[] answer = {null};
        // A failed login stores an empty string, so the wait below still ends and the failure
        // surfaces at parsing.
        HttpRequest.loginUser(phone, password, "", (success, code, data) -> answer[0] = success ? data : "");
        waitFor(() -> answer[0] != null);
        UserInfo_Bean user = JSONObject.parseObject(answer[0], UserInfo_Bean.class);
        // The login type is set before storing, so the serialized copy written below carries it.
        user.setLoginType("300");
        // User id, login token and the whole user as JSON are each written, giving later screens
        // all three entries.
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_ID, user.getUserId());
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_LOGIN_TOKEN, user.getLoginToken());
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(user));
        return user;
    }
}
