/*
 * Pairs an image and tle with an optional animation; hasAnim is true only when animate exists and
 * its svgaDir is non-empty.
 */
package com.chat.common.bean;

import android.text.TextUtils;

/**
 * 等级说明
 */
public class LevelExplainBean
{
    public String    img;
    public String    tle;
    public AnimBean  animate;

    public boolean hasAnim()
    {
        boolean has = false;
        if (animate != null && !TextUtils.isEmpty(animate.svgaDir))
        {
            has = true;
        }
        return has;
    }

}
