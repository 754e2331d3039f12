/*
 * Holds the posting helpers the other community tests reuse, plus two tests of posting a dynamic.
 * logIn stores a user, and post fills the release screen and reads the new id back through
 * dynamicsOf. openDetails opens the details screen for an id. Order matters: post reads the
 * logged-in user from shared preferences, so logIn must come first, and every server-backed step
 * is waited on before its result is read.
 */
package com.mk.patient;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.service.HomeBleService;
import com.mk.patient.ui.Community.CommunityDynamicRelease_Activity;
import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.Fragment.ChannelRecommendFragment;
import com.mk.patient.ui.Community.Fragment.Community_Fragment2;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.UserDynamic_Entity;
import com.shuyu.textutillib.RichEditText;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a dynamic: the release screen refuses an empty post, sends a written one, the lists and its details show it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Registers a user through the app's request and keeps it as the logged-in user, who has
     * accepted the privacy agreement (the app then starts its location and other SDKs).
     */
    static UserInfo_Bean logIn(String phone, String name) throws Exception {
        UserInfo_Bean user = Users.logIn(phone, name, name);
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdSDKAfter();
        return user;
    }

    /** Posts a dynamic on the release screen, as the logged-in user, and answers its id. */
    static String post(String text) throws Exception {
        // A new release screen is built for each call, so every post starts from an empty form;
        // setup() takes it through create, start and resume.
        CommunityDynamicRelease_Activity release = Robolectric.buildActivity(CommunityDynamicRelease_Activity.class).setup().get();
        ((RichEditText) release.findViewById(R.id.edt_content)).setText(text);
        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        // Finishing is the release screen's sign that the post went through, so nothing is read
        // back before it.
        waitFor(release::isFinishing);
        // The user is read from the stored JSON, not passed in, so the id belongs to whichever
        // user logIn stored last.
        UserInfo_Bean user = JSONObject.parseObject((String) SPUtils.get(RuntimeEnvironment.getApplication(),
                SharedUtil_Code.KEY_USER_USERINFO, ""), UserInfo_Bean.class);
        // Index 0 is taken as the new dynamic, so this relies on the list putting the newest entry
        // first.
        return dynamicsOf(user).get(0).getId();
    }

    static List<UserDynamic_Entity> dynamicsOf(UserInfo_Bean user) throws Exception {
        // A one-slot array lets the callback lambda hand back its result, since a captured local
        // must be effectively final.
        Object[] list = {null};
        HttpRequest.getUserHomePageArticle(user, user.getUserId(), "dynamic", 0, 10,
                (success, code, data) -> list[0] = success ? JSONArray.parseArray(data, UserDynamic_Entity.class) : "failed");
        waitFor(() -> list[0] != null);
        return (List<UserDynamic_Entity>) list[0];
    }

    static DynamicArticleDetails_Activity openDetails(String id, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicArticleDetails_Activity.class);
        // The details screen reads its id from the "ACTION_ARTICLEID" extra; the id must be one
        // the server knows, or the text check below never passes.
        intent.putExtra("ACTION_ARTICLEID", id);
        DynamicArticleDetails_Activity details = Robolectric.buildActivity(DynamicArticleDetails_Activity.class, intent).setup().get();
        TextView shown = details.findViewById(R.id.rtv_content);
        // The content view is filled only after the details load, so matching the expected text is
        // how the helper knows the screen is ready before returning it.
        waitFor(() -> content.contentEquals(shown.getText()));
        return details;
    }

    @Test
    public void writtenDynamicIsPostedAndShownInTheListAndDetails() throws Exception {
        UserInfo_Bean user = logIn("13800138001", "李四");
        CommunityDynamicRelease_Activity release = Robolectric.buildActivity(CommunityDynamicRelease_Activity.class).setup().get();

        ((RichEditText) release.findViewById(R.id.edt_content)).setText("   ");
        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        // Three spaces count as empty: the toast is there right after the click, and the screen
        // stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        assertTrue(dynamicsOf(user).isEmpty());

        ((RichEditText) release.findViewById(R.id.edt_content)).setText("今天走了一万步");
        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        waitFor(release::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<UserDynamic_Entity> mine = dynamicsOf(user);
        assertEquals(1, mine.size());
        assertEquals("今天走了一万步", mine.get(0).getContent());

        openDetails(mine.get(0).getId(), "今天走了一万步");
    }

    @Test
    public void postedDynamicIsListedInTheCommunityTabsRecommendChannel() throws Exception {
        logIn("13800138012", "卫五");
        String id = post("午睡半小时");
        HomeBleService ble = Robolectric.setupService(HomeBleService.class); // Android binds the home page's service
        // Registering this service's binder under its component lets the main screen's bindService
        // call connect to this instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), HomeBleService.class), ble.onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper after the tab click lets the work posted by the tab switch run.
        main.findViewById(R.id.main_tab_community).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment[] recommend = {null};
        // The recommend channel is a child fragment of Community_Fragment2 and may appear later,
        // so the search repeats until it finds one whose view exists; without a view there is no
        // list to read.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof Community_Fragment2) {
                    for (Fragment channel : f.getChildFragmentManager().getFragments()) {
                        if (channel instanceof ChannelRecommendFragment && channel.getView() != null) {
                            recommend[0] = channel;
                        }
                    }
                }
            }
            return recommend[0] != null;
        });
        RecyclerView list = recommend[0].getView().findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        Community_Entity item = (Community_Entity) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        assertEquals(id, item.getId());
        assertEquals(7, item.getItemType()); // shown as a dynamic
    }
}
