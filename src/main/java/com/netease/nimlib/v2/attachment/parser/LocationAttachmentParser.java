/*
 * Parses the JSON of a location message into latitude, longitude and title. It returns null for
 * other message types and an UnknownAttachment holding the raw text when parsing fails.
 */
package com.netease.nimlib.v2.attachment.parser;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.v2.getter.AttachmentFactory;
import com.netease.nimlib.v2.attachment.impl.LocationAttachment;
import com.netease.nimlib.v2.message.attachment.impl.UnknownAttachment;

import org.json.JSONObject;

public class LocationAttachmentParser implements AttachmentFactory {
    @Override
    public V2NIMMessageAttachment createAttachment(@NonNull V2NIMMessageType messageType, String rawData) {
        if (messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION) {
            return null;
        }
        try {
            JSONObject jsonObj = new JSONObject(rawData);

            // Missing coordinates default to 0, so a message without "lat" and "lng" yields the
            // point 0,0 rather than an error, and a missing title stays null.
            double lat = 0;
            if (jsonObj.has("lat")) {
                lat = jsonObj.getDouble("lat");
            }
            double lng = 0;
            if (jsonObj.has("lng")) {
                lng = jsonObj.getDouble("lng");
            }
            String title = null;
            if (jsonObj.has("title")) {
                title = jsonObj.getString("title");
            }
            return new LocationAttachment(lat, lng, title);
        } catch (Throwable e) {
            // A non-numeric "lat" or "lng" makes getDouble throw and ends up here.
            Logger.error("V2NIMMessageLocationAttachmentParser", "parser error", e);
            return new UnknownAttachment(rawData);
        }
    }
}
