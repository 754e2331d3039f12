package com.mk.patient.Http.Xutils;

/**
 * 服务器相应连接监听
 */
public interface ResultListener {

    /**
     * 根据业务返回不同结果。
     *
     * @param isSuccess         业务返回是否成功的标志
     * @param resulCodeEnum     业务返回的结果码
     * @param returnDataOrError 返回的数据或错误信息
     */
    void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String returnDataOrError);
}
