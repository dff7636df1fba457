/*
 * Builds a request whose body is a list of account strings, sent as command 7 with a service id
 * chosen by ByteCodeSelector.selectCode34Or3 from the current service mode. Only the accounts list
 * goes into the packet; the users and ids lists come in through the three-argument constructor and
 * are only read back through their getters, never written to the wire.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

public class GetUserInfoRequest extends BizRequest {

    private final List<String> accounts;
    private final List<UserInfo> users;
    private final List<String> ids;

    /**
     * This form leaves users and ids null, so getUsers and getIds return null for requests built
     * this way.
     */
    public GetUserInfoRequest(List<String> accounts) {
        this(accounts, null, null);
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PacketCodec.writeStringList(buffer, accounts);

        LogConfig.logBanner("************ GetUserInfoRequest begin ****************");
        LogConfig.logField(getServiceId(), getCommandId(), "accounts", accounts);
        LogConfig.logBanner("************ GetUserInfoRequest end ****************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 7;
    }

    public List<UserInfo> getUsers() {
        return users;
    }

    public List<String> getIds() {
        return ids;
    }

    public GetUserInfoRequest(List<String> accounts, List<UserInfo> users, List<String> ids) {
        this.accounts = accounts;
        this.users = users;
        this.ids = ids;
    }

}
