/*
 * Wraps a pin together with its pin state, as delivered in a pin notification. The static create
 * method builds the pin from a MessagePinInfo, turning its message key into a message reference
 * and reading the operator, extension and times from its pin option.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.session.MessagePinInfo;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePin;
import com.netease.nimlib.sdk.v2.message.V2NIMMessagePinNotification;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessagePinState;

public class MessagePinNotificationImpl implements V2NIMMessagePinNotification {

    private final V2NIMMessagePinState pinState;

    private final V2NIMMessagePin pin;

    public MessagePinNotificationImpl(V2NIMMessagePinState pinState, V2NIMMessagePin pin) {
        this.pinState = pinState;
        this.pin = pin;
    }

    /**
     * pinInfo and its pin option must be non-null, since both are dereferenced without checks. The
     * key is converted through ConversationMessageInfo.fromMessageKey.
     */
    public static MessagePinNotificationImpl create(MessagePinInfo pinInfo, V2NIMMessagePinState pinState) {
        MessagePinImpl messagePin = new MessagePinImpl(ConversationMessageInfo.fromMessageKey(pinInfo.getKey()),
                pinInfo.getPinOption().getAccount(), pinInfo.getPinOption().getExt(), pinInfo.getPinOption().getCreateTime(), pinInfo.getPinOption().getUpdateTime());
        return new MessagePinNotificationImpl(pinState, messagePin);
    }

    @Override
    public V2NIMMessagePin getPin() {
        return pin;
    }

    @Override
    public V2NIMMessagePinState getPinState() {
        return pinState;
    }

    @Override
    public String toString() {
        return "V2NIMMessagePinNotificationImpl{" +
                "pinState=" + pinState +
                ", pin=" + pin +
                '}';
    }
}
