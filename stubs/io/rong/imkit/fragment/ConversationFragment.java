/*
 * Stand-in for RongCloud IM kit (io.rong.imkit.fragment): the conversation its activity's URI
 * names: its messages as kept by the local RongIMClient stand-in (oldest first), a text box with a
 * send button that sends a text message, and the plugin row (RongExtension).
 */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends UriFragment {

    private RongExtension extension;
    private LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        messageList = new LinearLayout(inflater.getContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(inflater.getContext());
        final EditText text = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        input.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        input.addView(send);
        root.addView(input);
        extension = new RongExtension(inflater.getContext());
        root.addView(extension);
        Uri uri = getUri();
        if (uri != null) {
            Conversation.ConversationType type = null;
            String typeName = uri.getLastPathSegment();
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(typeName)) {
                    type = t;
                }
            }
            final Conversation.ConversationType conversationType = type;
            final String targetId = uri.getQueryParameter("targetId");
            extension.setConversation(this, type, targetId);
            send.setOnClickListener(v -> {
                if (text.getText().toString().trim().isEmpty()) {
                    return;
                }
                Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text.getText().toString()));
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        text.setText("");
                        show(message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
            });
            if (type != null) {
                RongIMClient.getInstance().getLatestMessages(type, targetId, Integer.MAX_VALUE,
                        new RongIMClient.ResultCallback<List<Message>>() {
                            @Override
                            public void onSuccess(List<Message> messages) {
                                for (int i = messages.size() - 1; i >= 0; i--) {
                                    show(messages.get(i));
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                            }
                        });
            }
        }
        return root;
    }

    private void show(Message message) {
        if (messageList == null || getContext() == null) {
            return;
        }
        TextView item = new TextView(getContext());
        // Each message is drawn as a bare TextView, with non-text content shown by its toString.
        // The RongCloud kit draws each message through the provider registered for its type.
        item.setText(message.getContent() instanceof TextMessage
                ? ((TextMessage) message.getContent()).getContent() : String.valueOf(message.getContent()));
        messageList.addView(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityResult(requestCode, resultCode, data);
        }
    }
}
