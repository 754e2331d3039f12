/*
 * Tests the circle article release screen, whose confirm action asks for the missing pieces in
 * turn: sort, then title, then content. The helper confirm fires that action a while after the
 * last tap and returns the latest toast. The sort arrives as a MessageEvent on the default
 * EventBus, and the text is typed into the first block of the editor's RecyclerView. After
 * publishing, the featured list is fetched through HttpRequest and must hold exactly the one
 * article.
 */
package com.mk.patient;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.mk.patient.Activity.CircleRelease_Activity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Model.UserInfo_Bean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A circle article: sort, title and text are asked for in turn, then it is published and listed. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    @Rule
    public AppServer server = new AppServer();

    private static String confirm(CircleRelease_Activity release) {
        // Moving the clock two seconds ahead makes each confirm count as a new tap.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS); // a while after the last tap
        release.getToolbar().getMenu().performIdentifierAction(R.id.action_confirm, 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void circleArticleAsksForSortTitleAndTextAndIsThenListed() throws Exception {
        UserInfo_Bean me = CommunityPostTest.logIn("13800138010", "陈三");
        CircleRelease_Activity release = Robolectric.buildActivity(CircleRelease_Activity.class).setup().get();
        assertEquals("请选择分类！", confirm(release));

        Circle_classify_Bean sort = new Circle_classify_Bean();
        sort.setClassifyId(3);
        sort.setName("减重日记");
        // The sort is posted while the release screen is live, carrying the same event code and
        // bean that the sort screen's answer uses.
        EventBus.getDefault().post(new MessageEvent(400013, sort)); // as the sort screen answers
        assertEquals("请输入标题！", confirm(release));

        ((EditText) release.findViewById(R.id.edt_title)).setText("减重第一周");
        assertEquals("请输入内容！", confirm(release));
        assertFalse(release.isFinishing());

        // Laying out the blocks gives position 0 a view holder, without which
        // findViewHolderForAdapterPosition returns null.
        RecyclerView blocks = release.findViewById(R.id.recyclerView);
        blocks.measure(0, 0);
        blocks.layout(0, 0, 1080, 3000);
        EditText text = blocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edt_content);
        text.requestFocus(); // tapped, then typed in
        text.setText("每天快走一小时");
        // This toast is not read at once; the success toast is checked after the screen finishes.
        confirm(release);
        waitFor(release::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Object[] listed = {null};
        // The featured list is parsed with fastjson, and the one-element array carries it out of
        // the callback.
        HttpRequest.getFeaturedNews(me.getUserId(), 0, (success, code, data) -> listed[0] = JSONArray.parseArray(data, CircleInfo_Bean.class));
        waitFor(() -> listed[0] != null);
        List<CircleInfo_Bean> articles = (List<CircleInfo_Bean>) listed[0];
        // One article, with the title typed above, shows the publish reached the server once.
        assertEquals(1, articles.size());
        assertEquals("减重第一周", articles.get(0).getHeadline());
    }
}
