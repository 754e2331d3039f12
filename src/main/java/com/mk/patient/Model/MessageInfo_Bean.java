/*
 * Wraps a single message string with a plain getter and setter.
 */
package com.mk.patient.Model;

public class MessageInfo_Bean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
