/*
 * Serves in-memory fakes of WeChat's sign-in endpoints and of the app's login and order calls on a
 * free local port. The authorize method stands in for the user agreeing to sign in within the
 * WeChat app.
 */
package stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the two servers that HttpComWrapper talks to, WeChat's sign-in API and the app's own
 * server, holding everything in memory on a free local port.
 * WeChat: authorize(nickname) plays the WeChat app's part and gives a one-time sign-in code;
 * /sns/oauth2/access_token turns a code into an access token and openid; /sns/userinfo gives the
 * nickname and head image of a token's user. The app: /api/user/login gives the user of an openid,
 * made on the first sign-in with the next id and level 1; /api/order/create makes a VIP order for
 * a known user id.
 */
public class StandInServer {
    private final HttpServer server;
    private final Map<String, String> openIds = new HashMap<>();
    private final Map<String, String> nicknames = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final List<String> orders = new ArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A WeChat user of this nickname agrees to sign in: a new one-time code for the app.
     */
    public synchronized String authorize(String nickname) {
        String openId = openIds.computeIfAbsent(nickname, n -> "o" + UUID.randomUUID().toString().replace("-", ""));
        nicknames.put(openId, nickname);
        String code = UUID.randomUUID().toString();
        codes.put(code, openId);
        return code;
    }

    public synchronized List<String> orders() {
        return new ArrayList<>(orders);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        JsonObject body = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        byte[] answer = answer(exchange.getRequestURI().getPath(), query, body).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> query, JsonObject body) {
        JsonObject answer = new JsonObject();
        switch (path) {
            // Unlike WeChat, which also checks appid, secret and grant_type and returns
            // expires_in, refresh_token and scope, this needs only the code, and the tokens it
            // hands out never expire.
            case "/sns/oauth2/access_token": {
                String openId = codes.remove(query.getOrDefault("code", ""));
                if (openId == null) {
                    return wxError(40029, "invalid code");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, openId);
                answer.addProperty("access_token", token);
                answer.addProperty("openid", openId);
                return answer;
            }
            // WeChat's userinfo also gives profile fields such as sex and city, but this gives
            // only openid, nickname and headimgurl. That image URL falls through to the not-found
            // answer here.
            case "/sns/userinfo": {
                String openId = tokens.get(query.get("access_token"));
                if (openId == null || !openId.equals(query.get("openid"))) {
                    return wxError(40014, "invalid access_token");
                }
                answer.addProperty("openid", openId);
                answer.addProperty("nickname", nicknames.get(openId));
                answer.addProperty("headimgurl", url() + "/headimg/" + openId);
                return answer;
            }
            case "/api/user/login": {
                String openId = body.has("openId") ? body.get("openId").getAsString() : "";
                if (openId.isEmpty()) {
                    return appAnswer(0, "openId is required", null);
                }
                return appAnswer(1, "ok", users.computeIfAbsent(openId, id -> {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", users.size() + 1);
                    user.addProperty("openId", id);
                    user.addProperty("level", 1);
                    return user;
                }));
            }
            case "/api/order/create": {
                long userId = body.has("userId") ? body.get("userId").getAsLong() : 0;
                if (users.values().stream().noneMatch(user -> user.get("id").getAsLong() == userId)) {
                    return appAnswer(0, "unknown user", null);
                }
                String orderId = "RD" + (10000 + orders.size() + 1);
                orders.add(orderId);
                answer.addProperty("orderId", orderId);
                return appAnswer(1, "ok", answer);
            }
            default:
                return appAnswer(404, "not found: " + path, null);
        }
    }

    private static JsonObject wxError(int errcode, String errmsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", errcode);
        answer.addProperty("errmsg", errmsg);
        return answer;
    }

    private static JsonObject appAnswer(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }
}
