/*
 * Immutable outcome of modifying a message. It holds the resulting message, an integer error code,
 * an anti-spam result in text form and a structured client anti-spam result, such as a
 * ClientAntispamResultImpl. Each value is stored once by the constructor and returned unchanged by
 * its getter.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult;

public class ModifyMessageResultImpl implements V2NIMModifyMessageResult {

    private final V2NIMMessage message;

    /**
     * The class gives no meaning to any code value; getErrorCode returns the code exactly as the
     * constructor received it.
     */
    private final int errorCode;

    private final String antispamResult;

    private final V2NIMClientAntispamResult clientAntispamResult;

    public ModifyMessageResultImpl(V2NIMMessage message, int errorCode, String antispamResult, V2NIMClientAntispamResult clientAntispamResult) {
        this.message = message;
        this.errorCode = errorCode;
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
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // clientAntispamResult is printed through its own toString and wrapped in single quotes
        // like the string fields. A null value prints as 'null', because string concatenation
        // turns a null reference into "null".
        return "V2NIMModifyMessageResult{" +
                "message=" + message +
                ", errorCode=" + errorCode +
                ", antispamResult='" + antispamResult + '\'' +
                ", clientAntispamResult='" + clientAntispamResult + '\'' +
                '}';
    }
}
