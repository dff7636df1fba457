/*
 * Describes a full-keyword message search with a time range, a message limit and optional id,
 * sender and type filters, but no per-conversation limit. Either static factory normalizes its
 * input: a null keyword becomes empty, negative times and the limit become 0, and the sort order
 * becomes 1 or 2. buildPacket writes tags 1, 2, 3, 5 and 6 every time and adds each list filter as
 * a comma-joined string only when it is non-empty.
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
import com.netease.nimlib.sdk.msg.model.MsgTimingFullKeywordSearchConfig;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchParams;

import java.util.List;

public class MessageSearchTaskFactory extends BizRequest {

    @NonNull
    private final String keyword;
    private final long fromTime;
    private final long toTime;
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

    public MessageSearchTaskFactory(
            @NonNull String keyword, long fromTime, long toTime,
            int msgLimit, int sortOrder,
            @Nullable List<String> p2pIds,
            @Nullable List<String> teamIds,
            @Nullable List<String> senderIds,
            @Nullable List<MsgTypeEnum> msgTypes,
            @Nullable List<Integer> msgSubtypes
    ) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.msgLimit = msgLimit;
        this.sortOrder = sortOrder;

        this.p2pIds = p2pIds;
        this.teamIds = teamIds;
        this.senderIds = senderIds;

        this.msgTypes = msgTypes;
        this.msgSubtypes = msgSubtypes;
    }

    /**
     * Returns null for a null config. A negative toTime such as -1 is stored as 0, and the lists
     * are kept as given.
     */
    public static MessageSearchTaskFactory fromConfig(MsgTimingFullKeywordSearchConfig mtfksc) {
        if (mtfksc == null) {
            return null;
        }

        String keyword = LongUtils.nullToEmpty(mtfksc.getKeyword());

        long fromTime = mtfksc.getFromTime();
        fromTime = Math.max(0, fromTime);

        long toTime = mtfksc.getToTime();
        toTime = Math.max(0, toTime);

        int msgLimit = mtfksc.getMsgLimit();
        msgLimit = Math.max(0, msgLimit);

        // Only SearchOrderEnum.ASC gives 1; any other value, including null, gives 2.
        int sortOrder = mtfksc.getOrder() == SearchOrderEnum.ASC ? 1 : 2;

        List<String> p2pIds = mtfksc.getP2pList();
        List<String> teamIds = mtfksc.getTeamList();
        List<String> senderIds = mtfksc.getSenderList();

        List<MsgTypeEnum> msgTypes = mtfksc.getMsgTypeList();
        List<Integer> msgSubTypes = mtfksc.getMsgSubtypeList();

        return new MessageSearchTaskFactory(
                keyword, fromTime, toTime,
                msgLimit, sortOrder,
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
        return 0x1b;
    }

    @Override
    public Packer buildPacket() {
        PushPacket packet = new PushPacket();

        packet.put(1, keyword);

        packet.put(2, fromTime);
        packet.put(3, toTime);

        // Tag 4 is skipped because this request has no conversation limit, so the packet goes from
        // tag 3 straight to tag 5.
        packet.put(5, msgLimit);

        packet.put(6, sortOrder);

        // A null or empty list omits its tag. Otherwise the ids are joined with commas, so [x, y,
        // z] becomes "x,y,z".
        if (!isNullOrEmpty(p2pIds)) {
            packet.put(7, join(p2pIds, ","));
        }

        if (!isNullOrEmpty(teamIds)) {
            packet.put(8, join(teamIds, ","));
        }

        if (!isNullOrEmpty(senderIds)) {
            packet.put(9, join(senderIds, ","));
        }

        // Types are written by numeric value through typeToString, the same encoding the
        // conversation search uses.
        if (!isNullOrEmpty(msgTypes)) {
            packet.put(10, joinMapped(msgTypes, ",", mte -> typeToString(mte)));
        }

        if (!isNullOrEmpty(msgSubtypes)) {
            packet.put(11, join(msgSubtypes, ","));
        }

        return new Packer().write(packet);
    }

    /**
     * A null entry becomes the string "null" in the joined list rather than being skipped.
     */
    private static String typeToString(MsgTypeEnum mte) {
        return String.valueOf(mte == null ? null : mte.getValue());
    }

    /**
     * params must be non-null. Clamping matches fromConfig, so a message limit of -10 becomes 0.
     */
    public static MessageSearchTaskFactory fromParams(V2NIMMessageSearchParams params) {

        String keyword = LongUtils.nullToEmpty(params.getKeyword());

        long fromTime = params.getBeginTime();
        fromTime = Math.max(0, fromTime);

        long toTime = params.getEndTime();
        toTime = Math.max(0, toTime);

        int msgLimit = params.getMessageLimit();
        msgLimit = Math.max(0, msgLimit);

        // Only DESC gives 2; any other order gives 1, which is the opposite default from
        // fromConfig.
        int sortOrder = params.getSortOrder() == V2NIMSortOrder.V2NIM_SORT_ORDER_DESC ? 2 : 1;

        List<String> p2pIds = params.getP2pAccountIds();
        List<String> teamIds = params.getTeamIds();
        List<String> senderIds = params.getSenderAccountIds();
        // Converts each V2 type to MsgTypeEnum by numeric value so that both factories fill the
        // same field type.
        List<MsgTypeEnum> msgTypes = mapToList(
                params.getMessageTypes(),
                new CollectionUtils2.Transformer<V2NIMMessageType, MsgTypeEnum>() {
                    @Override public MsgTypeEnum transform(V2NIMMessageType type) {
                        return MsgTypeEnum.typeOfValue(type.getValue());
                    }
                });
        List<Integer> msgSubTypes = params.getMessageSubtypes();

        return new MessageSearchTaskFactory(
                keyword, fromTime, toTime,
                msgLimit, sortOrder,
                p2pIds, teamIds, senderIds,
                msgTypes, msgSubTypes
        );
    }
}
