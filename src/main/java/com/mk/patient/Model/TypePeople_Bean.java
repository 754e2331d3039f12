/*
 * Holds a person's header, name, userid and motto strings and a follow flag, with accessors only.
 */
package com.mk.patient.Model;

public class TypePeople_Bean {
    private String header;
    private String name;
    private String userid;
    /**
     * Primitive boolean, so it is false, never null, when unset; it is read through getFollow.
     */
    private boolean follow;
    private String motto;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean getFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }
}
