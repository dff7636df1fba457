/*
 * Holds an online status code and its label; isOnline is true only for status 1.
 */
package com.chat.common.bean;

public class OnlineInfo {


    /**
     * status : 1
     * statusName : 手机在线
     */

    public int status;
    public String statusName;

    public boolean isOnline() {
        return status == 1;
    }
}
