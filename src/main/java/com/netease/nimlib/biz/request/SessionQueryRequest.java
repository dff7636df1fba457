/*
 * Session request that passes account, session type and last session id to the parent constructor,
 * and exposes the inherited account and sessionType fields through getters.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 查询会话 <br>
 * 命令:13 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class SessionQueryRequest extends SessionRequest {

    public SessionQueryRequest(String account, SessionTypeEnum sessionType, String lastSessionId) {
        super(account, sessionType, lastSessionId);
    }

    @Override
    public byte getCommandId() {
        return 13;
    }

    /**
     * The session id reported here is the inherited account field, which the constructor passes on
     * as its first argument.
     */
    public String getSessionId() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
