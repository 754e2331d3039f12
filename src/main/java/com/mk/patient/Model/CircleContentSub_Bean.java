/*
 * Holds one typed content piece with detail, type and an optional id, built empty, from type and
 * detail, or from all three.
 */
package com.mk.patient.Model;

public class CircleContentSub_Bean {
    private String detail;
    private String type;
    private String id;

    public CircleContentSub_Bean() {
    }

    /**
     * Takes type before detail, the reverse of field order, and leaves id null.
     */
    public CircleContentSub_Bean(String type, String detail) {
        this.type = type;
        this.detail = detail;
    }

    public CircleContentSub_Bean(String type, String detail, String id) {
        this.type = type;
        this.detail = detail;
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
