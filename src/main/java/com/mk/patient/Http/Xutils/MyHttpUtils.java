/*
 * Sends the app's POST requests through the xUtils HTTP client and reports the outcome to a
 * ResultListener; it also runs plain and progress-tracked GET downloads. request and send both
 * check connectivity, tag the request with device and appType, and copy a requestCode query
 * parameter into headers. They then sign the sorted query parameters with HMAC-SHA256 using the
 * static key and attach sign, timestamp and nonce. request posts the caller's own RequestParams
 * and reads a Request_Shop_Bean reply, while send posts a fresh copy and reads a Request_Bean.
 * Failures are turned into ResulCodeEnum values, and many paths also show a short toast.
 */
package com.mk.patient.Http.Xutils;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.Tools;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyHttpUtils {
    private static MyHttpUtils instance;

    //签名key
    public static String key = "YOUR_SIGN_KEY";

    private String Tag = "MyHttpUtils";

    private MyHttpUtils() {
    }

    /**
     * 获取单例引用
     */
    public static MyHttpUtils getInstance() {
        // The instance is created on the first call and reused; its only field is the log tag, so
        // methods work from their arguments and the static key.
        if (instance == null) {
            instance = new MyHttpUtils();
        }
        return instance;
    }

    /**
     * 请求
     */
    public Callback.Cancelable request(Context context ,final RequestParams params, final ResultListener resultListener) {
        // If Tools.isConnected reports no network, the listener gets RESULT_CODE_NONETWORK at once
        // and null is returned instead of a Cancelable, so callers must check for null before
        // cancelling.
        if (!Tools.isConnected(context)) {
            resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK, "请检查网络是否开启");
            return null;
        }

        // appType goes in a header and device in the body, and the method is forced to POST
        // whatever the caller set.
        params.addHeader("appType", "patient");//参数放在HEADER中
        params.addBodyParameter("device", "android");//设备类型
        params.setMethod(HttpMethod.POST);//设置请求方式

        //如果设置此接口下面的requestCode的时候添加header
        int index = -1;
        // ObjectUtils.isEmpty skips the search for a null or empty list; the loop breaks on the
        // first requestCode key, so only that one is used.
        if (!ObjectUtils.isEmpty(params.getQueryStringParams())) {//判断参数不能为空
            for (int i = 0; i < params.getQueryStringParams().size(); i++)
                if (params.getQueryStringParams().get(i).key.equals("requestCode")) {
                    index = i;
                    break;
                }

            if (index != -1) {
                // The value is read by index before listSort reorders the list below; "" + value
                // gives the text "null" for a null value, and versionName is only sent when
                // requestCode is present.
                params.addHeader("requestCode", "" + params.getQueryStringParams().get(index).value);
                params.addHeader("versionName", AppUtils.getAppVersionName());
                LogUtil.e("params.addHeader_requestCode=" + params.getQueryStringParams().get(index).value);
            }
        }
        //获取当前时间戳
        final long timestamp = System.currentTimeMillis();
        //获取一个6位随机数
        final int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        //对所有参数进行排序
        final List<KeyValue> queryStringParams = listSort(params.getQueryStringParams());
        //拼接待签名字符串
        StringBuffer sb = new StringBuffer();
        // The signed text is timestamp, then each query parameter in key order, then nonce, joined
        // by &; e.g. timestamp 1000, params b=2 and a=1, nonce 123456 give
        // timestamp=1000&a=1&b=2&nonce=123456, and with no parameters just
        // timestamp=1000&nonce=123456.
        sb.append("timestamp=" + timestamp + "&");
        for (KeyValue value : queryStringParams) {
            sb.append(value.key + "=" + value.getValueStr() + "&");
        }
        // nonce comes from (random*9+1)*100000 truncated, which always lands in 100000 to 999999;
        // e.g. random 0.5 gives 5.5*100000 = 550000.
        sb.append("nonce=" + nonce);
        //对字符串进行签名
        String sign = EncryptUtils.encryptHmacSHA256ToString(sb.toString(), key).toLowerCase();
        //添加签名参数
        params.addBodyParameter("sign", sign);   //签名
        // sign, timestamp and nonce are added only after the string is signed, so they are not
        // part of the signed text; the HMAC-SHA256 hex is lowercased before sending.
        params.addBodyParameter("timestamp", timestamp + "");    //时间戳
        params.addBodyParameter("nonce", nonce + "");    //6位随机数
        // Connect timeout is 1000*15 = 15000 ms; send does not set one on the params it posts.
        params.setConnectTimeout(1000*15);//设置请求超时时间

        // The returned Cancelable lets the caller abort the POST, which leads to onCancelled
        // instead of onSuccess or onError.
        return x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Each reply is logged with the URI and query parameters before it is parsed.
                L.e(Tag, params.getUri() + String.valueOf(params.getQueryStringParams()) + "\n请求成功" + result);
                try {
                    Request_Shop_Bean requestBean = JSONObject.parseObject(result, Request_Shop_Bean.class);
                    // A reply counts as success only when it parses to a non-null bean whose
                    // result equals 1; any other result goes to the else branch.
                    if (requestBean != null && requestBean.getResult() == 1) {
                        // When result is 1 but data is null, the listener gets an empty string
                        // rather than the text "null"; otherwise data's toString() is passed.
                        if (requestBean.getData() == null) {
                            resultListener.onResult(true, ResulCodeEnum.RESULT_CODE_SUCCEED, "");
                        } else {
                            resultListener.onResult(true, ResulCodeEnum.RESULT_CODE_SUCCEED, requestBean.getData().toString());
                        }
                    } else {
                        // The server's message is both toasted and passed on; appending "" turns a
                        // null message into the text "null".
                        ToastUtils.showShort(requestBean.getMessage());
                        resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_RETURN_ERROR, requestBean.getMessage() + "");
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    // Malformed JSON from fastjson lands here: the request and error are logged
                    // and the listener gets RESULT_CODE_RETURN_ERROR with a generic retry message.
                    e.printStackTrace();
                    L.e("MyHttpUtils_JSONException","params = "+params.toString()+"e = "+e.getMessage());
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_RETURN_ERROR, "未知错误，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {//请求异常后的回调方法
                L.e(Tag, params.getUri() + "请求失败" + isOnCallback + "-" + ex.getMessage());
                String string = "未知错误";
                // Each failure type picks both the toast text held in string and the listener
                // message; every branch reports RESULT_CODE_NONETWORK_FAIL, so callers can tell
                // causes apart only by the message.
                if (ex instanceof UnknownHostException) {
                    string = "网络不可用";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "网络不可用");
                } else if (ex instanceof SocketTimeoutException) {
                    string = "请求网络超时";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "请求网络超时");
                } else if (ex instanceof HttpException) {
                    // HTTP status failures go through convertStatusCode and are then reported with
                    // the same text and code as a socket timeout.
                    HttpException httpEx = (HttpException) ex;
                    convertStatusCode(httpEx);
                    string = "请求网络超时";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "请求网络超时");
                } else if (ex instanceof ParseException || ex instanceof JSONException) {
                    string = "数据解析错误";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "数据解析错误");
                } else {
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "未知错误");
                }
                // The toast is shown after the listener call, with the branch's text or the
                // default when no branch changed it.
                ToastUtils.showShort(string);
            }

            @Override
            public void onCancelled(CancelledException cex) {//请求被取消后的回调方法
                // Cancelling through the returned Cancelable ends here; unlike send, this path
                // shows no toast.
                L.e(Tag, params.getUri() + "请求被取消");
                resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CANCELLED, "请求已被取消");
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * Delegates with isLoginRequest set to false.
     */
    public Callback.Cancelable send(final Context context, final RequestParams params, final ResultListener resultListener) {
        return send(context, params, resultListener, false);
    }

    /**
     * 发送请求。
     */
    public Callback.Cancelable sendSimple(final Context context, final RequestParams params, final ResultListener resultListener) {
        // Same call as the two-argument send, again with isLoginRequest false.
        return send(context, params, resultListener, false);
    }

    /**
     * 根据requestCode发送post请求。
     */
    public Callback.Cancelable send(final Context context, final RequestParams params, final ResultListener resultListener, final boolean isLoginRequest) {
        // Without a connection this toasts, reports RESULT_CODE_NONETWORK and returns null, so
        // callers must allow a null Cancelable.
        if (!Tools.isConnected(context)) {
            ToastUtils.showShort("请检查网络是否开启");
            resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK, "请检查网络是否开启");
            return null;
        }
        // Only the URI is taken from params here; its query parameters are copied into this
        // object's body further down.
        final RequestParams params1 = new RequestParams(params.getUri());
        params1.addBodyParameter("device", "android");
        params1.addHeader("appType", "patient");
        params1.setMethod(HttpMethod.POST);

        int index = -1;
        // Same requestCode lookup as in request, but the headers go on params1, the object
        // actually posted.
        if (params != null && !ObjectUtils.isEmpty(params.getQueryStringParams())) {
            for (int i = 0; i < params.getQueryStringParams().size(); i++)
                if (params.getQueryStringParams().get(i).key.equals("requestCode")) {
                    index = i;
                    break;
                }

            if (index != -1) {
                params1.addHeader("requestCode", "" + params.getQueryStringParams().get(index).value);
                params1.addHeader("versionName", AppUtils.getAppVersionName());
                LogUtil.e("params.addHeader_requestCode=" + params.getQueryStringParams().get(index).value);
            }
        }

        final long timestamp = System.currentTimeMillis();
        final int nonce = (int) ((Math.random() * 9 + 1) * 100000);

        // The signature covers params' query parameters only, sorted by key, in the same
        // timestamp=…&…&nonce= layout as request.
        final List<KeyValue> queryStringParams = listSort(params.getQueryStringParams());
        StringBuffer sb = new StringBuffer();
        sb.append("timestamp=" + timestamp + "&");
        for (KeyValue value : queryStringParams) {
            sb.append(value.key + "=" + value.getValueStr() + "&");
        }
        sb.append("nonce=" + nonce);
        String sign = EncryptUtils.encryptHmacSHA256ToString(sb.toString(), key).toLowerCase();
        // These three go on params after the string is signed, so they never enter the signed
        // text.
        params.addBodyParameter("sign", sign);
        params.addBodyParameter("timestamp", timestamp + "");
        params.addBodyParameter("nonce", nonce + "");

        // Each query parameter of params becomes a body parameter of params1; String.valueOf turns
        // a null value into the text "null".
        for (KeyValue value : params.getQueryStringParams()) {
            params1.addBodyParameter(value.key, String.valueOf(value.value));
        }

        // params1 is what gets posted; params is still used in the callbacks for logging.
        return x.http().post(params1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                L.e(Tag, params.getUri() + String.valueOf(params.getQueryStringParams()) + "\n请求成功" + result);
                try {
                    Request_Bean requestBean = JSONObject.parseObject(result, Request_Bean.class);
                    // Here success means returnCode equals 1, and getData() is passed on as is,
                    // with no empty-string substitution as in request.
                    if (requestBean != null && requestBean.getReturnCode() == 1) {
                            resultListener.onResult(true, ResulCodeEnum.RESULT_CODE_SUCCEED, requestBean.getData());
                    } else {
                        ToastUtils.showShort(requestBean.getMessage());
                        resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_RETURN_ERROR, requestBean.getMessage() + "");
                    }
                } catch (com.alibaba.fastjson.JSONException e) {
                    e.printStackTrace();
                    L.e("MyHttpUtils_JSONException","params = "+params.toString()+"e = "+e.getMessage());
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_RETURN_ERROR, "未知错误，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                L.e(Tag, params.getUri() + "请求失败" + isOnCallback + "-" + ex.getMessage());
                // Same error mapping as in request, except the default and fallback text is 请求失败
                // instead of 未知错误.
                String string = "请求失败";
                if (ex instanceof UnknownHostException) {
                    string = "网络不可用";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "网络不可用");
                } else if (ex instanceof SocketTimeoutException) {
                    string = "请求网络超时";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "请求网络超时");
                } else if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    convertStatusCode(httpEx);
                    string = "请求网络超时";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "请求网络超时");
                } else if (ex instanceof ParseException || ex instanceof JSONException) {
                    string = "数据解析错误";
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "数据解析错误");
                } else {
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_NONETWORK_FAIL, "请求失败");
                }
                ToastUtils.showShort(string);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                L.e(Tag, params.getUri() + "请求被取消");
                // Unlike request, a cancelled send also shows a toast before notifying the
                // listener.
                ToastUtils.showShort("请求已被取消");
                resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CANCELLED, "请求已被取消");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 根据错误码,转化为错误信息
     **/
    private String convertStatusCode(HttpException ex) {
        String msg;
        // Maps 500, 404, 403 and 307 to fixed messages; any other code, e.g. 502, falls to the
        // else branch and returns the exception's own message.
        if (ex.getCode() == 500) {
            msg = "服务器发生错误";
        } else if (ex.getCode() == 404) {
            msg = "请求地址不存在";
        } else if (ex.getCode() == 403) {
            msg = "请求被服务器拒绝";
        } else if (ex.getCode() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = ex.getMessage();
        }
        return msg;
    }

    /**
     * 下载文件
     **/
    public Callback.Cancelable download(Context context, final RequestParams params, final ResultListener resultListener) {
        // Plain GET with the caller's params: no connectivity check, extra headers or signing are
        // applied.
        return x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                L.e(Tag, params.getUri() + String.valueOf(params.getQueryStringParams()) + "\n请求成功" + result);
                // Success reports null data; the downloaded File is only written to the log.
                resultListener.onResult(true, ResulCodeEnum.RESULT_CODE_SUCCEED, null);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                L.e(Tag, params.getUri() + "请求失败" + isOnCallback + "-" + ex.getMessage());
                // Both branches report RESULT_CODE_CONNECTION_FAIL with the boolean appended as
                // text, e.g. isOnCallback false gives 网络请求失败false.
                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    int responseCode = httpEx.getCode();
                    String responseMsg = httpEx.getMessage();
                    String errorResult = httpEx.getResult();
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CONNECTION_FAIL, "网络请求失败" + isOnCallback);
                } else {
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CONNECTION_FAIL, "服务器请求失败" + isOnCallback);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                L.e(Tag, params.getUri() + "请求被取消");
                resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CANCELLED, "请求已被取消");
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 下载文件并显示进度
     **/
    public Callback.Cancelable downloadProgress(Activity context, final RequestParams params, final String filePath, final ResultUploadListener resultListener) {
        // Like download but with a ProgressCallback; filePath is not applied to params here and is
        // only handed back to the listener in onLoading and onFinish.
        return x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                L.e(Tag, params.getUri() + String.valueOf(params.getQueryStringParams()) + "\n请求成功" + result);
                resultListener.onResult(true, ResulCodeEnum.RESULT_CODE_SUCCEED, null);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                L.e(Tag, params.getUri() + "请求失败" + isOnCallback + "-" + ex.getMessage());
                // Errors are reported the same way as in download, with isOnCallback appended to
                // the message.
                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    int responseCode = httpEx.getCode();
                    String responseMsg = httpEx.getMessage();
                    String errorResult = httpEx.getResult();
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CONNECTION_FAIL, "网络请求失败" + isOnCallback);
                } else {
                    resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CONNECTION_FAIL, "服务器请求失败" + isOnCallback);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                L.e(Tag, params.getUri() + "请求被取消");
                resultListener.onResult(false, ResulCodeEnum.RESULT_CODE_CANCELLED, "请求已被取消");
            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so onFinish always
                // receives true with filePath, after onResult has already run.
                resultListener.onFinish(true, filePath);
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress values are forwarded unchanged, with filePath attached so the listener
                // knows which download they belong to.
                resultListener.onLoading(total, current, isDownloading, filePath);
            }
        });
    }

    /**
     * 按key的字典顺序对参数列表进行升序排序
     *
     * @param list 需要排序的参数列表
     * @return 排序好的参数列表
     */
    public static List<KeyValue> listSort(List<KeyValue> list) {
        /**
         * 使用 Collections.sort方法对列表进行排序
         */
        Collections.sort(list, new Comparator<KeyValue>() {
            /**
             *实现升序排序
             */
            @Override
            public int compare(KeyValue arg0, KeyValue arg1) {
                // Keys compare with String.compareTo, so order is by character code, uppercase
                // before lowercase, e.g. "Zip" before "age"; Collections.sort is stable, so
                // duplicate keys keep their relative order.
                return arg0.key.compareTo(arg1.key);
            }
        });
        // The list passed in is sorted in place and returned itself, not a copy, so the caller's
        // list is reordered too.
        return list;
    }
}
