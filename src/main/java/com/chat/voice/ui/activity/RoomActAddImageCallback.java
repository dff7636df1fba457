/*
 * Image-picker callback that hands each selected URI, together with the activity it was built
 * with, to RoomActAddActivity.startBannerCrop.
 */
package com.chat.voice.ui.activity;

import android.net.Uri;

import picker.ImageLauncher;

// 实现图片选择回调接口。
public final class RoomActAddImageCallback implements ImageLauncher.ImagePickerCallback {
    public final RoomActAddActivity activity;

    public RoomActAddImageCallback(RoomActAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUriSelected(Uri uri) {
        RoomActAddActivity.startBannerCrop(activity, uri);
    }
}
