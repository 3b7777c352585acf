package localserver;

import com.baidu.android.common.security.MD5Util;
import com.baidu.tbadk.TbConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The pay servers of the cashier part (001), a plain stand-in. On the app's server: buyprops (1001504
 * c/e/mema/buyprops) places an order for the props asked (PRICE cents a piece) and gives what the cashier is to be
 * paid; getpayinfo (1001505) tells an order's status. The cashier's own hosts (HOSTS), which its code names, are
 * served on ports 80 and 443 of a loopback address that the JVM's hosts file (-Djdk.net.hosts.file, written here)
 * maps them to, TLS with a certificate made once beside that file: the billing service (mobile_pay.xhtml), which
 * answers every order unpaid, the balance short (10010), unless a test set it paid; the cashier page's cache index
 * (config.js) with the page as its one module, and the page; the statistics beacon, whose requests it keeps.
 * Other parts' hosts are served on the same address over HTTP (serveHost), mapped in the same hosts file.
 */
public final class Cashier {
    /** The hosts the cashier's code names and fetches from. */
    static final String[] HOSTS = {"payment.example", "assets.cashier.shop.example", "pay.example"};
    /** All the hosts served here: the cashier's, and the game trial's (GameTrialService), which are answered there. */
    private static final String[] ALL_HOSTS = java.util.stream.Stream.concat(Arrays.stream(HOSTS),
            Arrays.stream(GameTrialService.HOSTS)).toArray(String[]::new);
    /** The price of one prop, in cents. */
    public static final int PRICE = 100;
    /** Set by tests alone: the billing service then takes payments. */
    public static boolean paid;
    private static final String PAGE_PATH = "/resource/mobile/v1/cashier_mob.html";
    private static final String PAGE = "<html><body><div id=\"info\"></div><script>\n"
            + "function init(preset, amount, product, channels) { document.getElementById('info').innerHTML = amount; }\n"
            + "function payResultView(result) { document.getElementById('info').innerHTML = result; }\n"
            + "prompt('{\"action\":{\"name\":\"domready\",\"params\":[]}}');\n"
            + "</script></body></html>";
    private static final char[] STORE_PASSWORD = "localserver".toCharArray();
    private static final Map<String, Boolean> ORDERS = new ConcurrentHashMap<>();
    private static final List<String> STATISTICS = Collections.synchronizedList(new ArrayList<>());
    private static boolean installed;
    private static InetAddress address;
    /** Other parts' hosts served on the same address (plain HTTP), and their handlers by path prefix. */
    private static final List<String> OTHER_HOSTS = new CopyOnWriteArrayList<>();
    private static final Map<String, LocalServer.Handler> OTHER_PATHS = new ConcurrentHashMap<>();

    private Cashier() {
    }

    /** Adds the app server's paths and starts the cashier's hosts (once); points the hosts file at them (each call). */
    static synchronized void install() throws IOException {
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (!installed) {
            installed = true;
            LocalServer.handle("c/e/mema/buyprops", r -> buyProps(r));
            LocalServer.handle("c/e/mema/getpayinfo", r -> payStatus(form(new String(r.body, StandardCharsets.UTF_8))));
            if (hosts != null) {
                startHosts(new File(hosts).getAbsoluteFile().getParentFile());
            }
        }
        if (address != null) {
            StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
            List<String> names = new ArrayList<>(Arrays.asList(ALL_HOSTS));
            names.addAll(OTHER_HOSTS);
            for (String host : names) {
                lines.append(address.getHostAddress()).append(' ').append(host).append('\n');
            }
            Files.writeString(new File(hosts).toPath(), lines);
        }
    }

    /**
     * Serves the paths under this prefix of a host that another part's code names, beside the cashier's hosts (before
     * install writes the hosts file); the handler's request body is the path and query asked, what was posted is in
     * its posted.
     */
    static void serveHost(String host, String pathPrefix, LocalServer.Handler handler) {
        if (!OTHER_HOSTS.contains(host)) {
            OTHER_HOSTS.add(host);
        }
        OTHER_PATHS.put(pathPrefix, handler);
    }

    /** The statistics requests heard, each as its user agent and query. */
    public static List<String> statistics() {
        return new ArrayList<>(STATISTICS);
    }

    private static byte[] buyProps(LocalServer.Request request) throws IOException {
        Map<String, String> asked = form(new String(request.body, StandardCharsets.UTF_8));
        int count;
        try {
            count = Integer.parseInt(asked.get("quan_num"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        try {
            JSONObject answer = new JSONObject().put("error_code", 0).put("error_msg", "");
            if (count <= 0) {
                return answer.put("error_code", 110003).put("error_msg", "购买数量有误").toString().getBytes(StandardCharsets.UTF_8);
            }
            String orderId = request.uid + "-" + System.nanoTime();
            ORDERS.put(orderId, false);
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            JSONObject payInfo = new JSONObject().put("orderId", orderId).put("goodsName", "道具" + asked.get("props_id"))
                    .put("amount", count * PRICE).put("productAmount", count * PRICE).put("currency", 1).put("charset", "1")
                    .put("signMethod", 1).put("bduss", "bduss-" + request.uid).put("clientIp", "127.0.0.1")
                    .put("device", "android").put("returnUrl", TbConfig.getServerAddress() + "c/e/mema/payreturn")
                    .put("version", "1.0").put("securityTimeStamp", stamp)
                    .put("sign", MD5Util.toMd5((orderId + count * PRICE + stamp).getBytes(StandardCharsets.UTF_8), false));
            return answer.put("data", new JSONObject().put("pay_info", payInfo)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] payStatus(Map<String, String> asked) {
        Boolean orderPaid = ORDERS.get(String.valueOf(asked.get("pay_id")));
        int status = orderPaid == null ? 3 : orderPaid ? 0 : 2;
        return ("{\"error_code\":0,\"error_msg\":\"\",\"data\":{\"pay_status\":" + status + "}}").getBytes(StandardCharsets.UTF_8);
    }

    /** The billing service's answer to a payment: paid (10000) only when a test set it so; else the balance is short. */
    private static byte[] pay(Map<String, String> order) throws JSONException {
        String orderId = order.get("orderId");
        int amount = Integer.parseInt(order.get("amount"));
        boolean taken = paid && ORDERS.containsKey(orderId);
        if (taken) {
            ORDERS.put(orderId, true);
        }
        long now = System.currentTimeMillis();
        return new JSONObject().put("resultCode", taken ? 10000 : 10010).put("amount", amount).put("orderStatus", taken ? 1 : 0)
                .put("orderId", orderId).put("productAmount", order.get("productAmount")).put("balance", 0)
                .put("sign", order.get("sign")).put("timeStamp", now).put("payTime", taken ? now : 0)
                .put("channels", "alipay,wap").put("supportNums", "10,50,100").put("goodsName", order.get("goodsName"))
                .toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] cacheIndex() throws JSONException {
        JSONObject page = new JSONObject().put("id", "https://cashier.shop.example" + PAGE_PATH)
                .put("download_url", "http://assets.cashier.shop.example" + PAGE_PATH)
                .put("hash", MD5Util.toMd5(PAGE.getBytes(), false));
        String cache = new JSONObject().put("enabled", true).put("modules", new JSONArray().put(page)).toString();
        return new JSONObject().put("cache", cache).toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Binds ports 80 and 443 on the first loopback address where both are free (another run may hold them), with the
     * TLS certificate of the hosts, which the device trusts as a test device would have it installed.
     */
    private static void startHosts(File folder) throws IOException {
        SSLContext tls;
        try {
            tls = tls(new File(folder, "localserver-" + Integer.toHexString(String.join(",", ALL_HOSTS).hashCode()) + ".p12"));
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("no certificate for the cashier's hosts", e);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        for (int last = 1; last < 32 && address == null; last++) {
            InetAddress ip = InetAddress.getByAddress(new byte[] {127, 0, 0, (byte) last});
            HttpServer http = null;
            try {
                http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                for (HttpServer server : new HttpServer[] {http, https}) {
                    server.createContext("/", Cashier::serve);
                    server.start();
                }
                address = ip;
            } catch (BindException e) {
                if (http != null) {
                    http.stop(0);
                }
            }
        }
    }

    private static SSLContext tls(File store) throws IOException, GeneralSecurityException, InterruptedException {
        if (!store.exists()) {
            StringBuilder names = new StringBuilder();
            for (String host : ALL_HOSTS) {
                names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(host);
            }
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "localserver", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                    "-dname", "CN=" + HOSTS[0], "-ext", names.toString(), "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(STORE_PASSWORD)).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return tls;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        if (Arrays.asList(GameTrialService.HOSTS).contains(exchange.getRequestHeaders().getFirst("Host"))) {
            // the game trial's service ends each answer itself (a game's package goes on after this returns)
            GameTrialService.serve(exchange);
            return;
        }
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] answer;
            try {
                if (path.equals("/mobile_pay.xhtml")) {
                    answer = pay(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                } else if (path.equals("/resource/mobile/v1/conf/config.js")) {
                    answer = cacheIndex();
                } else if (path.equals(PAGE_PATH)) {
                    answer = PAGE.getBytes();
                } else if (path.equals("/resource/statistics/tj.gif")) {
                    STATISTICS.add(exchange.getRequestHeaders().getFirst("User-Agent") + " " + query);
                    answer = new byte[0];
                } else {
                    LocalServer.Handler other = null;
                    for (Map.Entry<String, LocalServer.Handler> entry : OTHER_PATHS.entrySet()) {
                        other = path.startsWith(entry.getKey()) ? entry.getValue() : other;
                    }
                    if (other == null) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    answer = other.answer(new LocalServer.Request(null, null, exchange.getRequestURI().toString().getBytes(StandardCharsets.UTF_8),
                            exchange.getRequestBody().readAllBytes()));
                }
            } catch (JSONException | RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    /** A form (or query): its names and values, decoded. */
    static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
