package com.baidu.adp.lib.featureSwitch;

import com.baidu.pyramid.runtime.service.ServiceManager;
import com.baidu.tbadk.switchs.BaseNormalSwitch;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's switch store: the app's switches (@Service BaseNormalSwitch classes) with the types the
 * server's config turned them to ({@link #turn}), else their default types.
 */
public final class SwitchManager {
    private static final SwitchManager INSTANCE = new SwitchManager();
    private final Map<String, Integer> types = new HashMap<>();

    private SwitchManager() {
    }

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    /** The server's config sets a switch's type. */
    public synchronized void turn(String name, int type) {
        types.put(name, type);
    }

    public synchronized int findType(String name) {
        Integer type = types.get(name);
        if (type != null) {
            return type;
        }
        for (Object service : ServiceManager.getServices()) {
            if (service instanceof BaseNormalSwitch && ((BaseNormalSwitch) service).getName().equals(name)) {
                return ((BaseNormalSwitch) service).getDefaultType();
            }
        }
        return 0;
    }
}
