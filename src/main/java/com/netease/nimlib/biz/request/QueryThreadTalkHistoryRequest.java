/*
 * Asks the server for the talk history of a thread, identified by the key of the thread's root
 * message. Both constructors reduce their input to the root's key fields plus a query window: from
 * time, to time, an excluded server id, a limit and a direction. buildPacket writes the key into a
 * first packet and the window into a second one, then logs both. The persist flag is never sent;
 * it is kept only so callers can read it through isPersist.
 */
package com.netease.nimlib.biz.request;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 查询话题消息的聊天记录
 */
public class QueryThreadTalkHistoryRequest extends BizRequest {

    /**
     * 话题消息的 from 帐号
     */
    private final String fromAccount;
    /**
     * 话题消息的 to 帐号
     */
    private final String toAccount;
    /**
     * 话题消息的时间戳
     */
    private final long time;
    /**
     * 话题消息的服务端 ID
     */
    private final long serverId;
    /**
     * 话题消息的客户端 ID
     */
    private final String uuid;
    /**
     * 会话类型
     */
    private final SessionTypeEnum sessionType;
    /**
     * 排除掉的消息 ID
     */
    private final long excludeServerId;
    /**
     * 本次拉取消息数量
     */
    private final int limit;
    /**
     * 是否落库
     */
    private final boolean persist;
    /**
     * 查询方向是否为 QUERY_NEW
     */
    private final boolean reverse;
    /**
     * 开始查询时间戳
     */
    private final long fromTime;
    /**
     * 结束查询时间戳
     */
    private final long toTime;


    /**
     * Builds the query from a local message that is either the thread root or a reply.
     * summerAccount is used only in the root case, where it is passed to MessageConverter.convert
     * to derive the to account.
     */
    public QueryThreadTalkHistoryRequest(final IMMessageImpl messageImpl, final long startTime, final long endTime, final int limit, final QueryDirectionEnum direction, final boolean persist, final String summerAccount) {
        if (messageImpl.isThread()) {
            /**
             * 消息本身是话题消息
             * 使用消息自己的属性值做参数，进行查询
             */
            this.fromAccount = messageImpl.getFromAccount();
            // Here the to account is computed by MessageConverter.convert from the message and
            // summerAccount, not read straight from the message.
            this.toAccount = com.netease.nimlib.session.MessageConverter.convert(messageImpl, summerAccount);
            this.time = messageImpl.getTime();
            this.serverId = messageImpl.getServerId();
            this.uuid = messageImpl.getUuid();
        } else {
            /**
             * 消息是话题中的回复消息
             * 使用 threadOption 中记录的值做参数，进行查询
             */
            final MsgThreadOption threadOption = messageImpl.getThreadOption();
            // getThreadOption is dereferenced without a check, so a reply message with no thread
            // option throws here.
            this.fromAccount = threadOption.getThreadMsgFromAccount();
            this.toAccount = threadOption.getThreadMsgToAccount();
            this.time = threadOption.getThreadMsgTime();
            this.serverId = threadOption.getThreadMsgIdServer();
            this.uuid = threadOption.getThreadMsgIdClient();
        }

        this.sessionType = messageImpl.getSessionType();
        // The given message's own server id is always the excluded one. For a reply, this leaves
        // the reply itself out of the results. For a root, it equals serverId.
        this.excludeServerId = messageImpl.getServerId();

        this.limit = limit;
        this.persist = persist;

        // Any direction other than QUERY_NEW, including null, gives reverse false.
        this.reverse = direction == QueryDirectionEnum.QUERY_NEW;

        // The given message's time always forms one end of the window. For example, with message
        // time 500, startTime 100 and endTime 900, QUERY_NEW gives 500 to 900, and any other
        // direction gives 100 to 500.
        this.fromTime = this.reverse ? messageImpl.getTime() : startTime;

        this.toTime = this.reverse ? endTime : messageImpl.getTime();
    }


    /**
     * Here the root key comes from messageKey, and every window value comes from the option as
     * given. Unlike the other constructor, the times are not adjusted by direction.
     */
    public QueryThreadTalkHistoryRequest(@NonNull final MessageKey messageKey, @NonNull final QueryThreadTalkHistoryOption option) {

        this.fromAccount = messageKey.getFromAccount();
        this.toAccount = messageKey.getToAccount();
        this.time = messageKey.getTime();
        this.serverId = messageKey.getServerId();
        this.uuid = messageKey.getUuid();

        this.sessionType = messageKey.getSessionType();
        this.excludeServerId = option.getExcludeMessageServerId();

        this.limit = option.getLimit();
        this.reverse = option.getDirection() == QueryDirectionEnum.QUERY_NEW;
        this.fromTime = option.getFromTime();
        this.toTime = option.getToTime();
        this.persist = option.isPersist();
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket pkt = new RequestPacket();
        PushPacket msgProperty = new PushPacket();
        // A null session type leaves key 0 out instead of failing.
        if (sessionType != null) {
            msgProperty.put(0, sessionType.getValue());
        }
        msgProperty.put(2, fromAccount);
        msgProperty.put(1, toAccount);
        msgProperty.put(7, time);
        msgProperty.put(12, serverId);
        msgProperty.put(11, uuid);
        pkt.add(msgProperty);
        //desc
        PushPacket desc = new PushPacket();
        // A time of zero or less leaves its key out. For example, fromTime 0 sends only key 2 and
        // no key 1.
        if (fromTime > 0) {
            desc.put(1, fromTime);
        }
        if (toTime > 0) {
            desc.put(2, toTime);
        }
        // The excluded id and the limit are always sent, even when they are zero.
        desc.put(3, excludeServerId);
        desc.put(4, limit);
        // Direction is sent as 1 for QUERY_NEW and as 0 for every other direction.
        desc.put(5, reverse ? 1 : 0);
        pkt.add(desc);

        LogConfig.logMarker("************ QueryThreadTalkHistoryRequest begin ****************");
        LogConfig.logPacket(getServiceId(), getCommandId(), "propertyMsg", msgProperty);
        LogConfig.logPacket(getServiceId(), getCommandId(), "propertyHistory", desc);
        LogConfig.logMarker("************ QueryThreadTalkHistoryRequest end ****************");

        return pkt;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    public boolean isPersist() {
        return persist;
    }
}
