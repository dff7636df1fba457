/*
 * Pairs one comment with its user info.
 */
package com.chat.common.bean;

public class DynamicCommentResult {
    public UserInfoBean userInfo;

    public DynamicCommentBean comment;

}
