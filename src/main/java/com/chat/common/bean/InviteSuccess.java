package com.chat.common.bean;

/**
 * 邀约成功
 */
public class InviteSuccess
{
}
