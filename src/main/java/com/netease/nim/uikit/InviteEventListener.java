/*
 * Click callback given the Activity, an account string and a name.
 */
package com.netease.nim.uikit;

import android.app.Activity;

/**
 * 额外邀请
 */
public interface InviteEventListener {
    void onClicked(Activity context, String account, String name);
}
