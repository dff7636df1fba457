package com.chat.common.helper;

import android.os.Handler;
import android.os.Looper;

import callback.Callback2;

/**
 * Translates chat text for the translate dialog. No translation service can be reached from this
 * build (the backend has no translate endpoint), so the text is handed back unchanged, on the
 * main thread as a translation result would be.
 */
public class TextTranslator {
    private static final TextTranslator INSTANCE = new TextTranslator();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TextTranslator getInstance() {
        return INSTANCE;
    }

    public void translate(String text, Callback2<String> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onCallBack(text));
        }
    }
}
