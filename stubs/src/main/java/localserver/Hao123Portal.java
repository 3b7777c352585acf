package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The floating-window plug-in's servers (005), which its code names by URL (served beside the cashier's hosts): the hot
 * searches (m.hao123.com) and, on m.portal.example and portal.example, the pushed news, the pop messages clients pull,
 * a city's weather and the statistics. A request carries the form field request={json}; each key of it asks for one
 * thing and the answer has one entry per key. The news and the day's weather message carry issues: a client gets
 * only what is newer than the issue it sends. A city's weather is worked out from the city and the day; the
 * statistics are kept per device (the cuid of the query).
 */
public final class Hao123Portal {
    /** The hot searches: words, searches, change since yesterday in percent, days since they came up. */
    private static final Object[][] HOT_SEARCHES = {
        {"春运火车票开售", 986523, 12, 0},
        {"新款手机发布会", 854210, 35, 0},
        {"今冬第一场雪", 731045, -8, 1},
        {"高速免费通行时间", 602318, 5, 3},
        {"年货节优惠", 512770, -15, 4},
        {"热门电视剧收官", 421906, 2, 6},
        {"流感高发季", 388412, 21, 2},
        {"元旦假期安排", 301584, -3, 9},
    };
    private static final String[][] SKIES = {
        {"sunny", "晴"}, {"cloudy", "多云"}, {"rain", "小雨"}, {"snow", "小雪"}, {"foggy", "雾"}, {"thunder", "雷阵雨"},
    };
    private static final String[] PM_LEVELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    /** The hosts and their paths that answer requests of the form request={json}. */
    private static final String[][] ASKED = {
        {"m.hao123.com", "/hao123_app/integrated_interface/"},
        {"m.portal.example", "/portal_app/integrated_interface/"},
        {"portal.example", "/app/integrated_interface/"},
    };

    private static final List<String[]> STATS = new ArrayList<>();
    private static int newsIssue = 1;
    private static long newsTime;

    private Hao123Portal() {
    }

    static void install() {
        newsTime = System.currentTimeMillis();
        for (String[] asked : ASKED) {
            Cashier.serveHost(asked[0], asked[1], request -> answer(form(new String(request.posted, StandardCharsets.UTF_8)))
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
        Cashier.serveHost("m.portal.example", "/portal_app/action/", request -> {
            Map<String, String> query = Cashier.form(URI.create(new String(request.body, StandardCharsets.UTF_8)).getRawQuery());
            count(query.get("cuid"), query.get("action"));
            return new byte[0];
        });
    }

    /** The statistics received, in order, each as {cuid, action}. */
    public static synchronized List<String[]> stats() {
        return new ArrayList<>(STATS);
    }

    private static synchronized void count(String cuid, String action) {
        STATS.add(new String[] {cuid, action});
    }

    private static JSONObject form(String body) {
        try {
            return new JSONObject(Cashier.form(body).get("request"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static synchronized JSONObject answer(JSONObject request) {
        try {
            JSONObject answer = new JSONObject();
            if (request.has("hot_search")) {
                answer.put("hot_search", hotSearches());
            }
            if (request.has("message_push")) {
                answer.put("message_push", news(request.optJSONObject("message_push")));
            }
            if (request.has("client_pull_information")) {
                answer.put("client_pull_information", popMessages(request.optJSONObject("client_pull_information")));
            }
            if (request.has("web_weather")) {
                JSONObject place = request.getJSONObject("web_weather");
                if (place.optString("city").isEmpty()) {
                    answer.put("server", false);
                } else {
                    answer.put("web_weather", weather(place.optString("city")));
                }
            }
            return answer;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray hotSearches() throws JSONException {
        JSONArray words = new JSONArray();
        for (Object[] word : HOT_SEARCHES) {
            words.put(new JSONObject().put("title", word[0]).put("url", "http://m.baidu.com/s?word=" + encode((String) word[0]))
                    .put("srchs", String.valueOf(word[1])).put("isnew", (int) word[3] == 0 ? 1 : 0).put("change", word[2] + "%"));
        }
        return words;
    }

    /** The news when it is newer than the issue the client has (none: it has none). */
    private static JSONObject news(JSONObject client) throws JSONException {
        if (client != null && client.optInt("issue") >= newsIssue) {
            return new JSONObject().put("new", false);
        }
        String title = (String) HOT_SEARCHES[0][0];
        JSONObject detail = new JSONObject().put("title", title).put("description", "今年春运火车票今日起开售，可提前十五天购买。")
                .put("source", "热点新闻").put("pubDate", DateTimeFormatter.ofPattern("MM-dd HH:mm")
                        .format(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(newsTime), ZoneId.systemDefault())))
                .put("link", "http://m.baidu.com/s?word=" + encode(title));
        JSONObject topNews = new JSONObject().put("flag", title)
                .put("source", new JSONObject().put("title", "百度风云榜").put("link", "http://top.baidu.com/"))
                .put("detail", new JSONArray().put(detail));
        return new JSONObject().put("new", true).put("issue", String.valueOf(newsIssue)).put("topnews", topNews).put("mute", false);
    }

    /** Today's weather message (its issue is the date), unless the client has that issue already. */
    private static JSONObject popMessages(JSONObject client) throws JSONException {
        LocalDate today = LocalDate.now();
        int issue = Integer.parseInt(today.format(DateTimeFormatter.BASIC_ISO_DATE));
        JSONArray messages = new JSONArray();
        if (client == null || client.optInt("weather") < issue) {
            long start = today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            messages.put(new JSONObject().put("content", "").put("type", "weather").put("key", "weather")
                    .put("start_time", start).put("end_time", start + 86400).put("issue", issue));
        }
        return new JSONObject().put("msgdata", messages);
    }

    /** The city's weather for today and the next two days, each from the city and the date. */
    private static JSONObject weather(String city) throws JSONException {
        LocalDate today = LocalDate.now();
        JSONArray days = new JSONArray();
        int todayHigh = 0;
        for (int d = 0; d < 3; d++) {
            LocalDate day = today.plusDays(d);
            int seed = Math.abs((city + day).hashCode());
            String[] sky = SKIES[seed % SKIES.length];
            int high = seed % 30 - 2;
            todayHigh = d == 0 ? high : todayHigh;
            days.put(new JSONObject().put("title", sky[1]).put("icon", sky[0])
                    .put("url", "http://m.portal.example/weather/?city=" + encode(city) + "&day=" + day)
                    .put("temperature", new JSONArray().put(high).put(high - 4 - seed % 7))
                    .put("week_day", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        }
        int pm = 10 + Math.abs((city + today + "pm").hashCode()) % 320;
        int level = pm < 50 ? 0 : pm < 100 ? 1 : pm < 150 ? 2 : pm < 200 ? 3 : pm < 300 ? 4 : 5;
        JSONArray life = new JSONArray()
                .put(new JSONObject().put("key", "dress").put("title", "穿衣").put("brief", todayHigh >= 25 ? "短袖" : todayHigh >= 12 ? "外套" : "棉衣"))
                .put(new JSONObject().put("key", "sport").put("title", "运动").put("brief", level < 2 ? "适宜" : "减少户外"))
                .put(new JSONObject().put("key", "cold").put("title", "感冒").put("brief", todayHigh < 10 ? "易发" : "少发"));
        return new JSONObject().put("city", city).put("data", days)
                .put("pm25", new JSONObject().put("value", String.valueOf(pm)).put("desc", PM_LEVELS[level])).put("life", life);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
