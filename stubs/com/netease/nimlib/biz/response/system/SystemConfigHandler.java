// Stand-in for the NetEase IM SDK handler SystemConfigHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.biz.response.system;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class SystemConfigHandler extends DefaultNotifyHandler {}
