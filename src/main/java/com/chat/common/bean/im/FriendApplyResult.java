package com.chat.common.bean.im;

/**
 * Answer to a friend request; only status 1 means agreed.
 */
public class FriendApplyResult {

    /**
     * applyId : 邀请好友的申请id, 做回应的时候用
     * status : 建立好友关系成功/失败, 1/成功, 0/失败
     * tips : 提示消息, 可能没有
     */

    public String applyId;
    public int status;
    public String tips;

    public boolean isAgree() {
        return status == 1;
    }
}
