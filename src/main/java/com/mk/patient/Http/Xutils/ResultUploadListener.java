/*
 * Receives transfer progress, a result code with data, and a final callback carrying the file
 * path.
 */
package com.mk.patient.Http.Xutils;

/**
 * 服务器传输监听
 */
public interface ResultUploadListener {

    void onFinish(boolean isSuccess, String filePath);

    void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, Object returnDataOrError);

    void onLoading(long total, long current, boolean isDownloading, String filePath);
}
