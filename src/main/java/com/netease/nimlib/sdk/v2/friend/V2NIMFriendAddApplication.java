package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;

/**
 * A friend request record; getStatus tells whether it is still pending, was agreed, rejected,
 * expired or a direct add.
 */
public interface V2NIMFriendAddApplication {
    /**
     * 申请人的账号ID
     *
     * @return 申请人的账号ID
     */
    String getApplicantAccountId();


    /**
     * 被申请人的账号ID
     *
     * @return 被申请人的账号ID
     */
    String getRecipientAccountId();


    /**
     * 处理人的账号ID
     *
     * @return 处理人的账号ID
     */
    String getOperatorAccountId();


    /**
     * 好友申请信息状态
     *
     * @return 好友申请信息状态
     */
    V2NIMFriendAddApplicationStatus getStatus();


    /**
     * 附言
     *
     * @return 附言
     */
    String getPostscript();


    /**
     * 请求时间戳
     *
     * @return 请求时间戳
     */
    long getTimestamp();


    /**
     * 是否已读
     *
     * @return true:已读，false:未读
     */
    boolean isRead();
}
