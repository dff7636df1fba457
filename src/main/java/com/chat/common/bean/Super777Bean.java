/*
 * Holds a game round's state, its participant list and the caller's role. status is an ordered
 * stage code, and the helper methods test ranges of it.
 */
package com.chat.common.bean;

import java.util.List;

public class Super777Bean {

    public String itemid;

    public String enter;

    public int status;
    public int index;
    public int ticket;
    public int[] prices;
    public String price;
    public long outid;
    public UserInfoBean userInfo;

    public GameRuleBean help;
    public List<Super777ListBean> list;


    public String sum;
    public String tle;
    public String maxNum;
    public int role;
    public int isjoin;
    public String count;
    public String win;


    public boolean isCreator() {
        return role == 1;
    }

    /**
     * The status checks overlap: 3 makes isEnd and isLuckyGoing true, 4 or more makes isEnd and
     * isLuckyEnd true, 0 to 2 is waiting, and canStart holds for any status from 1 up.
     */
    public boolean isEnd() {
        return status >= 3;
    }

    public boolean isJoined() {
        return isjoin == 1;
    }

    public boolean isLuckyEnd() {
        return status >= 4;
    }

    public boolean canStart() {
        return status >= 1;
    }

    public boolean isLuckyGoing(){
        return status == 3;
    }

    public boolean isLuckyWaiting(){
        return status <= 2;
    }
}
