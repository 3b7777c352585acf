package com.baidu.tbadk.pluginArch;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's plug-in registry: the plug-ins the host installed, by name; one the host leaves out (its
 * classes loaded all the same) the registry does not tell of.
 */
public final class PluginCenter {
    private static final PluginCenter INSTANCE = new PluginCenter();
    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();
    private final Set<String> leftOut = ConcurrentHashMap.newKeySet();

    private PluginCenter() {
    }

    public static PluginCenter getInstance() {
        return INSTANCE;
    }

    /** The plug-in of this name, or null when the host has none (or left it out). */
    public Plugin getPluginByName(String name) {
        return leftOut.contains(name) ? null : plugins.get(name);
    }

    /** The plug-in of this name as installed, left out or not (its screens still take their resources from it). */
    Plugin installed(String name) {
        return plugins.get(name);
    }

    /** The host installs a plug-in as it loads it (again on a new application), listed in the registry or left out. */
    public void install(Plugin plugin, boolean listed) {
        plugins.put(plugin.getName(), plugin);
        if (listed) {
            leftOut.remove(plugin.getName());
        } else {
            leftOut.add(plugin.getName());
        }
    }
}
