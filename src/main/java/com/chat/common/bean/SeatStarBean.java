/*
 * Holds a single integer status value from a response.
 */
package com.chat.common.bean;

public class SeatStarBean {
    public int status;
}
