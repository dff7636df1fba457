/*
 * Bundles a timeline post with its author, relation and likers, and passes it as a Parcelable.
 * Only userInfo, timelineInfo and relation go into the parcel. showAllContent and likeUsers are
 * not written, so after unparcelling they are false and null.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicResult implements Parcelable {

    public UserInfoBean userInfo;

    public boolean showAllContent;

    public DynamicBean timelineInfo;

    public RelationBean relation;

    public List<LikeUser> likeUsers;

    /**
     * Returns an empty string when timelineInfo is null. If timelineInfo exists but has no id, it
     * returns that null id.
     */
    public String getDynamicId() {
        return timelineInfo != null ? timelineInfo.timelineId : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores each object's class name and can write null, which is why the readers
     * pass a class loader for each type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.timelineInfo, flags);
        dest.writeParcelable(this.relation, flags);
    }

    public DynamicResult() {
    }

    /**
     * Reads in the write order userInfo, timelineInfo, relation, repeating the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.timelineInfo = in.readParcelable(DynamicBean.class.getClassLoader());
        this.relation = in.readParcelable(RelationBean.class.getClassLoader());
    }

    protected DynamicResult(Parcel in) {
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.timelineInfo = in.readParcelable(DynamicBean.class.getClassLoader());
        this.relation = in.readParcelable(RelationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DynamicResult> CREATOR = new Parcelable.Creator<DynamicResult>() {
        @Override
        public DynamicResult createFromParcel(Parcel source) {
            return new DynamicResult(source);
        }

        @Override
        public DynamicResult[] newArray(int size) {
            return new DynamicResult[size];
        }
    };


    /**
     * Minimal liker entry with avatar and user id. It is not Parcelable and is left out of the
     * parcel.
     */
    public static class LikeUser{
        public String avatar;

        public long userid;
    }
}
