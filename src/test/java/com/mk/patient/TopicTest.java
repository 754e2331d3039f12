/*
 * Follows a post from topic choice to collection. It logs in with CommunityPostTest.logIn, taps
 * the first topic in TopicList_Activity and captures the intent for the release screen rather than
 * starting it. The page for topic 601 is opened before posting and is later expected to list the
 * new post without being reopened. The release screen, built from the captured intent, is
 * submitted with extra text. The post is then opened by its id in TalkDetails_Activity, where
 * collecting is toggled on and off, judged by the icon resource shown.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.ui.Community.CommunityTopicArticleRelease_Activity;
import com.mk.patient.ui.Community.TalkDetails_Activity;
import com.mk.patient.ui.Community.TalkList_Activity;
import com.mk.patient.ui.Community.TopicList_Activity;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.shuyu.textutillib.RichEditText;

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

/** Topics: pick one on the topic list, post under it, see the post on the topic's page and in its details, collect it. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * Index 0 of getCompoundDrawables is the left drawable. The shadow reports the resource it was
     * made from, which tells collected from not collected.
     */
    private static int collectIcon(TalkDetails_Activity details) {
        return shadowOf(((TextView) details.findViewById(R.id.tv_goCollect)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void postUnderATopicIsShownOnItsPageAndCanBeCollected() throws Exception {
        CommunityPostTest.logIn("13800138006", "周九");
        TopicList_Activity topics = Robolectric.buildActivity(TopicList_Activity.class).setup().get();
        RecyclerView right = topics.findViewById(R.id.rv_right);
        // The topic list loads asynchronously; at least two entries must arrive before the first
        // is tapped.
        waitFor(() -> right.getAdapter().getItemCount() >= 2);
        right.measure(0, 0);
        // Gives the list a size so a view holder exists for position 0; without it
        // findViewHolderForAdapterPosition returns null.
        right.layout(0, 0, 1080, 3000);
        right.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow.
        Intent toRelease = shadowOf(topics).getNextStartedActivity();
        assertEquals(CommunityTopicArticleRelease_Activity.class.getName(), toRelease.getComponent().getClassName());

        Intent toTopic = new Intent(RuntimeEnvironment.getApplication(), TalkList_Activity.class);
        toTopic.putExtra(TalkList_Activity.ACTION_TOPICID, "601");
        TalkList_Activity topic = Robolectric.buildActivity(TalkList_Activity.class, toTopic).setup().get();
        // The topic's name appearing shows that the page has loaded topic 601.
        waitFor(() -> "控糖打卡".contentEquals(((TextView) topic.findViewById(R.id.tv_name)).getText()));

        // Built from the captured intent, so the editor is prefilled with the tag of the topic
        // tapped.
        CommunityTopicArticleRelease_Activity release = Robolectric.buildActivity(CommunityTopicArticleRelease_Activity.class, toRelease).setup().get();
        RichEditText edit = release.findViewById(R.id.edt_content);
        assertEquals("#控糖打卡# ", edit.getText().toString()); // the topic it was opened for
        // Appending keeps the prefilled tag at the front of the content.
        edit.getText().append("今天血糖6.1");
        release.findViewById(R.id.sbtn_titlebar_right).performClick();
        waitFor(release::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The post list is looked up inside the page held by the view pager of the topic screen.
        RecyclerView posts = topic.findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        // Waits until exactly one post is listed, the one just submitted.
        waitFor(() -> ((BaseQuickAdapter) posts.getAdapter()).getData().size() == 1);
        TalkForUser_Entity post = (TalkForUser_Entity) ((BaseQuickAdapter) posts.getAdapter()).getData().get(0);
        assertEquals("#控糖打卡# 今天血糖6.1", post.getContent());
        // The post's first topic model must be the topic whose page was opened.
        assertEquals("601", post.getTopicModels().get(0).getTopicId());

        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), TalkDetails_Activity.class);
        toDetails.putExtra(TalkDetails_Activity.ACTION_ARTICLEID, post.getId());
        TalkDetails_Activity details = Robolectric.buildActivity(TalkDetails_Activity.class, toDetails).setup().get();
        TextView content = details.findViewById(R.id.rtv_content);
        waitFor(() -> "#控糖打卡# 今天血糖6.1".contentEquals(content.getText()));
        // A new post starts uncollected.
        assertEquals(R.mipmap.community_detail_collect_icon, collectIcon(details));

        details.findViewById(R.id.tv_goCollect).performClick();
        // The icon changes only once the collect request has been answered, so it is polled.
        waitFor(() -> collectIcon(details) == R.mipmap.community_detail_collect_select_icon);
        // Advances the main looper two seconds before the same view is tapped again, as the other
        // tests do between repeated taps.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        details.findViewById(R.id.tv_goCollect).performClick();
        waitFor(() -> collectIcon(details) == R.mipmap.community_detail_collect_icon);
    }
}
