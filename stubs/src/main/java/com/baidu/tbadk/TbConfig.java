package com.baidu.tbadk;

/**
 * Stand-in for the host's configuration, as settings with defaults: the server address (-Dserver.host,
 * default 127.0.0.1, and -Dserver.port, which the local server sets to the port it got when it is 0) and the
 * feedback forum (-Dfeedback.forum.id, -Dfeedback.forum.name), and the app's folder for temporary files on external
 * storage.
 */
public final class TbConfig {
    /** The server address as the settings give it when the class loads (the local server starts first). */
    public static String SERVER_ADDRESS = getServerAddress();

    private TbConfig() {
    }

    public static String getServerAddress() {
        return "http://" + System.getProperty("server.host", "127.0.0.1") + ":" + System.getProperty("server.port", "0") + "/";
    }

    public static String getPositionPagerId() {
        return System.getProperty("feedback.forum.id", "1");
    }

    public static String getTempDirName() {
        return "tieba";
    }

    public static String getPositionPagerName() {
        return System.getProperty("feedback.forum.name", "feedback");
    }
}
