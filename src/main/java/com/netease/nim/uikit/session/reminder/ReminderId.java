/*
 * Defines the integer ids that identify each reminder category.
 */
package com.netease.nim.uikit.session.reminder;

/**
 * 提醒类型
 */
public class ReminderId {
    public final static int INVALID = -1;

    public final static int SESSION = 0; //会话列表

    public final static int CONTACT = 1; // 通讯录
}
