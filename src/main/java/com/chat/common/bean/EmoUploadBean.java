/*
 * Tracks emoji upload counts. The first upload means authCount 1 and haveCount 0, and full means
 * userCount is no more than authCount plus haveCount.
 */
package com.chat.common.bean;

public class EmoUploadBean {
    public int authCount;

    public int haveCount;

    public int userCount;

    public boolean isFirstUpload() {
        return authCount == 1 && haveCount == 0;
    }

    public boolean isFull(){
        return userCount<=authCount+ haveCount;
    }
}
