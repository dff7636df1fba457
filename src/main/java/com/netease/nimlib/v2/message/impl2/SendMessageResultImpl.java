/*
 * Immutable outcome of sending a message: the sent message, an anti-spam result in text form and a
 * client anti-spam result object. Each is stored by the constructor and returned unchanged by its
 * getter. Unlike the modify result, it carries no error code.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

public class SendMessageResultImpl implements V2NIMSendMessageResult {

    private final V2NIMMessage message;

    private final String antispamResult;

    private final V2NIMClientAntispamResult clientAntispamResult;

    public SendMessageResultImpl(V2NIMMessage message, String antispamResult, V2NIMClientAntispamResult clientAntispamResult) {
        this.message = message;
        this.antispamResult = antispamResult;
        this.clientAntispamResult = clientAntispamResult;
    }

    @Override
    public String getAntispamResult() {
        return antispamResult;
    }

    @Override
    public V2NIMClientAntispamResult getClientAntispamResult() {
        return clientAntispamResult;
    }

    @Override
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Null fields print as null because concatenation converts a null reference to "null". The
        // client result appears through its own toString; for a ClientAntispamResultImpl that text
        // lists operateType and replacedText.
        return "V2NIMSendMessageResultImpl{" +
                "message=" + message +
                ", antispamResult='" + antispamResult + '\'' +
                ", clientAntispamResult='" + clientAntispamResult + '\'' +
                '}';
    }
}
