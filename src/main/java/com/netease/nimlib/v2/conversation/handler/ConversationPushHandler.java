/*
 * Forwards each NoOpResponse to the shared SyncConfigHolder and ignores any other response type;
 * nothing is dispatched either way, since this extends BaseHandler rather than NotifyHandler.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.BaseHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.SyncConfigHolder;
import com.netease.nimlib.v2.conversation.response.NoOpResponse;

public class ConversationPushHandler extends BaseHandler {

	/**
	 * 处理收到的 biz response
	 *
	 * @param response 待处理的 response
	 */
	@Override
	public void handle(BizResponse response) {
		if (!(response instanceof NoOpResponse)) {
			return;
		}
		NoOpResponse r = (NoOpResponse) response;
		SyncConfigHolder.getInstance().onNoOpResponse(r);
	}
}
