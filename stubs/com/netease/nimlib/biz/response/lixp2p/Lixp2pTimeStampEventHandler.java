// Stand-in for the NetEase IM SDK handler Lixp2pTimeStampEventHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.biz.response.lixp2p;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class Lixp2pTimeStampEventHandler extends DefaultNotifyHandler {}
