// Stand-in for the NetEase IM SDK handler ChatRoomMarkReadHandler (not served): replies each response to the
// request waiting for it, with the response's code.
package com.netease.nimlib.biz.response.chatroom;

import com.netease.nimlib.biz.handler.agent.DefaultNotifyHandler;

public class ChatRoomMarkReadHandler extends DefaultNotifyHandler {}
