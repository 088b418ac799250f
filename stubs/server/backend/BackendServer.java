/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers from the JSON data
 * file it is started with. The file maps a request to {"status": ..., "body": ...}:
 *
 *   { "/path?query": {...}, "/path": {...}, "POST /path": {...} }
 *
 * A GET (or HEAD) is answered by its "path?query" entry, else by its "path" entry, else with 404.
 * Any other method stores the request body (see bodies(path)) and is answered by its
 * "METHOD /path" entry, else with a success envelope. A body that is a JSON string is sent as the
 * string itself; any other JSON is sent as JSON. "status" defaults to 200.
 *
 * start(file) binds a free port and points RxHttp's default domain (the system property
 * rxhttp.domain) at it; main(file [port]) runs it standalone.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rxhttp.RxHttp;

public final class BackendServer {

    private static final String SUCCESS = "{\"code\":200,\"success\":true,\"msg\":\"\",\"data\":null}";

    private final HttpServer server;
    private final JsonObject answers;
    private final Map<String, List<String>> bodies = new ConcurrentHashMap<>();

    private BackendServer(HttpServer server, JsonObject answers) {
        this.server = server;
        this.answers = answers;
        server.createContext("/", this::handle);
    }

    public static BackendServer start(File dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static BackendServer start(File dataFile, int port) throws IOException {
        JsonObject answers;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            answers = JsonParser.parseReader(reader).getAsJsonObject();
        }
        BackendServer backend = new BackendServer(
                HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), answers);
        backend.server.start();
        System.setProperty(RxHttp.DOMAIN_PROPERTY, backend.getUrl());
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The bodies sent to this path by anything but GET and HEAD, oldest first. */
    public List<String> bodies(String path) {
        return new ArrayList<>(bodies.getOrDefault(path, new ArrayList<>()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        JsonElement answer;
        if (method.equals("GET") || method.equals("HEAD")) {
            answer = query == null ? null : answers.get(path + "?" + query);
            if (answer == null) {
                answer = answers.get(path);
            }
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            bodies.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(body);
            answer = answers.get(method + " " + path);
        }
        int status;
        String body;
        if (answer != null) {
            JsonObject entry = answer.getAsJsonObject();
            status = entry.has("status") ? entry.get("status").getAsInt() : 200;
            JsonElement content = entry.get("body");
            body = content == null || content.isJsonNull() ? ""
                    : content.isJsonPrimitive() ? content.getAsString() : content.toString();
        } else if (method.equals("GET") || method.equals("HEAD")) {
            status = 404;
            body = "";
        } else {
            status = 200;
            body = SUCCESS;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean empty = method.equals("HEAD") || bytes.length == 0;
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(backend.getUrl());
    }
}
