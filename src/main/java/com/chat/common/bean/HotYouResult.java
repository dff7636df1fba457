/*
 * Holds a game URL with its size; getRate returns height over width, or 1 when width is zero or
 * negative.
 */
package com.chat.common.bean;

public class HotYouResult
{
    public String gameUrl;
    public int    width;
    public int    height;

    public float getRate()
    {
        float rate = 1f;
        if (this.width > 0)
        {
            // 避免高宽为整型数，出现1会导致 height/width 取值为0
            rate = this.height * 1f / this.width;
        }
        return rate;
    }
}
