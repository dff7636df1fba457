/*
 * Room box state, where a box counts as present only when boxid is neither null nor empty.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RoomBoxBean {

    public String boxid;
    public String boxs;
    public int num;
    public String open;
    public long otime;

    public boolean hasBox() {
        return !TextUtils.isEmpty(boxid);
    }
}
