package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had: a small working server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1 and a free port, started in-process by the tests and the start runner.
 * Every host the app names is the same backend, so it routes on the path's endpoint name (its last segment, or the
 * one before a trailing number or id), answers in the app's envelope {"response":..,"sys_message":..,"data":[..]},
 * issues bearer tokens at login and checks them (401 for a bad one). Its answers are computed from the request and
 * from its store: tables seeded from the JSON files under stubs/server/data/ and changed by the calls.
 * The SMS gateway is a plain stand-in too: an OTP is printed and kept for a test to read ({@link #lastOtp}).
 */
public final class CovaServer implements AutoCloseable {
    public static final Path DATA = Paths.get("stubs/server/data");

    /**
     * Who may call a route: anybody, only a caller with a token this server issued, or anybody whose token, when one
     * is sent, is one this server issued (an unknown token gets 401).
     */
    public enum Access { PUBLIC, TOKEN, OPTIONAL }

    /** One route: gets the call, returns the whole reply body (use the envelope helpers). */
    public interface Route {
        JsonObject handle(Call call);
    }

    /** A request as the server received it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String endpoint;
        /** The path segment after the endpoint name (get-Instructions/7 gives "7"), or null. */
        public final String argument;
        public final Map<String, String> headers;
        public final String rawBody;
        /** The JSON body (an empty object when there is none or it is not an object). */
        public final JsonObject body;
        /** The user behind the bearer token, or null. */
        public JsonObject user;

        Call(String method, String path, String endpoint, String argument, Map<String, String> headers, String rawBody) {
            this.method = method;
            this.path = path;
            this.endpoint = endpoint;
            this.argument = argument;
            this.headers = headers;
            this.rawBody = rawBody;
            JsonObject parsed = new JsonObject();
            try {
                JsonElement element = JsonParser.parseString(rawBody);
                if (element.isJsonObject()) parsed = element.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the route sees an empty body
            }
            this.body = parsed;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        /** A body field as text ("" when absent or null). */
        public String text(String key) {
            return CovaServer.text(body, key);
        }

        /** The first of the named body fields that is absent or blank, or null when all are given. */
        public String missing(String... fields) {
            for (String field : fields) {
                if (text(field).trim().isEmpty()) return field;
            }
            return null;
        }

        /** Who the caller is: the signed-in citizen's id, else the employee's, else the mobile number ("" for none). */
        public String citizen() {
            for (String key : new String[] {"citizen_Id", "userID", "mobile_no"}) {
                String value = CovaServer.text(user, key);
                if (!value.isEmpty()) return value;
            }
            return "";
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Access> access = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> tables = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> lastOtps = new ConcurrentHashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private final Path data;
    private final SecureRandom random = new SecureRandom();
    public final Gson gson = new Gson();
    /** The server's own settings (data/config.json). */
    public final JsonObject config;

    private CovaServer(HttpServer server, Path data) throws IOException {
        this.server = server;
        this.data = data;
        this.config = read("config").getAsJsonObject();
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static CovaServer start(int port) throws IOException {
        return start(port, DATA);
    }

    public static CovaServer start(int port, Path data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CovaServer cova = new CovaServer(http, data);
        StartupRoutes.register(cova);
        LoginRoutes.register(cova);
        DashboardRoutes.register(cova);
        HealthRoutes.register(cova);
        MasterDataRoutes.register(cova);
        ReportRoutes.register(cova);
        PassRoutes.register(cova);
        CytaToRoutes.register(cova);
        EmployeeRoutes.register(cova);
        RoleRoutes.register(cova);
        TrackingRoutes.register(cova);
        http.createContext("/", cova::serve);
        http.start();
        return cova;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public void route(String endpoint, Access who, Route route) {
        routes.put(endpoint, route);
        access.put(endpoint, who);
    }

    // ---- store ----

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name + ".json")), StandardCharsets.UTF_8));
    }

    /** A table of the store, seeded from data/NAME.json (an array) on first use; an empty one if there is no file. */
    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, key -> {
            try {
                return Files.exists(data.resolve(key + ".json")) ? read(key).getAsJsonArray() : new JsonArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Rows of a table whose field equals the value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            JsonElement cell = row.get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject first(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A row's field as text ("" when the row or the field is absent or null). */
    public static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // ---- tokens and OTPs ----

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    public JsonObject user(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The SMS gateway: a random 6-digit OTP to a mobile number, printed and kept for tests. */
    public String sendOtp(String mobile) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        lastOtps.put(mobile, otp);
        System.out.println("[sms gateway] OTP for " + mobile + ": " + otp);
        return otp;
    }

    public String lastOtp(String mobile) {
        return lastOtps.get(mobile);
    }

    // ---- employee passwords ----

    /**
     * The plain password inside an employee password field as the app sends it: base64 of AES/CBC/PKCS5 over the Gson
     * text of {"time":..,"password":..} (Android's JSONObject gives it as {"nameValuePairs":{..}}), key and IV the first
     * 16 bytes, zero-padded, of the app's string PASS_ENC_KEY, read from the app's strings.xml. Null when it does not
     * decrypt.
     */
    public String password(String encrypted) {
        try {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            java.util.regex.Matcher key = java.util.regex.Pattern.compile("<string name=\"PASS_ENC_KEY\"[^>]*>([^<]*)</string>").matcher(strings);
            if (!key.find()) throw new IllegalStateException("no PASS_ENC_KEY in strings.xml");
            byte[] keyBytes = java.util.Arrays.copyOf(key.group(1).getBytes(StandardCharsets.UTF_8), 16);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keyBytes, "AES"),
                    new javax.crypto.spec.IvParameterSpec(keyBytes));
            JsonObject plain = JsonParser.parseString(new String(cipher.doFinal(java.util.Base64.getDecoder().decode(encrypted)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (plain.has("nameValuePairs")) plain = plain.getAsJsonObject("nameValuePairs");
            return plain.get("password").getAsString();
        } catch (IOException | java.security.GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    // ---- what was received ----

    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public List<Call> received(String endpoint) {
        List<Call> calls = new ArrayList<>();
        for (Call call : received()) if (call.endpoint.equals(endpoint)) calls.add(call);
        return calls;
    }

    // ---- envelope ----

    public static JsonObject ok(JsonArray data, String message) {
        return envelope(1, message, data);
    }

    public static JsonObject ok(JsonObject row, String message) {
        JsonArray data = new JsonArray();
        data.add(row);
        return ok(data, message);
    }

    /** The envelope with one object as its data (the replies the app reads whole into one model). */
    public static JsonObject okObject(JsonObject data, String message) {
        return envelope(1, message, data);
    }

    public static JsonObject fail(String message) {
        return envelope(0, message, new JsonArray());
    }

    private static JsonObject envelope(int response, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response", response);
        reply.addProperty("sys_message", message);
        reply.add("data", data);
        return reply;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        String endpoint = parts.length == 0 ? "" : parts[parts.length - 1];
        String argument = null;
        if (!routes.containsKey(endpoint) && parts.length > 1) {
            argument = endpoint;
            endpoint = parts[parts.length - 2];
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Call call = new Call(exchange.getRequestMethod(), path, endpoint, argument, headers, body);
        received.add(call);
        Route route = routes.get(endpoint);
        if (route == null) {
            send(exchange, 404, fail("No such service: " + path));
            return;
        }
        String auth = call.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        call.user = user(token);
        Access who = access.get(endpoint);
        if ((who == Access.TOKEN || who == Access.OPTIONAL && token != null && !token.isEmpty()) && call.user == null) {
            send(exchange, 401, fail("Unauthorized"));
            return;
        }
        JsonObject reply;
        try {
            reply = route.handle(call);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, fail("Server error: " + e));
            return;
        }
        send(exchange, 200, reply);
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
