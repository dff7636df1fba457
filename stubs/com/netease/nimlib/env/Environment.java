// Stand-in for the NetEase IM SDK class com.netease.nimlib.env.Environment (not served).
package com.netease.nimlib.env;

public class Environment {

    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }
}
