/*
 * Turns a local anti-spam check into the SDK's client anti-spam result, an immutable pair of
 * operation type and replacement text. fromLocalResult is the conversion path, though the
 * constructor can also be called directly. Both getters return exactly what was stored.
 */
package com.netease.nimlib.v2.message.impl2;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;

public class ClientAntispamResultImpl implements V2NIMClientAntispamResult {

    private final V2NIMClientAntispamOperateType operateType;
    private final String replacedText;

    public ClientAntispamResultImpl(V2NIMClientAntispamOperateType operateType, String replacedText) {
        this.operateType = operateType;
        this.replacedText = replacedText;
    }

    /**
     * A null input yields null rather than a result. Only a REPLACE operation takes its text from
     * the local result's content; every other operation type stores defaultReplacedText instead.
     * For example, a REPLACE result with content "***" stores "***", while any other type stores
     * the default.
     */
    public static ClientAntispamResultImpl fromLocalResult(LocalAntiSpamResult result, String defaultReplacedText) {
        if (result == null) {
            return null;
        }
        V2NIMClientAntispamOperateType operateType = V2NIMClientAntispamOperateType.typeOfValue(result.getOperator());
        if (operateType == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE) {
            return new ClientAntispamResultImpl(operateType, result.getContent());
        } else {
            return new ClientAntispamResultImpl(operateType, defaultReplacedText);
        }
    }

    @Override
    public V2NIMClientAntispamOperateType getOperateType() {
        return operateType;
    }

    @Override
    public String getReplacedText() {
        return replacedText;
    }

    @Override
    public String toString() {
        return "V2NIMClientAntispamResultImpl{" +
                "operateType=" + operateType +
                ", replacedText='" + replacedText + '\'' +
                '}';
    }
}
