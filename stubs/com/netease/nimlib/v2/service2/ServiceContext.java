// Stand-in for the NetEase IM SDK invocation layer (not served): which service method a request
// calls and with which arguments.
package com.netease.nimlib.v2.service2;

public class ServiceContext {

    private final Class<?> service;
    private final String method;
    private final Object[] args;

    public ServiceContext(Class<?> service, String method, Object[] args) {
        this.service = service;
        this.method = method;
        this.args = args;
    }

    public Class<?> getService() {
        return service;
    }

    public String getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
