/*
 * Converts messages between the v2 message interface and the older IMMessage model by delegating
 * to SessionTypeConverter, but only for the SDK's own implementation classes.
 */
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

/**
 * 用于数据结构转换的功能类
 */
public class DataStructureConverter {

    /**
     * 将 {@link V2NIMMessage} 类型数据转换为老版 {@link IMMessage}
     */
    public static IMMessage messageConvertToV1(V2NIMMessage message) {
        // Any other V2NIMMessage implementation, or null (instanceof is false for null), yields
        // null rather than an exception.
        if (!(message instanceof MessageImpl)) {
            return null;
        }
        return SessionTypeConverter.toIMMessage((MessageImpl) message);
    }

    /**
     * 将老版 {@link IMMessage} 类型数据转换为 {@link V2NIMMessage}
     */
    public static V2NIMMessage messageConvertToV2(IMMessage message) {
        // The same rule holds in this direction: only IMMessageImpl instances convert.
        if (!(message instanceof IMMessageImpl)) {
            return null;
        }
        return SessionTypeConverter.toV2Message((IMMessageImpl) message);
    }
}
