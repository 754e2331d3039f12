/*
 * Stand-in for RongCloud IM kit (io.rong.imkit.fragment): a conversation screen reduced to the
 * plugin row (RongExtension) of the conversation its activity's URI names. Shows no message list.
 */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;

public class ConversationFragment extends UriFragment {

    private RongExtension extension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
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
            extension.setConversation(this, type, uri.getQueryParameter("targetId"));
        }
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityResult(requestCode, resultCode, data);
        }
    }
}
