/*
 * Drives the dynamic details screen against the test server rule. A fresh user posts a dynamic
 * through CommunityPostTest's helpers and opens its details, then opens the comment dialog from
 * the comment button. Sending blank text must only raise a toast. Sending real text must add one
 * entry to the comment list, update the count label and remove the dialog fragment.
 */
package com.mk.patient;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.Fragment.TalkComment_Dialog;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.textutillib.RichEditText;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on a dynamic: the comment dialog refuses an empty comment, sends one and the details list it. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void commentOnADynamicIsListedUnderIt() throws Exception {
        CommunityPostTest.logIn("13800138002", "王五");
        DynamicArticleDetails_Activity details = CommunityPostTest.openDetails(CommunityPostTest.post("早睡早起"), "早睡早起");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the comment tab comes up
        RecyclerView comments = details.findViewById(R.id.fl_interaction_content).findViewById(R.id.recyclerView);
        // Starting from zero matters: otherwise the later wait for a size of one could pass on a
        // comment that was already there.
        assertEquals(0, ((BaseQuickAdapter) comments.getAdapter()).getData().size());

        details.findViewById(R.id.tv_goComment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a fragment added under TalkComment_Dialog.TAG, so its buttons are reached
        // through the fragment's view rather than the activity's.
        View dialog = ((Fragment) details.getSupportFragmentManager().findFragmentByTag(TalkComment_Dialog.TAG)).getView();
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        ((RichEditText) dialog.findViewById(R.id.edt_content)).setText("坚持就是胜利");
        dialog.findViewById(R.id.btn_send).performClick();
        // Sending goes through the server, so the list is polled until it holds exactly the one
        // new comment.
        waitFor(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == 1);
        Comment_Entity comment = (Comment_Entity) ((BaseQuickAdapter) comments.getAdapter()).getData().get(0);
        assertEquals("坚持就是胜利", comment.getContent());
        assertEquals("评论 1", ((TextView) details.findViewById(R.id.tv_commentNum)).getText().toString());
        assertNull(details.getSupportFragmentManager().findFragmentByTag(TalkComment_Dialog.TAG)); // closed after sending
    }
}
