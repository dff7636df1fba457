// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.CollectionInfo (not served).
package com.netease.nimlib.session;

public class CollectionInfo {

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    private java.lang.String data;

    public java.lang.String getData() {
        return data;
    }

    private java.lang.String ext;

    public java.lang.String getExt() {
        return ext;
    }

    private long id;

    public long getId() {
        return id;
    }

    private int type;

    public int getType() {
        return type;
    }

    private java.lang.String uniqueId;

    public java.lang.String getUniqueId() {
        return uniqueId;
    }

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }
}
