package com.baidu.adp.lib.switches;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's switch store: a registered switch is kept by name at its default value (no server
 * changes switches here).
 */
public final class SwitchManager {
    private static final SwitchManager INSTANCE = new SwitchManager();
    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    public void register(Class<? extends BaseSwitch> cls) {
        try {
            BaseSwitch s = cls.getDeclaredConstructor().newInstance();
            values.put(s.getName(), s.getDefaultValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }
}
