// Stand-in for the NetEase IM SDK (not served): a member of a team kept by NimServer; the extension is set by the
// backend (e.g. "kick": the time in seconds from which the member may enter the chat again).
package com.netease.nimlib.sdk.team.model;

import java.util.Map;

public class TeamMember {
    private final String tid;
    private final String account;
    private Map<String, Object> extension;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
