/*
 * Click callback given the current Activity and an account string.
 */
package com.netease.nim.uikit;

import android.app.Activity;

/**
 * 红包交互事件
 */
public interface RedPackageListener {
    void onClicked(Activity context, String account);
}
