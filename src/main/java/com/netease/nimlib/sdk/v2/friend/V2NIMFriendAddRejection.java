package com.netease.nimlib.sdk.v2.friend;

/**
 * Details of a rejected friend request: who rejected it, the postscript and when.
 */
public interface V2NIMFriendAddRejection {
    /**
     * 操作者账号ID
     *
     * @return 操作者账号ID
     */
    String getOperatorAccountId();

    /**
     * 附言
     *
     * @return 附言
     */
    String getPostscript();

    /**
     * 拒绝时间戳
     *
     * @return 拒绝时间戳
     */
    long getTimestamp();
}
