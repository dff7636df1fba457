/*
 * Describes one knowledge-base reference attached to an AI answer: name, icon, title, description,
 * time in milliseconds and link. Outside the class, instances come from the six-argument
 * constructor and are read through getters. toString encodes the five string fields unless debug
 * logging is on.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.util.EncryptUtil;

import java.io.Serializable;

/**
 * 自定义知识库数据
 */
public class V2NIMAIRAGInfo implements Serializable {
    /**
     * 引用名称
     */
    private String name;

    /**
     * 引用图标 URL
     */
    private String icon;

    /**
     * 搜索到的数据的标题
     */
    private String title;

    /**
     * 搜索到的数据的描述
     */
    private String description;

    /**
     * 引用时间，Unix 时间戳，单位为ms
     */
    private long time;

    /**
     * 引用链接
     */
    private String url;

    /**
     * Sets every string to "" and the time to 0. An instance made this way never returns null from
     * a getter.
     */
    private V2NIMAIRAGInfo() {
        this.name = "";
        this.icon = "";
        this.title = "";
        this.description = "";
        this.time = 0;
        this.url = "";
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The debug branch prints every field raw. The other branch passes name, icon, title,
        // description and url through EncryptUtil.encodeBase64 and prints time raw.
        if (LogConfig.isDebug()){
            return "V2NIMAIRAGInfo{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", time=" + time +
                    ", url='" + url + '\'' +
                    '}';
        }else{
            return "V2NIMAIRAGInfo{" +
                    "name='" + EncryptUtil.encodeBase64(name) + '\'' +
                    ", icon='" + EncryptUtil.encodeBase64(icon) + '\'' +
                    ", title='" + EncryptUtil.encodeBase64(title) + '\'' +
                    ", description='" + EncryptUtil.encodeBase64(description) + '\'' +
                    ", time=" + time +
                    ", url='" + EncryptUtil.encodeBase64(url) + '\'' +
                    '}';
        }
    }

    /**
     * Stores the arguments as given. Nulls are kept rather than replaced by the empty strings the
     * private constructor uses, so getters on these objects may return null.
     */
    public V2NIMAIRAGInfo(String name, String icon, String title, String description, long time, String url) {
        this.name = name;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.time = time;
        this.url = url;
    }
}
