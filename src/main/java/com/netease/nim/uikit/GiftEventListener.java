/*
 * Single-method callback taking the current Activity and an account string on click.
 */
package com.netease.nim.uikit;

import android.app.Activity;

/**
 * 打赏交互事件
 */
public interface GiftEventListener {
    void onClicked(Activity context, String account);
}
