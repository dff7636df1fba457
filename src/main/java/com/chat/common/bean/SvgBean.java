/*
 * Describes an animation source, either a URL, an asset name or an AnimBean, plus a cache flag,
 * and builds it through static factories.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class SvgBean {
    public String assetsName;
    public String svgUrl;
    public AnimBean anim;
    public boolean needCache;

    public static SvgBean build(String svg) {
        SvgBean bean = new SvgBean();
        // A string starting with "http" becomes svgUrl and anything else becomes an asset name, so
        // "gift.svga" sets assetsName; null or empty leaves both fields null.
        if (!TextUtils.isEmpty(svg)) {
            if (svg.startsWith("http")) {
                bean.svgUrl = svg;
            } else {
                bean.assetsName = svg;
            }
        }
        return bean;
    }

    /**
     * Splits the string the same way as build(String) and also sets needCache; the one-argument
     * forms leave needCache false.
     */
    public static SvgBean build(String svg, boolean needCache) {
        SvgBean bean = new SvgBean();
        bean.needCache = needCache;
        if (!TextUtils.isEmpty(svg)) {
            if (svg.startsWith("http")) {
                bean.svgUrl = svg;
            } else {
                bean.assetsName = svg;
            }
        }
        return bean;
    }

    public static SvgBean build(AnimBean svg) {
        SvgBean bean = new SvgBean();
        bean.anim = svg;
        return bean;
    }

    public static SvgBean build(AnimBean svg, boolean needCache) {
        SvgBean bean = new SvgBean();
        bean.needCache = needCache;
        bean.anim = svg;
        return bean;
    }
}
