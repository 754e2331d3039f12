package com.mk.patient;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.LoginUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.login.LoginNew_Activity;
import com.mk.patient.service.HomeBleService;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.mk.patient.AppServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** A mall customer: registered through the app's own request and logged in through the login's own last step. */
final class ShopUser {

    static final String PHONE = "13900139000";

    private ShopUser() {
    }

    /** Android creates a bound service; Robolectric needs it handed over (the home page binds it). */
    static void bleServiceAnswersBinding() {
        HomeBleService service = Robolectric.setupService(HomeBleService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), HomeBleService.class), service.onBind(null));
    }

    static UserInfo_Bean login() throws Exception {
        UserInfo_Bean user = Users.logIn(PHONE, "李四", "小李");
        LoginUtils.goMain(Robolectric.buildActivity(LoginNew_Activity.class).setup().get(), user);
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_ID, user.getUserId());
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
        return user;
    }

    /** A while later: the app drops a second tap on the same view within a second. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static View child(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A default address, saved through the app's own request (the area picker has no region list). */
    static void saveAddress(UserInfo_Bean user) throws Exception {
        boolean[] saved = {false};
        HttpRequest.getUpAddressInfo(user.getUserId(), null, "李四", "13900139000", "人民路1号", "西湖区", "330106",
                "杭州市", "330100", "浙江省", "330000", 1, (success, code, data) -> saved[0] = success);
        waitFor(() -> saved[0]);
    }
}
