/*
 * Describes one reward prop by id, value and image, all kept as strings.
 */
package com.chat.common.bean;

public class RoomActRewardBean {
    public String propId;
    public String propValue;
    public String propImage;
}
