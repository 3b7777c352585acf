package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The picture-match service of the picture-match SDK (002), a plain stand-in, on the hosts its code names
 * (baobao.example; the font on cdn.example), which Cashier serves through the JVM's hosts file:
 * - /api/match?text=: the pictures of its gallery whose words the text holds (all of them when it holds none), and
 *   the text to show over them in lines of at most 11 characters; no text is refused (errno 1);
 * - /pic/NAME.jpg: the gallery's picture of that name, drawn as it is asked for: its colour with a disc of another;
 * - /android/font/default.ttf: the caption font, a copy of one the device has.
 */
public final class BaobaoMatch {
    private static final String SITE = "http://baobao.example/pic/";
    private static final String FONT = "/fonts/ComingSoon.ttf";
    private static final int LINE = 11;
    /** Each picture: its name, its colour, its disc's colour, the words that call it up. */
    private static final String[][] GALLERY = {
        {"sun", "FFD54F", "FF6F00", "sun 太阳 阳光 晴 夏"},
        {"snow", "F5F5F5", "90CAF9", "snow 雪 冬 冷 白"},
        {"sea", "1565C0", "4FC3F7", "sea 海 水 蓝 游泳"},
        {"grass", "388E3C", "C5E1A5", "grass 草 春 绿 树"},
        {"night", "0D1B2A", "FFF59D", "night 夜 晚 月 星 睡"},
        {"fire", "C62828", "FFAB00", "fire 火 热 红 生气"},
    };

    private BaobaoMatch() {
    }

    static void install() {
        Cashier.serveHost("baobao.example", "/api/match", r -> match(query(r)));
        Cashier.serveHost("baobao.example", "/pic/", r -> picture(URI.create(new String(r.body, StandardCharsets.UTF_8)).getPath()));
        Cashier.serveHost("cdn.example", "/android/font/default.ttf", r -> font());
    }

    private static Map<String, String> query(LocalServer.Request request) {
        return Cashier.form(URI.create(new String(request.body, StandardCharsets.UTF_8)).getRawQuery());
    }

    private static byte[] match(Map<String, String> asked) {
        String text = asked.getOrDefault("text", "").trim();
        try {
            JSONObject answer = new JSONObject();
            if (text.isEmpty()) {
                return answer.put("errno", 1).put("errmsg", "没有文字").toString().getBytes(StandardCharsets.UTF_8);
            }
            JSONArray urls = new JSONArray();
            for (String[] picture : GALLERY) {
                for (String word : picture[3].split(" ")) {
                    if (text.toLowerCase(Locale.ROOT).contains(word)) {
                        urls.put(SITE + picture[0] + ".jpg");
                        break;
                    }
                }
            }
            boolean none = urls.length() == 0;
            for (int i = 0; none && i < GALLERY.length; i++) {
                urls.put(SITE + GALLERY[i][0] + ".jpg");
            }
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i < text.length(); i += LINE) {
                lines.append(i == 0 ? "" : "\n").append(text, i, Math.min(text.length(), i + LINE));
            }
            JSONObject pics = new JSONObject().put("picNum", urls.length()).put("hasMore", 0).put("picUrl", urls);
            return answer.put("errno", 0).put("errmsg", "").put("picList", pics).put("showText", lines).put("isTc", 0)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] picture(String path) throws IOException {
        for (String[] picture : GALLERY) {
            if (path.equals("/pic/" + picture[0] + ".jpg")) {
                BufferedImage image = new BufferedImage(480, 720, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(Integer.parseInt(picture[1], 16)));
                g.fillRect(0, 0, 480, 720);
                g.setColor(new Color(Integer.parseInt(picture[2], 16)));
                g.fillOval(140, 160, 200, 200);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", out);
                return out.toByteArray();
            }
        }
        throw new IllegalArgumentException("no picture " + path);
    }

    private static byte[] font() throws IOException {
        try (InputStream in = BaobaoMatch.class.getResourceAsStream(FONT)) {
            if (in == null) {
                throw new IllegalStateException("no font " + FONT);
            }
            return in.readAllBytes();
        }
    }
}
