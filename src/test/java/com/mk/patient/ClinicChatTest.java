/*
 * Tests chat through the RongIM client. The first test waits for the find-doctor list to hold
 * three doctors and taps consult on 张医生's row. It checks that the started intent resolves to
 * IM_Activity, types into the conversation fragment and sends, then checks that a second chat
 * screen opened with the same intent shows the sent text too. The second test feeds two group
 * messages into the client, opens the message list, and expects the row labelled "业务团队" to show a
 * badge of 2. The conversation helper finds the conversation fragment's view, and the find helper
 * finds the first view of a type in a tree.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.FindDoctor_Activity;
import com.mk.patient.Activity.IM_Activity;
import com.mk.patient.Activity.Message_Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Chat: consult a doctor and send him a text; a message received in a clinic group is counted as unread. */
@RunWith(RobolectricTestRunner.class)
public class ClinicChatTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void consultingADoctorOpensAChatWhereTheSentTextShows() throws Exception {
        QATest.logIn("13600136000");
        FindDoctor_Activity find = Robolectric.buildActivity(FindDoctor_Activity.class).setup().get();
        RecyclerView list = find.findViewById(R.id.rv_doc);
        // Three doctors must be in the adapter's data before the rows are laid out and searched.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The parent of the doctor's name is the row holding his consult button.
        View row = (View) withText(list, "张医生").getParent();
        row.findViewById(R.id.sbtn_consult).performClick();
        Intent chat = shadowOf(find).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check passes whether the
        // intent names the class or only resolves to it.
        assertEquals(IM_Activity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(chat, 0).activityInfo.name);

        IM_Activity im = Robolectric.buildActivity(IM_Activity.class, chat).setup().get();
        assertNotNull(withText(im.getWindow().getDecorView(), "张医生"));
        View conversation = conversation(im);
        // The first EditText in the fragment's tree is taken as the message input.
        EditText input = find(conversation, EditText.class);
        input.setText("您好，我的血压最近偏高");
        // The send control is found by its visible label.
        withText(conversation, "发送").performClick();
        waitFor(() -> withText(conversation(im), "您好，我的血压最近偏高") != null);
        // Sending clears the input.
        assertEquals("", input.getText().toString());

        // A second screen on the same intent must show the text as well, so the message outlasts
        // the first screen's views.
        IM_Activity again = Robolectric.buildActivity(IM_Activity.class, chat).setup().get();
        waitFor(() -> withText(conversation(again), "您好，我的血压最近偏高") != null);
    }

    @Test
    public void receivedClinicMessagesRaiseTheBusinessTeamUnreadCount() throws Exception {
        QATest.logIn("13600136001");
        // Both messages go into the group conversation clinic_2001 through the client's
        // receiveMessage.
        RongIMClient.getInstance().receiveMessage(Message.obtain("clinic_2001", Conversation.ConversationType.GROUP,
                TextMessage.obtain("请明早空腹来复查")));
        RongIMClient.getInstance().receiveMessage(Message.obtain("clinic_2001", Conversation.ConversationType.GROUP,
                TextMessage.obtain("记得带上化验单")));
        Message_Activity messages = Robolectric.buildActivity(Message_Activity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.message_rv);
        waitFor(() -> {
            // Each poll moves the clock 100 ms ahead, so the delayed list fill runs within a few
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); // the list is set 400 ms later
            return list.getAdapter().getItemCount() == 2;
        });
        waitFor(() -> {
            // Exact measure specs give the rows a real size so that their text views are bound and
            // searchable.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            shadowOf(Looper.getMainLooper()).idle(); // the row asks the IM client for the conversations
            return withText(list, "业务团队") != null;
        });
        View row = (View) withText(list, "业务团队").getParent();
        TextView badge = row.findViewById(R.id.item_new_message);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge count 2 matches the two messages received above.
        assertEquals("2", badge.getText().toString());
    }

    private static View conversation(IM_Activity im) {
        Fragment fragment = im.getSupportFragmentManager().findFragmentById(R.id.conversation);
        // A missing fragment fails here with a clear assertion rather than a null view later.
        assertNotNull(fragment);
        return fragment.getView();
    }

    /**
     * Depth-first search that returns the first view of the given type in pre-order, or null when
     * the tree holds none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
