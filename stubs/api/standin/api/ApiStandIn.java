// Stand-in for the app's REST API server, which can't be had here: a small working server on this
// machine that answers every path ApiService calls, with the shapes of ApiService and the domain
// classes. It keeps users, session tokens, profiles, uploads, positions and alerts in memory, and
// serves settings, literals, signal points and layer files from its data folder (api-data).
// Mail it would send (passwords, reset links) goes to an outbox that its host can read.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStandIn {

    /** Earth's mean radius in statute miles, the unit of radii and distances here. */
    private static final double EARTH_RADIUS_MILES = 3958.8;

    public static class User {
        public final int id;
        public final String email;
        public String password;
        public String firstName, lastName, phone, name, registration, mmsi, avatar;
        public boolean activeTracking;
        public final int boatId;
        public final List<JsonObject> alerts = new ArrayList<>();
        public final List<double[]> positions = new ArrayList<>();

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.boatId = 100 + id;
        }
    }

    /** A mail the server sent: to whom, what, and the link in it if any. */
    public static class Mail {
        public final String to, subject, body, link;

        Mail(String to, String subject, String body, String link) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.link = link;
        }
    }

    private final HttpServer server;
    private final String root;
    private final Gson gson = new Gson();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> resetTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final List<Map<String, String>> devices = new ArrayList<>();
    private int nextUserId = 1;
    private int requests;

    /** Starts the server on the given port of this machine; 0 takes a free one. */
    public ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base url of the API, the value for the app's BASE_URL. */
    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Forgets users, sessions, uploads, mail and devices. */
    public synchronized void reset() {
        users.clear();
        sessions.clear();
        resetTokens.clear();
        uploads.clear();
        outbox.clear();
        devices.clear();
    }

    public synchronized User addUser(String email, String password) {
        User user = new User(nextUserId++, email, password);
        users.put(user.id, user);
        return user;
    }

    public synchronized User user(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    public synchronized List<Map<String, String>> devices() {
        return new ArrayList<>(devices);
    }

    /** How many requests the server has answered. */
    public synchronized int requests() {
        return requests;
    }

    public synchronized boolean hasSession(String token) {
        return sessions.containsKey(token);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        requests++;
        Matcher m;
        try {
            if (path.startsWith("/layers/")) {
                byte[] file = data(path.substring(1));
                if (file == null) error(exchange, 404, "Not found");
                else send(exchange, 200, "application/json", file);
            } else if (!path.startsWith("/api/")) {
                error(exchange, 404, "Not found");
            } else if ((m = match("POST", "ApplicationUsers/login", method, path)) != null) {
                Map<String, String> form = form(body);
                User user = user(form.get("email"));
                if (user == null || !user.password.equals(form.get("password"))) error(exchange, 401, "login failed");
                else json(exchange, 200, session(user));
            } else if ((m = match("POST", "ApplicationUsers/logout", method, path)) != null) {
                if (caller(exchange) == null) error(exchange, 401, "Authorization Required");
                else {
                    sessions.remove(token(exchange));
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("POST", "ApplicationUsers/registerUserBoat", method, path)) != null) {
                register(exchange, parse(body).getAsJsonObject());
            } else if ((m = match("POST", "ApplicationUsers/forgotPassword", method, path)) != null) {
                User user = user(form(body).get("email"));
                if (user == null) error(exchange, 404, "Email not found");
                else {
                    String token = UUID.randomUUID().toString();
                    resetTokens.put(token, user.id);
                    String link = root + "reset-password?userId=" + user.id + "&token=" + token
                            + "&email=" + URLEncoder.encode(user.email, "UTF-8");
                    outbox.add(new Mail(user.email, "Reset your password", "Open " + link + " to choose a new password.", link));
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("POST", "ApplicationUsers/reset-password", method, path)) != null) {
                Integer userId = resetTokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
                Map<String, String> form = form(body);
                if (userId == null || !String.valueOf(userId).equals(form.get("userId"))) error(exchange, 401, "Authorization Required");
                else {
                    resetTokens.values().remove(userId);
                    users.get(userId).password = form.get("newPassword");
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("PATCH", "ApplicationUsers/(\\d+)/updateUserBoat", method, path)) != null) {
                User user = owner(exchange, m);
                if (user != null) {
                    JsonObject update = parse(body).getAsJsonObject();
                    user.firstName = string(update, "firstName", user.firstName);
                    user.lastName = string(update, "lastName", user.lastName);
                    user.phone = string(update, "phone", user.phone);
                    user.mmsi = string(update, "mmsi", user.mmsi);
                    user.name = string(update, "name", user.name);
                    user.avatar = string(update, "avatar", user.avatar);
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("GET", "ApplicationUsers/(\\d+)/userBoatInfo", method, path)) != null) {
                User user = owner(exchange, m);
                if (user != null) json(exchange, 200, profile(user));
            } else if ((m = match("PATCH", "ApplicationUsers/(\\d+)/toggleTracking", method, path)) != null) {
                User user = owner(exchange, m);
                if (user != null) {
                    user.activeTracking = !user.activeTracking;
                    json(exchange, 200, gson.toJsonTree(user.activeTracking));
                }
            } else if ((m = match("POST", "ApplicationUsers/(\\d+)/sendPosition", method, path)) != null) {
                User user = owner(exchange, m);
                if (user != null) {
                    JsonObject point = parse(body).getAsJsonObject();
                    position(user, point.get("lat").getAsDouble(), point.get("lng").getAsDouble());
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("GET", "ApplicationUsers/(\\d+)/getNotifications", method, path)) != null) {
                User user = owner(exchange, m);
                if (user != null) json(exchange, 200, gson.toJsonTree(user.alerts));
            } else if ((m = match("GET", "Literals/getLiterals", method, path)) != null) {
                send(exchange, 200, "application/json", data("literals-en.json"));
            } else if ((m = match("GET", "Settings/getSettings", method, path)) != null) {
                send(exchange, 200, "application/json", data("settings.json"));
            } else if ((m = match("GET", "SignalPoints/getSignalPoints", method, path)) != null) {
                json(exchange, 200, signalPoints());
            } else if ((m = match("POST", "Devices/subscribe", method, path)) != null) {
                if (caller(exchange) == null) error(exchange, 401, "Authorization Required");
                else {
                    devices.add(form(body));
                    send(exchange, 204, null, new byte[0]);
                }
            } else if ((m = match("POST", "Containers/signals-xxi/upload", method, path)) != null) {
                upload(exchange, body); // open to all: a photo is uploaded before its owner registers
            } else if ((m = match("GET", "Containers/signals-xxi/download/(.+)", method, path)) != null) {
                byte[] file = uploads.get(m.group(1));
                if (file == null) error(exchange, 404, "Not found");
                else send(exchange, 200, "image/jpeg", file);
            } else {
                error(exchange, 404, "Shared class \"" + path + "\" has no method handling " + method);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    private void register(HttpExchange exchange, JsonObject request) throws IOException {
        String email = string(request, "email", null);
        if (email == null || email.isEmpty()) {
            error(exchange, 422, "The email is required");
            return;
        }
        if (user(email) != null) {
            error(exchange, 422, "Email already exists");
            return;
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        User user = addUser(email, password);
        user.firstName = string(request, "firstName", null);
        user.lastName = string(request, "lastName", null);
        user.phone = string(request, "phone", null);
        user.name = string(request, "name", null);
        user.registration = string(request, "registration", null);
        user.mmsi = string(request, "mmsi", null);
        user.avatar = string(request, "avatar", null);
        user.activeTracking = request.has("activeTracking") && request.get("activeTracking").getAsBoolean();
        outbox.add(new Mail(email, "Welcome aboard", "Your password is " + password, null));
        json(exchange, 200, session(user));
    }

    private JsonObject session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        JsonObject session = new JsonObject();
        session.addProperty("id", token);
        session.addProperty("ttl", 1209600);
        session.addProperty("created", now());
        session.addProperty("userId", user.id);
        return session;
    }

    private JsonObject profile(User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", user.firstName);
        profile.addProperty("lastName", user.lastName);
        profile.addProperty("activeTracking", user.activeTracking);
        profile.addProperty("mmsi", user.mmsi);
        profile.addProperty("phone", user.phone);
        profile.addProperty("name", user.name);
        profile.addProperty("registration", user.registration);
        profile.addProperty("avatar", user.avatar);
        profile.addProperty("email", user.email);
        profile.addProperty("boatId", user.boatId);
        return profile;
    }

    /**
     * Records a position; inside a signal point's security radius it raises an alert, of the
     * security-radius type in its inner half and within-radius elsewhere.
     */
    public synchronized void position(User user, double lat, double lng) {
        user.positions.add(new double[]{lat, lng});
        for (JsonElement element : signalPoints()) {
            JsonObject point = element.getAsJsonObject();
            if (!point.has("locationPoint")) continue;
            JsonObject location = point.getAsJsonObject("locationPoint");
            double distance = miles(lat, lng, location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
            double radius = point.get("securityRadius").getAsDouble();
            if (distance <= radius) {
                boolean inner = distance <= radius / 2;
                JsonObject alert = new JsonObject();
                alert.addProperty("title", point.get(inner ? "messageType2" : "messageType1").getAsString());
                alert.addProperty("date", now());
                alert.addProperty("radius", distance);
                alert.addProperty("alertType", inner ? "security-radius" : "within-radius");
                user.alerts.add(0, alert);
            }
        }
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String delimiter = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("name=\"file\"")) continue;
            Matcher fileName = Pattern.compile("filename=\"([^\"]+)\"").matcher(part.substring(0, headerEnd));
            String name = fileName.find() ? fileName.group(1) : UUID.randomUUID() + ".jpeg";
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            uploads.put(name, content);
            JsonObject providerResponse = new JsonObject();
            providerResponse.addProperty("container", "signals-xxi");
            providerResponse.addProperty("name", name);
            providerResponse.addProperty("size", content.length);
            providerResponse.addProperty("location", baseUrl() + "Containers/signals-xxi/download/" + name);
            JsonObject file = new JsonObject();
            file.addProperty("container", "signals-xxi");
            file.addProperty("field", "file");
            file.addProperty("name", name);
            file.addProperty("size", content.length);
            file.addProperty("type", "image/jpeg");
            file.add("providerResponse", providerResponse);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject filesByField = new JsonObject();
            filesByField.add("file", files);
            JsonObject result = new JsonObject();
            result.add("files", filesByField);
            result.add("fields", new JsonObject());
            JsonObject response = new JsonObject();
            response.add("result", result);
            json(exchange, 200, response);
            return;
        }
        error(exchange, 400, "No file in the upload");
    }

    /** The signal points of the data folder, with their layers' urls on this server. */
    private JsonArray signalPoints() {
        String json = new String(data("signal-points.json"), StandardCharsets.UTF_8);
        return new JsonParser().parse(json.replace("{root}", root)).getAsJsonArray();
    }

    private User caller(HttpExchange exchange) {
        Integer userId = sessions.get(token(exchange));
        return userId == null ? null : users.get(userId);
    }

    private static String token(HttpExchange exchange) {
        return exchange.getRequestHeaders().getFirst("Authorization");
    }

    /** The user of the path, when the session is that user's; otherwise answers 401 and gives null. */
    private User owner(HttpExchange exchange, Matcher m) throws IOException {
        User caller = caller(exchange);
        if (caller == null || caller.id != Integer.parseInt(m.group(1))) {
            error(exchange, 401, "Authorization Required");
            return null;
        }
        return caller;
    }

    private static Matcher match(String wantedMethod, String pattern, String method, String path) {
        if (!wantedMethod.equals(method)) return null;
        Matcher m = Pattern.compile("/api/" + pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonElement parse(byte[] body) {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static String string(JsonObject object, String key, String fallback) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static byte[] data(String name) {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/api-data/" + name)) {
            return in == null ? null : read(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void json(HttpExchange exchange, int code, JsonElement json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("statusCode", code);
        error.addProperty("name", "Error");
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("error", error);
        json(exchange, code, response);
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, code == 204 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (code != 204) out.write(body);
        }
    }
}
