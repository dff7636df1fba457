/*
 * Represents one leaderboard row, which may describe a user, a room or a club. The getters pick
 * whichever is present, checking userInfo, then roomInfo, then clubInfo, to supply a name and an
 * image, and fall back to an empty string. type selects the row's icon drawable, and rank is shown
 * as a "NO." label. Parcel support writes id, userInfo, roomInfo, type, rank and value in that
 * order, and both read paths consume them identically.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.common.R;

import java.util.List;

public class RankListBean implements Parcelable {
    public String id;
    public UserInfoBean userInfo; // 富豪榜 魅力榜
    public RoomInfoBean roomInfo; // 聊天榜
    public UserInfoBean loverUserInfo; // 魅力榜 配对用户
    public int type;
    public int rank;
    public String value; // 价值
    public String reward; // 魅力榜 预期奖励
    public ClubInfoBean clubInfo; // 部落

    /**
     * 部落榜
     */
    public List<RewardItemBean> rewards; // 奖励

    public RankListBean() {
    }

    /**
     * Nested parcelables are read with their own class loaders so the Parcel can resolve their
     * classes while unmarshalling.
     */
    protected RankListBean(Parcel in) {
        id = in.readString();
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        type = in.readInt();
        rank = in.readInt();
        value = in.readString();
    }

    public void readFromParcel(Parcel in) {
        id = in.readString();
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        type = in.readInt();
        rank = in.readInt();
        value = in.readString();
    }

    public boolean isSquare() {
        return type == 3;
    }

    public static final Creator<RankListBean> CREATOR = new Creator<RankListBean>() {
        @Override
        public RankListBean createFromParcel(Parcel in) {
            return new RankListBean(in);
        }

        @Override
        public RankListBean[] newArray(int size) {
            return new RankListBean[size];
        }
    };

    /**
     * True when a user or a room is attached; a row carrying only clubInfo counts as having no
     * data here.
     */
    public boolean hasData() {
        return userInfo != null || roomInfo != null;
    }

    /**
     * Maps type 1, 2 and 3 to the diamond, heart and fire drawables. Any other type returns 0,
     * which is not a valid resource id, so callers need to check it before setting an image.
     */
    public int getIconType() {
        switch (type) {
            case 1:
                return R.drawable.icon_diamond;
            case 2:
                return R.drawable.icon_heart;
            case 3:
                return R.drawable.icon_hot_fire;
        }
        return 0;
    }

    public String getName() {
        if (userInfo != null) {
            return userInfo.nickname;
        }
        if (roomInfo != null) {
            return roomInfo.name;
        }
        if (clubInfo != null) {
            return clubInfo.name;
        }
        return "";
    }

    /**
     * For rank 5 this returns "NO.5"; an unset rank, the int default, gives "NO.0".
     */
    public String getRank() {
        return "NO." + rank;
    }

    public String getAvatar() {
        if (userInfo != null) {
            return userInfo.avatar;
        }
        if (roomInfo != null) {
            return roomInfo.cover;
        }
        if (clubInfo != null) {
            return clubInfo.img;
        }
        return "";
    }

    /**
     * Unlike getName and getAvatar, this has no club fallback, so a club-only row yields an empty
     * string.
     */
    public String getCountryImg() {
        if (userInfo != null) {
            return userInfo.countryImg;
        }
        if (roomInfo != null) {
            return roomInfo.countryImg;
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(roomInfo, flags);
        dest.writeInt(type);
        dest.writeInt(rank);
        dest.writeString(value);
    }
}
