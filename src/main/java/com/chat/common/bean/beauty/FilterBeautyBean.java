/*
 * Filter choice as a name n and a strength v; getN puts the default name back when n is null or
 * empty.
 */
package com.chat.common.bean.beauty;

import android.text.TextUtils;

public class FilterBeautyBean {

    public double v;
    public String n = "ziran1";

    public String getN() {
        if (TextUtils.isEmpty(n)) {
            n = "ziran1";
        }
        return n;
    }
}
