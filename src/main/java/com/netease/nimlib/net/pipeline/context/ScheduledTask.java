/*
 * A Runnable whose absolute deadline is fixed at construction as SystemClock.elapsedRealtime plus
 * the delay. Tasks compare by that deadline, so sorted collections put the earliest first. cancel
 * only sets a flag, which callers must check.
 */
package com.netease.nimlib.net.pipeline.context;

import android.os.SystemClock;

public abstract class ScheduledTask implements Comparable, Runnable
{
    private final long delay;
    private boolean cancelled;
    private final long deadline;

    public ScheduledTask(long delay)
    {
        this.delay = delay;
        this.deadline = (SystemClock.elapsedRealtime() + delay);
    }

    public long getDelay()
    {
        return this.delay;
    }

    public long getDeadline()
    {
        return this.deadline;
    }

    public void cancel()
    {
        this.cancelled = true;
    }

    public int compareTo(Object other)
    {
        return compareDeadline((ScheduledTask) other);
    }

    public boolean isCancelled()
    {
        return this.cancelled;
    }

    public int compareDeadline(ScheduledTask other)
    {
        long thisDeadline = this.deadline;
        long otherDeadline = other.deadline;
        // Compares explicitly rather than subtracting, which could overflow for extreme deadlines.
        return (thisDeadline == otherDeadline) ? 0 : (thisDeadline > otherDeadline) ? 1 : -1;
    }
}
