package com.chat.common.bean;

/**
 * Activity banner: its image, the link a tap opens, and how many seconds it stays in a carousel.
 */
public class ActivityBannerBean {
    public String img;
    public Link link;
    public int pause;

    /** Milliseconds the banner stays before the carousel moves on; 5 s when not set. */
    public long getPauseTime() {
        return pause > 0 ? pause * 1000L : 5000L;
    }
}
