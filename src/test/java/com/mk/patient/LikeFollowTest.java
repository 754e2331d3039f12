/*
 * Checks two toggles on the community screens, using the login and posting helpers of
 * CommunityPostTest. On a dynamic's detail page, a like raises the count and a second tap lowers
 * it again. On a user's home page, tapping follow shows a success toast and flips the button, and
 * a second tap unfollows. Between the two taps the main looper's clock is moved on two seconds, so
 * the second tap comes well after the first.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.UserHomePage_Activity;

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
import static org.robolectric.Shadows.shadowOf;

/** Liking a dynamic and following its author, and undoing both. */
@RunWith(RobolectricTestRunner.class)
public class LikeFollowTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Returns the text as a String so it can be compared with equals inside the polling lambdas.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void likeOnADynamicCountsAndASecondTapUndoesIt() throws Exception {
        CommunityPostTest.logIn("13800138003", "赵六");
        DynamicArticleDetails_Activity details = CommunityPostTest.openDetails(CommunityPostTest.post("多喝水"), "多喝水");

        details.findViewById(R.id.tv_goLike).performClick();
        // The count label changes only after the server answers, so it is polled.
        waitFor(() -> text(details, R.id.tv_likedNum).equals("点赞 1"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        details.findViewById(R.id.tv_goLike).performClick();
        // The second tap on the same button undoes the like, bringing the count back to zero.
        waitFor(() -> text(details, R.id.tv_likedNum).equals("点赞 0"));
    }

    @Test
    public void userFollowsAnotherOnTheirHomePageAndUnfollows() throws Exception {
        // Two accounts are logged in in turn; the first account's id goes into the intent, so the
        // home page shown is the first account's while the later account taps follow.
        UserInfo_Bean author = CommunityPostTest.logIn("13800138004", "钱七");
        CommunityPostTest.logIn("13800138005", "孙八");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomePage_Activity.class);
        intent.putExtra(UserHomePage_Activity.ACTION_USERID, author.getUserId());
        UserHomePage_Activity home = Robolectric.buildActivity(UserHomePage_Activity.class, intent).setup().get();
        // The button shows the follow label only once the home page has loaded, which makes the
        // first tap meaningful.
        waitFor(() -> text(home, R.id.sbtn_follow).equals("+关注"));

        home.findViewById(R.id.sbtn_follow).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The button text is read after the toast, since the toast marks that the answer was
        // handled.
        assertEquals("已关注", text(home, R.id.sbtn_follow));

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        home.findViewById(R.id.sbtn_follow).performClick();
        waitFor(() -> "取关成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", text(home, R.id.sbtn_follow));
    }
}
