/*
 * Forwards the outcome of an image pick to its ThemeCustomFragment: a chosen Uri goes to the
 * fragment's static cropImage, and cancellation uses PickerHelper's default handling.
 */
package com.chat.voice.ui.fragment;

import android.net.Uri;

import picker.ImageLauncher;
import picker.PickerHelper;

public final class ThemeImagePickListener implements ImageLauncher.ImagePickerCallback {
    public final ThemeCustomFragment fragment;

    public ThemeImagePickListener(ThemeCustomFragment themeCustomFragment) {
        this.fragment = themeCustomFragment;
    }

    @Override
    public final void onUriSelected(Uri uri) {
        ThemeCustomFragment.cropImage(this.fragment, uri);
    }

    @Override
    public void onCancelled() {
        PickerHelper.defaultOnCancelled(this);
    }
}
