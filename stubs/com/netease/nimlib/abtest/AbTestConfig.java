// Stand-in for the NetEase IM SDK A/B-test settings (not served): values the maker's config server
// hands out. No config server is reached here, so each setting keeps its built-in default.
package com.netease.nimlib.abtest;

public class AbTestConfig {

    public static long getConnectTimeout() {
        return 10_000L;
    }

    public static long getReadTimeout() {
        return 30_000L;
    }

    public static long getWriteTimeout() {
        return 30_000L;
    }

    public static long getCallTimeout() {
        return 60_000L;
    }

    public static long getWebSocketTimeout() {
        return 10_000L;
    }

    public static long getLatchTimeout() {
        return 5_000L;
    }

    /** How long a cached link address stays usable. */
    public static long getLinkTtl() {
        return 24L * 60 * 60 * 1000;
    }

    public static boolean isHighAvailableEnabled() {
        return false;
    }
}
