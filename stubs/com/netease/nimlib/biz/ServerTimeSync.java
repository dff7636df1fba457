// Stand-in for the NetEase IM SDK time sync (not served): keeps the server times learnt from
// responses against the local elapsed-realtime clock and converts between the two.
package com.netease.nimlib.biz;

import android.os.SystemClock;

public class ServerTimeSync {

    /** One server time and the elapsed realtime at which it was received. */
    public static class Record {
        private final long serverTime;
        private final long elapsedRealtime;

        public Record(long serverTime, long elapsedRealtime) {
            this.serverTime = serverTime;
            this.elapsedRealtime = elapsedRealtime;
        }

        /** Server time minus local wall-clock time at receipt. */
        public long getOffset() {
            return serverTime - (System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtime));
        }
    }

    public static class SyncRecord {
        private Record latest = new Record(0, 0);

        public Record getLatest() {
            return latest;
        }
    }

    private final SyncRecord record = new SyncRecord();
    private boolean synced;

    public synchronized void update(long serverTime) {
        record.latest = new Record(serverTime, SystemClock.elapsedRealtime());
        synced = true;
    }

    public synchronized boolean isSynced() {
        return synced;
    }

    public SyncRecord getSyncRecord() {
        return record;
    }

    /** The current server time, or -1 before the first sync. */
    public long getServerTime() {
        return toServerTime(SystemClock.elapsedRealtime());
    }

    /** The server time at the given elapsed realtime, or -1 before the first sync. */
    public synchronized long toServerTime(long elapsedRealtime) {
        if (!synced) {
            return -1;
        }
        return record.latest.serverTime + (elapsedRealtime - record.latest.elapsedRealtime);
    }
}
