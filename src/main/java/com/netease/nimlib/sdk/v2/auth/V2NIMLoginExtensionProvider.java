package com.netease.nimlib.sdk.v2.auth;

/**
 * 扩展登录信息提供者
 *
 */
public interface V2NIMLoginExtensionProvider {
    /**
     * 获取扩展登录信息
     *
     * @param accountId 账号ID
     * @return 扩展登录信息
     */
    String getLoginExtension(String accountId);
}
