/*
 * Holds a location: latitude, longitude and address. The coordinates are boxed Doubles, so an
 * instance can record a value as absent. isComplete reports whether all three are present, and the
 * coordinate getters return 0 for an absent value.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

public class LocationAttachment implements V2NIMMessageLocationAttachment {

    private final Double latitude;
    private final Double longitude;
    private final String address;

    /**
     * Leaves all three fields null, so isComplete() is false for an instance made this way.
     */
    private LocationAttachment() {
        latitude = null;
        longitude = null;
        address = null;
    }


    /**
     * Any instance from the public constructor always has both coordinates, because the doubles
     * are autoboxed. For such instances, only a null address makes this return false.
     */
    public boolean isComplete() {
        if (latitude == null) {
            return false;
        }
        if (longitude == null) {
            return false;
        }
        if (address == null) {
            return false;
        }

        return true;
    }

    public LocationAttachment(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }

    /**
     * A missing latitude is reported as 0, so a caller cannot tell it apart from a real value of
     * 0. Use isComplete() to check.
     */
    @Override
    public double getLatitude() {
        if (latitude == null) {
            return 0;
        }
        return latitude;
    }

    @Override
    public double getLongitude() {
        if (longitude == null) {
            return 0;
        }
        return longitude;
    }

    @Override
    public String getRaw() {
        return SessionTypeConverter.getLocationAttachmentJsonString(this);
    }
}
