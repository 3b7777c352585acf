package localserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game-trial service of the streaming SDK (006), a plain stand-in for its servers, on the hosts its code names
 * (served beside the cashier's, see Cashier): the speed server's config (a Wi-Fi device plays without a test; on
 * mobile data the answer sends it to download the test file and sets the threshold), the test file, the hub that
 * gives a trial a cloud device (GameTrialDevice) and a session for a game of the catalog, while a device is free
 * (DEVICES; a device given waits 10 s for its trial to connect), the app info with the game's download URL, the statistics beacon (whose requests it keeps), the games'
 * images (solid placeholders) and APKs (sent over 4 s, as a download takes its time).
 */
public final class GameTrialService {
    static final String[] HOSTS = {"speed.example", "metrics.example", "api.streaming.example", "api.service.example"};
    /** The cloud devices there are: a trial holds one from the hub's answer until it disconnects. */
    static final int DEVICES = 2;
    /** The trial's length in seconds: when it is over, the game's end layer shows and the stream ends. */
    static final int TRIAL_SECONDS = 60;
    private static final String RES = "http://api.service.example/res/";
    private static final List<String> STATISTICS = Collections.synchronizedList(new ArrayList<>());
    /** The sessions given out and not yet ended: session → the game's id. */
    static final Map<String, Integer> SESSIONS = new ConcurrentHashMap<>();
    /** The sessions given whose device has not been connected yet, with the time given: a device waits 10 s for it. */
    static final Map<String, Long> WAITING = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private GameTrialService() {
    }

    /** The statistics requests heard, each as its query. */
    public static List<String> statistics() {
        return new ArrayList<>(STATISTICS);
    }

    /** The game of the catalog with this id, or null: its app info as the hub and app.json give it. */
    static JSONObject game(int id) throws JSONException {
        if (id != 1001 && id != 1002) {
            return null;
        }
        boolean vertical = id == 1002;
        String name = vertical ? "Tower Stack" : "Road Racer";
        JSONArray layers = new JSONArray()
                .put(layer(1, 1, 0, 0, new int[] {8, 8, 216, 40}).put("movable", true)
                        .put("color", 0x66000000L)
                        .put("actions", new JSONArray()
                                .put(action(3, new int[] {0, 0, 48, 40}, "下载", RES + "download.png"))
                                .put(action(4, new int[] {56, 0, 48, 40}, "清晰度", RES + "quality.png"))
                                .put(action(5, new int[] {112, 0, 48, 40}, "退出", RES + "missing.png")))
                        .put("timeText", new JSONObject().put("rect", new JSONArray(new int[] {168, 0, 48, 40})).put("color", 0xffffffffL)))
                .put(layer(2, 2, 0, 5, new int[] {0, 0, -1, -1}).put("message", "拖动屏幕开始试玩" + name)
                        .put("actions", new JSONArray().put(action(0, new int[] {0, 0, 0, 0}, "知道了", null))))
                .put(layer(5, 6, 10, 3, new int[] {0, 0, 200, 120}).put("align", 2)
                        .put("actions", new JSONArray().put(action(0, null, null, RES + "promo.png"))))
                .put(layer(3, 4, 30, 10, new int[] {0, 0, -1, -1}).put("message", "喜欢就下载完整版吧")
                        .put("actions", new JSONArray().put(action(3, null, "下载", null)).put(action(2, null, "继续试玩", null))))
                .put(layer(4, 5, TRIAL_SECONDS, 0, new int[] {0, 0, -1, -1}).put("message", "试玩结束，下载完整版继续玩")
                        .put("actions", new JSONArray().put(action(5, new int[] {8, 8, 48, 40}, "退出", RES + "exit.png"))));
        return new JSONObject().put("id", id).put("packageName", "com.example.game" + id).put("name", name)
                .put("icon", RES + "icon.png").put("banner", RES + "banner.png").put("apkName", "game" + id + ".apk")
                .put("thresholdHD", 500).put("url", "http://api.service.example/apk/" + id + ".apk")
                .put("md5", "").put("orientation", vertical ? 1 : 0).put("layers", layers);
    }

    private static JSONObject layer(int id, int type, int appear, int duration, int[] rect) throws JSONException {
        return new JSONObject().put("id", id).put("type", type).put("appearTime", appear).put("duration", duration)
                .put("rect", new JSONArray(rect)).put("align", 0);
    }

    private static JSONObject action(int type, int[] rect, String title, String img) throws JSONException {
        return new JSONObject().put("type", type).put("rect", new JSONArray(rect == null ? new int[4] : rect))
                .put("title", title).put("img", img).put("align", 0);
    }

    /** Answers a request to one of HOSTS. */
    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        byte[] answer = new byte[0];
        try {
            if (path.startsWith("/android/")) {
                // /android/<wifi|mobile>/v<sdk>.<channel>.<app version>.bin
                if (path.startsWith("/android/mobile/")) {
                    status = 302;
                    exchange.getResponseHeaders().add("Location", "http://speed.example/speedtest.bin");
                    exchange.getResponseHeaders().add("Threshold", "200");
                    exchange.getResponseHeaders().add("speedtimeout", "3");
                } else if (path.startsWith("/android/wifi/")) {
                    status = 202;
                } else {
                    status = 403;
                }
            } else if (path.equals("/speedtest.bin")) {
                answer = new byte[256 * 1024];
            } else if (path.equals("/stat")) {
                STATISTICS.add(query);
            } else if (path.equals("/sdk/v1/play")) {
                answer = play(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (path.equals("/sdk/v1/app.json")) {
                JSONObject game = game(Integer.parseInt(Cashier.form(query).get("sourceId")));
                if (game == null) {
                    status = 404;
                } else {
                    answer = game.toString().getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.startsWith("/res/") && !path.equals("/res/missing.png")) {
                answer = IMAGES.computeIfAbsent(path, GameTrialService::image);
            } else if (path.startsWith("/apk/")) {
                // a game's package takes its time, as over a phone's connection: 64 KB in 4 s, the server going on
                exchange.sendResponseHeaders(200, 64 * 1024);
                new Thread(() -> trickle(exchange), "game-apk").start();
                return;
            } else {
                status = 404;
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
        }
        if (status >= 400) {
            answer = ("error " + status).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Sends a package in 16 pieces of 4 KB, one each 250 ms. */
    private static void trickle(HttpExchange exchange) {
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < 16; i++) {
                Thread.sleep(250);
                out.write(new byte[4 * 1024]);
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the download was given up
        }
    }

    /** The hub: a device and a session for the game asked, while one is free. */
    private static byte[] play(JSONObject asked) throws JSONException {
        JSONObject game = game(asked.optInt("sourceId"));
        JSONObject answer = new JSONObject().put("msg", "");
        synchronized (SESSIONS) {
            WAITING.forEach((session, given) -> {
                if (System.currentTimeMillis() - given > 10000) {
                    WAITING.remove(session);
                    SESSIONS.remove(session);
                }
            });
            if (game == null) {
                answer.put("result", -105);
            } else if (SESSIONS.size() >= DEVICES) {
                answer.put("result", -104);
            } else {
                String session = UUID.randomUUID().toString();
                SESSIONS.put(session, game.getInt("id"));
                WAITING.put(session, System.currentTimeMillis());
                answer.put("result", 0).put("data", new JSONObject().put("ip", "127.0.0.1")
                        .put("port", GameTrialDevice.port()).put("session", session).put("app", game));
            }
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A placeholder image: one solid colour for each kind (icon, banner, button). */
    private static byte[] image(String path) {
        int color = path.contains("download") ? 0x2E7D32 : path.contains("quality") ? 0x1565C0
                : path.contains("exit") ? 0x616161 : path.contains("banner") ? 0xF9A825 : 0x6A1B9A;
        return LocalServer.placeholder(color, 96, path.contains("banner") ? 48 : 96);
    }
}
