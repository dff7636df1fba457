/*
 * Computes the reconnect delay for ReconnectKeeper from the shared counter. In the foreground it
 * cycles through fixed steps; in the background it doubles up to a 64-second cap. An external
 * delay provider, when set, can then replace the result. Each call advances the counter.
 */
package com.netease.nimlib.v2.login;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.log.core.base.Logger;

import java.util.Random;

public class ReconnectStrategy extends ReconnectKeeper {

    public ReconnectStrategy(ReconnectHost host) {
        super(host);
    }

    /**
     * Cycled by the counter in the foreground: counter 6 gives index 1, so 2000 ms.
     */
    private final int[] foregroundDelays = {1000, 2000, 3000, 4000, 5000};
    private static final Random random = new Random();

    /**
     * get next reconnect delay: fixed steps in foreground, exponential backoff (max 64s) in background
     */
    @Override
    public long nextDelay() {
        long delay = (long) Math.pow(2, reconnectCounter.get()) * 1000;// 指数退避算法
        long maxDelay = 64 * 1000;
        if (isForeground()) {
            int index = reconnectCounter.get() % foregroundDelays.length;
            delay = foregroundDelays[index];// 前台轮询重连时间
            Logger.d("NetworkKeeperV2IM", "Foreground reconnect delay: " + delay + " ms");
        } else {
            // Counter 3 gives 8000 ms; counter 7 gives 128000 ms, which is capped to 64000. Once
            // the power times 1000 wraps to zero or below, the else branch falls back to the cap.
            if (delay > 0) {
                delay = Math.min(delay, maxDelay);
            } else {
                delay = maxDelay;
            }
            Logger.d("NetworkKeeperV2IM", "Background reconnect delay: " + delay + " ms");
        }
        Logger.d("NetworkKeeperV2IM", String.format("getV2ReconnectDelay %s -> %s reconnectCounter %s", (long) Math.pow(2, reconnectCounter.get()) * 1000, delay, reconnectCounter));

        // 三方回调获取重连间隔
        if (BizDispatcher.getInstance().reconnectDelayProvider != null) {
            long delayFromProvider = BizDispatcher.getInstance().reconnectDelayProvider.getReconnectDelay(delay);
            // Provider values of one second or more are used as given. Smaller ones get 200 to 500
            // ms of random jitter added, so 300 becomes 500 to 800.
            if (delayFromProvider >= 1000) {
                delay = delayFromProvider;
            } else {
                delay = delayFromProvider + (200 + random.nextInt(301));
            }
            Logger.d("NetworkKeeperV2IM", String.format("getV2ReconnectDelay delayFromProvider %s -> %s", delayFromProvider, delay));
        }

        // Incremented after the delay is chosen, so the first call after start uses counter 0 and
        // yields 1000 ms in either mode.
        reconnectCounter.incrementAndGet();
        return delay;
    }


}
