/*
 * Every lookup here reads one server-time sync source: the BizDispatcher's when
 * SdkMode.isBizEnabled() is true, otherwise RoomConfigManager's. From that source it reads the
 * sync state, the current server time, the latest offset, or a converted timestamp. The
 * flag-taking helpers let callers choose between the raw local clock and server-corrected values.
 * When a conversion returns a negative result, it is treated as unavailable and replaced with a
 * value derived from the local clocks.
 */
package com.netease.nimlib.report.time;

import android.os.SystemClock;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.SdkMode;
import com.netease.nimlib.room.RoomConfigManager;

public class ServerTimeUtil {
    public static boolean isServerTimeReady() {
        return SdkMode.isBizEnabled() ? BizDispatcher.getInstance().getServerTimeSync().isSynced() : RoomConfigManager.getServerTimeSync().isSynced();
    }

    public static long getServerTime() {
        long serverTime = SdkMode.isBizEnabled() ? BizDispatcher.getInstance().getServerTimeSync().getServerTime() : RoomConfigManager.getServerTimeSync().getServerTime();
        // A negative reading from the sync source means no usable server time, so the device wall
        // clock is returned instead.
        return serverTime < 0 ? System.currentTimeMillis() : serverTime;
    }

    public static long getServerTimeOffset() {
        return SdkMode.isBizEnabled() ? BizDispatcher.getInstance().getServerTimeSync().getSyncRecord().getLatest().getOffset() : RoomConfigManager.getServerTimeSync().getSyncRecord().getLatest().getOffset();
    }

    // Converts an elapsed-realtime value; without a synced server time it falls back to the local wall clock.
    private static long toElapsedTime(long serverTime) {
        long elapsedTime = SdkMode.isBizEnabled() ? BizDispatcher.getInstance().getServerTimeSync().toServerTime(serverTime) : RoomConfigManager.getServerTimeSync().toServerTime(serverTime);
        // Fallback example: with serverTime 5,000, wall clock 1,000,000 and elapsedRealtime
        // 20,000, this returns 985,000, the wall time at which the elapsed clock read 5,000.
        long ret = elapsedTime >= 0 ? elapsedTime : (serverTime + System.currentTimeMillis()) - SystemClock.elapsedRealtime();
        return ret;
    }

    // Moves a local wall-clock time onto the elapsed-realtime base before converting; returns the input if no result is available.
    private static long adjustToServerTime(long rawElapsedTime) {
        // Zero is passed through untouched, so an unset time stays 0 instead of being shifted onto
        // another clock.
        if (rawElapsedTime == 0) {
            return 0;
        }
        long now = System.currentTimeMillis();
        long elapsedRealTime = SystemClock.elapsedRealtime();
        // Example: with rawElapsedTime 990,000, now 1,000,000 and elapsedRealtime 20,000,
        // remoteTime is 10,000, the elapsed-clock reading at that wall time.
        long remoteTime = (rawElapsedTime - now) + elapsedRealTime;
        long remoteTs = SdkMode.isBizEnabled() ? BizDispatcher.getInstance().getServerTimeSync().toServerTime(remoteTime) : RoomConfigManager.getServerTimeSync().toServerTime(remoteTime);
        return remoteTs < 0 ? rawElapsedTime : remoteTs;
    }

    public static long getTimeMillis(boolean serverTime) {
        if (!serverTime) {
            return System.currentTimeMillis();
        }
        return getServerTime();
    }

    public static long getElapsedTimeMillis(boolean serverTime, long time) {
        if (!serverTime) {
            // This uses the same local-only formula as the fallback in toElapsedTime, without
            // consulting any sync source.
            return (System.currentTimeMillis() + time) - SystemClock.elapsedRealtime();
        }
        return toElapsedTime(time);
    }

    public static long getAdjustedTime(boolean serverTime, long time) {
        if (!serverTime) {
            // In local mode the time is already on the wanted base and is returned unchanged.
            return time;
        }
        return adjustToServerTime(time);
    }
}
