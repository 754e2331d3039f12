/*
 * Carries an int code and an optional payload through EventBus. Receivers such as
 * onEventMainThread switch on getCode() and cast getData() to whatever type the sender used for
 * that code. The one-argument constructor leaves data null.
 */
package com.mk.patient.Base;

/**
 * EventBus 消息: code 区分事件类型, data 携带事件数据(可为空)
 */
public class MessageEvent {

    /**
     * 手环心率数据推送
     */
    public static final int HEART_RATES = 90001;
    /**
     * 手环计步数据推送
     */
    public static final int SPORT = 90002;
    /**
     * 蓝牙设备连接状态
     */
    public static final int BLEDRIVER_STATE = 90003;
    /**
     * 蓝牙设备测量数据
     */
    public static final int BLEDRIVER_DATA = 90004;

    private int code;
    /**
     * Untyped payload: sender and receiver must agree on its class for each code.
     */
    private Object data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
