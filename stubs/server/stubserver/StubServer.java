package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the app's cloud server, for running and testing the app on this machine. It answers the calls of
 * io.swagger.client (JSON keyed by the models' @SerializedName names, enums as integers, WaspResult wrappers) and
 * does the work on its own SQLite store (Store), created at start from the app's schema and a small seed data set.
 *
 * Start: java stubserver.StubServer PORT [DATA_DIR]  (PORT 0 picks a free port; it prints the port it listens on).
 * It listens on 127.0.0.1 only.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Server type the login screen accepts (LoginActivity). */
    static final String SERVER_TYPE = "InventoryCloud";
    static final long TOKEN_LIFETIME_MS = 8 * 60 * 60 * 1000L;

    // WtResultCode values
    static final int FAIL = -1;
    static final int TOKEN_INVALID = -60010;

    final Store store;
    final File dataDir;
    final File downloadDir;
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    static class Session {
        final int userId;
        final long expires;

        Session(int userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    /** A business error: HTTP 200 with HasError and the message (or another HTTP status, then thrown by the client). */
    static class Fail extends Exception {
        final int status;
        final int code;

        Fail(int code, String message) {
            this(200, code, message);
        }

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A raw (non-JSON) answer. */
    static class Raw {
        final byte[] body;
        final String contentType;
        final String fileName;

        Raw(byte[] body, String contentType, String fileName) {
            this.body = body;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: path groups, query, body (JSON or multipart) and the user of its token. */
    static class Req {
        Matcher match;
        Map<String, String> query = new HashMap<>();
        byte[] body;
        String contentType;
        int userId;
        String token;
        private JsonElement json;
        private Map<String, Part> parts;

        int pathInt(int group) throws Fail {
            try {
                return Integer.parseInt(match.group(group));
            } catch (NumberFormatException e) {
                throw new Fail(400, FAIL, "Bad id " + match.group(group));
            }
        }

        JsonElement json() throws Fail {
            if (json == null) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new Fail(400, FAIL, "The request body is not valid JSON");
                }
                if (json.isJsonNull()) {
                    throw new Fail(400, FAIL, "The request body is empty");
                }
            }
            return json;
        }

        JsonObject obj() throws Fail {
            if (!json().isJsonObject()) {
                throw new Fail(400, FAIL, "A JSON object was expected");
            }
            return json.getAsJsonObject();
        }

        JsonArray array() throws Fail {
            if (!json().isJsonArray()) {
                throw new Fail(400, FAIL, "A JSON array was expected");
            }
            return json.getAsJsonArray();
        }

        Map<String, Part> parts() throws Fail {
            if (parts == null) {
                parts = Multipart.parse(contentType, body);
            }
            return parts;
        }
    }

    static class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    StubServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        this.downloadDir = new File(dataDir, "downloads");
        downloadDir.mkdirs();
        File dbFile = new File(dataDir, "server.db");
        Files.deleteIfExists(dbFile.toPath());
        store = new Store(dbFile.getPath());
        new Sync(this).register();
        new Stock(this).register();
        new Catalog(this).register();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route that answers without a token (server type, login, refresh-token). */
    void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // one worker: the store's connection is used by one request at a time
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return http.getAddress().getPort();
    }

    void stop() {
        http.stop(0);
    }

    String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(userId, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        return token;
    }

    /** The request's bearer token when it is live, else null. */
    String liveToken(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String token = auth.substring(7).trim();
        Session s = sessions.get(token);
        return s != null && s.expires > System.currentTimeMillis() ? token : null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route found = null;
            Matcher match = null;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (m.matches() && r.method.equals(ex.getRequestMethod())) {
                    found = r;
                    match = m;
                    break;
                }
            }
            if (found == null) {
                send(ex, 404, error(FAIL, "No such call: " + ex.getRequestMethod() + " " + path, 404));
                return;
            }
            Req req = new Req();
            req.match = match;
            req.body = ex.getRequestBody().readAllBytes();
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        req.query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            req.token = liveToken(ex);
            if (!found.open && req.token == null) {
                send(ex, 401, error(TOKEN_INVALID, "The token is missing, invalid or expired", 401));
                return;
            }
            req.userId = req.token == null ? 0 : sessions.get(req.token).userId;
            Object result;
            try {
                result = found.handler.handle(req);
            } catch (Fail f) {
                send(ex, f.status, error(f.code, f.getMessage(), f.status));
                return;
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                if (raw.fileName != null) {
                    ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
                }
                ex.sendResponseHeaders(200, raw.body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw.body);
                }
            } else {
                send(ex, 200, (JsonElement) result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, error(FAIL, "Server error: " + e, 500));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A WaspResult with its data and no messages. */
    static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.add("Data", data == null ? JsonNull.INSTANCE : data);
        r.add("Messages", new JsonArray());
        r.addProperty("BatchNumber", 0);
        r.addProperty("HasError", false);
        r.addProperty("HasHttpError", false);
        r.addProperty("HasMessage", false);
        r.addProperty("HasSuccessWithMoreDataRemaining", false);
        r.addProperty("TotalRecordsLongCount", data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0);
        return r;
    }

    static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    /** A WaspResult that carries one error message (the shape util/JsonParser reads); httpStatus is the reply's status. */
    static JsonObject error(int code, String message, int httpStatus) {
        JsonObject r = ok((JsonElement) null);
        JsonObject m = new JsonObject();
        m.addProperty("ResultCode", code);
        m.addProperty("Message", message);
        m.addProperty("HttpStatusCode", httpStatus == 200 ? 400 : httpStatus);
        r.getAsJsonArray("Messages").add(m);
        r.addProperty("HasError", true);
        r.addProperty("HasHttpError", httpStatus >= 400);
        r.addProperty("HasMessage", true);
        return r;
    }

    // ---- JSON helpers shared by the handlers

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    static int jInt(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsInt() : 0;
    }

    static double jNum(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsDouble() : 0;
    }

    static String jStr(JsonObject o, String key) {
        return has(o, key) ? o.get(key).getAsString() : null;
    }

    static boolean jBool(JsonObject o, String key) {
        return has(o, key) && o.get(key).getAsBoolean();
    }

    static JsonObject jObj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray jArr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    static byte[] readAll(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }

    /** Minimal multipart/form-data reader for the upload calls. */
    static class Multipart {
        static Map<String, Part> parse(String contentType, byte[] body) throws Fail {
            Map<String, Part> parts = new HashMap<>();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) {
                throw new Fail(400, FAIL, "A multipart body was expected");
            }
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headerEnd + 4, Math.max(0, next - 2 - (headerEnd + 4)));
                part.data = data.toByteArray();
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    part.fileName = file.group(1);
                }
                if (name.find()) {
                    parts.put(name.group(1), part);
                }
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer PORT [DATA_DIR]");
            System.exit(2);
        }
        File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("stubserver").toFile();
        dir.mkdirs();
        StubServer server = new StubServer(dir);
        int port = server.start(Integer.parseInt(args[0]));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + " (store " + dir + ")");
        System.out.flush();
    }
}
