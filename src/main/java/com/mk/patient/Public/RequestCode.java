package com.mk.patient.Public;

/**
 * @class describe 所有的请求 返回 码
 */

public class RequestCode {

    //退出程序
    public static int to_exit = 10011;
    //去登录
    public static int to_login = 10010;
    /**
     * 地址选择
     */
    public static int to_addressSelect = 10013;
    /**
     * 选择行业
     */
    public static final int to_selectTrade = 10014;
    /**
     * 选择wps
     */
    public static final int to_selectWPS = 10015;
    /**
     * 绑定手机
     */
    public static final int to_bindMobile = 10016;

    /**
     * 打开蓝牙
     */
    public static int REQUEST_CODE_BLUETOOTH_ON = 2;
}
