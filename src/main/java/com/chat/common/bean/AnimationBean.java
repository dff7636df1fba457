package com.chat.common.bean;

/**
 * What the fame enter-room view shows: the user, the fame title's rank or level, and its animation.
 */
public class AnimationBean {
    public String avatar;
    public String nickname;
    public String famousRank;
    public int famousLevel;
    public AnimBean animate;
}
