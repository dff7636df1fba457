/*
 * Builds seat icon paths through AnimPathResolver.resourceUrl from pid and moduleDir, using 1.png
 * for the locked icon and 0.png for the normal one.
 */
package com.chat.common.bean;

import app.resource.AnimPathResolver;

public class SeatStyleBean {
    public String pid;
    public String moduleDir;

    public String getLockIcon() {
        return AnimPathResolver.resourceUrl(pid + "/1.png", moduleDir);
    }

    public String getNormalIcon() {
        return AnimPathResolver.resourceUrl(pid + "/0.png", moduleDir);
    }
}
