/*
 * Stand-in for the app's backend server, which can't be had: a small HTTP server (the JDK's own) of
 * the calls that the screens make, doing the real work on the data it is started with
 * (stubs/server/data.json: the auth key, notifications, gift cards and each user's points). A
 * redeem takes the card's points off the user and answers the new total; an unknown card or user,
 * an empty user_detail, too few points or a wrong auth_key get the status "error".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class BackendStub {
    private final HttpServer server;
    private final JsonObject data;

    private BackendStub(int port, String json) throws IOException {
        data = new Gson().fromJson(json, JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        serve("/common/api/notification", form -> ok("data", data.get("notifications")));
        serve("/gift_cards/api/gift_card_list", form -> ok("more_data", data.get("gift_cards")));
        serve("/gift_cards/api/redeem", this::redeem);
        server.start();
    }

    /** Starts the server on this machine's port with the data of the given JSON text. */
    public static BackendStub start(int port, String json) throws IOException {
        return new BackendStub(port, json);
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(String path, Function<Map<String, String>, JsonObject> call) {
        server.createContext(path, exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            JsonObject answer;
            synchronized (data) {
                answer = data.get("auth_key").getAsString().equals(query.get("auth_key"))
                        ? call.apply(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))
                        : error("wrong auth_key");
            }
            send(exchange, answer);
        });
    }

    private JsonObject redeem(Map<String, String> form) {
        JsonObject users = data.getAsJsonObject("users");
        String userId = form.getOrDefault("user_id", "");
        JsonObject card = null;
        for (JsonElement each : data.getAsJsonArray("gift_cards"))
            if (each.getAsJsonObject().get("gift_card_id").getAsString().equals(form.get("gift_card_id")))
                card = each.getAsJsonObject();
        if (card == null)
            return error("unknown gift card");
        if (!users.has(userId))
            return error("unknown user");
        if (form.getOrDefault("user_detail", "").trim().isEmpty())
            return error("empty user_detail");
        int left = users.get(userId).getAsInt() - card.get("gift_card_points").getAsInt();
        if (left < 0)
            return error("not enough points");
        users.addProperty(userId, left);
        return ok("user_earned_points", new JsonPrimitive(String.valueOf(left)));
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.add(key, value);
        return answer;
    }

    private static JsonObject error(String type) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("type", type);
        return answer;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty())
            for (String pair : encoded.split("&")) {
                String[] nameValue = pair.split("=", 2);
                values.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        return values;
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
