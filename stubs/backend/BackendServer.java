// Stand-in for the app's backend server (no backend of this app can be reached here): a small HTTP
// server on the loopback address that answers the routes the app calls (main CMS API, WZ questions
// under wlwzapi/, media accounts under haoapi/, Baidu TTS paths) from seed.json, keeping its
// state in memory. Bodies are bare JSON as the app's beans read them; errors are 400 with a text
// body, 401 without login, 471 when the access token has expired, 472 for an unbound third-party
// account.
//   java -cp target/classes:<gson-2.10.1.jar> backend.BackendServer 8089
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Answers one request: a JsonElement (sent as JSON), a Media.Raw, or null for an empty 200. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;
    private boolean verbose;

    BackendServer(Store store) {
        this.store = store;
        ConfigRoutes.register(this, store);
        NewsRoutes.register(this, store);
        UserRoutes.register(this, store);
        CivicRoutes.register(this, store);
        HaoRoutes.register(this, store);
    }

    /** Adds a route; a path segment {name} matches any one segment. Earlier routes win. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, segments(pattern), handler));
    }

    /** Starts a server on 127.0.0.1 with the seed data; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(Store.load());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The text drawn on the captcha image last issued for the key (what a user would read). */
    public String captcha(String key) {
        synchronized (store) { return store.captchas.get(key); }
    }

    /** The SMS code last sent to the phone (what a user would read). */
    public String smsCode(String phone) {
        synchronized (store) { return store.smsCodes.get(phone); }
    }

    /** How often the article was reported shared (statistics type 1), as the editors' statistics show it. */
    public int shares(int articleId) {
        synchronized (store) { return Store.i(store.article(articleId), "shares"); }
    }

    /** The contents of the feedback received so far (what the operators would read). */
    public List<String> feedbacks() {
        List<String> out = new ArrayList<>();
        synchronized (store) { store.arr("feedbacks").forEach(f -> out.add(f.getAsJsonObject().get("content").getAsString())); }
        return out;
    }

    /** The device reports (app/appusers) received so far, as JSON texts. */
    public List<String> deviceReports() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject d : store.list("appUsers")) out.add(d.toString());
            return out;
        }
    }

    /** The text-to-speech tokens issued so far (what the speech service's console lists). */
    public List<String> ttsTokens() {
        synchronized (store) { return new ArrayList<>(store.ttsTokens.keySet()); }
    }

    /** Lets every access token expire now, so the next protected call answers 471. */
    public void expireTokens() {
        synchronized (store) { store.accessTokens.values().forEach(t -> t[1] = 0); }
    }

    /** Lists on the fact-check index only the fact-checks of this conclusion (1 confirmed, 2 rumour), as a site with one kind has it; 0 lists all again. */
    public void proveIndexOnly(int conclusion) {
        synchronized (store) { store.proveIndexOnly = conclusion; }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args[0]));
        server.verbose = true;
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    // ---- dispatch ----

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        return out.toArray(new String[0]);
    }

    private Object dispatch(Req req, String[] path) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> values = match(route.segments, path);
            if (values == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method)) continue;
            req.path.putAll(values);
            return route.handler.handle(req);
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method Not Allowed" : "Not Found");
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> values = new HashMap<>();
        for (int k = 0; k < path.length; k++) {
            if (pattern[k].startsWith("{")) values.put(pattern[k].substring(1, pattern[k].length() - 1), path[k]);
            else if (!pattern[k].equals(path[k])) return null;
        }
        return values;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            byte[] body = ex.getRequestBody().readAllBytes();
            // The raw target, as "//pages/..." (the app's privacy URLs) would read as a host in a URI.
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String rawPath = q < 0 ? target : target.substring(0, q);
            Req req = new Req(store, ex.getRequestMethod(), q < 0 ? null : target.substring(q + 1), ex.getRequestHeaders(), body, base);
            Object result;
            int status = 200;
            try {
                synchronized (store) {
                    result = dispatch(req, segments(rawPath));
                }
            } catch (HttpError e) {
                status = e.status;
                result = e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                result = String.valueOf(e);
            }
            if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            String type;
            byte[] out;
            if (result == null) {
                ex.sendResponseHeaders(status, -1);
                return;
            } else if (result instanceof Media.Raw) {
                type = ((Media.Raw) result).type;
                out = ((Media.Raw) result).data;
            } else if (result instanceof JsonElement) {
                type = "application/json; charset=utf-8";
                out = gson.toJson((JsonElement) result).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            } else {
                type = "text/plain; charset=utf-8";
                out = String.valueOf(result).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }
}
