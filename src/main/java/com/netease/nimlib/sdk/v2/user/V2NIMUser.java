/*
 * Read-only, serializable view of one user's profile: account ID, creation and update times as
 * long values, contact details, gender as an int, an extension string, signature and avatar.
 */
package com.netease.nimlib.sdk.v2.user;

import java.io.Serializable;

public interface V2NIMUser extends Serializable {

    /**
     * 用户accountId
     */
    String getAccountId();

    /**
     * 创建时间
     *
     */
    long getCreateTime();

    /**
     * 用户更新时间
     *
     */
    long getUpdateTime();

    /**
     * 生日
     *
     */
    String getBirthday();

    /**
     * 邮箱
     *
     */
    String getEmail();

    /**
     * 性别
     *
     */
    int getGender();

    /**
     * 手机号
     *
     */
    String getMobile();

    /**
     * 用户名
     *
     */
    String getName();

    /**
     * 扩展字段
     *
     */
    String getServerExtension();

    /**
     * 签名
     *
     */
    String getSign();

    /**
     * 头像
     *
     */
    String getAvatar();
}
