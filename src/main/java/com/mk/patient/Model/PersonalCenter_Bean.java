/*
 * Holds a profile's header, motto, nick and qrcode texts with four counters, each stored and
 * returned unchanged by its own accessor.
 */
package com.mk.patient.Model;

public class PersonalCenter_Bean {
    /**
     * Nothing here checks for empty or null text; an unset field returns null.
     */
    private String header;
    private String motto;
    private String nick;
    private String qrcode;
    /**
     * The four counters are Strings, not numbers, so arithmetic or comparison needs parsing first;
     * Integer.parseInt on a null or non-numeric value throws NumberFormatException.
     */
    private String circleCount;
    private String attentionCount;
    private String fansCount;
    private String collectCount;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(String circleCount) {
        this.circleCount = circleCount;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }
}
