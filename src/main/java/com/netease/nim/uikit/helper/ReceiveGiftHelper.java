/*
 * Lazily created singleton holding one needRefresh flag that starts false and changes only through
 * setNeedRefresh.
 */
package com.netease.nim.uikit.helper;

public class ReceiveGiftHelper {
    private static ReceiveGiftHelper helper;
    private boolean needRefresh;

    private ReceiveGiftHelper() {

    }

    public static ReceiveGiftHelper getInstance() {
        if (helper == null) helper = new ReceiveGiftHelper();
        return helper;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
