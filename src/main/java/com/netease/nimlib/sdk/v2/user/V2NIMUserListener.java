package com.netease.nimlib.sdk.v2.user;

import java.util.List;

/**
 * Receives profile and block-list changes. Register it with V2NIMUserService.addUserListener and
 * unregister it with removeUserListener.
 */
public interface V2NIMUserListener {

    /**
     * 用户资料修改回调
     *
     * @param users 资料信息
     */
    void onUserProfileChanged(List<V2NIMUser> users);


    /**
     * 本端添加到黑名单回调
     *
     * @param user 用户信息
     */
    void onBlockListAdded(V2NIMUser user);


    /**
     * 本端从黑名单移除回调
     *
     * @param accountId accountId
     */
    void onBlockListRemoved(String accountId);

}
