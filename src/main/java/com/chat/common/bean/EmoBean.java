/*
 * Holds one emoji's url and id, plus local flags for sending, deletion and whether it may be
 * deleted. Deletion is allowed by default.
 */
package com.chat.common.bean;

public class EmoBean {
    public String url;

    public String eid;

    //廣場界面本機無法刪除默认表情
    public boolean canDelete = true;

    public boolean isSend;

    public boolean isDelete;
}
