package libcx;

import cn.selvilix.streaming.protocol.ProtocolProxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the native stream library cx (libcx.so), the native side of ProtocolProxy, which no registry serves:
 * a plain socket client for the cloud device (localserver.GameTrialDevice). It connects to the device's ip and port,
 * sends the JSON control packets and the touch text, and calls the proxy back from its reader thread as the library
 * does: connected, protocol packets, video and audio packets, errors (-61 when it cannot connect, -4095 when the
 * device closes the connection). The device and this client speak a plain framing of their own: a kind byte
 * (FRAME_*), the pts (long), the length (int) and the bytes. It is a Robolectric shadow (robolectric.properties),
 * the device under which the app runs.
 */
@Implements(ProtocolProxy.class)
public class ProtocolProxyNatives {
    public static final int FRAME_PROTOCOL = 0;
    public static final int FRAME_VIDEO = 1;
    public static final int FRAME_AUDIO = 2;
    public static final int FRAME_TOUCH = 3;

    @RealObject
    private ProtocolProxy proxy;
    private Socket socket;
    private DataOutputStream out;

    @Implementation
    protected static void init() {
    }

    @Implementation
    protected static void fini() {
    }

    @Implementation
    protected synchronized void open(String ip, int port) {
        final Socket connecting = new Socket();
        socket = connecting;
        Thread reader = new Thread(() -> read(connecting, ip, port), "cx-" + port);
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket connecting, String ip, int port) {
        DataInputStream in;
        try {
            connecting.connect(new InetSocketAddress(ip, port), 5000);
            in = new DataInputStream(connecting.getInputStream());
            synchronized (this) {
                out = new DataOutputStream(connecting.getOutputStream());
            }
        } catch (IOException e) {
            if (socket == connecting) {
                proxy.onError(ProtocolProxy.ERROR_CONNECT, e.getMessage());
            }
            return;
        }
        proxy.onConnected();
        try {
            while (true) {
                int kind = in.readByte();
                long pts = in.readLong();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                if (kind == FRAME_PROTOCOL) {
                    proxy.onProtocolPacket(new String(data, StandardCharsets.UTF_8));
                } else if (kind == FRAME_VIDEO) {
                    proxy.onVideoPacket(pts, data, data.length);
                } else if (kind == FRAME_AUDIO) {
                    proxy.onAudioPacket(pts, data, data.length);
                }
            }
        } catch (IOException e) {
            if (socket == connecting && !connecting.isClosed()) {
                proxy.onError(e instanceof EOFException ? -4095 : ProtocolProxy.ERROR_CONNECT, e.getMessage());
            }
        }
    }

    @Implementation
    protected synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
            out = null;
        }
    }

    @Implementation
    protected void protocolSend(String req) {
        send(FRAME_PROTOCOL, req);
    }

    @Implementation
    protected void touchSend(String touchInfo) {
        send(FRAME_TOUCH, touchInfo);
    }

    /** Sends a frame to the device; nothing while not connected (the library drops it too). */
    private synchronized void send(int kind, String text) {
        if (out == null) {
            return;
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        try {
            out.writeByte(kind);
            out.writeLong(0);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            // the reader hears the connection go
        }
    }
}
