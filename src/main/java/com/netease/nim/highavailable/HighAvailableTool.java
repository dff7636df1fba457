/*
 * Thin Java front for native HTTP and DNS calls. postHttpRequest hands a HavHttpRequest holding
 * URL, timeouts, flags and two callbacks to native code. cancelHttpRequest stops a request by its
 * numeric id. queryHostIP reports its resolved IP through QueryHostIPCallback. The nested
 * parameter classes only expose getters and carry results into the completion and check callbacks.
 */
package com.netease.nim.highavailable;

/**
 * 高可用 SDK 的 HTTP 请求与 DNS 解析工具
 */
public class HighAvailableTool {

    /**
     * 取消 http 请求
     *
     * @param http_request_id 请求的 id
     */
    public void cancelHttpRequest(long http_request_id) {
        // Passed straight through to native code; the id is not checked in Java.
        nativeCancelHttpRequest(http_request_id);
    }

    /**
     * HTTP POST请求
     *
     * @param request 传入的 HTTP 请求参数
     * @return 是否成功
     */
    public boolean postHttpRequest(HavHttpRequest request) {
        // The request is not validated here; every field, including a null one, reaches native
        // code as set.
        return nativePostHttpRequest(request);
    }

    /**
     * DNS 解析主机 IP 地址
     *
     * @param host      主机名
     * @param port      端口
     * @param callback  回调
     *
     * @return 是否成功
     */
    public boolean queryHostIP(String host, int port, QueryHostIPCallback callback) {
        // The resolved IP arrives later through onQueryHostIPResult, apart from the boolean
        // returned here.
        return nativeQueryHostIP(host, port, callback);
    }

    /**
     * JNI-bound methods; the providing library must already be loaded or calls throw
     * UnsatisfiedLinkError, and this class does not load it itself.
     */
    private native boolean nativePostHttpRequest(HavHttpRequest request);

    private native void nativeCancelHttpRequest(long id);

    private native boolean nativeQueryHostIP(String host, int port, QueryHostIPCallback callback);

    /**
     * HTTP 请求完成回调参数
     */
    public static class HttpRequestCompleteParam {
        /**
         * HTTP 响应码
         */
        public static class HttpResponseCode {
            /**
             * Read-only from Java: no setter or constructor assigns these, so they stay at
             * defaults unless filled from outside.
             */
            private int errorCode;
            private String errorMessage;

            public int getErrorCode() {
                return errorCode;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            @SuppressWarnings("StringBuilderReplaceableByString")
            @Override
            public String toString() {
                return "HttpResponseCode{" +
                        "errorCode=" + errorCode +
                        ", errorMessage='" + errorMessage + '\'' +
                        '}';
            }
        }

        /**
         * code is the nested HttpResponseCode object, while the check parameter uses a plain int
         * code.
         */
        private long id;
        private HttpResponseCode code;
        private String head;
        private String body;

        public String getBody() {
            return body;
        }

        public HttpResponseCode getCode() {
            return code;
        }

        public String getHead() {
            return head;
        }

        public long getId() {
            return id;
        }

        @SuppressWarnings("StringBuilderReplaceableByString")
        @Override
        public String toString() {
            return "HttpRequestCompleteParam{" +
                    "id=" + id +
                    ", code=" + code +
                    ", head='" + head + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }
    }

    /**
     * Argument for HttpRequestCheckCallback: it carries the URL and an index besides the id, code,
     * head and body, and it is read-only like the completion parameter.
     */
    public static class HttpRequestCheckParam {
        private String url;
        private long id;
        private int index;
        private int code;
        private String head;
        private String body;

        public String getBody() {
            return body;
        }

        public int getCode() {
            return code;
        }

        public String getHead() {
            return head;
        }

        public long getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getUrl() {
            return url;
        }

        @SuppressWarnings("StringBuilderReplaceableByString")
        @Override
        public String toString() {
            return "HttpRequestCheckParam{" +
                    "url='" + url + '\'' +
                    ", id=" + id +
                    ", index=" + index +
                    ", code=" + code +
                    ", head='" + head + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }
    }


    /**
     * Request description for postHttpRequest. Optional settings are boxed so that null means
     * unset, and their getters turn unset into -1.
     */
    public static class HavHttpRequest {
        // 请求 method
        private Integer method;
        // 请求 url
        private String url;
        // 请求 本地 ip 地址的簇
        private Integer addrFamily;
        // 请求 host
        private String host;
        // 请求头
        private String head;
        // 请求体
        private String body;
        // 超时时间
        private Integer timeout;
        // 对偶超时
        private Integer multipleTimeout;
        // 是否使用 httpDns 作为失败 fallback
        private Boolean use_httpdns_if_fail;
        // 完成回调
        private HttpRequestCompleteCallback completeCallback;
        // 检测回调
        private HttpRequestCheckCallback checkCallback;

        /**
         * Example: a request built without setAddrFamily returns -1 here; after setAddrFamily(4)
         * it returns 4.
         */
        public int getAddrFamily() {
            return addrFamily == null ? -1 : addrFamily;
        }

        public String getBody() {
            return body;
        }

        public HttpRequestCheckCallback getCheckCallback() {
            return checkCallback;
        }

        public HttpRequestCompleteCallback getCompleteCallback() {
            return completeCallback;
        }

        public String getHead() {
            return head;
        }

        public String getHost() {
            return host;
        }

        /**
         * id is a primitive long, so an unset id reads 0, not -1 like the other getters.
         */
        public long getId() {
            return id;
        }

        /**
         * Same -1-when-null rule as the other int getters; method is the only one whose setter
         * accepts null.
         */
        public int getMethod() {
            return method == null ? -1 : method;
        }

        public int getMultipleTimeout() {
            return multipleTimeout == null ? -1 : multipleTimeout;
        }

        public int getTimeout() {
            return timeout == null ? -1 : timeout;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns int rather than boolean so the unset state stays distinct from false.
         */
        public int isUseHttpDnsIfFail() {
            // -1: unset, 0: no, 1: yes
            return use_httpdns_if_fail == null ? -1 : (use_httpdns_if_fail ? 1 : 0);
        }

        public void setAddrFamily(int addrFamily) {
            this.addrFamily = addrFamily;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCheckCallback(HttpRequestCheckCallback checkCallback) {
            this.checkCallback = checkCallback;
        }

        public void setCompleteCallback(HttpRequestCompleteCallback completeCallback) {
            this.completeCallback = completeCallback;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Takes Integer, so setMethod(null) returns the method to unset (-1).
         */
        public void setMethod(Integer method) {
            this.method = method;
        }

        /**
         * Takes int, so once set this and the other int settings can no longer be cleared back to
         * -1.
         */
        public void setMultipleTimeout(int multipleTimeout) {
            this.multipleTimeout = multipleTimeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUseHttpDnsIfFail(boolean use_httpdns_if_fail) {
            this.use_httpdns_if_fail = use_httpdns_if_fail;
        }

        // 请求 id
        private long id;
    }

    /**
     * The callback gets the default verdict in verify; returning verify unchanged keeps it, any
     * other value overrides it.
     */
    public interface HttpRequestCheckCallback {
        /**
         * 检测请求响应是否符合预期
         *
         * @param param  回调参数
         * @param verify 默认检测结果
         *
         * @return 校验结果
         */
        boolean onHttpRequestCheck(HttpRequestCheckParam param, boolean verify);
    }

    public interface HttpRequestCompleteCallback {
        /**
         * 请求完成回调
         *
         * @param param 回调参数
         */
        void onHttpRequestComplete(HttpRequestCompleteParam param);
    }

    /**
     * Receives the host and port that were queried, along with the IP resolved for them.
     */
    public interface QueryHostIPCallback {
        /**
         * DNS 解析主机 IP 结果回调
         *
         * @param host  主机名
         * @param port  端口
         * @param ip    解析后的 IP
         */
        void onQueryHostIPResult(String host, int port, String ip);
    }
}
