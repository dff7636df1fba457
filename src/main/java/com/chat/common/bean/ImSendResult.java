/*
 * Holds the returned message content and its int ctype after a send.
 */
package com.chat.common.bean;

/**
 * im发送结果
 */
public class ImSendResult
{
    public String content;       //返回消息
    public int ctype;
}
