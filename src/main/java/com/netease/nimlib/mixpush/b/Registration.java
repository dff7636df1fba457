/*
 * Holds the settings for one push registration: a type code, a certification string and optional
 * app id, key and secret. The three constructors fill progressively more fields, and fields not
 * passed stay null.
 */
package com.netease.nimlib.mixpush.b;

public class Registration {
    public int type;
    public String certification;

    public String appId;
    public String appKey;
    public String appSecret;


    public Registration(int type, String certification) {
        this.type = type;
        this.certification = certification;
    }

    public Registration(int type, String appId, String appKey, String certification) {
        this.type = type;
        this.appId = appId;
        this.appKey = appKey;
        this.certification = certification;
    }

    public Registration(int type, String appId, String appKey, String appSecret, String certification) {
        this.type = type;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.certification = certification;
    }

    @Override
    public String toString() {
        // type is left out of the text, and null fields print as the word null.
        return "Registration{" +
                "certification=" + certification +
                ", appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appSecret='" + appSecret + '\'' +
                '}';
    }
}
