/*
 * Holds the upload endpoint settings: an LBS lookup URL, an upload URL, an upload host name and an
 * on/off flag. Each field starts from a built-in default and is replaced only through its setter,
 * which stores the value as given with no check, so null or empty strings are kept.
 */
package com.netease.nimlib.v2.upload.config;

/**
 * 上传域名相关的配置信息。
 */
public class UploadHostConfig {
    /**
     * nos lbs地址
     */
    private String lbsUrl = "https://lbs.upload.example/lbs";

    /**
     * 上传使用的url地址
     */
    private String nosUrl = "https://upload.example";

    /**
     * 上传使用的域名
     */
    private String nosHost = "upload.example";

    /**
     * 是否启用nos发送
     */
    private boolean enabled = true;


    public String getLbsUrl() {
        return lbsUrl;
    }

    public String getNosUrl() {
        return nosUrl;
    }

    public String getNosHost() {
        return nosHost;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLbsUrl(String lbsUrl) {
        this.lbsUrl = lbsUrl;
    }

    public void setNosUrl(String nosUrl) {
        this.nosUrl = nosUrl;
    }

    public void setNosHost(String nosHost) {
        this.nosHost = nosHost;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
