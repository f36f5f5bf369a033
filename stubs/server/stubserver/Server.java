// STAND-IN for the app's backend (see the class comment and README).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the app's backend, which can't be had here: a small working replacement on the JDK's
 * HTTP server, on loopback. Its state lives in memory, seeded from data.json beside this file;
 * every answer is computed from that state and the request. A reply is JSON
 * {"code":"0","msg":…,"data":…}; a refused request answers code "1" with the reason in msg.
 * Each *Api class beside this one registers the paths of one part of the app.
 */
public class Server {

    public static final int PORT = 18080;

    /** One path: returns the reply's data (or a byte[] PNG), or throws Refused. */
    public interface Route {
        Object answer(Server server, Request request) throws Refused;
    }

    public static class Refused extends Exception {
        /** 200: answered with code "1"; any other: that HTTP status. */
        final int status;

        public Refused(String msg) {
            this(msg, 200);
        }

        public Refused(String msg, int status) {
            super(msg);
            this.status = status;
        }
    }

    public class Request {
        public final Map<String, String> params = new HashMap<>();
        public String token;
        public String baseUrl;
        /** The path, without its leading slash. */
        public String path;

        /** The form or query field, "" when absent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The user the token belongs to; refused when there is none. */
        public Map<String, Object> user() throws Refused {
            String id = token == null ? null : tokens.get(token);
            Map<String, Object> user = id == null ? null : findUser(id);
            if (user == null) {
                throw new Refused("请先登录");
            }
            return user;
        }
    }

    private static Server instance;

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** The data, as data.json holds it: maps, lists and strings. */
    public Map<String, Object> db;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        UserApi.register(this);
        GoodsApi.register(this);
        DetailApi.register(this);
        ShareApi.register(this);
        SettingsApi.register(this);
        ProfitApi.register(this);
        CollectApi.register(this);
        reset();
        http.start();
    }

    /** Starts the server once on this port; later calls return the running one. */
    public static synchronized Server start(int port) throws IOException {
        if (instance == null) {
            instance = new Server(port);
        }
        return instance;
    }

    /** Stops answering, so that the app finds its backend unreachable; start() starts anew. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in backend on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT) + "/");
    }

    /** Back to the seed data; every login is forgotten. */
    public synchronized void reset() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")), StandardCharsets.UTF_8)) {
            db = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("stubs/server/data.json: " + e);
        }
        tokens.clear();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A list of the data, by its key. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        Object value = db.get(key);
        if (value == null) {
            value = new ArrayList<Map<String, Object>>();
            db.put(key, value);
        }
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String key) {
        return (Map<String, Object>) db.get(key);
    }

    /** The user's list in the map of this key (by user id), made when they have none. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> userList(String key, Map<String, Object> user) {
        return (List<Map<String, Object>>) map(key).computeIfAbsent(String.valueOf(user.get("id")), k -> new ArrayList<>());
    }

    public Map<String, Object> findUser(String id) {
        for (Map<String, Object> user : list("users")) {
            if (id.equals(user.get("id"))) {
                return user;
            }
        }
        return null;
    }

    /** Logs the user in: a new token for them. */
    String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, String.valueOf(user.get("id")));
        return token;
    }

    /** The items from (page - 1) * size on, at most size of them; empty past the end. */
    public static <T> List<T> page(List<T> all, String page, int size) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        int from = Math.min(all.size(), (p - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** An amount as the app shows it: two decimals. */
    public static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        // The exact path, else a route for all paths under its first folder (such as "page/").
        Route route = routes.getOrDefault(path, routes.get(path.substring(0, path.indexOf('/') + 1)));
        if (route == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Request request = new Request();
        request.path = path;
        request.token = exchange.getRequestHeaders().getFirst("token");
        request.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request.params);
        Map<String, Object> reply = new LinkedHashMap<>();
        Object data;
        int status = 200;
        synchronized (this) {
            try {
                data = route.answer(this, request);
                reply.put("code", "0");
                reply.put("msg", "ok");
                reply.put("data", data);
            } catch (Refused refused) {
                data = null;
                status = refused.status;
                reply.put("code", "1");
                reply.put("msg", refused.getMessage());
            }
        }
        if (data instanceof byte[]) {
            send(exchange, 200, "image/png", (byte[]) data);
        } else if (data instanceof String && ((String) data).startsWith("<html")) {
            send(exchange, 200, "text/html; charset=utf-8", ((String) data).getBytes(StandardCharsets.UTF_8));
        } else {
            Gson gson = new GsonBuilder().serializeNulls().create();
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
