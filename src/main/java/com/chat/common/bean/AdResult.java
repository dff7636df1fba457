package com.chat.common.bean;

/**
 * Splash advert: image (webp or other), seconds it stays, and the link a tap opens.
 */
public class AdResult {
    public String banner;
    public int duration;
    public Link link;
}
