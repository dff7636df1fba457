// Stand-in for the NetEase IM SDK class com.netease.nimlib.antispam.AntiSpamConfig (not served).
package com.netease.nimlib.antispam;

public class AntiSpamConfig {

    private long md5;

    public long getMd5() {
        return md5;
    }

    private long url;

    public long getUrl() {
        return url;
    }

    private long version;

    public long getVersion() {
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
