/*
 * Room details: identity, owner, descriptive text, several int flags, level, seat style, control
 * status and linked video. The int flags start at -1, so a value never set can be told apart from
 * an explicit 0. As a Parcelable it carries only part of its fields; roomType, onlineNum, value,
 * hasHongbao, pretty, level, seatStyle, status, video, backs, labelIcon, labelBg and back are not
 * written and arrive as defaults.
 */
package com.chat.common.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomInfoBean implements Parcelable {


    public String roomid;
    public String name;
    public String cover;
    public long owner;  //主播id
    public String label;
    public String country;
    public String countryImg;
    public String active; //活跃度
    public String activeDesc;//活跃度描述
    public String intro;

    public String member;  //成员数
    public String pwd;
    public String nums;
    public String backpic;
    public int roomType;

    public int onlineNum;
    public long value;


    public boolean hasHongbao;


    /**
     * These five ints and rank are parceled, so a -1 survives a round trip; price 0 means free.
     */
    public int price = -1;//多少秒钟收费值    0-免费
    public int isFollowed = -1;//是否关注 1关注 0未关注
    public int isJoin = -1;//是否已加入
    public int guestMic = -1;    //是否开启普通用户上麦
    public int lock = -1;  //0:不需要密码 1:需要密码

    public int rank = -1; //0:普通房间 1:vip房间 2:svip房间

    public String pretty;

    public String game_code;
    public int game_status;

    public String getShowId() {
        // Uses pretty when present; since pretty is not parceled, a received copy always falls
        // back to roomid.
        if (TextUtils.isEmpty(pretty)) {
            return roomid;
        }
        return pretty;
    }

    public boolean guestMic() {
        // Only 1 counts; both 0 and the default -1 give false.
        return guestMic == 1;
    }

    public boolean isPwd() {
        // Either lock 1 or a non-empty pwd is enough, so lock 0 with a password still counts as
        // locked.
        if (lock == 1) {
            return true;
        }
        return !TextUtils.isEmpty(pwd);
    }

    public boolean isJoin() {
        return isJoin == 1;
    }

    public boolean isFollow() {
        return isFollowed == 1;
    }


    /**
     * Drives both extensive-emoticon permission and the name color; when null, the first is false
     * and the color is -1.
     */
    public RoomStarBean level;//房间等级

    public boolean canUseExtensiveEmo() {
        return level != null && level.canUseExtensiveEmo();
    }

    public int getRoomNameColor() {
        int roomNameColor;
        // Stage 1 and a missing level both give -1, which as an ARGB int is opaque white.
        if (level != null) {
            switch (level.stage) {
                case 1:
                    roomNameColor = -1;
                    break;
                case 2:
                    //白银
                    roomNameColor = Color.parseColor("#096f56");
                    break;
                case 3:
                    //金
                    roomNameColor = Color.parseColor("#3968a8");
                    break;
                case 4:
                    //钻石
                    roomNameColor = Color.parseColor("#bba256");
                    break;
                case 5:
                    //皇冠
                    roomNameColor = Color.parseColor("#8962bc");
                    break;
                default:
                    // Stages outside 1 to 5, such as 0, use this color.
                    roomNameColor = Color.parseColor("#c24b3e");
                    break;
            }
        } else {
            roomNameColor = -1;
        }
        return roomNameColor;
    }


    public SeatStyleBean seatStyle;//麦位主题

    /**
     * status is not parceled, so a received copy reads 0.
     */
    public int status;//控麦情况   0 全部开放 1-仅管理可上麦  2-上麦用户可管理的状态
    public RoomVideoBean video;//关联的电影信息

    public String backs;

    public String labelIcon;
    public String[] labelBg;

    public String[] back;


    public RoomInfoBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in writeToParcel's order; a newly parceled field has to go at the same
     * position here, in the parcel constructor and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        roomid = source.readString();
        name = source.readString();
        cover = source.readString();
        owner = source.readLong();
        label = source.readString();
        country = source.readString();
        countryImg = source.readString();
        active = source.readString();
        activeDesc = source.readString();
        intro = source.readString();

        member = source.readString();
        pwd = source.readString();
        nums = source.readString();
        backpic = source.readString();
        price = source.readInt();

        isFollowed = source.readInt();
        isJoin = source.readInt();
        guestMic = source.readInt();
        lock = source.readInt();

        rank = source.readInt();
        game_code = source.readString();
        game_status = source.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is what both readers rely on.
        dest.writeString(roomid);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeLong(owner);
        dest.writeString(label);
        dest.writeString(country);
        dest.writeString(countryImg);
        dest.writeString(active);
        dest.writeString(activeDesc);
        dest.writeString(intro);

        dest.writeString(member);
        dest.writeString(pwd);
        dest.writeString(nums);
        dest.writeString(backpic);
        dest.writeInt(price);

        dest.writeInt(isFollowed);
        dest.writeInt(isJoin);
        dest.writeInt(guestMic);
        dest.writeInt(lock);

        dest.writeInt(rank);
        dest.writeString(game_code);
        dest.writeInt(game_status);

    }

    /**
     * Mirrors readFromParcel step for step, so the CREATOR produces the same field values.
     */
    protected RoomInfoBean(Parcel in) {
        roomid = in.readString();
        name = in.readString();
        cover = in.readString();
        owner = in.readLong();
        label = in.readString();
        country = in.readString();
        countryImg = in.readString();
        active = in.readString();
        activeDesc = in.readString();
        intro = in.readString();

        member = in.readString();
        pwd = in.readString();
        nums = in.readString();
        backpic = in.readString();
        price = in.readInt();

        isFollowed = in.readInt();
        isJoin = in.readInt();
        guestMic = in.readInt();
        lock = in.readInt();

        rank = in.readInt();
        game_code = in.readString();
        game_status = in.readInt();

    }

    public static final Creator<RoomInfoBean> CREATOR = new Creator<RoomInfoBean>() {
        @Override
        public RoomInfoBean createFromParcel(Parcel in) {
            return new RoomInfoBean(in);
        }

        @Override
        public RoomInfoBean[] newArray(int size) {
            return new RoomInfoBean[size];
        }
    };

}
