package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rule text with a title, a short title, and two line arrays.
 */
public class RuleBean implements Parcelable {

    /**
     * title : Rule Notes
     * tle : Rules
     * txts : ["Activity time: 3rd every week.","At the end of the event, reward settlements will be distributed within 3 days.","Ranking points will be reset after each event ends.","Detailed explanation of scoring methods."]
     * txt : ["Activity accumulation is calculated all day, with traffic share accounting for 30% of the total, related to UV, GC, guild participation, and other factors.","After the event ends, the traffic share will clear.","After the event ends, the incentive distribution will be specified."]
     */

    public String title;
    public String tle;
    public String[] txts;
    public String[] txt;

    public RuleBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is title, tle, txts, then txt, matching writeToParcel. Null arrays come back as
     * null.
     */
    protected RuleBean(Parcel in) {
        this.title = in.readString();
        this.tle = in.readString();
        this.txts = in.createStringArray();
        this.txt = in.createStringArray();
    }

    public static final Parcelable.Creator<RuleBean> CREATOR = new Parcelable.Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel source) {
            return new RuleBean(source);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.tle = source.readString();
        this.txts = source.createStringArray();
        this.txt = source.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.tle);
        dest.writeStringArray(this.txts);
        dest.writeStringArray(this.txt);
    }
}
