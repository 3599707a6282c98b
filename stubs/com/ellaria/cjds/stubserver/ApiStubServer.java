// Stand-in for the app's own API server (the backend behind request/service/IApiService), which
// cannot be had: a small in-memory HTTP server on 127.0.0.1 built on the JDK's HttpServer. This file
// holds the HTTP side (parsing query strings, url-encoded forms and multipart bodies, the token
// check, the CommonResponse envelope {code, msg, data, time, length}, serving uploaded files);
// the endpoints live in UserRoutes, SocialRoutes, MoneyRoutes and RoomRoutes, the data in ApiStore.
package com.ellaria.cjds.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiStubServer {

    static final int OK = 200;
    /** Unknown, expired or missing token. */
    static final int NO_LOGIN = 401;
    /** Missing or malformed field, refused action. */
    static final int BAD = 400;
    static final int NOT_FOUND = 404;

    private static final Map<String, String> LAST_SMS = new ConcurrentHashMap<>();

    /** The last SMS code issued for a phone (no phone exists here, so tests read it from this). */
    public static String lastSmsCode(String phone) {
        return LAST_SMS.get(phone);
    }

    static void recordSms(String phone, String code) {
        LAST_SMS.put(phone, code);
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final boolean needLogin;
        final Handler handler;

        Route(String method, boolean needLogin, Handler handler) {
            this.method = method;
            this.needLogin = needLogin;
            this.handler = handler;
        }
    }

    /** One uploaded file part. */
    static final class Upload {
        final String name, filename, contentType;
        final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: all parameters (query, form and multipart text parts) in one map. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> p = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        ApiStore.User user;

        Req(String method, String path, String base) {
            this.method = method;
            this.path = path;
            this.base = base;
        }

        String opt(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        /** The first of the keys that is present (request classes name some fields differently). */
        String any(String... keys) {
            for (String k : keys) {
                String v = opt(k);
                if (v != null) return v;
            }
            return null;
        }

        String str(String key) {
            String v = opt(key);
            if (v == null) throw new ApiException(BAD, "缺少参数：" + key);
            return v;
        }

        String str(String label, String... keys) {
            String v = any(keys);
            if (v == null) throw new ApiException(BAD, "缺少参数：" + label);
            return v;
        }

        int i(String key) {
            return toInt(key, str(key));
        }

        int i(String key, int def) {
            String v = opt(key);
            return v == null ? def : toInt(key, v);
        }

        double d(String key, double def) {
            String v = opt(key);
            if (v == null) return def;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiException(BAD, "参数格式错误：" + key);
            }
        }

        private static int toInt(String key, String v) {
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiException(BAD, "参数格式错误：" + key);
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        int size() {
            int s = i("size", 15);
            return s <= 0 ? 15 : s;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    final ApiStore store = new ApiStore();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private ApiStubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        UserRoutes.register(this);
        SocialRoutes.register(this);
        MoneyRoutes.register(this);
        RoomRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer server = new ApiStubServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Usage: ApiStubServer [port] (default 8080); serves http://127.0.0.1:port/api/ until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiStubServer server = start(port);
        System.out.println("API stand-in on http://127.0.0.1:" + server.getPort() + "/api/");
        Thread.currentThread().join();
    }

    /** Admin side of the review states: passes or refuses a voice answer (state 1 / 2). */
    public void reviewAnswer(int answerId, boolean pass) {
        synchronized (store) {
            ApiStore.Answer a = store.answers.get(answerId);
            if (a != null) a.state = pass ? 1 : 2;
        }
    }

    /** Admin side of the real-name check: passes or refuses a user's submitted certification. */
    public void reviewApproval(String logincode, boolean pass) {
        synchronized (store) {
            ApiStore.User u = store.byCode(logincode);
            if (u != null && u.approval != null) u.approval.state = pass ? 1 : 2;
        }
    }

    /** The version common/appVersion reports (the app prompts when versioncode is above its own). */
    public void setAppVersion(int versioncode, String versionname, String downloadurl, String content, boolean enforce) {
        synchronized (store) {
            store.version.put("versioncode", versioncode);
            store.version.put("versionname", versionname);
            store.version.put("downloadurl", downloadurl);
            store.version.put("content", content);
            store.version.put("enforce", enforce ? 1 : 0);
        }
    }

    /** Endpoint that needs a valid token; r.user is the caller. */
    void on(String method, String path, Handler h) {
        routes.put(path, new Route(method, true, h));
    }

    /** Endpoint open before login; r.user is set when a valid token is given anyway. */
    void open(String method, String path, Handler h) {
        routes.put(path, new Route(method, false, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = rawPath.startsWith("/api/") ? rawPath.substring(5) : rawPath.substring(1);
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + getPort();
            String base = "http://" + host + "/api/";
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring(6));
                return;
            }
            Req r = new Req(ex.getRequestMethod(), path, base);
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8), r.p);
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(body, type, r);
                }
            }
            send(ex, 200, handle(r));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "服务器错误", null));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> handle(Req r) {
        Route route = routes.get(r.path);
        if (route == null) return envelope(NOT_FOUND, "接口不存在：" + r.path, null);
        if (!route.method.equals(r.method)) return envelope(405, "请求方式错误", null);
        try {
            synchronized (store) {
                r.user = store.userByToken(r.opt("token"));
                if (route.needLogin && r.user == null) {
                    return envelope(NO_LOGIN, r.opt("token") == null ? "请先登录" : "登录已过期，请重新登录", null);
                }
                return envelope(OK, "成功", route.handler.handle(r));
            }
        } catch (ApiException e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    private Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("time", ApiStore.now());
        m.put("length", data instanceof Collection ? ((Collection<?>) data).size() : 0);
        return m;
    }

    private void send(HttpExchange ex, int status, Map<String, Object> json) throws IOException {
        byte[] out = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void serveFile(HttpExchange ex, String idText) throws IOException {
        ApiStore.Attachment a;
        synchronized (store) {
            int slash = idText.indexOf('/');
            try {
                a = store.attachments.get(Integer.parseInt(slash < 0 ? idText : idText.substring(0, slash)));
            } catch (NumberFormatException e) {
                a = null;
            }
        }
        if (a == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", a.contentType);
        ex.sendResponseHeaders(200, a.bytes.length == 0 ? -1 : a.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(a.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** multipart/form-data: text parts become parameters, parts with a filename become uploads. */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new ApiException(BAD, "请求格式错误");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = headerParam(line, "name");
                    filename = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) r.files.add(new Upload(name, filename, type, data));
                else r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
