/*
 * Stand-in for RongCloud IM (io.rong.imlib): connects to no server. Conversations, messages and
 * unread counts are what this client holds in memory (empty at start). Sent messages are kept
 * locally and reported through the callback. receiveMessage() hands it an incoming message.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        /** The message has no conversation type or target. */
        PARAMETER_ERROR
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Messages and conversations live only in these maps, keyed by type and target, and are lost
     * when the process ends. The RongCloud client keeps them in a local database.
     */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** No one is signed in, as there is no server. */
    public void logout() {
    }

    /** Null: no one is signed in, as there is no server. */
    public String getCurrentUserId() {
        return null;
    }

    /**
     * Unlike the RongCloud client, which sends over its server connection, this stub only stamps
     * the sent time, stores the message in memory and posts onAttached then onSuccess to the main
     * thread. A message with no type or target gets PARAMETER_ERROR instead.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getConversationType() == null || message.getTargetId() == null) {
            if (callback != null) {
                handler.post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            }
            return;
        }
        message.setSentTime(System.currentTimeMillis());
        synchronized (this) {
            store(message, false);
        }
        if (callback != null) {
            handler.post(() -> {
                callback.onAttached(message);
                callback.onSuccess(message);
            });
        }
    }

    /** Hands this client a message as if it had arrived: it is stored and counted as unread when its type counts. */
    public void receiveMessage(Message message) {
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        synchronized (this) {
            store(message, isCounted(message.getContent()));
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            for (Conversation conversation : conversations.values()) {
                if (types == null || types.length == 0) {
                    result.add(conversation);
                } else {
                    for (Conversation.ConversationType type : types) {
                        if (type == conversation.getConversationType()) {
                            result.add(conversation);
                            break;
                        }
                    }
                }
            }
        }
        deliver(callback, result);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId,
                               ResultCallback<Integer> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(key(type, targetId));
        }
        deliver(callback, conversation == null ? 0 : conversation.getUnreadMessageCount());
    }

    /** Newest first, at most count messages. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messages.get(key(type, targetId));
            if (list != null) {
                for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                    result.add(list.get(i));
                }
            }
        }
        deliver(callback, result);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
        }
        deliver(callback, true);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation conversation;
        synchronized (this) {
            conversation = conversations.get(key(type, targetId));
        }
        deliver(callback, conversation == null
                ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            obtainConversation(type, targetId).setNotificationStatus(status);
        }
        deliver(callback, status);
    }

    private void store(Message message, boolean counted) {
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = obtainConversation(message.getConversationType(), message.getTargetId());
        if (counted) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    private static boolean isCounted(MessageContent content) {
        if (content == null) {
            return false;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    /**
     * Every query here answers from memory through onSuccess on the main thread, so onError is
     * never called. The RongCloud client can report failures such as a lost connection.
     */
    private <T> void deliver(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            handler.post(() -> callback.onSuccess(value));
        }
    }
}
