/*
 * Describes a full-keyword message search grouped by conversation, limited by a time range,
 * conversation and message counts, and optional id, sender and type filters. Either static factory
 * normalizes its input into the final fields: a null keyword becomes empty, negative times and
 * limits become 0, and the sort order becomes 1 or 2. buildPacket then writes these into a tagged
 * PushPacket. Tags 1 to 6 are always sent, and each list filter is added as a comma-joined string
 * only when it is non-empty.
 */
package com.netease.nimlib.biz.d.session;

import static com.netease.nimlib.util.CollectionUtils2.isNullOrEmpty;
import static com.netease.nimlib.util.CollectionUtils2.join;
import static com.netease.nimlib.util.CollectionUtils2.joinMapped;
import static com.netease.nimlib.util.CollectionUtils2.mapToList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.MsgFullKeywordSearchConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;

import java.util.List;

public class ConversationSearchTaskFactory extends BizRequest {

    @NonNull
    private final String keyword;
    private final long fromTime;
    private final long toTime;
    private final int sessionLimit;
    private final int msgLimit;
    /**
     * Wire sort code set by the factories: 1 for ascending, 2 for descending.
     */
    private final int sortOrder;
    @Nullable
    private final List<String> p2pIds;
    @Nullable
    private final List<String> teamIds;
    @Nullable
    private final List<String> senderIds;
    @Nullable
    private final List<MsgTypeEnum> msgTypes;
    @Nullable
    private final List<Integer> msgSubtypes;

    public ConversationSearchTaskFactory(
            @NonNull String keyword, long fromTime, long toTime,
            int sessionLimit, int msgLimit, int sortOrder,
            @Nullable List<String> p2pIds,
            @Nullable List<String> teamIds,
            @Nullable List<String> senderIds,
            @Nullable List<MsgTypeEnum> msgTypes,
            @Nullable List<Integer> msgSubtypes
    ) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.sessionLimit = sessionLimit;
        this.msgLimit = msgLimit;
        this.sortOrder = sortOrder;

        this.p2pIds = p2pIds;
        this.teamIds = teamIds;
        this.senderIds = senderIds;

        this.msgTypes = msgTypes;
        this.msgSubtypes = msgSubtypes;
    }

    /**
     * Returns null for a null config rather than throwing. Each time and limit is clamped at 0
     * from below, so a fromTime of -5 becomes 0 while 1000 stays 1000. The lists are passed
     * through as given.
     */
    public static ConversationSearchTaskFactory fromConfig(MsgFullKeywordSearchConfig mkfsc) {
        if (mkfsc == null) {
            return null;
        }

        String keyword = LongUtils.nullToEmpty(mkfsc.getKeyword());

        long fromTime = mkfsc.getFromTime();
        fromTime = Math.max(0, fromTime);

        long toTime = mkfsc.getToTime();
        toTime = Math.max(0, toTime);

        int sessionLimit = mkfsc.getSessionLimit();
        sessionLimit = Math.max(0, sessionLimit);

        int msgLimit = mkfsc.getMsgLimit();
        msgLimit = Math.max(0, msgLimit);

        // Anything other than ascending maps to 2.
        int sortOrder = mkfsc.isAsc() ? 1 : 2;

        List<String> p2pIds = mkfsc.getP2pList();
        List<String> teamIds = mkfsc.getTeamList();
        List<String> senderIds = mkfsc.getSenderList();

        List<MsgTypeEnum> msgTypes = mkfsc.getMsgTypeList();
        List<Integer> msgSubTypes = mkfsc.getMsgSubtypeList();

        return new ConversationSearchTaskFactory(
                keyword, fromTime, toTime,
                sessionLimit, msgLimit, sortOrder,
                p2pIds, teamIds, senderIds,
                msgTypes, msgSubTypes
        );
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isLocal());
    }

    @Override
    public byte getCommandId() {
        return 0x1a;
    }

    @Override
    public Packer buildPacket() {
        PushPacket packet = new PushPacket();

        // Tags 1 to 6 are written even when the keyword is empty or a limit is 0.
        packet.put(1, keyword);

        packet.put(2, fromTime);
        packet.put(3, toTime);

        packet.put(4, sessionLimit);
        packet.put(5, msgLimit);

        packet.put(6, sortOrder);

        // Each list filter is sent as one comma-joined string, so ids [a, b] become "a,b". A null
        // or empty list omits the tag entirely.
        if (!isNullOrEmpty(p2pIds)) {
            packet.put(7, join(p2pIds, ","));
        }

        if (!isNullOrEmpty(teamIds)) {
            packet.put(8, join(teamIds, ","));
        }

        if (!isNullOrEmpty(senderIds)) {
            packet.put(9, join(senderIds, ","));
        }

        // Message types are sent by numeric value through typeToString, so two types with values 0
        // and 1 become "0,1".
        if (!isNullOrEmpty(msgTypes)) {
            packet.put(10, joinMapped(msgTypes, ",", mte -> typeToString(mte)));
        }

        if (!isNullOrEmpty(msgSubtypes)) {
            packet.put(11, join(msgSubtypes, ","));
        }

        return new Packer().write(packet);
    }

    /**
     * A null entry passes null to String.valueOf, so it appears as "null" in the joined string
     * instead of being dropped.
     */
    private static String typeToString(MsgTypeEnum mte) {
        return String.valueOf(mte == null ? null : mte.getValue());
    }

    /**
     * params must be non-null because it is dereferenced at once. Time and limit clamping matches
     * fromConfig.
     */
    public static ConversationSearchTaskFactory fromParams(V2NIMMessageSearchParams params) {

        String keyword = LongUtils.nullToEmpty(params.getKeyword());

        long fromTime = params.getBeginTime();
        fromTime = Math.max(0, fromTime);

        long toTime = params.getEndTime();
        toTime = Math.max(0, toTime);

        int sessionLimit = params.getConversationLimit();
        sessionLimit = Math.max(0, sessionLimit);

        int msgLimit = params.getMessageLimit();
        msgLimit = Math.max(0, msgLimit);

        // Here the default flips: only DESC maps to 2, and any other order gives 1. fromConfig
        // instead gives 2 for anything not ascending.
        int sortOrder = params.getSortOrder() == V2NIMSortOrder.V2NIM_SORT_ORDER_DESC ? 2 : 1;

        List<String> p2pIds = params.getP2pAccountIds();
        List<String> teamIds = params.getTeamIds();
        List<String> senderIds = params.getSenderAccountIds();
        // V2 message types are converted to MsgTypeEnum by numeric value, so tag 10 is encoded the
        // same way as for types coming from fromConfig.
        List<MsgTypeEnum> msgTypes = mapToList(
                params.getMessageTypes(),
                new CollectionUtils2.Transformer<V2NIMMessageType, MsgTypeEnum>() {
                    @Override public MsgTypeEnum transform(V2NIMMessageType type) {
                        return MsgTypeEnum.typeOfValue(type.getValue());
                    }
                });
        List<Integer> msgSubTypes = params.getMessageSubtypes();

        return new ConversationSearchTaskFactory(
                keyword, fromTime, toTime,
                sessionLimit, msgLimit, sortOrder,
                p2pIds, teamIds, senderIds,
                msgTypes, msgSubTypes
        );
    }
}
