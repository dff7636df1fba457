/*
 * Reacts to a config sync response by passing on only whether its HTTP status was OK, through the
 * event dispatcher's sync-result notification.
 */
package com.netease.nimlib.biz.c.sync;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.event.EventDispatcher;

public class ConfigSyncHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        EventDispatcher.notifySyncResult(response.isHttpOk());
    }
}
