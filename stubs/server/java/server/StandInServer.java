// Stand-in server for the app's backend (accounts, app config, places, moon, tide, weather and
// street-view lists), for tests and local runs. Answers are computed from the request and the
// small data files under /data; it never sells anything.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StandInServer {

    static final Gson GSON = new Gson();

    private final String base;
    private final String prefix;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final JsonArray stations = data("stations.json");
    private final JsonArray countries = data("countries.json");
    private final JsonArray spots = data("spots.json");

    private StandInServer(String base) {
        this.base = base.endsWith("/") ? base : base + "/";
        this.prefix = URI.create(this.base).getPath();
    }

    /**
     * Usage: StandInServer [base URL to listen on, default http://127.0.0.1:18765/]
     */
    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? args[0] : "http://127.0.0.1:18765/";
        start(url);
        System.out.println("Stand-in server listening on " + url);
    }

    /**
     * Listens on the base URL's host and port; a busy port throws java.net.BindException.
     */
    public static HttpServer start(String baseUrl) throws IOException {
        StandInServer server = new StandInServer(baseUrl);
        URI uri = URI.create(server.base);
        HttpServer http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext(server.prefix, server::handle);
        http.start();
        return http;
    }

    private static JsonArray data(String name) {
        return JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/data/" + name),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> resp(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(prefix.length());
        if (path.startsWith("cover/")) {
            cover(ex, path);
            return;
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject req = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        Object answer;
        switch (path) {
            case "app/config":
                answer = resp(200, "", map("needPay", true, "configs", map("app_download_url", base + "download",
                        "MAPVR_STREETVIEW_SERVER", base + "streetview")));
                break;
            case "user/register":
                answer = register(text(req, "userphone"), text(req, "password"));
                break;
            case "user/login":
                answer = login(text(req, "userphone"), text(req, "password"));
                break;
            case "user/delete":
                answer = delete(ex.getRequestHeaders().getFirst("token"), text(req, "password"));
                break;
            case "poi/lookup":
                answer = map("code", 200, "poi", lookup(text(req, "location")));
                break;
            case "moon":
                answer = Almanac.moon(text(req, "date"), number(req, "lon"));
                break;
            case "tide":
                answer = tide(text(req, "date"), text(req, "location"));
                break;
            case "weather":
                answer = Almanac.weather(number(req, "lat"), number(req, "lon"));
                break;
            case "country/list":
                answer = resp(200, "", countries);
                break;
            case "scenic/list":
                answer = resp(200, "", spots(req));
                break;
            default:
                answer = resp(404, "接口不存在", null);
        }
        send(ex, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object register(String name, String password) {
        if (name.isEmpty() || password.isEmpty()) {
            return resp(400, "用户名和密码不能为空", null);
        }
        return passwords.putIfAbsent(name, password) == null ? resp(200, "注册成功", null) : resp(400, "用户名已存在", null);
    }

    private Object login(String name, String password) {
        String known = passwords.get(name);
        if (known == null) {
            return resp(400, "用户不存在", null);
        } else if (!known.equals(password)) {
            return resp(400, "密码错误", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        // no paid features: nothing is ever sold
        return resp(200, "登录成功", map("userName", name, "token", token, "features", Collections.emptyList()));
    }

    private Object delete(String token, String password) {
        String name = token == null ? null : tokens.get(token);
        if (name == null || !passwords.containsKey(name)) {
            return resp(401, "请先登录", null);
        } else if (!passwords.get(name).equals(password)) {
            return resp(400, "密码错误", null);
        }
        passwords.remove(name);
        tokens.values().removeIf(name::equals);
        return resp(200, "注销成功", null);
    }

    /**
     * Stations whose name or city (adm2) holds the text.
     */
    private List<JsonElement> lookup(String text) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            if (!text.isEmpty() && (text(s, "name").contains(text) || text(s, "adm2").contains(text))) {
                found.add(s);
            }
        }
        return found;
    }

    private Object tide(String date, String stationId) {
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            if (text(s, "id").equals(stationId)) {
                return Almanac.tide(date, number(s, "lat"), number(s, "lon"));
            }
        }
        return map("code", 404);
    }

    /**
     * One page of spots, filtered by tag, international, countryId and keyword (on the title).
     */
    private List<JsonObject> spots(JsonObject req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : spots) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if ((text(req, "tag").isEmpty() || text(s, "tag").equals(text(req, "tag")))
                    && (text(req, "international").isEmpty() || text(s, "international").equals(text(req, "international")))
                    && (number(req, "countryId") == 0 || number(s, "countryId") == number(req, "countryId"))
                    && text(s, "title").contains(text(req, "keyword"))) {
                if (!text(s, "cover").isEmpty()) {
                    s.addProperty("cover", base + text(s, "cover"));
                }
                found.add(s);
            }
        }
        int size = req.has("pageSize") ? (int) number(req, "pageSize") : 20;
        int from = Math.min(found.size(), (int) number(req, "pageIndex") * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    /**
     * A small plain-coloured PNG as a spot's cover.
     */
    private static void cover(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        int[] pixels = new int[64 * 48];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 64, 48, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, "image/png", png.toByteArray());
    }
}
