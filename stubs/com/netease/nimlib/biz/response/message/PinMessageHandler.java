// Stand-in for the NetEase IM SDK handler PinMessageHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class PinMessageHandler extends DefaultNotifyHandler {}
