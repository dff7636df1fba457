/*
 * Session ack request: reuses SessionRequest's packet and service id and only sets the command id
 * to 12.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionAckRequest extends SessionRequest {

    public SessionAckRequest(String account, SessionTypeEnum sessionType, String extra) {
        super(account, sessionType, extra);
    }

    @Override
    public byte getCommandId() {
        return 12;
    }
}
