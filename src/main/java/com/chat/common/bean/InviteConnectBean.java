/*
 * Holds only the id string of a connection invite.
 */
package com.chat.common.bean;

public class InviteConnectBean
{
    public String id;       //连线id
}
