// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.RecentContactImpl (not served).
package com.netease.nimlib.session;

public class RecentContactImpl {

    private boolean created;

    public boolean isCreated() {
        return created;
    }
}
