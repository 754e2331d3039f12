/*
 * Registers a user with HttpRequest.subjectRegisterData and treats the registration answer itself
 * as the user. Only the serialized user is stored, under KEY_USER_USERINFO; no login request is
 * made and no id or token entries are written. The no-argument overload uses a fixed phone, name
 * and nickname.
 */
package com.mk.patient;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import static com.mk.patient.AppServer.waitFor;

/** A user registered through the app's own request and kept as LoginUtils.goMain keeps it. */
final class Users {

    /**
     * Static helpers only; no instances.
     */
    private Users() {
    }

    static UserInfo_Bean logIn() throws Exception {
        return logIn("13900139000", "李四", "小李");
    }

    static UserInfo_Bean logIn(String phone, String name, String nickName) throws Exception {
        String[] answer = {null};
        HttpRequest.subjectRegisterData(phone, "abc123", "", name, "1", "1985-05-05", "168", "60",
                "", "", nickName, "", "", "", (success, code, data) -> answer[0] = success ? data : "");
        waitFor(() -> answer[0] != null);
        UserInfo_Bean user = JSONObject.parseObject(answer[0], UserInfo_Bean.class);
        // Stored the way the app keeps a logged-in user, so screens built afterwards find it.
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(user));
        return user;
    }
}
