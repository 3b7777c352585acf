package com.baidu.tieba;

/**
 * Stand-in for the host's server clock: the device's clock here, which the local server shares.
 */
public final class ServerTimeManager {
    private static final ServerTimeManager INSTANCE = new ServerTimeManager();

    private ServerTimeManager() {
    }

    public static ServerTimeManager getInstance() {
        return INSTANCE;
    }

    public long getServerTime() {
        return System.currentTimeMillis();
    }
}
