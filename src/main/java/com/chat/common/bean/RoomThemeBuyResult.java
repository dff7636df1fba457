/*
 * Holds the prop id and user id returned for a theme purchase.
 */
package com.chat.common.bean;

public class RoomThemeBuyResult {
    public String propId;
    public String userid;

    /**
     * {"code":0,"data":{"propId":"3","userid":"10001"}}
     **/
}
