/*
 * Groups messages into two lists, chat and order. Both start as empty ArrayLists, so the getters
 * return a non-null list unless a setter was given null.
 */
package com.mk.patient.Model;

import java.util.ArrayList;
import java.util.List;

public class MessageChat_Bean {
    /**
     * Because the field is initialised, a caller can add to getChat() at once without calling
     * setChat first.
     */
    private List<Message_Bean> chat = new ArrayList<>();
    private List<Message_Bean> order = new ArrayList<>();

    public List<Message_Bean> getChat() {
        return chat;
    }

    public void setChat(List<Message_Bean> chat) {
        this.chat = chat;
    }

    public List<Message_Bean> getOrder() {
        return order;
    }

    public void setOrder(List<Message_Bean> order) {
        this.order = order;
    }
}
