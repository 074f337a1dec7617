// Stand-in for the app's web API (the server behind retroutils.ApiService), which cannot be had:
// a small working server on this machine (JDK com.sun.net.httpserver + gson) that keeps its own
// data in memory, loaded from api-data.json beside this class. Replies are
// {"status":"Success","message":[...],"data":...}; refusals are HTTP 400/401 with
// {"status":"Error","message":[...]}. Other paths: "*.png" gets a generated one-colour PNG, any
// other path (store websites, coupon terms) a small HTML page. Links in the data are paths on
// this server.
// Run: java -cp <classes>:<gson.jar> com.garvitro.keyrush.apistub.ApiStubServer [port]
// (port: argument, else system property keyrush.api.port, else 8765). Tests: start(0), then
// System.setProperty("keyrush.api.url", server.getBaseUrl()), and stop() at the end.
package com.garvitro.keyrush.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Handles each /api/ request in handleApi, which parses the body as JSON (an empty body becomes an
 * empty object), then holds the lock on the data object while answer dispatches on the path after
 * "/api/". A Refusal thrown anywhere below becomes its own HTTP code, and any other runtime
 * exception becomes 500; both are sent in the same reply shape. The address of the Host header is
 * put in front of each link field by link(), on deep copies, so the stored data keeps bare paths.
 * The text() helper reads a missing or JSON-null field as an empty string, which answer treats as
 * "no filter" for country and keyword. find() matches values case-insensitively, and addUser
 * numbers each new user as the list size plus one.
 */
public class ApiStubServer {

    private static final String[] LINKS = {"image", "flag_icon", "website", "coupon_image", "detail_image", "term_link"};

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    /** A refused call: its HTTP code and the message the app shows. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public ApiStubServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(ApiStubServer.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/", this::handleFile);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer stub = new ApiStubServer(port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The live data, with what the calls recorded: users, reviews, feedback, suggestions. */
    public JsonObject getData() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("keyrush.api.port", "8765"));
        System.out.println("API stand-in at " + start(port).getBaseUrl());
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int code = 200;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject in = gson.fromJson(reader, JsonObject.class);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            synchronized (data) {
                reply = answer(exchange.getRequestURI().getPath().substring("/api/".length()), in == null ? new JsonObject() : in, host);
            }
        } catch (Refusal refusal) {
            code = refusal.code;
            reply = reply("Error", refusal.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = reply("Error", String.valueOf(e));
        }
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String call, JsonObject in, String host) {
        switch (call) {
            case "countries":
                return ok("Countries", named("countries", links(data.getAsJsonArray("countries"), host)));
            case "brands": {
                JsonArray all = brands(text(in, "country"), "");
                // Without "limit" (the suggest-coupon screen) every store of the country comes back.
                int limit = number(in, "limit", all.size());
                int from = Math.max(0, (number(in, "page", 1) - 1) * limit);
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + limit, all.size()); i++) {
                    page.add(all.get(i));
                }
                return ok("Brands", named("brands", links(page, host)));
            }
            case "search-brands":
                return ok("Search results", named("brands", links(brands(text(in, "country"), text(in, "keyword")), host)));
            case "brand-coupons": {
                JsonObject brand = find("brands", "client_id", text(in, "client_id"));
                if (brand == null) {
                    throw new Refusal(400, "Store not found");
                }
                String country = text(in, "country");
                JsonArray coupons = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("coupons")) {
                    JsonObject coupon = e.getAsJsonObject();
                    if (text(coupon, "client_id").equals(text(brand, "client_id"))
                            && (country.isEmpty() || text(coupon, "country").equals(country))) {
                        coupons.add(coupon);
                    }
                }
                JsonObject out = named("coupons", links(coupons, host));
                out.add("client", link(brand, host));
                return ok("Coupons", out);
            }
            case "review":
                if (find("coupons", "id", text(in, "coupon_id")) == null) {
                    throw new Refusal(400, "Coupon not found");
                }
                data.getAsJsonArray("reviews").add(in);
                return ok("Thank you for your review", null);
            case "feedback":
                data.getAsJsonArray("feedback").add(in);
                return ok("Thank you for your feedback", null);
            case "suggest-coupon":
                data.getAsJsonArray("suggestions").add(in);
                return ok("Thank you, your coupon suggestion was sent", null);
            case "signup":
                if (find("users", "user_email", text(in, "user_email")) != null) {
                    throw new Refusal(400, "This email is already registered");
                }
                return ok("Signed up", user(addUser(text(in, "user_name"), text(in, "user_email"), text(in, "password"), "1")));
            case "login": {
                JsonObject user = find("users", "user_email", text(in, "user_email"));
                if (!hasPassword(user, text(in, "user_password"))) {
                    throw new Refusal(401, "Wrong email or password");
                }
                return ok("Logged in", user(user));
            }
            case "social-login": {
                String email = text(in, "email");
                if (email.isEmpty()) {
                    throw new Refusal(400, "The account gave no email address");
                }
                JsonObject user = find("users", "user_email", email);
                if (user == null) {
                    user = addUser(text(in, "user_name").trim(), email, "", text(in, "type"));
                }
                return ok("Logged in", user(user));
            }
            case "change-password": {
                JsonObject user = find("users", "user_email", text(in, "email"));
                if (!hasPassword(user, text(in, "old_password"))) {
                    throw new Refusal(400, "The old password is wrong");
                }
                user.addProperty("password", text(in, "new_password"));
                return ok("Password changed", user(user));
            }
            case "forgot-password":
                if (find("users", "user_email", text(in, "user_email")) == null) {
                    throw new Refusal(400, "No account has this email");
                }
                return ok("A reset link was sent to " + text(in, "user_email"), null);
            default:
                throw new Refusal(404, "Unknown call " + call);
        }
    }

    /** Stores of a country (all for an empty code) whose name holds the keyword. */
    private JsonArray brands(String country, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject();
            if ((country.isEmpty() || brand.getAsJsonArray("countries").contains(new JsonPrimitive(country)))
                    && text(brand, "client_name").toLowerCase().contains(keyword.toLowerCase())) {
                out.add(brand);
            }
        }
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (text(e.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject addUser(String name, String email, String password, String loginType) {
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(users.size() + 1));
        user.addProperty("user_name", name);
        user.addProperty("user_email", email);
        user.addProperty("password", password);
        user.addProperty("login_type", loginType);
        users.add(user);
        return user;
    }

    /** True for a user with a password (social accounts have none) equal to the given one. */
    private static boolean hasPassword(JsonObject user, String password) {
        return user != null && !text(user, "password").isEmpty() && text(user, "password").equals(password);
    }

    /** The user as the app's LoginModel reads it, without the password. */
    private static JsonObject user(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }

    private static JsonArray links(JsonArray items, String host) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(link(e.getAsJsonObject(), host));
        }
        return out;
    }

    /** A copy whose link fields are full addresses on this server. */
    private static JsonObject link(JsonObject item, String host) {
        JsonObject out = item.deepCopy();
        for (String key : LINKS) {
            if (out.has(key)) {
                out.addProperty(key, host + text(out, key));
            }
        }
        return out;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String key, int fallback) {
        return text(object, key).isEmpty() ? fallback : Integer.parseInt(text(object, key));
    }

    private static JsonObject named(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    private static JsonObject ok(String message, JsonObject data) {
        JsonObject out = reply("Success", message);
        out.add("data", data);
        return out;
    }

    private static JsonObject reply(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        JsonArray messages = new JsonArray();
        messages.add(message);
        out.add("message", messages);
        return out;
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int colour = path.hashCode() & 0x7f7f7f | 0x404040;
            for (int i = 0; i < 48 * 48; i++) {
                image.setRGB(i % 48, i / 48, colour);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(exchange, 200, "image/png", out.toByteArray());
        } else {
            send(exchange, 200, "text/html; charset=utf-8",
                    ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
