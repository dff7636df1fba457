/*
 * Extends RacingCarInitBean with a box type and a refund flag; only 1 shows the refund.
 */
package com.chat.common.bean;

public class GameBoxInitBean extends RacingCarInitBean {
    /**
     * 盲盒宝箱类型
     */
    public String boxDir;
    public int reward;

    public boolean showRefund() {
        return reward == 1;
    }
}
