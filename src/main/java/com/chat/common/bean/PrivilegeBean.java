/*
 * Holds the display texts, icon, effect and animation for one privilege entry.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class PrivilegeBean {


    public String explain;
    public String title;
    public String icon;
    public AnimBean animateShow;
    public String desc;
    public String name;
    public String effect;


    // effect 不为空时优先使用 effect
    public String getIcon() {
        // Null and empty effect both fall back to icon, which may itself be null.
        if (TextUtils.isEmpty(effect)) {
            return icon;
        }
        return effect;
    }
}
