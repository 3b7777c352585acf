package localserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The cloud device of the game trial (006), a plain stand-in: it runs no game. It takes a connection from the stream
 * library (libcx.ProtocolProxyNatives, whose framing it speaks) for a session the hub gave (GameTrialService), tells
 * the touch settings (packet 100: its screen in the game's orientation), streams video and audio packets stamped with
 * the time they leave, answers a change of quality (3) with the new video size (101), keeps the touches it gets, and
 * ends the session on a disconnect (5) or when the connection goes. A connection for no session is closed.
 */
public final class GameTrialDevice {
    /** A video packet (an H.264 access unit's start code and header) and an audio one (an AAC ADTS header). */
    private static final byte[] VIDEO = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x00};
    private static final byte[] AUDIO = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x1F, (byte) 0xFC};
    private static final List<String> TOUCHES = Collections.synchronizedList(new ArrayList<>());
    private static ServerSocket server;

    private GameTrialDevice() {
    }

    /** The device's port (started once, on 127.0.0.1). */
    static synchronized int port() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Thread accept = new Thread(GameTrialDevice::accept, "game-device");
            accept.setDaemon(true);
            accept.start();
        }
        return server.getLocalPort();
    }

    /** The touch text the device got, each as it came. */
    public static List<String> touches() {
        return new ArrayList<>(TOUCHES);
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> play(socket), "game-device-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void play(Socket socket) {
        String session = null;
        ScheduledExecutorService stream = Executors.newSingleThreadScheduledExecutor();
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int kind = in.readByte();
                in.readLong();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                String text = new String(data, StandardCharsets.UTF_8);
                if (kind == 3) {
                    TOUCHES.add(text);
                    continue;
                }
                JSONObject packet = new JSONObject(text);
                int id = packet.getInt("id");
                if (id == 1) {
                    session = packet.getJSONObject("data").optString("session");
                    Integer game = GameTrialService.SESSIONS.get(session);
                    if (game == null) {
                        return;
                    }
                    GameTrialService.WAITING.remove(session);
                    boolean vertical = GameTrialService.game(game).getInt("orientation") == 1;
                    send(out, 0, 0, new JSONObject().put("id", 100).put("data", new JSONObject()
                            .put("width", vertical ? 720 : 1280).put("height", vertical ? 1280 : 720)).toString());
                    stream.scheduleAtFixedRate(() -> {
                        long pts = System.currentTimeMillis() * 1000;
                        send(out, 1, pts, VIDEO);
                        send(out, 2, pts, AUDIO);
                    }, 0, 100, TimeUnit.MILLISECONDS);
                } else if (id == 3) {
                    boolean high = packet.getJSONObject("data").getInt("quality") == 2;
                    send(out, 0, 0, new JSONObject().put("id", 101).put("data", new JSONObject()
                            .put("quality", high ? 2 : 1).put("width", high ? 720 : 640).put("height", high ? 1280 : 1136)).toString());
                } else if (id == 5) {
                    return;
                }
            }
        } catch (IOException | JSONException e) {
            // the connection went
        } finally {
            stream.shutdownNow();
            if (session != null) {
                GameTrialService.SESSIONS.remove(session);
            }
        }
    }

    private static void send(DataOutputStream out, int kind, long pts, String text) {
        send(out, kind, pts, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(DataOutputStream out, int kind, long pts, byte[] data) {
        synchronized (out) {
            try {
                out.writeByte(kind);
                out.writeLong(pts);
                out.writeInt(data.length);
                out.write(data);
                out.flush();
            } catch (IOException e) {
                // the connection went; the reader ends the session
            }
        }
    }
}
