// Stand-in for the NetEase IM SDK handler ReceiveMessageHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.push.core.handler;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class ReceiveMessageHandler extends DefaultNotifyHandler {
    private final boolean flag;

    public ReceiveMessageHandler(boolean flag) {
        this.flag = flag;
    }
}
