/*
 * Holds an otime value, a level, reward items and the related user.
 */
package com.chat.common.bean;

import java.util.List;

public class CrystalOpenBean {

    public long otime;

    public int level;

    public List<RewardItemBean> reward;

    public UserInfoBean userInfo;
}
