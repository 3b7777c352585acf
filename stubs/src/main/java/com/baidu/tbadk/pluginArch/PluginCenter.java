package com.baidu.tbadk.pluginArch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's plug-in registry: the plug-ins the host installed, by name.
 */
public final class PluginCenter {
    private static final PluginCenter INSTANCE = new PluginCenter();
    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();

    private PluginCenter() {
    }

    public static PluginCenter getInstance() {
        return INSTANCE;
    }

    /** The plug-in of this name, or null when the host has none. */
    public Plugin getPluginByName(String name) {
        return plugins.get(name);
    }

    /** The host installs a plug-in as it loads it (again on a new application). */
    public void install(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }
}
