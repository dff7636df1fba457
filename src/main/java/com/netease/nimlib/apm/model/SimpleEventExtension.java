/*
 * The concrete extension with no fields of its own: it reuses the base map and parcel layout and
 * provides the CREATOR that event models return from getCreator to rebuild extension lists.
 */
package com.netease.nimlib.apm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class SimpleEventExtension extends BaseEventExtension {

    /**
     * The implicit super() captures fresh context snapshots first, then readFromParcel replaces
     * them with the parceled values.
     */
    protected SimpleEventExtension(Parcel in) {
        super.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SimpleEventExtension> CREATOR = new Parcelable.Creator<SimpleEventExtension>() {
        @Override
        public SimpleEventExtension createFromParcel(Parcel in) {
            return new SimpleEventExtension(in);
        }

        @Override
        public SimpleEventExtension[] newArray(int size) {
            return new SimpleEventExtension[size];
        }
    };

    @Override
    public Map<String, Object> toMap() {
        return super.toMap();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
