/*
 * Models one timeline post (text, pictures, counts and a 2D int table) and passes it between
 * components as a Parcelable. The writer and both readers share one fixed field order. The table
 * goes last, as a row count, a column count and then the values row by row.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicBean implements Parcelable {
    /**
     * Rectangular int table, rows × columns. In a parcel it becomes its dimensions followed by the
     * flattened values.
     */
    public int[][] picinfos;

    /**
     * Only this constructor sets picinfos. The no-arg constructor leaves it null, which
     * writeToParcel writes as an empty array.
     */
    public DynamicBean(int[][] picinfos) {
        this.picinfos = picinfos;
    }

    public String timelineId;

    public long created_at;

    public String txt;

    public String countryImg;

    public List<String> pics;

    public int likes;

    public String comments;

    public int gifts;

    public String giftsValue;

    public int childType;

    /**
     * Not the size of pics: two or more pictures give 3, and null, empty or one picture give 1, so
     * five pictures still return 3.
     */
    public int getPicCount() {
        return pics != null && pics.size() > 1 ? 3 : 1;
    }

    public String extra;

    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcels carry no field names, so this order must match readFromParcel and the Parcel
     * constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timelineId);
        dest.writeLong(this.created_at);
        dest.writeString(this.txt);
        dest.writeString(this.countryImg);
        dest.writeStringList(this.pics);
        dest.writeInt(this.likes);
        dest.writeString(this.comments);
        dest.writeInt(this.gifts);
        dest.writeString(this.giftsValue);
        dest.writeInt(this.childType);
        dest.writeString(this.extra);
        dest.writeString(this.title);
        // A null or empty picinfos is written as 0 rows and 0 columns. Every row is assumed as long as
        // row 0, since only that length is written.
        int rows = this.picinfos == null ? 0 : this.picinfos.length;
        dest.writeInt(rows);
        dest.writeInt(rows == 0 ? 0 : this.picinfos[0].length);
        for (int[] picinfo : rows == 0 ? new int[0][] : picinfos) {
            for (int i : picinfo) {
                dest.writeInt(i);
            }
        }
    }

    public DynamicBean() {
    }

    public void readFromParcel(Parcel in) {
        this.timelineId = in.readString();
        this.created_at = in.readLong();
        this.txt = in.readString();
        this.countryImg = in.readString();
        this.pics = in.createStringArrayList();
        this.likes = in.readInt();
        this.comments = in.readString();
        this.gifts = in.readInt();
        this.giftsValue = in.readString();
        this.childType = in.readInt();
        this.extra = in.readString();
        this.title = in.readString();
        // Rebuilds a new table from the stored dimensions. A picinfos that was null on writing
        // comes back as an empty 0×0 array, not null.
        int x = in.readInt();
        int y = in.readInt();
        picinfos = new int[x][y];
        for (int i =0;i<x;i++) {
            for (int j=0;j<y;j++) {
                picinfos[i][j] = in.readInt();
            }
        }
    }

    /**
     * Same steps as readFromParcel. CREATOR uses this one, so both copies must change together.
     */
    protected DynamicBean(Parcel in) {
        this.timelineId = in.readString();
        this.created_at = in.readLong();
        this.txt = in.readString();
        this.countryImg = in.readString();
        this.pics = in.createStringArrayList();
        this.likes = in.readInt();
        this.comments = in.readString();
        this.gifts = in.readInt();
        this.giftsValue = in.readString();
        this.childType = in.readInt();
        this.extra = in.readString();
        this.title = in.readString();
        int x = in.readInt();
        int y = in.readInt();
        picinfos = new int[x][y];
        for (int i =0;i<x;i++) {
            for (int j=0;j<y;j++) {
                picinfos[i][j] = in.readInt();
            }
        }
    }

    /**
     * Builds instances from a parcel through the protected constructor. newArray only allocates an
     * empty array.
     */
    public static final Creator<DynamicBean> CREATOR = new Creator<DynamicBean>() {
        @Override
        public DynamicBean createFromParcel(Parcel source) {
            return new DynamicBean(source);
        }

        @Override
        public DynamicBean[] newArray(int size) {
            return new DynamicBean[size];
        }
    };
}
