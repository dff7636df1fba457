package com.netease.nim.uikit;

/**
 * 权限回调
 */
public interface PermissionListener {
    /**
     * @param granted 已授权
     */
    void onPermission(boolean granted);
}
