package com.mk.patient.Public;

/**
 * @class describe 组件之间意图识别文本
 */

public class IntentActionName {
    /**
     * 回复类型
     */
    public static final String ACTION_REPLY_TYPE = "ReplyType";
    /**
     * 回复ID
     */
    public static final String ACTION_REPLY_ID = "ReplyId";
}
