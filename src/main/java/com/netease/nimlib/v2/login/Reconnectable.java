/*
 * Lifecycle of a reconnect mechanism: init with a context, start, schedule further attempts, stop
 * and release.
 */
package com.netease.nimlib.v2.login;

import android.content.Context;

public interface Reconnectable {

    /**
     * 初始化
     */
    void init(Context context);

    /**
     * 启动重连机制
     */
    void start();

    /**
     * 调度重连任务
     */
    void schedule();

    /**
     * 停止重连机制
     */
    void stop();

    void release();
}
