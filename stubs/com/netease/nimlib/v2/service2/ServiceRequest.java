// Stand-in for the NetEase IM SDK invocation layer (not served): the transaction of a call made
// through a service interface, with the context of that call.
package com.netease.nimlib.v2.service2;

import com.netease.nimlib.invocation.ResponseBuilder;

public class ServiceRequest<T> extends ResponseBuilder<T> {

    private final ServiceContext context;

    public ServiceRequest(ServiceContext context) {
        this.context = context;
    }

    public ServiceContext getContext() {
        return context;
    }
}
