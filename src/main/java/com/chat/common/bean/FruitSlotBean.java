/*
 * Field holder used for FruitSlotResult's positions, draw data and pressed results.
 */
package com.chat.common.bean;

public class FruitSlotBean {
    public int left;
    public int right;
    public String drawId;
    public int drawNum;
    public int drawPoint;
    public int type;
    public int index;
    public int score;
}
