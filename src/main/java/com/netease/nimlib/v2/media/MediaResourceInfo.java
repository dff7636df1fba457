/*
 * Holds a resource URL together with the header map needed to fetch it, and exposes both through
 * the storage result interface. The constructor sets both fields once, the getters return them
 * unchanged, and toString prints both.
 */
package com.netease.nimlib.v2.media;

import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;

import java.io.Serializable;
import java.util.Map;

public class MediaResourceInfo implements V2NIMGetMediaResourceInfoResult, Serializable {

    private final Map<String, String> authHeaders;

    private final String url;

    public MediaResourceInfo(String url, Map<String, String> authHeaders) {
        this.url = url;
        // The map reference is stored as given, so later changes the caller makes to that map show
        // through getAuthHeaders.
        this.authHeaders = authHeaders;
    }

    @Override
    public Map<String, String> getAuthHeaders() {
        return authHeaders;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "V2NIMGetMediaResourceInfoResultImpl{" +
                "url='" + url + '\'' +
                ", authHeaders=" + authHeaders +
                '}';
    }
}
