// Stand-in for the NetEase IM SDK plugin interaction (not served): the registry through which optional SDK plugins (chat room, QChat, push) offer their interfaces. No
// plugin is part of this build, so nothing is registered unless a plugin registers itself.
package com.netease.nimlib.plugin.interact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InteractManager {

    private static final Map<Class<?>, Object> interacts = new ConcurrentHashMap<>();
    private static final InteractManager INSTANCE = new InteractManager();

    public static InteractManager getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T interact) {
        interacts.put(type, interact);
    }

    /** The plugin offering this interface, or null when no such plugin is loaded. */
    public <T> T getInteract(Class<T> type) {
        return type.cast(interacts.get(type));
    }
}
