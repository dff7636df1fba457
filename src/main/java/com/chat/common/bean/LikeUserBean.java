/*
 * Holds a user's numeric id and avatar string.
 */
package com.chat.common.bean;

public class LikeUserBean
{
    public long   userid;
    public String avatar;
}
