// Stand-in for the XDroidMvp framework (not served): what the app registers with
// XApi.registerProvider to shape the HTTP client and to take errors before the subscribers.
package cn.droidlover.xdroidmvp.net;

import okhttp3.Interceptor;

public interface NetProvider {
    /** Added to every OkHttp client XApi builds (e.g. the common request headers). */
    Interceptor[] configInterceptors();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    /** Called first for every failed request; true means handled, so the subscriber's onFail is not called. */
    boolean handleError(NetError error);
}
