/*
 * Checks community edge rules using the same posting helpers. People and topics chosen on other
 * screens arrive in the release form as EventBus messages and are inserted as text. A post to an
 * address with no server leaves the form as it was. Details for an unknown id close for topic
 * posts but stay unfilled for dynamics. A visitor with no stored user is sent to login from the
 * like and comment buttons.
 */
package com.mk.patient;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.ui.Community.CommunityDynamicRelease_Activity;
import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.TalkDetails_Activity;
import com.mk.patient.ui.login.LoginNew_Activity;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
import com.mk.patient.ui.Community.entity.UserDynamic_Entity;
import com.shuyu.textutillib.RichEditText;

import org.greenrobot.eventbus.EventBus;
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
import static org.robolectric.Shadows.shadowOf;

/** The rules the community posts rest on: linked people and topics, unreachable server, vanished posts. */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void linkedPersonIsMarkedInTheDynamicAndTopicNameLosesItsHashes() throws Exception {
        com.mk.patient.Model.UserInfo_Bean me = CommunityPostTest.logIn("13800138007", "吴十");
        CommunityDynamicRelease_Activity release = Robolectric.buildActivity(CommunityDynamicRelease_Activity.class).setup().get();
        RichEditText edit = release.findViewById(R.id.edt_content);
        // The text is appended to the editor's current content rather than set, so the later
        // insertions follow it.
        edit.getText().append("感谢");
        LinkPeople_Entity person = new LinkPeople_Entity();
        person.setName("王医生");
        person.setUserid("2001");
        EventBus.getDefault().post(new MessageEvent(400003, person)); // as the link-people screen answers
        // The expected text below shows the person as "@王医生 " and the topic as "#控糖打卡# ": each
        // insertion ends with a space, and the hashes appear only once.
        EventBus.getDefault().post(new MessageEvent(400004, new LinkTalk_Entity("601", "#控糖打卡#", "", 0)));
        assertEquals("感谢@王医生 #控糖打卡# ", edit.getText().toString());

        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        waitFor(release::isFinishing);
        UserDynamic_Entity posted = CommunityPostTest.dynamicsOf(me).get(0);
        // The linked person comes back from the server as the post's first user model, identified
        // by the id set on the entity (2001), not by the name.
        assertEquals("2001", posted.getUserModels().get(0).getUser_id());
        CommunityPostTest.openDetails(posted.getId(), "感谢@王医生 #控糖打卡# ");
    }

    @Test
    public void dynamicThatCannotReachTheServerStaysOnTheForm() throws Exception {
        CommunityPostTest.logIn("13800138008", "郑一");
        // Nothing listens on port 1 of the loopback address, so the request fails; this overrides
        // the base address stored under HttpUrlPath.IP in the "URL" preferences.
        SPUtils.getInstance("URL").put(HttpUrlPath.IP, "http://127.0.0.1:1/mobapp/apiRequest?"); // no server there
        CommunityDynamicRelease_Activity release = Robolectric.buildActivity(CommunityDynamicRelease_Activity.class).setup().get();
        ((RichEditText) release.findViewById(R.id.edt_content)).setText("晚饭后散步");
        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        // The failure toast comes from the request's callback, so the test waits for it instead of
        // checking at once.
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(release.isFinishing());
        assertEquals("晚饭后散步", ((RichEditText) release.findViewById(R.id.edt_content)).getText().toString());
    }

    @Test
    public void detailsOfAPostThatNoLongerExistsCloseOrStayEmpty() throws Exception {
        CommunityPostTest.logIn("13800138009", "冯二");
        Intent talk = new Intent(RuntimeEnvironment.getApplication(), TalkDetails_Activity.class);
        talk.putExtra(TalkDetails_Activity.ACTION_ARTICLEID, "9999");
        TalkDetails_Activity topicPost = Robolectric.buildActivity(TalkDetails_Activity.class, talk).setup().get();
        waitFor(topicPost::isFinishing); // a topic post's details close

        Intent dynamic = new Intent(RuntimeEnvironment.getApplication(), DynamicArticleDetails_Activity.class);
        dynamic.putExtra("ACTION_ARTICLEID", "9999");
        DynamicArticleDetails_Activity details = Robolectric.buildActivity(DynamicArticleDetails_Activity.class, dynamic).setup().get();
        // The text is captured before the server answers, so the comparison below shows that the
        // unknown id left the view as it was.
        String before = ((android.widget.TextView) details.findViewById(R.id.rtv_content)).getText().toString();
        waitFor(() -> ShadowToast.shownToastCount() == 2); // each screen tells the server's answer
        assertFalse(details.isFinishing());
        assertEquals(before, ((android.widget.TextView) details.findViewById(R.id.rtv_content)).getText().toString()); // a dynamic's details stay unfilled
    }

    @Test
    public void aVisitorWhoIsNotLoggedInIsSentToLoginToLikeOrComment() throws Exception {
        CommunityPostTest.logIn("13800138011", "褚四");
        String id = CommunityPostTest.post("少盐少油");
        // Clearing the stored user after posting makes the details screen treat the reader as a
        // visitor, while the post already exists on the server.
        com.mk.patient.Utils.SPUtils.put(RuntimeEnvironment.getApplication(), com.mk.patient.Public.SharedUtil_Code.KEY_USER_USERINFO, "");
        DynamicArticleDetails_Activity details = CommunityPostTest.openDetails(id, "少盐少油");

        details.findViewById(R.id.tv_goLike).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the comment click.
        assertEquals(LoginNew_Activity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(2100); // the screen opens the same page again only after two seconds of the wall clock
        shadowOf(android.os.Looper.getMainLooper()).idle();
        details.findViewById(R.id.tv_goComment).performClick();
        assertEquals(LoginNew_Activity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
