/*
 * Holds a reply's result code, data string and message. The int field is named result, so it reads
 * the same JSON key that Request_Bean maps onto returnCode.
 */
package com.mk.patient.Http.Xutils;

public class Request_Shop_Bean {
    private int result;
    private String data;
    private String message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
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
