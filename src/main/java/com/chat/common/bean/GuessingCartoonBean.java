/*
 * Rock-paper-scissors round: both gestures and both players.
 */
package com.chat.common.bean;

public class GuessingCartoonBean {
    /**
     * 发起人出拳
     * 1：剪刀 2：石头 3：布
     */
    public int fromGesture;
    public UserInfoBean fromInfo;
    /**
     * 接收人出拳
     * 1：剪刀 2：石头 3：布
     */
    public int toGesture;
    public UserInfoBean toInfo;

    /**
     * 猜拳规则：
     * 剪刀>布>石头>剪刀;
     *
     * @return 获胜者
     */


    public UserInfoBean getWinBean() {
        // Branches on fromGesture, then on toGesture; for example, from 2 and to 3 returns toInfo.
        // Equal gestures still return a player (fromInfo for 1 or 3, toInfo for 2), so check isTie
        // first.
        if (fromGesture == 1) {
            if (toGesture == 2) {
                return toInfo;
            } else {
                return fromInfo;
            }
        } else if (fromGesture == 2) {
            if (toGesture == 1) {
                return fromInfo;
            } else {
                return toInfo;
            }
        } else {
            if (toGesture == 1) {
                return toInfo;
            } else {
                return fromInfo;
            }
        }
    }

    public boolean isTie() {
        return fromGesture == toGesture;
    }
}
