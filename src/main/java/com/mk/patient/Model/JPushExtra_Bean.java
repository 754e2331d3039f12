/*
 * Serializable holder of four strings (message, score, type and extra), with a nested serializable
 * type that declares no fields.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class JPushExtra_Bean implements Serializable {
    /**
     * Java serialization rejects streams written with a different serialVersionUID, so changing
     * this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String message;
    /**
     * score is a String, not a number; callers must parse it themselves.
     */
    private String score;
    private String type;
    private String extra;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static class Extra_Bean implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
