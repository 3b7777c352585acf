package localserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The hosts that the parts' code names by URL, answered by the local server: when the JVM's setting
 * jdk.net.hosts.file names a hosts file, the server also listens on port 80 of a free loopback address and writes
 * the file, so that those names (and localhost) resolve to this machine.
 */
final class NamedHosts {
    static final String[] HOSTS = {"m.hao123.com", "m.portal.example", "portal.example"};

    private NamedHosts() {
    }

    /** Listens for the named hosts; returns the address, or null when there is no hosts file or no free port 80. */
    static String start(HttpHandler handler) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            return null;
        }
        for (int i = 1; i < 255; i++) {
            String address = "127.0.80." + i;
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress(address, 80), 0);
            } catch (BindException e) {
                continue; // held by another run (or port 80 is not ours to take)
            }
            server.createContext("/", handler);
            server.start();
            Files.writeString(Path.of(file), "127.0.0.1 localhost\n" + address + " " + String.join(" ", HOSTS) + "\n");
            return address;
        }
        return null;
    }
}
