/*
 * Holds a top-level reply: a numeric code read from the JSON key result, plus data and message
 * kept as strings.
 */
package com.mk.patient.Http.Xutils;

import com.alibaba.fastjson.annotation.JSONField;

public class Request_Bean {
    /**
     * The annotation maps the JSON key result onto returnCode; if the key is absent, the field
     * stays 0.
     */
    @JSONField(name = "result")
    private int returnCode;
    private String data;
    private String message;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
