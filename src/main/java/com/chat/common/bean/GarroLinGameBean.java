/*
 * Holds a game message as a game id plus a nested DataBean; the accessors tolerate a missing data
 * object by returning "", 0 or false, so callers need no null check.
 */
package com.chat.common.bean;

public class GarroLinGameBean {


    public String gameId;

    public DataBean data;


    public String getType() {
        return data != null ? data.type : "";
    }

    public int getSeat() {
        return data != null ? data.seat : 0;
    }

    public boolean needMemberInfo() {
        return data != null && data.status == 1;
    }

    public static class DataBean {

        public String type;
        public int seat;
        public int status;
        public long userid;

        public MixData mixdata;


        public static class MixData {
            public int gid;
        }
    }
}
