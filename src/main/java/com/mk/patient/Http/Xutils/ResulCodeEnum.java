/*
 * Outcome codes handed to ResultListener and ResultUploadListener alongside the success flag and
 * the message or data.
 */
package com.mk.patient.Http.Xutils;

/**
 * 业务返回结果码
 */
public enum ResulCodeEnum {
    RESULT_CODE_CONNECTION_FAIL,
    RESULT_CODE_NONETWORK_FAIL,
    RESULT_CODE_RETURN_ERROR,
    RESULT_CODE_SUCCEED,
    RESULT_CODE_NONETWORK,
    RESULT_CODE_NOT_LOGIN,
    RESULT_CODE_ACCESS_TOKEN_TIMEOUT,
    RESULT_CODE_REFRESH_TOKEN_TIMEOUT,
    RESULT_CODE_CANCELLED
}
