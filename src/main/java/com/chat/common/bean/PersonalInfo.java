/*
 * Holds visitor, fans, follow and friends counts as strings, each defaulting to "0".
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class PersonalInfo {


    public String visitor = "0";
    public String fans = "0";
    public String follow = "0";
    public String friends = "0";

    /**
     * Checks visitor only; the default "0" counts as present, and only null or empty returns
     * false.
     */
    public boolean hasRelation() {
        return !TextUtils.isEmpty(visitor);
    }
}
