/*
 * Rate-limits an action: shouldFire counts every call and returns true only when at least
 * threshold calls have happened since the last mark and at least intervalMillis have passed since
 * it. Callers call mark after acting to restart both windows, and reset zeroes all state.
 */
package com.netease.nimlib.util;

/**
 * 方法调用频率限制器
 * 两种机制：
 * 1. 自上次{@link #mark()}后调用次数未达到{@link #threshold}次，则false
 * 2. 调用次数达到后，距上次{@link #mark()}的间隔达到{@link #intervalMillis}，则true
 * 1满足之后，2尚未满足，则false
 */

public class CallFrequencyLimiter {
    private final long intervalMillis;
    private final int threshold;
    private int count;
    private int countMark;
    private long timeMark;

    /**
     * @param interval  单位是毫秒
     * @param threshold 单位是次数
     */
    public CallFrequencyLimiter(long interval, int threshold) {
        // Negative settings are clamped to 0; with both at 0 every call fires.
        this.intervalMillis = interval >= 0L ? interval : 0L;
        this.threshold = threshold >= 0 ? threshold : 0;
        reset();
    }

    public void mark() {
        this.countMark = this.count;
        this.timeMark = System.currentTimeMillis();
    }

    public boolean shouldFire() {
        ++this.count;
        // Example: threshold 3 and a mark taken at count 5, so calls 6 and 7 return false and call
        // 8 goes on to check the time.
        if (this.count - this.countMark < this.threshold) {
            return false;
        } else {
            return System.currentTimeMillis() - this.timeMark >= this.intervalMillis;
        }
    }

    public void reset() {
        this.count = 0;
        this.countMark = 0;
        // A timeMark of 0 lets the time check pass at once until mark is first called.
        this.timeMark = 0L;
    }
}
