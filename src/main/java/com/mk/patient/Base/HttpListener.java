package com.mk.patient.Base;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * 网络请求监听
 */

public interface HttpListener<T> {

    /**
     * 成功回调。
     */
    void onSucceed(int what, Response<T> response);

    /**
     * 失败回调。
     */
    void onFailed(int what, Response<T> response);


}
