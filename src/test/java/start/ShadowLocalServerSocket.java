package start;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's local server sockets, which Robolectric lacks: a name is bound by one socket at a time, until it is
 * closed (the floating-window plug-in's single-instance lock). Host.loadParts starts a device with none bound.
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {
    private static final Set<String> BOUND = ConcurrentHashMap.newKeySet();
    private String name;

    static void reset() {
        BOUND.clear();
    }

    @Implementation
    protected void __constructor__(String name) throws IOException {
        if (!BOUND.add(name)) {
            throw new IOException("Address in use: " + name);
        }
        this.name = name;
    }

    @Implementation
    protected void close() {
        BOUND.remove(name);
    }
}
