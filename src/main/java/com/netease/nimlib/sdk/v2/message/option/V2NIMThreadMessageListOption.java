/*
 * Holds mutable parameters for listing a thread's messages, filled through setters after the
 * public no-argument constructor. isValid checks three things: a valid message refer, a positive
 * limit, and that the begin time is not after the end time when both are set. A time of 0 means no
 * bound on that side. Defaults are no refer, both times 0, no excluded server ID, limit 50 and
 * direction DESC.
 */
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;

import java.io.Serializable;

public class V2NIMThreadMessageListOption implements Serializable {

    /**
     * 消息refer
     */
    private V2NIMMessageRefer messageRefer;

    /**
     * 起始时间点
     */
    private long beginTime = 0;

    /**
     * 结束时间点
     */
    private long endTime = 0;

    /**
     * Null by default; the setter stores any string, and isValid does not look at it.
     */
    private String excludeMessageServerId = null;

    /**
     * 查询的消息条数（不能小于等于0）
     */
    private Integer limit = 50;

    /**
     * 查询方向
     */
    private V2NIMQueryDirection direction = V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    public V2NIMThreadMessageListOption() {

    }

    /**
     * 获取起始时间点
     *
     * @return 起始时间点 单位毫秒 默认0 为不限制
     */
    public long getBeginTime() {
        return beginTime;
    }

    /**
     * 获取查询方向
     *
     * @return 查询方向，默认是DESC，按照时间逆序排列
     */
    public V2NIMQueryDirection getDirection() {
        return direction;
    }

    /**
     * 获取结束时间点
     *
     * @return 结束时间点 单位毫秒 默认0 为不限制
     */
    public long getEndTime() {
        return endTime;
    }

    public String getExcludeMessageServerId() {
        return excludeMessageServerId;
    }

    /**
     * 获取查询消息条数
     *
     * @return 查询消息条数 默认50
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * 消息引用
     *
     * @return 消息引用
     */
    public V2NIMMessageRefer getMessageRefer() {
        return messageRefer;
    }

    /**
     * Example: begin 2000 and end 1000 gives false. Begin 2000 and end 0 passes, because 0 leaves
     * the end open.
     */
    public boolean isValid() {
        // The refer is checked first, so the limit and time checks are reached only when
        // ConversationMessageInfo accepts it.
        if (!ConversationMessageInfo.isValid(messageRefer)) {
            return false;
        }
        // limit is a boxed Integer, so after setLimit(null) this comparison throws
        // NullPointerException.
        if (limit <= 0) {
            return false;
        }
        // Both times must be nonzero for the order check to apply; if either is 0, any value of
        // the other passes.
        if (beginTime != 0 && endTime != 0 && beginTime > endTime) {
            return false;
        }
        return true;
    }

    /**
     * 设置起始时间点 默认0
     *
     * @param beginTime 起始时间点
     */
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Stores null as given; unlike the builder-based options, getDirection has no DESC fallback.
     */
    public void setDirection(V2NIMQueryDirection direction) {
        this.direction = direction;
    }

    /**
     * 设置结束时间点 默认0
     *
     * @param endTime 结束时间点
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExcludeMessageServerId(String excludeMessageServerId) {
        this.excludeMessageServerId = excludeMessageServerId;
    }

    /**
     * 设置查询消息条数 默认50
     *
     * @param limit 查询消息条数
     */
    public void setLimit(Integer limit) {
        // Accepts null and values of zero or less; these are only caught later, when isValid runs.
        this.limit = limit;
    }

    /**
     * 设置消息引用
     *
     * @param messageRefer 消息引用
     */
    public void setMessageRefer(V2NIMMessageRefer messageRefer) {
        this.messageRefer = messageRefer;
    }
}
