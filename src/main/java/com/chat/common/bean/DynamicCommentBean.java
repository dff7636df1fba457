/*
 * Holds one comment with target, text, likes and author id. isLiked() treats only 1 as liked.
 */
package com.chat.common.bean;

public class DynamicCommentBean {
    public String commentId;

    public String toNickname;

    public long created_at;

    public String txt;

    public int isLiked;

    public long to;

    public int likes;

    public long userid;

    public boolean isLiked() {
        return isLiked == 1;
    }
}
