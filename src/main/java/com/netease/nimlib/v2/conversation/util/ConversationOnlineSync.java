/*
 * Turns the conversation sync payload carried in an incoming push packet into a binary body, then
 * either hands it to the business dispatcher or decodes and applies it in place. Both public entry
 * points share buildOnlineSyncPack and stop quietly when it returns null. The built buffer holds
 * one property packet made from field 51's JSON object, followed by a list of zero or one packets
 * made from field 52's JSON object.
 */
package com.netease.nimlib.v2.conversation.util;

import android.text.TextUtils;

import com.netease.nimlib.Config;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.handler.OnlineSyncConversationHandler;
import com.netease.nimlib.v2.conversation.response.OnlineSyncBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ConversationOnlineSync {


    /**
     * 转发在线同步会话通知到biz层
     */
    public static void dispatchOnlineSyncNotify(Packet header, PushPacket msgProperty) {
        // A null result means the notification did not qualify or was incomplete, so it is dropped
        // without logging or dispatching.
        PacketBuffer packet = buildOnlineSyncPack(header, msgProperty);
        if (packet == null) {
            return;
        }
        // With debug logging on, the whole property packet is logged; otherwise only the header is
        // logged.
        if (LogConfig.isDebugEnabled()) {
            LogConfig.debug("V2ConversationUtils", "dispatchOnlineSyncNotify msgProperty = " + msgProperty);
        } else {
            Logger.d("V2ConversationUtils", "dispatchOnlineSyncNotify header = " + header);
        }
        BizResponse.Raw raw = new BizResponse.Raw();
        // The incoming header is not forwarded; the raw response gets a new header built from 28
        // and 21 with the flag set to true, and only the rebuilt body carries the payload.
        raw.header = new Packet(
                (byte) 28,
                (byte) 21,
                true
        );
        // The builder's backing bytes are wrapped so they can be read back as the response body.
        raw.body = new WrappedPacketBuffer(packet.getBuffer());
        BizDispatcher.getInstance().dispatch(raw, false);
    }

    /**
     * 处理在线同步会话通知
     */
    public static void processOnlineSyncNotify(Packet header, PushPacket msgProperty) {
        if (LogConfig.isDebugEnabled()) {
            LogConfig.debug("V2ConversationUtils", "processOnlineSyncNotify header = " + header + ",msgProperty = " + msgProperty);
        } else {
            Logger.d("V2ConversationUtils", "processOnlineSyncNotify header = " + header);
        }
        // This builds the same buffer as dispatchOnlineSyncNotify but decodes it here instead of
        // dispatching it.
        PacketBuffer pack = buildOnlineSyncPack(header, msgProperty);
        if (pack == null) {
            Logger.d("V2ConversationUtils", "processOnlineSyncNotify pack == null");
            return;
        }
        OnlineSyncBody onlineSyncBody = new OnlineSyncBody();
        // A decode failure is logged and the method returns, so the handler is never given a
        // partly decoded body.
        try {
            onlineSyncBody.decode(new WrappedPacketBuffer(pack.getBuffer()));
        } catch (Throwable e) {
            Logger.e("V2ConversationUtils", "processOnlineSyncNotify unpackBody error", e);
            return;
        }
        OnlineSyncConversationHandler.handle(onlineSyncBody);
    }

    /**
     * The guards run in order: SDK initialized, V2 mode, non-null property packet, accepted
     * header, then a non-empty field 51; failing any one returns null.
     */
    private static PacketBuffer buildOnlineSyncPack(Packet header, PushPacket msgProperty) {
        if (!Config.isInitialized()) {
            return null;
        }
        if (!Config.isV2()) {
            return null;
        }
        if (msgProperty == null) {
            return null;
        }
        if (!isOnlineSyncHeader(header)) {
            return null;
        }
        // Field 51 is required, so data in field 52 is ignored when field 51 is empty.
        String conversationOnlineSyncNotifyStr = msgProperty.getString(51);
        if (TextUtils.isEmpty(conversationOnlineSyncNotifyStr)) {
            return null;
        }
        PushPacket conversationOnlineSyncNotifyPushPacket = new PushPacket();
        try {
            // Each JSON key must be a decimal integer string and becomes a tag, and each value is
            // read as a string. For example, {"1":"a","2":3} gives tag 1 = "a" and tag 2 = "3".
            JSONObject conversationOnlineSyncNotifyJson = new JSONObject(conversationOnlineSyncNotifyStr);
            Iterator<String> iterator = conversationOnlineSyncNotifyJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = conversationOnlineSyncNotifyJson.getString(key);
                conversationOnlineSyncNotifyPushPacket.put(Integer.parseInt(key), value);
            }
        } catch (Throwable e) {
            Logger.e("V2ConversationUtils", "dispatchOnlineSyncNotify parse conversationOnlineSyncNotify error,msgProperty = " + msgProperty, e);
        }
        String conversationOnlineSyncDataStr = msgProperty.getString(52);
        List<PushPacket> conversationOnlineSyncData = new ArrayList<>();
        // When field 52 is empty the list stays empty, and an empty list is still written after
        // the notify packet.
        if (!TextUtils.isEmpty(conversationOnlineSyncDataStr)) {
            PushPacket conversationOnlineSyncDataPushPacket = new PushPacket();
            // The packet is added to the list before parsing, so even a partly parsed entry is
            // sent. The tag-5 fill below runs only if parsing got that far without an exception.
            conversationOnlineSyncData.add(conversationOnlineSyncDataPushPacket);
            try {
                JSONObject conversationOnlineSyncDataJson = new JSONObject(conversationOnlineSyncDataStr);
                Iterator<String> iterator = conversationOnlineSyncDataJson.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = conversationOnlineSyncDataJson.getString(key);
                    conversationOnlineSyncDataPushPacket.put(Integer.parseInt(key), value);
                }
                // 如果packdata 中不包含标签 5，则用msg的chatID补充
                if (conversationOnlineSyncDataPushPacket.isEmpty(5)) {
                    String chatId = msgProperty.getChatId();
                    conversationOnlineSyncDataPushPacket.put(5, chatId);
                }
            } catch (Throwable e) {
                Logger.e("V2ConversationUtils", "dispatchOnlineSyncNotify parse conversationOnlineSyncData error,msgProperty = " + msgProperty, e);
            }
        }

        // The layout is fixed: the notify packet comes first, then the list of data packets.
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(conversationOnlineSyncNotifyPushPacket);

        PacketBuilder.putList(buffer, conversationOnlineSyncData);
        return buffer;
    }

    /**
     * Exactly six service/command pairs are accepted: (7,2), (7,14), (8,3), (8,4), (21,3) and
     * (21,18). A null header or any other pair gives false.
     */
    private static boolean isOnlineSyncHeader(Packet header) {
        if (header == null) {
            return false;
        }
        if (header.getServiceId() == 7 && header.getCommandId() == 2) {
            return true;
        }
        if (header.getServiceId() == 7 && header.getCommandId() == 14) {
            return true;
        }
        if (header.getServiceId() == 8 && header.getCommandId() == 3) {
            return true;
        }
        if (header.getServiceId() == 8 && header.getCommandId() == 4) {
            return true;
        }
        if (header.getServiceId() == 21 && header.getCommandId() == 3) {
            return true;
        }
        if (header.getServiceId() == 21 && header.getCommandId() == 18) {
            return true;
        }
        return false;
    }
}
