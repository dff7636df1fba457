/*
 * Holds a share url together with an invite code and its tips text.
 */
package com.chat.common.bean;

public class ShareContentResult {
    public String url;
    public String inviteCode;
    public String inviteTips;
}
