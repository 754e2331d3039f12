/*
 * Holds one fan entry: header, name, motto, a status int and a fansid string.
 */
package com.mk.patient.Model;

public class Fans_Bean {
    private String header;
    private String name;
    private String motto;
    /**
     * Primitive int, so it reads 0 until setStatus runs; the class attaches no meaning to
     * particular values.
     */
    private int status;
    /**
     * Identifier kept as a String, with no format or non-null check.
     */
    private String fansid;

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

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFansid() {
        return fansid;
    }

    public void setFansid(String fansid) {
        this.fansid = fansid;
    }
}
