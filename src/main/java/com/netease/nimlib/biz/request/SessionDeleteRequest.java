/*
 * Session request that differs from SessionQueryRequest only by its command id; the account,
 * session type and last session id go to the parent constructor unchanged.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 单边删除会话 <br>
 * 命令:14 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class SessionDeleteRequest extends SessionRequest {

    public SessionDeleteRequest(String account, SessionTypeEnum sessionType, String lastSessionId) {
        super(account, sessionType, lastSessionId);
    }

    @Override
    public byte getCommandId() {
        return 14;
    }
}
