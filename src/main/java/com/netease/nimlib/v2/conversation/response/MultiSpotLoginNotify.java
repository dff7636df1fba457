/*
 * Decodes the biz 26, cmd 10 multi-device login notice: an int change type, then a size-prefixed
 * list of LoginClient property blocks. The clients are read only when the type maps to a known
 * V2NIMLoginClientChange. The getters expose the change and the client list.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.v2.login.model.LoginClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 多端上下线通知<br>
 * biz:26<br>
 * cmd:10<br>
 */
@ResponseMeta(types = 26, ids = "10")
public class MultiSpotLoginNotify extends BizResponse {

    private V2NIMLoginClientChange loginClientChange;

    /**
     * Final and created up front, so getClients never returns null, even if decode skips the list.
     */
    private final List<LoginClient> clients = new ArrayList<>();

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer packet) throws Exception {
        int type = packet.readInt();
        V2NIMLoginClientChange clientConnectStatus = V2NIMLoginClientChange.typeOfValue(type);
        // An unknown type only logs a warning. loginClientChange stays null, clients stays empty,
        // and the rest of the body is left unread.
        if (clientConnectStatus == null) {
            Logger.warn("V2MultiSpotLoginNotify", "loginClientChange null");
        } else {
            this.loginClientChange = clientConnectStatus;
            int cnt = packet.readSize();
            for (int i = 0; i < cnt; i++) {
                PushPacket sessionContent = new PushPacket();
                packet.readProperty(sessionContent);
                LoginClient clientSession = LoginClient.fromPacket(sessionContent);
                clients.add(clientSession);
            }
        }
        return null;
    }

    public List<LoginClient> getClients() {
        return clients;
    }

    public V2NIMLoginClientChange getLoginClientChange() {
        return loginClientChange;
    }
}
