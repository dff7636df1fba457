// Stand-in for the NetEase IM SDK handler BatchMessageHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.push.core.handler;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class BatchMessageHandler extends DefaultNotifyHandler {
    private final boolean flag;

    public BatchMessageHandler(boolean flag) {
        this.flag = flag;
    }
}
