/*
 * Carries a loose bundle of ids and options that each caller fills through whichever constructor
 * fits, and turns itself into JSON in toString using the Gson instance that GsonHolder returns.
 */
package com.chat.common.bean;

import androidx.annotation.NonNull;

import app.core.GsonHolder;

public class MixData {

    public String roomid;

    public String clubId;

    public String userid;

    public String tid;

    public int from;

    public int ctype;

    public String gameId;

    public long[] date;

    public int isFirst;

    public MixData() {
    }

    // 同一个值同时作为 roomid、clubId、userid、tid
    public MixData(String roomid) {
        this.roomid = roomid;
        clubId = roomid;
        userid = roomid;
        tid = roomid;
    }

    public MixData(long[] date) {
        this.date = date;
    }

    public MixData(boolean isFirst) {
        // Stored as an int rather than a boolean, so true is serialized as 1 and false as 0.
        this.isFirst = isFirst ? 1 : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return GsonHolder.getGson().toJson(this);
    }
}
