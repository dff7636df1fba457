/*
 * Kept at runtime on response classes, each of which lists its header types and command ids, as
 * the AI responses here do.
 */
package com.netease.nimlib.biz.response2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 消息回执注解。
 * 服务器消息回执解析时用到，每个回执声明对应的 headerType 和 cmdId 。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResponseMeta {

    byte[] types();

    String[] ids();
}
