/*
 * Holds tle and reward strings with a Link for invite rewards.
 */
package com.chat.common.bean;

public class InviteRewardResult
{
    public String tle;
    public String reward;
    public Link   link;
}
