/*
 * Turns a message's type, subtype and raw attachment string into a V2NIMMessageAttachment. For
 * built-in types it uses AttachmentFactory instances. These are registered in the private
 * constructor and looked up by the type's integer value. Custom-type messages go through parsers
 * that callers add and remove at runtime. Those parsers are tried newest first, with a
 * CustomAttachmentImpl fallback. A null type, or a type with no registered factory, yields a
 * RawAttachmentImpl that wraps the string unchanged. Any Throwable during creation is logged and
 * turned into a null result.
 */
package com.netease.nimlib.v2.getter;

import android.util.SparseArray;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCustomAttachmentParser;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCustomAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.attachment.impl.CustomAttachmentImpl;
import com.netease.nimlib.v2.attachment.impl.RawAttachmentImpl;
import com.netease.nimlib.v2.attachment.parser.CallAttachmentParser;
import com.netease.nimlib.v2.attachment.parser.FileAttachmentParser;
import com.netease.nimlib.v2.attachment.parser.LocationAttachmentParser;
import com.netease.nimlib.v2.attachment.parser.NotificationAttachmentParser;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

public class AttachmentCreator {

    /**
     * A concurrent deque, so addParser and removeParser can run while createAttachment iterates;
     * its iterator is weakly consistent and never throws ConcurrentModificationException.
     */
    private final Deque<V2NIMMessageCustomAttachmentParser> customParsers = new ConcurrentLinkedDeque<>();
    /**
     * Keyed by the V2NIMMessageType integer value; it is filled only in the constructor and is
     * only read afterwards.
     */
    private final SparseArray<AttachmentFactory> creators = new SparseArray<>();

    public void removeParser(V2NIMMessageCustomAttachmentParser v2NIMMessageCustomAttachmentParser) {
        if (v2NIMMessageCustomAttachmentParser == null) {
            return;
        }
        customParsers.remove(v2NIMMessageCustomAttachmentParser);
    }

    private static class SingletonHolder {

        private final static AttachmentCreator INSTANCE = new AttachmentCreator();
    }

    /**
     * Holder idiom: the instance is built on the first call, when the JVM initializes
     * SingletonHolder, and class initialization runs once.
     */
    public static AttachmentCreator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    

    private AttachmentCreator() {
        // One FileAttachmentParser serves file, image, audio and video; each createAttachment call
        // passes it the message type along with the string.
        FileAttachmentParser parser = new FileAttachmentParser();
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE.getValue(), parser);
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE.getValue(), parser);
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO.getValue(), parser);
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO.getValue(), parser);
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION.getValue(), new LocationAttachmentParser());
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION.getValue(), new NotificationAttachmentParser());
        registerCreator(V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL.getValue(), new CallAttachmentParser());
    }

    private void registerCreator(int type, AttachmentFactory creator) {
        creators.put(type, creator);
    }

    public V2NIMMessageAttachment createAttachment(V2NIMMessageType messageType, int subtype, String attachStr) {
        try {
            if (messageType == null) {
                return new RawAttachmentImpl(attachStr);
            }
            if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                V2NIMMessageCustomAttachment attachment = null;
                // Example: after addParser(A) and then addParser(B), the deque is [B, A], so B is
                // asked first and A only when B returns null.
                for (V2NIMMessageCustomAttachmentParser creator : customParsers) {
                    attachment = creator.parse(subtype, attachStr);
                    if (attachment != null) {
                        break;
                    }
                }
                if (attachment == null) {
                    return new CustomAttachmentImpl(attachStr);
                }
                return attachment;
            }
            AttachmentFactory frontCreator = creators.get(messageType.getValue());
            if (frontCreator != null) {
                return frontCreator.createAttachment(messageType, attachStr);
            } else {
                return new RawAttachmentImpl(attachStr);
            }
        } catch (Throwable e) {
            // Any exception from a custom parser or a factory ends here, so callers of
            // createAttachment can receive null.
            Logger.error("V2MessageAttachmentCreator", "parse attachment error, type=" + messageType + ", attachment=" + attachStr, e);
            return null;
        }
    }


    public void addParser(V2NIMMessageCustomAttachmentParser messageCustomAttachmentParser) {
        if (messageCustomAttachmentParser == null) {
            return;
        }
        // Duplicate registrations are ignored, so a parser appears once and keeps its original
        // position in the order.
        if (customParsers.contains(messageCustomAttachmentParser)) {
            return;
        }
        customParsers.addFirst(messageCustomAttachmentParser);
    }
}
