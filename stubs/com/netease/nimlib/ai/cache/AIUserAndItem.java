// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.cache.AIUserAndItem (not served).
package com.netease.nimlib.ai.cache;

public class AIUserAndItem {

    private int sortKey;

    public int getSortKey() {
        return sortKey;
    }
}
