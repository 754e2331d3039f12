/*
 * Describes one chat list item with name, image, type, an unread flag and a group list of
 * GroupEntity entries, each carrying its own name, image, type and id.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class ChatList_Bean {
    private String name;
    private String image;
    /**
     * Primitive boolean, so it is false until set; its getter is isHasUnreadMessage, putting the
     * is prefix before the full field name.
     */
    private boolean hasUnreadMessage;
    /**
     * Written with the qualified name ChatList_Bean.GroupEntity, which is the same nested type as
     * the plain GroupEntity below.
     */
    private List<ChatList_Bean.GroupEntity> group;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }

    public List<ChatList_Bean.GroupEntity> getGroup() {
        return group;
    }

    public void setGroup(List<ChatList_Bean.GroupEntity> group) {
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * GroupEntity is Serializable with serialVersionUID 1L while ChatList_Bean is not, so single
     * entries can be serialized but a whole ChatList_Bean cannot.
     */
    public static class GroupEntity implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String image;
        private String type;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
