package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The local server that stands in for the app's servers (JDK HttpServer on 127.0.0.1). The port is the setting
 * -Dserver.port (0, the default, or a port in use: a free port); the port it got is written back to the setting,
 * which the host stand-in's server address reads. HTTP commands come to their paths, socket commands to socket/<cmd>; each path has a
 * handler that answers from the request and the state that earlier requests left (the games register theirs).
 * What the server pushes to an account (a JSON object each) waits for the account's device, which asks for it at the
 * path push (the host's long connection): the answer is a JSON array of the pushes, oldest first.
 */
public final class LocalServer {
    /** One request: the caller's account (the uid and un headers) and the body. */
    public static final class Request {
        public final String uid;
        public final String name;
        public final byte[] body;
        /** What a request to another part's host posted (its body then holds the path and query asked), or null. */
        public final byte[] posted;

        Request(String uid, String name, byte[] body) {
            this(uid, name, body, null);
        }

        Request(String uid, String name, byte[] body, byte[] posted) {
            this.uid = uid;
            this.name = name;
            this.body = body;
            this.posted = posted;
        }
    }

    /** Answers one path. */
    public interface Handler {
        byte[] answer(Request request) throws IOException;
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> PUSHES = new HashMap<>();
    private static HttpServer server;

    private LocalServer() {
    }

    /**
     * Starts the server once with the games' handlers, and points the setting at it (again on each call: each
     * Robolectric sandbox has its own server, the settings are the JVM's); returns its port.
     */
    public static synchronized int start() throws IOException {
        if (server == null) {
            String asked = System.getProperty("server.port.asked", System.getProperty("server.port", "0"));
            System.setProperty("server.port.asked", asked);
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(asked)), 0);
            } catch (BindException e) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
            server.createContext("/", LocalServer::serve);
            server.start();
            handle("push", r -> pushes(r.uid));
            CookeryGodGame.install();
            InterviewLive.install();
            InteractMessages.install();
            LiveRooms.install();
            AddressBook.install();
            LockWindow.install();
            FollowPosts.install();
            Profiles.install();
            GameBooking.install();
            BaobaoMatch.install();
            Hao123Portal.install();
        }
        System.setProperty("server.port", String.valueOf(server.getAddress().getPort()));
        Cashier.install();
        return server.getAddress().getPort();
    }

    public static void handle(String path, Handler handler) {
        HANDLERS.put(path, handler);
    }

    /** Serves the paths under the prefix with a handler of its own, which reads the path and sets the answer's headers. */
    static void serve(String prefix, HttpHandler handler) {
        server.createContext("/" + prefix, handler);
    }

    /** The server's address as the device reaches it (the links it gives to its own paths). */
    static String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Queues a push (a JSON object) for the account. */
    static synchronized void push(String uid, String push) {
        PUSHES.computeIfAbsent(uid, k -> new ArrayList<>()).add(push);
    }

    private static synchronized byte[] pushes(String uid) {
        List<String> pushes = PUSHES.remove(uid);
        return ("[" + (pushes == null ? "" : String.join(",", pushes)) + "]").getBytes(StandardCharsets.UTF_8);
    }

    /** A plain placeholder picture (PNG): one solid colour. */
    static byte[] placeholder(int color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(color).getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Handler handler = HANDLERS.get(exchange.getRequestURI().getPath().substring(1));
            if (handler == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String name = exchange.getRequestHeaders().getFirst("un");
            Request request = new Request(exchange.getRequestHeaders().getFirst("uid"),
                    name == null ? null : URLDecoder.decode(name, StandardCharsets.UTF_8), exchange.getRequestBody().readAllBytes());
            byte[] answer;
            try {
                answer = handler.answer(request);
            } catch (RuntimeException e) {
                exchange.sendResponseHeaders(500, -1);
                return;
            }
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }
}
