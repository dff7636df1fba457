/*
 * Holds a room tally. A non-empty tid marks it as active, and only an active tally compares
 * myCurrent with need: 400 against 500 counts as below.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RoomTally {
    /**
     * tid : sign_room_xxx
     * type : 1
     * total : 3500200
     * myCurrent : 1287000
     * need : 500
     * otime : 11111
     */

    public int type;
    public long total;
    public long myCurrent;
    public long need;
    public long otime;
    public String tid;

    public boolean isBelowNeed() {
        return showSeatStar() && myCurrent < need;
    }

    public boolean showSeatStar(){
        return !TextUtils.isEmpty(tid);
    }
}
