/*
 * Holds relationship flags between two users. Each flag is an int, and only 1 counts as true in
 * the matching boolean method. Parcel support writes isFriend, isBlacklist and isApply in that
 * order, and both read paths consume them in the same order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationBean implements Parcelable {
    public int isFriend; // 是否是好友
    public int isBlacklist; // 是否拉黑
    public int isApply; // 验证申请
    public int isLiked; // 是否已点赞

    public RelationBean() {
    }

    protected RelationBean(Parcel in) {
        isFriend = in.readInt();
        isBlacklist = in.readInt();
        isApply = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        isFriend = in.readInt();
        isBlacklist = in.readInt();
        isApply = in.readInt();
    }

    public static final Creator<RelationBean> CREATOR = new Creator<RelationBean>() {
        @Override
        public RelationBean createFromParcel(Parcel in) {
            return new RelationBean(in);
        }

        @Override
        public RelationBean[] newArray(int size) {
            return new RelationBean[size];
        }
    };

    /**
     * The method shares its name with the int field. Java keeps method and field names in separate
     * namespaces, so isFriend() and isFriend can coexist.
     */
    public boolean isFriend() {
        return isFriend == 1;
    }

    public boolean isBlackList() {
        return isBlacklist == 1;
    }

    public boolean isApply() {
        return isApply == 1;
    }

    /**
     * Reads isLiked and returns true only when it equals 1.
     */
    public boolean isSupported() {
        return isLiked == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isFriend);
        dest.writeInt(isBlacklist);
        dest.writeInt(isApply);
    }
}
