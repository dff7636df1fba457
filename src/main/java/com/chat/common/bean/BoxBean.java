/*
 * Holds one box's timing, level, images, rewards, status, open flag, type, id and owning user.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 宝箱
 */
public class BoxBean {
    public long time;
    public String clr;
    public long otime;
    public int level;
    public String bgImg;
    public String boxs;
    public String box;
    public List<RewardItemBean> reward;

    public int status;

    public boolean isOpen;
    public int type;
    public String boxid;

    public UserInfoBean userInfo;

    /**
     * False for both a null and an empty reward list.
     */
    public boolean hasReward(){
        return reward!=null && !reward.isEmpty();
    }

    /**
     * Only type 1 counts; every other type is treated as not big.
     */
    public boolean isBigBox(){
        return type==1;
    }


}
