// Stand-in for the XDroidMvp framework (not served): runs an action only for an http(s) address.
package cn.droidlover.xdroidmvp.util;

public class UrlUtil {
    public static void isUrlRun(String url, Runnable action) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            action.run();
        }
    }
}
