/*
 * Holds video state for one seat: video id, title, viewer action, and error, login and init flags.
 */
package com.chat.common.bean;

public class RoomVideoBean {
    /**
     * 麦位
     */
    public int cur;
    public boolean isError;
    public boolean isOptLoginSucccess;
    public boolean isInit;

    /**
     * 视频id
     */
    public String vid;
    /**
     * 头像 性别 昵称
     */
    public String title;

    /**
     * 观看他人的操作
     */
    public int opt;
}
