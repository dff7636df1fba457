/*
 * Drives reconnection through one Runnable posted on the "NetworkKeeperV2" handler. start and
 * onNetworkAvailable reset the counter and post it at once; schedule posts it after the subclass's
 * nextDelay. When it runs, it returns if the state is stopped and reposts itself through schedule
 * while the network is down; otherwise it asks the host to reconnect and stamps lastReconnectTime.
 * The task and the public methods lock the same instance, so scheduling and running never
 * interleave.
 */
package com.netease.nimlib.v2.login;

import android.os.SystemClock;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.thread.handler.HandlerManager;

public abstract class ReconnectKeeper extends NetworkKeeper {
    private final ReconnectHost host;

    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ReconnectKeeper.this) {
                // 0 表示已停止
                if (state.get() == 0) {
                    Logger.d("NetworkKeeperV2", "cancel reconnect task, as mState is STATE_STOP");
                    return;
                }
                if (!isNetworkConnected()) {
                    Logger.d("NetworkKeeperV2", "cancel reconnect task, as network is not connected");
                    // 如果当前网络没有链接那么不触发重连
                    schedule();// 延迟后再次检查
                    return;
                }
                Logger.d("NetworkKeeperV2", "start reconnect...");
                if (host != null) {
                    host.reconnect();
                }
                lastReconnectTime = SystemClock.elapsedRealtime();
            }
        }
    };

    protected ReconnectKeeper(ReconnectHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public synchronized void start() {
        reconnectCounter.set(0);
        postReconnect(true);
    }

    @Override
    public synchronized void schedule() {
        postReconnect(false);
    }

    @Override
    public synchronized void stop() {
        // Removing the pending task and resetting the counter means the next start begins again
        // from the first delay.
        HandlerManager.getInstance().getHandler("NetworkKeeperV2").removeCallbacks(reconnectTask);
        reconnectCounter.set(0);
        Logger.d("NetworkKeeperV2", "stop reconnect strategy");
    }

    @Override
    protected synchronized void onNetworkAvailable() {
        super.onNetworkAvailable();
        Logger.d("NetworkKeeperV2", "onNetworkAvailable reconnect");
        start();
    }

    protected boolean isForeground() {
        // Without a foreground flag, the keeper treats the app as being in the background.
        if (foregroundFlag == null) {
            return false;
        }
        return foregroundFlag.isFlag();
    }

    private synchronized void postReconnect(boolean nowReconnect) {
        if (state.get() == 0) {
            return;
        }
        long delay = nowReconnect ? 0 : nextDelay();
        // Removing before posting keeps at most one pending reconnect task on the handler, so
        // repeated schedule calls replace each other instead of stacking.
        HandlerManager.getInstance().getHandler("NetworkKeeperV2").removeCallbacks(reconnectTask);
        HandlerManager.getInstance().getHandler("NetworkKeeperV2").postDelayed(reconnectTask, delay);
    }

    /**
     * Delay in milliseconds before the next attempt; called once per schedule call.
     */
    public abstract long nextDelay();

    public interface ReconnectHost extends Listener {

    }
}
