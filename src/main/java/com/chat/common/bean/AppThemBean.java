/*
 * Builds theme asset paths from pid and type; every path getter returns an empty string unless
 * hasTheme finds a non-empty dir and a positive pid.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class AppThemBean {
    public int pid;
    public String dir;
    public int type;

    public String getDirPath() {
        return hasTheme() ? dir : "";
    }

    public String getKey() {
        // Unlike the path getters this key is built even without a theme, e.g. dir "a" and pid 3
        // give "a_3".
        return dir + "_" + pid;
    }

    public String getMainPicName() {
        if (hasTheme()) {
            // type 1 picks the .svga file and any other type the .png one; pid 7 with type 1 gives
            // "7/1.svga".
            return type == 1 ? (String.valueOf(pid) + ("/1.svga")) : (String.valueOf(pid) + ("/1.png"));
        }
        return "";
    }

    public String getMainBottomPicName() {
        if (hasTheme()) {
            return type == 1 ? (String.valueOf(pid) + ("/2.svga")) : (String.valueOf(pid) + ("/2.png"));
        }
        return "";
    }

    public String getTabLight(int index) {
        // The index is put before "_1.png"; pid 7 and index 2 give "7/2_1.png", while getTabGray
        // gives "7/2_0.png".
        return hasTheme() ? (String.valueOf(pid) + ("/").concat(index + "_1.png")) : "";
    }

    public String getTabGray(int index) {
        return hasTheme() ? (String.valueOf(pid) + ("/").concat(index + "_0.png")) : "";
    }

    public boolean hasTheme() {
        return !TextUtils.isEmpty(dir) && pid > 0;
    }
}
