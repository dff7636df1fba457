// Stand-in for the NetEase IM SDK invocation layer (not served): a service base whose transaction is
// reached through result().
package com.netease.nimlib.v2.service2;

import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.invocation.ProtocolMessage;

public abstract class Message2 extends ProtocolMessage {

    protected CallbackHandler result() {
        return getTransaction();
    }
}
