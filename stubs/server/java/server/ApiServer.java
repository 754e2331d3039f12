/*
 * Stand-in for the app's API server and mall server: a small HTTP server (JDK httpserver) that
 * answers the app's form posts in its envelope {"result":1,"returnCode":1,"message":..,"data":..}.
 * The operation comes from the posted requestCode (API) or from the path (mall); what each one
 * does is read from operations.tsv, and the records live in a Store seeded from data/*.json.
 * It also accepts proxy-style requests (absolute URI in the request line) and serves uploads.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    private final HttpServer http;
    private final Operations operations;
    private final File uploadDir;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "server");
        t.setDaemon(true);
        return t;
    });

    private ApiServer(int port, File dataDir) throws IOException {
        Store store = new Store(dataDir);
        File table = new File(dataDir.getAbsoluteFile().getParentFile(), "operations.tsv");
        operations = new Operations(store, table);
        uploadDir = Files.createTempDirectory("server-uploads").toFile();
        uploadDir.deleteOnExit();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on the given port (0 = a free one), data from system property server.data. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port, new File(System.getProperty("server.data", "stubs/server/data")));
        } catch (IOException e) {
            throw new IllegalStateException("server could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[server] listening on http://127.0.0.1:" + server.port()
                + "  API URL: http://127.0.0.1:" + server.port() + "/mobapp/apiRequest?");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path == null ? "/" : path.replaceAll("/{2,}", "/"); // the mall URLs hold "shop//goods"
            String host = ex.getRequestHeaders().getFirst("Host");
            if (ex.getRequestURI().getHost() != null) {
                host = ex.getRequestURI().getHost() + (ex.getRequestURI().getPort() > 0 ? ":" + ex.getRequestURI().getPort() : "");
            }
            if (host == null) {
                host = "127.0.0.1:" + port();
            }
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            readBody(ex, params, "http://" + host + "/files/");
            String code = params.get("requestCode");
            if (code == null || code.isEmpty()) {
                code = ex.getRequestHeaders().getFirst("requestCode");
            }
            JSONObject answer;
            if (code != null && !code.isEmpty()) {
                answer = operations.run(code, params);
            } else {
                answer = operations.run(path, params);
            }
            System.out.println("[server] " + ex.getRequestMethod() + " " + (code != null ? code : path)
                    + " " + params + " -> " + answer.get("result"));
            send(ex, code == null && !operations.knows(path) ? 404 : 200, "application/json;charset=UTF-8",
                    JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JSONObject error = Operations.envelope(0, "服务器错误: " + e.getMessage(), null);
            send(ex, 200, "application/json;charset=UTF-8", error.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(uploadDir, name.replace("/", "").replace("\\", ""));
        if (!f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) {
                into.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void readBody(HttpExchange ex, Map<String, String> into, String fileUrlBase) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return;
        }
        Headers h = ex.getRequestHeaders();
        String type = h.getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            String boundary = type.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            readMultipart(body, boundary.trim(), into, fileUrlBase);
        } else if (type != null && type.toLowerCase().contains("json")) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            if (o != null) {
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    into.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), into);
        }
    }

    /** Text parts become parameters; each file part is stored and its parameter holds its URL. */
    private void readMultipart(byte[] body, String boundary, Map<String, String> into, String fileUrlBase) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name != null) {
                if (fileName == null) {
                    into.put(name, new String(body, dataStart, Math.max(0, dataEnd - dataStart), StandardCharsets.UTF_8));
                } else if (dataEnd > dataStart) {
                    String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
                    String stored = UUID.randomUUID().toString().replace("-", "") + ext;
                    File f = new File(uploadDir, stored);
                    OutputStream out = Files.newOutputStream(f.toPath());
                    out.write(body, dataStart, dataEnd - dataStart);
                    out.close();
                    f.deleteOnExit();
                    String url = fileUrlBase + stored;
                    String before = into.get(name);
                    into.put(name, before == null || before.isEmpty() ? url : before + "," + url);
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    return part.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
