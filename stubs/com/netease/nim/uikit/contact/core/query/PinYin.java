// Stand-in for the NetEase IM UIKit (not served): Chinese characters to pinyin (ASCII, no tones), through the
// platform's ICU Han-Latin transliterator; other text stays as it is.
package com.netease.nim.uikit.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;

public class PinYin {
    private static Transliterator transliterator;

    public static void init(Context context) {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    /** Whether the table is ready. */
    public static boolean validate() {
        return transliterator != null;
    }

    public static String getPinYin(String text) {
        return text == null ? null : transliterator.transliterate(text);
    }
}
