package com.netease.nimlib.sdk.v2.friend;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

/**
 * 好友对象
 */
public interface V2NIMFriend {
    /**
     * 用户账号
     *
     * @return 用户账号
     */
    String getAccountId();


    /**
     * 好友的备注名称
     *
     * @return 好友的备注名称
     */
    String getAlias();


    /**
     * 创建时间
     *
     * @return 创建时间
     */
    long getCreateTime();


    /**
     * 更新时间
     *
     * @return 更新时间
     */
    long getUpdateTime();


    /**
     * 服务端拓展字段
     *
     * @return 服务端拓展字段
     */
    String getServerExtension();


    /**
     * 客户端扩展字段
     *
     * @return 客户端扩展字段
     */
    String getCustomerExtension();


    /**
     * 用户的信息
     *
     * @return 用户信息
     */
    V2NIMUser getUserProfile();
}
