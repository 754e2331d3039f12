/* Stand-in for NoHttp: a request with headers and form/multipart parameters, sent over HttpURLConnection. */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class Request<T> {

    private static final String CHARSET = "UTF-8";

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public Request<T> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public Request<T> add(String key, String value) {
        params.add(new java.util.AbstractMap.SimpleEntry<String, Object>(key, value == null ? "" : value));
        return this;
    }

    public Request<T> add(String key, int value) {
        return add(key, Integer.toString(value));
    }

    public Request<T> add(String key, long value) {
        return add(key, Long.toString(value));
    }

    public Request<T> add(String key, Binary binary) {
        if (binary != null) params.add(new java.util.AbstractMap.SimpleEntry<String, Object>(key, binary));
        return this;
    }

    public Request<T> add(String key, List<Binary> binaries) {
        if (binaries != null) {
            for (Binary binary : binaries) {
                add(key, binary);
            }
        }
        return this;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Turns the body bytes and content type of the answer into the result.
     */
    protected abstract T parseResponse(byte[] body, String contentType) throws Exception;

    private boolean hasBinary() {
        for (Map.Entry<String, Object> e : params) {
            if (e.getValue() instanceof Binary) return true;
        }
        return false;
    }

    private String encodedParams() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params) {
            if (!(e.getValue() instanceof String)) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), CHARSET)).append('=')
                    .append(URLEncoder.encode((String) e.getValue(), CHARSET));
        }
        return sb.toString();
    }

    /**
     * Runs the request on the calling thread.
     */
    Response<T> execute() {
        HttpURLConnection conn = null;
        try {
            InitializationConfig config = NoHttp.getInitializeConfig();
            boolean hasBody = method == RequestMethod.POST || method == RequestMethod.PUT
                    || method == RequestMethod.PATCH || method == RequestMethod.DELETE;
            String target = url;
            if (!hasBody) {
                String query = encodedParams();
                if (query.length() > 0) target = url + (url.contains("?") ? "&" : "?") + query;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            if (config != null) {
                conn.setConnectTimeout(config.getConnectTimeout());
                conn.setReadTimeout(config.getReadTimeout());
            }
            conn.setRequestMethod(method.name());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (hasBody) {
                conn.setDoOutput(true);
                if (hasBinary()) {
                    writeMultipart(conn);
                } else {
                    byte[] body = encodedParams().getBytes(CHARSET);
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=" + CHARSET);
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream os = conn.getOutputStream();
                    os.write(body);
                    os.close();
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = readAll(in);
            return new Response<>(this, code, parseResponse(bytes, conn.getContentType()), null);
        } catch (Exception e) {
            return new Response<>(this, -1, null, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void writeMultipart(HttpURLConnection conn) throws IOException {
        String boundary = "--------" + UUID.randomUUID().toString().replace("-", "");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setChunkedStreamingMode(8192);
        OutputStream os = new BufferedOutputStream(conn.getOutputStream());
        for (Map.Entry<String, Object> e : params) {
            os.write(("--" + boundary + "\r\n").getBytes(CHARSET));
            if (e.getValue() instanceof Binary) {
                Binary binary = (Binary) e.getValue();
                os.write(("Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                        + binary.getFileName() + "\"\r\n").getBytes(CHARSET));
                os.write(("Content-Type: " + binary.getMimeType() + "\r\n\r\n").getBytes(CHARSET));
                binary.onWriteBinary(os);
            } else {
                os.write(("Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n").getBytes(CHARSET));
                os.write(("Content-Type: text/plain; charset=" + CHARSET + "\r\n\r\n").getBytes(CHARSET));
                os.write(((String) e.getValue()).getBytes(CHARSET));
            }
            os.write("\r\n".getBytes(CHARSET));
        }
        os.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) return new byte[0];
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
