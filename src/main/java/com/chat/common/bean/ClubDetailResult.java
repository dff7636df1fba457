/*
 * Bundles a club's info, level, user, rules, rank list, price, the viewer's role and application
 * status, and copies all of it through an Android Parcel. writeToParcel, the protected constructor
 * and readFromParcel must keep one order: four nested parcelables, the rank list, price, role,
 * then status. The nested ClubRankBean and the ClubInfoBean it holds follow the same pattern with
 * their own CREATORs. Role and status checks are plain int comparisons against the codes in the
 * field comments.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//会长俱乐部
public class ClubDetailResult implements Parcelable {
    public ClubInfoBean clubInfo;
    public ClubLevelBean grade;
    public UserInfoBean userInfo;
    public RuleBean ruleInfo;
    public List<ClubRankBean> rank;

    /**
     * One ranking entry whose type picks the category reported by isWealth, isCharm and
     * isActivity; it parcels type, ctype, name, nickname and avatar in that order.
     */
    public static class ClubRankBean implements Parcelable {
        public int type;//1-财富 ，2-人气，3-活跃
        public int ctype;
        public String name;
        public String nickname;
        public String avatar;

        public boolean isWealth() {
            return type == 1;
        }

        /**
         * Type 2, the popularity entry in the type comment, is what this reports.
         */
        public boolean isCharm() {
            return type == 2;
        }

        public boolean isActivity() {
            return type == 3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing entry; the read order mirrors writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            this.ctype = source.readInt();
            this.name = source.readString();
            this.nickname = source.readString();
            this.avatar = source.readString();
        }

        public ClubRankBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.ctype);
            dest.writeString(this.name);
            dest.writeString(this.nickname);
            dest.writeString(this.avatar);
        }

        protected ClubRankBean(Parcel in) {
            this.type = in.readInt();
            this.ctype = in.readInt();
            this.name = in.readString();
            this.nickname = in.readString();
            this.avatar = in.readString();
        }

        /**
         * createTypedArrayList in the outer class uses this to rebuild each entry of rank.
         */
        public static final Creator<ClubRankBean> CREATOR = new Creator<ClubRankBean>() {
            @Override
            public ClubRankBean createFromParcel(Parcel source) {
                return new ClubRankBean(source);
            }

            @Override
            public ClubRankBean[] newArray(int size) {
                return new ClubRankBean[size];
            }
        };
    }

    /**
     * Needs both a non-null clubInfo and ClubInfoBean.hasClub, which accepts either a medal name
     * or a club id.
     */
    public boolean hasClub() {
        return clubInfo != null && clubInfo.hasClub();
    }


    public String price;

    /**
     * Private, so callers see it only through the role checks below; an unset role of 0 makes all
     * of them false.
     */
    private int role;//1-会长,2-管理员，3-成员，4-普通用户
    public int status; //1-正在申请

    public boolean isCreator() {
        return role == 1;
    }

    public boolean isVisitor() {
        return role == 4;
    }

    public boolean isMember() {
        return role == 3;
    }

    /**
     * Reads status, not role, so an applying user can have any role value.
     */
    public boolean isApply() {
        return status == 1;
    }

    /**
     * Creators (1) and managers (2) may invite; members (3) and ordinary users (4) may not.
     */
    public boolean canInviteMember() {
        return role == 1 || role == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance from a parcel; each nested object is read with its own class loader.
     */
    public void readFromParcel(Parcel source) {
        this.clubInfo = source.readParcelable(ClubInfoBean.class.getClassLoader());
        this.grade = source.readParcelable(ClubLevelBean.class.getClassLoader());
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.ruleInfo = source.readParcelable(RuleBean.class.getClassLoader());
        // Rebuilds each entry with ClubRankBean.CREATOR from what writeTypedList wrote.
        this.rank = source.createTypedArrayList(ClubRankBean.CREATOR);
        this.price = source.readString();
        this.role = source.readInt();
        this.status = source.readInt();
    }

    public ClubDetailResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested bean's class, which lets readParcelable recreate it.
        dest.writeParcelable(this.clubInfo, flags);
        dest.writeParcelable(this.grade, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.ruleInfo, flags);
        // writeTypedList writes the length and then each item; a null list reads back as null.
        dest.writeTypedList(this.rank);
        dest.writeString(this.price);
        // role is parcelled even though it is private, so a copy answers the permission checks the
        // same way.
        dest.writeInt(this.role);
        dest.writeInt(this.status);
    }

    /**
     * Used by CREATOR; must read exactly the sequence writeToParcel wrote, or every later field
     * shifts.
     */
    protected ClubDetailResult(Parcel in) {
        this.clubInfo = in.readParcelable(ClubInfoBean.class.getClassLoader());
        this.grade = in.readParcelable(ClubLevelBean.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
        this.rank = in.createTypedArrayList(ClubRankBean.CREATOR);
        this.price = in.readString();
        this.role = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Lets Android recreate a ClubDetailResult, or an array of them, from a parcel.
     */
    public static final Parcelable.Creator<ClubDetailResult> CREATOR = new Parcelable.Creator<ClubDetailResult>() {
        @Override
        public ClubDetailResult createFromParcel(Parcel source) {
            return new ClubDetailResult(source);
        }

        @Override
        public ClubDetailResult[] newArray(int size) {
            return new ClubDetailResult[size];
        }
    };
}
