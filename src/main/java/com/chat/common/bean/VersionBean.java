/*
 * Version check result: any positive level means an update is available, only level 2 forces it,
 * so level 1 stays optional.
 */
package com.chat.common.bean;

public class VersionBean {
    public String current;

    /**
     * 0:无更新
     * 1:有更新不强制
     * 2:有更新
     */
    public int level;

    public String url;
    public String desc;

    public boolean hasUpdate() {
        return level > 0;
    }

    public boolean isForce() {
        return level == 2;
    }
}
