/*
 * Describes one user in an invitation list: picture, name, nickname and id strings plus an invited
 * flag, all plain fields without logic.
 */
package com.mk.patient.Model;

public class InviteUser_Bean {
    private String headimg;
    private String name;
    /**
     * Primitive boolean, so a new instance starts as not invited until setInvited(true) is called.
     */
    private boolean invited;
    private String id;
    private String nickname;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
