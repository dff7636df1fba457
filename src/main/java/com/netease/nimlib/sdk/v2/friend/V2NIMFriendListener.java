package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendDeletionType;

/**
 * Callbacks for friend list changes and incoming friend requests, registered through
 * V2NIMFriendService.addFriendListener.
 */
public interface V2NIMFriendListener {
    /**
     * 添加好友
     *
     * @param friend 添加到本地的好友对象
     */
    void onFriendAdded(V2NIMFriend friend);

    /**
     * 删除好友
     *
     * @param accountId 删除的好友账号ID
     * @param type 删除好友的方式
     */
    void onFriendDeleted(String accountId, V2NIMFriendDeletionType type);


    /**
     * 好友信息更新
     *
     * @param friend 更新后的好友对象
     */
    void onFriendInfoChanged(V2NIMFriend friend);

    /**
     * 添加好友申请
     *
     * @param application 好友申请信息
     */
    void onFriendAddApplication(V2NIMFriendAddApplication application);


    /**
     * 好友申请被拒绝
     *
     * @param application 好友申请信息
     */
    void onFriendAddRejected(V2NIMFriendAddApplication application);
}
