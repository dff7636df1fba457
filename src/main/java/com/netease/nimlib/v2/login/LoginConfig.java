/*
 * Login settings contract: change detection against a previous config, timeout and retry count.
 */
package com.netease.nimlib.v2.login;

/**
 * 用户登录属性
 */
public interface LoginConfig {
    boolean differsFrom(LoginConfig old);

    long getTimeout();

    int getRetryCount();
}
