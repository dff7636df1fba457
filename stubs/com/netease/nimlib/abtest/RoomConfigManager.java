// Stand-in for the NetEase IM SDK remote switch store (not served): named switches per config version,
// handed out by the maker's config server. No config server is reached here, so there is no version
// and every switch reads as off / 0.
package com.netease.nimlib.abtest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoomConfigManager {

    private static final RoomConfigManager INSTANCE = new RoomConfigManager();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private volatile String version;

    public static RoomConfigManager getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return version;
    }

    private String get(String group, String version, String key) {
        return values.get(group + '/' + version + '/' + key);
    }

    public boolean getBoolean(String group, String version, String key) {
        String v = get(group, version, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public int getInt(String group, String version, String key) {
        try {
            String v = get(group, version, key);
            return v == null ? 0 : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
