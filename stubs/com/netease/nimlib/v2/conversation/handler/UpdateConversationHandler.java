// Stand-in for the NetEase IM SDK handler UpdateConversationHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class UpdateConversationHandler extends DefaultNotifyHandler {}
