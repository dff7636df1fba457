/*
 * Serializable description of one retrieval source attached to an AI reply: name, icon, title,
 * description, time and URL. Values are fixed once constructed, since there are no setters. The
 * string form hides text fields outside debug logging.
 */
package com.netease.nimlib.sdk.ai.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

public class NIMAIRAGInfo implements Serializable {
    private String description;
    private String icon;
    private String name;
    private long time;
    private String title;
    private String url;

    /**
     * The no-arg constructor gives every string field an empty value and time a value of 0. The
     * public constructor stores its arguments as given, including nulls.
     */
    private NIMAIRAGInfo() {
        this.name = "";
        this.icon = "";
        this.title = "";
        this.description = "";
        this.time = 0L;
        this.url = "";
    }

    public String getDescription() {
        return this.description;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        // Debug mode prints every field as plain text.
        if (LogConfig.isDebugMode()) {
            return "NIMAIRAGInfo{name='" + this.name + "', icon='" + this.icon + "', title='" + this.title + "', description='" + this.description + "', time=" + this.time + ", url='" + this.url + "'}";
        }
        // Outside debug mode, each string field is passed through EncryptUtil.encodeBase64 before
        // printing. Time is printed as a plain number either way.
        return "NIMAIRAGInfo{name='" + EncryptUtil.encodeBase64(this.name) + "', icon='" + EncryptUtil.encodeBase64(this.icon) + "', title='" + EncryptUtil.encodeBase64(this.title) + "', description='" + EncryptUtil.encodeBase64(this.description) + "', time=" + this.time + ", url='" + EncryptUtil.encodeBase64(this.url) + "'}";
    }

    public NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }
}
