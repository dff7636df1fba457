/*
 * Decodes a reply whose body is a single string, the account, which is read once in decode and
 * returned unchanged by getAccount.
 */
package com.netease.nimlib.biz.event.response;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * 单向添加好友 响应
 * 删除好友 响应
 */
@ResponseMeta(types = {0x0c,0x23}, ids = "102")
public class AccountResponse extends BizResponse {


    private String account;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // Reads one string only; any later bytes in the body are left unread.
        account = buffer.readString();
        return null;
    }

    public String getAccount() {
        return account;
    }

}
