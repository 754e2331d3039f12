/*
 * Adapts the update framework's HTTP interface to xUtils. asyncGet sends params as query fields
 * and asyncPost as form fields, and both pass the response string back. download saves a file and
 * reports progress. Running downloads are kept in a map keyed by URL so that cancelDownload can
 * find and cancel them. An entry is removed when xUtils reports the request finished or when it is
 * cancelled here. The map is only touched while holding its own lock.
 */
package com.mk.patient.Utils;

import android.support.annotation.NonNull;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新的网络请求：检查更新与下载安装包，由 xUtils 的 x.http() 完成
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /** 正在下载的请求，按下载地址保存，用于取消 */
    private final Map<String, org.xutils.common.Callback.Cancelable> mDownloads = new HashMap<>();

    public OKHttpUpdateHttpService() {
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callBack) {
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is converted with String.valueOf, so a null value is sent as "null".
            requestParams.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Only the string body and errors are forwarded; the update callback is not told about
        // cancellation or finishing.
        x.http().get(requestParams, new StringCallback(callBack));
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callBack) {
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        x.http().post(requestParams, new StringCallback(callBack));
    }

    @Override
    public void download(@NonNull final String url, @NonNull String path, @NonNull String fileName, @NonNull final IUpdateHttpService.DownloadCallback callback) {
        RequestParams requestParams = new RequestParams(url);
        // The file is written to exactly path/fileName, because auto-rename is off.
        requestParams.setSaveFilePath(new File(path, fileName).getAbsolutePath());
        requestParams.setAutoRename(false);
        org.xutils.common.Callback.Cancelable cancelable = x.http().get(requestParams, new org.xutils.common.Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                callback.onStart();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is only reported when the total size is known: 512 KB of 2048 KB gives
                // 0.25.
                if (total > 0) {
                    callback.onProgress(current * 1.0f / total, total);
                }
            }

            @Override
            public void onSuccess(File result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Drops this URL's entry when xUtils reports the request finished.
                synchronized (mDownloads) {
                    mDownloads.remove(url);
                }
            }
        });
        synchronized (mDownloads) {
            // A second download of the same URL replaces the earlier entry, so cancelDownload then
            // reaches only the newer request.
            mDownloads.put(url, cancelable);
        }
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        org.xutils.common.Callback.Cancelable cancelable;
        synchronized (mDownloads) {
            // The entry is removed under the lock but cancelled outside it, so callbacks that
            // cancel may trigger (such as onFinished taking the same lock) never run while the
            // lock is held.
            cancelable = mDownloads.remove(url);
        }
        // Unknown or already finished URLs are ignored.
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /**
     * 把 xUtils 的字符串结果交给更新框架的回调
     */
    private static class StringCallback implements org.xutils.common.Callback.CommonCallback<String> {

        private final IUpdateHttpService.Callback mCallBack;

        StringCallback(IUpdateHttpService.Callback callBack) {
            mCallBack = callBack;
        }

        @Override
        public void onSuccess(String result) {
            mCallBack.onSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            mCallBack.onError(ex);
        }

        @Override
        public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
        }
    }
}
