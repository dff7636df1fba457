/*
 * Builds a Dialog, using the theme the caller supplies, whose window lets content extend under a
 * translucent status bar.
 */
package com.chat.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * 状态栏透明的弹框
 *
 */
public class StatusTransparentDialog extends Dialog {


    public StatusTransparentDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is skipped when there is no window, and it is added before super.onCreate runs.
        if(getWindow()!=null){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }
}
