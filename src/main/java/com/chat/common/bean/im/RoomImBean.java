/*
 * Room message payload keyed by room id and turned into JSON by toString. Each constructor fills
 * only the fields one kind of request needs and leaves the rest at their defaults.
 */
package com.chat.common.bean.im;

import app.core.GsonHolder;

public class RoomImBean {

    public String roomid;
    public int type;    //类型(1上麦，2下麦，3切换)
    public int seat;    //座位号0-9，房主为0（当type为2，seat=-1表示下任意麦位），切换麦位时原先的麦位为from，另一个麦位为to
    public long userid; // type=2时发送离麦才把userid填写目标用户的id
    public String content;
    public long id;
    public long targetUserid;
    public int status;
    public int isInvite;

    public RoomImBean(String roomid) {
        this.roomid = roomid;
    }

    /**
     * A long second argument picks this constructor; an int one picks the seat constructor below,
     * so the literal's type decides which field is set.
     */
    public RoomImBean(String roomid, long userid) {
        this.roomid = roomid;
        this.userid = userid;
    }

    public RoomImBean(String roomid, String content) {
        this.roomid = roomid;
        this.content = content;
    }


    /**
     * type follows from seat alone: seat 0 gives type 1, and any other seat, including -1, gives
     * type 2; e.g. RoomImBean(id, -1) yields type 2 with seat -1.
     */
    public RoomImBean(String roomid, int seat) { //仅用于上下麦
        this.seat = seat;
        this.roomid = roomid;
        if (seat == 0) {
            this.type = 1;
        } else {
            this.type = 2;  //离麦时Seat 填 -1
        }

    }

    /**
     * Sets only id, leaving roomid null.
     */
    public RoomImBean(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return GsonHolder.getGson().toJson(this);
    }
}
