/*
 * Turns a conversation's last message into a short preview string. Text messages show their own
 * text, and the sight, business and video message types get a bracketed tag followed by any name
 * or title. Every other type yields an empty string. For group messages from someone other than
 * the current user, getMessageContent puts the sender's name from the private-chat list in front
 * of that summary.
 */
package com.mk.patient.Rong;

import com.mk.patient.Model.Message_Bean;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

/**
 * 融云消息在会话列表里显示的文字
 */
public class RongDataUtil {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private RongDataUtil() {
    }

    /**
     * 最后一条消息的摘要；群消息由别人发出时，前面加上发送人在私聊列表里的名字
     *
     * @param userId              当前用户 id
     * @param message             最后一条消息
     * @param userMessageBeanList 私聊会话列表（id 为对方用户 id，title 为对方名字）
     */
    public static String getMessageContent(String userId, Message message, List<Message_Bean> userMessageBeanList) {
        String summary = getContentSummary(message.getContent());
        // The prefix is added only when all four checks pass; a null sender, a null list or a
        // sender missing from the list leaves the bare summary.
        if (message.getConversationType() == Conversation.ConversationType.GROUP
                && message.getSenderUserId() != null
                && !message.getSenderUserId().equals(userId)
                && userMessageBeanList != null) {
            // The first bean with a matching id wins, and later duplicates are ignored. Example:
            // sender 42, a bean with id 42 and title X, and a TextMessage hi give X：hi, joined by
            // a full-width colon.
            for (Message_Bean bean : userMessageBeanList) {
                if (message.getSenderUserId().equals(bean.getId())) {
                    // A null title concatenates as the text null.
                    return bean.getTitle() + "：" + summary;
                }
            }
        }
        return summary;
    }

    /**
     * Types are checked in order; any other content type, including null content, falls through to
     * the empty string.
     */
    private static String getContentSummary(MessageContent content) {
        if (content instanceof TextMessage) {
            String text = ((TextMessage) content).getContent();
            return text == null ? "" : text;
        } else if (content instanceof SightMessage) {
            return "[小视频]";
        } else if (content instanceof MkBusinessMessage) {
            // The tag is kept even when the name is null, which leaves just [商品].
            return "[商品]" + nullToEmpty(((MkBusinessMessage) content).getName());
        } else if (content instanceof MkVideoMessage) {
            return "[视频]" + nullToEmpty(((MkVideoMessage) content).getTitle());
        }
        return "";
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
