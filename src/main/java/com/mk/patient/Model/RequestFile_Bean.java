/*
 * Holds two strings, result and url, which stay null until set and are neither parsed nor checked
 * here.
 */
package com.mk.patient.Model;

public class RequestFile_Bean {
    private String result;
    private String url;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
