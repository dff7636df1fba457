package com.netease.nimlib.sdk.v2.auth;

/**
 * 获取token的提供者
 *
 */
public interface V2NIMTokenProvider {

    /**
     * 获取token
     * @param accountId 账号ID
     * @return token
     */
    String getToken(String accountId);
}
