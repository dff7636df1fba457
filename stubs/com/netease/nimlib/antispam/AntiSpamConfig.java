// Stand-in for the NetEase IM SDK class com.netease.nimlib.antispam.AntiSpamConfig (not served).
package com.netease.nimlib.antispam;

public class AntiSpamConfig {

    private java.lang.String md5;

    public java.lang.String getMd5() {
        return md5;
    }

    private java.lang.String url;

    public java.lang.String getUrl() {
        return url;
    }

    private int version;

    public int getVersion() {
        return version;
    }

    public void setMd5(java.lang.String text) {
        this.md5 = text;
    }

    public void setUrl(java.lang.String text) {
        this.url = text;
    }

    public void setVersion(int value) {
        this.version = value;
    }
}
