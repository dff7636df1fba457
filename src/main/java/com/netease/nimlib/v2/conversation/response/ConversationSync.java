/*
 * Decodes a biz 26, cmd 2 sync packet: one property block becomes a LoginClient, then a
 * size-prefixed run of property blocks each becomes another LoginClient. The fields must be read
 * in this wire order. Results are kept in fields for the getters, which return null until decode
 * has run.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.SessionHeader;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.sync.response.BaseSync;
import com.netease.nimlib.v2.login.model.LoginClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步response<br>
 * biz:26<br>
 * cmd:2<br>
 */
@ResponseMeta(types = 26, ids = "2")
public class ConversationSync extends BaseSync implements Serializable {

    /**
     * Transient, so it is not carried through Java serialization and getPacket returns null on a
     * deserialized copy.
     */
    private transient WrappedPacketBuffer packet;

    private LoginClient session;

    private List<LoginClient> sessions;

    private SessionHeader header;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer packet) throws Exception {
        this.packet = packet;

        PushPacket sessionPacket = new PushPacket();
        packet.readProperty(sessionPacket);

        // The same LoginClient object serves as both the session and the header, so LoginClient
        // must be assignable to SessionHeader.
        header = session = LoginClient.fromPacket(sessionPacket);
        int cnt = packet.readSize();
        // Sized from the count read on the wire; a count of zero gives an empty, non-null list.
        List<LoginClient> sessionList = new ArrayList<>(cnt);
        for (int i = 0; i < cnt; i++) {
            PushPacket sessionContent = new PushPacket();
            packet.readProperty(sessionContent);
            LoginClient clientSession = LoginClient.fromPacket(sessionContent);
            sessionList.add(clientSession);
        }
        sessions = sessionList;

        // Parsed data lives in the fields; decode always returns null.
        return null;
    }

    @Override
    public SessionHeader getHeader() {
        return header;
    }

    public LoginClient getSession() {
        return session;
    }

    public List<LoginClient> getSessions() {
        return sessions;
    }

    @Override
    public WrappedPacketBuffer getPacket() {
        return packet;
    }
}
